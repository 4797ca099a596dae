/*
 * Turns AppBarLayout offset callbacks into three states: EXPANDED when the offset is 0, COLLAPSED
 * once the absolute offset reaches the total scroll range, and IDLE in between. A subclass's
 * onStateChanged runs only when the state differs from the stored one, so many offsets within one
 * band give a single callback.
 */
package com.jalvator.community.appbar;

import android.support.design.widget.AppBarLayout;

/**
 * AppBarLayout展开&关闭状态监听器
 */

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Enum representing the state of the AppBarLayout
     */
    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts as IDLE, so the first in-between offset gives no callback, but a first offset of 0
     * reports EXPANDED.
     */
    private State state = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {
            if (state != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (state != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            state = State.COLLAPSED;
        } else {
            if (state != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            state = State.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
