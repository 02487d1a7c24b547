/*
 * Exposes the single time chip view of the item_home_trend_time_chip layout. Static factories
 * either inflate that layout or bind an existing root. All of them pass this layout's id to the
 * data binding library, which returns the concrete subclass with the chip field set.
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

import net.csdn.roundview.RoundTextView;

/**
 * Abstract base: the concrete subclass resolves the chip view.
 */
public abstract class ItemHomeTrendTimeChipBinding extends ViewDataBinding {
  /**
   * Typed as the roundview library's RoundTextView and assigned once in the constructor.
   */
  @NonNull
  public final RoundTextView tvTimeChip;

  /**
   * The local field count of 0 means no observable object is tracked.
   */
  protected ItemHomeTrendTimeChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView tvTimeChip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTimeChip = tvTimeChip;
  }

  @NonNull
  public static ItemHomeTrendTimeChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTrendTimeChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // chip.
    return ViewDataBinding.<ItemHomeTrendTimeChipBinding>inflateInternal(inflater, R.layout.item_home_trend_time_chip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTrendTimeChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTrendTimeChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout parameters wait until the view is added.
    return ViewDataBinding.<ItemHomeTrendTimeChipBinding>inflateInternal(inflater, R.layout.item_home_trend_time_chip, null, false, component);
  }

  public static ItemHomeTrendTimeChipBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTrendTimeChipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_home_trend_time_chip layout. The result is cast to this
    // type.
    return (ItemHomeTrendTimeChipBinding)bind(component, view, R.layout.item_home_trend_time_chip);
  }
}
