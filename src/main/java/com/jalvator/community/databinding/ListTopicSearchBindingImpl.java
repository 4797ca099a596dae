/*
 * Fills one row of topic search results with the topic's icon and title. setTopic replaces the
 * whole topic and sets bit 0x1. executeBindings takes the bits under the lock and, when a bit in
 * 0x3 is set, reads the title and icon from the topic. It then passes the icon to
 * ImageViewAttrAdapter and the title to the text view. Because the fields are read straight from
 * the object, editing the title or icon of the same topic shows nothing until setTopic or
 * invalidateAll runs again.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvator.community.entity.TopicSearch;

/**
 * Binds one topic search hit: its icon and its title.
 */
public class ListTopicSearchBindingImpl extends TopicSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ListTopicSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the icon at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListTopicSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the title view before the icon view, the reverse of their slot
        // order, so these arguments must stay in this order.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tags that were used to find these views frees the tag slots for other code.
        this.searchIcon.setTag(null);
        this.searchText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 89 is the topic variable id. An object of another type under that id fails the cast with
        // a ClassCastException.
        if (89 == variableId) {
            setTopic((TopicSearch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopic(@Nullable TopicSearch Topic) {
        this.topic = Topic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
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
            mDirtyFlags = 0;
        }
        TopicSearch topic = this.topic;
        // Both values start as null, so a null topic clears the title and passes a null icon to
        // the adapter.
        java.lang.String topicTitle = null;
        java.lang.String topicIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null topic skips the reads, which leaves the title and icon null.
                if (topic != null) {
                    // read topic.title
                    topicTitle = topic.title;
                    // read topic.icon
                    topicIcon = topic.icon;
                }
        }
        // This uses the same mask as above. Icon and title are always set together, so one can
        // never be stale while the other is fresh.
        if ((dirtyFlags & 0x3L) != 0) {
            com.jalvator.community.binding.ImageViewAttrAdapter.setIcon(this.searchIcon, topicIcon);
            TextViewBindingAdapter.setText(this.searchText, topicTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topic
        flag 1 (0x2L): null
    flag mapping end*/
}
