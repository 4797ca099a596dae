package com.jalvator.community.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Container that rounds its corners (android:radius): by outline clipping from Lollipop on,
 * by a mask layer before.
 */
public class CornerCompatView extends FrameLayout
{
    /**
     * One way of rounding: init once, then the hooks around drawing and layout.
     */
    public interface CornerView
    {
        void init(View view, float radius);

        void beforeDraw(Canvas canvas);

        void afterDraw(Canvas canvas);

        void onLayout(boolean changed, int left, int top, int right, int bottom);
    }

    private final CornerView cornerView;

    public CornerCompatView(Context context)
    {
        this(context, null);
    }

    public CornerCompatView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.radius});
        float radius = a.getDimension(0, 0);
        a.recycle();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            cornerView = new OutlineCornerView();
        }
        else
        {
            cornerView = new RoundCornerView();
        }
        cornerView.init(this, radius);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        cornerView.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void dispatchDraw(Canvas canvas)
    {
        int count = canvas.save();
        cornerView.beforeDraw(canvas);
        super.dispatchDraw(canvas);
        cornerView.afterDraw(canvas);
        canvas.restoreToCount(count);
    }
}
