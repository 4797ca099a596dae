/*
 * Declares the views and variables of the activity_play_game layout for Android data binding, and
 * keeps the setters abstract so a subclass decides how each change reaches the views. Callers get
 * an instance in one of two ways: the static inflate overloads build the layout, and the bind
 * overloads wrap a view that is already inflated. Both routes go through DataBindingUtil and use
 * the default component unless one is passed in. The public final view fields are set once by the
 * constructor. The protected m-prefixed fields hold the current variable values, which the
 * subclass reads when it rebinds.
 */
package com.jalvator.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalvator.community.R;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.entity.User;
import com.jalvator.community.ui.game.PlayGameActivity;
import com.tencent.smtt.sdk.WebView;

public abstract class ActivityPlayGameBinding extends ViewDataBinding {

  /**
   * These views are picked out of the layout and assigned once in the constructor, so they stay
   * the same for the whole life of the binding.
   */
  @NonNull
  public final LinearLayout record;

  @NonNull
  public final LinearLayout recordState;

  @NonNull
  public final AppCompatImageButton titleLeftIcon;

  @NonNull
  public final ImageView videoRecordDelete;

  @NonNull
  public final AppCompatButton videoRecordPublish;

  @NonNull
  public final WebView webDetail;

  /**
   * The getters return these current variable values directly, and the values change only through
   * the abstract setters that the subclass implements.
   */
  @Bindable
  protected boolean mHiddenBack;

  @Bindable
  protected int mRecordState;

  @Bindable
  protected View.OnClickListener mCommentListener;

  @Bindable
  protected View.OnClickListener mAttendListener;

  @Bindable
  protected boolean mRecording;

  @Bindable
  protected User mMine;

  @Bindable
  protected User mUser;

  @Bindable
  protected View.OnClickListener mLoveListener;

  @Bindable
  protected PlayGameActivity mHandlers;

  @Bindable
  protected View.OnClickListener mShareListener;

  @Bindable
  protected long mRecordTime;

  @Bindable
  protected Topic mTopic;

  /**
   * localFieldCount tells the ViewDataBinding base how many observable locals it must track. The
   * view arguments arrive already looked up from the inflated root.
   */
  protected ActivityPlayGameBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LinearLayout record, LinearLayout recordState,
      AppCompatImageButton titleLeftIcon, ImageView videoRecordDelete,
      AppCompatButton videoRecordPublish, WebView webDetail) {
    super(bindingComponent, root, localFieldCount);
    this.record = record;
    this.recordState = recordState;
    this.titleLeftIcon = titleLeftIcon;
    this.videoRecordDelete = videoRecordDelete;
    this.videoRecordPublish = videoRecordPublish;
    this.webDetail = webDetail;
  }

  public boolean getHiddenBack() {
    return mHiddenBack;
  }

  /**
   * Each setter is abstract so the subclass can mark its own dirty state and schedule a rebind
   * when the value changes.
   */
  public abstract void setHiddenBack(boolean HiddenBack);

  public int getRecordState() {
    return mRecordState;
  }

  public abstract void setRecordState(int RecordState);

  @Nullable
  public View.OnClickListener getCommentListener() {
    return mCommentListener;
  }

  public abstract void setCommentListener(@Nullable View.OnClickListener CommentListener);

  @Nullable
  public View.OnClickListener getAttendListener() {
    return mAttendListener;
  }

  public abstract void setAttendListener(@Nullable View.OnClickListener AttendListener);

  public boolean getRecording() {
    return mRecording;
  }

  public abstract void setRecording(boolean Recording);

  @Nullable
  public User getMine() {
    return mMine;
  }

  public abstract void setMine(@Nullable User Mine);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setUser(@Nullable User User);

  @Nullable
  public View.OnClickListener getLoveListener() {
    return mLoveListener;
  }

  public abstract void setLoveListener(@Nullable View.OnClickListener LoveListener);

  @Nullable
  public PlayGameActivity getHandlers() {
    return mHandlers;
  }

  public abstract void setHandlers(@Nullable PlayGameActivity Handlers);

  @Nullable
  public View.OnClickListener getShareListener() {
    return mShareListener;
  }

  public abstract void setShareListener(@Nullable View.OnClickListener ShareListener);

  public long getRecordTime() {
    return mRecordTime;
  }

  public abstract void setRecordTime(long RecordTime);

  @Nullable
  public Topic getTopic() {
    return mTopic;
  }

  public abstract void setTopic(@Nullable Topic Topic);

  /**
   * Uses the default DataBindingComponent, so any custom binding adapters come from the component
   * that was set globally.
   */
  @NonNull
  public static ActivityPlayGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlayGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates R.layout.activity_play_game. When attachToRoot is false, root only supplies layout
    // params and the new view is not added to it.
    return DataBindingUtil.<ActivityPlayGameBinding>inflate(inflater, R.layout.activity_play_game, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPlayGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, but with the global default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlayGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the inflated view is left detached and gets no
    // parent layout params.
    return DataBindingUtil.<ActivityPlayGameBinding>inflate(inflater, R.layout.activity_play_game, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view from activity_play_game, using the default component.
   */
  public static ActivityPlayGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPlayGameBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the binding that comes back for this layout id is of this type.
    return (ActivityPlayGameBinding)bind(bindingComponent, view, R.layout.activity_play_game);
  }
}
