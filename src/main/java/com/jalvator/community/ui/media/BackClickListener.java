/*
 * Click handler that closes the hosting screen by calling the fragment's finishActivity; the
 * file-name fragment attaches it to its root view.
 */
package com.jalvator.community.ui.media;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final ChangeFileNameFragment fragment;

    BackClickListener(ChangeFileNameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.finishActivity();
    }
}
