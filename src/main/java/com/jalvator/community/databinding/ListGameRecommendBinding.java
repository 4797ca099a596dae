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

import com.jalvator.community.R;

/**
 * Base binding for a recommended-game row: twelve bound views, a topic, the current user and eight
 * click listeners.
 */
public abstract class ListGameRecommendBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView attention;
    @NonNull
    public final android.widget.ImageView comment;
    @NonNull
    public final android.widget.TextView commentCount;
    @NonNull
    public final io.github.rockerhieu.emojicon.EmojiconTextView desc;
    @NonNull
    public final android.widget.TextView gameName;
    @NonNull
    public final android.widget.ImageView love;
    @NonNull
    public final android.widget.TextView loveCount;
    @NonNull
    public final app.video.player.VideoView playerView;
    @NonNull
    public final android.widget.ImageView share;
    @NonNull
    public final android.widget.TextView shareCount;
    @NonNull
    public final android.widget.ImageView userIcon;
    @NonNull
    public final android.widget.TextView userName;
    // variables
    @Bindable
    protected android.view.View.OnClickListener mAttendListener;
    @Bindable
    protected android.view.View.OnClickListener mChangeGameListener;
    @Bindable
    protected android.view.View.OnClickListener mCommentListener;
    @Bindable
    protected android.view.View.OnClickListener mGameListener;
    @Bindable
    protected android.view.View.OnClickListener mLoveListener;
    /**
     * mMine holds the current user, separate from the topic's user.
     */
    @Bindable
    protected com.jalvator.community.entity.User mMine;
    @Bindable
    protected android.view.View.OnClickListener mShareListener;
    @Bindable
    protected android.view.View.OnClickListener mStartGameListener;
    @Bindable
    protected com.jalvator.community.entity.Topic mTopic;
    @Bindable
    protected android.view.View.OnClickListener mUserListener;

    /**
     * The subclass maps the views in declaration order; a swapped argument would bind the wrong
     * widget under a valid type.
     */
    protected ListGameRecommendBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView attention
        , android.widget.ImageView comment
        , android.widget.TextView commentCount
        , io.github.rockerhieu.emojicon.EmojiconTextView desc
        , android.widget.TextView gameName
        , android.widget.ImageView love
        , android.widget.TextView loveCount
        , app.video.player.VideoView playerView
        , android.widget.ImageView share
        , android.widget.TextView shareCount
        , android.widget.ImageView userIcon
        , android.widget.TextView userName
    ) {
        // The local field count decides how many observable slots the subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.attention = attention;
        this.comment = comment;
        this.commentCount = commentCount;
        this.desc = desc;
        this.gameName = gameName;
        this.love = love;
        this.loveCount = loveCount;
        this.playerView = playerView;
        this.share = share;
        this.shareCount = shareCount;
        this.userIcon = userIcon;
        this.userName = userName;
    }
    /**
     * Setters are abstract because each must set its own dirty bit and request a rebind; getters
     * only return the stored value.
     */
    public abstract void setAttendListener(@Nullable android.view.View.OnClickListener AttendListener);
    @Nullable
    public android.view.View.OnClickListener getAttendListener() {
        return mAttendListener;
    }
    public abstract void setChangeGameListener(@Nullable android.view.View.OnClickListener ChangeGameListener);
    @Nullable
    public android.view.View.OnClickListener getChangeGameListener() {
        return mChangeGameListener;
    }
    public abstract void setCommentListener(@Nullable android.view.View.OnClickListener CommentListener);
    @Nullable
    public android.view.View.OnClickListener getCommentListener() {
        return mCommentListener;
    }
    public abstract void setGameListener(@Nullable android.view.View.OnClickListener GameListener);
    @Nullable
    public android.view.View.OnClickListener getGameListener() {
        return mGameListener;
    }
    public abstract void setLoveListener(@Nullable android.view.View.OnClickListener LoveListener);
    @Nullable
    public android.view.View.OnClickListener getLoveListener() {
        return mLoveListener;
    }
    /**
     * Setting the user changes no tracking here; the subclass decides what it refreshes.
     */
    public abstract void setMine(@Nullable com.jalvator.community.entity.User Mine);
    @Nullable
    public com.jalvator.community.entity.User getMine() {
        return mMine;
    }
    public abstract void setShareListener(@Nullable android.view.View.OnClickListener ShareListener);
    @Nullable
    public android.view.View.OnClickListener getShareListener() {
        return mShareListener;
    }
    public abstract void setStartGameListener(@Nullable android.view.View.OnClickListener StartGameListener);
    @Nullable
    public android.view.View.OnClickListener getStartGameListener() {
        return mStartGameListener;
    }
    /**
     * The subclass must register for topic changes when this is set so the row follows later
     * edits.
     */
    public abstract void setTopic(@Nullable com.jalvator.community.entity.Topic Topic);
    @Nullable
    public com.jalvator.community.entity.Topic getTopic() {
        return mTopic;
    }
    public abstract void setUserListener(@Nullable android.view.View.OnClickListener UserListener);
    @Nullable
    public android.view.View.OnClickListener getUserListener() {
        return mUserListener;
    }
    /**
     * Inflates and binds the layout for the {@link ListGameRecommendBinding} and
     * returns the newly inflated object.
     *
     * @param inflater LayoutInflater for the view binding.
     * @param root The parent view.
     * @param attachToParent True to attach to parent.
     * @return The newly inflated view binding object.
     */
    @NonNull
    public static ListGameRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // Delegates with the default component, which may be null.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout for the {@link ListGameRecommendBinding} and
     * returns the newly inflated object.
     *
     * @param inflater LayoutInflater used to inflate the view.
     * @param root Parent for the view to inflate.
     * @param attachToParent True to attach to the parent.
     * @param bindingComponent DataBindingComponent to bind the view or {@code null}.
     * @return The newly inflated view binding object.
     */
    @NonNull
    public static ListGameRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // Inflates list_game_recommend; root provides layout params even when not attached.
        return (ListGameRecommendBinding)DataBindingUtil.<ListGameRecommendBinding>inflate(inflater, R.layout.list_game_recommend, root, attachToParent, bindingComponent);
    }
    /**
     * Inflates and binds the layout for the {@link ListGameRecommendBinding} and
     * returns the newly inflated object.
     *
     * @param inflater LayoutInflater for the view binding.
     * @return The newly inflated view binding object.
     */
    @NonNull
    public static ListGameRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; root layout params from the layout go unresolved.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout for the {@link ListGameRecommendBinding} and
     * returns the newly inflated object.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param bindingComponent DataBindingComponent to bind the view or {@code null}.
     * @return The newly inflated view binding object.
     */
    @NonNull
    public static ListGameRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The returned root view is not attached anywhere.
        return (ListGameRecommendBinding)DataBindingUtil.<ListGameRecommendBinding>inflate(inflater, R.layout.list_game_recommend, null, false, bindingComponent);
    }
    /**
     * Bind an already inflated view to the correct layout.
     *
     * @param view The root of the inflated layout for which to bind.
     * @return the new ListGameRecommendBinding instance.
     */
    public static ListGameRecommendBinding bind(@NonNull View view) {
        // Binds with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Bind an already inflated view to the correct layout.
     *
     * @param view The root of the inflated layout for which to bind.
     * @param bindingComponent The {@link android.databinding.DataBindingComponent} to use or {@code null}
     * @return the new ListGameRecommendBinding instance.
     */
    public static ListGameRecommendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from list_game_recommend casts to this type.
        return (ListGameRecommendBinding)bind(bindingComponent, view, R.layout.list_game_recommend);
    }
}
