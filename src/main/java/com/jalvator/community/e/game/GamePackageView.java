package com.jalvator.community.e.game;

import com.jalvator.community.list.LoadMoreCallback;
import com.jalvator.community.entity.GamePackage;

/**
 * Game package list; each action is keyed by the package's string id.
 */
public interface GamePackageView extends LoadMoreCallback<GamePackage> {

    /**
     * Moves the package to the given list position.
     */
    void updatePosition(String id, int position);

    void updateTitle(String id, String title, String url);

    void setEnabled(String id, boolean enabled);

    void delete(String id);

    void showPackage(String data);
}
