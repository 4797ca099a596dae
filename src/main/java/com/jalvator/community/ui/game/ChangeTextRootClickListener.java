/*
 * Makes a tap on the editor's root view return the current text through handleChildBack.
 */
package com.jalvator.community.ui.game;

import android.view.View;

class ChangeTextRootClickListener implements View.OnClickListener {
    final ChangeGameTextFragment host;

    ChangeTextRootClickListener(ChangeGameTextFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.handleChildBack();
    }
}
