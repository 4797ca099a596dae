package com.jalvator.community.ui.base;

import android.support.v4.app.C;

class FragmentCommitTask implements Runnable {
    final BaseActivity2 activity;

    FragmentCommitTask(BaseActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        C transaction = activity.H().a();
        transaction.b(activity.photoFragment);
        transaction.d();
        // photoFragment is reset to null afterwards, so it must be set again before each run.
        activity.photoFragment = null;
    }
}
