/*
 * Binding for list_user_info_game that shows a topic's game: the image view gets the URL of the
 * second media entry, and the text view gets the game name. setTopic, a change reported by the
 * observed topic, and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock. If bit 0x1 or 0x2 is
 * set, it walks topic.content.body without dereferencing null and pushes both values to the views.
 * Any missing link in that chain leaves the value null.
 */
package com.jalvator.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ListUserInfoGameBindingImpl extends ListUserInfoGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views with ids, so mapBindings finds views only
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.jalvator.library.widget.SquaredImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ListUserInfoGameBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the three tagged views of the layout into an array indexed 0 to 2 before the
        // private constructor assigns them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListUserInfoGameBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot; slot 0 holds the topic that setTopic registers for change
        // notification.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that each view carried for mapBindings, now that the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jalvator.library.widget.SquaredImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views show the state of a null topic until
        // setTopic runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x2, the full-refresh bit. executeBindings tests the
                // mask 0x3, and 0x2 & 0x3 = 2, so both views are refreshed.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any other id returns false and changes nothing.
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
        // Moves observation slot 0 to the new topic before storing it, so later field changes of
        // this topic reach onFieldChange.
        updateRegistration(0, Topic);
        this.mTopic = Topic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Same id that setVariable accepts for the topic.
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds the topic registered by setTopic.
                return onChangeTopic((com.jalvator.community.entity.Topic) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopic(com.jalvator.community.entity.Topic Topic, int fieldId) {
        // Only field id 0 marks the topic dirty and returns true; any other id returns false and
        // leaves the flags as they were.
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
        // Takes and clears the flags in one locked step. A setter running during the bind
        // therefore sets fresh bits and requests its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String topicContentBodyGameConfigGameName = null;
        java.lang.String topicContentBodyMedia1Url = null;
        com.jalvator.community.entity.TopicContent topicContent = null;
        com.jalvator.community.entity.Topic topic = mTopic;
        com.jalvator.community.entity.UploadFile topicContentBodyMedia1 = null;
        java.util.List<com.jalvator.community.entity.UploadFile> topicContentBodyMedia = null;
        com.jalvator.community.entity.TopicBody topicContentBody = null;
        com.jalvator.community.entity.TopicGameConfig topicContentBodyGameConfig = null;

        if ((dirtyFlags & 0x3L) != 0) {


                if (topic != null) {
                    // read Topic.content
                    topicContent = topic.content;
                }


                if (topicContent != null) {
                    // read Topic.content.body
                    topicContentBody = topicContent.body;
                }


                if (topicContentBody != null) {
                    // read Topic.content.body.gameConfig
                    topicContentBodyGameConfig = topicContentBody.gameConfig;
                    // read Topic.content.body.media
                    topicContentBodyMedia = topicContentBody.media;
                }


                if (topicContentBodyGameConfig != null) {
                    // read Topic.content.body.gameConfig.gameName
                    topicContentBodyGameConfigGameName = topicContentBodyGameConfig.gameName;
                }


            if (topicContentBodyMedia != null) {
                // read Topic.content.body.media[1]
                topicContentBodyMedia1 = getFromList(topicContentBodyMedia, 1);
            }


            if (topicContentBodyMedia1 != null) {
                // read Topic.content.body.media[1].url
                topicContentBodyMedia1Url = topicContentBodyMedia1.url;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives null when any link from topic to the second media entry is missing.
            com.jalvator.community.binding.ImageViewAttrAdapter.setLocalImage(this.mboundView1, topicContentBodyMedia1Url);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, topicContentBodyGameConfigGameName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topic
        flag 1 (0x2L): null
    flag mapping end*/
}
