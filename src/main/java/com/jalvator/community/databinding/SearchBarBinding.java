/*
 * Declares a data-binding base for a search bar layout that exposes the clear button and edit text
 * handed in by a concrete subclass, and declares setters for content, click listener and view
 * state that the subclass must implement.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.ImageView;

public abstract class SearchBarBinding extends ViewDataBinding {

    // variables
    protected int viewState;
    protected String content;
    protected android.view.View.OnClickListener clickListener;

    public final ImageView clearButton;
    public final AppCompatEditText editText;

    /**
     * Callers pass views that are already inflated; localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected SearchBarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView clearButton
            , AppCompatEditText editText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.clearButton = clearButton;
        this.editText = editText;
    }

    public String getContent() {
        return content;
    }

    public abstract void setContent(String content);

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public abstract void setViewState(int viewState);
}
