/*
 * Declares typed handles for the views of the K-line chart screen: the header with back, share,
 * settings and list icons, the price and change text with its arrow, open, high and low figures,
 * five period statistics, a closed-market banner with times, the period list, the chart inside a
 * pull-to-refresh container, and the update time. A subclass supplies all thirty handles through
 * the protected constructor. The static inflate and bind helpers resolve R.layout.activity_kline
 * through ViewDataBinding, so callers only deal with this abstract type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solvezo.gold.R;

import com.github.jalvitra.klinechart.KLineChartView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of activity_kline that have ids. Every field is set once in the constructor and
 * is never null.
 */
public abstract class ActivityKlineBinding extends ViewDataBinding {
  /**
   * A LinearLayout field named content; it is one of the views bound by id, like the others.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChangeArrow;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivShare;

  /**
   * Icons for the five statistic spans, 24h, 30d, 3m, 7d and Ytd, whose suffixes match the tvStat
   * text fields below.
   */
  @NonNull
  public final ImageView ivStat24h;

  @NonNull
  public final ImageView ivStat30d;

  @NonNull
  public final ImageView ivStat3m;

  @NonNull
  public final ImageView ivStat7d;

  @NonNull
  public final ImageView ivStatYtd;

  @NonNull
  public final ImageView ivSwitchList;

  /**
   * The chart view comes from the jalvitra klinechart library rather than the platform, so its API
   * is set up by callers, not by this binding.
   */
  @NonNull
  public final KLineChartView kLineChartView;

  @NonNull
  public final LinearLayout layoutClosedBanner;

  /**
   * SmartRefreshLayout from scwang supplies the pull-to-refresh gesture; callers attach its
   * listeners.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A RecyclerView with no adapter set here; callers must attach an adapter and layout manager
   * before it shows anything.
   */
  @NonNull
  public final RecyclerView rvPeriod;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChangePct;

  /**
   * The closed time and next open time text views go with layoutClosedBanner, which callers show
   * or hide.
   */
  @NonNull
  public final TextView tvClosedTime;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvNextOpenTime;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPrice;

  /**
   * Text views for the five statistic spans, paired by suffix with the ivStat icons above.
   */
  @NonNull
  public final TextView tvStat24h;

  @NonNull
  public final TextView tvStat30d;

  @NonNull
  public final TextView tvStat3m;

  @NonNull
  public final TextView tvStat7d;

  @NonNull
  public final TextView tvStatYtd;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * All thirty views are taken in alphabetical order of their field names, so a subclass must take
   * each one from its own mapped slot. No included layouts appear among the parameters.
   */
  protected ActivityKlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, ImageView ivBack, ImageView ivChangeArrow, ImageView ivSettings,
      ImageView ivShare, ImageView ivStat24h, ImageView ivStat30d, ImageView ivStat3m,
      ImageView ivStat7d, ImageView ivStatYtd, ImageView ivSwitchList,
      KLineChartView kLineChartView, LinearLayout layoutClosedBanner,
      SmartRefreshLayout refreshLayout, RecyclerView rvPeriod, TextView tvChange,
      TextView tvChangePct, TextView tvClosedTime, TextView tvHigh, TextView tvLow,
      TextView tvNextOpenTime, TextView tvOpen, TextView tvPrice, TextView tvStat24h,
      TextView tvStat30d, TextView tvStat3m, TextView tvStat7d, TextView tvStatYtd,
      TextView tvTitle, TextView tvUpdateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivBack = ivBack;
    this.ivChangeArrow = ivChangeArrow;
    this.ivSettings = ivSettings;
    this.ivShare = ivShare;
    this.ivStat24h = ivStat24h;
    this.ivStat30d = ivStat30d;
    this.ivStat3m = ivStat3m;
    this.ivStat7d = ivStat7d;
    this.ivStatYtd = ivStatYtd;
    this.ivSwitchList = ivSwitchList;
    this.kLineChartView = kLineChartView;
    this.layoutClosedBanner = layoutClosedBanner;
    this.refreshLayout = refreshLayout;
    this.rvPeriod = rvPeriod;
    this.tvChange = tvChange;
    this.tvChangePct = tvChangePct;
    this.tvClosedTime = tvClosedTime;
    this.tvHigh = tvHigh;
    this.tvLow = tvLow;
    this.tvNextOpenTime = tvNextOpenTime;
    this.tvOpen = tvOpen;
    this.tvPrice = tvPrice;
    this.tvStat24h = tvStat24h;
    this.tvStat30d = tvStat30d;
    this.tvStat3m = tvStat3m;
    this.tvStat7d = tvStat7d;
    this.tvStatYtd = tvStatYtd;
    this.tvTitle = tvTitle;
    this.tvUpdateTime = tvUpdateTime;
  }

  /**
   * With attachToRoot true the screen is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityKlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component object is handed to inflateInternal unchanged; the overloads that are not
   * deprecated always pass DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static ActivityKlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKlineBinding>inflateInternal(inflater, R.layout.activity_kline, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until it is
   * attached.
   */
  @NonNull
  public static ActivityKlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKlineBinding>inflateInternal(inflater, R.layout.activity_kline, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_kline; the cast holds only for a view from that
   * layout.
   */
  public static ActivityKlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKlineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKlineBinding)bind(component, view, R.layout.activity_kline);
  }
}
