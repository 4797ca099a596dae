/*
 * Binds one topic to a ConstraintLayout row: author avatar and formatted name, topic text, game
 * icon and name, like state, comment, like and share counts, click listeners, and the visibility
 * of the follow, VIP and like areas. Every setter except setShowComments stores its value in a
 * GameRecommendBinding field, ORs one bit into mDirtyFlags and requests a rebind. Changes inside
 * the observed topic, its user, its record and the separate user variable arrive through
 * onFieldChange and set their own bits. executeBindings then snapshots and clears the bits,
 * derives only the values whose inputs changed, and writes them to the views whose masks match.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvator.community.entity.CountRecord;
import com.jalvator.community.entity.Topic;
import com.jalvator.community.entity.TopicBody;
import com.jalvator.community.entity.TopicContent;
import com.jalvator.community.entity.TopicGameConfig;
import com.jalvator.community.entity.User;
import com.jalvator.community.image.ImageLoader;
import com.jalvator.community.image.TopicTextHelper;
import com.jalvator.community.image.ViewHelper;
import app.video.player.VideoView;
import com.jalvator.tool.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public class TopicItemBindingImpl extends GameRecommendBinding {

    /**
     * No included layouts; every view is found by tag except the player, which VIEW_ID_MAP locates
     * by id at slot 17.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Input bits: 0x1 topic.user, 0x2 user, 0x4 topic, 0x8 topic.record, 0x20–0x4000 listeners and
     * the showLike/showVip flags, 0x8000–0x200000 single observed fields, 0x400000 full
     * invalidation. Higher bits are only ORed into the local copy in executeBindings to record
     * derived branches. The constructor's invalidateAll replaces the initial -1.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    private final LinearLayout mboundView12;
    private final ImageView mboundView5;
    private final TextView mboundView6;
    private final ConstraintLayout mboundView7;

    static {
        TopicItemBindingImpl.VIEW_ID_MAP.put(R.id.player_view, 17);
    }

    public TopicItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills an 18-slot array, which the private constructor casts
        // slot by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, TopicItemBindingImpl.INCLUDED_LAYOUTS, TopicItemBindingImpl.VIEW_ID_MAP));
    }

    private TopicItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are observed: 0 topic.user, 1 user, 2 topic, 3 topic.record, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 4, (ImageView) bindings[10], (ImageView) bindings[2], (ImageView) bindings[13], (TextView) bindings[14], (EmojiconTextView) bindings[3], (ImageView) bindings[11], (TextView) bindings[12], (ImageView) bindings[1], (VideoView) bindings[17], (ImageView) bindings[15], (TextView) bindings[16], (ImageView) bindings[9], (TextView) bindings[4]);
        // Clearing the tags that mapBindings used to find the views frees them for other data;
        // mboundView0 later holds the topic as its tag.
        this.avatarView.setTag(null);
        this.coverView.setTag(null);
        this.playIcon.setTag(null);
        this.nameView.setTag(null);
        this.descView.setTag(null);
        this.thumbView.setTag(null);
        this.timeView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[5];
        this.mboundView12.setTag(null);
        this.mboundView5 = (ImageView) bindings[6];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[7];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ConstraintLayout) bindings[8];
        this.mboundView7.setTag(null);
        this.moreIcon.setTag(null);
        this.vipIcon.setTag(null);
        this.countView.setTag(null);
        this.likeIcon.setTag(null);
        this.commentView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock so a setter that runs during binding sets bits for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener nameClickListener = this.nameClickListener;
        View.OnClickListener contentClickListener = this.contentClickListener;
        boolean showLike = this.showLike;
        View.OnClickListener avatarClickListener = this.avatarClickListener;
        View.OnClickListener moreClickListener = this.moreClickListener;
        View.OnClickListener thumbClickListener = this.thumbClickListener;
        boolean showVip = this.showVip;
        User user = this.user;
        View.OnClickListener commentClickListener = this.commentClickListener;
        View.OnClickListener likeClickListener = this.likeClickListener;
        Topic topic = this.topic;
        View.OnClickListener shareClickListener = this.shareClickListener;
        // Visibility codes are 0 VISIBLE, 4 INVISIBLE and 8 GONE; showLike false hides mboundView7
        // with GONE, and bits 0x40000000/0x20000000 only record which branch ran.
        int likeVisibility = 0;
        if ((dirtyFlags & 0x400080L) != 0L) {
            if ((dirtyFlags & 0x400080L) != 0L) {
                if (showLike) {
                    dirtyFlags |= 0x40000000;
                } else {
                    dirtyFlags |= 0x20000000;
                }
            }
            if (showLike) {
                likeVisibility = 0;
            } else {
                likeVisibility = 8;
            }
        }
        // showVip false makes mboundView12 INVISIBLE, so unlike the like area it keeps its space.
        int vipVisibility = 0;
        if ((dirtyFlags & 0x400800L) != 0L) {
            if ((dirtyFlags & 0x400800L) != 0L) {
                if (showVip) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            if (showVip) {
                vipVisibility = 0;
            } else {
                vipVisibility = 4;
            }
        }
        // Bit 0x8000000 (user present) enables the openid comparison below; 0x10000000 marks that
        // the user is absent.
        boolean userNull = false;
        if ((dirtyFlags & 0x420007L) != 0L) {
            userNull = user == null;
            if ((dirtyFlags & 0x420007L) != 0L) {
                if (userNull) {
                    dirtyFlags |= 0x10000000;
                } else {
                    dirtyFlags |= 0x8000000;
                }
            }
        }
        String commentCountText = null;
        String shareCountText = null;
        boolean isLike = false;
        String likeCountText = null;
        String name = null;
        String coverSrc = null;
        String gameName = null;
        String descText = null;
        User userData = null;
        String avatarSrc = null;
        // 0x7d800d joins every topic-related input bit: topic, topic.user, topic.record, their
        // observed fields and full invalidation.
        if ((dirtyFlags & 0x7d800dL) != 0L) {
            if ((dirtyFlags & 0x440004L) != 0L && topic != null) {
                isLike = topic.isLove();
            }
            if ((dirtyFlags & 0x418005L) != 0L) {
                userData = topic != null ? topic.user : null;
                // Points local field 0 at the current topic's user so that its property changes
                // reach onFieldChange and set bit 0x1, 0x8000, 0x10000 or 0x20000.
                updateRegistration(0, userData);
                if ((dirtyFlags & 0x408005L) != 0L) {
                    name = userData != null ? userData.getNick() : null;
                    // Formats the nick into the recommend_user_name string; a missing topic or
                    // user passes null as the argument.
                    name = this.commentView.getResources().getString(R.string.recommend_user_name, name);
                }
                if ((dirtyFlags & 0x410005L) != 0L && userData != null) {
                    avatarSrc = userData.getIcon();
                }
            }
            if ((dirtyFlags & 0x78000cL) != 0L) {
                CountRecord record = topic != null ? topic.record : null;
                // Observes the current record as local field 3, so count changes update the text
                // without a new setTopic.
                updateRegistration(3, record);
                // Each count falls back to 0 without a record, so a null topic shows "0" in
                // nameView, timeView and countView.
                if ((dirtyFlags & 0x50000cL) != 0L) {
                    commentCountText = String.valueOf(record != null ? record.getCommentCount() : 0);
                }
                if ((dirtyFlags & 0x60000cL) != 0L) {
                    shareCountText = String.valueOf(record != null ? record.getShareCount() : 0);
                }
                if ((dirtyFlags & 0x48000cL) != 0L) {
                    likeCountText = String.valueOf(record != null ? record.getLikeCount() : 0);
                }
            }
            // Body text, game icon and game name depend only on topic itself (bit 4), not on any
            // observed field.
            if ((dirtyFlags & 0x400004L) != 0L) {
                TopicContent content = topic != null ? topic.content : null;
                TopicBody body = content != null ? content.body : null;
                if (body != null) {
                    descText = body.text;
                }
                TopicGameConfig gameConfig = body != null ? body.gameConfig : null;
                if (gameConfig != null) {
                    coverSrc = gameConfig.gameIcon;
                }
                if (gameConfig != null) {
                    gameName = gameConfig.gameName;
                }
            }
        }
        // Runs only after a non-null user was seen; showAttend starts as true when the user's
        // openid equals the topic author's openid.
        boolean showAttend = false;
        if ((dirtyFlags & 0x8000000L) != 0L) {
            String userOpenid = user != null ? user.openid : null;
            userData = topic != null ? topic.user : null;
            updateRegistration(0, userData);
            String authorOpenid = userData != null ? userData.openid : null;
            showAttend = TextUtils.equals(userOpenid, authorOpenid);
        }
        boolean isAuthor = false;
        // isAuthor is true with no user or when the openids match; otherwise bit 0x800000 leads to
        // the isAttend lookup.
        if ((dirtyFlags & 0x420007L) != 0L) {
            isAuthor = userNull || showAttend;
            if ((dirtyFlags & 0x420007L) != 0L) {
                if (isAuthor) {
                    dirtyFlags |= 0x1000000;
                } else {
                    dirtyFlags |= 0x800000;
                }
            }
        }
        int followVisibility = 0;
        // For a non-author, showAttend becomes the topic author's isAttend value; with no topic
        // user it stays false.
        if ((dirtyFlags & 0x800000L) != 0L) {
            userData = topic != null ? topic.user : null;
            updateRegistration(0, userData);
            if (userData != null) {
                showAttend = userData.isAttend();
            }
        }
        // Trace: no user gives isAuthor, then showAttend true, then avatarView GONE (8); a
        // non-author user whose topic author reports isAttend false gives VISIBLE (0).
        if ((dirtyFlags & 0x420007L) != 0L) {
            if (isAuthor) {
                showAttend = true;
            }
            if ((dirtyFlags & 0x420007L) != 0L) {
                if (showAttend) {
                    dirtyFlags |= 0x4000000;
                } else {
                    dirtyFlags |= 0x2000000;
                }
            }
            if (showAttend) {
                followVisibility = 8;
            } else {
                followVisibility = 0;
            }
        }
        // Pairings follow the code: nameClickListener goes on coverView, the comment count on
        // nameView, the avatar image on likeIcon and the formatted name on commentView.
        if ((dirtyFlags & 0x400100L) != 0L) {
            this.avatarView.setOnClickListener(avatarClickListener);
        }
        if ((dirtyFlags & 0x420007L) != 0L) {
            this.avatarView.setVisibility(followVisibility);
        }
        if ((dirtyFlags & 0x400020L) != 0L) {
            this.coverView.setOnClickListener(nameClickListener);
        }
        if ((dirtyFlags & 0x400040L) != 0L) {
            this.playIcon.setOnClickListener(contentClickListener);
        }
        if ((dirtyFlags & 0x50000cL) != 0L) {
            TextViewBindingAdapter.setText(this.nameView, commentCountText);
        }
        if ((dirtyFlags & 0x400004L) != 0L) {
            // The row root keeps the topic as its tag, and the text goes through TopicTextHelper
            // with the argument 2.
            TopicTextHelper.setTopicText(this.descView, descText, 2);
            this.mboundView0.setTag(topic);
            ImageLoader.loadRoundedImage(this.mboundView5, coverSrc);
            TextViewBindingAdapter.setText(this.mboundView6, gameName);
        }
        if ((dirtyFlags & 0x440004L) != 0L) {
            // thumbView's selection follows isLike and is refreshed by topic bit 4 or topic field
            // 38 (0x40000).
            ViewHelper.setViewSelected(this.thumbView, isLike);
        }
        if ((dirtyFlags & 0x401000L) != 0L) {
            this.thumbView.setOnClickListener(commentClickListener);
        }
        if ((dirtyFlags & 0x48000cL) != 0L) {
            TextViewBindingAdapter.setText(this.timeView, likeCountText);
        }
        if ((dirtyFlags & 0x400800L) != 0L) {
            this.mboundView12.setVisibility(vipVisibility);
        }
        if ((dirtyFlags & 0x400400L) != 0L) {
            this.mboundView5.setOnClickListener(thumbClickListener);
        }
        if ((dirtyFlags & 0x400080L) != 0L) {
            this.mboundView7.setVisibility(likeVisibility);
        }
        if ((dirtyFlags & 0x400200L) != 0L) {
            this.moreIcon.setOnClickListener(moreClickListener);
        }
        if ((dirtyFlags & 0x402000L) != 0L) {
            this.vipIcon.setOnClickListener(likeClickListener);
        }
        if ((dirtyFlags & 0x60000cL) != 0L) {
            TextViewBindingAdapter.setText(this.countView, shareCountText);
        }
        // One share listener serves both likeIcon and commentView.
        if ((dirtyFlags & 0x404000L) != 0L) {
            this.likeIcon.setOnClickListener(shareClickListener);
            this.commentView.setOnClickListener(shareClickListener);
        }
        // The avatar image reloads on a change to topic, topic.user or its field 45, or on a full
        // invalidation.
        if ((dirtyFlags & 0x410005L) != 0L) {
            ImageLoader.loadImage(this.likeIcon, avatarSrc);
        }
        if ((dirtyFlags & 0x408005L) != 0L) {
            TextViewBindingAdapter.setText(this.commentView, name);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There is no included binding to ask, so only this binding's own bits count.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400000 is in every input mask of executeBindings; the two derived masks 0x800000
            // and 0x8000000 are then set by the 0x420007 branches.
            this.mDirtyFlags = 4194304L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean z;
        // A recognised id dispatches to its setter and returns true, and an unknown id returns
        // false; ids 51, 74 and 80 unbox a Boolean, so null for them throws NullPointerException.
        if (51 == variableId) {
            this.setShowComments((Boolean) variable);
        } else if (116 == variableId) {
            this.setNameClickListener((View.OnClickListener) variable);
        } else if (65 == variableId) {
            this.setContentClickListener((View.OnClickListener) variable);
        } else if (74 == variableId) {
            this.setShowLike((Boolean) variable);
        } else if (152 == variableId) {
            this.setAvatarClickListener((View.OnClickListener) variable);
        } else if (120 == variableId) {
            this.setMoreClickListener((View.OnClickListener) variable);
        } else if (118 == variableId) {
            this.setThumbClickListener((View.OnClickListener) variable);
        } else if (80 == variableId) {
            this.setShowVip((Boolean) variable);
        } else if (61 == variableId) {
            this.setUser((User) variable);
        } else if (48 == variableId) {
            this.setCommentClickListener((View.OnClickListener) variable);
        } else if (136 == variableId) {
            this.setLikeClickListener((View.OnClickListener) variable);
        } else if (115 == variableId) {
            this.setTopic((Topic) variable);
        } else {
            if (150 != variableId) {
                z = false;
                return z;
            }
            this.setShareClickListener((View.OnClickListener) variable);
        }
        z = true;
        return z;
    }

    @Override
    public void setAvatarClickListener(View.OnClickListener avatarClickListener) {
        this.avatarClickListener = avatarClickListener;
        synchronized (this) {
            // 0x100 only reapplies the listener on avatarView.
            this.mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding under property id 152 before asking for the rebind.
        this.notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public void setCommentClickListener(View.OnClickListener commentClickListener) {
        this.commentClickListener = commentClickListener;
        synchronized (this) {
            // 0x1000 puts this listener on thumbView.
            this.mDirtyFlags |= 0x1000L;
        }
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setContentClickListener(View.OnClickListener contentClickListener) {
        this.contentClickListener = contentClickListener;
        synchronized (this) {
            // 0x40 puts this listener on playIcon.
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setLikeClickListener(View.OnClickListener likeClickListener) {
        this.likeClickListener = likeClickListener;
        synchronized (this) {
            // 0x2000 puts this listener on vipIcon.
            this.mDirtyFlags |= 0x2000L;
        }
        this.notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    public void setMoreClickListener(View.OnClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
        synchronized (this) {
            // 0x200 puts this listener on moreIcon.
            this.mDirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public void setNameClickListener(View.OnClickListener nameClickListener) {
        this.nameClickListener = nameClickListener;
        synchronized (this) {
            // 0x20 puts this listener on coverView.
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    public void setShareClickListener(View.OnClickListener shareClickListener) {
        this.shareClickListener = shareClickListener;
        synchronized (this) {
            // 0x4000 puts this listener on likeIcon and commentView.
            this.mDirtyFlags |= 0x4000L;
        }
        this.notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    public void setShowComments(boolean showComments) {
        // Only stores the value: no dirty bit, no notification and no rebind, and executeBindings
        // does not read showComments.
        this.showComments = showComments;
    }

    @Override
    public void setShowLike(boolean showLike) {
        this.showLike = showLike;
        synchronized (this) {
            // 0x80 recomputes likeVisibility for mboundView7.
            this.mDirtyFlags |= 0x80;
        }
        this.notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setShowVip(boolean showVip) {
        this.showVip = showVip;
        synchronized (this) {
            // 0x800 recomputes vipVisibility for mboundView12.
            this.mDirtyFlags |= 0x800L;
        }
        this.notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setThumbClickListener(View.OnClickListener thumbClickListener) {
        this.thumbClickListener = thumbClickListener;
        synchronized (this) {
            // 0x400 reapplies the listener on mboundView5.
            this.mDirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void setTopic(Topic topic) {
        // Moves observation of local field 2 to the new topic before storing it, so a replaced
        // topic's events no longer set bits here.
        this.updateRegistration(2, topic);
        this.topic = topic;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setUser(User user) {
        // Moves observation of local field 1 to the new user; bit 2 reruns the author and follow
        // computation.
        this.updateRegistration(1, user);
        this.user = user;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes observed changes by local field id: 0 topic.user, 1 user, 2 topic, 3
        // topic.record; returning true tells the library that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return this.onChangeTopicUser((User) object, fieldId);
            case 1:
                return this.onChangeUser((User) object, fieldId);
            case 2:
                return this.onChangeTopic((Topic) object, fieldId);
            case 3:
                return this.onChangeTopicRecord((CountRecord) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTopicUser(User topicUser, int fieldId) {
        boolean z = false;
        // Field id 0 marks the whole topic user dirty (bit 1); ids 54, 45 and 85 mark only the
        // name text, the avatar image or the follow visibility (bits 0x8000, 0x10000 and 0x20000).
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            z = true;
        } else if (fieldId == 54) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8000L;
            }
            z = true;
        } else if (fieldId == 45) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10000L;
            }
            z = true;
        } else if (fieldId == 85) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20000L;
            }
            z = true;
        }
        return z;
    }

    private boolean onChangeUser(User user, int fieldId) {
        // Any change here reruns only the author and follow computation, through bit 2 in mask
        // 0x420007.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTopic(Topic topic, int fieldId) {
        boolean z = false;
        // Field 38 (0x40000) refreshes only the like selection on thumbView.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            z = true;
        } else if (fieldId == 38) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40000L;
            }
            z = true;
        }
        return z;
    }

    private boolean onChangeTopicRecord(CountRecord countRecord, int fieldId) {
        boolean z = false;
        // Fields 7, 28 and 90 set 0x80000, 0x100000 and 0x200000, which redraw the like, comment
        // and share counts in timeView, nameView and countView.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            z = true;
        } else if (fieldId == 7) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80000L;
            }
            z = true;
        } else if (fieldId == 28) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100000L;
            }
            z = true;
        } else if (fieldId == 90) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200000L;
            }
            z = true;
        }
        return z;
    }
}
