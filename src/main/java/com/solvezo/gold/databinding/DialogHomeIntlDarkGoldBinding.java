/*
 * Gives typed, non-null access to the four views of the dialog_home_intl_dark_gold layout. Static
 * factories either inflate that layout or attach to one already inflated. Every inflate path ends
 * in inflateInternal with this layout id, and the overloads without a component pass
 * DataBindingUtil's default component; bind reads an existing view tree instead.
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

public abstract class DialogHomeIntlDarkGoldBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnConfirm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called by the concrete binding after it has located each view; _localFieldCount is the number
   * of observable fields the subclass watches.
   */
  protected DialogHomeIntlDarkGoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView btnConfirm, TextView tvDesc, TextView tvQuestion, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.tvDesc = tvDesc;
    this.tvQuestion = tvQuestion;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogHomeIntlDarkGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeIntlDarkGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHomeIntlDarkGoldBinding>inflateInternal(inflater, R.layout.dialog_home_intl_dark_gold, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHomeIntlDarkGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeIntlDarkGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, attachToRoot is always false, so the returned root is detached and left for
    // the caller to place in a window or container.
    return ViewDataBinding.<DialogHomeIntlDarkGoldBinding>inflateInternal(inflater, R.layout.dialog_home_intl_dark_gold, null, false, component);
  }

  public static DialogHomeIntlDarkGoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomeIntlDarkGoldBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the cast assumes the lookup returns this binding
    // type.
    return (DialogHomeIntlDarkGoldBinding)bind(component, view, R.layout.dialog_home_intl_dark_gold);
  }
}
