/*
 * Binds a TopicGameConfig to a row made of an icon and a name. setGameConfig stores the config,
 * sets dirty bit 0x1 and requests a rebind. executeBindings then reads gameIcon and gameName from
 * the config, leaving them null when the config is null, and passes them to
 * ImageLoader.loadImageBare and TextViewBindingAdapter.setText. The config is not observed, so
 * changes to its fields show only after setGameConfig or invalidateAll.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvator.community.entity.TopicGameConfig;
import com.jalvator.community.image.ImageLoader;

public class TopicGameBindingImpl extends ListUserGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayoutCompat mRoot;
    // pending binding flags
    private long mDirtyFlags = -1L;

    public TopicGameBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 is the root, 1 the icon and 2 the name. All three are found through
        // binding tags, since sViewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TopicGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields; the icon view and the name view go to
        // ListUserGameBinding in that order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
        );
        this.gameIconView.setTag(null);
        this.mRoot = (LinearLayoutCompat) bindings[0];
        this.mRoot.setTag(null);
        this.gameNameView.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the initial bit; the 0x3 mask in executeBindings accepts it, so the first
            // pass runs the bindings even when no config has been set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 130 is the only accepted variable; any other id returns false.
        if (130 == variableId) {
            setGameConfig((TopicGameConfig) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGameConfig(@Nullable TopicGameConfig GameConfig) {
        this.gameConfig = GameConfig;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TopicGameConfig gameConfig = this.gameConfig;
        String gameConfigGameIcon = null;
        String gameConfigGameName = null;

        // Example: the flags are 0x1 after setGameConfig, and 0x1 & 0x3 = 1, so both values are
        // read again. With flags of 0 the block is skipped and the views are left alone.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null config leaves both strings null, and those nulls are still pushed to the
                // views below.
                if (gameConfig != null) {
                    // read gameConfig.gameIcon
                    gameConfigGameIcon = gameConfig.gameIcon;
                    // read gameConfig.gameName
                    gameConfigGameName = gameConfig.gameName;
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageLoader.loadImageBare(this.gameIconView, gameConfigGameIcon);
            TextViewBindingAdapter.setText(this.gameNameView, gameConfigGameName);
        }
    }
    // flag mapping
    //   flag 0 (0x1L): gameConfig
    //   flag 1 (0x2L): null
    // end
}
