/*
 * Binds a card layout to a User whose property changes it observes and to a QrcodeFragment.
 * setUser registers the user and sets bit 0x1, setDialog sets 0x2, and onChangeUser maps specific
 * property ids to 0x4, 0x8 and 0x10. invalidateAll sets 0x20, which every mask includes.
 * executeBindings snapshots and clears the bits, then reloads the avatar, nick or id text and
 * rebinds the four button listeners only where a matching bit is set. Four small listener classes
 * forward clicks to the fragment; they are cached and rebound rather than recreated.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvator.community.entity.User;
import com.jalvator.community.image.ImageLoader;
import com.jalvator.community.ui.user.QrcodeFragment;
import com.jalvator.tool.R;

public class UserCardBinding extends UserCardBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These five views have ids rather than binding tags, so the table places them at slots 8
        // to 12; slots 0 to 7 are found by tags.
        sViewsWithIds.put(R.id.title_layout, 8);
        sViewsWithIds.put(R.id.title_center_text, 9);
        sViewsWithIds.put(R.id.qrcode_layout, 10);
        sViewsWithIds.put(R.id.qrcode, 11);
        sViewsWithIds.put(R.id.tip, 12);
    }

    @NonNull
    private final LinearLayout layout;
    @NonNull
    private final AppCompatButton leftButton;
    @NonNull
    private final AppCompatButton rightButton;
    /**
     * Each is created on first use in executeBindings and then reused, rebound to whichever
     * fragment is current.
     */
    private OnClickListenerImpl dListener;
    private OnClickListenerImpl1 cListener;
    private OnClickListenerImpl2 submitListener;
    private OnClickListenerImpl3 exitListener;
    private long dirtyFlags = -1L;

    public UserCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ((Object[]) ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds)));
    }

    private UserCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observed slot 0 for the user. The slots map as 1 exit, 2
        // submit, 3 avatar, 4 nick, 5 user id, 8 title layout, 9 title text, 10 QR layout, 11 QR
        // image and 12 tip; slots 0, 6 and 7 are taken below.
        super(bindingComponent, root, 1
                , ((AppCompatImageView) bindings[3])
                , ((TextView) bindings[4])
                , ((ImageView) bindings[11])
                , ((ConstraintLayout) bindings[10])
                , ((TextView) bindings[12])
                , ((AppCompatTextView) bindings[9])
                , ((FrameLayout) bindings[8])
                , ((AppCompatImageButton) bindings[1])
                , ((AppCompatImageButton) bindings[2])
                , ((TextView) bindings[5])
        );
        // Only tag-found views have their tags cleared; the id-found views in slots 8 to 12 are
        // left as they are.
        this.avatar.setTag(null);
        this.layout = ((LinearLayout) bindings[0]);
        this.layout.setTag(null);
        this.leftButton = ((AppCompatButton) bindings[6]);
        this.leftButton.setTag(null);
        this.rightButton = ((AppCompatButton) bindings[7]);
        this.rightButton.setTag(null);
        this.nick.setTag(null);
        this.exitButton.setTag(null);
        this.submitButton.setTag(null);
        this.userId.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (161 == variableId) {
            setUser(((User) variable));
        } else if (77 == variableId) {
            setDialog(((QrcodeFragment) variable));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field 0 is the user registered in setUser; returning true tells the library a
        // rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeUser((User) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUser(User User, int fieldId) {
        // Field id 0 is the whole-object notification and marks the same bit as setUser, so every
        // user-derived view refreshes. Ids 45, 54 and 66 mark narrower bits, and any other id
        // returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 45) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 54) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 66) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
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
        User user = this.mUser;
        java.lang.String userNick = null;
        QrcodeFragment dialog = this.mDialog;
        java.lang.String javaLangStringUserUserLabel = null;
        java.lang.String userUserLabelUserIdTextformatJavaLang = null;
        java.lang.String userIcon = null;

        // 0x3d is 0x1|0x4|0x8|0x10|0x20, every bit that can change a user-derived value; each
        // inner mask adds one narrow bit to 0x1|0x20. For example, a change to field 54 sets 0x8:
        // 0x8&0x29 is non-zero so the nick is reread, while 0x8&0x25 and 0x8&0x31 are zero and the
        // avatar and id stay as they are.
        if ((dirtyFlags & 0x3d) != 0) {


            if ((dirtyFlags & 0x25) != 0) {

                if (user != null) {
                    // read user.icon
                    userIcon = user.getIcon();
                }
            }
            if ((dirtyFlags & 0x29) != 0) {

                if (user != null) {
                    // read user.nick
                    userNick = user.getNick();
                }
            }
            if ((dirtyFlags & 0x31) != 0) {


                if (user != null) {
                    // read user.user_label
                    javaLangStringUserUserLabel = user.getUser_label();
                }
                // The id text is formatted even when user is null, in which case the label
                // argument is null.
                userUserLabelUserIdTextformatJavaLang = userId.getResources().getString(R.string.user_id_format, javaLangStringUserUserLabel);
            }
        }
        OnClickListenerImpl dListenerDialogShowShareDialogAndroidViewViewAndroidViewView = null;
        OnClickListenerImpl3 exitListenerDialogExitAndroidViewViewAndroidViewView = null;
        OnClickListenerImpl1 cListenerDialogSaveQrcodeAndroidViewViewAndroidViewView = null;
        OnClickListenerImpl2 submitListenerDialogSubmitAndroidViewViewAndroidViewView = null;

        // 0x22 is setDialog's bit or a full refresh. Each listener is built once and bind points
        // it at the fragment. With a null dialog the locals stay null, so all four buttons lose
        // their listeners.
        if ((dirtyFlags & 0x22) != 0) {



            if (dialog != null) {
                // read dialog::showShareDialog
                dListenerDialogShowShareDialogAndroidViewViewAndroidViewView = ((dListener == null) ? (dListener = new OnClickListenerImpl()) : dListener).bind(dialog);
                // read dialog::saveQrcode
                cListenerDialogSaveQrcodeAndroidViewViewAndroidViewView = ((cListener == null) ? (cListener = new OnClickListenerImpl1()) : cListener).bind(dialog);
                // read dialog::submit
                submitListenerDialogSubmitAndroidViewViewAndroidViewView = ((submitListener == null) ? (submitListener = new OnClickListenerImpl2()) : submitListener).bind(dialog);
                // read dialog::exit
                exitListenerDialogExitAndroidViewViewAndroidViewView = ((exitListener == null) ? (exitListener = new OnClickListenerImpl3()) : exitListener).bind(dialog);
            }
        }

        if ((dirtyFlags & 0x25) != 0) {
            ImageLoader.loadImage(this.avatar, userIcon);
        }
        if ((dirtyFlags & 0x22) != 0) {
            // leftButton forwards to saveQrcode, rightButton to showShareDialog, exitButton to
            // exit and submitButton to submit.
            this.leftButton.setOnClickListener(cListenerDialogSaveQrcodeAndroidViewViewAndroidViewView);
            this.rightButton.setOnClickListener(dListenerDialogShowShareDialogAndroidViewViewAndroidViewView);
            this.exitButton.setOnClickListener(exitListenerDialogExitAndroidViewViewAndroidViewView);
            this.submitButton.setOnClickListener(submitListenerDialogSubmitAndroidViewViewAndroidViewView);
        }
        if ((dirtyFlags & 0x29) != 0) {
            TextViewBindingAdapter.setText(this.nick, userNick);
        }
        if ((dirtyFlags & 0x31) != 0) {
            TextViewBindingAdapter.setText(userId, userUserLabelUserIdTextformatJavaLang);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask, so the first pass and any invalidateAll redo all views
            // and listeners.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void setUser(@Nullable User User) {
        // Moves the change registration for local field 0 from the previous user to this one
        // before storing it, so later changes on the old user no longer mark bits.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    @Override
    public void setDialog(@Nullable QrcodeFragment Dialog) {
        this.mDialog = Dialog;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    /**
     * Holds a fragment and forwards each click, with the clicked view, to its showShareDialog.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private QrcodeFragment value;

        public OnClickListenerImpl bind(QrcodeFragment value) {
            this.value = value;
            // Returning null for a null fragment means the caller sets no listener rather than one
            // that would call through null.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.showShareDialog(arg0);
        }
    }

    /**
     * Same pattern as above, forwarding clicks to saveQrcode.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private QrcodeFragment value;

        public OnClickListenerImpl1 bind(QrcodeFragment value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.saveQrcode(arg0);
        }
    }

    /**
     * Same pattern as above, forwarding clicks to submit.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private QrcodeFragment value;

        public OnClickListenerImpl2 bind(QrcodeFragment value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.submit(arg0);
        }
    }

    /**
     * Same pattern as above, forwarding clicks to exit.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private QrcodeFragment value;

        public OnClickListenerImpl3 bind(QrcodeFragment value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.exit(arg0);
        }
    }
}
