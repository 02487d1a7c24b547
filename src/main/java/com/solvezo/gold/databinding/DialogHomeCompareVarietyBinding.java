/*
 * Typed access to the dialog_home_compare_variety layout: a save button and a RecyclerView for the
 * varieties. The protected constructor sets both final fields once from the concrete subclass. The
 * three-argument and one-argument inflate overloads add DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads, which call ViewDataBinding.inflateInternal with this
 * layout id. Likewise bind(View) delegates to bind(View, Object), which casts the result of the
 * base bind.
 */
package com.solvezo.gold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvezo.gold.R;

import net.csdn.roundview.RoundTextView;

public abstract class DialogHomeCompareVarietyBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnSave;

  /**
   * The RecyclerView is exposed directly; this binding sets no adapter or layout manager, so the
   * code that shows the dialog has to provide them.
   */
  @NonNull
  public final RecyclerView rvVariety;

  /**
   * _localFieldCount sets how many observed slots the base class reserves for this binding.
   */
  protected DialogHomeCompareVarietyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView btnSave, RecyclerView rvVariety) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.rvVariety = rvVariety;
  }

  @NonNull
  public static DialogHomeCompareVarietyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers without one follow the same path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeCompareVarietyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<DialogHomeCompareVarietyBinding>inflateInternal(inflater, R.layout.dialog_home_compare_variety, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHomeCompareVarietyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeCompareVarietyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, which suits a root that the caller will hand
    // to a dialog.
    return ViewDataBinding.<DialogHomeCompareVarietyBinding>inflateInternal(inflater, R.layout.dialog_home_compare_variety, null, false, component);
  }

  public static DialogHomeCompareVarietyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomeCompareVarietyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from dialog_home_compare_variety.
    return (DialogHomeCompareVarietyBinding)bind(component, view, R.layout.dialog_home_compare_variety);
  }
}
