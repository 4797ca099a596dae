/*
 * Fits each scene image of a GameConfig to the screen, keeping its aspect ratio and centring it,
 * and converts its material items from image coordinates to screen pixels. This is the middle step
 * of GameRequests.getGameConfig, and the original sizes are kept in srcWidth and srcHeight. Scaled
 * items are then clamped with GameRequests.clampItemToBounds.
 */
package com.jalvator.community.api;

import android.text.TextUtils;

import app.util2.DisplayUtils;

import com.jalvator.community.entity.ConfigImageItem;
import com.jalvator.community.entity.ConfigTextItem;
import com.jalvator.community.entity.GameConfig;
import com.jalvator.community.ui.base.BaseApplication;

import io.reactivex.functions.Function;

final class SceneScaler implements Function {
    @Override
    public Object apply(Object o) throws Exception {
        GameConfig config = (GameConfig) o;
        scaleScene(config);
        return config;
    }

    public GameConfig scaleScene(GameConfig gameConfig) throws Exception {
        gameConfig.icon.label = "gameIcon";
        for (ConfigImageItem image : gameConfig.scene) {

            // The usable height leaves out the status bar. The screen metrics are read again for
            // every scene image.
            int scaleY, scaleX, titleHeight, marginTop, marginLeft;
            scaleX = DisplayUtils.getScreenWidth(BaseApplication.instance);
            scaleY = DisplayUtils.getScreenHeight(BaseApplication.instance) -
                    DisplayUtils.getStatusBarHeight(BaseApplication.instance);
            // titleHeight is added to marginTop when clamping, so the bottom limit also moves up
            // by the same 43dp.
            titleHeight = DisplayUtils.dpToPx(BaseApplication.instance, 43);
            float hwScale = image.width * 1f / image.height;
            float scale;
            // Comparing aspect ratios picks the limiting side. Example: for a 1080x1800 area and a
            // 540x1200 image, 0.45 is below 0.6, so the height limits the fit. The scale is
            // 1800/1200 = 1.5 and marginLeft is (1080 - 810) / 2 = 135.
            if (hwScale > scaleX * 1f / scaleY) {
                scale = scaleX * 1f / image.width;
                marginLeft = 0;
                marginTop = (scaleY - (int) (scale * image.height)) / 2;
            } else {
                scale = scaleY * 1f / image.height;
                marginTop = 0;
                marginLeft = (scaleX - (int) (scale * image.width)) / 2;
            }
            if (image.material != null)
                for (ConfigImageItem item : image.material) {

                    // Text items are scaled the same way as other items, and they also scale
                    // font_size and copy title into content.
                    if (TextUtils.equals(item.type, "text")) {
                        item.srcWidth = item.width;
                        item.srcHeight = item.height;
                        item.width = (int)(item.width * scale);
                        item.height = (int)(item.height * scale);
                        item.x = (int) (item.x * scale + marginLeft);
                        item.y = (int) (item.y * scale + marginTop);
                        item.font_size = (int)(item.font_size * scale);
                        item.content = item.title;
                    } else {
                        item.srcWidth = item.width;
                        item.srcHeight = item.height;
                        item.width = (int)(item.width * scale);
                        item.height = (int)(item.height * scale);
                        item.x = (int) (item.x * scale + marginLeft);
                        item.y = (int) (item.y * scale + marginTop);
                    }

                    // the top bound also keeps the 43dp title area free
                    GameRequests.clampItemToBounds(scaleX, scaleY, item, marginLeft, marginTop + titleHeight);
                }
            // number counts the scene image plus its materials, so 3 materials give 4. The image
            // itself is then placed at the margins.
            image.number = image.material != null ? image.material.size() + 1 : 1;
            image.srcWidth = image.width;
            image.srcHeight = image.height;
            image.width = (int) (image.width * scale);
            image.height = (int) (image.height * scale);
            image.x = marginLeft;
            image.y = marginTop;
        }
        // The icon is not scaled; only its srcWidth and srcHeight are filled in from its current
        // size.
        gameConfig.icon.srcWidth = gameConfig.icon.width;
        gameConfig.icon.srcHeight = gameConfig.icon.height;
        gameConfig.gameName.setContent(gameConfig.gameName.title);
        return gameConfig;
    }
}
