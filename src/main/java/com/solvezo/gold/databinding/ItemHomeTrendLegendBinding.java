/*
 * Holds the legend dot image and label text of the item_home_trend_legend layout. Static factories
 * either inflate that layout or bind an existing root. Each factory hands this layout's id to the
 * data binding library, which builds the concrete subclass and sets both fields.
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

/**
 * Abstract base: the concrete subclass locates the views and fills the fields.
 */
public abstract class ItemHomeTrendLegendBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never changed afterwards.
   */
  @NonNull
  public final ImageView ivLegendDot;

  @NonNull
  public final TextView tvLegendLabel;

  /**
   * Stores the resolved views without checks. A local field count of 0 means no observable object
   * is tracked.
   */
  protected ItemHomeTrendLegendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLegendDot, TextView tvLegendLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLegendDot = ivLegendDot;
    this.tvLegendLabel = tvLegendLabel;
  }

  @NonNull
  public static ItemHomeTrendLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTrendLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the legend item is added to root. Otherwise the caller attaches it.
    return ViewDataBinding.<ItemHomeTrendLegendBinding>inflateInternal(inflater, R.layout.item_home_trend_legend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTrendLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTrendLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout parameters are not applied until the view is
    // added.
    return ViewDataBinding.<ItemHomeTrendLegendBinding>inflateInternal(inflater, R.layout.item_home_trend_legend, null, false, component);
  }

  public static ItemHomeTrendLegendBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTrendLegendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_home_trend_legend layout. The result is cast to this
    // type.
    return (ItemHomeTrendLegendBinding)bind(component, view, R.layout.item_home_trend_legend);
  }
}
