package com.jalvator.community.databinding;

import android.view.View;

/**
 * Abstract binding for a two-tab header above a banner: banner and tab are final view fields,
 * while tabIndex and listener are protected state set by subclass setters. getTabIndex reads the
 * stored index directly, with no bind needed.
 */
public abstract class TabBannerBinding extends android.databinding.ViewDataBinding {
  public final com.jalvator.library.widget.BannerView banner;
  public final com.jalvator.community.widget.TabTextView tab;
  protected int tabIndex;
  protected View.OnClickListener listener;

  protected TabBannerBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    , com.jalvator.library.widget.BannerView banner
    , com.jalvator.community.widget.TabTextView tab
    ) {
    super(bindingComponent, root, localFieldCount);
    this.banner = banner;
    this.tab = tab;
  }
  public abstract void setTabIndex(int tabIndex);
  public int getTabIndex() {
    return tabIndex;
  }
  public abstract void setListener(View.OnClickListener listener);
}
