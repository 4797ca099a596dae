/*
 * Abstract binding for the R.layout.list_official_material row that holds one UploadFile; the
 * static helpers attach an already inflated row to its binding, and UploadFileItemBinding is a
 * subclass.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.jalvator.community.entity.UploadFile;
import com.jalvator.tool.R;

public abstract class OfficialMaterialBinding extends ViewDataBinding {
  protected UploadFile mUploadFile;

  protected OfficialMaterialBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUploadFile(UploadFile uploadFile);

  public static OfficialMaterialBinding inflate(View root,
      DataBindingComponent bindingComponent) {
    // The layout id selects the binding class, and the cast assumes root belongs to
    // list_official_material.
    return (OfficialMaterialBinding)bind(bindingComponent, root, R.layout.list_official_material);
  }

  public static OfficialMaterialBinding bind(View root) {
    return inflate(root, DataBindingUtil.getDefaultComponent());
  }
}
