/*
 * Applies a RecommendTopic and a click listener to the topic card, tracking changes with bits 0x1
 * (listener), 0x2 (recommend) and 0x4 (full invalidation). Each setter stores its value, sets its
 * bit, notifies observers and requests a rebind. executeBindings takes and clears the mask under
 * the lock and updates only the views whose bits are set. A recommend change rewrites the count
 * text, the topic text built from R.string.recommend_topic_name, and the root's tag; a listener
 * change reattaches the listener to count, desc, more and topic.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalvator.community.R;
import com.jalvator.community.entity.RecommendTopic;

public class LayoutGameTopicBindingImpl extends LayoutGameTopicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only topicList needs an id lookup, at slot 5; mapBindings fills the other five slots
        // without this table.
        sViewsWithIds.put(R.id.topic_list, 5);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public LayoutGameTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, topic 1, desc 2, count 3, more 4 and topicList 5, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutGameTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            );
        this.count.setTag(null);
        this.desc.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.more.setTag(null);
        this.topic.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps both the 0x6 and 0x5 masks, so one full invalidation refreshes the
                // texts, the root tag and the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 67 and 39 are the ids the listener and recommend setters pass to notifyPropertyChanged;
        // unknown ids return false.
        if (67 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (39 == variableId) {
            setRecommend((com.jalvator.community.entity.RecommendTopic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public void setRecommend(@Nullable RecommendTopic Recommend) {
        this.mRecommend = Recommend;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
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
            // Clearing under the lock lets a setter that runs during the view updates leave its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        java.lang.String recommendAttachTopic = null;
        java.lang.String recommendCount = null;
        com.jalvator.community.entity.RecommendTopic recommend = mRecommend;
        java.lang.String topicAndroidStringRecommendTopicNameRecommendAttachTopic = null;

        // With no recommend, recommendAttachTopic stays null and is still formatted into the topic
        // string as a null argument, not skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                if (recommend != null) {
                    // read recommend.attachTopic
                    recommendAttachTopic = recommend.attachTopic;
                    // read recommend.count
                    recommendCount = recommend.count();
                }

                // read @string/recommend_topic_name
                topicAndroidStringRecommendTopicNameRecommendAttachTopic = topic.getResources().getString(R.string.recommend_topic_name, recommendAttachTopic);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.count, recommendCount);
            // The root's tag, cleared in the constructor, now holds attachTopic (null when
            // recommend is null), so code with the root view can read the topic from it.
            this.mboundView0.setTag(recommendAttachTopic);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.topic, topicAndroidStringRecommendTopicNameRecommendAttachTopic);
        }
        // setListener alone leaves 0x1, which matches 0x5 but not 0x6, so only the listeners are
        // touched and the texts stay as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            this.count.setOnClickListener(listener);
            this.desc.setOnClickListener(listener);
            this.more.setOnClickListener(listener);
            // A null listener is passed to all four views, which removes their click handlers.
            this.topic.setOnClickListener(listener);
        }
    }
    /**
     * The constructor's invalidateAll replaces this all-ones start value with 0x4 before any pass
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): recommend
        flag 2 (0x4L): null
    flag mapping end*/
}
