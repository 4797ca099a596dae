/*
 * List screen that receives a list of game publish requests to display.
 */
package com.jalvator.community.e.game;

import com.jalvator.community.list.BaseListView;
import com.jalvator.community.entity.PublishGameRequest;

import java.util.List;

public interface GamePublishListView extends BaseListView {

    void showPublishRequests(List<PublishGameRequest> data);
}
