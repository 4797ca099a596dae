/*
 * Concrete binding for the photo preview layout. Each setter records its changed value as a bit in
 * mDirtyFlags and schedules a rebind. executeBindings later applies just the changed values to the
 * checkbox and the included title binding. The handler activity is wrapped in one reusable click
 * listener whose clicks call its select method. Bit 0x20 means a full refresh and is part of every
 * mask, so invalidateAll reapplies everything, and the nested title binding is refreshed, checked
 * and executed along with this one.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.SparseIntArray;
import android.view.View;

import com.jalvator.community.R;
import com.jalvator.photopicker.PhotoBigActivity;

public class ActivityPhotoBigBindingImpl extends ActivityPhotoBigBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots: 0 is the root LinearLayout holding the include at slot 2, 1 is the checkbox, and 3 is
    // the pager found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"layout_title"},
        new int[] {2},
        new int[] {R.layout.layout_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_pager, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // listeners
  private OnClickListenerImpl mHandlersOnClickListener;

  public ActivityPhotoBigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a four-entry array from the inflated tree using the include and id tables
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityPhotoBigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is observed, the title binding, which onFieldChange receives as local field
    // 0.
    super(bindingComponent, root, 1
        , (ViewPager) bindings[3]
        , (AppCompatCheckBox) bindings[1]
        , (com.jalvator.community.databinding.LayoutTitleBinding) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags used while mapping are cleared from the root and the checkbox before the root is tagged
    // with this binding.
    this.selectBox.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit, so the first
    // pass applies every value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough, because 0x20 is in every mask checked in executeBindings.
        mDirtyFlags = 0x20L;
    }
    // The nested title binding is also refreshed, so its values are reapplied too.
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
    // Maps a generic variable id to its typed setter; an unknown id returns false. The casts throw
    // on a wrong type, and unboxing a null throws for the count.
    if (85 == variableId) {
      setTitleName((String) variable);
    }
    else if (28 == variableId) {
      setSelectCount((int) variable);
    }
    else if (58 == variableId) {
      setHandlers((PhotoBigActivity) variable);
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
      // Bits by setter: 0x2 title, 0x4 count, 0x8 handlers, 0x10 right text; they are set under
      // the lock so a concurrent clear in executeBindings cannot drop them.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(85);
    // Only schedules the rebind; views are updated later in executeBindings.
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
  public void setHandlers(@Nullable PhotoBigActivity Handlers) {
    this.mHandlers = Handlers;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  public void setRightText(@Nullable String RightText) {
    this.mRightText = RightText;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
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
    switch (localFieldId) {
      case 0 :
        return onChangeTitleParent((com.jalvator.community.databinding.LayoutTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleParent(com.jalvator.community.databinding.LayoutTitleBinding TitleParent, int fieldId) {
    // Only field id 0 from the title binding marks this binding dirty, and true reports that a
    // rebind is needed.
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
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear in one locked step, so changes made during this pass set fresh bits for
      // a later pass.
      mDirtyFlags = 0;
    }
    java.lang.String titleName = mTitleName;
    int selectCount = mSelectCount;
    com.jalvator.photopicker.PhotoBigActivity handlers = mHandlers;
    java.lang.String rightText = mRightText;
    android.view.View.OnClickListener handlersSelectBoxAndroidViewViewOnClickListener = null;
    boolean selectCountInt0 = false;

        if ((dirtyFlags & 0x24L) != 0) {
          // Submit is enabled only for a positive count: 1 gives true, 0 gives false.
          selectCountInt0 = (selectCount) > (0);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // The listener is created on the first non-null handler and then reused with the
                // new activity. With null handlers the local stays null, so the checkbox loses its
                // click listener below.
                if (handlers != null) {
                    // read handlers::select
                    handlersSelectBoxAndroidViewViewOnClickListener = (((mHandlersOnClickListener == null) ? (mHandlersOnClickListener = new OnClickListenerImpl()) : mHandlersOnClickListener).setValue(handlers));
                }
        }
    if ((dirtyFlags & 0x28L) != 0) {
      // The handlers bit updates both the checkbox listener and the title's handlers together.
      this.selectBox.setOnClickListener(handlersSelectBoxAndroidViewViewOnClickListener);
      this.titleParent.setHandlers(handlers);
    }
    if ((dirtyFlags & 0x22L) != 0) {
      // Each title value is re-sent only when its own bit or the full-refresh bit is set.
      this.titleParent.setTitle(titleName);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      this.titleParent.setRightText(rightText);
    }
    if ((dirtyFlags & 0x24L) != 0) {
      this.titleParent.setCanSubmit(selectCountInt0);
    }
    // Runs the nested binding now, so the title values set above appear in this same pass.
    executeBindingsOn(titleParent);
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.jalvator.photopicker.PhotoBigActivity value;
    /**
     * Returns null for a null activity so no listener gets attached, and returns this instance
     * otherwise so it can be reused.
     */
    public OnClickListenerImpl setValue(com.jalvator.photopicker.PhotoBigActivity value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to the stored activity's select method.
      value.select(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
