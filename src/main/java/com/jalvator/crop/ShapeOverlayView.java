/*
 * Stores the shape as an int and maps it onto uCrop's circle dimming; getShapeType returns the
 * stored value unchanged.
 */
package com.jalvator.crop;

import android.content.Context;
import android.util.AttributeSet;

import com.yalantis.ucrop.view.OverlayView;

/**
 * uCrop's crop overlay with a shape: 0 is the rectangle, 1 the circle, which dims everything
 * outside the circle. res/layout/ucrop_view.xml puts it in UCropView in place of OverlayView.
 */
public class ShapeOverlayView extends OverlayView {
    private int shapeType;

    public ShapeOverlayView(Context context) {
        super(context);
    }

    public ShapeOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeOverlayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public int getShapeType() {
        return shapeType;
    }

    public void setShapeType(int shapeType) {
        this.shapeType = shapeType;
        // Any value other than 1 gives the rectangle.
        setCircleDimmedLayer(shapeType == 1);
        // Redraws right away so the new dimmed shape shows.
        invalidate();
    }
}
