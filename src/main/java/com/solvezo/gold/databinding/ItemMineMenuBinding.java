/*
 * Gives typed access to the views of item_mine_menu: an icon, a title, a value, a preference block
 * with its own value and two trend labels, and a divider. Static factories inflate the layout or
 * bind to an existing root. All of them reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_mine_menu. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.solvezo.gold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvezo.gold.R;

/**
 * One row of the mine menu.
 */
public abstract class ItemMineMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutPreference;

  @NonNull
  public final TextView tvPreferenceValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrendDown;

  @NonNull
  public final TextView tvTrendUp;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View vDivider;

  /**
   * The eight views come in alphabetical field order, not layout order. ivIcon comes first and
   * vDivider last, with tvTrendDown before tvTrendUp. The subclass must pass its slots to match.
   */
  protected ItemMineMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout layoutPreference, TextView tvPreferenceValue, TextView tvTitle,
      TextView tvTrendDown, TextView tvTrendUp, TextView tvValue, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutPreference = layoutPreference;
    this.tvPreferenceValue = tvPreferenceValue;
    this.tvTitle = tvTitle;
    this.tvTrendDown = tvTrendDown;
    this.tvTrendUp = tvTrendUp;
    this.tvValue = tvValue;
    this.vDivider = vDivider;
  }

  @NonNull
  public static ItemMineMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is true, the inflated view is added to root. If root is
    // non-null and attachToRoot is false, root only supplies the layout parameters.
    return ViewDataBinding.<ItemMineMenuBinding>inflateInternal(inflater, R.layout.item_mine_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root is returned detached, with no parent and no attachment, so a caller adding
    // several rows must add each one itself.
    return ViewDataBinding.<ItemMineMenuBinding>inflateInternal(inflater, R.layout.item_mine_menu, null, false, component);
  }

  public static ItemMineMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Accepts only a view that is the root of item_mine_menu, because the result is cast to this
    // class.
    return (ItemMineMenuBinding)bind(component, view, R.layout.item_mine_menu);
  }
}
