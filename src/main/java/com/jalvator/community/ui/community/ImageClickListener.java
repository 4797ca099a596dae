/*
 * Opens the photo viewer for a tapped image in a topic's image grid. Every image view in the same
 * FlexboxLayout is passed, in child order, so the viewer can match each photo to its on-screen
 * view.
 */
package com.jalvator.community.ui.community;

import android.view.View;

import com.google.android.flexbox.FlexboxLayout;
import com.jalvator.community.entity.Topic;

import java.util.ArrayList;
import java.util.List;

class ImageClickListener implements View.OnClickListener {
    final CommunityFragment fragment;

    ImageClickListener(CommunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FlexboxLayout layout = (FlexboxLayout) v.getParent();
        List<View> views = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            views.add(layout.getChildAt(i));
        }
        // tag holds "adapterPosition,imageIndex"
        String[] tag = ((String) v.getTag()).split(",");
        // For a tag of "3,1" this takes adapter item 3 and opens that topic's media list at image
        // 1.
        Topic topic = fragment.adapter.getItem(Integer.valueOf(tag[0]));
        fragment.getBaseActivity().openPhotoViewer(views, topic.content.body.media,
                Integer.valueOf(tag[1]));
    }
}
