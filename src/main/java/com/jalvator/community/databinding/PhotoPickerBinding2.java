/*
 * Binds the photo picker screen, which owns a mask view and an included title bar binding. It
 * pushes the subtitle, title, activity, search flag and multi-select state into them. Each setter
 * sets its own dirty bit and requests a rebind. executeBindings clears the bits, derives a search
 * flag from the maximum count and a visibility from multi-select, writes only the targets whose
 * masks match, then runs the title bar's pending bindings. invalidateAll and hasPendingBindings
 * reach into the included binding too, so the two refresh as one.
 */
package com.jalvator.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jalvator.tool.R;

public class PhotoPickerBinding2 extends PhotoPickerBinding {
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        private static final SparseIntArray sViewsWithIds;
        private final LinearLayout mRoot;
        /**
         * Bits: 0x1 title-bar change, 0x2 subtitle, 0x4 max count, 0x8 multi-select, 0x10
         * activity, 0x20 title, 0x40 all.
         */
        private long mDirtyFlags = -1L;
        static {
                // Four slots; the root at slot 0 includes layout_title, whose binding lands in
                // slot 2.
                sIncludes = new ViewDataBinding.IncludedLayouts(4);
                sIncludes.setIncludes(0, new String[]{"layout_title"}, new int[]{2}, new int[]{R.layout.layout_title});
                sViewsWithIds = new SparseIntArray();
                // The image list is found by id at slot 3; slot 1, the mask, is found through its
                // binding tag.
                sViewsWithIds.put(R.id.local_image_list, 3);
        }
        private final View mask;
        public PhotoPickerBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        }

        private PhotoPickerBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
                // A field count of 1 registers the included title bar binding as local field 0,
                // which onFieldChange handles.
                super(bindingComponent, root, 1, (RecyclerView) bindings[3], (TitleBarBinding) bindings[2]);
                this.mRoot = (LinearLayout) bindings[0];
                this.mRoot.setTag(null);
                this.mask = (View) bindings[1];
                this.mask.setTag(null);
                setRootTag(root);
                invalidateAll();
        }
        @Override
        public void invalidateAll() {
                synchronized (this) {
                        // 64 is 0x40, the all-bit, which every mask in executeBindings includes.
                        // The included binding is invalidated as well, so it also rebinds fully.
                        mDirtyFlags = 64;
                }
                this.toolbar.invalidateAll();
                requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
                synchronized (this) {
                        if (mDirtyFlags != 0) {
                                return true;
                        }
                }
                // Pending work in the included title bar counts as pending here, since this
                // binding executes it.
                if (this.toolbar.hasPendingBindings()) {
                        return true;
                }
                return false;
        }

        @Override
        public boolean setVariable(int variableId, Object variable) {
                boolean variableSet = true;
                // Maps ids 107, 34, 163, 77 and 10 to their setters. The values for 34 and 163 are
                // unboxed to int and boolean, so they must not be null.
                if (107 == variableId) {
                                setSubtitle((java.lang.String) variable);
                }
                else if (34 == variableId) {
                                setMaxCount((java.lang.Integer) variable);
                }
                else if (163 == variableId) {
                                setMultiSelect((java.lang.Boolean) variable);
                }
                else if (77 == variableId) {
                                setActivity((com.jalvator.photopicker.PhotoPickerActivity) variable);
                }
                else if (10 == variableId) {
                                setTitle((java.lang.String) variable);
                }
                else {
                        variableSet = false;
                }
                return variableSet;
        }

        @Override
        public void setSubtitle(java.lang.String Subtitle) {
                    this.mSubtitle = Subtitle;
                 synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(107);
                super.requestRebind();
        }
        @Override
        public void setMultiSelect(boolean MultiSelect) {
                    this.mMultiSelect = MultiSelect;
                 synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                notifyPropertyChanged(163);
                super.requestRebind();
        }
        @Override
        public void setMaxCount(int MaxCount) {
                    this.mMaxCount = MaxCount;
                 synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                notifyPropertyChanged(34);
                super.requestRebind();
        }

        @Override
        public void setActivity(com.jalvator.photopicker.PhotoPickerActivity Activity) {
                    this.mActivity = Activity;
                 synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                notifyPropertyChanged(77);
                super.requestRebind();
        }
        @Override
        public void setTitle(java.lang.String Title) {
                    this.mTitle = Title;
                 synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                notifyPropertyChanged(10);
                super.requestRebind();
        }


        @Override
        protected void executeBindings() {
                long dirtyFlags = 0;
                synchronized (this) {
                        dirtyFlags = mDirtyFlags;
                        mDirtyFlags = 0;
                }
                java.lang.String subtitle = mSubtitle;
                int maxCount = mMaxCount;
                boolean multiSelect = mMultiSelect;
                com.jalvator.photopicker.PhotoPickerActivity activity = mActivity;
                boolean max = false;
                java.lang.String title = mTitle;
                int MultiSelectViewVISIBLEViewGONE = 0;
                if ((dirtyFlags & 0x44L) != 0) {
                        // Mask 0x44 is max count or all. Example: a max count of 9 gives true and
                        // 0 gives false; the result drives the title bar's search flag.
                        max = maxCount > 0;
                }
                // Mask 0x48 is multi-select or all; true makes the mask VISIBLE and false makes it
                // GONE.
                if ((dirtyFlags & 0x48L) != 0) {
                        if ((dirtyFlags & 0x48L) != 0) {
                                if (multiSelect) {
                                                dirtyFlags |= 0x100;
                                }
                                else {
                                                dirtyFlags |= 0x80;
                                }
                        }

                                        MultiSelectViewVISIBLEViewGONE = ((multiSelect) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x48L) != 0) {
                        this.mask.setVisibility(MultiSelectViewVISIBLEViewGONE);
                }
                // Each write runs only when its input bit or the all-bit is set. Example: after
                // only setTitle the flags are 0x20, so only the 0x60 mask matches and just the
                // title is rewritten.
                if ((dirtyFlags & 0x50L) != 0) {
                        this.toolbar.setPresenter(activity);
                }
                if ((dirtyFlags & 0x42L) != 0) {
                        this.toolbar.setSubtitle(subtitle);
                }
                if ((dirtyFlags & 0x60L) != 0) {
                        this.toolbar.setTitle(title);
                }
                if ((dirtyFlags & 0x44L) != 0) {
                        this.toolbar.setShowSearch(max);
                }
                // Runs the included title bar's pending bindings after the values above were
                // handed to it, so the title bar reflects them in this same pass.
                ViewDataBinding.executeBindingsOn(toolbar);
        }
        @Override
        protected boolean onFieldChange(int localFieldId, Object object, final int fieldId) {
                // Local field 0 is the included title bar binding that the constructor registered.
                switch (localFieldId) {
                        case 0 :
                                return onChangeLayoutTitle((TitleBarBinding) object, fieldId);
                }
                return false;
        }
        private boolean onChangeLayoutTitle(TitleBarBinding LayoutTitle, int fieldId) {
                switch (fieldId) {
                        // For field id 0 it marks bit 0x1 and returns true so a rebind follows;
                        // 0x1 is in none of the masks, so that pass only re-executes the title
                        // bar.
                        case 0 :
                        {
                                synchronized(this) {
                                        mDirtyFlags |= 0x1L;
                                }
                                return true;
                        }
                }
                return false;
        }
}
