/*
 * Attaches an ArrowNumber to every scene image and material item of a GameConfig. This is the last
 * step of GameRequests.getGameConfig, so the positions read here are already screen-scaled and the
 * material order is already sorted. Scene images get a fixed right-arrow background at an offset
 * from their corner and the number -1, while material items get sequential numbers and have their
 * position and background set from their own arrow value.
 */
package com.jalvator.community.api;

import com.jalvator.community.entity.ArrowNumber;
import com.jalvator.community.entity.ConfigImageItem;
import com.jalvator.community.entity.GameConfig;
import com.jalvator.tool.R;

import io.reactivex.functions.Function;

final class ArrowNumberMapper implements Function {
    @Override
    public Object apply(Object o) throws Exception {
        GameConfig gameConfig = (GameConfig) o;
        assignArrowNumbers(gameConfig);
        return gameConfig;
    }

    public GameConfig assignArrowNumbers(GameConfig gameConfig) throws Exception {
        //添加arrownumber!!!!!!!!!!!!!
        int number = 1;
        for (ConfigImageItem image : gameConfig.scene) {
            image.arrowNumber = new ArrowNumber();
            image.arrowNumber.x = image.x + 20;
            image.arrowNumber.y = image.y + 60;
            image.arrowNumber.number = -1;
            image.arrowNumber.backgroundRes = R.drawable.change_game_arrow_right;
            if (image.material != null) {
                for (ConfigImageItem materialItem : image.material) {
                    materialItem.arrowNumber = new ArrowNumber();
                    materialItem.arrowNumber.setBackgroundRes(materialItem.arrow);
                    materialItem.arrowNumber.setPoint(materialItem.arrow, materialItem.x, materialItem.y,
                            materialItem.width, materialItem.height);
                    materialItem.arrowNumber.number = number++;
                }
            }
        }
        return gameConfig;
    }
}
