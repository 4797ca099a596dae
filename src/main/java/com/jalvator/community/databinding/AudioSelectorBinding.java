/*
 * Abstract data-binding holder for the audio selector row. It exposes the row's icon and title
 * views as final fields and keeps a protected label value that a subclass fills through setLabel.
 * The two static bind methods attach a view that is already inflated, falling back to the
 * library's default binding component when none is passed.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvator.tool.R;

public abstract class AudioSelectorBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    protected String mLabel;

    protected AudioSelectorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }

    public static AudioSelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AudioSelectorBinding bind(@NonNull View view
        , @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when the view was inflated from list_selector_audio, the layout id
        // passed to the lookup here.
        return (AudioSelectorBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.list_selector_audio);
    }

    public abstract void setLabel(@Nullable String label);
}
