package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The project's LinearLayout that the bindings name under this package; no support jar holds it.
 */
public class CompatLinearLayout extends LinearLayout {

    public CompatLinearLayout(Context context) {
        super(context);
    }

    public CompatLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
