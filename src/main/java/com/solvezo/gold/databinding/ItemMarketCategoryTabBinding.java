/*
 * Gives typed access to the category label and the indicator view of item_market_category_tab,
 * with static factories that inflate the layout or bind to an existing root. The four inflate
 * overloads reach ViewDataBinding.inflateInternal with R.layout.item_market_category_tab, and the
 * two bind overloads reach ViewDataBinding.bind with the same id. The overloads without a
 * component argument supply DataBindingUtil's default component.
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

import com.solvezo.gold.R;

import net.csdn.roundview.RoundView;

public abstract class ItemMarketCategoryTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final RoundView vIndicator;

  /**
   * The subclass passes the views in alphabetical field order: tvCategory first, then vIndicator.
   */
  protected ItemMarketCategoryTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCategory, RoundView vIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCategory = tvCategory;
    this.vIndicator = vIndicator;
  }

  @NonNull
  public static ItemMarketCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is true, the inflated view is added to root. If root is
    // non-null and attachToRoot is false, root only supplies the layout parameters.
    return ViewDataBinding.<ItemMarketCategoryTabBinding>inflateInternal(inflater, R.layout.item_market_category_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent; the caller attaches it, for example when a tab or list cell
    // is created.
    return ViewDataBinding.<ItemMarketCategoryTabBinding>inflateInternal(inflater, R.layout.item_market_category_tab, null, false, component);
  }

  public static ItemMarketCategoryTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketCategoryTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an item_market_category_tab layout; the result is cast to this
    // binding type.
    return (ItemMarketCategoryTabBinding)bind(component, view, R.layout.item_market_category_tab);
  }
}
