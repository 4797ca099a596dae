/*
 * Click listener that closes the preview screen by calling the fragment's finishActivity.
 */
package com.jalvator.community.ui.game;

import android.view.View;

class PerviewClickListener implements View.OnClickListener {
    final ChangeGameIconPerviewFragment fragment;

    PerviewClickListener(ChangeGameIconPerviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.finishActivity();
    }
}
