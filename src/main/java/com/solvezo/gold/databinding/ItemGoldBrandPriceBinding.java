/*
 * Exposes the brand, price and unit texts of the item_gold_brand_price layout as typed fields.
 * Static factories inflate that layout or bind an existing root. Each factory passes this layout's
 * id to the data binding library, which builds the concrete subclass and fills the three fields.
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
 * One brand recycle price row.
 */
public abstract class ItemGoldBrandPriceBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor and never changes afterwards.
   */
  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUnit;

  /**
   * Views arrive already resolved by the subclass. The local field count of 0 means no observable
   * object is tracked.
   */
  protected ItemGoldBrandPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBrand, TextView tvPrice, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBrand = tvBrand;
    this.tvPrice = tvPrice;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static ItemGoldBrandPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoldBrandPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller adds the returned root to a parent itself, and root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemGoldBrandPriceBinding>inflateInternal(inflater, R.layout.item_gold_brand_price, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoldBrandPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoldBrandPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout parameters are not applied until the view is
    // added somewhere.
    return ViewDataBinding.<ItemGoldBrandPriceBinding>inflateInternal(inflater, R.layout.item_gold_brand_price, null, false, component);
  }

  public static ItemGoldBrandPriceBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoldBrandPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_gold_brand_price layout. The result is cast to this
    // type.
    return (ItemGoldBrandPriceBinding)bind(component, view, R.layout.item_gold_brand_price);
  }
}
