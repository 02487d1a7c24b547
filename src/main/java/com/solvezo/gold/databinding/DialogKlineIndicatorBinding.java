/*
 * Exposes the eight RoundTextView views of the dialog_kline_indicator layout as final fields: two
 * tvMain options, four tvSub options, tvVol and btnDone. Static inflate overloads build the layout
 * through inflateInternal, and bind overloads look up the binding of a view already inflated from
 * it. DataBindingUtil's default component is filled in whenever the caller gives none.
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

public abstract class DialogKlineIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnDone;

  @NonNull
  public final RoundTextView tvMainBoll;

  @NonNull
  public final RoundTextView tvMainMa;

  @NonNull
  public final RoundTextView tvSubKdj;

  @NonNull
  public final RoundTextView tvSubMacd;

  @NonNull
  public final RoundTextView tvSubRsi;

  @NonNull
  public final RoundTextView tvSubWr;

  @NonNull
  public final RoundTextView tvVol;

  /**
   * Parameters arrive alphabetically by field name, so the subclass must pass each view in exactly
   * this sequence. Swapping two of them would still compile, since all share one type, but would
   * point fields at the wrong views.
   */
  protected DialogKlineIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView btnDone, RoundTextView tvMainBoll,
      RoundTextView tvMainMa, RoundTextView tvSubKdj, RoundTextView tvSubMacd,
      RoundTextView tvSubRsi, RoundTextView tvSubWr, RoundTextView tvVol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.tvMainBoll = tvMainBoll;
    this.tvMainMa = tvMainMa;
    this.tvSubKdj = tvSubKdj;
    this.tvSubMacd = tvSubMacd;
    this.tvSubRsi = tvSubRsi;
    this.tvSubWr = tvSubWr;
    this.tvVol = tvVol;
  }

  @NonNull
  public static DialogKlineIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogKlineIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogKlineIndicatorBinding>inflateInternal(inflater, R.layout.dialog_kline_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static DialogKlineIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogKlineIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params declared on the root are not applied until the
    // view is added somewhere.
    return ViewDataBinding.<DialogKlineIndicatorBinding>inflateInternal(inflater, R.layout.dialog_kline_indicator, null, false, component);
  }

  public static DialogKlineIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogKlineIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_kline_indicator layout.
    return (DialogKlineIndicatorBinding)bind(component, view, R.layout.dialog_kline_indicator);
  }
}
