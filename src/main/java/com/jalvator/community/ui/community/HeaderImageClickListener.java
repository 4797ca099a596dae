/*
 * Opens the photo viewer from an image in the topic detail header, passing every child view of
 * that image's flexbox in child order, the topic's media list and the starting index.
 */
package com.jalvator.community.ui.community;

import android.view.View;

import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

class HeaderImageClickListener implements View.OnClickListener {

    final TopicDetailActivity.HeaderViewHolder holder;

    HeaderImageClickListener(TopicDetailActivity.HeaderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        FlexboxLayout flexbox = (FlexboxLayout) v.getParent();

        List<View> targetViews = new ArrayList<View>();
        for (int i = 0; i < flexbox.getChildCount(); i++) {
            View child = flexbox.getChildAt(i);
            targetViews.add(child);
        }

        // The view's tag must hold an Integer, or the unboxing fails; a tag of 2 passes index 2 of
        // the media list as the start.
        int position = (int) v.getTag();
        holder.activity.openPhotoViewer(targetViews, holder.binding.getTopic().content.body.media,
                position);
    }

}
