/*
 * Opens the photo viewer from an image in a topic list item, passing every child view of that
 * item's flexbox, the topic's media list and the starting index.
 */
package com.jalvator.community.ui.community;

import android.view.View;

import com.google.android.flexbox.FlexboxLayout;
import com.jalvator.community.entity.Topic;

import java.util.ArrayList;
import java.util.List;

class TopicImageClickListener implements View.OnClickListener {

    final TopicFragment fragment;

    TopicImageClickListener(TopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FlexboxLayout flexbox = (FlexboxLayout) v.getParent();

        List<View> targetViews = new ArrayList<View>();
        for (int i = 0; i < flexbox.getChildCount(); i++) {
            View child = flexbox.getChildAt(i);
            targetViews.add(child);
        }

        // The tag must be a string of two integers joined by a comma: the adapter position, then
        // the media index; "3,1" opens the media of item 3 from index 1.
        String[] values = ((String) v.getTag()).split(",");
        Topic topic = fragment.adapter.getItem(Integer.valueOf(values[0]));
        fragment.getBaseActivity().openPhotoViewer(targetViews, topic.content.body.media,
                Integer.valueOf(values[1]));
    }

}
