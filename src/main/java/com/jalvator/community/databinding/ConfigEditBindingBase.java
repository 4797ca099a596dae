/*
 * Abstract data-binding holder for a layout with an icon, a text input, a title, confirm and
 * cancel buttons and a hint. It keeps final references to those six views and declares setters for
 * five binding variables, which a concrete subclass implements. The subclass constructor passes in
 * the views it has located. The variable values sit in protected fields, where the subclass's
 * rebinding code reads them.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvator.community.entity.ConfigTextItem;
import com.jalvator.community.ui.game.ChangeGameIconFragment;

public abstract class ConfigEditBindingBase extends ViewDataBinding {
    // view 视图绑定
    public final ImageView iconView;
    public final AppCompatEditText inputEdit;
    public final TextView titleView;
    public final AppCompatButton confirmButton;
    public final AppCompatButton cancelButton;
    public final TextView hintView;
    // variable 变量
    protected ConfigTextItem config; // config
    protected ChangeGameIconFragment presenter; // presenter
    protected int mode; // mode
    protected String icon; // icon
    protected boolean loading; // loading

    /**
     * localFieldCount is passed through to ViewDataBinding and sets how many observable objects
     * the subclass may register; each view is assigned to its field by position, so a subclass
     * must pass them in this order.
     */
    protected ConfigEditBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView iconView
            , AppCompatEditText inputEdit
            , TextView titleView
            , AppCompatButton confirmButton
            , AppCompatButton cancelButton
            , TextView hintView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.inputEdit = inputEdit;
        this.titleView = titleView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.hintView = hintView;
    }

    public abstract void setConfig(ConfigTextItem Config);
    public abstract void setPresenter(ChangeGameIconFragment Presenter);
    public abstract void setLoading(boolean Loading);
    public abstract void setMode(int Mode);
    public abstract void setIcon(String Icon);
}
