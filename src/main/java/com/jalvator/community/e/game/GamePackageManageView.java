package com.jalvator.community.e.game;

import com.jalvator.community.list.ListMarker;

/**
 * Topic actions of the play-game screen: delete the topic or count a share.
 */
public interface GamePackageManageView extends ListMarker {

    void delete(String id);

    void countShare(String topicId);
}
