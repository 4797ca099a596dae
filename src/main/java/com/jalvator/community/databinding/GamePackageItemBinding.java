/*
 * Binds one game-package list row: it locates the row's views, holds eleven bindable variables (a
 * GamePackage, a loading flag and nine click listeners) and copies their values onto the views.
 * Each setter stores its value, sets its own bit in mDirtyFlags and schedules a rebind. The
 * package is also observed, so its property changes set bits through onFieldChange.
 * executeBindings then takes and clears the bits under the object's lock and updates only the
 * views whose mask matches. Bit 0x2000 from invalidateAll is part of every mask.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalvator.community.entity.GamePackage;
import com.jalvator.community.image.ImageLoader;
import com.jalvator.community.image.ProgressBarHelper;
import com.jalvator.community.image.ProgressTextHelper;
import com.jalvator.tool.R;

public class GamePackageItemBinding extends ListGameBinding  {

    /**
     * Null tells mapBindings that this layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps ids of views that carry no binding tag to their slot in the bindings array, so
     * mapBindings can place them by id.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 15 to 20 sit above the tagged views, so the array size passed to mapBindings is
        // 21.
        sViewsWithIds.put(R.id.option, 15);
        sViewsWithIds.put(R.id.tip, 16);
        sViewsWithIds.put(R.id.more_layout_line, 17);
        sViewsWithIds.put(R.id.pause_button, 18);
        sViewsWithIds.put(R.id.fail_button, 19);
        sViewsWithIds.put(R.id.status_image, 20);
    }


    /**
     * The root from slot 0; apart from holding the view, executeBindings stores the current
     * GamePackage in its tag.
     */
    private final ConstraintLayout rootLayout;

    /**
     * Pending-change bits, read and written only under synchronized(this). The -1 start value is
     * replaced by 0x2000 when the constructor calls invalidateAll. 0x1 is the package; 0x2 to
     * 0x400 cover the nine listeners and the loading flag, one bit per setter; 0x800 and 0x1000
     * are package property ids 78 and 63; 0x2000 means rebind all.
     */
    private long mDirtyFlags = -1;

    public GamePackageItemBinding(DataBindingComponent bindingComponent, View root) {
        // 21 is the number of view slots. Slot 0 is the root and the highest slot is 20.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includedLayouts, sViewsWithIds));
    }

    private GamePackageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the observed GamePackage, which setGamePackage registers as field 0.
        // The casts pass the views from slots 1 to 20 in the order the superclass constructor
        // expects.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[14]
                , (AppCompatButton) bindings[6]
                , (ImageView) bindings[1]
                , (AppCompatButton) bindings[7]
                , (AppCompatButton) bindings[11]
                , (ConstraintLayout) bindings[12]
                , (View) bindings[17]
                , (TextView) bindings[2]
                , (AppCompatButton) bindings[8]
                , (LinearLayout) bindings[15]
                , (AppCompatButton) bindings[10]
                , (ProgressBar) bindings[4]
                , (TextView) bindings[3]
                , (FrameLayout) bindings[13]
                , (ImageView) bindings[5]
                , (AppCompatButton) bindings[16]
                , (AppCompatButton) bindings[9]
                , (AppCompatButton) bindings[18]
                , (AppCompatButton) bindings[19]
                , (ImageView) bindings[20]
        );
        // These fifteen views (slots 0 to 14) were found through their binding tags during
        // mapBindings. Clearing the tags frees setTag for other use, and executeBindings later
        // reuses the root's tag for the model.
        this.openButton.setTag(null);
        this.downloadButton.setTag(null);
        this.icon.setTag(null);
        this.playButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.installButton.setTag(null);
        this.progressLayout.setTag(null);
        this.titleText.setTag(null);
        this.detailButton.setTag(null);
        this.updateButton.setTag(null);
        this.progressBar.setTag(null);
        this.percentText.setTag(null);
        this.shareButton.setTag(null);
        this.moreButton.setTag(null);
        this.cancelButton.setTag(null);
        // Links this binding to the root view so it can be looked up again from that view.
        this.setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use to write them.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8192 is 0x2000. That bit is in every mask checked by executeBindings, so the next
            // pass rebinds all views whatever changed. Any other pending bits it overwrites are
            // covered by that pass anyway.
            mDirtyFlags = 8192;
        }
        // Schedules executeBindings rather than running it immediately.
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable ids are those of the generated BR class
        boolean variableSet = true;
        if (91 == variableId) {
            setOnShareClickListener((View.OnClickListener) variable);
        } else if (64 == variableId) {
            setOnOpenClickListener((View.OnClickListener) variable);
        } else if (105 == variableId) {
            setOnInstallClickListener((View.OnClickListener) variable);
        } else if (130 == variableId) {
            setGamePackage((GamePackage) variable);
        } else if (35 == variableId) {
            setOnDownloadClickListener((View.OnClickListener) variable);
        } else if (136 == variableId) {
            setOnMoreClickListener((View.OnClickListener) variable);
        } else if (17 == variableId) {
            setOnCancelClickListener((View.OnClickListener) variable);
        } else if (32 == variableId) {
            setLoading((Boolean) variable);
        } else if (72 == variableId) {
            setOnUpdateClickListener((View.OnClickListener) variable);
        } else if (108 == variableId) {
            setOnPlayClickListener((View.OnClickListener) variable);
        } else if (53 == variableId) {
            setOnDetailClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnShareClickListener(View.OnClickListener OnShareClick) {
        // The listener is stored in mOnDetailClick, which executeBindings puts on detailButton
        // under bit 0x2. Follow each listener below by its bit, because the field and button it
        // reaches can differ from the setter's name.
        this.mOnDetailClick = OnShareClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id as setVariable, so observers of this binding learn which variable
        // changed.
        this.notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void setOnOpenClickListener(View.OnClickListener OnOpenClick) {
        // Stored in mOnCancelClick; bit 0x4 puts it on cancelButton.
        this.mOnCancelClick = OnOpenClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setOnInstallClickListener(View.OnClickListener OnInstallClick) {
        // Bit 0x8 puts it on installButton.
        this.mOnInstallClick = OnInstallClick;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void setGamePackage(GamePackage GamePackage) {
        // Attaches this binding's observer to the new package as local field 0 and detaches it
        // from the previous one, so later property changes arrive through onFieldChange.
        this.updateRegistration(0, GamePackage);
        this.mGamePackage = GamePackage;
        synchronized (this) {
            // Bit 0x1 refreshes the icon, the title, the root tag and the progress views.
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setOnDownloadClickListener(View.OnClickListener OnDownloadClick) {
        // Stored in mOnUpdateClick; bit 0x10 puts it on updateButton.
        this.mOnUpdateClick = OnDownloadClick;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setOnMoreClickListener(View.OnClickListener OnMoreClick) {
        // Stored in mOnShareClick; bit 0x20 puts it on shareButton.
        this.mOnShareClick = OnMoreClick;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    public void setOnCancelClickListener(View.OnClickListener OnCancelClick) {
        // Stored in mOnDownloadClick; bit 0x40 puts it on downloadButton.
        this.mOnDownloadClick = OnCancelClick;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean Loading) {
        // Bit 0x80 drives only progressLayout's visibility. True shows it; false uses GONE, so the
        // layout takes no space.
        this.mLoading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(32);
        super.requestRebind();
    }


    @Override
    public void setOnUpdateClickListener(View.OnClickListener OnUpdateClick) {
        // Stored in mOnMoreClick; bit 0x100 puts it on moreButton.
        this.mOnMoreClick = OnUpdateClick;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setOnPlayClickListener(View.OnClickListener OnPlayClick) {
        // Stored in mOnOpenClick; bit 0x200 puts it on openButton.
        this.mOnOpenClick = OnPlayClick;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void setOnDetailClickListener(View.OnClickListener OnDetailClick) {
        // Stored in mOnPlayClick; bit 0x400 puts it on playButton.
        this.mOnPlayClick = OnDetailClick;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the GamePackage, is registered. Any other id returns false, which
        // asks for no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeModel((GamePackage) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(GamePackage gamePackage, int fieldId) {
        // Field id 0 reports that every property changed, so it is treated like a new package
        // (0x1), refreshing name, icon and progress.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 78) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 63) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String iconMModelIcon = null;
        View.OnClickListener onShareClickAndroidViewViewOnClickListener = this.mOnDetailClick;
        View.OnClickListener onOpenClickAndroidViewViewOnClickListener = this.mOnCancelClick;
        View.OnClickListener onInstallClickAndroidViewViewOnClickListener = this.mOnInstallClick;
        GamePackage mModel = this.mGamePackage;
        View.OnClickListener onDownloadClickAndroidViewViewOnClickListener = this.mOnUpdateClick;
        View.OnClickListener onMoreClickAndroidViewViewOnClickListener = this.mOnShareClick;
        View.OnClickListener onCancelClickAndroidViewViewOnClickListener = this.mOnDownloadClick;
        boolean loadingBoolean = this.mLoading;
        View.OnClickListener onUpdateClickAndroidViewViewOnClickListener = this.mOnMoreClick;
        View.OnClickListener onPlayClickAndroidViewViewOnClickListener = this.mOnOpenClick;
        View.OnClickListener onDetailClickAndroidViewViewOnClickListener = this.mOnPlayClick;

        int modelProgressProgress = 0;
        int modelProgressMax = 0;
        int loadingViewVISIBLELoadingViewGONE = 0;
        String modelName = null;

        // 0x3801 combines the package bit 0x1, the property bits 0x800 and 0x1000, and the
        // full-rebind bit 0x2000. With a null package, progress and max both stay 0.
        if ((dirtyFlags & 0x3801L) != 0) {
            if (mModel != null) {
                // read model.progress
                modelProgressProgress = mModel.getProgress();
                modelProgressMax = mModel.getMax();
            }
        }
        // Example: setLoading(false) alone gives dirty 0x80, so only this branch and the
        // progressLayout update below run, setting GONE.
        if ((dirtyFlags & 0x2080L) != 0) {
            if ((dirtyFlags & 0x2080L) != 0) {
                if (loadingBoolean) {
                    // read loading ? VISIBLE : GONE
                    dirtyFlags |= 0x8000L;
                } else {
                    // read loading ? VISIBLE : GONE
                    dirtyFlags |= 0x4000L;
                }
            }


            // read loading ? VISIBLE : GONE
            loadingViewVISIBLELoadingViewGONE = (loadingBoolean) ? View.VISIBLE : View.GONE;
        }
        // Icon and name are read only when the package itself changed or everything is rebound. A
        // null package leaves both null, and null is passed on to the image loader and the title.
        if ((dirtyFlags & 0x2001L) != 0) {

            if (mModel != null) {
                // read model.icon
                iconMModelIcon = mModel.icon;
                // read model.name
                modelName = mModel.name;
            }
        }

        // Each listener update runs only when its own bit or 0x2000 is set, so replacing one
        // listener leaves the other buttons untouched.
        if ((dirtyFlags & 0x2200L) != 0) {
            this.openButton.setOnClickListener(onPlayClickAndroidViewViewOnClickListener);
        }

        if ((dirtyFlags & 0x2040L) != 0) {
            this.downloadButton.setOnClickListener(onCancelClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2001L) != 0) {
            ImageLoader.loadImageBare(this.icon, iconMModelIcon);
            // Keeps the bound package, or null, in the root view's tag, so it can be read back
            // from the row view with getTag.
            this.rootLayout.setTag(mModel);
            TextViewBindingAdapter.setText(this.titleText, modelName);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            this.playButton.setOnClickListener(onDetailClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            this.installButton.setOnClickListener(onInstallClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            this.progressLayout.setVisibility(loadingViewVISIBLELoadingViewGONE);
        }
        if ((dirtyFlags & 0x2002L) != 0) {
            this.detailButton.setOnClickListener(onShareClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            this.updateButton.setOnClickListener(onDownloadClickAndroidViewViewOnClickListener);
        }

        if ((dirtyFlags & 0x3801L) != 0) {
            // Example: property id 78 changes, giving dirty 0x800. This block runs with the
            // package's current max and progress, while the 0x2001 block above is skipped.
            ProgressBarHelper.setMaxAndProgress(this.progressBar, modelProgressMax, modelProgressProgress, false);
            ProgressTextHelper.setProgressText(this.percentText, modelProgressProgress, modelProgressMax);
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            this.shareButton.setOnClickListener(onMoreClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            this.moreButton.setOnClickListener(onUpdateClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            this.cancelButton.setOnClickListener(onOpenClickAndroidViewViewOnClickListener);
        }
    }
}
