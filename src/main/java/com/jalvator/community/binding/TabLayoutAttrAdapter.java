package com.jalvator.community.binding;

import android.databinding.BindingAdapter;

import com.jalvator.community.widget.TabLayout;

public class TabLayoutAttrAdapter {

    /**
     * Forwards the bound index to the custom TabLayout's selectTab.
     */
    @BindingAdapter("item")
    public static void setSelectItem(TabLayout tabLayout, int item) {
        tabLayout.selectTab(item);
    }
}
