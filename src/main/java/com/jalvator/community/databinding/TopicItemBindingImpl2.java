/*
 * Binds a Topic to a grid cell: the second media file's url is loaded into imageView and the topic
 * record's like count is shown in likeCountView. Topic and its CountRecord are observed through
 * registration slots 0 and 1, and onFieldChange turns their change notifications into dirty bits:
 * 0x1 topic, 0x2 record, 0x4 like count. executeBindings takes and clears the bits, re-registers
 * the current record, and reloads the image only when the topic itself changed or on the full bind
 * (0x8).
 */
package com.jalvator.community.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import java.util.List;

public class TopicItemBindingImpl2 extends TopicGameBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout container;
    private final com.jalvator.library.widget.SquaredImageView imageView;
    private final android.widget.TextView likeCountView;

    public TopicItemBindingImpl2(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TopicItemBindingImpl2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves the two observable slots used by updateRegistration:
        // 0 for the topic, 1 for its record.
        super(bindingComponent, root, 2);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.imageView = (com.jalvator.library.widget.SquaredImageView) bindings[1];
        this.imageView.setTag(null);
        this.likeCountView = (android.widget.TextView) bindings[2];
        this.likeCountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopic((com.jalvator.community.entity.Topic) variable, fieldId);
            case 1 :
                return onChangeRecord((com.jalvator.community.entity.CountRecord) variable, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a whole-topic change, marks the topic bit; any other property change on the
     * topic returns false and causes no rebind.
     */
    private boolean onChangeTopic(com.jalvator.community.entity.Topic Topic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecord(com.jalvator.community.entity.CountRecord Record, int fieldId) {
        // Field id 0 means the whole record changed and id 7 a single property, which the flag map
        // names likeCount; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only id 115, the topic, is accepted; other ids return false.
            if (115 == variableId) {
                setTopic((com.jalvator.community.entity.Topic) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        @Override
        public void setTopic(com.jalvator.community.entity.Topic Topic) {
            // Registering first moves the slot-0 listener from any previous topic to this one, so
            // later changes on the old topic no longer mark this binding dirty.
            updateRegistration(0, Topic);
            this.topic = Topic;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(115);
            super.requestRebind();
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvator.community.entity.TopicContent contentContentTopic = null;
        int likeCountRecordCount0 = 0;
        java.lang.String stringValueOfRecordLikeCount = null;
        com.jalvator.community.entity.CountRecord record = null;
        com.jalvator.community.entity.Topic topic = this.topic;
        java.lang.String mediaUrl = null;
        // Any bit re-reads the record and its like count. A null topic or a null record yields a
        // like count of 0, shown as "0".
        if ((dirtyFlags & 0xfL) != 0) {


            // read topic.record
            record = topic != null ? topic.record : null;
            // Re-registering slot 1 on every pass means a replaced record is observed and the old
            // one is dropped; a null record simply clears the slot.
            updateRegistration(1, record);


            // read record.getLikeCount()
            likeCountRecordCount0 = record != null ? record.getLikeCount() : 0;


            // read String.valueOf(record.getLikeCount())
            stringValueOfRecordLikeCount = java.lang.String.valueOf(likeCountRecordCount0);
            // Mask 0x9 limits the media lookup to topic changes and the full bind, since record
            // changes cannot affect it.
            if ((dirtyFlags & 0x9L) != 0) {
                // read topic.content
                contentContentTopic = topic != null ? topic.content : null;
                // read topic.content.body
                com.jalvator.community.entity.TopicBody body = contentContentTopic != null ? contentContentTopic.body : null;
                // read topic.content.body.media
                List<com.jalvator.community.entity.UploadFile> media = body != null ? body.media : null;
                // read topic.content.body.media[1]
                com.jalvator.community.entity.UploadFile file = media != null ? ViewDataBinding.getFromList(media, 1) : null;
                // getFromList returns null for an index out of range, so a topic with only one
                // media file yields a null url, which is still passed to loadImageBare.
                if (file != null) {
                    mediaUrl = file.url;
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.jalvator.community.image.ImageLoader.loadImageBare(this.imageView, mediaUrl);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountView, stringValueOfRecordLikeCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topic
        flag 1 (0x2L): topic.record
        flag 2 (0x4L): topic.record.likeCount
        flag 3 (0x8L): null
    flag mapping end*/
}
