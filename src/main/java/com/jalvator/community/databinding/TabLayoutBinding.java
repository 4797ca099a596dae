/*
 * Exposes a tab layout: a content frame, a RadioGroupLayout with four radio buttons, the outer tab
 * frame, and a ChangeGameFragment variable set through setGame.
 */
package com.jalvator.community.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.FrameLayout;

import com.jalvator.community.ui.game.ChangeGameFragment;
import com.jalvator.community.widget.RadioGroupLayout;

public abstract class TabLayoutBinding extends ViewDataBinding {
  public final FrameLayout contentLayout;

  /**
   * Field names give position only; which view each one holds depends on the slot the subclass
   * passes.
   */
  public final AppCompatRadioButton radioFirst;

  public final AppCompatRadioButton radioSecond;

  public final AppCompatRadioButton radioThird;

  public final AppCompatRadioButton radioFourth;

  public final FrameLayout tabLayout;

  public final RadioGroupLayout radioGroup;

  /**
   * Protected storage for the subclass's setGame.
   */
  protected ChangeGameFragment mGame;

  /**
   * Arguments are stored in order. The four radio buttons share a type, so a swapped argument is
   * not caught at compile time.
   */
  protected TabLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, AppCompatRadioButton radioFirst, AppCompatRadioButton radioSecond,
      AppCompatRadioButton radioThird, AppCompatRadioButton radioFourth, FrameLayout tabLayout,
      RadioGroupLayout radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.radioFirst = radioFirst;
    this.radioSecond = radioSecond;
    this.radioThird = radioThird;
    this.radioFourth = radioFourth;
    this.tabLayout = tabLayout;
    this.radioGroup = radioGroup;
  }

  public abstract void setGame(ChangeGameFragment game);
}
