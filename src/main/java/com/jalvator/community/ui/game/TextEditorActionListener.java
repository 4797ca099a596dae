/*
 * Finishes the text editor with its current content when the keyboard's done action fires.
 * Returning false for other actions leaves them to the default handling.
 */
package com.jalvator.community.ui.game;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class TextEditorActionListener implements TextView.OnEditorActionListener {
    final ChangeGameTextFragment host;

    TextEditorActionListener(ChangeGameTextFragment host) {
        this.host = host;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            host.handleChildBack();
            return true;
        }
        return false;
    }
}
