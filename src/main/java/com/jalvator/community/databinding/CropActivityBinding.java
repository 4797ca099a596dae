/*
 * Binds the crop screen's views to three inputs (a cropped flag, a CropActivity presenter and an
 * integer rotation) plus an included title bar. Each setter stores its value, sets a dirty bit
 * under the object's lock, notifies the property and requests a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose inputs changed. The private
 * constructor places the fifteen mapped views, then invalidateAll leaves only the static-bindings
 * bit, so the first pass fills the toolbar text and bottom layout.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.ContentFrameLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.jalvator.community.image.ViewHelper;
import com.jalvator.crop.CropActivity;
import com.yalantis.ucrop.view.UCropView;

public class CropActivityBinding extends CropOptionsBinding  {

    /**
     * Slot 0 includes layout_title, and its binding lands in slot 8 of the fifteen-slot array read
     * by the private constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the shape and rotate radio-button ids to slots 9 to 14, so mapBindings can place those
     * views by id.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout contentLayout;
    private final LinearLayout bottomLayout;
    private final ContentFrameLayout shapeLayout;
    private final ContentFrameLayout rotateLayout;
    private final ContentFrameLayout doodleLayout;
    // bit 0: toolbar, 1: cropped, 2: activity, 3: rotation, 4: static bindings
    private long dirtyFlags;
    /**
     * The three listeners are created lazily in executeBindings and then reused, being re-pointed
     * at whichever activity is current.
     */
    private OnClickListenerImpl rotateListener;
    private OnClickListenerImpl1 shapeListener;
    private OnClickListenerImpl2 doodleListener;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"layout_title"}, new int[]{8}, new int[]{com.jalvator.tool.R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalvator.tool.R.id.shape_rect, 9);
        sViewsWithIds.put(com.jalvator.tool.R.id.shape_circle, 10);
        sViewsWithIds.put(com.jalvator.tool.R.id.rotate_0, 11);
        sViewsWithIds.put(com.jalvator.tool.R.id.rotate_90, 12);
        sViewsWithIds.put(com.jalvator.tool.R.id.rotate_180, 13);
        sViewsWithIds.put(com.jalvator.tool.R.id.rotate_270, 14);
    }

    public CropActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, CropActivityBinding.sIncludes, CropActivityBinding.sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            setCropped((boolean) variable);
        } else if (77 == variableId) {
            setActivity((CropActivity) variable);
        } else if (145 == variableId) {
            setRotation((int) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRotation(int rotation) {
        this.mRotation = rotation;
        // The lock pairs with executeBindings, which reads and clears the flags under the same
        // lock, so a bit set here is never lost between the read and the reset.
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed first, so a setter called while views are being updated
        // schedules a fresh pass instead of being swallowed.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean cropped = this.mCropped;
        CropActivity activity = this.mCropActivity;
        int rotation = this.mRotation;
        int bottomVisibility = 0;
        float bottomMargin = 0;
        OnClickListenerImpl activityChangeRotateAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityChangeShapeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityDoodleAndroidViewViewOnClickListener = null;
        boolean ratioChecked = false;
        boolean rotateChecked = false;
        int rotateVisibility = 0;
        int ratioVisibility = 0;
        // 0x12 means the cropped bit or the static bit. With cropped true the bottom layout is
        // VISIBLE (0) and the crop view's bottom margin becomes the action_bar_size dimension.
        // With false it is GONE (8) with margin 0.
        if ((dirtyFlags & 0x12L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                if (cropped) {
                    // These higher bits live only in the local copy and record which branch was
                    // taken. Nothing after this reads them.
                    dirtyFlags |= 0x100L | 0x400L;

                } else {
                    dirtyFlags |= 0x80L | 0x200L;
                }
            }
            bottomVisibility = cropped ? 0 : 8;
            bottomMargin = cropped ?
                    cropView.getResources().getDimension(com.jalvator.tool.R.dimen.action_bar_size)
                    : 0;
        }
        // 0x14 means the activity bit or the static bit. With a null activity all three listeners
        // stay null, so the click handlers are removed from the layouts below.
        if ((dirtyFlags & 0x14L) != 0 && activity != null) {
            // setActivity returns null for a null activity, otherwise the same cached instance,
            // now bound to the new activity.
            OnClickListenerImpl tmpActivityChangeRotateAndroidViewViewOnClickListener = (rotateListener == null) ? (rotateListener = new OnClickListenerImpl()) : rotateListener;
            activityChangeRotateAndroidViewViewOnClickListener =
                    tmpActivityChangeRotateAndroidViewViewOnClickListener.setActivity(activity);
            OnClickListenerImpl1 tmpActivityChangeShapeAndroidViewViewOnClickListener = (shapeListener == null) ? (shapeListener = new OnClickListenerImpl1()) : shapeListener;
            activityChangeShapeAndroidViewViewOnClickListener = tmpActivityChangeShapeAndroidViewViewOnClickListener.setActivity(activity);
            OnClickListenerImpl2 tmpActivityDoodleAndroidViewViewOnClickListener = (doodleListener == null) ? (doodleListener = new OnClickListenerImpl2()) : doodleListener;
            activityDoodleAndroidViewViewOnClickListener = tmpActivityDoodleAndroidViewViewOnClickListener.setActivity(activity);
        }
        // Rotation 2 shows ratioGroup and rotation 1 shows rotationGroup; any other value hides
        // both. For example, rotation 1 gives ratioVisibility 8 and rotateVisibility 0. These are
        // only applied when bit 0x8 or 0x10 is set.
        ratioChecked = (rotation == 2);
        rotateChecked = (rotation == 1);
        if ((dirtyFlags & 0x18L) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                if (ratioChecked) {
                    dirtyFlags |= 0x40;
                } else {
                    dirtyFlags |= 0x20;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (rotateChecked) {
                    dirtyFlags |= 0x1000;
                } else {
                    dirtyFlags |= 0x800;
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ratioVisibility = ratioChecked ? 0 : 8;
            rotateVisibility = rotateChecked ? 0 : 8;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The presenter is passed even when null, so the title bar always reflects the current
            // activity.
            this.toolbar.setPresenter(activity);
            this.shapeLayout.setOnClickListener(activityChangeShapeAndroidViewViewOnClickListener);
            this.rotateLayout.setOnClickListener(activityChangeRotateAndroidViewViewOnClickListener);
            this.doodleLayout.setOnClickListener(activityDoodleAndroidViewViewOnClickListener);
        }
        // The title, subtitle and back button are written only on a pass that follows
        // invalidateAll, since no setter sets bit 0x10.
        if ((dirtyFlags & 0x10L) != 0) {
            this.toolbar.setSubtitle(getRoot().getResources().getString(com.jalvator.tool.R.string.crop_image));
            toolbar.setShowBack(true);
            this.toolbar.setTitle(getRoot().getResources().getString(com.jalvator.tool.R.string.save));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.bottomLayout.setVisibility(bottomVisibility);
            ViewHelper.setBottomMargin(this.cropView, bottomMargin);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.ratioGroup.setVisibility(ratioVisibility);
            this.rotationGroup.setVisibility(rotateVisibility);
        }
        // Runs the included title bar's pending bindings after its presenter and text have been
        // set above.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the next pass redraws the static parts and the blocks
            // keyed on 0x12, 0x14 and 0x18, using the stored field values.
            dirtyFlags = 0x10L;
        }
        this.toolbar.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleChange((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks bit 0 and returns true, which lets the base class schedule a rebind.
     * Other ids return false.
     */
    private boolean onTitleChange(TitleBarBinding Title, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * The casts rely on the slot layout from sIncludes and sViewsWithIds. setTag(null) clears the
     * layout tags that were used only to find these views.
     */
    private CropActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (TitleBarBinding) bindings[8],
                (AppCompatRadioButton) bindings[11],
                (AppCompatRadioButton) bindings[13],
                (AppCompatRadioButton) bindings[14],
                (AppCompatRadioButton) bindings[12],
                (RadioGroup) bindings[4],
                (AppCompatRadioButton) bindings[10],
                (RadioGroup) bindings[3],
                (AppCompatRadioButton) bindings[9],
                (UCropView) bindings[1]);
        // All bits are set first, and invalidateAll at the end then narrows them to the static
        // bit.
        this.dirtyFlags = -1;
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[2];
        this.bottomLayout.setTag(null);
        this.shapeLayout = (ContentFrameLayout) bindings[5];
        this.shapeLayout.setTag(null);
        this.rotateLayout = (ContentFrameLayout) bindings[6];
        this.rotateLayout.setTag(null);
        this.doodleLayout = (ContentFrameLayout) bindings[7];
        this.doodleLayout.setTag(null);
        this.ratioGroup.setTag(null);
        this.rotationGroup.setTag(null);
        this.cropView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setCropped(boolean Cropped) {
        this.mCropped = Cropped;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setActivity(CropActivity Activity) {
        this.mCropActivity = Activity;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    /**
     * Forwards clicks to the activity's doodle method. A view only receives this instance after
     * setActivity got a non-null activity.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private CropActivity activity;

        public OnClickListenerImpl2 setActivity(CropActivity a) {
            this.activity = a;
            // Returning null for a null activity lets executeBindings detach the click handler
            // instead of installing one with nothing to call.
            return (a == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.activity.doodle(arg0);
        }
    }

    /**
     * Forwards clicks to changeShape on the activity bound through setActivity.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private CropActivity activity;

        public OnClickListenerImpl1 setActivity(CropActivity a) {
            this.activity = a;
            return (a == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.activity.changeShape(arg0);
        }
    }

    /**
     * Forwards clicks to changeRotate on the activity bound through setActivity.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private CropActivity activity;

        public OnClickListenerImpl setActivity(CropActivity a) {
            this.activity = a;
            return (a == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.activity.changeRotate(arg0);
        }
    }

}
