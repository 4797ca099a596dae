/*
 * Declares the abstract binding for the activity_image_selector layout. It exposes the image list
 * and the included title binding as final fields and holds five bindable values that a concrete
 * subclass pushes into views. Getters return the stored fields. The setters are abstract so the
 * subclass can record which value changed and schedule a rebind. Static inflate and bind methods
 * build instances from the fixed layout resource, using the default DataBindingComponent when none
 * is given.
 */
package com.jalvator.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.R;
import com.jalvator.photopicker.PhotoPickerActivity;

public abstract class ActivityImageSelectorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView localImageList;

  @Bindable
  protected String mTitleName;

  @Bindable
  protected int mSelectCount;

  @Bindable
  protected boolean mShowFolder;

  @Bindable
  protected PhotoPickerActivity mHandlers;

  @Bindable
  protected String mRightText;

  @NonNull
  public final LayoutTitleBinding titleParent;

  protected ActivityImageSelectorBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView localImageList, LayoutTitleBinding titleParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.localImageList = localImageList;
    this.titleParent = titleParent;
    // Marks titleParent as contained in this binding, so the nested title layout is handled as
    // part of this binding instead of as a standalone one.
    setContainedBinding(this.titleParent);
  }

  /**
   * Implementations store the value and schedule a rebind; the getter below returns whatever was
   * last stored, which is null until set.
   */
  public abstract void setTitleName(@Nullable String titleName);

  @Nullable
  public String getTitleName() {
    return mTitleName;
  }

  /**
   * In the concrete subclass a count above zero enables submit on the title; the value is 0 until
   * set.
   */
  public abstract void setSelectCount(int selectCount);

  public int getSelectCount() {
    return mSelectCount;
  }

  /**
   * Defaults to false, which leaves the folder view hidden after the first rebind until true is
   * set.
   */
  public abstract void setShowFolder(boolean showFolder);

  public boolean getShowFolder() {
    return mShowFolder;
  }

  /**
   * The activity given here is passed on to the title binding as its handlers.
   */
  public abstract void setHandlers(@Nullable PhotoPickerActivity handlers);

  @Nullable
  public PhotoPickerActivity getHandlers() {
    return mHandlers;
  }

  public abstract void setRightText(@Nullable String rightText);

  @Nullable
  public String getRightText() {
    return mRightText;
  }

  @NonNull
  public static ActivityImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; root and attachToRoot have the same meaning as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates the fixed layout resource and casts the library's result to this binding type.
    return (ActivityImageSelectorBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_image_selector, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityImageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (ActivityImageSelectorBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_image_selector, null, false, bindingComponent);
  }

  public static ActivityImageSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityImageSelectorBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds to a view already inflated from the same layout instead of inflating a new one.
    return (ActivityImageSelectorBinding)bind(bindingComponent, view, R.layout.activity_image_selector);
  }
}
