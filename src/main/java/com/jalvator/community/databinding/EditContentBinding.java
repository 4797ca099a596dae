/*
 * Abstract binding base for an edit-content layout. It holds the six views handed over by a
 * generated subclass and the protected variables that the subclass's setters write. Only
 * getContent is concrete; every setter, including setContent, is left to the subclass.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public abstract class EditContentBinding extends ViewDataBinding {
    // views
    public final EditText editText;
    public final TextView titleView;
    public final TextView countView;
    public final View divider;
    public final AppCompatButton confirmButton;
    public final TextView hintView;
    // variables
    protected int limit;
    protected String title;
    protected String hintText;
    protected boolean clearable;
    protected String hint;
    protected com.jalvator.community.ui.base.EditFragment handler;

    public abstract void setLimit(int Limit);

    public abstract void setTitle(String Title);

    public abstract void setHintText(String HintText);

    public abstract void setClearable(boolean Clearable);

    public abstract void setHint(String Hint);

    public abstract void setHandler(com.jalvator.community.ui.base.EditFragment Handler);

    /**
     * Returns whatever a subclass last stored in content, which stays null until a subclass
     * assigns it.
     */
    public String getContent() {
        return content;
    }

    public abstract void setContent(String content);

    protected EditContentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , EditText editText
            , TextView titleView
            , TextView countView
            , View divider
            , AppCompatButton confirmButton
            , TextView hintView
    ) {
        // Passes localFieldCount through to ViewDataBinding and keeps the view references as
        // public final fields, so callers can reach the views directly.
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.titleView = titleView;
        this.countView = countView;
        this.divider = divider;
        this.confirmButton = confirmButton;
        this.hintView = hintView;
    }

    protected String content;

}
