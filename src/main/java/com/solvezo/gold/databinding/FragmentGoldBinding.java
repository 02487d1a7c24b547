/*
 * Gives typed access to eleven views of fragment_gold, including two RoundView indicators, two tab
 * containers with their labels, the header image and texts, an update-time label and a ViewPager2.
 * It works either by inflating the layout or by wrapping a view already built from it. The
 * constructor stores each view once in a public final field. The four inflate overloads and two
 * bind overloads all reach ViewDataBinding with the fragment_gold layout id, falling back to
 * DataBindingUtil's default component when none is passed.
 */
package com.solvezo.gold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solvezo.gold.R;

import net.csdn.roundview.RoundView;

/**
 * Header, realtime/profit tabs and the main pager of the gold page.
 */
public abstract class FragmentGoldBinding extends ViewDataBinding {
  @NonNull
  public final RoundView indicatorProfit;

  @NonNull
  public final RoundView indicatorRealtime;

  @NonNull
  public final ImageView ivHeaderIllustration;

  /**
   * The tab containers are LinearLayouts separate from the tvTab label TextViews, so a click
   * target and its text live in different fields.
   */
  @NonNull
  public final LinearLayout tabProfit;

  @NonNull
  public final LinearLayout tabRealtime;

  @NonNull
  public final TextView tvHeaderSubtitle;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvTabProfit;

  @NonNull
  public final TextView tvTabRealtime;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final ViewPager2 viewPagerMain;

  /**
   * Parameters arrive in alphabetical order of field name, and a subclass must pass views in
   * exactly this order. Several parameters share a type (two RoundViews, two LinearLayouts, six
   * TextViews), so a swap still compiles but silently crosses fields.
   */
  protected FragmentGoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundView indicatorProfit, RoundView indicatorRealtime, ImageView ivHeaderIllustration,
      LinearLayout tabProfit, LinearLayout tabRealtime, TextView tvHeaderSubtitle,
      TextView tvHeaderTitle, TextView tvTabProfit, TextView tvTabRealtime, TextView tvUpdateTime,
      ViewPager2 viewPagerMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorProfit = indicatorProfit;
    this.indicatorRealtime = indicatorRealtime;
    this.ivHeaderIllustration = ivHeaderIllustration;
    this.tabProfit = tabProfit;
    this.tabRealtime = tabRealtime;
    this.tvHeaderSubtitle = tvHeaderSubtitle;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvTabProfit = tvTabProfit;
    this.tvTabRealtime = tvTabRealtime;
    this.tvUpdateTime = tvUpdateTime;
    this.viewPagerMain = viewPagerMain;
  }

  @NonNull
  public static FragmentGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; only the deprecated overload below takes a component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoldBinding>inflateInternal(inflater, R.layout.fragment_gold, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's XML layout parameters are dropped until it is added
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGoldBinding>inflateInternal(inflater, R.layout.fragment_gold, null, false, component);
  }

  public static FragmentGoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_gold. The layout id lets
    // ViewDataBinding build the matching binding.
    return (FragmentGoldBinding)bind(component, view, R.layout.fragment_gold);
  }
}
