/*
 * Binds a layout of a version title, a content text, a confirm button, a divider and a cancel
 * button to an Init entity and two click listeners. Each setter stores its value, sets bit 1, 2 or
 * 4 and requests a rebind, while invalidateAll sets bit 8, which every mask includes.
 * executeBindings snapshots and clears the bits, reads the Init fields and formats the title. It
 * shows the confirm button and divider only when the entity's type is 2.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvator.community.entity.Init;
import com.jalvator.tool.R;

public class UpdateDialogBinding2 extends UpdateDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView versionText;
    @NonNull
    private final TextView contentText;
    @NonNull
    private final TextView confirmButton;
    @NonNull
    private final View divider;
    @NonNull
    private final TextView cancelButton;
    private long dirtyFlags = -1L;

    public UpdateDialogBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are found by binding tags: slot 0 is the root, followed by the version text,
        // content text, confirm button, divider and cancel button.
        this(bindingComponent, root, ((Object[]) ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds)));
    }

    private UpdateDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.versionText = ((TextView) bindings[1]);
        this.versionText.setTag(null);
        this.contentText = ((TextView) bindings[2]);
        this.contentText.setTag(null);
        this.confirmButton = ((TextView) bindings[3]);
        this.confirmButton.setTag(null);
        this.divider = ((View) bindings[4]);
        this.divider.setTag(null);
        this.cancelButton = ((TextView) bindings[5]);
        this.cancelButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 88, 59 and 96 route to the two listener setters and to setInit; any other id returns
        // false.
        if (88 == variableId) {
            setCancelListener(((View.OnClickListener) variable));
        } else if (59 == variableId) {
            setConfirmListener(((View.OnClickListener) variable));
        } else if (96 == variableId) {
            setInit(((Init) variable));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Field and local names cross over here. The listener given to setCancelListener is kept
        // in mConfirmListener, read into cancelListener and set on cancelButton. The one given to
        // setConfirmListener travels through mCancelListener to confirmButton.
        View.OnClickListener cancelListener = this.mConfirmListener;
        View.OnClickListener confirmListener = this.mCancelListener;
        Init init = this.init;
        int initTypeCount = 0;
        java.lang.String version = null;
        java.lang.String initContent = null;
        int contentVisibility = 0;
        boolean publicVersionTextResolve = false;
        boolean initNotNull = false;
        int initTypeValue = 0;

        if ((dirtyFlags & 12) != 0) {

            // A null Init leaves version and content null and type 0, so the type test below is
            // false and the confirm button and divider are hidden.
            initNotNull = (init) != (null);
            if (initNotNull) {
                // read init.public_version
                version = init.public_version;
                // read init.type
                initTypeValue = init.type;
                // read init.content
                initContent = init.content;
            }


            publicVersionTextResolve = (initTypeValue) == (2);
        }
        if ((dirtyFlags & 12) != 0) {
            if (publicVersionTextResolve) {
                dirtyFlags |= 32;
            } else {
                dirtyFlags |= 16;
            }
            // Both branches format the title the same way with R.string.update_title and differ
            // only in visibility. For example, type 2 gives VISIBLE for the confirm button and
            // divider, while any other type gives GONE and leaves the cancel button as the only
            // action.
            if (publicVersionTextResolve) {
                version = versionText.getResources().getString(R.string.update_title, version);
                // read View.VISIBLE
                contentVisibility = View.VISIBLE;
                // read View.VISIBLE
                initTypeCount = View.VISIBLE;
            } else {
                version = versionText.getResources().getString(R.string.update_title, version);
                // read View.GONE
                contentVisibility = View.GONE;
                // read View.GONE
                initTypeCount = View.GONE;
            }
        }

        // Mask 10 = 2|8 and mask 9 = 1|8, so each button is rebound only when its own setter ran
        // or on a full refresh.
        if ((dirtyFlags & 10) != 0) {
            this.confirmButton.setOnClickListener(confirmListener);
        }
        if ((dirtyFlags & 9) != 0) {
            this.cancelButton.setOnClickListener(cancelListener);
        }
        // Mask 12 = 4|8. contentText gets the content whatever the type; contentVisibility goes to
        // the confirm button, while initTypeCount goes to the divider.
        if ((dirtyFlags & 12) != 0) {
            TextViewBindingAdapter.setText(this.versionText, version);
            TextViewBindingAdapter.setText(this.contentText, initContent);
            this.confirmButton.setVisibility(contentVisibility);
            this.divider.setVisibility(initTypeCount);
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
            // Bit 8 is shared by all three masks, so the first pass and any invalidateAll refresh
            // every view and listener.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public void setCancelListener(@Nullable View.OnClickListener CancelListener) {
        this.mConfirmListener = CancelListener;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setConfirmListener(@Nullable View.OnClickListener ConfirmListener) {
        this.mCancelListener = ConfirmListener;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setInit(@Nullable Init init) {
        this.init = init;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

}
