/*
 * Declares the binding base for a title bar. Its public views are the title and right texts, an
 * action container, and back and submit buttons. Protected variables hold a ViewActions presenter,
 * title, subtitle, icon, click listener and three show flags. Abstract setters let the generated
 * subclass record a dirty bit and schedule a rebind. PickerBinding holds one of these as its
 * included toolbar.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;

import com.jalvator.community.ui.base.ViewActions;

public abstract class TitleBarBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final FrameLayout actionContainer;
    public final AppCompatImageButton backButton;
    public final AppCompatImageButton submitButton;
    public final AppCompatTextView rightText;
    protected ViewActions presenter;
    protected String title;
    protected String subtitle;
    /**
     * Unlike the other variables, clickListener has no abstract setter here.
     */
    protected View.OnClickListener clickListener;
    protected Drawable icon;
    protected boolean showBack;
    protected boolean showMore;
    protected boolean showSearch;
    /**
     * localFieldCount is passed to ViewDataBinding, and the five views are stored once and never
     * reassigned.
     */
    protected TitleBarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                              AppCompatTextView titleText, FrameLayout actionContainer, AppCompatImageButton backButton,
                              AppCompatImageButton submitButton, AppCompatTextView rightText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.actionContainer = actionContainer;
        this.backButton = backButton;
        this.submitButton = submitButton;
        this.rightText = rightText;
    }

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public abstract void setShowBack(boolean showBack);

    public abstract void setShowMore(boolean showMore);

    public abstract void setIcon(Drawable icon);

    public abstract void setShowSearch(boolean showSearch);

    public abstract void setPresenter(ViewActions presenter);


}
