/*
 * Rounds a view's corners by compositing. beforeDraw opens a layer and paints an opaque white
 * round rectangle into it as a mask, then opens a second layer whose paint uses SRC_IN, so
 * whatever the view draws next is kept only where the mask is opaque. afterDraw closes both
 * layers. init must run first, onLayout must size the rectangle before any drawing, and each
 * beforeDraw needs exactly one afterDraw, or the canvas save stack stays unbalanced.
 */
package com.jalvator.community.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;

public class RoundCornerView implements CornerCompatView.CornerView
{
    private final RectF rect = new RectF();
    private View view;
    private float radius;
    private final Paint xfermodePaint = new Paint();
    private final Paint maskPaint = new Paint();

    @Override
    public void beforeDraw(Canvas canvas)
    {
        canvas.saveLayer(rect, maskPaint, Canvas.ALL_SAVE_FLAG);
        canvas.drawRoundRect(rect, radius, radius, maskPaint);
        canvas.saveLayer(rect, xfermodePaint, Canvas.ALL_SAVE_FLAG);
    }

    @Override
    public void afterDraw(Canvas canvas)
    {
        // The first restore closes the SRC_IN layer onto the mask; the second closes the mask
        // layer onto the canvas.
        canvas.restore();
        canvas.restore();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        int width = view.getWidth();
        int height = view.getHeight();
        rect.set(0, 0, width, height);
    }

    @Override
    public void init(View view, float radius)
    {
        this.view = view;
        this.radius = radius;

        xfermodePaint.setAntiAlias(true);
        xfermodePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        maskPaint.setAntiAlias(true);
        maskPaint.setColor(0xFFFFFFFF);
    }
}
