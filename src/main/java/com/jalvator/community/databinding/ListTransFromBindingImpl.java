/*
 * Binds a Topic to the list_trans_from row: the game name from topic.content.body.gameConfig goes
 * into a text view, and the URL of the entry at index 1 of topic.content.body.media goes into a
 * square image. setTopic registers the topic in observer slot 0, sets bit 0x1 and requests a
 * rebind. executeBindings takes and clears the bits under the lock and, when the topic bit or the
 * full-refresh bit 0x2 is set, walks the nested chain with a null check at each level before
 * writing both views.
 */
package com.jalvator.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalvator.community.R;

public class ListTransFromBindingImpl extends ListTransFromBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // fl_trans and tv_trans carry no expressions, so they are found by id and placed at slots
        // 3 and 4 of the five-entry bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_trans, 3);
        sViewsWithIds.put(R.id.tv_trans, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.jalvator.library.widget.SquaredImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    private long mDirtyFlags = -1L;

    public ListTransFromBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListTransFromBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed slot, used only for the topic.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jalvator.library.widget.SquaredImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x2, which the 0x3 mask in executeBindings covers, so the first
        // pass writes both views even with no topic set.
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
        // 89 is the only variable id this layout accepts; any other id returns false.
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
        // The topic is registered in slot 0 before it is stored, moving the change callback from
        // the old topic to the new one.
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
        // Only a whole-object notification (fieldId 0) marks the topic dirty. Notifications for
        // any other field id return false and leave both views as they are.
        switch (fieldId) {
            case 0 :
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
            // The bits are taken and cleared together, so a setTopic during binding schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String uploadFileUrl = null;
        com.jalvator.community.entity.TopicContent topicContent = null;
        com.jalvator.community.entity.TopicGameConfig topicContentBodyGameConfig = null;
        com.jalvator.community.entity.UploadFile uploadFile = null;
        java.util.List<com.jalvator.community.entity.UploadFile> topicContentBodyMedia = null;
        java.lang.String topicContentBodyGameConfigGameName = null;
        com.jalvator.community.entity.TopicBody topicContentBody = null;
        com.jalvator.community.entity.Topic topic = mTopic;

        // A single mask covers both the topic bit and the full-refresh bit, since both views
        // depend on the same chain.
        if ((dirtyFlags & 0x3L) != 0) {


                if (topic != null) {
                    // read topic.content
                    topicContent = topic.content;
                }


                if (topicContent != null) {
                    // read topic.content.body
                    topicContentBody = topicContent.body;
                }
                if (topicContentBody != null) {
                    // read topic.content.body.gameConfig
                    topicContentBodyGameConfig = topicContentBody.gameConfig;
                    // read topic.content.body.media
                    topicContentBodyMedia = topicContentBody.media;
                }
                if (topicContentBodyGameConfig != null) {
                    // read topic.content.body.gameConfig.gameName
                    topicContentBodyGameConfigGameName = topicContentBodyGameConfig.gameName;
                }

                // getFromList returns the element at index 1, which is the second entry. Example:
                // a media list with one entry gives null, so the image receives a null URL.
                if (topicContentBodyMedia != null) {
                    // read getFromList(topic.content.body.media, 1)
                    uploadFile = getFromList(topicContentBodyMedia, 1);
                }


                if (uploadFile != null) {
                    // read getFromList(topic.content.body.media, 1).url
                    uploadFileUrl = uploadFile.url;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each link in the chain may be null. In that case the image adapter gets a null URL
            // and the text view gets null text, replacing whatever the row showed before.
            com.jalvator.community.binding.ImageViewAttrAdapter.setImage(this.mboundView1, uploadFileUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, topicContentBodyGameConfigGameName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): topic
        flag 1 (0x2L): null
    flag mapping end*/
}
