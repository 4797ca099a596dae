package com.jalvator.community.e.publish;

import com.jalvator.community.list.ListMarker;
import com.jalvator.community.entity.PublishGameRequest;

/**
 * Submits a game publish request; sends the push token.
 */
public interface PublishRequestView extends ListMarker {

    void submitRequest(PublishGameRequest request);

    void sendPushToken(String token);
}
