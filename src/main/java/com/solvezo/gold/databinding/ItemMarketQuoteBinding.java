/*
 * Gives typed access to the four quote cells of item_market_quote: change, code, name and price.
 * Static factories either inflate the layout, optionally into a parent, or bind to an existing
 * root of it. Every path reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_market_quote. The overloads without a component pass DataBindingUtil's default
 * component.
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

import net.csdn.roundview.RoundTextView;

public abstract class ItemMarketQuoteBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView tvChange;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * The parameters follow the alphabetical order of the field names, not the order of the views in
   * the layout. The subclass therefore must hand tvChange in first even though it sits last in the
   * layout.
   */
  protected ItemMarketQuoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView tvChange, TextView tvCode, TextView tvName, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChange = tvChange;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemMarketQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is true, the inflated view is added to root. If root is
    // non-null and attachToRoot is false, root only supplies the layout parameters.
    return ViewDataBinding.<ItemMarketQuoteBinding>inflateInternal(inflater, R.layout.item_market_quote, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller adds the returned root wherever it
    // is needed.
    return ViewDataBinding.<ItemMarketQuoteBinding>inflateInternal(inflater, R.layout.item_market_quote, null, false, component);
  }

  public static ItemMarketQuoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketQuoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be an item_market_quote root, because the returned binding is cast
    // to this class.
    return (ItemMarketQuoteBinding)bind(component, view, R.layout.item_market_quote);
  }
}
