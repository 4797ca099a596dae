/*
 * Sets the left compound drawable from a resource id at its intrinsic size and clears the top,
 * right and bottom drawables.
 */
package com.jalvator.community.binding;

import android.databinding.BindingAdapter;
import android.widget.TextView;

public class TextViewAttrAdapter {

    @BindingAdapter("android:drawableLeft")
    public static void setDrawableLeft(TextView view, int iconId) {
        view.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0);
    }
}
