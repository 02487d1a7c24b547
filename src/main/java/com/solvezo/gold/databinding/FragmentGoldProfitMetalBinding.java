/*
 * Holds typed references to the views of the fragment_gold_profit_metal layout and offers two ways
 * to get them. The inflate overloads build a new view tree from that layout, and bind attaches to
 * a tree that was already inflated. Both paths go through ViewDataBinding, which creates the
 * concrete subclass. That subclass finds each view and passes it to the protected constructor,
 * which stores it in a final public field. The layout declares no variables, so calling code works
 * on the views directly through these fields.
 */
package com.solvezo.gold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class FragmentGoldProfitMetalBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnCalculate;

  @NonNull
  public final RoundTextView btnReset;

  /**
   * etBuyPrice, etBuyWeight and etHoldDays are the only EditText fields. Every other field is a
   * button, a layout, an image or a text view.
   */
  @NonNull
  public final EditText etBuyPrice;

  @NonNull
  public final EditText etBuyWeight;

  @NonNull
  public final EditText etHoldDays;

  @NonNull
  public final ImageView ivBuyCheck;

  @NonNull
  public final ImageView ivSellCheck;

  /**
   * Each field type must match the class declared for that view in the layout XML. The subclass
   * casts the found views to exactly these types, so a mismatch fails with ClassCastException when
   * the binding is created.
   */
  @NonNull
  public final LinearLayout layoutBuy;

  @NonNull
  public final RoundLinearLayout layoutCard;

  @NonNull
  public final LinearLayout layoutSell;

  @NonNull
  public final TextView tvAnnualProfit;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDailyProfit;

  /**
   * Field names follow the view ids used in the subclass's id map, spelling included. Renaming a
   * field without its id breaks that link.
   */
  @NonNull
  public final TextView tvNumberTilte;

  @NonNull
  public final TextView tvPriceTilte;

  @NonNull
  public final RoundTextView tvProfitBadge;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvTotalProfit;

  /**
   * The view parameters are positional and several share a type, so a swapped pair still compiles
   * but wires the wrong view. Seven are plain TextView and three are RoundTextView. The subclass
   * passes 0 for _localFieldCount because it watches no observable fields.
   */
  protected FragmentGoldProfitMetalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView btnCalculate, RoundTextView btnReset, EditText etBuyPrice,
      EditText etBuyWeight, EditText etHoldDays, ImageView ivBuyCheck, ImageView ivSellCheck,
      LinearLayout layoutBuy, RoundLinearLayout layoutCard, LinearLayout layoutSell,
      TextView tvAnnualProfit, TextView tvBuy, TextView tvDailyProfit, TextView tvNumberTilte,
      TextView tvPriceTilte, RoundTextView tvProfitBadge, TextView tvSell, TextView tvTotalProfit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCalculate = btnCalculate;
    this.btnReset = btnReset;
    this.etBuyPrice = etBuyPrice;
    this.etBuyWeight = etBuyWeight;
    this.etHoldDays = etHoldDays;
    this.ivBuyCheck = ivBuyCheck;
    this.ivSellCheck = ivSellCheck;
    this.layoutBuy = layoutBuy;
    this.layoutCard = layoutCard;
    this.layoutSell = layoutSell;
    this.tvAnnualProfit = tvAnnualProfit;
    this.tvBuy = tvBuy;
    this.tvDailyProfit = tvDailyProfit;
    this.tvNumberTilte = tvNumberTilte;
    this.tvPriceTilte = tvPriceTilte;
    this.tvProfitBadge = tvProfitBadge;
    this.tvSell = tvSell;
    this.tvTotalProfit = tvTotalProfit;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil.getDefaultComponent(), the app-wide
   * component, which is null unless one was set. With attachToRoot false, root only supplies
   * layout params and the caller adds the view itself, as a fragment does when it returns the view
   * from onCreateView.
   */
  @NonNull
  public static FragmentGoldProfitMetalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   *
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}, which passes in {@link
   * DataBindingUtil#getDefaultComponent()}
   */
  @NonNull
  @Deprecated
  public static FragmentGoldProfitMetalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource through DataBindingUtil and returns the binding
    // typed as this class.
    return ViewDataBinding.<FragmentGoldProfitMetalBinding>inflateInternal(inflater, R.layout.fragment_gold_profit_metal, root, attachToRoot, component);
  }

  /**
   * There is no parent here, so the layout params on the XML root are not applied.
   */
  @NonNull
  public static FragmentGoldProfitMetalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   *
   * @Deprecated Use {@link #inflate(LayoutInflater)}, which passes in {@link
   * DataBindingUtil#getDefaultComponent()}
   */
  @NonNull
  @Deprecated
  public static FragmentGoldProfitMetalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGoldProfitMetalBinding>inflateInternal(inflater, R.layout.fragment_gold_profit_metal, null, false, component);
  }

  /**
   * Use this when the view tree already exists; it binds that tree instead of inflating a new one.
   */
  public static FragmentGoldProfitMetalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   *
   * @Deprecated Use {@link #bind(View)}, which passes in {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  public static FragmentGoldProfitMetalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns a general ViewDataBinding. The
    // layout id tells data binding which binding class to create for the view.
    return (FragmentGoldProfitMetalBinding)bind(component, view, R.layout.fragment_gold_profit_metal);
  }
}
