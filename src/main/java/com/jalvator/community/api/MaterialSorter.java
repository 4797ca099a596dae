/*
 * Reorders each scene image's material list in place so text items come after all the others. This
 * is the first step of GameRequests.getGameConfig, and scenes with a null material list are
 * skipped. Collections.sort is stable, so items keep their relative order within each group.
 */
package com.jalvator.community.api;

import com.jalvator.community.entity.ConfigImageItem;
import com.jalvator.community.entity.GameConfig;

import io.reactivex.functions.Function;

import java.util.Collections;

final class MaterialSorter implements Function {
    @Override
    public Object apply(Object o) throws Exception {
        GameConfig config = (GameConfig) o;
    sortMaterials(config);
    return config;
}

    public GameConfig sortMaterials(GameConfig gameConfig) throws Exception {
        for (ConfigImageItem image : gameConfig.scene)
            if (image.material != null)
                Collections.sort(image.material, new TextLastComparator(this));
        return gameConfig;
    }
}
