/*
 * Binds a game list row's views to a GamePackage and four click listeners. Each setter stores its
 * value, ORs a bit into mDirtyFlags and requests a rebind; setGame also registers the package in
 * observation slot 0, so its property changes reach onChangeGame. executeBindings snapshots and
 * clears the flags under the lock, then reads icon, name, createTime, max and progress from the
 * package only when a matching bit is set. It formats the time with TimeUtils.distanceTimeUnix and
 * applies listeners, text, image and progress to the views. invalidateAll sets bit 0x80, which
 * every mask in executeBindings contains.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalvator.community.R;

public class ListGameBindingImpl extends ListGameBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The only id-table entry: the view with R.id.tip is placed in bindings[9] of the ten-slot
        // array.
        sViewsWithIds.put(R.id.tip, 9);
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ListGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are ten slots: slot 0 is the root ConstraintLayout, and slots 1 to 9 are the child
        // views cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observation slot 0 for the GamePackage.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.support.v7.widget.AppCompatButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.support.v7.widget.AppCompatButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.AppCompatButton) bindings[9]
            , (android.support.v7.widget.AppCompatButton) bindings[6]
            );
        this.button.setTag(null);
        this.download.setTag(null);
        this.icon.setTag(null);
        this.install.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.progressBar.setTag(null);
        this.time.setTag(null);
        this.tipError.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x80 alone, which every mask in executeBindings
                // includes.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unrecognised ids return false. Each recognised id matches the one its setter passes to
        // notifyPropertyChanged.
        boolean variableSet = true;
        if (51 == variableId) {
            setRePackageListener((android.view.View.OnClickListener) variable);
        }
        else if (103 == variableId) {
            setGame((com.jalvator.community.entity.GamePackage) variable);
        }
        else if (29 == variableId) {
            setButtonListener((android.view.View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setDownloadListener((android.view.View.OnClickListener) variable);
        }
        else if (42 == variableId) {
            setInstallListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRePackageListener(@Nullable android.view.View.OnClickListener RePackageListener) {
        this.mRePackageListener = RePackageListener;
        synchronized(this) {
            // Each listener has its own bit and mask: 0x2 sets tipError's listener (0x82), 0x4
            // button (0x84), 0x8 download (0x88) and 0x10 install (0x90).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setGame(@Nullable com.jalvator.community.entity.GamePackage Game) {
        // Registering in slot 0 routes the package's property changes to onChangeGame with
        // localFieldId 0.
        updateRegistration(0, Game);
        this.mGame = Game;
        synchronized(this) {
            // Bit 0x1 is in both game masks, 0x81 and 0xe1, so a new package refreshes every
            // game-derived view and the root tag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setButtonListener(@Nullable android.view.View.OnClickListener ButtonListener) {
        this.mButtonListener = ButtonListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setDownloadListener(@Nullable android.view.View.OnClickListener DownloadListener) {
        this.mDownloadListener = DownloadListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setInstallListener(@Nullable android.view.View.OnClickListener InstallListener) {
        this.mInstallListener = InstallListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeGame((com.jalvator.community.entity.GamePackage) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGame(com.jalvator.community.entity.GamePackage Game, int fieldId) {
        // Field id 0 marks the whole package dirty. Ids 59 and 50 set 0x20 and 0x40, which appear
        // only in mask 0xe1. For example, 0x40 & 0x81 is 0 and 0x40 & 0xe1 is 0x40, so such a
        // change refreshes the progress bar and leaves icon, name and time alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Unknown field ids leave the flags untouched and return false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock lets a setter that runs mid-bind set bits for
        // the next pass without losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener rePackageListener = mRePackageListener;
        int gameMax = 0;
        java.lang.String gameIcon = null;
        java.lang.String timeUtilsDistanceTimeUnixGameCreateTime = null;
        android.view.View.OnClickListener buttonListener = mButtonListener;
        long gameCreateTime = 0;
        android.view.View.OnClickListener downloadListener = mDownloadListener;
        com.jalvator.community.entity.GamePackage game = mGame;
        java.lang.String gameName = null;
        int gameProgress = 0;
        android.view.View.OnClickListener installListener = mInstallListener;

        // Max and progress are read together whenever either bit or 0x1 is set; with a null game
        // both stay 0.
        if ((dirtyFlags & 0xe1L) != 0) {


                if (game != null) {
                    // read game.max
                    gameMax = game.getMax();
                    // read game.progress
                    gameProgress = game.getProgress();
                }
            // 0x81 is a subset of 0xe1, so this block can nest here. With a null game, createTime
            // stays 0 and distanceTimeUnix is still called with 0.
            if ((dirtyFlags & 0x81L) != 0) {

                    if (game != null) {
                        // read game.createTime
                        gameCreateTime = game.createTime;
                        // read game.icon
                        gameIcon = game.icon;
                        // read game.name
                        gameName = game.name;
                    }
                    // read TimeUtils.distanceTimeUnix(game.createTime)
                    timeUtilsDistanceTimeUnixGameCreateTime = com.jalvator.community.utils.TimeUtils.distanceTimeUnix(gameCreateTime);
            }
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.button.setOnClickListener(buttonListener);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.download.setOnClickListener(downloadListener);
        }
        // One 0x81 check covers the icon, the root tag, the name and the formatted time, since all
        // come from the same package read.
        if ((dirtyFlags & 0x81L) != 0) {

            com.jalvator.community.binding.ImageViewAttrAdapter.setLocalImage(this.icon, gameIcon);
            // The root view's tag holds the current GamePackage, or null when none is set.
            this.mboundView0.setTag(game);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, gameName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, timeUtilsDistanceTimeUnixGameCreateTime);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.install.setOnClickListener(installListener);
        }
        if ((dirtyFlags & 0xe1L) != 0) {

            // Max and progress are always passed as a pair, so a change to either one re-applies
            // both.
            com.jalvator.community.binding.ProgressBarAttrAdapter.setProgress(this.progressBar, gameMax, gameProgress, false);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // The tipError view takes the rePackage listener, under bit 0x2.
            this.tipError.setOnClickListener(rePackageListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): game
        flag 1 (0x2L): rePackageListener
        flag 2 (0x4L): buttonListener
        flag 3 (0x8L): downloadListener
        flag 4 (0x10L): installListener
        flag 5 (0x20L): game.max or game.progress
        flag 6 (0x40L): game.max or game.progress
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
