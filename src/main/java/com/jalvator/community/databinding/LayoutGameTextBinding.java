/*
 * Declares the typed handle for a text entry row: an EditText named input, a TextView named
 * inputTip, and one bindable ConfigTextItem that supplies both. setItem is abstract and carried
 * out by LayoutGameTextBindingImpl, while getItem only returns the stored field. The inflate
 * overloads and bind all point at R.layout.layout_game_text and use DataBindingUtil's default
 * component when the caller gives none.
 */
package com.jalvator.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvator.community.R;
import com.jalvator.community.entity.ConfigTextItem;

public abstract class LayoutGameTextBinding extends ViewDataBinding {
    @NonNull
    public final EditText input;
    @NonNull
    public final TextView inputTip;
    /**
     * This one object drives three view properties: title goes to inputTip, tip becomes input's
     * hint, and content is input's text, which user edits write back into.
     */
    @Bindable
    protected ConfigTextItem mItem;
    protected LayoutGameTextBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, EditText input, TextView inputTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.inputTip = inputTip;
    }
    /**
     * With null, the concrete binding passes a null title, tip and content to the views.
     */
    public abstract void setItem(@Nullable ConfigTextItem Item);
    @Nullable
    public ConfigTextItem getItem() {
        return mItem;
    }
    @NonNull
    public static LayoutGameTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutGameTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Every inflate variant ends in DataBindingUtil.inflate for layout_game_text, either here
        // or in the detached form below.
        return (LayoutGameTextBinding)DataBindingUtil.inflate(inflater, R.layout.layout_game_text, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutGameTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutGameTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // The root is returned unattached because the parent is null and attachToRoot is false.
        return (LayoutGameTextBinding)DataBindingUtil.inflate(inflater, R.layout.layout_game_text, null, false, component);
    }
    public static LayoutGameTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutGameTextBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The cast relies on the view having been inflated from layout_game_text.
        return (LayoutGameTextBinding)bind(component, view, R.layout.layout_game_text);
    }
}
