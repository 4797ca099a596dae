/*
 * On a long press of a text view, stores its text in the fragment's currentTag and shows the
 * option dialog, whose copy item reads that text back.
 */
package com.jalvator.community.ui.community;

import android.view.View;
import android.widget.TextView;

class TextLongClickListener implements View.OnLongClickListener {
    final CommunityFragment fragment;

    TextLongClickListener(CommunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View v) {
        TextView view = (TextView) v;
        fragment.currentTag = view.getText().toString();
        fragment.optionDialog.show();
        // Returning true consumes the long press, so no ordinary click also fires.
        return true;
    }
}
