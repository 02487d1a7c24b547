/*
 * Declares typed handles for the colour preference page: two rounded rule cards, three included
 * preview rows that share one item layout, and the back toolbar. A subclass fills the six final
 * fields once through the protected constructor. The inflate and bind helpers pass
 * R.layout.activity_color_preference to ViewDataBinding, so callers get this abstract type.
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

import net.csdn.roundview.RoundLinearLayout;

/**
 * The two rule cards and the three included preview rows of the colour preference page.
 */
public abstract class ActivityColorPreferenceBinding extends ViewDataBinding {
  /**
   * All three previews are separate instances of the same item_color_preference_preview binding,
   * so each can be set up on its own.
   */
  @NonNull
  public final ItemColorPreferencePreviewBinding itemPreview1;

  @NonNull
  public final ItemColorPreferencePreviewBinding itemPreview2;

  @NonNull
  public final ItemColorPreferencePreviewBinding itemPreview3;

  @NonNull
  public final RoundLinearLayout layoutGreenRise;

  @NonNull
  public final RoundLinearLayout layoutRedRise;

  @NonNull
  public final IncludeToolbarBackBinding toolbar;

  /**
   * Parameters are in alphabetical order of the field names; the subclass must take each one from
   * the slot where mapping placed it.
   */
  protected ActivityColorPreferenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemColorPreferencePreviewBinding itemPreview1,
      ItemColorPreferencePreviewBinding itemPreview2,
      ItemColorPreferencePreviewBinding itemPreview3, RoundLinearLayout layoutGreenRise,
      RoundLinearLayout layoutRedRise, IncludeToolbarBackBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPreview1 = itemPreview1;
    this.itemPreview2 = itemPreview2;
    this.itemPreview3 = itemPreview3;
    this.layoutGreenRise = layoutGreenRise;
    this.layoutRedRise = layoutRedRise;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot true the page is added to root; with false, root only provides layout
   * parameters.
   */
  @NonNull
  public static ActivityColorPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component object goes straight to inflateInternal; the non-deprecated overloads always
   * supply DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static ActivityColorPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityColorPreferenceBinding>inflateInternal(inflater, R.layout.activity_color_preference, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no container layout parameters until it is attached.
   */
  @NonNull
  public static ActivityColorPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityColorPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityColorPreferenceBinding>inflateInternal(inflater, R.layout.activity_color_preference, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_color_preference; the cast holds only for a view
   * from that layout.
   */
  public static ActivityColorPreferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityColorPreferenceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityColorPreferenceBinding)bind(component, view, R.layout.activity_color_preference);
  }
}
