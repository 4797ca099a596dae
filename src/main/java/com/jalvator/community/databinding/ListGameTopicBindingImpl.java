/*
 * Binds a Topic to one ImageView by following topic.content.body.media, taking the list entry at
 * index 1 and passing its url to ImageViewAttrAdapter.setLocalImage. setTopic and change callbacks
 * from the observed topic set dirty bit 0x1, invalidateAll sets 0x2, and each path requests a
 * rebind. executeBindings later takes and clears the flags under the object lock and pushes the
 * url when either bit is set.
 */
package com.jalvator.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ListGameTopicBindingImpl extends ListGameTopicBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView0;

    public ListGameTopicBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListGameTopicBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; slot 0 holds the topic that setTopic registers.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit, including the all-ones start value, with 0x2 alone; 0x2
                // lies inside the 0x3 mask in executeBindings, so the pending pass rebinds the
                // image.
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
        if (89 == variableId) {
            setTopic((com.jalvator.community.entity.Topic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopic(@Nullable com.jalvator.community.entity.Topic Topic) {
        // Moves observation from the previous topic to the new one, or to none for null, so later
        // changes on the old topic no longer mark this binding dirty.
        updateRegistration(0, Topic);
        this.mTopic = Topic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopic((com.jalvator.community.entity.Topic) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopic(com.jalvator.community.entity.Topic Topic, int fieldId) {
        // Only a change reported with field id 0 marks the topic dirty and returns true; any other
        // field id triggers no rebind.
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
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setter that runs during this
            // pass sets fresh bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String topicContentBody1MediaUrl = null;
        com.jalvator.community.entity.Topic topic = mTopic;
        java.util.List<com.jalvator.community.entity.UploadFile> topicContentBody1Media = null;
        com.jalvator.community.entity.TopicContent topicContent = null;
        com.jalvator.community.entity.UploadFile topicContentBody1Media1 = null;
        com.jalvator.community.entity.TopicBody topicContentBody1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each link of the chain is guarded, so a null anywhere leaves the url null; a
                // topic whose content is null, for example, reaches setLocalImage with null.
                if (topic != null) {
                    // read Topic.content
                    topicContent = topic.content;
                }


                if (topicContent != null) {
                    // read Topic.content.body
                    topicContentBody1 = topicContent.body;
                }


                if (topicContentBody1 != null) {
                    // read Topic.content.body.media
                    topicContentBody1Media = topicContentBody1.media;
                }


                if (topicContentBody1Media != null) {
                    // read Topic.content.body.media.get(1)
                    topicContentBody1Media1 = getFromList(topicContentBody1Media, 1);
                }


                if (topicContentBody1Media1 != null) {
                    // read Topic.content.body.media.get(1).url
                    topicContentBody1MediaUrl = topicContentBody1Media1.url;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for any bit in 0x3, so after setTopic (0x1) or invalidateAll (0x2) the image
            // view receives the url, or null when the chain broke.
            com.jalvator.community.binding.ImageViewAttrAdapter.setLocalImage(this.mboundView0, topicContentBody1MediaUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topic
        flag 1 (0x2L): null
    flag mapping end*/
}
