/*
 * Concrete binding for a topic list row: it shows the author's avatar, VIP badge and nickname, the
 * topic body text, the creation time, the comment count and a like state with its count, and
 * attaches click and long click listeners. The topic, its user and its count record are observed
 * as local fields 1, 0 and 2, so property changes on any of them arrive in onFieldChange, which
 * maps them to dirty bits. executeBindings takes and clears those bits, recomputes only the values
 * whose masks match and then writes each one to its view.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.jalvator.community.entity.CountRecord;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.entity.TopicBody;
import com.jalvator.community.entity.TopicContent;
import com.jalvator.community.entity.User;
import com.jalvator.community.image.ImageLoader;
import com.jalvator.community.image.TopicTextHelper;
import com.jalvator.community.utils.TimeUtils;
import com.jalvator.community.widget.StateView;
import com.jalvator.tool.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public class TopicItemBinding3 extends TopicItemBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only three views are looked up by id, filling slots 8 to 10; slots 0 to 7 come from the
        // layout's binding tags, 11 slots in all.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 8);
        sViewsWithIds.put(R.id.image_list, 9);
        sViewsWithIds.put(R.id.line_2, 10);
    }
    // views
    private final ConstraintLayout mboundView0;
    private final ImageView mboundView1;
    private final ImageView mboundView2;

    public TopicItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TopicItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 for topic.user, 1 for topic, 2 for topic.record.
        super(bindingComponent, root, 3
            , (TextView) bindings[6]
            , (EmojiconTextView) bindings[5]
            , (FrameLayout) bindings[8]
            , (FlexboxLayout) bindings[9]
            , (View) bindings[10]
            , (StateView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.nameView.setTag(null);
        this.contentView.setTag(null);
        this.stateView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.timeView.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the all bit, and every mask checked in executeBindings contains it, so
                // the first pass sets every view.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (164 == variableId) {
                setLongClickListener((View.OnLongClickListener) variable);
            }
            else if (48 == variableId) {
                setClickListener((View.OnClickListener) variable);
            }
            else if (115 == variableId) {
                setTopic((Topic) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setLongClickListener(View.OnLongClickListener LongClickListener) {
        this.longClickListener = LongClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setTopic(Topic Topic) {
        // updateRegistration moves the observation on local field 1 to the new topic, so changes
        // on the previous topic stop reaching onFieldChange; passing null just drops the
        // observation.
        updateRegistration(1, Topic);
        this.topic = Topic;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((User) object, fieldId);
            case 1 :
                return onChangeTopic((Topic) object, fieldId);
            case 2 :
                return onChangeTopicRecord((CountRecord) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(User User, int fieldId) {
        // Field id 0 stands for a change to the whole object; per the flag mapping, 45 sets the
        // icon bit 0x20 and 54 the nick bit 0x40. Returning true makes the framework request a
        // rebind, and other ids change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeTopic(Topic Topic, int fieldId) {
        // Besides the whole-object id 0, only 102 matters here, setting the like bit 0x80.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeTopicRecord(CountRecord TopicRecord, int fieldId) {
        // 28 sets the commentCount bit 0x100 and 7 the likeCount bit 0x200, so a change to one
        // count rebinds only its own text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                    return true;
            }
        }
        if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each computed local keeps its default when its block is skipped, which never reaches a
        // view, because every view write below is guarded by the same mask as the value it writes.
        View.OnLongClickListener longClickListener = this.longClickListener;
        View.OnClickListener clickListener = this.clickListener;
        Topic topic = this.topic;
        String topicCreateTimeText = null;
        String topicContentBodyText = null;
        boolean topicLiked = false;
        String commentCountString = null;
        String userGetIcon = null;
        String likeCountString = null;
        int userVipVisibility = 0;
        String userGetNick = null;

        // 0x7e7 is every bit except the two listener bits 0x8 and 0x10, so a pass caused only by a
        // listener change skips all model reads.
        if ((dirtyFlags & 0x7e7L) != 0) {
            if ((dirtyFlags & 0x402L) != 0) {
                long topicCreateTime = 0L;
                TopicContent topicContent = null;
                if (topic != null) {
                    // read topic.createTime
                    topicCreateTime = topic.createTime;
                    // read topic.content
                    topicContent = topic.content;
                }
                // With a null topic, createTime stays 0 and that 0 is still passed to
                // distanceTimeUnix.
                topicCreateTimeText = TimeUtils.distanceTimeUnix(topicCreateTime);
                TopicBody topicContentBody = null;
                if (topicContent != null) {
                    // read topic.content.body
                    topicContentBody = topicContent.body;
                }
                // A null content or body leaves the text null.
                topicContentBodyText = topicContentBody != null ? topicContentBody.text : null;
            }
            if ((dirtyFlags & 0x463L) != 0) {
                User user = null;
                if (topic != null) {
                    // read topic.user
                    user = topic.user;
                }
                // Runs on every pass that reaches here, so the observation on field 0 follows
                // topic.user; after the topic changes to one with another user, the previous user
                // no longer triggers rebinds.
                updateRegistration(0, user);

                if ((dirtyFlags & 0x403L) != 0) {
                    boolean userVip = false;
                    if (user != null) {
                        userVip = user.isVip();
                    }
                    if (userVip) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                    // Example: a VIP user gives VISIBLE, while a non-VIP or null user gives GONE
                    // and hides the badge.
                    userVipVisibility = userVip ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x443L) != 0 && user != null) {
                    // read user.nick
                    userGetNick = user.getNick();
                }
                if ((dirtyFlags & 0x423L) != 0 && user != null) {
                    // read user.icon
                    userGetIcon = user.getIcon();
                }
            }
            if ((dirtyFlags & 0x482L) != 0) {
                // read (topic.like == 1)
                topicLiked = (topic != null ? topic.getLike() : 0) == 1;
            }
            if ((dirtyFlags & 0x706L) != 0) {
                CountRecord topicRecord = null;
                if (topic != null) {
                    // read topic.record
                    topicRecord = topic.record;
                }
                // As with the user, the observation on field 2 follows topic.record on each pass
                // that reaches here.
                updateRegistration(2, topicRecord);

                if ((dirtyFlags & 0x506L) != 0) {
                    // read String.valueOf(topic.record.commentCount)
                    commentCountString = String.valueOf(topicRecord != null ? topicRecord.getCommentCount() : 0);
                }
                if ((dirtyFlags & 0x606L) != 0) {
                    // read String.valueOf(topic.record.likeCount)
                    likeCountString = String.valueOf(topicRecord != null ? topicRecord.getLikeCount() : 0);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x506L) != 0) {
            // nameView receives the comment count string.
            TextViewBindingAdapter.setText(this.nameView, commentCountString);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            this.contentView.setOnLongClickListener(longClickListener);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            // The topic text, the stateView tag and the creation time in countView depend only on
            // the topic, so they share the 0x402 mask.
            TopicTextHelper.setTopicText(this.contentView, topicContentBodyText, 1);
            this.stateView.setTag(topic);
            TextViewBindingAdapter.setText(this.countView, topicCreateTimeText);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            this.stateView.setChecked(topicLiked);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            this.stateView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x606L) != 0) {
            this.stateView.setText(likeCountString);
        }
        if ((dirtyFlags & 0x423L) != 0) {
            // The avatar is loaded into mboundView1 through ImageLoader whenever the user or its
            // icon changes.
            ImageLoader.loadImage(this.mboundView1, userGetIcon);
        }
        if ((dirtyFlags & 0x403L) != 0) {
            this.mboundView2.setVisibility(userVipVisibility);
        }
        if ((dirtyFlags & 0x443L) != 0) {
            // timeView receives the user's nickname.
            TextViewBindingAdapter.setText(this.timeView, userGetNick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topic.user
        flag 1 (0x2L): topic
        flag 2 (0x4L): topic.record
        flag 3 (0x8L): longClickListener
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): topic.user.icon
        flag 6 (0x40L): topic.user.nick
        flag 7 (0x80L): topic.like
        flag 8 (0x100L): topic.record.commentCount
        flag 9 (0x200L): topic.record.likeCount
        flag 10 (0x400L): all
    flag mapping end*/
}
