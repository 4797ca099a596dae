/*
 * Abstract base for an edit-content binding. It holds a confirm button, an image and an edit text
 * view, and declares setters for two click listeners and a content string, which a concrete
 * subclass stores and rebinds.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.ImageView;

public abstract class EditContentBaseBinding extends ViewDataBinding {
    public final AppCompatButton confirmButton;
    public final ImageView image;
    public final AppCompatEditText editText;

    protected EditContentBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , AppCompatButton confirmButton
            , ImageView image
            , AppCompatEditText editText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.image = image;
        this.editText = editText;
    }

    public abstract void setConfirmListener(View.OnClickListener ConfirmListener);

    public abstract void setClearListener(View.OnClickListener CancelListener);

    public abstract void setContent(String Content);

    protected View.OnClickListener mConfirmListener;
    protected View.OnClickListener mCancelListener;
    protected String mContent;

    /**
     * Returns the content a subclass's setContent last stored in mContent, or null before any is
     * stored.
     */
    public String getContent() {
        return this.mContent;
    }

}
