/*
 * Holds an icon and its name either as Android resource ids or as strings. Each constructor fills
 * only one of the two pairs and leaves the other at 0 or null.
 */
package com.jalvator.community.entity;

public class IconItem {
    public int iconRes;
    public int nameRes;

    public String icon;
    public String name;

    public IconItem(int iconRes, int nameRes) {
        this.iconRes = iconRes;
        this.nameRes = nameRes;
    }


    public IconItem(String icon, String name) {
        this.icon = icon;
        this.name = name;
    }
}
