/*
 * Clear-button handler that empties the file-name field by setting the binding's content to an
 * empty string.
 */
package com.jalvator.community.ui.media;

import android.view.View;

class ClearContentClickListener implements View.OnClickListener {
    final ChangeFileNameFragment fragment;

    ClearContentClickListener(ChangeFileNameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.binding.setContent("");
    }
}
