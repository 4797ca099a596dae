/*
 * Abstract binding for a two-tab media screen with a content frame and a tab layout. It holds the
 * selected position, a tab select listener, a click listener and a fragment reference. The
 * concrete class decides which of these trigger a rebind.
 */
package com.jalvator.community.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

import com.jalvator.community.ui.media.MoreMaterialFragment;
import com.jalvator.community.widget.TabLayout;

public abstract class MediaTabBinding extends ViewDataBinding {
    public final FrameLayout contentFrame;
    public final TabLayout tabLayout;
    protected TabLayout.OnSelectListener selectListener;
    protected int position;
    protected android.view.View.OnClickListener clickListener;
    protected MoreMaterialFragment media;

    protected MediaTabBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout contentFrame
        , TabLayout tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.tabLayout = tabLayout;
    }
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public abstract void setSelectListener(TabLayout.OnSelectListener selectListener);

    public abstract void setPosition(int position);
    public abstract void setMedia(MoreMaterialFragment media);

}
