/*
 * Binds one recommended-topic list row. It holds the row's views, keeps a Topic, the current User
 * and eight click listeners, and copies derived text, images, selection state and visibility into
 * the views. Each setter stores its value, sets a bit in mDirtyFlags under the instance lock and
 * requests a rebind. The observable Topic, topic user, topic record and current user report
 * property changes through onFieldChange, which sets finer bits. executeBindings takes and clears
 * the bits, recomputes only the values whose masks overlap them, and writes only those views.
 */
package com.jalvator.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalvator.community.R;

public class ListGameRecommendBindingImpl extends ListGameRecommendBinding {

    /**
     * Stays null because the row pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that are found by id rather than by binding tag, with the bindings-array slot
     * each one goes to.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // player_view gets slot 14, the last of the 15 slots that mapBindings fills in the public
        // constructor.
        sViewsWithIds.put(R.id.player_view, 14);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Start-game button: it gets startGameListener and is marked selected on every full
     * invalidate.
     */
    @NonNull
    private final android.support.v7.widget.AppCompatButton mboundView4;
    /**
     * Game icon: it shows the game config icon and shares gameListener with the game name.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;

    /**
     * mapBindings walks root and returns a 15-slot array, and the private constructor casts each
     * slot to its view type.
     */
    public ListGameRecommendBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ListGameRecommendBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching cases 0 to 3 in onFieldChange. The
        // casts must follow the parent constructor's parameter order, or views end up in the wrong
        // fields.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (io.github.rockerhieu.emojicon.EmojiconTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (app.video.player.VideoView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each tag frees it after mapBindings has read it; the root's tag is later reused
        // for the Topic.
        this.attention.setTag(null);
        this.comment.setTag(null);
        this.commentCount.setTag(null);
        this.desc.setTag(null);
        this.gameName.setTag(null);
        this.love.setTag(null);
        this.loveCount.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.support.v7.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.share.setTag(null);
        this.shareCount.setTag(null);
        this.userIcon.setTag(null);
        this.userName.setTag(null);
        // Ties this binding to the root view so the binding can be looked up from the view.
        setRootTag(root);
        // The first full pass is scheduled here, so a new row is filled even if no setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops every earlier bit, including the all-ones starting
        // value. 0x80000 alone is enough because it is part of every mask that guards a view write
        // in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit set on another thread is seen.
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
        if (90 == variableId) {
            setChangeGameListener((android.view.View.OnClickListener) variable);
        }
        else if (52 == variableId) {
            setCommentListener((android.view.View.OnClickListener) variable);
        }
        else if (121 == variableId) {
            setAttendListener((android.view.View.OnClickListener) variable);
        }
        else if (94 == variableId) {
            setStartGameListener((android.view.View.OnClickListener) variable);
        }
        else if (92 == variableId) {
            setGameListener((android.view.View.OnClickListener) variable);
        }
        else if (48 == variableId) {
            setMine((com.jalvator.community.entity.User) variable);
        }
        else if (38 == variableId) {
            setLoveListener((android.view.View.OnClickListener) variable);
        }
        else if (107 == variableId) {
            setShareListener((android.view.View.OnClickListener) variable);
        }
        else if (89 == variableId) {
            setTopic((com.jalvator.community.entity.Topic) variable);
        }
        else if (119 == variableId) {
            setUserListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChangeGameListener(@Nullable android.view.View.OnClickListener ChangeGameListener) {
        this.mChangeGameListener = ChangeGameListener;
    }
    /**
     * Every listener setter follows this pattern: store the value, set its own bit (0x20 here),
     * notify property 52 and request a rebind. executeBindings then reattaches the listener to
     * comment when mask 0x80020 matches.
     */
    @Override
    public void setCommentListener(@Nullable android.view.View.OnClickListener CommentListener) {
        this.mCommentListener = CommentListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setAttendListener(@Nullable android.view.View.OnClickListener AttendListener) {
        this.mAttendListener = AttendListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Override
    public void setStartGameListener(@Nullable android.view.View.OnClickListener StartGameListener) {
        this.mStartGameListener = StartGameListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setGameListener(@Nullable android.view.View.OnClickListener GameListener) {
        this.mGameListener = GameListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setMine(@Nullable com.jalvator.community.entity.User Mine) {
        updateRegistration(1, Mine);
        this.mMine = Mine;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setLoveListener(@Nullable android.view.View.OnClickListener LoveListener) {
        this.mLoveListener = LoveListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setShareListener(@Nullable android.view.View.OnClickListener ShareListener) {
        this.mShareListener = ShareListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setTopic(@Nullable com.jalvator.community.entity.Topic Topic) {
        updateRegistration(2, Topic);
        this.mTopic = Topic;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setUserListener(@Nullable android.view.View.OnClickListener UserListener) {
        this.mUserListener = UserListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopicUser((com.jalvator.community.entity.User) object, fieldId);
            case 1 :
                return onChangeMine((com.jalvator.community.entity.User) object, fieldId);
            case 2 :
                return onChangeTopic((com.jalvator.community.entity.Topic) object, fieldId);
            case 3 :
                return onChangeTopicRecord((com.jalvator.community.entity.CountRecord) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 marks the whole user as changed (bit 0x1). Field 43 sets 0x1000, which only the nick
     * mask 0x81005 reads; 36 sets 0x2000 for the icon mask 0x82005; 63 sets 0x4000, which only the
     * attention-visibility mask 0x84007 contains.
     */
    private boolean onChangeTopicUser(com.jalvator.community.entity.User TopicUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change of the current user causes a rebind. Changes to any other single
     * property of it return false and are ignored.
     */
    private boolean onChangeMine(com.jalvator.community.entity.User Mine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 32 sets 0x8000, which only mask 0x88004 contains, so it refreshes just the love
     * selection.
     */
    private boolean onChangeTopic(com.jalvator.community.entity.Topic Topic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 5 sets 0x10000 for the like count (mask 0x9000c), 24 sets 0x20000 for the comment
     * count (0xa000c), and 69 sets 0x40000 for the share count (0xc000c).
     */
    private boolean onChangeTopicRecord(com.jalvator.community.entity.CountRecord TopicRecord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts as null, 0 or false, so a missing topic, user, record or
        // content leaves that default in the view.
        java.lang.String topicContentBodyText = null;
        boolean topicLove = false;
        int topicRecordCommentCount = 0;
        int topicRecordShareCount = 0;
        boolean mineJavaLangObjectNullBooleanTrueTextUtilsEqualsMineOpenidTopicUserOpenidBooleanTrueTopicUserAttend = false;
        boolean mineJavaLangObjectNullBooleanTrueTextUtilsEqualsMineOpenidTopicUserOpenid = false;
        int mineJavaLangObjectNullBooleanTrueTextUtilsEqualsMineOpenidTopicUserOpenidBooleanTrueTopicUserAttendViewGONEViewVISIBLE = 0;
        java.lang.String topicContentBodyGameConfigGameName = null;
        java.lang.String userNameAndroidStringRecommendUserNameTopicUserNick = null;
        android.view.View.OnClickListener commentListener = mCommentListener;
        boolean topicUserAttend = false;
        java.lang.String topicUserOpenid = null;
        java.lang.String topicUserIcon = null;
        java.lang.String stringValueOfTopicRecordCommentCount = null;
        java.lang.String mineOpenid = null;
        boolean textUtilsEqualsMineOpenidTopicUserOpenid = false;
        android.view.View.OnClickListener attendListener = mAttendListener;
        com.jalvator.community.entity.Topic topic = mTopic;
        android.view.View.OnClickListener startGameListener = mStartGameListener;
        android.view.View.OnClickListener gameListener = mGameListener;
        java.lang.String topicContentBodyGameConfigGameIcon = null;
        android.view.View.OnClickListener loveListener = mLoveListener;
        com.jalvator.community.entity.CountRecord topicRecord = null;
        int topicRecordLikeCount = 0;
        com.jalvator.community.entity.TopicContent topicContent = null;
        java.lang.String topicUserNick = null;
        android.view.View.OnClickListener shareListener = mShareListener;
        com.jalvator.community.entity.User mine = mMine;
        android.view.View.OnClickListener userListener = mUserListener;
        boolean mineJavaLangObjectNull = false;
        java.lang.String stringValueOfTopicRecordLikeCount = null;
        com.jalvator.community.entity.TopicGameConfig topicContentBodyGameConfig = null;
        java.lang.String stringValueOfTopicRecordShareCount = null;
        com.jalvator.community.entity.TopicBody topicContentBody = null;
        com.jalvator.community.entity.User topicUser = null;

        // Mask 0x84007 covers 0x1, 0x2, 0x4, 0x4000 and 0x80000, the inputs of attention
        // visibility. The extra bits 0x2000000 and 0x1000000 record which side of mine == null
        // applies; they exist only in this local copy, which is never written back.
        if ((dirtyFlags & 0x84007L) != 0) {

                // read mine == null
                mineJavaLangObjectNull = (mine) == (null);
            if((dirtyFlags & 0x84007L) != 0) {
                if(mineJavaLangObjectNull) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        // Mask 0xfb00d combines every bit behind a topic-derived value, so the whole block is
        // skipped when only listeners changed.
        if ((dirtyFlags & 0xfb00dL) != 0) {

            if ((dirtyFlags & 0x88004L) != 0) {

                if (topic != null) {
                    // read topic.love
                    topicLove = topic.isLove();
                }
            }
            if ((dirtyFlags & 0x83005L) != 0) {

                if (topic != null) {
                    // read topic.user
                    topicUser = topic.user;
                }
                // Slot 0 is pointed at the current topic user, or cleared when there is none, so
                // that user's property changes reach onChangeTopicUser.
                updateRegistration(0, topicUser);

                if ((dirtyFlags & 0x81005L) != 0) {

                    if (topicUser != null) {
                        // read topic.user.nick
                        topicUserNick = topicUser.getNick();
                    }

                    // read @string/recommend_user_name
                    userNameAndroidStringRecommendUserNameTopicUserNick = this.userName.getResources().getString(R.string.recommend_user_name, topicUserNick);
                }
                if ((dirtyFlags & 0x82005L) != 0) {

                    if (topicUser != null) {
                        // read topic.user.icon
                        topicUserIcon = topicUser.getIcon();
                    }
                }
            }
            if ((dirtyFlags & 0xf000cL) != 0) {

                if (topic != null) {
                    // read topic.record
                    topicRecord = topic.record;
                }
                // Slot 3 follows the current record in the same way slot 0 follows the user.
                updateRegistration(3, topicRecord);

                if ((dirtyFlags & 0xa000cL) != 0) {

                    // If topic.record is null, the count stays 0 and the view shows "0". The same
                    // holds for the share and like counts below.
                    if (topicRecord != null) {
                        // read topic.record.commentCount
                        topicRecordCommentCount = topicRecord.getCommentCount();
                    }

                    // read String.valueOf(topic.record.commentCount)
                    stringValueOfTopicRecordCommentCount = java.lang.String.valueOf(topicRecordCommentCount);
                }
                if ((dirtyFlags & 0xc000cL) != 0) {

                    if (topicRecord != null) {
                        // read topic.record.shareCount
                        topicRecordShareCount = topicRecord.getShareCount();
                    }

                    // read String.valueOf(topic.record.shareCount)
                    stringValueOfTopicRecordShareCount = java.lang.String.valueOf(topicRecordShareCount);
                }
                if ((dirtyFlags & 0x9000cL) != 0) {

                    if (topicRecord != null) {
                        // read topic.record.likeCount
                        topicRecordLikeCount = topicRecord.getLikeCount();
                    }

                    // read String.valueOf(topic.record.likeCount)
                    stringValueOfTopicRecordLikeCount = java.lang.String.valueOf(topicRecordLikeCount);
                }
            }
            // Each step of the topic, content, body and gameConfig chain is null-checked. A null
            // anywhere leaves the text, game name and game icon null.
            if ((dirtyFlags & 0x80004L) != 0) {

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
                    // read topic.content.body.text
                    topicContentBodyText = topicContentBody.text;
                }
                if (topicContentBodyGameConfig != null) {
                    // read topic.content.body.gameConfig.gameIcon
                    topicContentBodyGameConfigGameIcon = topicContentBodyGameConfig.gameIcon;
                    // read topic.content.body.gameConfig.gameName
                    topicContentBodyGameConfigGameName = topicContentBodyGameConfig.gameName;
                }
            }
        }
        // Bit 0x1000000 is set only when mine is not null. TextUtils.equals is true when both
        // openids are null, so a user with no openid viewing a topic with no user counts as the
        // topic's own author.
        if ((dirtyFlags & 0x1000000L) != 0) {

                if (mine != null) {
                    // read mine.openid
                    mineOpenid = mine.openid;
                }
                if (topic != null) {
                    // read topic.user
                    topicUser = topic.user;
                }
                updateRegistration(0, topicUser);
                if (topicUser != null) {
                    // read topic.user.openid
                    topicUserOpenid = topicUser.openid;
                }

                // read android.text.TextUtils.equals(mine.openid, topic.user.openid)
                textUtilsEqualsMineOpenidTopicUserOpenid = android.text.TextUtils.equals(mineOpenid, topicUserOpenid);
        }
        // When mine is null the result is true and the openid comparison is skipped.
        if ((dirtyFlags & 0x84007L) != 0) {

                // read mine == null ? true : android.text.TextUtils.equals(mine.openid, topic.user.openid)
                mineJavaLangObjectNullBooleanTrueTextUtilsEqualsMineOpenidTopicUserOpenid = ((mineJavaLangObjectNull) ? (true) : (textUtilsEqualsMineOpenidTopicUserOpenid));
            if((dirtyFlags & 0x84007L) != 0) {
                if(mineJavaLangObjectNullBooleanTrueTextUtilsEqualsMineOpenidTopicUserOpenid) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // Bit 0x100000 is set only when the first test was false, so attend is read only for a
        // signed-in user viewing someone else's topic.
        if ((dirtyFlags & 0x100000L) != 0) {

                if (topic != null) {
                    // read topic.user
                    topicUser = topic.user;
                }
                updateRegistration(0, topicUser);
                if (topicUser != null) {
                    // read topic.user.attend
                    topicUserAttend = topicUser.isAttend();
                }
        }
        // Example: mine.openid differs from the topic user's openid and attend is false, so the
        // result is false and the button is VISIBLE. With attend true it becomes GONE.
        if ((dirtyFlags & 0x84007L) != 0) {

                // read (mine == null ? true : android.text.TextUtils.equals(mine.openid, topic.user.openid)) ? true : topic.user.attend
                mineJavaLangObjectNullBooleanTrueTextUtilsEqualsMineOpenidTopicUserOpenidBooleanTrueTopicUserAttend = ((mineJavaLangObjectNullBooleanTrueTextUtilsEqualsMineOpenidTopicUserOpenid) ? (true) : (topicUserAttend));
            if((dirtyFlags & 0x84007L) != 0) {
                if(mineJavaLangObjectNullBooleanTrueTextUtilsEqualsMineOpenidTopicUserOpenidBooleanTrueTopicUserAttend) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

                // hide the attend button for the own topic or an already followed user
                mineJavaLangObjectNullBooleanTrueTextUtilsEqualsMineOpenidTopicUserOpenidBooleanTrueTopicUserAttendViewGONEViewVISIBLE = ((mineJavaLangObjectNullBooleanTrueTextUtilsEqualsMineOpenidTopicUserOpenidBooleanTrueTopicUserAttend) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Every listener write pairs the setter's own bit with 0x80000, so a full invalidate
        // reattaches all listeners.
        if ((dirtyFlags & 0x80040L) != 0) {

            this.attention.setOnClickListener(attendListener);
        }
        if ((dirtyFlags & 0x84007L) != 0) {

            this.attention.setVisibility(mineJavaLangObjectNullBooleanTrueTextUtilsEqualsMineOpenidTopicUserOpenidBooleanTrueTopicUserAttendViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x80020L) != 0) {

            this.comment.setOnClickListener(commentListener);
        }
        if ((dirtyFlags & 0xa000cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentCount, stringValueOfTopicRecordCommentCount);
        }
        // Description, game name, root tag and game icon are refreshed together whenever the Topic
        // is replaced or fully invalidated.
        if ((dirtyFlags & 0x80004L) != 0) {

            com.jalvator.community.binding.EmojiconTextViewAttrAdapter.setTopicText(this.desc,  topicContentBodyText, 2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.gameName, topicContentBodyGameConfigGameName);
            this.mboundView0.setTag(topic);
            com.jalvator.community.binding.ImageViewAttrAdapter.setImage(this.mboundView5, topicContentBodyGameConfigGameIcon);
        }
        // One listener serves both the game name and the game icon.
        if ((dirtyFlags & 0x80100L) != 0) {

            this.gameName.setOnClickListener(gameListener);
            this.mboundView5.setOnClickListener(gameListener);
        }
        if ((dirtyFlags & 0x88004L) != 0) {

            com.jalvator.community.image.ViewHelper.setViewSelected(this.love, topicLove);
        }
        if ((dirtyFlags & 0x80200L) != 0) {

            this.love.setOnClickListener(loveListener);
        }
        if ((dirtyFlags & 0x9000cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.loveCount, stringValueOfTopicRecordLikeCount);
        }
        // Only invalidateAll sets 0x80000 alone, so the start-game button is set selected on each
        // full invalidate and never unselected here.
        if ((dirtyFlags & 0x80000L) != 0) {

            com.jalvator.community.image.ViewHelper.setViewSelected(this.mboundView4, true);
        }
        if ((dirtyFlags & 0x80080L) != 0) {

            this.mboundView4.setOnClickListener(startGameListener);
        }
        if ((dirtyFlags & 0x80400L) != 0) {

            this.share.setOnClickListener(shareListener);
        }
        if ((dirtyFlags & 0xc000cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.shareCount, stringValueOfTopicRecordShareCount);
        }
        // One listener serves both the user icon and the user name.
        if ((dirtyFlags & 0x80800L) != 0) {

            this.userIcon.setOnClickListener(userListener);
            this.userName.setOnClickListener(userListener);
        }
        // Runs on a new topic, a new topic user, or a change to that user's icon field.
        if ((dirtyFlags & 0x82005L) != 0) {

            com.jalvator.community.binding.ImageViewAttrAdapter.setIcon(this.userIcon, topicUserIcon);
        }
        // Runs on a new topic, a new topic user, or a change to that user's nick field.
        if ((dirtyFlags & 0x81005L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.userName, userNameAndroidStringRecommendUserNameTopicUserNick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
