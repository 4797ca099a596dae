/*
 * Links the game info header's title bar to the app bar's scroll state. A fully collapsed bar sets
 * the fragment binding's selected flag to true, and a fully expanded one sets it to false. Any
 * other state leaves the flag as it was.
 */
package com.jalvator.community.ui.game;

import android.support.design.widget.AppBarLayout;

import com.jalvator.community.appbar.AppBarStateChangeListener;

/**
 * AppBar状态切换属性
 */

class AppBarStateListener extends AppBarStateChangeListener {
    final GameInfoFragment fragment;

    AppBarStateListener(GameInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(AppBarLayout appBarLayout, State state) {
        switch (state) {
            case COLLAPSED:
                // 标题栏状态切换
                fragment.binding.setSelected(true);
                break;

            case EXPANDED:
                // 标题栏状态切换
                fragment.binding.setSelected(false);
                break;
            default:
                break;
        }
    }

}
