/*
 * Exposes the seven views of the item_home_market_card layout as typed fields: title, price and
 * sub texts, an info image, a sub-text arrow, a tag view and the card container. Static factories
 * inflate that layout or bind an existing root. Each passes this layout's id to the data binding
 * library, which returns the concrete subclass with every field set.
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

import net.csdn.roundview.RoundLinearLayout;
import net.csdn.roundview.RoundTextView;

/**
 * Abstract base: the library supplies the concrete subclass that fills these fields.
 */
public abstract class ItemHomeMarketCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivSubTextArrow;

  /**
   * The subclass fills this field with the layout's root view (slot 0) rather than a child view,
   * so it is the view the card's callers attach.
   */
  @NonNull
  public final RoundLinearLayout rootCard;

  /**
   * Typed as the roundview library's RoundTextView, not a plain TextView.
   */
  @NonNull
  public final RoundTextView tvDeliveringTag;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow field name order. The subclass reorders its slots to match them.
   */
  protected ItemHomeMarketCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivInfo, ImageView ivSubTextArrow, RoundLinearLayout rootCard,
      RoundTextView tvDeliveringTag, TextView tvPrice, TextView tvSubText, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInfo = ivInfo;
    this.ivSubTextArrow = ivSubTextArrow;
    this.rootCard = rootCard;
    this.tvDeliveringTag = tvDeliveringTag;
    this.tvPrice = tvPrice;
    this.tvSubText = tvSubText;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHomeMarketCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMarketCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // returned view.
    return ViewDataBinding.<ItemHomeMarketCardBinding>inflateInternal(inflater, R.layout.item_home_market_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeMarketCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMarketCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the card's XML layout parameters are not resolved until the view is
    // added somewhere.
    return ViewDataBinding.<ItemHomeMarketCardBinding>inflateInternal(inflater, R.layout.item_home_market_card, null, false, component);
  }

  public static ItemHomeMarketCardBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeMarketCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_home_market_card layout. The result is cast to this
    // type.
    return (ItemHomeMarketCardBinding)bind(component, view, R.layout.item_home_market_card);
  }
}
