/*
 * Links pull-to-refresh on the user info screen to the app bar state. Refresh is switched on when
 * the bar is fully expanded and off when it collapses.
 */
package com.jalvator.community.ui.user;

import android.support.design.widget.AppBarLayout;

import com.jalvator.community.appbar.AppBarStateChangeListener;

class AppBarListener extends AppBarStateChangeListener {
    final UserInfoFragment fragment;

    AppBarListener(UserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(AppBarLayout appBarLayout, State state) {
        switch (state) {
            case EXPANDED:
                fragment.binding.setRefreshEnabled(true);
                break;
            case COLLAPSED:
                fragment.binding.setRefreshEnabled(false);
                break;
            // Intermediate states leave the refresh flag unchanged.
            default:
                break;
        }
    }
}
