/*
 * Rounds a view's corners on Lollipop and later. init gives the view an outline provider with a
 * round rectangle of the given radius and turns on clipping to that outline, so the draw and
 * layout hooks of CornerView can stay empty. ViewGroups also get child clipping.
 */
package com.jalvator.community.widget;

import android.annotation.TargetApi;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class OutlineCornerView implements CornerCompatView.CornerView
{
    @Override
    public void init(View view, final float radius)
    {
        view.setOutlineProvider(new ViewOutlineProvider()
        {
            @Override
            public void getOutline(View view, Outline outline)
            {
                // The rectangle is rebuilt from the view's current size each time an outline is
                // requested, so later size changes are followed.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(),
                        radius);
            }
        });

        view.setClipToOutline(true);

        if (view instanceof ViewGroup)
        {
            ((ViewGroup) view).setClipChildren(true);
        }
    }

    @Override
    public void afterDraw(Canvas canvas)
    {

    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom)
    {

    }

    @Override
    public void beforeDraw(Canvas canvas)
    {

    }
}
