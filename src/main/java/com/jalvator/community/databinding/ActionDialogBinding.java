/*
 * Abstract data-binding base for a dialog layout with a title, a container, a footer and several
 * buttons. It holds final references to these views and protected variable fields (count, enabled,
 * flags, index, presenter), which a subclass fills through the abstract setters. The constructor
 * passes the component, root and local field count to ViewDataBinding and stores each view once,
 * so the view references never change after construction. Getters only read back count, flags and
 * index; presenter and enabled have setters but no getters here.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvator.community.ui.record.ScreenRecordFragment;

public abstract class ActionDialogBinding extends ViewDataBinding {
    protected int count;
    protected boolean enabled;
    protected long flags;
    public final FrameLayout footer;
    public final AppCompatButton helpButton;
    protected int index;
    public final FrameLayout container;
    public final AppCompatButton okButton;
    public final LinearLayout buttonRow;
    public final AppCompatButton cancelButton;
    public final LinearLayout extraRow;
    protected ScreenRecordFragment presenter;
    public final TextView titleView;
    public final AppCompatButton retryButton;
    public final AppCompatImageButton closeButton;
    public final AppCompatImageButton menuButton;

    public abstract void setFlags(long j);

    public abstract void setPresenter(ScreenRecordFragment screenRecordFragment);

    public abstract void setEnabled(boolean z);

    public abstract void setCount(int i);

    public abstract void setIndex(int i);

    /**
     * Four parameters are AppCompatButton and two are AppCompatImageButton, so swapping arguments
     * of the same type compiles silently; the argument order in the subclass call must match this
     * parameter order.
     */
    protected ActionDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout container, TextView titleView, AppCompatButton okButton, LinearLayout buttonRow, AppCompatButton cancelButton, LinearLayout extraRow, AppCompatButton helpButton, AppCompatButton retryButton, FrameLayout footer, AppCompatImageButton closeButton, AppCompatImageButton menuButton) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.titleView = titleView;
        this.okButton = okButton;
        this.buttonRow = buttonRow;
        this.cancelButton = cancelButton;
        this.extraRow = extraRow;
        this.helpButton = helpButton;
        this.retryButton = retryButton;
        this.footer = footer;
        this.closeButton = closeButton;
        this.menuButton = menuButton;
    }

    /**
     * The getters return the last stored values and do not trigger a rebind.
     */
    public int getCount() {
        return this.count;
    }

    public long getFlags() {
        return this.flags;
    }

    public int getIndex() {
        return this.index;
    }
}
