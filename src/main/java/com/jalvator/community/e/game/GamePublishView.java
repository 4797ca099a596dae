package com.jalvator.community.e.game;

import com.jalvator.community.list.ListMarker;
import com.jalvator.community.entity.PublishGameRequest;

import java.util.List;

/**
 * Shows publish requests, or an empty state.
 */
public interface GamePublishView extends ListMarker {

    void showRequests(List<PublishGameRequest> data);

    void showEmpty();
}
