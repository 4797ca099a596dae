/*
 * Base type for the list_draft layout's binding, holding the selector checkbox view and four
 * bindable inputs: a draft request, a row position, a select listener and an edit flag. The
 * getters return the stored fields, while the abstract setters are left to a generated subclass
 * that also schedules the view updates. The static inflate and bind overloads all resolve to
 * DataBindingUtil with R.layout.list_draft, using the default binding component when none is
 * given.
 */
package com.jalvator.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.entity.PublishGameRequest;

public abstract class ListDraftBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox selectorCheck;
    @Bindable
    protected PublishGameRequest mRequest;
    @Bindable
    protected int mPosition;
    @Bindable
    protected View.OnClickListener mOnSelectListener;
    @Bindable
    protected boolean mEdit;

    /**
     * localFieldCount is how many observable objects the subclass may register;
     * ListDraftBindingImpl passes 0.
     */
    protected ListDraftBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppCompatCheckBox selectorCheck
        ) {
        super(bindingComponent, root, localFieldCount);
        this.selectorCheck = selectorCheck;
    }
    public abstract void setRequest(@Nullable PublishGameRequest Request);

    @Nullable
    public PublishGameRequest getRequest() {
        return mRequest;
    }
    public abstract void setPosition(int Position);

    public int getPosition() {
        return mPosition;
    }
    public abstract void setOnSelectListener(@Nullable View.OnClickListener OnSelectListener);

    @Nullable
    public View.OnClickListener getOnSelectListener() {
        return mOnSelectListener;
    }
    public abstract void setEdit(boolean Edit);

    public boolean getEdit() {
        return mEdit;
    }

    @NonNull
    public static ListDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListDraftBinding>inflate(inflater, com.jalvator.community.R.layout.list_draft, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListDraftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListDraftBinding>inflate(inflater, com.jalvator.community.R.layout.list_draft, null, false, bindingComponent);
    }
    /**
     * Expects a view already inflated from list_draft; the result is cast to this type.
     */
    public static ListDraftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListDraftBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ListDraftBinding)bind(bindingComponent, view, com.jalvator.community.R.layout.list_draft);
    }

}
