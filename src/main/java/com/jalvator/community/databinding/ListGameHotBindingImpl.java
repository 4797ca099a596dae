/*
 * Binds a Topic and a click listener to a list row: game name, description text, the second media
 * image and its size, the poster's icon, and a like toggle with its count. Setters and
 * observed-field callbacks set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings takes and clears those bits, re-reads only the Topic paths whose masks match,
 * and pushes the results into the views. Three observer slots (0 topic.user, 1 topic, 2
 * topic.record) are re-registered during binding, so changes to the nested objects also schedule
 * updates.
 */
package com.jalvator.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalvator.community.R;
import com.jalvator.community.widget.StateView;

public class ListGameHotBindingImpl extends ListGameHotBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id line is the only one collected by id; it lands at index 6 of the
        // bindings array and gets no binding expression.
        sViewsWithIds.put(R.id.line, 6);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout container;

    public ListGameHotBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array (indices 0 to 6) from the root view, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListGameHotBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observer slots, matching the ids 0 to 2 used by
        // updateRegistration and onFieldChange; index 0, the root container, is kept by this class
        // instead.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.jalvator.library.widget.SquaredImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (StateView) bindings[5]
            );
        // These views were matched by their tags during mapBindings; clearing the tags frees them,
        // and loveCount's tag is set again to the topic in executeBindings.
        this.gameDesc.setTag(null);
        this.gameName.setTag(null);
        this.icon.setTag(null);
        this.image.setTag(null);
        this.loveCount.setTag(null);
        this.container = (android.support.constraint.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Sets bit 0x80 so the first executeBindings pushes every value, even with no variables
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask tested in executeBindings (0xf7,
                // 0x82, 0x93, 0xa2, 0x88, 0xc6) contains 0x80, so no pending bit is lost.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 38 goes to setLoveListener and 89 to setTopic; any other id returns false so the
        // caller knows this layout lacks that variable, while a value of the wrong type fails at
        // the cast.
        if (38 == variableId) {
            setLoveListener((android.view.View.OnClickListener) variable);
        }
        else if (89 == variableId) {
            setTopic((com.jalvator.community.entity.Topic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoveListener(@Nullable android.view.View.OnClickListener LoveListener) {
        this.mLoveListener = LoveListener;
        synchronized(this) {
            // Bit 0x8 appears only in mask 0x88 and is left out of 0xf7, so changing just the
            // listener rebinds the click handler without re-reading the topic.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setTopic(@Nullable com.jalvator.community.entity.Topic Topic) {
        // Moves observer slot 1 to the new topic, so its later property changes arrive in
        // onFieldChange with localFieldId 1.
        updateRegistration(1, Topic);
        this.mTopic = Topic;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true result means a dirty bit
        // was set and a rebind is due.
        switch (localFieldId) {
            case 0 :
                return onChangeTopicUser((com.jalvator.community.entity.User) object, fieldId);
            case 1 :
                return onChangeTopic((com.jalvator.community.entity.Topic) object, fieldId);
            case 2 :
                return onChangeTopicRecord((com.jalvator.community.entity.CountRecord) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopicUser(com.jalvator.community.entity.User TopicUser, int fieldId) {
        // fieldId 0 means the whole user changed (bit 0x1); 36 sets 0x10, found only in mask 0x93,
        // so only the icon is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopic(com.jalvator.community.entity.Topic Topic, int fieldId) {
        // fieldId 0 sets 0x2, which is in every topic-reading mask; 81 sets 0x20, found only in
        // mask 0xa2, so only the like state is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopicRecord(com.jalvator.community.entity.CountRecord TopicRecord, int fieldId) {
        // Both a whole-record change (0x4) and field 5 (0x40) fall in mask 0xc6, so either one
        // refreshes only the like count.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-binding sets fresh bits
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recommendTopicNameTopicAttachTopicGameNameAndroidStringRecommendTopicNameTopicAttachTopic = null;
        boolean topicLikeEq1 = false;
        android.view.View.OnClickListener loveListener = mLoveListener;
        com.jalvator.community.entity.UploadFile contentBodyMedia1 = null;
        int topicRecordLikeCount = 0;
        java.lang.String contentBodyText = null;
        java.lang.String stringValueOfTopicRecordLikeCount = null;
        java.util.List<com.jalvator.community.entity.UploadFile> contentBodyMedia = null;
        com.jalvator.community.entity.User topicUser = null;
        int contentBodyMedia1Height = 0;
        com.jalvator.community.entity.Topic topic = mTopic;
        com.jalvator.community.entity.TopicBody contentBody = null;
        int topicLike = 0;
        int contentBodyMedia1Width = 0;
        java.lang.String contentBodyMedia1Url = null;
        java.lang.String topicUserIcon = null;
        com.jalvator.community.entity.CountRecord topicRecord = null;
        java.lang.String topicAttachTopic = null;
        com.jalvator.community.entity.TopicContent topicContent = null;


        // 0xf7 is every bit except the listener's 0x8, so a listener-only change skips all topic
        // reads.
        if ((dirtyFlags & 0xf7L) != 0) {

                // Runs when the topic is replaced (0x2) or all is invalidated (0x80).
                if ((dirtyFlags & 0x82L) != 0) {

                        // Each step is null-checked, so a missing topic, content or body leaves
                        // the later values null or 0, and the views are cleared instead of
                        // crashing.
                        if (topic != null) {
                            // read topic.attachTopic
                            topicAttachTopic = topic.attachTopic;
                            // read topic.content
                            topicContent = topic.content;
                        }

                        // read android.string.recommend_topic_name
                        recommendTopicNameTopicAttachTopicGameNameAndroidStringRecommendTopicNameTopicAttachTopic = this.gameName.getResources().getString(R.string.recommend_topic_name, topicAttachTopic);

                        if (topicContent != null) {
                            // read topic.content.body
                            contentBody = topicContent.body;
                        }

                        if (contentBody != null) {
                            // read topic.content.body.media
                            contentBodyMedia = contentBody.media;
                            // read topic.content.body.text
                            contentBodyText = contentBody.text;
                        }

                        // getFromList returns null when the index is out of range, so a list with
                        // fewer than two entries leaves the URL null and the width and height at
                        // 0.
                        if (contentBodyMedia != null) {
                            // read topic.content.body.media[1]
                            contentBodyMedia1 = getFromList(contentBodyMedia, 1);
                        }

                        if (contentBodyMedia1 != null) {
                            // read topic.content.body.media[1].url
                            contentBodyMedia1Url = contentBodyMedia1.url;
                            // read topic.content.body.media[1].width
                            contentBodyMedia1Width = contentBodyMedia1.width;
                            // read topic.content.body.media[1].height
                            contentBodyMedia1Height = contentBodyMedia1.height;
                        }
                }

                // Mask 0x93 covers user replaced, topic replaced, icon changed or invalidate all.
                if ((dirtyFlags & 0x93L) != 0) {

                        if (topic != null) {
                            // read topic.user
                            topicUser = topic.user;
                        }
                        // Points slot 0 at the current user, or clears it when the user is null,
                        // so changes to a former user stop reaching this binding.
                        updateRegistration(0, topicUser);

                        if (topicUser != null) {
                            // read topic.user.icon
                            topicUserIcon = topicUser.getIcon();
                        }
                }

                // Example: like 1 gives checked true; any other value, including the 0 left by a
                // null topic, gives false.
                if ((dirtyFlags & 0xa2L) != 0) {

                        if (topic != null) {
                            // read topic.like
                            topicLike = topic.getLike();
                        }

                        // read topic.like == 1
                        topicLikeEq1 = (topicLike) == (1);
                }

                // With a null topic or record, the count stays 0 and the text becomes "0".
                if ((dirtyFlags & 0xc6L) != 0) {

                        if (topic != null) {
                            // read topic.record
                            topicRecord = topic.record;
                        }
                        // Points slot 2 at the current record so its likeCount changes reach
                        // onChangeTopicRecord.
                        updateRegistration(2, topicRecord);

                        if (topicRecord != null) {
                            // read topic.record.likeCount
                            topicRecordLikeCount = topicRecord.getLikeCount();
                        }

                        // read String.valueOf(topic.record.likeCount)
                        stringValueOfTopicRecordLikeCount = java.lang.String.valueOf(topicRecordLikeCount);
                }
        }
        // Example: setTopic sets only 0x2, which makes this block and the icon, like and count
        // blocks run, while the 0x88 listener block is skipped.
        if ((dirtyFlags & 0x82L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.gameDesc, contentBodyText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.gameName, recommendTopicNameTopicAttachTopicGameNameAndroidStringRecommendTopicNameTopicAttachTopic);
            com.jalvator.community.binding.ImageViewAttrAdapter.setLocalImage(this.image, contentBodyMedia1Url);
            com.jalvator.community.binding.ImageViewAttrAdapter.resetSize(this.image, contentBodyMedia1Width, contentBodyMedia1Height);
            // The tag is rewritten only when the topic is replaced or all is invalidated, not on
            // like or count changes.
            this.loveCount.setTag(topic);
        }
        if ((dirtyFlags & 0x93L) != 0) {

            com.jalvator.community.binding.ImageViewAttrAdapter.setIcon(this.icon, topicUserIcon);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.loveCount.setChecked(topicLikeEq1);
        }
        // Runs only for a new listener (0x8) or invalidate all; a null listener is passed through
        // as is.
        if ((dirtyFlags & 0x88L) != 0) {

            this.loveCount.setOnClickListener(loveListener);
        }
        if ((dirtyFlags & 0xc6L) != 0) {

            this.loveCount.setText(stringValueOfTopicRecordLikeCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topic.user
        flag 1 (0x2L): topic
        flag 2 (0x4L): topic.record
        flag 3 (0x8L): loveListener
        flag 4 (0x10L): topic.user.icon
        flag 5 (0x20L): topic.like
        flag 6 (0x40L): topic.record.likeCount
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
