/*
 * Binding for a skin-material list item with one SkinMaterial variable and no exposed views. bind
 * attaches it to a view inflated from list_skin_material, using the default component when none is
 * passed.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.jalvator.community.entity.SkinMaterial;
import com.jalvator.tool.R;

public abstract class ListSkinMaterialBinding extends ViewDataBinding {
  /**
   * The subclass stores this in setSkinMaterial and reads it on rebind.
   */
  protected SkinMaterial mSkinMaterial;

  protected ListSkinMaterialBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSkinMaterial(SkinMaterial skinMaterial);

  public static ListSkinMaterialBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListSkinMaterialBinding bind(View view, DataBindingComponent bindingComponent) {
    return (ListSkinMaterialBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.list_skin_material);
  }
}
