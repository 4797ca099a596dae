/*
 * Concrete binding for the official material row that loads one image, taken from the UploadFile's
 * url or, when the url is null, from its path. setUploadFile stores the file, sets bit 0x1 and
 * requests a rebind; executeBindings then clears the bits, picks the source and passes it to
 * ImageLoader.loadImageResized. Nothing is observed, so only a new setUploadFile call or
 * invalidateAll refreshes the image, not changes to the url or path fields themselves.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.jalvator.community.entity.UploadFile;
import com.jalvator.community.image.ImageLoader;
import com.jalvator.library.widget.SquaredImageView;

public class UploadFileItemBinding extends OfficialMaterialBinding {

  /**
   * With no includes and no id lookups, mapBindings fills the 2 slots from the layout's binding
   * tags alone: slot 0 is the root frame and slot 1 the squared image.
   */
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // views
  private final FrameLayout rootLayout;

  private final SquaredImageView imageView;

  public UploadFileItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private UploadFileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.imageView = (SquaredImageView) bindings[1];
    this.imageView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the all bit; it satisfies the 0x3 mask, so the first pass loads the image.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 62, the one setUploadFile announces, is accepted; any other id returns false.
    if (62 == variableId) {
      setUploadFile((UploadFile) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUploadFile(UploadFile uploadFile) {
    mUploadFile = uploadFile;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String uploadFileUrl = null;
    java.lang.String uploadFilePath = null;
    UploadFile uploadFile = mUploadFile;
    boolean uploadFileUrlNull = false;
    java.lang.String uploadFileUrlNullUploadFilePathUploadFileUrl = null;

    if ((dirtyFlags & 0x3L) != 0) {

      if (uploadFile != null) {
        // read uploadFile.url
        uploadFileUrl = uploadFile.url;
      }

      // read (uploadFile.url) == (null)
      uploadFileUrlNull = (uploadFileUrl) == (null);
      // The 0x4 and 0x8 bits exist only in this local copy and record which branch was taken; 0x8
      // gates reading the path below.
      if((dirtyFlags & 0x3L) != 0) {
        if(uploadFileUrlNull) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }

      // Example: url "a" gives "a" and the path is never read; a null url with path "b" gives "b";
      // a null uploadFile leaves both null, and null is passed to the loader.
      if ((dirtyFlags & 0x8L) != 0) {

        if (uploadFile != null) {
          // read uploadFile.path
          uploadFilePath = uploadFile.path;
        }
      }


      // read uploadFileUrlNull ? uploadFilePath : uploadFileUrl
      uploadFileUrlNullUploadFilePathUploadFileUrl = ((uploadFileUrlNull) ? (uploadFilePath) : (uploadFileUrl));
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      ImageLoader.loadImageResized(this.imageView, uploadFileUrlNullUploadFilePathUploadFileUrl);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): uploadFile
      flag 1 (0x2L): all
      flag 2 (0x4L): uploadFile.url != null
      flag 3 (0x8L): uploadFile.url == null
  flag mapping end*/
}
