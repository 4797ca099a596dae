/*
 * Shows one image of a Topic. executeBindings walks topic.content.body.media, takes the entry at
 * index 1 and loads its url into the single ImageView. The topic is registered as observable local
 * field 0, so a change the Topic reports reaches onFieldChange, sets dirty bit 0x1 and triggers
 * the same rebind that setTopic does. A null at any step of the chain leaves the url null, and
 * that null is still passed to ImageLoader.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.jalvator.community.entity.Topic;
import com.jalvator.community.entity.TopicBody;
import com.jalvator.community.entity.TopicContent;
import com.jalvator.community.entity.UploadFile;
import com.jalvator.community.image.ImageLoader;

import java.util.List;

public class TopicImageBindingImpl extends TopicItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ImageView mImage;
    // pending binding flags
    private long mDirtyFlags = -1L;

    public TopicImageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the ImageView is the layout root itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TopicImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the slot that updateRegistration(0, ...) uses in setTopic.
        super(bindingComponent, root, 1
        );
        this.mImage = (ImageView) bindings[0];
        this.mImage.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (115 == variableId) {
            setTopic((Topic) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTopic(@Nullable Topic Topic) {
        // Registration comes before the field is stored. It moves the change listener from the
        // previous topic to this one, so local field 0 in onFieldChange refers to the topic being
        // set.
        updateRegistration(0, Topic);
        this.mTopic = Topic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Topic topic = mTopic;
        TopicContent topicContent = null;
        TopicBody topicContentBody = null;
        String topicContentBodyMediaAtPositionUrl = null;
        List<UploadFile> topicContentBodyMedia = null;
        UploadFile topicContentBodyMediaAtPosition = null;

        // Example: a media list with two entries yields the second entry's url. With a single
        // entry, getFromList returns null for index 1 and the url stays null.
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
                    // read topic.content.body.media
                    topicContentBodyMedia = topicContentBody.media;
                }
                // getFromList checks the bounds, so a short list gives null instead of throwing.
                if (topicContentBodyMedia != null) {
                    // read topic.content.body.media[1]
                    topicContentBodyMediaAtPosition = ViewDataBinding.getFromList(topicContentBodyMedia, 1);
                }
                if (topicContentBodyMediaAtPosition != null) {
                    // read topic.content.body.media[1].url
                    topicContentBodyMediaAtPositionUrl = topicContentBodyMediaAtPosition.url;
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageLoader.loadImageBare(this.mImage, topicContentBodyMediaAtPositionUrl);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the topic; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopic((Topic) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopic(Topic Topic, int fieldId) {
        // Only field id 0 marks the binding dirty. That id is the library's whole-object change
        // (BR._all), so a change to a single named property of Topic returns false and does not
        // rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                // Returning true tells ViewDataBinding to schedule a rebind.
                return true;
            }
        }
        return false;
    }
    // flag mapping
    //   flag 0 (0x1L): topic
    //   flag 1 (0x2L): null
    // end
}
