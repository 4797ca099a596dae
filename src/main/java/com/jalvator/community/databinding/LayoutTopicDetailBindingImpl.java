/*
 * Binds a Topic, the Topic's user and its count record, plus a long-click and a click listener, to
 * the views of the topic detail layout. The setters and change callbacks only store values, OR
 * bits into mDirtyFlags under the instance lock and request a rebind. executeBindings later takes
 * those bits, clears them and writes only the views whose bits are set. The topic, its user and
 * its record sit in observation slots 1, 0 and 2, and onFieldChange turns a change in each slot
 * and field into its own bit. The 0x400 bit from invalidateAll is part of every mask, so it forces
 * a full bind.
 */
package com.jalvator.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalvator.community.R;

public class LayoutTopicDetailBindingImpl extends LayoutTopicDetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts three id-only views into slots 8, 9 and 10 of the bindings array, after the tagged
        // views in slots 0 to 7, which is why mapBindings is asked for 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 8);
        sViewsWithIds.put(R.id.image_list, 9);
        sViewsWithIds.put(R.id.line_2, 10);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public LayoutTopicDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects every view of the layout into one array first, then hands it to the private
        // constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutTopicDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots (user 0, topic 1, record 2), matching the ids used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[6]
            , (io.github.rockerhieu.emojicon.EmojiconTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (com.google.android.flexbox.FlexboxLayout) bindings[9]
            , (android.view.View) bindings[10]
            , (com.jalvator.community.widget.StateView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag on each bound view, since the view has already been found and placed in
        // the bindings array.
        this.commentCount.setTag(null);
        this.content.setTag(null);
        this.loveCount.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
        this.time.setTag(null);
        // Links the binding to its root view, then marks everything dirty so the first bind fills
        // every view.
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask in executeBindings includes 0x400,
                // so this one bit already selects every read and every write.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the listener bits 0x8 and 0x10, which only
            // re-attach listeners.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id matching none of the three branches returns false, so a caller can tell that this
        // layout does not use that variable.
        boolean variableSet = true;
        if (132 == variableId) {
            setContentListener((android.view.View.OnLongClickListener) variable);
        }
        else if (38 == variableId) {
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
    public void setContentListener(@Nullable android.view.View.OnLongClickListener ContentListener) {
        // Bit 0x8 is only in mask 0x408, so a new long-click listener re-attaches that listener
        // and recomputes nothing else.
        this.mContentListener = ContentListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public void setLoveListener(@Nullable android.view.View.OnClickListener LoveListener) {
        // Bit 0x10 is only in mask 0x410, so this rebind only sets loveCount's click listener.
        this.mLoveListener = LoveListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setTopic(@Nullable com.jalvator.community.entity.Topic Topic) {
        // Moves the slot-1 observer to the new topic before the field is stored, so later changes
        // on this topic reach onChangeTopic and the old topic stops reporting.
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
        // Slot numbers match the updateRegistration calls. Any other slot returns false, and no
        // rebind follows.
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
    /**
     * fieldId 0 sets 0x1, which is in every mask that reads the user (0x463, 0x403, 0x443, 0x423).
     * Field 36 sets 0x20, which only reaches the icon (0x423), and field 43 sets 0x40, which only
     * reaches the nick (0x443). Other fields return false.
     */
    private boolean onChangeTopicUser(com.jalvator.community.entity.User TopicUser, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 36: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 43: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * fieldId 0 sets the same 0x2 bit as setTopic. Field 81 sets 0x80, which is only in mask
     * 0x482, so only the liked state of loveCount is refreshed.
     */
    private boolean onChangeTopic(com.jalvator.community.entity.Topic Topic, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 81: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x4 (both count masks). Field 24 sets 0x100, so only the comment count is
     * refreshed (0x506), and field 5 sets 0x200, so only the like count is refreshed (0x606).
     */
    private boolean onChangeTopicRecord(com.jalvator.community.entity.CountRecord TopicRecord, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 24: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 5: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change arriving mid-bind sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int topicRecordCommentCount = 0;
        int topicUserIsVipViewVisibility = 0;
        java.lang.String topicCreateTimeToString = null;
        long topicCreateTime = 0;
        java.lang.String topicRecordLikeCountToString = null;
        boolean topicLiked = false;
        com.jalvator.community.entity.TopicBody topicContentBody = null;
        com.jalvator.community.entity.User topicUser = null;
        java.lang.String topicRecordCommentCountToString = null;
        boolean topicUserIsVip = false;
        int topicLike = 0;
        android.view.View.OnLongClickListener contentListener = mContentListener;
        android.view.View.OnClickListener loveListener = mLoveListener;
        java.lang.String topicContentBodyText = null;
        int topicRecordLikeCount = 0;
        com.jalvator.community.entity.Topic topic = mTopic;
        java.lang.String topicUserNick = null;
        java.lang.String topicUserIcon = null;
        com.jalvator.community.entity.CountRecord topicRecord = null;
        com.jalvator.community.entity.TopicContent topicContent = null;

        // 0x7e7 holds every bit except the listener bits 0x8 and 0x10, so a listener-only change
        // skips all model reads.
        if ((dirtyFlags & 0x7e7L) != 0) {


                if ((dirtyFlags & 0x402L) != 0) {

                        // With a null topic, createTime stays 0 and 0 is still passed to
                        // TimeUtils.distanceTimeUnix, so the time view always gets that call's
                        // result.
                        if (topic != null) {
                            // read topic.createTime
                            topicCreateTime = topic.createTime;
                            // read topic.content
                            topicContent = topic.content;
                        }


                        // read TimeUtils.distanceTimeUnix(topic.createTime)
                        topicCreateTimeToString = com.jalvator.community.utils.TimeUtils.distanceTimeUnix(topicCreateTime);


                        // Each step of topic.content.body.text is null-checked, so any missing
                        // link leaves the text null for setTopicText.
                        if (topicContent != null) {
                            // read topic.content.body
                            topicContentBody = topicContent.body;
                        }


                        if (topicContentBody != null) {
                            // read topic.content.body.text
                            topicContentBodyText = topicContentBody.text;
                        }
                }
                if ((dirtyFlags & 0x463L) != 0) {


                        if (topic != null) {
                            // read topic.user
                            topicUser = topic.user;
                        }
                        // Re-points slot 0 to whatever user the current topic holds on every pass
                        // through this block, so replacing the topic also moves the user
                        // observation. A null user leaves the slot empty.
                        updateRegistration(0, topicUser);


                        // isVip has no field bit of its own and is re-read only on 0x403. The
                        // badge is VISIBLE when true and GONE otherwise, so a null user hides it
                        // and frees its space.
                        if ((dirtyFlags & 0x403L) != 0) {

                                if (topicUser != null) {
                                    // read topic.user.isVip
                                    topicUserIsVip = topicUser.isVip();
                                }
                            if((dirtyFlags & 0x403L) != 0) {
                                if(topicUserIsVip) {
                                        dirtyFlags |= 0x1000L;
                                }
                                else {
                                        dirtyFlags |= 0x800L;
                                }
                            }


                                // read topic.user.isVip ? View.VISIBLE : View.GONE
                                topicUserIsVipViewVisibility = ((topicUserIsVip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        }
                        if ((dirtyFlags & 0x443L) != 0) {


                                if (topicUser != null) {
                                    // read topic.user.nick
                                    topicUserNick = topicUser.getNick();
                                }
                        }
                        if ((dirtyFlags & 0x423L) != 0) {


                                if (topicUser != null) {
                                    // read topic.user.icon
                                    topicUserIcon = topicUser.getIcon();
                                }
                        }
                }
                // Liked only when like equals exactly 1: like 0 or 2 both give false, and a null
                // topic gives like 0, so the view is unchecked.
                if ((dirtyFlags & 0x482L) != 0) {


                        if (topic != null) {
                            // read topic.like
                            topicLike = topic.getLike();
                        }


                        // read topic.like == 1
                        topicLiked = (topicLike) == (1);
                }
                if ((dirtyFlags & 0x706L) != 0) {


                        if (topic != null) {
                            // read topic.record
                            topicRecord = topic.record;
                        }
                        // Like slot 0 above, slot 2 follows the current topic's record on each
                        // pass, so count changes on a newly assigned record are observed.
                        updateRegistration(2, topicRecord);


                        // A null record leaves the count at 0, and String.valueOf turns that into
                        // "0", so the view shows "0" rather than empty text.
                        if ((dirtyFlags & 0x506L) != 0) {


                                if (topicRecord != null) {
                                    // read topic.record.commentCount
                                    topicRecordCommentCount = topicRecord.getCommentCount();
                                }


                                // read String.valueOf(topic.record.commentCount)
                                topicRecordCommentCountToString = java.lang.String.valueOf(topicRecordCommentCount);
                        }
                        if ((dirtyFlags & 0x606L) != 0) {


                                if (topicRecord != null) {
                                    // read topic.record.likeCount
                                    topicRecordLikeCount = topicRecord.getLikeCount();
                                }


                                // read String.valueOf(topic.record.likeCount)
                                topicRecordLikeCountToString = java.lang.String.valueOf(topicRecordLikeCount);
                        }
                }
        }
        // Each write below uses the same mask as the read that produced its value, so no view is
        // ever set from a value that was skipped in this pass.
        if ((dirtyFlags & 0x506L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentCount, topicRecordCommentCountToString);
        }
        if ((dirtyFlags & 0x408L) != 0) {

            // A null listener is passed through as well, which removes any long-click listener set
            // before.
            this.content.setOnLongClickListener(contentListener);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            com.jalvator.community.binding.EmojiconTextViewAttrAdapter.setTopicText(this.content, topicContentBodyText, 1);
            // Stores the whole topic in loveCount's tag, where code holding only the clicked view
            // can reach it.
            this.loveCount.setTag(topic);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, topicCreateTimeToString);
        }
        if ((dirtyFlags & 0x482L) != 0) {

            this.loveCount.setChecked(topicLiked);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            this.loveCount.setOnClickListener(loveListener);
        }
        if ((dirtyFlags & 0x606L) != 0) {

            this.loveCount.setText(topicRecordLikeCountToString);
        }
        if ((dirtyFlags & 0x423L) != 0) {

            com.jalvator.community.binding.ImageViewAttrAdapter.setIcon(this.mboundView1, topicUserIcon);
        }
        if ((dirtyFlags & 0x403L) != 0) {

            this.mboundView2.setVisibility(topicUserIsVipViewVisibility);
        }
        if ((dirtyFlags & 0x443L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, topicUserNick);
        }
    }
    /**
     * Bits: 0x1 user, 0x2 topic, 0x4 record, 0x8 and 0x10 listeners, 0x20 to 0x200 single fields,
     * 0x400 everything. The all-ones start value is replaced by invalidateAll at the end of the
     * constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
