/*
 * Abstract base for the list_fans row binding. It exposes a container, an avatar and a name view,
 * and declares setters for a click listener, a user and a selected flag. Static helpers attach a
 * binding to a row view already inflated from that layout.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvator.community.entity.User;
import com.jalvator.tool.R;

public abstract class FansBaseBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final ImageView avatar;
    public final TextView nameView;

    protected FansBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , FrameLayout container
            , ImageView avatar
            , TextView nameView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.avatar = avatar;
        this.nameView = nameView;
    }

    public abstract void setClickListener(View.OnClickListener ClickListener);

    public abstract void setUser(User User);

    public abstract void setSelected(boolean Selected);

    protected View.OnClickListener mClickListener;
    protected User mUser;
    protected boolean mSelected;

    /**
     * Asks the binding library for the binding registered for the list_fans layout id on this
     * root, using the given component, and casts the result to this base type.
     */
    public static FansBaseBinding bind(View root, DataBindingComponent bindingComponent) {
        return (FansBaseBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.list_fans);
    }

    /**
     * Convenience overload that supplies DataBindingUtil's default component.
     */
    public static FansBaseBinding bind(View root) {
        return FansBaseBinding.bind(root, DataBindingUtil.getDefaultComponent());
    }
}
