/*
 * When the dialog button it is attached to is pressed, this asks the presenter to delete the
 * selected topic. It then posts "topic.game.delete" with that topic's id.
 */
package com.jalvator.community.ui.game;

import android.content.DialogInterface;

import app.rx.RequestSource;

class DeleteTopicDialogListener implements DialogInterface.OnClickListener {
    final GameRecommendFragment host;

    DeleteTopicDialogListener(GameRecommendFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // selectedTopic must be non-null by the time the dialog is shown.
        host.presenter.delete(host.selectedTopic.id);
        RequestSource.getInstance().post("topic.game.delete", host.selectedTopic.id);
    }
}
