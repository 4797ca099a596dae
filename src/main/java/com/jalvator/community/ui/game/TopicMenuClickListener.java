/*
 * Runs one menu action per position. 0 calls change with no view, 1 shows the description dialog,
 * 2 runs the exit listener with a null view, and 3 opens the author's detail and then finishes the
 * activity. Other positions do nothing.
 */
package com.jalvator.community.ui.game;

import com.jalvator.community.entity.Topic;
import com.jalvator.community.ui.dialog.OptionDialog;

/**
 * 根据选择点击
 */
class TopicMenuClickListener implements OptionDialog.OnItemClickListener {
    final PlayGameActivity activity;
    final Topic topic;

    TopicMenuClickListener(PlayGameActivity activity, Topic topic) {
        this.activity = activity;
        this.topic = topic;
    }

    @Override
    public void onItemClick(int position) {
        switch (position) {
            case 0:
                activity.change(null);
                break;
            case 1:
                activity.descDialog.show();
                break;
            case 2:
                activity.exitClickListener.onClick(null);
                break;
            case 3:
                topic.user.detail(activity);
                activity.finish();
                break;
            default:
                break;
        }
    }
}
