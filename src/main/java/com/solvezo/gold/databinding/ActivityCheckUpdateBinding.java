/*
 * Declares typed handles for the check update page: an update icon and status text, a description,
 * four version detail text views, the in-app download button and the included back toolbar. A
 * subclass fills the nine final fields once through the protected constructor. The inflate and
 * bind helpers route through ViewDataBinding with R.layout.activity_check_update, so callers
 * receive this abstract type.
 */
package com.solvezo.gold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvezo.gold.R;

import net.csdn.roundview.RoundTextView;

/**
 * The check update page: update state, version details and the in-app download button.
 */
public abstract class ActivityCheckUpdateBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnInAppDownload;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final IncludeToolbarBackBinding toolbar;

  /**
   * These four text views sit in slots 5 to 8 in layout order: current version, latest version,
   * release date, package size.
   */
  @NonNull
  public final TextView tvCurrentVersion;

  @NonNull
  public final TextView tvLatestVersion;

  @NonNull
  public final TextView tvPackageSize;

  @NonNull
  public final TextView tvReleaseDate;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUpdateDesc;

  /**
   * Parameters follow alphabetical order of the field names, not the layout, so the subclass must
   * take each view from its own slot index.
   */
  protected ActivityCheckUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView btnInAppDownload, ImageView ivUpdate, IncludeToolbarBackBinding toolbar,
      TextView tvCurrentVersion, TextView tvLatestVersion, TextView tvPackageSize,
      TextView tvReleaseDate, TextView tvUpdate, TextView tvUpdateDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInAppDownload = btnInAppDownload;
    this.ivUpdate = ivUpdate;
    this.toolbar = toolbar;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvLatestVersion = tvLatestVersion;
    this.tvPackageSize = tvPackageSize;
    this.tvReleaseDate = tvReleaseDate;
    this.tvUpdate = tvUpdate;
    this.tvUpdateDesc = tvUpdateDesc;
  }

  /**
   * With attachToRoot true the page is added to root; with false, root only lends layout
   * parameters.
   */
  @NonNull
  public static ActivityCheckUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component object goes to inflateInternal as given; the overloads that are not deprecated
   * always use DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static ActivityCheckUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckUpdateBinding>inflateInternal(inflater, R.layout.activity_check_update, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the page root has no container layout parameters
   * yet.
   */
  @NonNull
  public static ActivityCheckUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckUpdateBinding>inflateInternal(inflater, R.layout.activity_check_update, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_check_update; the cast only holds for a view from
   * that layout.
   */
  public static ActivityCheckUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCheckUpdateBinding)bind(component, view, R.layout.activity_check_update);
  }
}
