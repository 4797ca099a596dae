/*
 * Implements the crop screen binding: it maps the root, the included title binding and the
 * UCropView, tracks a changed handlers value in a bit mask, and on rebind pushes the handlers plus
 * a fixed title, right-hand text and a true submit flag into the title binding. The fixed values
 * come from string resources and are written only when the full-refresh bit 0x4 is set, which
 * happens only through invalidateAll.
 */
package com.jalvator.community.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalvator.community.R;
import com.jalvator.crop.CropActivity;
import com.yalantis.ucrop.view.UCropView;

public class ActivityImageCropBindingImpl extends ActivityImageCropBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root at index 0 includes layout_title, whose binding is placed at index 1.
        sIncludes.setIncludes(0,
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        // The UCropView with id ucrop goes to index 2, for three mapped entries in all.
        sViewsWithIds.put(R.id.ucrop, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityImageCropBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three entries from the root, then passes them to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityImageCropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which onFieldChange treats as the title binding; the casts rely
        // on indexes 1 and 2 from the static block.
        super(bindingComponent, root, 1
            , (com.jalvator.community.databinding.LayoutTitleBinding) bindings[1]
            , (UCropView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, then tags the root with this binding so it can be found
        // from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first rebind is a full refresh, which is what writes the constant title values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4; together with the handlers bit 0x2 this forms the 0x6 test,
                // so a full refresh pushes both the handlers and the constant values.
                mDirtyFlags = 0x4L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the handlers id is recognized; any other id returns false, and a value of the wrong
        // type fails on the cast.
        if (58 == variableId) {
            setHandlers((CropActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable CropActivity Handlers) {
        // Store, set bit 0x2 under the lock, notify the same id setVariable matches, then schedule
        // a rebind.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the title binding follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.jalvator.community.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.jalvator.community.databinding.LayoutTitleBinding LayoutTitle, int fieldId) {
        // Field id 0 of the title binding sets bit 0x1 and is reported handled; other ids are
        // ignored.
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
        // Copy and clear the mask together under the lock, so changes made during this pass start
        // a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CropActivity handlers = mHandlers;
        // For example, setHandlers alone leaves the mask at 0x2: 0x2 & 0x6 is nonzero, so handlers
        // are pushed, while 0x2 & 0x4 is zero, so the strings below are not read again.
        if ((dirtyFlags & 0x6L) != 0) {
            // read handlers
            this.layoutTitle.setHandlers(handlers);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // read @string/crop_image
            java.lang.String layoutTitleTitleAndroidStringCropImage = getRoot().getResources().getString(R.string.crop_image);
            // read true
            boolean layoutTitleCanSubmitTrue = true;
            // read @string/save
            java.lang.String layoutTitleRightTextAndroidStringSave = getRoot().getResources().getString(R.string.save);

            // These three values are constants, pushed only on a full refresh because nothing else
            // changes them.
            this.layoutTitle.setTitle(layoutTitleTitleAndroidStringCropImage);
            this.layoutTitle.setCanSubmit(layoutTitleCanSubmitTrue);
            this.layoutTitle.setRightText(layoutTitleRightTextAndroidStringSave);
        }
        // Runs the title binding's pending bindings immediately, so the values set above reach its
        // views in this pass.
        executeBindingsOn(layoutTitle);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
