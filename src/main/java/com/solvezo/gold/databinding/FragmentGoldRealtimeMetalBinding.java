/*
 * Exposes two views of the fragment_gold_realtime_metal layout, the btnQuery button and the
 * rvBrandList list. It also provides the inflate and bind entry points that produce a binding for
 * that layout. Each entry point routes into ViewDataBinding, which builds the concrete subclass
 * and hands both views to the protected constructor.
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

import com.solvezo.gold.R;

import net.csdn.roundview.RoundTextView;

public abstract class FragmentGoldRealtimeMetalBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnQuery;

  /**
   * The binding only finds this RecyclerView. Nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvBrandList;

  /**
   * The subclass passes btnQuery first and rvBrandList second. Both are positional, so the order
   * must match.
   */
  protected FragmentGoldRealtimeMetalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView btnQuery, RecyclerView rvBrandList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQuery = btnQuery;
    this.rvBrandList = rvBrandList;
  }

  @NonNull
  public static FragmentGoldRealtimeMetalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless an app-wide one was set, and delegates
    // to the four-argument form.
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
  public static FragmentGoldRealtimeMetalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_gold_realtime_metal through DataBindingUtil and returns the binding typed
    // as this class.
    return ViewDataBinding.<FragmentGoldRealtimeMetalBinding>inflateInternal(inflater, R.layout.fragment_gold_realtime_metal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoldRealtimeMetalBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentGoldRealtimeMetalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGoldRealtimeMetalBinding>inflateInternal(inflater, R.layout.fragment_gold_realtime_metal, null, false, component);
  }

  /**
   * Binds a view tree already inflated from this layout instead of creating a new one.
   */
  public static FragmentGoldRealtimeMetalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   *
   * @Deprecated Use {@link #bind(View)}, which passes in {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  public static FragmentGoldRealtimeMetalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class. The cast narrows the general ViewDataBinding that
    // comes back.
    return (FragmentGoldRealtimeMetalBinding)bind(component, view, R.layout.fragment_gold_realtime_metal);
  }
}
