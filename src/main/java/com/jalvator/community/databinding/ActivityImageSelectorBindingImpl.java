/*
 * Concrete binding for the image selector layout. It maps four views and keeps dirty flags as bits
 * in a long. Each setter stores its value, sets its own bit under the object lock, notifies
 * observers and requests a rebind. executeBindings then snapshots and clears the bits and pushes
 * only the changed values into the included title binding and the folder view. Bit 0x40 means a
 * full refresh and is part of every mask, and the nested title binding is invalidated, checked and
 * executed together with this one.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.jalvator.community.R;
import com.jalvator.photopicker.PhotoPickerActivity;

public class ActivityImageSelectorBindingImpl extends ActivityImageSelectorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four bound slots: slot 0 is the root LinearLayout, which holds the include stored at slot 2,
    // and the list found by id goes to slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"layout_title"},
        new int[] {2},
        new int[] {R.layout.layout_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.local_image_list, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * The view whose visibility follows showFolder in executeBindings.
   */
  @NonNull
  private final android.view.View mboundView1;

  public ActivityImageSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills a four-entry array using the include and id
    // tables above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityImageSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is observed, the title binding, which onFieldChange receives as local field
    // 0.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[3]
        , (com.jalvator.community.databinding.LayoutTitleBinding) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Tags used while mapping views are cleared, then the root is tagged with this binding.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.view.View) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit, so the first
    // pass applies every value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR is enough, because 0x40 is in every mask and therefore
        // covers any single-value bit.
        mDirtyFlags = 0x40L;
    }
    // The nested title binding is also refreshed, so its own values are reapplied along with the
    // ones pushed from here.
    titleParent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending if any own bit is set or the nested title binding still has work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (titleParent.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Routes a generic variable id to its typed setter; an unknown id returns false and changes
    // nothing. The casts throw on a value of the wrong type, and unboxing a null throws for the
    // int and boolean cases.
    if (85 == variableId) {
      setTitleName((String) variable);
    }
    else if (28 == variableId) {
      setSelectCount((int) variable);
    }
    else if (131 == variableId) {
      setShowFolder((boolean) variable);
    }
    else if (58 == variableId) {
      setHandlers((PhotoPickerActivity) variable);
    }
    else if (8 == variableId) {
      setRightText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitleName(@Nullable String TitleName) {
    this.mTitleName = TitleName;
    synchronized(this) {
      // Each setter owns one bit: 0x2 title, 0x4 count, 0x8 folder, 0x10 handlers, 0x20 right
      // text. Setting it under the lock keeps it from being lost while executeBindings clears the
      // flags.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(85);
    // The rebind is only scheduled here; values reach the views later in executeBindings.
    super.requestRebind();
  }

  @Override
  public void setSelectCount(int SelectCount) {
    this.mSelectCount = SelectCount;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  public void setShowFolder(boolean ShowFolder) {
    this.mShowFolder = ShowFolder;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(131);
    super.requestRebind();
  }

  @Override
  public void setHandlers(@Nullable PhotoPickerActivity Handlers) {
    this.mHandlers = Handlers;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  public void setRightText(@Nullable String RightText) {
    this.mRightText = RightText;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The nested title binding gets the same lifecycle owner as this one.
    titleParent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the title binding, is observed; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeTitleParent((com.jalvator.community.databinding.LayoutTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleParent(com.jalvator.community.databinding.LayoutTitleBinding TitleParent, int fieldId) {
    // Only field id 0 from the title binding marks this binding dirty; returning true reports that
    // a rebind is needed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and the clear happen in one locked step, so a setter called during this pass
      // sets fresh bits for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String titleName = mTitleName;
    int selectCount = mSelectCount;
    boolean showFolder = mShowFolder;
    int showFolderViewGONE = 0;
    com.jalvator.photopicker.PhotoPickerActivity handlers = mHandlers;
    java.lang.String rightText = mRightText;
    boolean selectCountInt0 = false;

        if ((dirtyFlags & 0x44L) != 0) {
          // Submit is enabled only for a positive count: 0 gives false, 3 gives true, and a
          // negative count also gives false.
          selectCountInt0 = (selectCount) > (0);
        }
        if ((dirtyFlags & 0x48L) != 0) {
          if((dirtyFlags & 0x48L)!= 0) {
            if(showFolder) {
              dirtyFlags |= 0x100L;
            }
            else {
              dirtyFlags |= 0x80L;
            }
          }
          // 0 is View.VISIBLE and 8 is View.GONE, so showFolder false removes the folder view from
          // the layout.
          showFolderViewGONE = (showFolder) ? (0) : (8);
        }
    if ((dirtyFlags & 0x48L) != 0) {
      this.mboundView1.setVisibility(showFolderViewGONE);
    }
    if ((dirtyFlags & 0x50L) != 0) {
      // Each title setter runs only when its source bit or the full-refresh bit is set, so
      // unchanged values are not sent again.
      this.titleParent.setHandlers(handlers);
    }
    if ((dirtyFlags & 0x42L) != 0) {
      this.titleParent.setTitle(titleName);
    }
    if ((dirtyFlags & 0x60L) != 0) {
      this.titleParent.setRightText(rightText);
    }
    if ((dirtyFlags & 0x44L) != 0) {
      this.titleParent.setCanSubmit(selectCountInt0);
    }
    // Runs the nested binding now, so the values just set on the title show up in this same pass.
    executeBindingsOn(titleParent);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
