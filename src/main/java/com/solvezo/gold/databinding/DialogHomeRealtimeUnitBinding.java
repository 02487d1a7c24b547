/*
 * Holds the domestic and international RoundLinearLayout rows of the dialog_home_realtime_unit
 * layout and supplies the usual static inflate and bind factories for it. Each factory resolves to
 * inflateInternal or ViewDataBinding.bind with this layout id. DataBindingUtil's default component
 * is used unless one is passed to a deprecated overload.
 */
package com.solvezo.gold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvezo.gold.R;

import net.csdn.roundview.RoundLinearLayout;

public abstract class DialogHomeRealtimeUnitBinding extends ViewDataBinding {
  @NonNull
  public final RoundLinearLayout layoutDomestic;

  @NonNull
  public final RoundLinearLayout layoutInternational;

  /**
   * The two rows are stored as given; the concrete subclass finds them in the view tree and passes
   * them in domestic-then-international order.
   */
  protected DialogHomeRealtimeUnitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundLinearLayout layoutDomestic,
      RoundLinearLayout layoutInternational) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDomestic = layoutDomestic;
    this.layoutInternational = layoutInternational;
  }

  @NonNull
  public static DialogHomeRealtimeUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeRealtimeUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is also added to root; with a null root that flag has
    // no effect.
    return ViewDataBinding.<DialogHomeRealtimeUnitBinding>inflateInternal(inflater, R.layout.dialog_home_realtime_unit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHomeRealtimeUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeRealtimeUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHomeRealtimeUnitBinding>inflateInternal(inflater, R.layout.dialog_home_realtime_unit, null, false, component);
  }

  public static DialogHomeRealtimeUnitBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomeRealtimeUnitBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHomeRealtimeUnitBinding)bind(component, view, R.layout.dialog_home_realtime_unit);
  }
}
