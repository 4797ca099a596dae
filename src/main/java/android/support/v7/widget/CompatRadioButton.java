package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The project's radio button that the bindings name under this package; no support jar holds it.
 */
public class CompatRadioButton extends AppCompatRadioButton {

    public CompatRadioButton(Context context) {
        super(context);
    }

    public CompatRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
