/*
 * Declares the view handles and two bindable inputs, a User and a HomeFragment, for a drawer-based
 * home layout. An implementing subclass passes the six views to the constructor, which stores them
 * in final fields, and fills userInfo and homePresenter through the abstract setters.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jalvator.community.entity.User;
import com.jalvator.community.ui.home.HomeFragment;

public abstract class HomeBinding extends ViewDataBinding {

  protected User userInfo;
  protected HomeFragment homePresenter;

  /**
   * Parameter names do not match the fields: view2 is stored as avatarView, floatButton as
   * menuContent, appCompatImageButton as titleButton and contentLayout as titleLayout.
   */
  protected HomeBinding(DataBindingComponent component, View view, int index, ImageView view2, DrawerLayout drawerLayout, FrameLayout homeContent, FrameLayout floatButton, AppCompatImageButton appCompatImageButton, FrameLayout contentLayout) {
        super(component, view, index);
        this.avatarView = view2;
        this.drawerLayout = drawerLayout;
        this.homeContent = homeContent;
        this.menuContent = floatButton;
        this.titleButton = appCompatImageButton;
        this.titleLayout = contentLayout;
    }
  public final ImageView avatarView;
  public final DrawerLayout drawerLayout;
  public final FrameLayout homeContent;
  public final FrameLayout menuContent;
  public final AppCompatImageButton titleButton;
  public final FrameLayout titleLayout;

  public abstract void setUserInfo(User userInfo);

  public abstract void setHomePresenter(HomeFragment homePresenter);
}
