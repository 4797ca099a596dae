/*
 * Binds the topic info header. Only the TopicInfo variable drives views: its icon is loaded into
 * the image view and its title is set on the text view. The position, game and click listener
 * setters just store their value, without marking anything dirty or requesting a rebind, so
 * changing only those never updates a view. Bit 0x8 marks TopicInfo and 0x10 full invalidation,
 * and both share mask 0x18.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvator.community.entity.TopicInfo;
import com.jalvator.community.ui.game.TopicInfoFragment;
import com.jalvator.community.image.ImageLoader;
import com.jalvator.library.widget.WrapRecyclerView;
import com.jalvator.tool.R;

public class TopicInfoBinding extends TopicInfoBaseBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The refresh layout and the list carry no binding tags, so they are found by id into
        // slots 3 and 4 of a five-slot array.
        sViewsWithIds.put(R.id.topic_refresh, 3);
        sViewsWithIds.put(R.id.topic_list, 4);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x10.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mRootView;

    public TopicInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TopicInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the list before the refresh layout, hence slot 4 comes before
        // slot 3. No local fields are observed.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (WrapRecyclerView) bindings[4]
                , (SwipeRefreshLayout) bindings[3]
        );
        this.icon.setTag(null);
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
    }

    @Override
    public void setGame(TopicInfoFragment Game) {
        this.mGame = Game;
    }

    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    @Override
    public void setTopicInfo(TopicInfo TopicInfo) {
        this.mTopicInfo = TopicInfo;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ids map as 8 position, 77 game, 127 click listener and 96 topic info. Other ids
        // return false.
        switch (variableId) {
            case 8: {
                // A null Integer throws NullPointerException on unboxing.
                setPosition((Integer) variable);
                break;
            }
            case 77: {
                setGame((TopicInfoFragment) variable);
                break;
            }
            case 127: {
                setClickListener((android.view.View.OnClickListener) variable);
                break;
            }
            case 96: {
                setTopicInfo((TopicInfo) variable);
                break;
            }
            default: {
                return false;
            }
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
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
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits with 0x10, so the next pass reloads the icon and the
            // title.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setTopicInfo call during this pass leaves
            // its bit for the next one.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TopicInfo mTopicInfo = this.mTopicInfo;
        String topicInfoIcon = null;
        String topicInfoTitle = null;
        if ((mDirtyFlags & 0x18L) != 0) {
            // With a null TopicInfo, both the icon and the title stay null and are passed on as
            // null.
            if (mTopicInfo != null) {
                topicInfoIcon = mTopicInfo.icon;
                topicInfoTitle = mTopicInfo.title;
            }
        }
        if ((mDirtyFlags & 0x18L) != 0) {
            // The icon goes through the app's ImageLoader, and the title through the library's
            // TextView adapter.
            ImageLoader.loadImageBare(this.icon, topicInfoIcon);
            TextViewBindingAdapter.setText(this.title, topicInfoTitle);
        }
    }
}
