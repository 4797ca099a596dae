/*
 * Binds a Message to a message row: avatar icon, VIP badge visibility, nickname, emoji-capable
 * text, preview image and a relative time string. The message's user is registered as observed
 * local field 0. onChangeMessageUser turns that user's property changes into dirty bits, so only
 * the affected views refresh. setMessage and invalidateAll set the broader bits. executeBindings
 * takes a snapshot of the flags, clears them, and tests masks made of these bits. For example, a
 * user change with field id 43 sets only 0x10, which passes masks 0x3d and 0x35, so only the name
 * is rewritten.
 */
package com.jalvator.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalvator.community.R;

public class ListMessageBindingImpl extends ListMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon frame has an id but no binding expression, so it is mapped into slot 7 of the
        // 8-slot array.
        sViewsWithIds.put(R.id.icon, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final com.jalvator.library.widget.SquaredImageView mboundView6;

    public ListMessageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListMessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot that executeBindings fills
        // with message.user.
        super(bindingComponent, root, 1
            , (io.github.rockerhieu.emojicon.EmojiconTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The tags only helped mapBindings locate views, so they are cleared once each view is
        // held.
        this.content.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (com.jalvator.library.widget.SquaredImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.name.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // This schedules the first full pass even if no message is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is inside every mask in executeBindings (0x24, 0x2d, 0x25, 0x35, 0x3d), so
                // every view gets rebound.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 67 and 122 are the variable ids; unknown ids return false, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (67 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (122 == variableId) {
            setMessage((com.jalvator.community.entity.Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
    }

    @Override
    public void setMessage(@Nullable com.jalvator.community.entity.Message Message) {
        this.mMessage = Message;
        synchronized(this) {
            // 0x4 is also inside every mask, so a new message refreshes all views, including those
            // fed by its user.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only slot registered, by updateRegistration(0, ...) in
            // executeBindings.
            case 0 :
                return onChangeMessageUser((com.jalvator.community.entity.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageUser(com.jalvator.community.entity.User MessageUser, int fieldId) {
        // Field id 0 means the whole user changed, so 0x1 is set; that bit is inside the icon, VIP
        // and name masks alike.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 36) {
            // 0x8 occurs only in 0x3d and 0x2d, so this change re-reads just the icon.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    // 0x10 occurs only in 0x3d and 0x35, so only the name is rewritten.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other field id leaves the flags alone and returns false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear under the lock; a change arriving during binding sets bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageUserIcon = null;
        long messageEventTime = 0;
        com.jalvator.community.entity.User messageUser = null;
        boolean messageUserIsVip = false;
        com.jalvator.community.entity.MessageTarget messageTarget = null;
        java.lang.String messageTargetPreview = null;
        com.jalvator.community.entity.Message message = mMessage;
        int messageUserIsVipVisibility = 0;
        java.lang.String timeText = null;
        java.lang.String messageUserNick = null;
        java.lang.String messageSocial = null;

        // 0x3d = 0x1|0x4|0x8|0x10|0x20, which covers every bit that feeds a view.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x24 (message or full invalidate) gates the fields read straight from the message; a
            // change to a user field alone skips them.
            if ((dirtyFlags & 0x24L) != 0) {

                    // With a null message eventTime stays 0, and distanceTimeUnix is still called
                    // with 0.
                    if (message != null) {
                        // read message.eventTime
                        messageEventTime = message.eventTime;
                        // read message.target
                        messageTarget = message.target;
                        // read message.social
                        messageSocial = message.social;
                    }
                    // read com.jalvator.community.utils.TimeUtils.distanceTimeUnix(message.eventTime)
                    timeText = com.jalvator.community.utils.TimeUtils.distanceTimeUnix(messageEventTime);


                    // Without a target the preview stays null and is still handed to setImage.
                    if (messageTarget != null) {
                        // read message.target.preview
                        messageTargetPreview = messageTarget.preview;
                    }
            }


                // The user is re-read on every tracked change because the registration below must
                // point at the current one.
                if (message != null) {
                    // read message.user
                    messageUser = message.user;
                }

            // This keeps observer slot 0 on the user the message holds now, so onFieldChange hears
            // changes from that user.
            updateRegistration(0, messageUser);


                // 0x2d = user, message, icon field or invalidate.
                if ((dirtyFlags & 0x2dL) != 0) {

                        if (messageUser != null) {
                            // read message.user.getIcon()
                            messageUserIcon = messageUser.getIcon();
                        }
                }

                // 0x25 = user, message or invalidate; when the user is null, isVip stays false and
                // the badge is hidden.
                if ((dirtyFlags & 0x25L) != 0) {

                        if (messageUser != null) {
                            // read message.user.isVip()
                            messageUserIsVip = messageUser.isVip();
                        }
                    if((dirtyFlags & 0x25L) != 0) {
                        if(messageUserIsVip) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read !message.user.isVip() ? View.GONE : View.VISIBLE
                        messageUserIsVipVisibility = ((!messageUserIsVip) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                // 0x35 = user, message, nick field or invalidate.
                if ((dirtyFlags & 0x35L) != 0) {

                        if (messageUser != null) {
                            // read message.user.getNick()
                            messageUserNick = messageUser.getNick();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x24L) != 0) {

            // content receives message.social, and time receives the string built from eventTime.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.content, messageSocial);
            com.jalvator.community.binding.ImageViewAttrAdapter.setImage(this.mboundView6, messageTargetPreview);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, timeText);
        }
        if ((dirtyFlags & 0x2dL) != 0) {

            com.jalvator.community.binding.ImageViewAttrAdapter.setIcon(this.mboundView1, messageUserIcon);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // GONE whenever the user is absent or not VIP, otherwise VISIBLE.
            this.mboundView2.setVisibility(messageUserIsVipVisibility);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, messageUserNick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message.user
        flag 1 (0x2L): listener
        flag 2 (0x4L): message
        flag 3 (0x8L): message.user.icon
        flag 4 (0x10L): message.user.nick
        flag 5 (0x20L): null
        flag 6 (0x40L): !message.user.isVip() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): !message.user.isVip() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
