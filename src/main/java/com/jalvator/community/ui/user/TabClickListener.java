/*
 * Switches the user info fragment to the tab whose index is stored as the clicked view's tag.
 */
package com.jalvator.community.ui.user;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final UserInfoFragment fragment;

    TabClickListener(UserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The tag must be an Integer; a missing tag fails the unboxing.
        int position = (int) v.getTag();
        fragment.showTab(position);
    }
}
