/*
 * Abstract binding for an audio list row. It exposes the row container and the icon, and holds the
 * duration, title, subtitle, playing flag and click listener that a concrete implementation
 * applies to them.
 */
package com.jalvator.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.ImageView;

import com.jalvator.tool.R;

public abstract class AudioItemBinding extends ViewDataBinding {
    public final LinearLayoutCompat root;
    public final ImageView icon;
    protected long duration;
    protected String title;
    protected View.OnClickListener clickListener;
    protected String subtitle;
    protected boolean playing;

    protected AudioItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayoutCompat root
        , ImageView icon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.icon = icon;
    }
    public abstract void setDuration(long duration);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setName(String title);

    public abstract void setPlaying(boolean playing);

    public abstract void setData(String subtitle);

    public static AudioItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AudioItemBinding bind(View view,
            android.databinding.DataBindingComponent component) {
        // The one-argument overload delegates here with DataBindingUtil's default component. The
        // layout id passed identifies which binding class the view maps to.
        return (AudioItemBinding)bind(component, view, R.layout.list_item_audio);
    }
}
