/*
 * Holds the SmartRefreshLayout and RecyclerView of the fragment_market_category_quote layout and
 * creates bindings for it. Each inflate overload ends in inflateInternal with that layout id, and
 * each bind overload ends in the base bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.solvezo.gold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvezo.gold.R;

public abstract class FragmentMarketCategoryQuoteBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvQuoteList;

  protected FragmentMarketCategoryQuoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvQuoteList) {
    // Both views arrive from the subclass already found in the tree, and they are kept in final
    // fields for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvQuoteList = rvQuoteList;
  }

  @NonNull
  public static FragmentMarketCategoryQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketCategoryQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketCategoryQuoteBinding>inflateInternal(inflater, R.layout.fragment_market_category_quote, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarketCategoryQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketCategoryQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketCategoryQuoteBinding>inflateInternal(inflater, R.layout.fragment_market_category_quote, null, false, component);
  }

  public static FragmentMarketCategoryQuoteBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketCategoryQuoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMarketCategoryQuoteBinding)bind(component, view, R.layout.fragment_market_category_quote);
  }
}
