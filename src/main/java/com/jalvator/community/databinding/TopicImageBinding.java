/*
 * Shows one image of a topic by following topic.content.body.media, taking the item at index 1 and
 * loading its url into a square image view. setTopic registers the topic as an observed object and
 * marks it dirty. executeBindings clears the pending bits and walks the chain, stopping at the
 * first null. A full invalidation uses bit 0x2 and a topic change uses 0x1, and both lead to the
 * same reload.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.jalvator.community.entity.Topic;
import com.jalvator.community.image.ImageLoader;
import com.jalvator.library.widget.SquaredImageView;

public class TopicImageBinding extends GameInfoGameBinding {

    /**
     * The value -1 keeps all bindings pending until the constructor's invalidateAll sets it to
     * 0x2.
     */
    private long dirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout frameView;
    private final SquaredImageView imageView;

    public TopicImageBinding(DataBindingComponent bindingComponent, View root) {
        // Two bound views: the root frame at slot 0 and the image at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TopicImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-object slot, used for the topic.
        super(bindingComponent, root, 1);
        this.frameView = (FrameLayout) bindings[0];
        this.frameView.setTag(null);
        this.imageView = (SquaredImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 115 is the id setTopic notifies; any other id is reported as not handled.
        if (115 == variableId) {
            setTopic((Topic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopic(Topic Topic) {
        // Moves the observed-object listener from the previous topic to this one, so its change
        // notifications reach onFieldChange.
        updateRegistration(0, Topic);
        this.topic = Topic;
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopic((Topic) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopic(Topic Topic, int fieldId) {
        // Only whole-object notifications (field id 0) trigger a rebind; notifications for single
        // properties return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String localTopicContentBodyMediaUrl = null;
        com.jalvator.community.entity.UploadFile localTopicContentBodyMedia1 = null;
        com.jalvator.community.entity.TopicContent localTopicContent = null;
        com.jalvator.community.entity.Topic Topic = this.topic;
        com.jalvator.community.entity.TopicBody localTopicContentBody = null;
        java.util.List<com.jalvator.community.entity.UploadFile> localTopicContentBodyMedia = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (Topic != null) {
                    localTopicContent = Topic.content;
                }


                if (localTopicContent != null) {
                    localTopicContentBody = localTopicContent.body;
                }

            if ((dirtyFlags & 0x3L) != 0) {

                    if (localTopicContentBody != null) {
                        localTopicContentBodyMedia = localTopicContentBody.media;
                    }


                if (localTopicContentBodyMedia != null) {
                    // getFromList returns null when the index is outside the list, so media [a]
                    // yields a null url while media [a, b] picks b.
                    localTopicContentBodyMedia1 = getFromList(localTopicContentBodyMedia, 1);
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {

                    if (localTopicContentBodyMedia1 != null) {
                        localTopicContentBodyMediaUrl = localTopicContentBodyMedia1.url;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Called with the url, which may be null, on every topic change or full rebind.
            ImageLoader.loadImageBare(this.imageView, localTopicContentBodyMediaUrl);
        }
    }
}
