/*
 * Binds one topic list row: a Topic, together with its user and count record, plus a long-click
 * listener and a love click listener are pushed into the row's name, time, content, avatar, VIP
 * badge, comment count and love toggle. Setters and field-change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads only the values whose bits are set, and writes only the views that depend on
 * them. The topic is observed in slot 1, topic.user in slot 0 and topic.record in slot 2, so a
 * change inside the user or record object also reaches this row.
 */
package com.jalvator.community.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalvator.community.R;

public class ListTopicBindingImpl extends ListTopicBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions are found by id and placed at slots 9 to
        // 11 of the 12-entry bindings array; slots 0 to 8 hold the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 9);
        sViewsWithIds.put(R.id.image_list, 10);
        sViewsWithIds.put(R.id.line_2, 11);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Each bit marks one input as stale, following the flag mapping at the end of the class. The
     * field is only read or written while holding the lock on this. The initial all-ones value is
     * replaced by the constructor's call to invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ListTopicBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array, indices 0 to 11, matching the highest slot used
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListTopicBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed slots; onFieldChange handles exactly slots 0, 1 and 2.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (io.github.rockerhieu.emojicon.EmojiconTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (com.google.android.flexbox.FlexboxLayout) bindings[10]
            , (android.view.View) bindings[11]
            , (com.jalvator.community.widget.StateView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared on every bound view. loveCount's tag is later reused to hold the
        // current topic.
        this.commentCount.setTag(null);
        this.commentList.setTag(null);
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
        setRootTag(root);
        // Bit 0x400 is included in every mask that executeBindings tests, so the first pass fills
        // every view, even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but no pending bit is lost, because 0x400 alone
                // re-runs every block.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or field change until executeBindings has taken and
            // zeroed the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        this.mContentListener = ContentListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public void setLoveListener(@Nullable android.view.View.OnClickListener LoveListener) {
        this.mLoveListener = LoveListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setTopic(@Nullable com.jalvator.community.entity.Topic Topic) {
        // The topic is registered in slot 1 before it is stored, so field changes on the new topic
        // call back into onFieldChange while the old topic's callbacks stop.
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
        // fieldId 0 means the whole user changed and sets bit 0x1, which feeds the VIP, nick and
        // icon blocks. The ids 36 and 43 set the bits the flag mapping gives to icon and nick. VIP
        // state is refreshed only through bit 0x1 or a topic change.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 36 :
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            case 43 :
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeTopic(com.jalvator.community.entity.Topic Topic, int fieldId) {
        // A whole-topic change (0) sets the same bit as setTopic. Id 81 sets only the like bit, so
        // just the love toggle's checked state is recomputed.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 81 :
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeTopicRecord(com.jalvator.community.entity.CountRecord TopicRecord, int fieldId) {
        // Id 24 sets the comment-count bit and id 5 the like-count bit, so each changes only its
        // own text. A whole-record change (0) refreshes both.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 24 :
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            case 5 :
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed in one locked step. A change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String topicUserNick = null;
        java.lang.String javaLangStringValueOfTopicRecordLikeCount = null;
        int topicLike = 0;
        boolean topicLiked = false;
        com.jalvator.community.entity.CountRecord topicRecord = null;
        java.lang.String topicViewTime = null;
        com.jalvator.community.entity.TopicContent topicContent = null;
        com.jalvator.community.entity.TopicBody topicContentBody = null;
        android.view.View.OnLongClickListener contentListener = mContentListener;
        java.lang.String javaLangStringValueOfTopicRecordCommentCount = null;
        java.lang.String topicUserIcon = null;
        android.view.View.OnClickListener loveListener = mLoveListener;
        com.jalvator.community.entity.Topic topic = mTopic;
        java.lang.String topicContentBodyText = null;
        com.jalvator.community.entity.User topicUser = null;
        boolean topicUserVip = false;
        int topicRecordLikeCount = 0;
        int topicRecordCommentCount = 0;
        long topicCreateTime = 0;
        int topicUserVipVisibility = 0;

        // 0x7e7 covers every input bit except the two listener bits 0x8 and 0x10, so a
        // listener-only change skips all model reads.
        if ((dirtyFlags & 0x7e7L) != 0) {


            if ((dirtyFlags & 0x402L) != 0) {

                    // With a null topic, createTime stays 0 and content stays null, so
                    // distanceTimeUnix is called with 0 and the content text becomes null.
                    if (topic != null) {
                        // read topic.createTime
                        topicCreateTime = topic.createTime;
                        // read topic.content
                        topicContent = topic.content;
                    }


                    // read TimeUtils.distanceTimeUnix(topic.createTime)
                    topicViewTime = com.jalvator.community.utils.TimeUtils.distanceTimeUnix(topicCreateTime);

                if((dirtyFlags & 0x402L) != 0) {
                    if(topicContent != null) {
                        // read topic.content.body
                        topicContentBody = topicContent.body;
                    }
                    // A missing content or body leaves the text null, and that null is what
                    // setTopicText receives.
                    if(topicContentBody != null) {
                        // read topic.content.body.text
                        topicContentBodyText = topicContentBody.text;
                    }
                }
            }
            if ((dirtyFlags & 0x463L) != 0) {


                    if (topic != null) {
                        // read topic.user
                        topicUser = topic.user;
                    }
                    // This runs even when topicUser is null, so a topic without a user drops the
                    // listener that was on the previous user.
                    updateRegistration(0, topicUser);
                // Example: a user whose isVip() is false, or no user at all, leaves topicUserVip
                // false, so the badge gets View.GONE. isVip() true gives View.VISIBLE.
                if ((dirtyFlags & 0x403L) != 0) {
                    if(topicUser != null) {
                        // read topic.user.vip
                        topicUserVip = topicUser.isVip();
                    }
                    if((dirtyFlags & 0x403L) != 0) {
                        if(topicUserVip) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read topic.user.vip ? View.VISIBLE : View.GONE
                        topicUserVipVisibility = ((topicUserVip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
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
            if ((dirtyFlags & 0x482L) != 0) {


                    // Only a like value of exactly 1 counts as liked. Example: getLike() returning
                    // 0 or 2, or a null topic, gives false and the toggle is unchecked.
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
                    // The record is registered in slot 2 here, on every topic or record refresh,
                    // so the observer always follows the record object currently attached to the
                    // topic.
                    updateRegistration(2, topicRecord);
                if ((dirtyFlags & 0x506L) != 0) {

                        // A null record leaves the count at 0, so the text shows "0". Example: a
                        // commentCount of 12 is shown as "12".
                        if (topicRecord != null) {
                            // read topic.record.commentCount
                            topicRecordCommentCount = topicRecord.getCommentCount();
                        }


                        // read String.valueOf(topic.record.commentCount)
                        javaLangStringValueOfTopicRecordCommentCount = java.lang.String.valueOf(topicRecordCommentCount);
                }
                if ((dirtyFlags & 0x606L) != 0) {

                        if (topicRecord != null) {
                            // read topic.record.likeCount
                            topicRecordLikeCount = topicRecord.getLikeCount();
                        }


                        // read String.valueOf(topic.record.likeCount)
                        javaLangStringValueOfTopicRecordLikeCount = java.lang.String.valueOf(topicRecordLikeCount);
                }
            }
        }
        // The write phase tests the same masks as the read phase, so each view is written only
        // when the value it shows was recomputed above.
        if ((dirtyFlags & 0x506L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentCount, javaLangStringValueOfTopicRecordCommentCount);
        }
        if ((dirtyFlags & 0x408L) != 0) {

            this.content.setOnLongClickListener(contentListener);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            // This block runs on any topic change. Besides the body text and relative time, it
            // stores the current topic object as loveCount's tag.
            com.jalvator.community.binding.EmojiconTextViewAttrAdapter.setTopicText(this.content, topicContentBodyText, 1);
            this.loveCount.setTag(topic);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, topicViewTime);
        }
        if ((dirtyFlags & 0x482L) != 0) {

            // loveCount is the StateView from bindings[7]; its checked state comes from topic.like
            // == 1.
            this.loveCount.setChecked(topicLiked);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            this.loveCount.setOnClickListener(loveListener);
        }
        if ((dirtyFlags & 0x606L) != 0) {

            this.loveCount.setText(javaLangStringValueOfTopicRecordLikeCount);
        }
        // Runs when the user object, the topic or the icon field changed, passing a possibly null
        // icon string to the adapter.
        if ((dirtyFlags & 0x423L) != 0) {

            com.jalvator.community.binding.ImageViewAttrAdapter.setIcon(this.mboundView1, topicUserIcon);
        }
        if ((dirtyFlags & 0x403L) != 0) {

            this.mboundView2.setVisibility(topicUserVipVisibility);
        }
        if ((dirtyFlags & 0x443L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, topicUserNick);
        }
    }
    /* flag mapping
        flag 0 (0x1L): topic.user
        flag 1 (0x2L): topic
        flag 2 (0x4L): topic.record
        flag 3 (0x8L): contentListener
        flag 4 (0x10L): loveListener
        flag 5 (0x20L): topic.user.icon
        flag 6 (0x40L): topic.user.nick
        flag 7 (0x80L): topic.like
        flag 8 (0x100L): topic.record.commentCount
        flag 9 (0x200L): topic.record.likeCount
        flag 10 (0x400L): null
        flag 11 (0x800L): topicUserVipVisibility
        flag 12 (0x1000L): topicUserVipVisibility
    flag mapping end*/
}
