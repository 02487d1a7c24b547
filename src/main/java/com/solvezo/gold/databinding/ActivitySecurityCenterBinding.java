/*
 * Holds direct references to the views of the activity_security_center layout: a logout button,
 * the menu list and its phone, email and change-password rows, the phone and email value labels,
 * and the included back toolbar. A concrete subclass fills the final fields from the inflated view
 * tree. Every static inflate overload ends in ViewDataBinding.inflateInternal with this layout id,
 * and both bind overloads end in ViewDataBinding.bind with the same id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.solvezo.gold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvezo.gold.R;

import net.csdn.roundview.RoundTextView;

public abstract class ActivitySecurityCenterBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnLogout;

  @NonNull
  public final LinearLayout layoutChangePassword;

  @NonNull
  public final LinearLayout layoutEmailBind;

  @NonNull
  public final LinearLayout layoutMenuList;

  @NonNull
  public final LinearLayout layoutPhoneBind;

  /**
   * The included toolbar is exposed as its own binding rather than as a view, so its child views
   * are reached through this object.
   */
  @NonNull
  public final IncludeToolbarBackBinding toolbar;

  @NonNull
  public final TextView tvEmailValue;

  @NonNull
  public final TextView tvPhoneValue;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for this layout; the
   * concrete subclass passes 1, the one slot being the toolbar.
   */
  protected ActivitySecurityCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView btnLogout, LinearLayout layoutChangePassword, LinearLayout layoutEmailBind,
      LinearLayout layoutMenuList, LinearLayout layoutPhoneBind,
      IncludeToolbarBackBinding toolbar, TextView tvEmailValue, TextView tvPhoneValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.layoutChangePassword = layoutChangePassword;
    this.layoutEmailBind = layoutEmailBind;
    this.layoutMenuList = layoutMenuList;
    this.layoutPhoneBind = layoutPhoneBind;
    this.toolbar = toolbar;
    this.tvEmailValue = tvEmailValue;
    this.tvPhoneValue = tvPhoneValue;
  }

  @NonNull
  public static ActivitySecurityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so a caller that has no component still ends in the
    // same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecurityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySecurityCenterBinding>inflateInternal(inflater, R.layout.activity_security_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySecurityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecurityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is not attached to anything and the caller must
    // add it to a parent itself.
    return ViewDataBinding.<ActivitySecurityCenterBinding>inflateInternal(inflater, R.layout.activity_security_center, null, false, component);
  }

  public static ActivitySecurityCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecurityCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_security_center, because the
    // base bind looks the binding up by that layout id.
    return (ActivitySecurityCenterBinding)bind(component, view, R.layout.activity_security_center);
  }
}
