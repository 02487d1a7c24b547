/*
 * Gives typed access to the trend arrow and the four text cells of item_market_switch_quote. Its
 * factories inflate that layout or bind to an existing root. Each inflate overload calls
 * ViewDataBinding.inflateInternal with R.layout.item_market_switch_quote, and each bind overload
 * calls ViewDataBinding.bind with the same id. Only the deprecated overloads let the caller choose
 * the binding component; the rest use DataBindingUtil's default.
 */
package com.solvezo.gold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvezo.gold.R;

public abstract class ItemMarketSwitchQuoteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTrendArrow;

  @NonNull
  public final TextView tvChangeDetail;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * The views arrive in alphabetical field order: the arrow ImageView, then the change-detail,
   * code, name and price TextViews. The subclass must match that order when it picks from its slot
   * array.
   */
  protected ItemMarketSwitchQuoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTrendArrow, TextView tvChangeDetail, TextView tvCode, TextView tvName,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTrendArrow = ivTrendArrow;
    this.tvChangeDetail = tvChangeDetail;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemMarketSwitchQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketSwitchQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is true, the inflated view is added to root. If root is
    // non-null and attachToRoot is false, root only supplies the layout parameters.
    return ViewDataBinding.<ItemMarketSwitchQuoteBinding>inflateInternal(inflater, R.layout.item_market_switch_quote, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketSwitchQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketSwitchQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller is responsible for attaching the returned root.
    return ViewDataBinding.<ItemMarketSwitchQuoteBinding>inflateInternal(inflater, R.layout.item_market_switch_quote, null, false, component);
  }

  public static ItemMarketSwitchQuoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketSwitchQuoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_market_switch_quote, because the returned binding is cast
    // to this class.
    return (ItemMarketSwitchQuoteBinding)bind(component, view, R.layout.item_market_switch_quote);
  }
}
