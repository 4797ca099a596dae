package com.jalvator.community.message;

import com.jalvator.community.list.ListMarker;

/**
 * Per-item message action menu; each action takes the message id.
 */
public interface MessageActionView extends ListMarker {

    void showLike(String id);

    void showReply(String id);

    void showShare(String id);

    void showReport(String id);

    void showDelete(String id);

    void showCopy(String id);

    void hideMenu();

    void showMenu();

    /**
     * Called after any one of the actions above has completed.
     */
    void onActionDone();
}
