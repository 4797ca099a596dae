/*
 * Declares an abstract binding for a notice layout that exposes an icon, a NoticeView and a title,
 * and keeps one String variable in mText.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvator.community.widget.NoticeView;

public abstract class NoticeBinding extends ViewDataBinding {

    protected String mText;

    @NonNull
    public final ImageView icon;
    @NonNull
    public final NoticeView notice;
    @NonNull
    public final TextView title;

    /**
     * Only stores the three views; the local field count goes straight to ViewDataBinding.
     */
    protected NoticeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView icon, NoticeView notice, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.notice = notice;
        this.title = title;
    }

    public abstract void setVideoPath(@Nullable String text);

}
