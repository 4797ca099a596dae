/*
 * Binds a Topic to a frame holding a square image and a text view, which show the second media
 * image and the game name from the body's game config. setTopic and a whole-topic change set bit
 * 0x1, while invalidateAll sets 0x2; executeBindings takes and clears the flags under the lock
 * and, if either bit is set, walks topic.content.body with a null check at each step. Only the
 * topic itself is observed (slot 0), so changes inside its content, body or media show only after
 * the topic is replaced, reports a whole-object change, or all is invalidated.
 */
package com.jalvator.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ListGameInfoGameBindingImpl extends ListGameInfoGameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null means no view is collected by id alone; all three are matched by tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frame;
    @NonNull
    private final com.jalvator.library.widget.SquaredImageView image;
    @android.support.annotation.NonNull
    private final android.widget.TextView gameName;

    public ListGameInfoGameBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: the frame at 0, the image at 1 and the name at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListGameInfoGameBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observer slot used by updateRegistration(0, Topic).
        super(bindingComponent, root, 1
            );
        this.frame = (android.widget.FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.image = (com.jalvator.library.widget.SquaredImageView) bindings[1];
        this.image.setTag(null);
        this.gameName = (android.widget.TextView) bindings[2];
        this.gameName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both this bit and the topic bit fall in mask 0x3, so invalidating refreshes both
                // views.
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
        // 89 is the only variable id this layout accepts; any other returns false.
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
        // Moves observer slot 0 to the new topic before the field is stored.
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
        // Only a whole-object change (fieldId 0) marks the binding dirty; a change to any single
        // property is ignored and returns false.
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
        // Copying and clearing together under the lock lets a change that arrives during binding
        // trigger a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gameConfigGameName = null;
        com.jalvator.community.entity.TopicGameConfig contentBodyGameConfig = null;
        com.jalvator.community.entity.TopicContent topicContent = null;
        com.jalvator.community.entity.UploadFile contentBodyMedia1 = null;
        java.lang.String contentBodyMedia1Url = null;
        java.util.List<com.jalvator.community.entity.UploadFile> contentBodyMedia = null;
        com.jalvator.community.entity.Topic topic = mTopic;
        com.jalvator.community.entity.TopicBody contentBody = null;

        // Runs on a topic change (0x1) or invalidate all (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


                if (topic != null) {
                    // read topic.content
                    topicContent = topic.content;
                }


                if (topicContent != null) {
                    // read topic.content.body
                    contentBody = topicContent.body;
                }


                if (contentBody != null) {
                    // read topic.content.body.gameConfig
                    contentBodyGameConfig = contentBody.gameConfig;
                    // read topic.content.body.media
                    contentBodyMedia = contentBody.media;
                }


                // A missing game config leaves the name null.
                if (contentBodyGameConfig != null) {
                    // read topic.content.body.gameConfig.gameName
                    gameConfigGameName = contentBodyGameConfig.gameName;
                }


                // getFromList returns null for an index past the end, so a list with fewer than
                // two media entries leaves the URL null.
                if (contentBodyMedia != null) {
                    // read topic.content.body.media[1]
                    contentBodyMedia1 = getFromList(contentBodyMedia, 1);
                }


                if (contentBodyMedia1 != null) {
                    // read topic.content.body.media[1].url
                    contentBodyMedia1Url = contentBodyMedia1.url;
                }
        }
        // Both views are always updated together, and null values are passed on, clearing the
        // image and text when the topic or a nested part is missing.
        if ((dirtyFlags & 0x3L) != 0) {

            com.jalvator.community.binding.ImageViewAttrAdapter.setLocalImage(this.image, contentBodyMedia1Url);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.gameName, gameConfigGameName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topic
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
