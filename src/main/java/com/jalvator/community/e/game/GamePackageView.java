package com.jalvator.community.e.game;

import com.jalvator.community.list.LoadMoreCallback;
import com.jalvator.community.entity.GamePackage;

/**
 * Game package list: setUser or setGame picks the packages listed; each package action is keyed
 * by the package's string id.
 */
public interface GamePackageView extends LoadMoreCallback<GamePackage> {

    /**
     * Makes the package public when visible is 1, private otherwise.
     */
    void setPackageVisibility(String id, int visible);

    void setGame(String topicId, String gameId, String skinId);

    void setUser(String userId, boolean mine);

    void delete(String id);

    void runPackage(String id);
}
