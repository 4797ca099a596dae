/*
 * Declares the binding for the fragment_comment layout. Public final fields expose the layout's
 * button, input field, list, refresh container and two layouts. handlers and content are bindable
 * variables whose setters are left to a subclass. The static inflate and bind helpers pass the
 * layout id to DataBindingUtil, which builds the concrete binding. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.jalvator.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class FragmentCommentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.support.v7.widget.AppCompatButton attention;
    @NonNull
    public final android.view.View commentLayout;
    @NonNull
    public final com.jalvator.library.widget.WrapRecyclerView commentList;
    @NonNull
    public final android.widget.LinearLayout commentListLayout;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout commentRefresh;
    @NonNull
    public final android.widget.EditText input;
    // variables
    @Bindable
    protected com.jalvator.community.ui.game.CommentFragment mHandlers;
    /**
     * Both variables are protected so subclass setters can store them before requesting a rebind;
     * the getters return them directly.
     */
    @Bindable
    protected java.lang.String mContent;

    /**
     * Receives views already resolved by the subclass and stores them in the public fields;
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected FragmentCommentBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.v7.widget.AppCompatButton attention
        , android.view.View commentLayout
        , com.jalvator.library.widget.WrapRecyclerView commentList
        , android.widget.LinearLayout commentListLayout
        , android.support.v4.widget.SwipeRefreshLayout commentRefresh
        , android.widget.EditText input
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attention = attention;
        this.commentLayout = commentLayout;
        this.commentList = commentList;
        this.commentListLayout = commentListLayout;
        this.commentRefresh = commentRefresh;
        this.input = input;
    }
    /**
     * Abstract because marking the change and scheduling a rebind belong to the concrete subclass.
     */
    public abstract void setHandlers(@Nullable com.jalvator.community.ui.game.CommentFragment Handlers);
    @Nullable
    public com.jalvator.community.ui.game.CommentFragment getHandlers() {
        return mHandlers;
    }

    public abstract void setContent(@Nullable java.lang.String Content);
    @Nullable
    public java.lang.String getContent() {
        return mContent;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters; with true the inflated view
     * is added to it.
     */
    @NonNull
    public static FragmentCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentCommentBinding>inflate(inflater, com.jalvator.community.R.layout.fragment_comment, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FragmentCommentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentCommentBinding>inflate(inflater, com.jalvator.community.R.layout.fragment_comment, null, false, bindingComponent);
    }
    public static FragmentCommentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view; the cast assumes the view was inflated from
     * fragment_comment.
     */
    public static FragmentCommentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentCommentBinding)bind(bindingComponent, view, com.jalvator.community.R.layout.fragment_comment);
    }
}
