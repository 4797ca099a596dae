/*
 * Holds one tab's label, its normal and checked icon values, and the support Fragment class to
 * show for that tab.
 */
package com.jalvator.library.entity;

import android.support.v4.app.Fragment;

public class TabPagerInfo {

    public String text;
    public int normalIcon;
    public int checkIcon;
    public Class<? extends Fragment> fragment;

    public TabPagerInfo(String text, int normalIcon, int checkIcon, Class<? extends Fragment> fragment) {
        this.text = text;
        this.normalIcon = normalIcon;
        this.checkIcon = checkIcon;
        this.fragment = fragment;
    }

}
