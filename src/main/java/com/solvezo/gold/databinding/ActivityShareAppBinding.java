/*
 * Typed access to the activity_share_app layout: a copy-link button and row, an illustration
 * image, a share panel, a WeChat row, the share URL and slogan labels, and the included back
 * toolbar. The fields are final and are filled once by the concrete subclass's constructor.
 * Callers use inflate to build the view tree from the layout resource, or bind to wrap a view that
 * was already inflated from it. Every overload without a component argument passes
 * DataBindingUtil.getDefaultComponent(), so inflation always goes through
 * ViewDataBinding.inflateInternal and binding through ViewDataBinding.bind with this layout id.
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

import net.csdn.roundview.RoundLinearLayout;
import net.csdn.roundview.RoundTextView;

public abstract class ActivityShareAppBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnCopyUrl;

  @NonNull
  public final ImageView ivShareIllustration;

  @NonNull
  public final LinearLayout layoutShareCopyLink;

  /**
   * Typed as RoundLinearLayout instead of LinearLayout, so the casts in the subclass constructor
   * must match the view class used in the layout.
   */
  @NonNull
  public final RoundLinearLayout layoutSharePanel;

  @NonNull
  public final LinearLayout layoutShareWechat;

  /**
   * This is the binding of the included toolbar, which has its own fields, not a single view.
   */
  @NonNull
  public final IncludeToolbarBackBinding toolbar;

  @NonNull
  public final TextView tvShareUrl;

  @NonNull
  public final TextView tvSlogan;

  /**
   * The order of the view parameters is fixed by this signature, and the subclass passes its array
   * slots in the same order.
   */
  protected ActivityShareAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView btnCopyUrl, ImageView ivShareIllustration, LinearLayout layoutShareCopyLink,
      RoundLinearLayout layoutSharePanel, LinearLayout layoutShareWechat,
      IncludeToolbarBackBinding toolbar, TextView tvShareUrl, TextView tvSlogan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopyUrl = btnCopyUrl;
    this.ivShareIllustration = ivShareIllustration;
    this.layoutShareCopyLink = layoutShareCopyLink;
    this.layoutSharePanel = layoutSharePanel;
    this.layoutShareWechat = layoutShareWechat;
    this.toolbar = toolbar;
    this.tvShareUrl = tvShareUrl;
    this.tvSlogan = tvSlogan;
  }

  @NonNull
  public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Has the same effect as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, inflateInternal adds the inflated tree to root; when it is false,
    // root is used only for layout parameters.
    return ViewDataBinding.<ActivityShareAppBinding>inflateInternal(inflater, R.layout.activity_share_app, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<ActivityShareAppBinding>inflateInternal(inflater, R.layout.activity_share_app, null, false, component);
  }

  public static ActivityShareAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast depends on the view having been
    // inflated from activity_share_app.
    return (ActivityShareAppBinding)bind(component, view, R.layout.activity_share_app);
  }
}
