/*
 * Gives typed access to the close and preview images, the layoutInfo RoundLinearLayout, and the
 * save-image and share-link rows of the dialog_kline_share layout. Static factories inflate the
 * layout or bind to an existing instance of it. The factories without a component argument forward
 * to deprecated overloads with DataBindingUtil's default component. Those overloads call
 * inflateInternal or ViewDataBinding.bind with this layout id.
 */
package com.solvezo.gold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvezo.gold.R;

import net.csdn.roundview.RoundLinearLayout;

public abstract class DialogKlineShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final RoundLinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutSaveImage;

  @NonNull
  public final LinearLayout layoutShareLink;

  /**
   * Views are stored as given. ivPreview and ivClose share a type, as do the two LinearLayout
   * rows, so callers must keep the argument order or the fields would point at the wrong views.
   */
  protected DialogKlineShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivPreview, RoundLinearLayout layoutInfo,
      LinearLayout layoutSaveImage, LinearLayout layoutShareLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivPreview = ivPreview;
    this.layoutInfo = layoutInfo;
    this.layoutSaveImage = layoutSaveImage;
    this.layoutShareLink = layoutShareLink;
  }

  @NonNull
  public static DialogKlineShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the view is added to root only when attachToRoot is
    // true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogKlineShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogKlineShareBinding>inflateInternal(inflater, R.layout.dialog_kline_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogKlineShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogKlineShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogKlineShareBinding>inflateInternal(inflater, R.layout.dialog_kline_share, null, false, component);
  }

  public static DialogKlineShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogKlineShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogKlineShareBinding)bind(component, view, R.layout.dialog_kline_share);
  }
}
