/*
 * Shows pages in a ScrollPager that advances on its own, with a row of radio buttons over its
 * bottom edge marking the current page. Attributes read in the constructor set the look and
 * placement of the tips, the auto-advance interval and, when percent sizing is on, a
 * width-to-height ratio that onMeasure uses to size the banner. Once an adapter is set, a
 * background thread ticks every 200 ms, adds up the time, and when the interval is reached posts
 * the next index to a Handler, which changes the page on the handler's thread. While the pager
 * reports a press, the count resets to zero, and onPageSelected keeps the checked tip in step with
 * the page.
 */
package com.jalvator.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.lang.ref.WeakReference;

import app.res.StyleAttrs;
import app.adapter.ClickableItemAdapter;
import app.util2.Logger;

/**
 * 单图或多图轮播组件
 *
 */

public class BannerView extends FrameLayout implements ViewPager.OnPageChangeListener, ScrollPager.OnHoverStatusChange {

    private final String TAG = BannerView.class.getSimpleName();
    /**
     * Sleep per tick of the paging thread; elapsedMillis grows by this much on each tick without a
     * press.
     */
    private final int tickMillis = 200;
    ScrollPager pager;
    boolean usePercentSize;
    private int tipDrawable;
    private int tipMargin;
    /**
     * Milliseconds between automatic page changes, 5000 unless set in XML.
     */
    private int interval;
    private int elapsedMillis;
    /**
     * Ratio parts: the image area is width * heightPercent / widthPercent high.
     */
    private int widthPercent;
    private int heightPercent;
    /**
     * Extra height below the image area, added only when mode is 0.
     */
    private int barHeight;
    private int mode;
    private RadioGroup tipGroup;
    /**
     * Cleared only by stop; the paging thread loops while it is true, and setAdapter does not
     * start the thread once it is false.
     */
    private boolean running;
    /**
     * Monitor that waitWhileSuspended blocks on.
     */
    private final Object lock = new Object();
    /**
     * A Thread can be started only once, so setAdapter checks isAlive before starting this single
     * instance.
     */
    private NextPageThread pageThread = new NextPageThread();
    /**
     * Set from ScrollPager while a finger is down and read by the paging thread.
     */
    private boolean hovering;
    private boolean suspended;
    /**
     * A Handler built this way uses the constructing thread's Looper, so page changes posted to it
     * run on that thread.
     */
    private Handler handler = new BannerHandler(this);
    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        running = true;
        readAttributes(context, attrs, 0);
    }

    private void setRadioGroupTip(ClickableItemAdapter adapter) {
        tipGroup.removeAllViews();
        addTips(adapter.getCount(), true);
    }

    /**
     * Image-area size from the last percent-sized measure, without the bar; BannerLayoutSync gives
     * the pager exactly this size.
     */
    int measuredWidth;
    int measuredHeight;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Logger.info(TAG, "onMeasure");
        if (usePercentSize) {
            measuredWidth = getMeasuredWidth();
            // Example: a width of 1080 with a 16:9 ratio gives 1080*9/16 = 607 after integer
            // division; in mode 0 with a 60-pixel bar the banner is 667 high. Without percent
            // sizing the parent's measure stands.
            measuredHeight = measuredWidth * heightPercent / widthPercent;
            Logger.info(TAG, "onMeasure width = " + measuredWidth + ",height = " + measuredHeight);
            int height;
            if (mode == 0) {
                height = measuredHeight + barHeight;
            } else {
                height = measuredHeight;
            }
            setMeasuredDimension(measuredWidth, height);
        }
    }

    /**
     * 设置轮播图数据适配器
     *
     */
    public void setAdapter(ClickableItemAdapter adapter) {
        // Tips are rebuilt first so their count matches the adapter before the pager can report a
        // selected page.
        setRadioGroupTip(adapter);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(this);
        pager.setOnHoverStatusChange(this);
        if (running && !pageThread.isAlive()) {
            pageThread.start();
        }
    }

    /**
     * Tip index equals page index; the RadioGroup unchecks the others.
     */
    private void setTipChecked(int currentPage) {
        if (tipGroup != null) {
            (((RadioButton) tipGroup.getChildAt(currentPage))).setChecked(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        setTipChecked(position);
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray array = context.obtainStyledAttributes(attrs, StyleAttrs.BannerView, defStyleAttr, 0);
        tipDrawable = array.getResourceId(StyleAttrs.BannerView_jmhy_tipDrawable, 0);
        tipMargin = (int) array.getDimension(StyleAttrs.BannerView_jmhy_tipMargin, 0);
        interval = array.getInt(StyleAttrs.BannerView_jmhy_interval, 5000);
        widthPercent = array.getInt(StyleAttrs.BannerView_jmhy_widthPercent, 1);
        heightPercent = array.getInt(StyleAttrs.BannerView_jmhy_heightPercent, 1);
        barHeight = (int) array.getDimension(StyleAttrs.BannerView_jmhy_barHeight, 0);
        mode = array.getInt(StyleAttrs.BannerView_jmhy_mode, 0);
        usePercentSize = array.getBoolean(StyleAttrs.BannerView_jmhy_percentSize, true);
        int gravity = array.getInt(StyleAttrs.BannerView_jmhy_tip_gravity, 0);
        array.recycle();

        // The pager is added before the tips so the tips draw on top of it.
        pager = new ScrollPager(context);
        tipGroup = new RadioGroup(context);
        tipGroup.setOrientation(LinearLayout.HORIZONTAL);
        FrameLayout.LayoutParams tipGroupParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Gravity 0 puts the tips at bottom-start, 1 at bottom-center and any other value at
        // bottom-end.
        if (gravity == 0) {
            tipGroupParams.gravity = Gravity.BOTTOM;
        } else if (1 == gravity) {
            tipGroupParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        } else {
            tipGroupParams.gravity = Gravity.END | Gravity.BOTTOM;
        }
        FrameLayout.LayoutParams pagerParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(pager, pagerParams);
        addView(tipGroup, tipGroupParams);

        // Sizes the pager after the first layout; see BannerLayoutSync.
        getViewTreeObserver().addOnGlobalLayoutListener(new BannerLayoutSync(this));
    }

    public void stop() {
        running = false;
        // The interrupt wakes the thread from sleep or wait; the exception is caught, and the loop
        // then sees running is false and ends.
        pageThread.interrupt();
    }

    @Override
    public void onHoverStatusChange(boolean hovering) {
        this.hovering = hovering;
    }

    private class NextPageThread extends Thread {

        @Override
        public void run() {
            // Any exception, including an interrupt, is printed and the loop goes on while running
            // holds.
            while (running) {
                try {
                    if (suspended) {
                        waitWhileSuspended();
                        continue;
                    }
                    Thread.sleep(tickMillis);
                    // A press resets the count, so after release the page waits a full interval.
                    if (hovering) {
                        elapsedMillis = 0;
                        continue;
                    }
                    advancePage();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        private void advancePage() {
            // Example: with interval 5000, elapsedMillis reaches 5000 after 25 ticks and the page
            // moves on the 26th, about 5.2 s after the last change. The modulo wraps the last page
            // to 0: with 3 pages, from 2 to 0. The child-count check keeps it from reading the
            // adapter before any page exists.
            if ((elapsedMillis >= interval) && pager.getChildCount() > 0) {
                elapsedMillis = 0;
                sendPage((pager.getCurrentItem() + 1) % pager.getAdapter().getCount());
            } else {
                elapsedMillis += tickMillis;
            }
        }

        /**
         * Blocks on lock until another thread notifies it; exceptions from wait are caught here.
         */
        private void waitWhileSuspended() throws InterruptedException {
            if (running) synchronized (lock) {
                try {
                    lock.wait();
                } catch (Exception e) {
                    // empty
                }
            }
        }

        private void sendPage(int nextPage) {
            // Hands the change to the handler's thread, where the pager is changed; what 1 marks a
            // page change and obj carries the index as an Integer.
            Message message = handler.obtainMessage();
            message.what = 1;
            message.obj = nextPage;
            handler.sendMessage(message);
        }

    }

    /**
     * Holds the banner weakly so queued messages do not keep a removed banner alive; messages for
     * a collected banner are dropped.
     */
    private static class BannerHandler extends Handler {

        WeakReference<BannerView> viewRef;

        BannerHandler(BannerView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message message) {
            BannerView view = viewRef.get();
            if (view == null) {
                return;
            }
            if (message.what == 1) {
                view.pager.setCurrentItem((Integer) message.obj);
            }
        }

    }

    /**
     * Adds count non-clickable radio buttons drawn with tipDrawable and tipMargin on each side; a
     * count below 1 adds nothing and checks nothing, since there would be no first tip.
     */
    private void addTips(int count, boolean mCurrent) {
        if (count < 1) return;
        for (int i = 0; i < count; i++) {
            RadioButton radioButton = new RadioButton(getContext());
            radioButton.setButtonDrawable(tipDrawable);
            radioButton.setClickable(false);
            RadioGroup.LayoutParams param = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            param.setMargins(tipMargin, 0, tipMargin, 0);
            radioButton.setLayoutParams(param);
            tipGroup.addView(radioButton);
        }
        if (mCurrent) {
            (((RadioButton) tipGroup.getChildAt(0))).setChecked(true);
        }
    }

}
