/*
 * Holds a guide's layout: a background image with its scale type, a root colour, and a nested list
 * of GuideItem entries read from JSON.
 */
package com.jalvator.community.entity;

import java.util.List;

public class Guide {

    public static final int SCALE_TYPE_FIT_CENTER = 0;
    public static final int SCALE_TYPE_FIT_START = 1;


    public int bgRes;
    public String bgResName;
    public int bgScaleType;
    public int rootBgColor;

    public int unit;
    public List<List<GuideItem>> list;
}
