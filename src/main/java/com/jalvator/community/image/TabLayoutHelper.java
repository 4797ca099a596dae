/*
 * Forwards a tab selection by position to the app's TabLayout widget.
 */
package com.jalvator.community.image;

import com.jalvator.community.widget.TabLayout;

public class TabLayoutHelper {

    public static void selectTab(TabLayout tabLayout, int position) {
        tabLayout.selectTab(position);
    }
}
