/*
 * Clears the editor's text by setting the host binding's content to an empty string.
 */
package com.jalvator.community.ui.game;

import android.view.View;

class ClearTextClickListener implements View.OnClickListener {
    final ChangeGameTextFragment host;

    ClearTextClickListener(ChangeGameTextFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.binding.setContent("");
    }
}
