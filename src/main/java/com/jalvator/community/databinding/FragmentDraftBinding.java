/*
 * Declares the typed views and bindable state of the fragment_draft layout: an included title
 * binding, the draft list, the submit button, an edit-mode flag and a DraftFragment handler. The
 * getters read the protected fields directly. The setters are abstract, so the subclass handles
 * change tracking and rebinding. The static inflate and bind factories load
 * R.layout.fragment_draft and use DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.jalvator.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.R;
import com.jalvator.community.ui.game.DraftFragment;

public abstract class FragmentDraftBinding extends ViewDataBinding {

    @NonNull
    public final LayoutTitleBinding layoutTitle;
    @NonNull
    public final RecyclerView listDraft;
    @NonNull
    public final AppCompatButton submit;
    @Bindable
    protected boolean mEditMode;
    @Bindable
    protected DraftFragment mHandlers;

    protected FragmentDraftBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LayoutTitleBinding layoutTitle
        , RecyclerView listDraft
        , AppCompatButton submit
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        // Registers the included title binding as a child of this binding, tying the nested
        // layout's binding to its parent.
        setContainedBinding(this.layoutTitle);
        this.listDraft = listDraft;
        this.submit = submit;
    }
    public abstract void setHandlers(@Nullable DraftFragment Handlers);
    @Nullable
    public DraftFragment getHandlers() {
        return mHandlers;
    }
    /**
     * getEditMode returns the last value passed to the setter; it does not read any view state.
     */
    public abstract void setEditMode(boolean EditMode);
    public boolean getEditMode() {
        return mEditMode;
    }

    @NonNull
    public static FragmentDraftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller places the returned root.
        return (FragmentDraftBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_draft, null, false, component);
    }
    @NonNull
    public static FragmentDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentDraftBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_draft, root, attachToRoot, component);
    }

    public static FragmentDraftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDraftBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentDraftBinding)bind(component, view, R.layout.fragment_draft);
    }

}
