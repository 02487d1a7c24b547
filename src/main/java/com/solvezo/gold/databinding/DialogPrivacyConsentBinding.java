/*
 * Lets callers inflate dialog_privacy_consent, or attach to a view built from it, and get back a
 * binding whose only use is its root. Every overload ends in ViewDataBinding with the
 * dialog_privacy_consent layout id. DataBindingUtil's default component is used when none is
 * passed.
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

/**
 * The privacy consent dialog; none of its views is looked up.
 */
public abstract class DialogPrivacyConsentBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 local fields, so nothing in this binding is observed.
   */
  protected DialogPrivacyConsentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogPrivacyConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPrivacyConsentBinding>inflateInternal(inflater, R.layout.dialog_privacy_consent, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrivacyConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached, with no parent, so XML layout parameters on the root take effect only
    // once it is added to a container.
    return ViewDataBinding.<DialogPrivacyConsentBinding>inflateInternal(inflater, R.layout.dialog_privacy_consent, null, false, component);
  }

  public static DialogPrivacyConsentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivacyConsentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_privacy_consent.
    return (DialogPrivacyConsentBinding)bind(component, view, R.layout.dialog_privacy_consent);
  }
}
