/*
 * Holds the typed view fields that the concrete subclass fills, and offers the static entry points
 * that create a binding. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_gold_metal_host, and both bind overloads go through the base bind with that
 * layout id. Overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.solvezo.gold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solvezo.gold.R;

import net.csdn.roundview.RoundLinearLayout;
import net.csdn.roundview.RoundView;

/**
 * The gold/silver/platinum tab row and its pager.
 */
public abstract class FragmentGoldMetalHostBinding extends ViewDataBinding {
  @NonNull
  public final RoundView indicatorGold;

  @NonNull
  public final RoundView indicatorPlatinum;

  @NonNull
  public final RoundView indicatorSilver;

  @NonNull
  public final RoundLinearLayout tabGold;

  @NonNull
  public final RoundLinearLayout tabPlatinum;

  @NonNull
  public final RoundLinearLayout tabSilver;

  @NonNull
  public final TextView tvTabGold;

  @NonNull
  public final TextView tvTabPlatinum;

  @NonNull
  public final TextView tvTabSilver;

  @NonNull
  public final ViewPager2 viewPagerMetal;

  protected FragmentGoldMetalHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundView indicatorGold, RoundView indicatorPlatinum, RoundView indicatorSilver,
      RoundLinearLayout tabGold, RoundLinearLayout tabPlatinum, RoundLinearLayout tabSilver,
      TextView tvTabGold, TextView tvTabPlatinum, TextView tvTabSilver, ViewPager2 viewPagerMetal) {
    // Only a subclass can call this; it receives views already found in the inflated tree and
    // stores each once in a final field, never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorGold = indicatorGold;
    this.indicatorPlatinum = indicatorPlatinum;
    this.indicatorSilver = indicatorSilver;
    this.tabGold = tabGold;
    this.tabPlatinum = tabPlatinum;
    this.tabSilver = tabSilver;
    this.tvTabGold = tvTabGold;
    this.tvTabPlatinum = tvTabPlatinum;
    this.tvTabSilver = tvTabSilver;
    this.viewPagerMetal = viewPagerMetal;
  }

  @NonNull
  public static FragmentGoldMetalHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated root, and the view is added to root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoldMetalHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoldMetalHostBinding>inflateInternal(inflater, R.layout.fragment_gold_metal_host, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoldMetalHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoldMetalHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates with no parent, so the root's layout_ attributes from XML
    // are not applied and the caller must add the view to a container itself.
    return ViewDataBinding.<FragmentGoldMetalHostBinding>inflateInternal(inflater, R.layout.fragment_gold_metal_host, null, false, component);
  }

  public static FragmentGoldMetalHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoldMetalHostBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_gold_metal_host layout, since the cast relies
    // on the binding returned for this layout id.
    return (FragmentGoldMetalHostBinding)bind(component, view, R.layout.fragment_gold_metal_host);
  }
}
