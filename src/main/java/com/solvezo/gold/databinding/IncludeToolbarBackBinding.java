/*
 * Exposes the back image and title text of the include_toolbar_back layout as typed fields, and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Every factory passes this layout's id to the data binding library. The library returns the
 * concrete subclass with both fields already filled.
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
 * The back button and title of the shared top bar.
 */
public abstract class IncludeToolbarBackBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass found under the ivBack id, and never
   * reassigned afterwards.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * The subclass passes in the views it has already located. Its local field count of 0 means no
   * observable object is tracked.
   */
  protected IncludeToolbarBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static IncludeToolbarBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers never need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself. With true, the tree is added to root.
    return ViewDataBinding.<IncludeToolbarBackBinding>inflateInternal(inflater, R.layout.include_toolbar_back, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeToolbarBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout parameters are not resolved until the caller
    // adds the view to a parent.
    return ViewDataBinding.<IncludeToolbarBackBinding>inflateInternal(inflater, R.layout.include_toolbar_back, null, false, component);
  }

  public static IncludeToolbarBackBinding bind(@NonNull View view) {
    // Same as the two-argument form, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeToolbarBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an include_toolbar_back layout. The library's result is cast to
    // this type.
    return (IncludeToolbarBackBinding)bind(component, view, R.layout.include_toolbar_back);
  }
}
