/*
 * Shows the topic fragment's content text when the app bar collapses and hides it when the bar
 * expands.
 */
package com.jalvator.community.ui.community;

import android.support.design.widget.AppBarLayout;
import android.view.View;

import com.jalvator.community.appbar.AppBarStateChangeListener;

class AppBarStateListener extends AppBarStateChangeListener {

    final TopicFragment fragment;

    AppBarStateListener(TopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(AppBarLayout appBarLayout, State state) {
        // Any state other than COLLAPSED or EXPANDED leaves the text's visibility as it was.
        switch (state) {
            case COLLAPSED:
                fragment.binding.tvContent.setVisibility(View.VISIBLE);
                break;
            case EXPANDED:
                fragment.binding.tvContent.setVisibility(View.GONE);
                break;
        }
    }

}
