/*
 * Exposes the views of a game list row: a container, an icon, a title, a status image, a progress
 * area, and buttons for download, update, pause, cancel, fail, install, open, detail, share, more
 * and play. It declares setters for a GamePackage, a loading flag and one click listener per
 * action. Static bind asks the data binding library for the binding of a view inflated from
 * list_game, and uses the default component unless one is given. The protected fields give the
 * implementing subclass a place to keep what the setters receive.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalvator.community.entity.GamePackage;
import com.jalvator.tool.R;

public abstract class ListGameBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final AppCompatButton downloadButton;

  public final ImageView icon;

  public final AppCompatButton updateButton;

  public final AppCompatButton cancelButton;

  public final ConstraintLayout infoLayout;

  public final View divider;

  public final TextView titleText;

  public final AppCompatButton detailButton;

  public final LinearLayout progressLayout;

  public final AppCompatButton installButton;

  public final ProgressBar progressBar;

  public final TextView percentText;

  public final FrameLayout shareButton;

  public final ImageView playButton;

  public final AppCompatButton openButton;

  public final AppCompatButton moreButton;
  public final AppCompatButton pauseButton;
  public final AppCompatButton failButton;
  public final ImageView statusImage;

  protected GamePackage mGamePackage;

  /**
   * Listener fields are not read anywhere in this class. pauseButton and failButton have no
   * matching listener setter.
   */
  protected View.OnClickListener mOnDownloadClick;

  protected View.OnClickListener mOnPlayClick;

  protected View.OnClickListener mOnUpdateClick;

  protected View.OnClickListener mOnCancelClick;

  protected View.OnClickListener mOnDetailClick;

  protected View.OnClickListener mOnInstallClick;

  protected View.OnClickListener mOnShareClick;

  protected View.OnClickListener mOnOpenClick;

  protected View.OnClickListener mOnMoreClick;

  /**
   * Defaults to false; isLoading returns it directly.
   */
  protected boolean mLoading;

  /**
   * Takes the mapped views in this exact order and stores each once. A subclass must pass them in
   * the same order: several parameters share a type, so a swapped argument is not caught at
   * compile time.
   */
  protected ListGameBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, AppCompatButton downloadButton, ImageView icon,
      AppCompatButton updateButton, AppCompatButton cancelButton, ConstraintLayout infoLayout,
      View divider, TextView titleText, AppCompatButton detailButton, LinearLayout progressLayout,
      AppCompatButton installButton, ProgressBar progressBar, TextView percentText,
      FrameLayout shareButton, ImageView playButton, AppCompatButton openButton,
      AppCompatButton moreButton, AppCompatButton pauseButton, AppCompatButton failButton,
      ImageView statusImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.downloadButton = downloadButton;
    this.icon = icon;
    this.updateButton = updateButton;
    this.cancelButton = cancelButton;
    this.infoLayout = infoLayout;
    this.divider = divider;
    this.titleText = titleText;
    this.detailButton = detailButton;
    this.progressLayout = progressLayout;
    this.installButton = installButton;
    this.progressBar = progressBar;
    this.percentText = percentText;
    this.shareButton = shareButton;
    this.playButton = playButton;
    this.openButton = openButton;
    this.moreButton = moreButton;
    this.pauseButton = pauseButton;
    this.failButton = failButton;
    this.statusImage = statusImage;
  }

  /**
   * Returns the binding that the library finds or creates for view as the list_game layout, cast
   * to this type.
   */
  public static ListGameBinding bind(View view, DataBindingComponent bindingComponent) {
    return (ListGameBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.list_game);
  }

  /**
   * Same lookup, using the app-wide default component.
   */
  public static ListGameBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public boolean isLoading() {
    return mLoading;
  }

  /**
   * Abstract, so the subclass decides how each listener reaches its view.
   */
  public abstract void setOnDownloadClickListener(View.OnClickListener onDownloadClick);

  /**
   * The row's data item; the subclass implements how it is stored and applied.
   */
  public abstract void setGamePackage(GamePackage gamePackage);

  public abstract void setLoading(boolean loading);

  public abstract void setOnPlayClickListener(View.OnClickListener onPlayClick);

  public abstract void setOnUpdateClickListener(View.OnClickListener onUpdateClick);

  public abstract void setOnCancelClickListener(View.OnClickListener onCancelClick);

  public abstract void setOnDetailClickListener(View.OnClickListener onDetailClick);

  public abstract void setOnInstallClickListener(View.OnClickListener onInstallClick);

  public abstract void setOnShareClickListener(View.OnClickListener onShareClick);

  public abstract void setOnOpenClickListener(View.OnClickListener onOpenClick);

  public abstract void setOnMoreClickListener(View.OnClickListener onMoreClick);
}
