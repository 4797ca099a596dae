/*
 * One skin group: cover, game id, group name, its image items and a score.
 */
package com.jalvator.community.entity;

import java.util.List;

public class SkinMaterial {

    public String cover;
    public String game_id;
    public String group_name;
    public List<ConfigImageItem> body;
    public long score;
}
