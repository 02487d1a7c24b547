/*
 * Gives typed access to the period TextView of the item_kline_period layout, and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Every
 * inflate overload ends in ViewDataBinding.inflateInternal, and every bind overload ends in
 * ViewDataBinding.bind, all with the same layout id. The shorter overloads pass DataBindingUtil's
 * default component.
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

/**
 * Holds the period label of item_kline_period.
 */
public abstract class ItemKlinePeriodBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPeriod;

  /**
   * The concrete subclass looks up the view in the inflated tree and passes it in, so tvPeriod is
   * set once here and never reassigned.
   */
  protected ItemKlinePeriodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPeriod = tvPeriod;
  }

  @NonNull
  public static ItemKlinePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKlinePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is true, the inflated view is added to root. If root is
    // non-null and attachToRoot is false, root only supplies the layout parameters.
    return ViewDataBinding.<ItemKlinePeriodBinding>inflateInternal(inflater, R.layout.item_kline_period, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKlinePeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKlinePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<ItemKlinePeriodBinding>inflateInternal(inflater, R.layout.item_kline_period, null, false, component);
  }

  public static ItemKlinePeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKlinePeriodBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_kline_period layout, because the result is cast to this
    // type.
    return (ItemKlinePeriodBinding)bind(component, view, R.layout.item_kline_period);
  }
}
