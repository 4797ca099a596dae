/*
 * Draws a sliding indicator bar along the bottom edge of a row of child tab views and moves it
 * between tabs. The constructor reads the bar's color and size from styled attributes. onMeasure
 * places the bar under the first child once that child is laid out, and dispatchDraw paints it
 * after the children so it sits on top of them. selectTab cancels any running move, lets an
 * OnSelectListener veto the tab, then animates the bar's left edge through setIndicatorLeft.
 */
package com.jalvator.community.widget;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;

import com.jalvator.community.Styleables;

import app.util2.Logger;

public class TabLayout extends LinearLayout {
    static final String TAG = TabLayout.class.getSimpleName();

    /**
     * Bar geometry and color. left is in pixels from this view's left edge and is the value the
     * animator drives.
     */
    class Indicator {
        int color;
        int width;
        int height;
        float left;

        private Indicator() {}
    }

    private Paint indicatorPaint;
    private OnSelectListener selectListener;
    private ObjectAnimator animator;
    /**
     * Index of the current tab. The value -1 is used briefly so that a vetoed selection can
     * re-select the previous tab.
     */
    protected int selectedPosition = 0;

    Indicator indicator = new Indicator();

    public TabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Attribute index 0 is the color, which defaults to opaque grey, 1 is the bar height and 2
        // the bar width. A missing size becomes 0, and the bar then has no visible area.
        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.TabLayout);
        indicator.color = a.getColor(0, 0xff666666);
        indicator.width = a.getDimensionPixelSize(2, 0);
        indicator.height = a.getDimensionPixelSize(1, 0);
        a.recycle();

        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setStyle(Paint.Style.FILL);
        indicatorPaint.setColor(indicator.color);

        getViewTreeObserver().addOnGlobalLayoutListener(new TabIndicatorLayoutListener(this));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // 画指示线
        if (indicator.left > 0) {
            int top = getHeight();
            canvas.drawRect(indicator.left, top - indicator.height, indicator.left + indicator.width,
                    top, indicatorPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // indicator初始位置
        if (indicator.left == 0 && getChildCount() > 0) {
            View child = getChildAt(0);
            Logger.info(TAG, child.getRight() + "," + child.getLeft());
            if (child.getRight() != 0) {
                indicator.left = ((child.getRight() - child.getLeft()) - indicator.width) / 2.0f;
                invalidate();
            }
        }
    }

    public void setIndicatorColor(int color) {
        indicator.color = color;
        indicatorPaint.setColor(indicator.color);
        invalidate();
    }

    @SuppressWarnings("unused")
    public void setIndicatorLeft(float left) {
        indicator.left = left;
        invalidate();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        selectListener = listener;
    }

    @SuppressWarnings("unused")
    public void selectTab(final int position) {
        // Negative indices and the tab already selected are ignored, so tapping the same tab again
        // causes no animation and no callback.
        if (position < 0 || selectedPosition == position) {
            return;
        }
        // 判断上一个动画是否取消，停止动画
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        // 查看选中事件是否被禁止
        if (selectListener != null && selectListener.interceptTabSelect(position)) {
            int previousPosition = selectedPosition;
            selectedPosition = -1;
            selectTab(previousPosition);
            return;
        }

        // 指示条移动动画
        View tabView = getChildAt(position);
        // getLeft plus getRight is twice the tab's center, and the division is integer division. A
        // tab from 100 to 300 with a 40 px bar gives (400 - 40) / 2 = 180.
        int tabCenter = tabView.getLeft() + tabView.getRight();
        float left = (tabCenter - indicator.width) / 2;
        PropertyValuesHolder holder = PropertyValuesHolder.ofFloat("indicatorLeft", indicator.left, left);
        animator = ObjectAnimator.ofPropertyValuesHolder(this, holder);
        animator.setDuration(250);
        animator.setInterpolator(new AccelerateInterpolator());
        // This method never assigns selectedPosition. The new position goes to TabAnimatorListener
        // instead.
        animator.addListener(new TabAnimatorListener(this, position));
        animator.start();
        // 响应事件
        if (selectListener != null) {
            // The callback fires as soon as the animation starts, not when it ends.
            selectListener.onTabSelected(position);
        }
    }

    public interface OnSelectListener {
        /**
         * 当前Tab被选中
         * @param position Tab的编号
         */
        void onTabSelected(int position);
        boolean interceptTabSelect(int position);
    }
}
