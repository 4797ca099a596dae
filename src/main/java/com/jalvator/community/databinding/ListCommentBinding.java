/*
 * Declares the binding type for the comment list row: it exposes five views of the list_comment
 * layout as public final fields and holds a bindable Comment and like-click listener. The setters
 * for both are left abstract. Static factories inflate the layout, or bind an existing view,
 * through DataBindingUtil and cast the result to this type.
 */
package com.jalvator.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jalvator.community.R;
import com.jalvator.community.entity.Comment;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public abstract class ListCommentBinding extends ViewDataBinding {
    /**
     * Final fields filled once by the constructor, so callers can reach the row's views directly
     * without looking them up.
     */
    @NonNull
    public final EmojiconTextView content;
    @NonNull
    public final android.widget.FrameLayout icon;
    @NonNull
    public final com.jalvator.community.widget.StateView loveCount;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView time;
    @Bindable
    protected Comment mComment;
    @Bindable
    protected android.view.View.OnClickListener mLoveListener;

    /**
     * The views arrive in the order content, icon, loveCount, name, time, and a subclass must pass
     * them in that order to land in the right fields.
     */
    protected ListCommentBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , EmojiconTextView content, android.widget.FrameLayout icon, com.jalvator.community.widget.StateView loveCount, android.widget.TextView name, android.widget.TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.icon = icon;
        this.loveCount = loveCount;
        this.name = name;
        this.time = time;
    }
    /**
     * Setters are abstract, while the getters below only return the stored field.
     */
    public abstract void setComment(@Nullable Comment Comment);
    @Nullable
    public Comment getComment() {
        return mComment;
    }
    public abstract void setLoveListener(@Nullable android.view.View.OnClickListener LoveListener);
    @Nullable
    public android.view.View.OnClickListener getLoveListener() {
        return mLoveListener;
    }

    @NonNull
    public static ListCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Every inflate overload ends here or in the variant below, both naming
        // R.layout.list_comment. A null bindingComponent is passed through as given.
        return (ListCommentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.list_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListCommentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ListCommentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.list_comment, null, false, bindingComponent);
    }
    public static ListCommentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListCommentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds an existing list_comment view through the base class helper, using the given
        // component.
        return (ListCommentBinding)bind(bindingComponent, view, R.layout.list_comment);
    }

}
