/*
 * Exposes the confirm button and the two text views of the dialog_home_premium layout as final
 * fields. Static factories either inflate that layout or look up the binding of a view already
 * inflated from it. Inflation always goes through inflateInternal with this layout id, and the
 * short overloads fill in DataBindingUtil's default component.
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

import net.csdn.roundview.RoundTextView;

public abstract class DialogHomePremiumBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnConfirm;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * tv1 and tv2 arrive already cast by the concrete class; the fields are final, so a binding
   * never changes which views it holds.
   */
  protected DialogHomePremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView btnConfirm, TextView tv1, TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @NonNull
  public static DialogHomePremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false still lets the inflater use the parent's layout
    // params while leaving the view unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomePremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHomePremiumBinding>inflateInternal(inflater, R.layout.dialog_home_premium, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHomePremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomePremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHomePremiumBinding>inflateInternal(inflater, R.layout.dialog_home_premium, null, false, component);
  }

  public static DialogHomePremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomePremiumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout.
    return (DialogHomePremiumBinding)bind(component, view, R.layout.dialog_home_premium);
  }
}
