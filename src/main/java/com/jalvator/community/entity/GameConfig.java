/*
 * Groups a game's configurable slots (icon, name text, background sound and a list of scene
 * images) together with tips and platform flags.
 */
package com.jalvator.community.entity;

import java.util.List;

/**
 * 游戏配置资料信息
 */
public class GameConfig {
    public ConfigImageItem icon;
    public ConfigTextItem gameName;

    public ConfigMediaItem bgsound;

    public List<ConfigImageItem> scene;

    public String tips;

    public int apk_enable;
    public int h5_enable;
    public int screen_type;
}
