/*
 * Gives typed access to the four views of the item_color_preference_preview layout: name, price
 * and change texts plus a divider. Static factories either inflate that layout or bind an existing
 * root. Each factory hands this layout's id to the data binding library, which returns the
 * concrete subclass with these fields set.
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
 * One quote row of the colour preference preview.
 */
public abstract class ItemColorPreferencePreviewBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters follow name order, not layout order. The subclass picks each
   * one from its own slot.
   */
  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vDivider;

  /**
   * Receives views the subclass has already resolved and stores them without checks. A local field
   * count of 0 means nothing observable is tracked.
   */
  protected ItemColorPreferencePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvChange, TextView tvName, TextView tvPrice, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChange = tvChange;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.vDivider = vDivider;
  }

  @NonNull
  public static ItemColorPreferencePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorPreferencePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemColorPreferencePreviewBinding>inflateInternal(inflater, R.layout.item_color_preference_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemColorPreferencePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorPreferencePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ItemColorPreferencePreviewBinding>inflateInternal(inflater, R.layout.item_color_preference_preview, null, false, component);
  }

  public static ItemColorPreferencePreviewBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemColorPreferencePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_color_preference_preview layout. The result is cast to
    // this type.
    return (ItemColorPreferencePreviewBinding)bind(component, view, R.layout.item_color_preference_preview);
  }
}
