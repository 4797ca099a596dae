/*
 * Abstract binding base that adds only a text variable; TextBinding2 supplies the setter and the
 * logic that displays it.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class TextBaseBinding extends ViewDataBinding {

    protected TextBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount
        );
    }

    protected String text;
}
