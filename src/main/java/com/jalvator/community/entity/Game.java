/*
 * Holds one game's listing data and opens the change-game screen for it. changeGame passes only
 * the game id in the bundle, unlike GamePackage, which also passes a skin id.
 */
package com.jalvator.community.entity;

import android.content.Context;
import android.os.Bundle;

import com.jalvator.community.ui.base.FragmentActivity;
import com.jalvator.community.ui.game.ChangeGameFragment;

/**
 * 游戏信息
 */
public class Game {

    public String id;
    public String name;
    public String title;
    public String sub_title;
    public String desc;
    public String icon;
    public int screen_type;
    public int apk_enable;
    public int h5_enable;
    //游戏地址
    public String game_url;
    public int game_play_count;

    public void changeGame(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("gameId", id);
        context.startActivity(FragmentActivity.createIntent(context, ChangeGameFragment.class, bundle));
    }
}
