package com.jalvator.community.e.game;

import com.jalvator.community.list.ListMarker;
import com.jalvator.community.entity.PublishGameRequest;

import java.util.List;

/**
 * Loads the pending publish drafts, or deletes the given ones.
 */
public interface GamePublishView extends ListMarker {

    void deleteDrafts(List<PublishGameRequest> drafts);

    void loadDrafts();
}
