package com.jalvator.community.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;

import com.jalvator.tool.R;

/**
 * Subclass of the library's scanner viewfinder that replaces its line colour, mask colour and line
 * drawable with app resources once the superclass constructor has run.
 */
public class ViewfinderView extends com.jalvator.qrcodescan.ViewfinderView
{
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        lineColor = ContextCompat.getColor(context, R.color.blue);
        maskColor = ContextCompat.getColor(context, R.color.loading_bg);

        lineDrawable = ContextCompat.getDrawable(context, R.drawable.zx_code_line);
    }
}
