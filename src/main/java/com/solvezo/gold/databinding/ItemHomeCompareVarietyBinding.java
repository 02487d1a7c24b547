/*
 * Holds the check image and name text of the item_home_compare_variety layout. Static factories
 * inflate that layout or bind an existing root. All factories give this layout's id to the data
 * binding library, which returns the concrete subclass with both fields filled.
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
 * Abstract base: the library supplies the concrete subclass.
 */
public abstract class ItemHomeCompareVarietyBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass found under the ivCheck id.
   */
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the views the subclass resolved, without checks. A local field count of 0 means nothing
   * observable is tracked.
   */
  protected ItemHomeCompareVarietyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemHomeCompareVarietyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCompareVarietyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root. Otherwise the caller attaches it.
    return ViewDataBinding.<ItemHomeCompareVarietyBinding>inflateInternal(inflater, R.layout.item_home_compare_variety, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCompareVarietyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCompareVarietyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout parameters wait until the caller adds the view.
    return ViewDataBinding.<ItemHomeCompareVarietyBinding>inflateInternal(inflater, R.layout.item_home_compare_variety, null, false, component);
  }

  public static ItemHomeCompareVarietyBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCompareVarietyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_home_compare_variety layout. The result is cast to this
    // type.
    return (ItemHomeCompareVarietyBinding)bind(component, view, R.layout.item_home_compare_variety);
  }
}
