/*
 * Binds a recommended-topic card: a ConstraintLayout root with three text views, a cover image and
 * a topic RecyclerView. setTopic and setClickListener each store their value, set a dirty bit and
 * request a rebind. When the topic changed, executeBindings writes the topic's count text, its
 * formatted name and the root tag. When the listener changed, it attaches that one click listener
 * to four views. A full rebind refreshes both groups.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvator.community.entity.RecommendTopic;
import com.jalvator.tool.R;

public class RecommendTopicBinding2 extends RecommendTopicBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the topic list is found by id, into slot 5; slots 1 to 4 are the tagged text and
        // image views.
        sViewsWithIds.put(R.id.topic_list, 5);
    }

    // views
    private final ConstraintLayout rootLayout;

    // bit 0: clickListener, bit 1: topic, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public RecommendTopicBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RecommendTopicBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because topic and listener are plain values, not observed
        // objects, so their changes arrive only through the setters.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (ImageView) bindings[4]
                , (TextView) bindings[1]
                , (RecyclerView) bindings[5]
        );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 89 and 49 are routed to the typed setters, and any other id returns false. A value
        // of the wrong type throws ClassCastException at the cast.
        if (89 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (49 == variableId) {
            setTopic((RecommendTopic) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            // Bit value 1 marks the listener group for the next pass.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setTopic(RecommendTopic Topic) {
        this.topic = Topic;
        synchronized (this) {
            // Bit value 2 marks the topic group for the next pass.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(49);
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
        String countViewJavaLangObjectNull = null;
        String topicName = null;
        View.OnClickListener clickListener = this.clickListener;
        RecommendTopic topic = this.topic;
        String attachTopic = null;

        // Mask 6 is topic (2) or full rebind (4). With a null topic, attachTopic and the count
        // text stay null, yet the name string is still formatted with a null argument.
        if ((dirtyFlags & 6) != 0) {

                if (topic != null) {
                    // read topic.attachTopic
                    attachTopic = topic.attachTopic;

                    // read topic.count()
                    countViewJavaLangObjectNull = topic.count();
                }


            // format the topic name
            topicName = countView.getResources().getString(R.string.recommend_topic_name, attachTopic);
        }
        if ((dirtyFlags & 6) != 0) {

            // titleView shows topic.count() and countView shows the formatted name, while the
            // root's tag holds attachTopic.
            TextViewBindingAdapter.setText(this.titleView, countViewJavaLangObjectNull);
            this.rootLayout.setTag(attachTopic);
            TextViewBindingAdapter.setText(this.countView, topicName);
        }
        // Mask 5 is listener (1) or full rebind (4). For example, after setTopic alone dirtyFlags
        // is 2: 2 & 6 is nonzero, so the text is updated, while 2 & 5 is 0, so the listeners are
        // left alone.
        if ((dirtyFlags & 5) != 0) {

            this.titleView.setOnClickListener(clickListener);
            this.subtitleView.setOnClickListener(clickListener);
            this.coverImage.setOnClickListener(clickListener);
            this.countView.setOnClickListener(clickListener);
        }
    }

}
