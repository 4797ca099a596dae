/*
 * A click listener that forwards a click on a child view to that view's parent, so the parent's
 * own click handling runs.
 */
package com.jalvator.community.adapter;

import android.view.View;

class ParentClickListener implements View.OnClickListener {
    final TopicAdapter.ViewHolder holder;
    final TopicAdapter owner;

    ParentClickListener(TopicAdapter.ViewHolder holder, TopicAdapter owner) {
        this.holder = holder;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        ((View) view.getParent()).performClick();
    }
}
