/*
 * Collects BannerView's styleable array and the TypedArray index of each of its attributes, all
 * copied from R, as constants.
 */
package app.res;

import com.jalvator.tool.R;

/**
 * Styleable arrays and attribute indices of the library widgets, taken from the generated R.
 */
public final class StyleAttrs {
    /**
     * Passed to obtainStyledAttributes; each BannerView_ index below is a position in the
     * TypedArray that call returns, so all must come from the same R.
     */
    public static final int[] BannerView = R.styleable.BannerView;
    public static final int BannerView_jmhy_barHeight = R.styleable.BannerView_jmhy_barHeight;
    public static final int BannerView_jmhy_heightPercent = R.styleable.BannerView_jmhy_heightPercent;
    public static final int BannerView_jmhy_interval = R.styleable.BannerView_jmhy_interval;
    public static final int BannerView_jmhy_mode = R.styleable.BannerView_jmhy_mode;
    public static final int BannerView_jmhy_percentSize = R.styleable.BannerView_jmhy_percentSize;
    public static final int BannerView_jmhy_tipDrawable = R.styleable.BannerView_jmhy_tipDrawable;
    public static final int BannerView_jmhy_tipMargin = R.styleable.BannerView_jmhy_tipMargin;
    public static final int BannerView_jmhy_tip_gravity = R.styleable.BannerView_jmhy_tip_gravity;
    public static final int BannerView_jmhy_widthPercent = R.styleable.BannerView_jmhy_widthPercent;

    /**
     * Private, so only the static fields are used.
     */
    private StyleAttrs() {
    }
}
