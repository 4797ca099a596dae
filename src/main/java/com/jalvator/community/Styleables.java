/*
 * Exposes two R styleable arrays under widget names; the attribute order is fixed by the
 * resources.
 */
package com.jalvator.community;

/**
 * Styleable arrays of the widgets that read their attributes by position (see each widget and
 * res/values/attrs.xml for the order).
 */
public final class Styleables {
    /** 0 indicator colour, 1 indicator height, 2 indicator width. */
    public static final int[] TabLayout = R.styleable.TabIndicator;
    /** 0 range colour, 1 left thumb, 2 centre thumb, 3 right thumb. */
    public static final int[] VideoRangeSeekBar = R.styleable.VideoRangeSeekBar;

    /**
     * Private, so only the static arrays are used.
     */
    private Styleables() {
    }
}
