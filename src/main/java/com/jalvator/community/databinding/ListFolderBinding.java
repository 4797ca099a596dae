/*
 * Declares the bindable surface of a folder list row: three view references (two TextViews and an
 * ImageView) and two bindable values, a name and a count. The setters are abstract, so a subclass
 * stores the value and updates the views, while the getters here return the stored fields. Every
 * static inflate and bind overload uses R.layout.list_folder and casts the result to this type.
 * The shorter overloads fill in DataBindingUtil's default component, and the parentless inflate
 * passes a null root with attachToRoot false.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvator.community.R;

public abstract class ListFolderBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView folderCount;
    @NonNull
    public final ImageView folderImage;
    @NonNull
    public final TextView folderName;
    // variables
    @Bindable
    protected String mName;
    /**
     * As an int, the count reads 0 until setCount stores a value.
     */
    @Bindable
    protected int mCount;

    /**
     * The views arrive already resolved, and _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ListFolderBinding(DataBindingComponent _bindingComponent, View _root,
                                int _localFieldCount, TextView folderCount, ImageView folderImage, TextView folderName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.folderCount = folderCount;
        this.folderImage = folderImage;
        this.folderName = folderName;
    }
    public abstract void setName(@Nullable String Name);
    @Nullable
    public String getName() {
        return mName;
    }
    public abstract void setCount(int Count);
    public int getCount() {
        return mCount;
    }

    @NonNull
    public static ListFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListFolderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.list_folder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListFolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ListFolderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.list_folder, null, false, bindingComponent);
    }
    /**
     * Binds an already-inflated view. The cast requires that view's layout to be list_folder.
     */
    public static ListFolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListFolderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ListFolderBinding)bind(bindingComponent, view, R.layout.list_folder);
    }
}
