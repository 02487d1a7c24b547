/*
 * Declares the typed view handles of the about layout and the static ways to obtain one, either by
 * inflating R.layout.activity_about or by wrapping a view that is already inflated. A concrete
 * subclass fills the three final fields once, through the protected constructor, after it has
 * matched the views. The inflate and bind helpers pass the layout id to ViewDataBinding, which
 * builds that subclass, so callers only ever see this abstract type.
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
 * The about page: toolbar, version and the record number link.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBackBinding toolbar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvVersion;

  /**
   * Only subclasses call this, after mapping the view tree. _localFieldCount tells ViewDataBinding
   * how many observed slots to allocate for change tracking.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBackBinding toolbar, TextView tvCode, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvCode = tvCode;
    this.tvVersion = tvVersion;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters and the caller attaches the view later.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view gets no layout parameters
   * from a container until it is added to one.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_about; the cast holds only when the view really
   * comes from that layout.
   */
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
