/*
 * Holds the views of the fragment_home layout plus one bindable HomeViewModel slot. It also offers
 * inflate and bind entry points that build or attach a binding for that layout. The entry points
 * route through ViewDataBinding, which creates the concrete subclass. That subclass passes each
 * found view to the protected constructor and provides the body of setViewModel. Unlike the other
 * layout bindings, this one declares a variable. getViewModel reads the stored field directly,
 * while setting it is left to the subclass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvezo.gold.R;
import com.solvezo.gold.ui.home.HomeViewModel;
import com.solvezo.gold.ui.home.view.HomeTrendChartView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.csdn.roundview.RoundLinearLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RoundLinearLayout btnPriceAlert;

  @NonNull
  public final ImageView ivChangeBadgeArrow;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMarket;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final RoundLinearLayout layoutChangeBadge;

  @NonNull
  public final LinearLayout layoutMainPriceCard;

  @NonNull
  public final LinearLayout layoutMarketPanel;

  @NonNull
  public final RoundLinearLayout layoutMarketTabs;

  @NonNull
  public final RoundLinearLayout layoutPremium;

  @NonNull
  public final LinearLayout layoutRate;

  @NonNull
  public final LinearLayout layoutRealtime;

  @NonNull
  public final RoundLinearLayout layoutShowGold;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMarketRow1;

  @NonNull
  public final RecyclerView rvMarketRow2;

  @NonNull
  public final RecyclerView rvTrendLegend;

  @NonNull
  public final RecyclerView rvTrendTime;

  /**
   * The three tab layouts are separate fields from their text views further down, such as
   * tvTabGoldMarket. Code that changes how a tab looks may need to touch both.
   */
  @NonNull
  public final LinearLayout tabGoldMarket;

  @NonNull
  public final LinearLayout tabPlatinumMarket;

  @NonNull
  public final LinearLayout tabSilverMarket;

  /**
   * A custom view type from the app's home package. The layout XML must declare this exact class,
   * or the subclass's cast fails when the binding is created.
   */
  @NonNull
  public final HomeTrendChartView trendChartView;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvBuybackPrice;

  @NonNull
  public final TextView tvBuybackTime;

  @NonNull
  public final TextView tvChangeBadge;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvRealtimePrice;

  @NonNull
  public final TextView tvSellPrice;

  /**
   * tvSellPrice and tvSellPrice2 are distinct views. The suffix comes from the view id and does
   * not index a list.
   */
  @NonNull
  public final TextView tvSellPrice2;

  @NonNull
  public final TextView tvShowGold;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final TextView tvTabGoldMarket;

  @NonNull
  public final TextView tvTabPlatinumMarket;

  @NonNull
  public final TextView tvTabSilverMarket;

  @NonNull
  public final TextView tvYijia;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * There are 36 view parameters, passed in alphabetical order of field name: btn, then iv,
   * layout, refresh, rv, tab, trend and tv. Fourteen are plain TextView, so a swap inside that run
   * still compiles but binds the wrong view. A new view must be inserted at its sorted position in
   * both this list and the subclass call.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundLinearLayout btnPriceAlert, ImageView ivChangeBadgeArrow, ImageView ivLogo,
      ImageView ivMarket, ImageView ivRate, RoundLinearLayout layoutChangeBadge,
      LinearLayout layoutMainPriceCard, LinearLayout layoutMarketPanel,
      RoundLinearLayout layoutMarketTabs, RoundLinearLayout layoutPremium, LinearLayout layoutRate,
      LinearLayout layoutRealtime, RoundLinearLayout layoutShowGold,
      SmartRefreshLayout refreshLayout, RecyclerView rvMarketRow1, RecyclerView rvMarketRow2,
      RecyclerView rvTrendLegend, RecyclerView rvTrendTime, LinearLayout tabGoldMarket,
      LinearLayout tabPlatinumMarket, LinearLayout tabSilverMarket,
      HomeTrendChartView trendChartView, TextView tvAppName, TextView tvBuybackPrice,
      TextView tvBuybackTime, TextView tvChangeBadge, TextView tvMainTitle,
      TextView tvRealtimePrice, TextView tvSellPrice, TextView tvSellPrice2, TextView tvShowGold,
      TextView tvSlogan, TextView tvTabGoldMarket, TextView tvTabPlatinumMarket,
      TextView tvTabSilverMarket, TextView tvYijia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPriceAlert = btnPriceAlert;
    this.ivChangeBadgeArrow = ivChangeBadgeArrow;
    this.ivLogo = ivLogo;
    this.ivMarket = ivMarket;
    this.ivRate = ivRate;
    this.layoutChangeBadge = layoutChangeBadge;
    this.layoutMainPriceCard = layoutMainPriceCard;
    this.layoutMarketPanel = layoutMarketPanel;
    this.layoutMarketTabs = layoutMarketTabs;
    this.layoutPremium = layoutPremium;
    this.layoutRate = layoutRate;
    this.layoutRealtime = layoutRealtime;
    this.layoutShowGold = layoutShowGold;
    this.refreshLayout = refreshLayout;
    this.rvMarketRow1 = rvMarketRow1;
    this.rvMarketRow2 = rvMarketRow2;
    this.rvTrendLegend = rvTrendLegend;
    this.rvTrendTime = rvTrendTime;
    this.tabGoldMarket = tabGoldMarket;
    this.tabPlatinumMarket = tabPlatinumMarket;
    this.tabSilverMarket = tabSilverMarket;
    this.trendChartView = trendChartView;
    this.tvAppName = tvAppName;
    this.tvBuybackPrice = tvBuybackPrice;
    this.tvBuybackTime = tvBuybackTime;
    this.tvChangeBadge = tvChangeBadge;
    this.tvMainTitle = tvMainTitle;
    this.tvRealtimePrice = tvRealtimePrice;
    this.tvSellPrice = tvSellPrice;
    this.tvSellPrice2 = tvSellPrice2;
    this.tvShowGold = tvShowGold;
    this.tvSlogan = tvSlogan;
    this.tvTabGoldMarket = tvTabGoldMarket;
    this.tvTabPlatinumMarket = tvTabPlatinumMarket;
    this.tvTabSilverMarket = tvTabSilverMarket;
    this.tvYijia = tvYijia;
  }

  /**
   * Abstract, so the concrete subclass decides how the model is stored and whether a rebind is
   * requested.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    // Returns the field as it stands. It is null until a view model has been assigned, so callers
    // must handle null.
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() to the four-argument form. With attachToRoot
    // false, the caller attaches the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   *
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}, which passes in {@link
   * DataBindingUtil#getDefaultComponent()}
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_home through DataBindingUtil and returns the binding typed as this class.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout params on the XML root are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   *
   * @Deprecated Use {@link #inflate(LayoutInflater)}, which passes in {@link
   * DataBindingUtil#getDefaultComponent()}
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation path as the overload above, with a null root and no attaching.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from fragment_home instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   *
   * @Deprecated Use {@link #bind(View)}, which passes in {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the cast narrows the general ViewDataBinding
    // result.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
