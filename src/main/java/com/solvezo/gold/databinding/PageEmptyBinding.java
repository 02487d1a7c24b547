/*
 * Gives a binding for the page_empty layout that exposes no child views, only the root the
 * superclass holds. Its factories either inflate page_empty, with or without a parent, or attach
 * to an existing root of it. Every path uses ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.page_empty.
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

public abstract class PageEmptyBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, because no view in this layout is exposed by id.
   */
  protected PageEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PageEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is true, the inflated view is added to root. If root is
    // non-null and attachToRoot is false, root only supplies the layout parameters.
    return ViewDataBinding.<PageEmptyBinding>inflateInternal(inflater, R.layout.page_empty, root, attachToRoot, component);
  }

  @NonNull
  public static PageEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root that the caller must place, for example as an empty-state view.
    return ViewDataBinding.<PageEmptyBinding>inflateInternal(inflater, R.layout.page_empty, null, false, component);
  }

  public static PageEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be a page_empty root for the cast to this type to hold.
    return (PageEmptyBinding)bind(component, view, R.layout.page_empty);
  }
}
