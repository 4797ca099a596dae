/*
 * Binds one message row: a Message supplies the social text, the relative time and a preview
 * image, and its User fills the icon, nick and vip badge. The user is registered as observable
 * local field 0, so onFieldChange turns its property changes into dirty bits and executeBindings
 * redraws only the views those bits touch. Bits: 0x1 whole user, 0x4 message, 0x8 user property
 * 45, 0x10 user property 54, 0x20 full invalidation.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvator.community.entity.Message;
import com.jalvator.community.entity.MessageTarget;
import com.jalvator.community.entity.User;
import com.jalvator.community.image.ImageLoader;
import com.jalvator.community.utils.TimeUtils;
import com.jalvator.library.widget.SquaredImageView;
import com.jalvator.tool.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public class MessageItemBinding2 extends MessageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Index 7 of the mapped array is this icon view, passed to the superclass as a
        // FrameLayout.
        sViewsWithIds.put(R.id.icon, 7);
    }

    /**
     * Starts fully set; the constructor's invalidateAll replaces it with 0x20, which every mask in
     * executeBindings includes.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout root;
    @NonNull
    private final ImageView userIcon;
    @NonNull
    private final ImageView vipBadge;
    @NonNull
    private final SquaredImageView previewImage;

    public MessageItemBinding2(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 8, sIncludes, sViewsWithIds));
    }

    private MessageItemBinding2(DataBindingComponent _bindingComponent, View root, Object[] _boundObjects) {
        // The 1 is the local field count, reserved for the observed User.
        super(_bindingComponent, root, 1, (EmojiconTextView) _boundObjects[4], (FrameLayout) _boundObjects[7], (TextView) _boundObjects[3], (TextView) _boundObjects[5]);
        this.content.setTag(null);
        this.root = (ConstraintLayout) _boundObjects[0];
        this.root.setTag(null);
        this.userIcon = (ImageView) _boundObjects[1];
        this.userIcon.setTag(null);
        this.vipBadge = (ImageView) _boundObjects[2];
        this.vipBadge.setTag(null);
        this.previewImage = (SquaredImageView) _boundObjects[6];
        this.previewImage.setTag(null);
        this.title.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (89 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (153 == variableId) {
            setMessage((Message) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the User registered in executeBindings; no other slot is used.
                return onUserChange((User) object, fieldId);
        }
        return false;
    }

    private boolean onUserChange(User user, int fieldId) {
        // Field id 0 is the whole-object notification, while 45 and 54 mark single properties; any
        // other id returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only stores the listener: it sets no dirty bit and requests no rebind.
     */
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
    }

    @Override
    public void setMessage(@Nullable Message Message) {
        this.message = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Message message = this.message;
        int vipBadgeVisibility = 0;
        String messageSocialToString;
        String timeFormatTimeAgoFromSecondsMessageEventTime;
        String messageTargetPreview;
        String userIcon;
        String userNick;

        // Mask 0x3d covers every bit except 0x2, so any message, user or full invalidation enters
        // this block.
        if ((dirtyFlags & 0x3dL) != 0L) {
            if ((dirtyFlags & 0x24L) != 0L) {
                long messageEventTimeInt;
                MessageTarget messageTarget;
                // A null message yields event time 0 and null text and preview, which are still
                // passed on to the views.
                if (message != null) {
                    messageEventTimeInt = message.eventTime;
                    messageTarget = message.target;
                    messageSocialToString = message.social;
                } else {
                    messageEventTimeInt = 0L;
                    messageTarget = null;
                    messageSocialToString = null;
                }
                timeFormatTimeAgoFromSecondsMessageEventTime = TimeUtils.distanceTimeUnix(messageEventTimeInt);
                messageTargetPreview = messageTarget != null ? messageTarget.preview : null;
            } else {
                timeFormatTimeAgoFromSecondsMessageEventTime = null;
                messageTargetPreview = null;
                messageSocialToString = null;
            }

            User user;
            if (message != null) {
                user = message.user;
            } else {
                user = null;
            }
            // Points local field 0 at the current message's user, so a replaced user stops
            // reaching onUserChange and a null user ends observation.
            updateRegistration(0, user);

            // Mask 0x2d includes 0x8, so property 45 alone reloads the icon without touching the
            // nick or the badge.
            userIcon = (dirtyFlags & 0x2dL) != 0L && user != null ? user.getIcon() : null;

            // Mask 0x25 omits 0x8 and 0x10, so only a whole-user, message or full change re-checks
            // isVip.
            long vipDirtyFlags = dirtyFlags & 0x25L;
            if (vipDirtyFlags != 0L) {
                boolean userVip;
                if (user != null) {
                    userVip = user.isVip();
                } else {
                    userVip = false;
                }
                if (vipDirtyFlags != 0L) {
                    if (userVip) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // vipBadgeVisibility stays 0 (View.VISIBLE) for a vip user; a non-vip or null user
                // gives View.GONE.
                if (!userVip) {
                    vipBadgeVisibility = View.GONE;
                }
            }

            // Mask 0x35 includes 0x10, so property 54 alone refreshes the nick shown in title.
            userNick = (dirtyFlags & 0x35L) != 0L && user != null ? user.getNick() : null;
        } else {
            userNick = null;
            timeFormatTimeAgoFromSecondsMessageEventTime = null;
            userIcon = null;
            messageTargetPreview = null;
            messageSocialToString = null;
        }

        if ((dirtyFlags & 0x24L) != 0L) {
            TextViewBindingAdapter.setText(this.content, messageSocialToString);
            // Preview and user icon are handed to ImageLoader even when the values computed above
            // are null.
            ImageLoader.loadRoundedImage(this.previewImage, messageTargetPreview);
            TextViewBindingAdapter.setText(this.time, timeFormatTimeAgoFromSecondsMessageEventTime);
        }
        if ((dirtyFlags & 0x2dL) != 0L) {
            ImageLoader.loadImage(this.userIcon, userIcon);
        }
        if ((dirtyFlags & 0x25L) != 0L) {
            this.vipBadge.setVisibility(vipBadgeVisibility);
        }
        if ((dirtyFlags & 0x35L) != 0L) {
            TextViewBindingAdapter.setText(this.title, userNick);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
}
