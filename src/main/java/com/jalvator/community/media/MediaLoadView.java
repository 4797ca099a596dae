/*
 * Contract with a single call that loads local media.
 */
package com.jalvator.community.media;

import com.jalvator.community.list.ListMarker;

public interface MediaLoadView extends ListMarker {

    void loadLocalMedia();
}
