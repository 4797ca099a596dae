/*
 * Declares the abstract binding for the activity_photo_big layout. It exposes the pager, the
 * selection checkbox and the included title binding as final fields, plus four bindable values.
 * Getters return the stored fields, while the abstract setters let the concrete subclass record
 * changes and schedule rebinds. Static inflate and bind methods build instances from the fixed
 * layout resource, using the default DataBindingComponent when none is supplied.
 */
package com.jalvator.community.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvator.community.R;
import com.jalvator.photopicker.PhotoBigActivity;

public abstract class ActivityPhotoBigBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager imagePager;

  @NonNull
  public final AppCompatCheckBox selectBox;

  @NonNull
  public final LayoutTitleBinding titleParent;

  @Bindable
  protected String mTitleName;

  @Bindable
  protected int mSelectCount;

  @Bindable
  protected PhotoBigActivity mHandlers;

  @Bindable
  protected String mRightText;

  protected ActivityPhotoBigBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ViewPager imagePager, AppCompatCheckBox selectBox,
      LayoutTitleBinding titleParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePager = imagePager;
    this.selectBox = selectBox;
    this.titleParent = titleParent;
    // Marks titleParent as contained in this binding, so the nested title layout is handled as
    // part of it.
    setContainedBinding(this.titleParent);
  }

  /**
   * Implementations store the title and schedule a rebind; the getter returns null until a value
   * is set.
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
   * In the subclass this activity supplies the checkbox click handler and becomes the title's
   * handlers; null leaves the checkbox with no click listener.
   */
  public abstract void setHandlers(@Nullable PhotoBigActivity handlers);

  @Nullable
  public PhotoBigActivity getHandlers() {
    return mHandlers;
  }

  /**
   * Passed through unchanged to the title binding's right text on the next rebind.
   */
  public abstract void setRightText(@Nullable String rightText);

  @Nullable
  public String getRightText() {
    return mRightText;
  }

  @NonNull
  public static ActivityPhotoBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; root and attachToRoot have the same meaning as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhotoBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates the fixed layout resource and casts the library's result to this binding type.
    return (ActivityPhotoBigBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_photo_big, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPhotoBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhotoBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return (ActivityPhotoBigBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_photo_big, null, false, bindingComponent);
  }

  public static ActivityPhotoBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPhotoBigBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds to a view already inflated from the same layout instead of inflating a new one.
    return (ActivityPhotoBigBinding)bind(bindingComponent, view, R.layout.activity_photo_big);
  }
}
