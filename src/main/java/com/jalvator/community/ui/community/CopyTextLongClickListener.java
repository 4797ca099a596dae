/*
 * On a long press, stores the pressed TextView's text in the activity's topicId field and shows
 * the content dialog, whose copy item reads that field.
 */
package com.jalvator.community.ui.community;

import android.view.View;
import android.widget.TextView;

class CopyTextLongClickListener implements View.OnLongClickListener {

    final TopicDetailActivity activity;

    CopyTextLongClickListener(TopicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        // The view must be a TextView, or this cast throws.
        TextView textView = (TextView) v;
        activity.topicId = textView.getText().toString();
        activity.contentDialog.show();
        return true;
    }

}
