/*
 * Removes the activity's photoFragment in a new transaction and then clears the field.
 * commitAllowingStateLoss lets the commit go through even after the activity's state has been
 * saved.
 */
package com.jalvator.community.ui.base;

import android.support.v4.app.FragmentTransaction;

class FragmentCommitTask implements Runnable {
    final BaseActivity2 activity;

    FragmentCommitTask(BaseActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.remove(activity.photoFragment);
        transaction.commitAllowingStateLoss();
        activity.photoFragment = null;
    }
}
