package com.jalvator.community.e.game;

import com.jalvator.community.list.ListMarker;

/**
 * Game topic actions; showDialog takes the download and open texts.
 */
public interface GameTopicView extends ListMarker {

    void showToast(String message);

    void showDialog(String download, String open);

    void finishLoad();
}
