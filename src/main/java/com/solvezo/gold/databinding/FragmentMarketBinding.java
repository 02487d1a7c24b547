/*
 * Holds three views of the fragment_market layout, a RoundLinearLayout, a RecyclerView and a
 * ViewPager2, and creates bindings for that layout. Every inflate overload ends in inflateInternal
 * with R.layout.fragment_market, and both bind overloads pass the same id to the base bind. A
 * missing component is filled with the default one.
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
import androidx.viewpager2.widget.ViewPager2;

import com.solvezo.gold.R;

import net.csdn.roundview.RoundLinearLayout;

public abstract class FragmentMarketBinding extends ViewDataBinding {
  @NonNull
  public final RoundLinearLayout layoutSearch;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final ViewPager2 viewPagerCategory;

  protected FragmentMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundLinearLayout layoutSearch, RecyclerView rvCategory, ViewPager2 viewPagerCategory) {
    // The subclass passes views it has already located; each is stored in a final field and stays
    // fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSearch = layoutSearch;
    this.rvCategory = rvCategory;
    this.viewPagerCategory = viewPagerCategory;
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketBinding>inflateInternal(inflater, R.layout.fragment_market, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentMarketBinding>inflateInternal(inflater, R.layout.fragment_market, null, false, component);
  }

  public static FragmentMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_market layout for the cast to hold.
    return (FragmentMarketBinding)bind(component, view, R.layout.fragment_market);
  }
}
