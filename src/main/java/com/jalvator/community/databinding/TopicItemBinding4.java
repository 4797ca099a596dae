/*
 * Binds a Topic to a feed item: the author's avatar, the VIP badge visibility, the nickname, the
 * creation time as a relative distance, the body text, the comment and like counts, a like-state
 * view with its click listener, and a long-click listener on the content text. Setters and
 * observable callbacks set bits in dirtyFlags. executeBindings takes and clears them under the
 * lock, recomputes only the values whose masks match, then updates only those views. The topic,
 * its user and its record are observed in slots 1, 0 and 2.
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
import android.widget.LinearLayout;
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

public class TopicItemBinding4 extends ListTopicBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These three views are found by id; the other bound views fill slots 1 to 8, with slot 0
        // the root.
        sViewsWithIds.put(R.id.icon, 9); // icon
        sViewsWithIds.put(R.id.image_list, 10); // imageList
        sViewsWithIds.put(R.id.line_2, 11); // line2
    }

    // views
    private final ConstraintLayout rootLayout; // = (android.support.constraint.ConstraintLayout) bindings[0];
    private final ImageView avatarView; // = (android.widget.ImageView) bindings[1];
    private final ImageView vipView; // = (android.widget.ImageView) bindings[2];

    public TopicItemBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private TopicItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots; the views are passed to ListTopicBinding by position, so this order
        // must match its constructor.
        super(bindingComponent, root, 3
                , (TextView) bindings[6]
                , (LinearLayout) bindings[8]
                , (EmojiconTextView) bindings[5]
                , (FrameLayout) bindings[9]
                , (FlexboxLayout) bindings[10]
                , (View) bindings[11]
                , (StateView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.titleText.setTag(null);
        this.contentLayout.setTag(null);
        this.contentText.setTag(null);
        this.stateView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The avatar and the VIP badge are held only by this class, as private fields.
        this.avatarView = (ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.vipView = (ImageView) bindings[2];
        this.vipView.setTag(null);
        this.timeText.setTag(null);
        this.replyCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 is bit 10, the invalidateAll bit, and it is included in every mask in
            // executeBindings.
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 164, 48 and 115 match the ids each setter passes to notifyPropertyChanged; an unknown id
        // returns false.
        if (164 == variableId) {
            setLongClickListener((View.OnLongClickListener) variable);
        } else if (48 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (115 == variableId) {
            setTopic((Topic) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLongClickListener(View.OnLongClickListener longClickListener) {
        this.mLongClickListener = longClickListener;
        synchronized (this) {
            // 0x8 is read only by mask 0x408, so a new long-click listener just replaces the one
            // on contentText.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // 0x10 is read only by mask 0x410, which reinstalls the click listener on the state
            // view.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setTopic(Topic topic) {
        // Moves the slot 1 registration to the new topic, so its later field changes reach
        // onChangeTopic and the old topic's do not.
        updateRegistration(1, topic);
        this.mTopic = topic;
        synchronized (this) {
            dirtyFlags |= 0x2L;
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
                return onChangeRecord((CountRecord) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(User user, int fieldId) {
        // Field 0 sets 0x1, which redoes the VIP badge, the nickname and the avatar; 45 and 54 set
        // the bits the mapping lists as user.icon and user.nick, which reach only masks 0x423 and
        // 0x443, so just the avatar or the nickname text is redone.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopic(Topic topic, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 102) {
            // Field 102 sets 0x80, which only mask 0x482 matches, so only the like state is
            // recomputed.
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecord(CountRecord record, int fieldId) {
        // Field 28 sets 0x100 for the comment count (mask 0x506) and field 7 sets 0x200 for the
        // like count (mask 0x606), so each count string is rebuilt on its own.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized (this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized (this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        View.OnLongClickListener longClickListener = mLongClickListener;
        View.OnClickListener clickListener = mClickListener;
        Topic topic = mTopic;
        User user = null;
        String contentTime = null;
        String bodyText = null;
        TopicContent content = null;
        TopicBody body = null;
        boolean vipBoolean = false;
        String iconUrl = null;
        CountRecord record = null;
        String nickName = null;
        // View.VISIBLE for vip users, View.GONE otherwise
        int vipInt = 0;
        String likeCountInt = null;
        // topic.getLike() == 1
        boolean likeBoolean = false;
        String commentCountInt = null;

        // 0x7e7 covers every bit except the two listener bits 0x8 and 0x10, so a listener change
        // alone reads nothing from the topic.
        if ((dirtyFlags & 0x7e7L) != 0) {

            if ((dirtyFlags & 0x402L) != 0) {

                    content = (topic != null) ? topic.content : null;
                    // A null topic passes 0 to TimeUtils.distanceTimeUnix.
                    contentTime = TimeUtils.distanceTimeUnix((topic != null) ? topic.createTime : 0L);
                    body = (content != null) ? content.body : null;

                    bodyText = (body != null) ? body.text : null;
            }

            // 0x463 joins the three user-derived masks 0x403, 0x443 and 0x423, so the user is
            // fetched and re-registered in slot 0 whenever any of them is due.
            if ((dirtyFlags & 0x463L) != 0) {

                    user = (topic != null) ? topic.user : null;
                    updateRegistration(0, user);

                    if ((dirtyFlags & 0x403L) != 0) {
                        vipBoolean = (user != null) ? user.isVip() : false;
                        if((dirtyFlags & 0x403L) != 0) {
                            if(vipBoolean) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }

                        // Worked case: a user whose isVip returns true gets a VISIBLE badge, while
                        // a null or non-VIP user gets GONE, which also removes the badge's layout
                        // space.
                        vipInt = ((vipBoolean) ? (View.VISIBLE) : (View.GONE));
                    }

                    if ((dirtyFlags & 0x443L) != 0) {
                        nickName = (user != null) ? user.getNick() : null;
                    }

                    if ((dirtyFlags & 0x423L) != 0) {
                        iconUrl = (user != null) ? user.getIcon() : null;
                    }
            }

            if ((dirtyFlags & 0x482L) != 0) {
                    // Only a like value of exactly 1 counts as liked; a null topic reads as 0.
                    likeBoolean = ((topic != null) ? topic.getLike() : 0) == (1);
            }

            // 0x706 joins the comment-count mask 0x506 and the like-count mask 0x606; for example,
            // a field-7 change sets 0x200, which matches 0x706 and 0x606 but not 0x506, so only
            // the like count is rebuilt.
            if ((dirtyFlags & 0x706L) != 0) {

                    record = (topic != null) ? topic.record : null;
                    updateRegistration(2, record);

                if ((dirtyFlags & 0x506L) != 0) {
                    // A null record shows "0" for either count.
                    commentCountInt = String.valueOf((record != null) ? record.getCommentCount() : 0);
                }
                if ((dirtyFlags & 0x606L) != 0) {
                    likeCountInt = String.valueOf((record != null) ? record.getLikeCount() : 0);
                }
            }
        }

        // Each view below is written under the same mask as the value it shows, so a value left
        // null because its block was skipped never blanks a view.
        if ((dirtyFlags & 0x506L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, commentCountInt);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            this.contentText.setOnLongClickListener(longClickListener);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            TopicTextHelper.setTopicText(this.contentText, bodyText, 1);
            // The topic is also stored as the state view's tag on each topic rebind.
            this.stateView.setTag(topic);
            TextViewBindingAdapter.setText(this.replyCountText, contentTime);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            this.stateView.setChecked(likeBoolean);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            this.stateView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x606L) != 0) {
            this.stateView.setText(likeCountInt);
        }
        if ((dirtyFlags & 0x423L) != 0) {
            ImageLoader.loadImage(this.avatarView, iconUrl);
        }
        if ((dirtyFlags & 0x403L) != 0) {
                this.vipView.setVisibility(vipInt);
        }
        if ((dirtyFlags & 0x443L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, nickName);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): topic
        flag 2 (0x4L): record
        flag 3 (0x8L): longClickListener
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): user.icon
        flag 6 (0x40L): user.nick
        flag 7 (0x80L): topic.like
        flag 8 (0x100L): record.commentCount
        flag 9 (0x200L): record.likeCount
        flag 10 (0x400L): invalidateAll
        flag 11 (0x800L): user.vip ? View.VISIBLE : View.GONE (not vip)
        flag 12 (0x1000L): user.vip ? View.VISIBLE : View.GONE (vip)
    flag mapping end*/
}
