/*
 * Gives typed access to the search box, refresh layout and list of dialog_market_switch. It works
 * either by inflating that layout or by wrapping a view already built from it. Every inflate and
 * bind overload ends in ViewDataBinding with the dialog_market_switch layout id. DataBindingUtil's
 * default component is substituted when the caller passes none.
 */
package com.solvezo.gold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvezo.gold.R;

public abstract class DialogMarketSwitchBinding extends ViewDataBinding {
  /**
   * Final and non-null, so once built it always points at the search view from this layout.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSwitchList;

  /**
   * Parameters run in alphabetical order of field name. The subclass passes its views in that
   * order, so renaming or adding a view changes the super call there too.
   */
  protected DialogMarketSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, SmartRefreshLayout refreshLayout, RecyclerView rvSwitchList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.refreshLayout = refreshLayout;
    this.rvSwitchList = rvSwitchList;
  }

  @NonNull
  public static DialogMarketSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarketSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, which must then be non-null.
    return ViewDataBinding.<DialogMarketSwitchBinding>inflateInternal(inflater, R.layout.dialog_market_switch, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMarketSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarketSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller must add the root to a window or
    // container.
    return ViewDataBinding.<DialogMarketSwitchBinding>inflateInternal(inflater, R.layout.dialog_market_switch, null, false, component);
  }

  public static DialogMarketSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMarketSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view built from dialog_market_switch.
    return (DialogMarketSwitchBinding)bind(component, view, R.layout.dialog_market_switch);
  }
}
