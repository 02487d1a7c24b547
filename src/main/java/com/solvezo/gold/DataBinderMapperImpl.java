/*
 * Turns this module's layout resources into their data binding classes, and back again.
 * getDataBinder maps a layout id to a small local number through INTERNAL_LAYOUT_ID_LOOKUP, checks
 * the root view's tag against the expected "layout/<name>_0" string and builds the matching
 * *BindingImpl, or returns null for a layout id it does not hold. getLayoutId goes the other way,
 * from such a tag string to the layout id, through InnerLayoutIdLookup, and convertBrIdToString
 * names the two binding variable ids held in InnerBrLookup. collectDependencies hands back three
 * further mappers from other packages. The lookup tables and the switch cases each list the same
 * 40 layouts, and all of them are static, filled once and only read afterwards.
 */
package com.solvezo.gold;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvezo.gold.databinding.ActivityAboutBindingImpl;
import com.solvezo.gold.databinding.ActivityChangePasswordBindingImpl;
import com.solvezo.gold.databinding.ActivityCheckUpdateBindingImpl;
import com.solvezo.gold.databinding.ActivityColorPreferenceBindingImpl;
import com.solvezo.gold.databinding.ActivityKlineBindingImpl;
import com.solvezo.gold.databinding.ActivityMainBindingImpl;
import com.solvezo.gold.databinding.ActivityPrivacyPolicyBindingImpl;
import com.solvezo.gold.databinding.ActivitySecurityCenterBindingImpl;
import com.solvezo.gold.databinding.ActivityShareAppBindingImpl;
import com.solvezo.gold.databinding.ActivityUserAgreementBindingImpl;
import com.solvezo.gold.databinding.BottomBarItemBindingImpl;
import com.solvezo.gold.databinding.DialogHomeCompareVarietyBindingImpl;
import com.solvezo.gold.databinding.DialogHomeIntlDarkGoldBindingImpl;
import com.solvezo.gold.databinding.DialogHomePremiumBindingImpl;
import com.solvezo.gold.databinding.DialogHomeRealtimeUnitBindingImpl;
import com.solvezo.gold.databinding.DialogKlineIndicatorBindingImpl;
import com.solvezo.gold.databinding.DialogKlineShareBindingImpl;
import com.solvezo.gold.databinding.DialogMarketSwitchBindingImpl;
import com.solvezo.gold.databinding.DialogPrivacyConsentBindingImpl;
import com.solvezo.gold.databinding.FragmentGoldBindingImpl;
import com.solvezo.gold.databinding.FragmentGoldMetalHostBindingImpl;
import com.solvezo.gold.databinding.FragmentGoldProfitMetalBindingImpl;
import com.solvezo.gold.databinding.FragmentGoldRealtimeMetalBindingImpl;
import com.solvezo.gold.databinding.FragmentHomeBindingImpl;
import com.solvezo.gold.databinding.FragmentMarketBindingImpl;
import com.solvezo.gold.databinding.FragmentMarketCategoryQuoteBindingImpl;
import com.solvezo.gold.databinding.FragmentMineBindingImpl;
import com.solvezo.gold.databinding.IncludeToolbarBackBindingImpl;
import com.solvezo.gold.databinding.ItemColorPreferencePreviewBindingImpl;
import com.solvezo.gold.databinding.ItemGoldBrandPriceBindingImpl;
import com.solvezo.gold.databinding.ItemHomeCompareVarietyBindingImpl;
import com.solvezo.gold.databinding.ItemHomeMarketCardBindingImpl;
import com.solvezo.gold.databinding.ItemHomeTrendLegendBindingImpl;
import com.solvezo.gold.databinding.ItemHomeTrendTimeChipBindingImpl;
import com.solvezo.gold.databinding.ItemKlinePeriodBindingImpl;
import com.solvezo.gold.databinding.ItemMarketCategoryTabBindingImpl;
import com.solvezo.gold.databinding.ItemMarketQuoteBindingImpl;
import com.solvezo.gold.databinding.ItemMarketSwitchQuoteBindingImpl;
import com.solvezo.gold.databinding.ItemMineMenuBindingImpl;
import com.solvezo.gold.databinding.PageEmptyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One mapper for the 40 data binding layouts of this package; it keeps no per-instance state, so
 * every instance answers the same way and calls may come in any order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 40 with no gaps; none is 0, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder reads that 0 as "not a layout of this mapper".
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 2;

  private static final int LAYOUT_ACTIVITYCHECKUPDATE = 3;

  private static final int LAYOUT_ACTIVITYCOLORPREFERENCE = 4;

  private static final int LAYOUT_ACTIVITYKLINE = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 7;

  private static final int LAYOUT_ACTIVITYSECURITYCENTER = 8;

  private static final int LAYOUT_ACTIVITYSHAREAPP = 9;

  private static final int LAYOUT_ACTIVITYUSERAGREEMENT = 10;

  /**
   * bottom_bar_item is the only layout that also has a case in the View[] overload of
   * getDataBinder; its binding is built from an array of views in both overloads.
   */
  private static final int LAYOUT_BOTTOMBARITEM = 11;

  private static final int LAYOUT_DIALOGHOMECOMPAREVARIETY = 12;

  private static final int LAYOUT_DIALOGHOMEINTLDARKGOLD = 13;

  private static final int LAYOUT_DIALOGHOMEPREMIUM = 14;

  private static final int LAYOUT_DIALOGHOMEREALTIMEUNIT = 15;

  private static final int LAYOUT_DIALOGKLINEINDICATOR = 16;

  private static final int LAYOUT_DIALOGKLINESHARE = 17;

  private static final int LAYOUT_DIALOGMARKETSWITCH = 18;

  private static final int LAYOUT_DIALOGPRIVACYCONSENT = 19;

  private static final int LAYOUT_FRAGMENTGOLD = 20;

  private static final int LAYOUT_FRAGMENTGOLDMETALHOST = 21;

  private static final int LAYOUT_FRAGMENTGOLDPROFITMETAL = 22;

  private static final int LAYOUT_FRAGMENTGOLDREALTIMEMETAL = 23;

  private static final int LAYOUT_FRAGMENTHOME = 24;

  private static final int LAYOUT_FRAGMENTMARKET = 25;

  private static final int LAYOUT_FRAGMENTMARKETCATEGORYQUOTE = 26;

  private static final int LAYOUT_FRAGMENTMINE = 27;

  private static final int LAYOUT_INCLUDETOOLBARBACK = 28;

  private static final int LAYOUT_ITEMCOLORPREFERENCEPREVIEW = 29;

  private static final int LAYOUT_ITEMGOLDBRANDPRICE = 30;

  private static final int LAYOUT_ITEMHOMECOMPAREVARIETY = 31;

  private static final int LAYOUT_ITEMHOMEMARKETCARD = 32;

  private static final int LAYOUT_ITEMHOMETRENDLEGEND = 33;

  private static final int LAYOUT_ITEMHOMETRENDTIMECHIP = 34;

  private static final int LAYOUT_ITEMKLINEPERIOD = 35;

  private static final int LAYOUT_ITEMMARKETCATEGORYTAB = 36;

  private static final int LAYOUT_ITEMMARKETQUOTE = 37;

  private static final int LAYOUT_ITEMMARKETSWITCHQUOTE = 38;

  private static final int LAYOUT_ITEMMINEMENU = 39;

  /**
   * Highest local number; INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup are both sized 40 to
   * match the count of these constants.
   */
  private static final int LAYOUT_PAGEEMPTY = 40;

  // Maps R.layout ids to the local LAYOUT_* constants used in getDataBinder.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // Each put links one R.layout id to its local number, so the switches below can branch on the
    // dense constants rather than on resource ids. A new layout needs a put here, a case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup, or one of the lookups will miss it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvezo.gold.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvezo.gold.R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvezo.gold.R.layout.activity_check_update, LAYOUT_ACTIVITYCHECKUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvezo.gold.R.layout.activity_color_preference, LAYOUT_ACTIVITYCOLORPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvezo.gold.R.layout.activity_kline, LAYOUT_ACTIVITYKLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvezo.gold.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvezo.gold.R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvezo.gold.R.layout.activity_security_center, LAYOUT_ACTIVITYSECURITYCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvezo.gold.R.layout.activity_share_app, LAYOUT_ACTIVITYSHAREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvezo.gold.R.layout.activity_user_agreement, LAYOUT_ACTIVITYUSERAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvezo.gold.R.layout.bottom_bar_item, LAYOUT_BOTTOMBARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvezo.gold.R.layout.dialog_home_compare_variety, LAYOUT_DIALOGHOMECOMPAREVARIETY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvezo.gold.R.layout.dialog_home_intl_dark_gold, LAYOUT_DIALOGHOMEINTLDARKGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvezo.gold.R.layout.dialog_home_premium, LAYOUT_DIALOGHOMEPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvezo.gold.R.layout.dialog_home_realtime_unit, LAYOUT_DIALOGHOMEREALTIMEUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvezo.gold.R.layout.dialog_kline_indicator, LAYOUT_DIALOGKLINEINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvezo.gold.R.layout.dialog_kline_share, LAYOUT_DIALOGKLINESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvezo.gold.R.layout.dialog_market_switch, LAYOUT_DIALOGMARKETSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvezo.gold.R.layout.dialog_privacy_consent, LAYOUT_DIALOGPRIVACYCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvezo.gold.R.layout.fragment_gold, LAYOUT_FRAGMENTGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvezo.gold.R.layout.fragment_gold_metal_host, LAYOUT_FRAGMENTGOLDMETALHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvezo.gold.R.layout.fragment_gold_profit_metal, LAYOUT_FRAGMENTGOLDPROFITMETAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvezo.gold.R.layout.fragment_gold_realtime_metal, LAYOUT_FRAGMENTGOLDREALTIMEMETAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvezo.gold.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvezo.gold.R.layout.fragment_market, LAYOUT_FRAGMENTMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvezo.gold.R.layout.fragment_market_category_quote, LAYOUT_FRAGMENTMARKETCATEGORYQUOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvezo.gold.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvezo.gold.R.layout.include_toolbar_back, LAYOUT_INCLUDETOOLBARBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvezo.gold.R.layout.item_color_preference_preview, LAYOUT_ITEMCOLORPREFERENCEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvezo.gold.R.layout.item_gold_brand_price, LAYOUT_ITEMGOLDBRANDPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvezo.gold.R.layout.item_home_compare_variety, LAYOUT_ITEMHOMECOMPAREVARIETY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvezo.gold.R.layout.item_home_market_card, LAYOUT_ITEMHOMEMARKETCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvezo.gold.R.layout.item_home_trend_legend, LAYOUT_ITEMHOMETRENDLEGEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvezo.gold.R.layout.item_home_trend_time_chip, LAYOUT_ITEMHOMETRENDTIMECHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvezo.gold.R.layout.item_kline_period, LAYOUT_ITEMKLINEPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvezo.gold.R.layout.item_market_category_tab, LAYOUT_ITEMMARKETCATEGORYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvezo.gold.R.layout.item_market_quote, LAYOUT_ITEMMARKETQUOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvezo.gold.R.layout.item_market_switch_quote, LAYOUT_ITEMMARKETSWITCHQUOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvezo.gold.R.layout.item_mine_menu, LAYOUT_ITEMMINEMENU);
    // Last of the 40 entries; a layout id left out of this block makes getDataBinder return null
    // for it even when its tag is right.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvezo.gold.R.layout.page_empty, LAYOUT_PAGEEMPTY);
  }

  /**
   * Builds the binding for one inflated root view. Trace: with layoutId = R.layout.activity_about
   * the lookup gives 1, the view's tag must equal "layout/activity_about_0", and the result is a
   * new ActivityAboutBindingImpl over that view. A layout id from another module gives 0 and the
   * method returns null without reading the tag at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A key that was never put yields 0 here, which the check below treats as unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong to this mapper, so views of other
      // modules never reach the null-tag check.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to a binding class, so this fails
        // at once rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Every one of the 40 local numbers has a case, and each case either returns a binding or
      // throws, so control only leaves this switch for a number outside 1 to 40.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // The string literal is the receiver of equals, so a tag that is not a String simply
          // compares false and ends in the exception below, without a ClassCastException.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message names the layout and prints the tag actually found, which shows which view
          // was inflated with the wrong layout tag.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKUPDATE: {
          if ("layout/activity_check_update_0".equals(tag)) {
            return new ActivityCheckUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLORPREFERENCE: {
          if ("layout/activity_color_preference_0".equals(tag)) {
            return new ActivityColorPreferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_color_preference is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKLINE: {
          if ("layout/activity_kline_0".equals(tag)) {
            return new ActivityKlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kline is invalid. Received: " + tag);
        }
        // Same pattern as every other case: an exact, case-sensitive match of the full tag string,
        // suffix "_0" included.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new ActivityPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECURITYCENTER: {
          if ("layout/activity_security_center_0".equals(tag)) {
            return new ActivitySecurityCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREAPP: {
          if ("layout/activity_share_app_0".equals(tag)) {
            return new ActivityShareAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERAGREEMENT: {
          if ("layout/activity_user_agreement_0".equals(tag)) {
            return new ActivityUserAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_agreement is invalid. Received: " + tag);
        }
        // This case wraps the single root view in a one-element array, because
        // BottomBarItemBindingImpl takes a View[] in both overloads of getDataBinder.
        case  LAYOUT_BOTTOMBARITEM: {
          if ("layout/bottom_bar_item_0".equals(tag)) {
            // The array is new on each call, so the binding never shares it with the caller.
            return new BottomBarItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bottom_bar_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMECOMPAREVARIETY: {
          if ("layout/dialog_home_compare_variety_0".equals(tag)) {
            return new DialogHomeCompareVarietyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_compare_variety is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMEINTLDARKGOLD: {
          if ("layout/dialog_home_intl_dark_gold_0".equals(tag)) {
            return new DialogHomeIntlDarkGoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_intl_dark_gold is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMEPREMIUM: {
          if ("layout/dialog_home_premium_0".equals(tag)) {
            return new DialogHomePremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMEREALTIMEUNIT: {
          if ("layout/dialog_home_realtime_unit_0".equals(tag)) {
            return new DialogHomeRealtimeUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_realtime_unit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGKLINEINDICATOR: {
          if ("layout/dialog_kline_indicator_0".equals(tag)) {
            return new DialogKlineIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_kline_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGKLINESHARE: {
          if ("layout/dialog_kline_share_0".equals(tag)) {
            return new DialogKlineShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_kline_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMARKETSWITCH: {
          if ("layout/dialog_market_switch_0".equals(tag)) {
            return new DialogMarketSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_market_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACYCONSENT: {
          if ("layout/dialog_privacy_consent_0".equals(tag)) {
            return new DialogPrivacyConsentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_consent is invalid. Received: " + tag);
        }
        // fragment_gold and the three fragment_gold_* layouts have separate tags, so a view tagged
        // for one of them fails the check for another even though the names share a prefix.
        case  LAYOUT_FRAGMENTGOLD: {
          if ("layout/fragment_gold_0".equals(tag)) {
            return new FragmentGoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gold is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOLDMETALHOST: {
          if ("layout/fragment_gold_metal_host_0".equals(tag)) {
            return new FragmentGoldMetalHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gold_metal_host is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOLDPROFITMETAL: {
          if ("layout/fragment_gold_profit_metal_0".equals(tag)) {
            return new FragmentGoldProfitMetalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gold_profit_metal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOLDREALTIMEMETAL: {
          if ("layout/fragment_gold_realtime_metal_0".equals(tag)) {
            return new FragmentGoldRealtimeMetalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gold_realtime_metal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKET: {
          if ("layout/fragment_market_0".equals(tag)) {
            return new FragmentMarketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_market is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKETCATEGORYQUOTE: {
          if ("layout/fragment_market_category_quote_0".equals(tag)) {
            return new FragmentMarketCategoryQuoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_market_category_quote is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        // include_toolbar_back is matched by its own tag like any top-level layout; its binding is
        // built from the view passed in, whatever layout includes it.
        case  LAYOUT_INCLUDETOOLBARBACK: {
          if ("layout/include_toolbar_back_0".equals(tag)) {
            return new IncludeToolbarBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLORPREFERENCEPREVIEW: {
          if ("layout/item_color_preference_preview_0".equals(tag)) {
            return new ItemColorPreferencePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_color_preference_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOLDBRANDPRICE: {
          if ("layout/item_gold_brand_price_0".equals(tag)) {
            return new ItemGoldBrandPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gold_brand_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECOMPAREVARIETY: {
          if ("layout/item_home_compare_variety_0".equals(tag)) {
            return new ItemHomeCompareVarietyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_compare_variety is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMARKETCARD: {
          if ("layout/item_home_market_card_0".equals(tag)) {
            return new ItemHomeMarketCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_market_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETRENDLEGEND: {
          if ("layout/item_home_trend_legend_0".equals(tag)) {
            return new ItemHomeTrendLegendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_trend_legend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETRENDTIMECHIP: {
          if ("layout/item_home_trend_time_chip_0".equals(tag)) {
            return new ItemHomeTrendTimeChipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_trend_time_chip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKLINEPERIOD: {
          if ("layout/item_kline_period_0".equals(tag)) {
            return new ItemKlinePeriodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_kline_period is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMARKETCATEGORYTAB: {
          if ("layout/item_market_category_tab_0".equals(tag)) {
            return new ItemMarketCategoryTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_market_category_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMARKETQUOTE: {
          if ("layout/item_market_quote_0".equals(tag)) {
            return new ItemMarketQuoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_market_quote is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMARKETSWITCHQUOTE: {
          if ("layout/item_market_switch_quote_0".equals(tag)) {
            return new ItemMarketSwitchQuoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_market_switch_quote is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEMENU: {
          if ("layout/item_mine_menu_0".equals(tag)) {
            return new ItemMineMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_menu is invalid. Received: " + tag);
        }
        // Last case; page_empty is matched and built like the other single-view layouts.
        case  LAYOUT_PAGEEMPTY: {
          if ("layout/page_empty_0".equals(tag)) {
            return new PageEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_empty is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is for a layout id this mapper does not hold; the
    // null result tells the caller this mapper has no binding for it.
    return null;
  }

  /**
   * Builds a binding for a layout whose root is a set of views rather than one view, checking only
   * the tag of the first view. A null or empty array returns null before any lookup, and every
   * known layout other than bottom_bar_item falls out of the switch and also returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same R.layout-to-local mapping as the single-view overload, so an unknown layout id
    // returns null here too.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] carries the tag checked below; the other elements are passed to the binding
      // unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a known layout with an untagged first view throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Only one case exists here, so for the other 39 known layouts the switch does nothing and
      // the method reaches the null below.
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMBARITEM: {
          if ("layout/bottom_bar_item_0".equals(tag)) {
            // The caller's array is passed to the constructor as it is, not copied.
            return new BottomBarItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bottom_bar_item is invalid. Received: " + tag);
        }
      }
    }
    // Covers both an unknown layout id and a known layout that has no multi-view case.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id. Trace: "layout/fragment_home_0" gives
   * R.layout.fragment_home; a null tag, or a tag not in the table such as one without the "_0"
   * suffix, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the lookup so a null tag gives 0 directly rather than being looked up in the
    // HashMap.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup.sKeys here is what fills that table, by the JVM's lazy
    // class initialization.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields null, and the null check keeps the unboxing of tmpVal from throwing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id: 0 gives "_all", 1 gives "viewModel", and any other id gives null
   * from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists three other mappers in a fixed order; each call creates new instances and a new list, so
   * the caller may change the returned list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.solvezo.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is built only on the first read of sKeys, from convertBrIdToString,
   * not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by binding variable id; the two ids 0 and 1 are the only entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout table, built on the first call to getLayoutId. Its keys are the
   * exact tag strings the getDataBinder cases compare against, and its values are the same
   * R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so the three must change together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 40 is the entry count; with the HashMap default load factor the map resizes once
     * while the block below fills it, without changing any result.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Each key is "layout/" plus the layout name plus "_0"; a key spelled differently from its
      // case in getDataBinder makes getLayoutId return 0 for a tag that getDataBinder accepts.
      sKeys.put("layout/activity_about_0", com.solvezo.gold.R.layout.activity_about);
      sKeys.put("layout/activity_change_password_0", com.solvezo.gold.R.layout.activity_change_password);
      sKeys.put("layout/activity_check_update_0", com.solvezo.gold.R.layout.activity_check_update);
      sKeys.put("layout/activity_color_preference_0", com.solvezo.gold.R.layout.activity_color_preference);
      sKeys.put("layout/activity_kline_0", com.solvezo.gold.R.layout.activity_kline);
      sKeys.put("layout/activity_main_0", com.solvezo.gold.R.layout.activity_main);
      sKeys.put("layout/activity_privacy_policy_0", com.solvezo.gold.R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_security_center_0", com.solvezo.gold.R.layout.activity_security_center);
      sKeys.put("layout/activity_share_app_0", com.solvezo.gold.R.layout.activity_share_app);
      sKeys.put("layout/activity_user_agreement_0", com.solvezo.gold.R.layout.activity_user_agreement);
      sKeys.put("layout/bottom_bar_item_0", com.solvezo.gold.R.layout.bottom_bar_item);
      sKeys.put("layout/dialog_home_compare_variety_0", com.solvezo.gold.R.layout.dialog_home_compare_variety);
      sKeys.put("layout/dialog_home_intl_dark_gold_0", com.solvezo.gold.R.layout.dialog_home_intl_dark_gold);
      sKeys.put("layout/dialog_home_premium_0", com.solvezo.gold.R.layout.dialog_home_premium);
      sKeys.put("layout/dialog_home_realtime_unit_0", com.solvezo.gold.R.layout.dialog_home_realtime_unit);
      sKeys.put("layout/dialog_kline_indicator_0", com.solvezo.gold.R.layout.dialog_kline_indicator);
      sKeys.put("layout/dialog_kline_share_0", com.solvezo.gold.R.layout.dialog_kline_share);
      sKeys.put("layout/dialog_market_switch_0", com.solvezo.gold.R.layout.dialog_market_switch);
      sKeys.put("layout/dialog_privacy_consent_0", com.solvezo.gold.R.layout.dialog_privacy_consent);
      sKeys.put("layout/fragment_gold_0", com.solvezo.gold.R.layout.fragment_gold);
      sKeys.put("layout/fragment_gold_metal_host_0", com.solvezo.gold.R.layout.fragment_gold_metal_host);
      sKeys.put("layout/fragment_gold_profit_metal_0", com.solvezo.gold.R.layout.fragment_gold_profit_metal);
      sKeys.put("layout/fragment_gold_realtime_metal_0", com.solvezo.gold.R.layout.fragment_gold_realtime_metal);
      sKeys.put("layout/fragment_home_0", com.solvezo.gold.R.layout.fragment_home);
      sKeys.put("layout/fragment_market_0", com.solvezo.gold.R.layout.fragment_market);
      sKeys.put("layout/fragment_market_category_quote_0", com.solvezo.gold.R.layout.fragment_market_category_quote);
      sKeys.put("layout/fragment_mine_0", com.solvezo.gold.R.layout.fragment_mine);
      sKeys.put("layout/include_toolbar_back_0", com.solvezo.gold.R.layout.include_toolbar_back);
      sKeys.put("layout/item_color_preference_preview_0", com.solvezo.gold.R.layout.item_color_preference_preview);
      sKeys.put("layout/item_gold_brand_price_0", com.solvezo.gold.R.layout.item_gold_brand_price);
      sKeys.put("layout/item_home_compare_variety_0", com.solvezo.gold.R.layout.item_home_compare_variety);
      sKeys.put("layout/item_home_market_card_0", com.solvezo.gold.R.layout.item_home_market_card);
      sKeys.put("layout/item_home_trend_legend_0", com.solvezo.gold.R.layout.item_home_trend_legend);
      sKeys.put("layout/item_home_trend_time_chip_0", com.solvezo.gold.R.layout.item_home_trend_time_chip);
      sKeys.put("layout/item_kline_period_0", com.solvezo.gold.R.layout.item_kline_period);
      sKeys.put("layout/item_market_category_tab_0", com.solvezo.gold.R.layout.item_market_category_tab);
      sKeys.put("layout/item_market_quote_0", com.solvezo.gold.R.layout.item_market_quote);
      sKeys.put("layout/item_market_switch_quote_0", com.solvezo.gold.R.layout.item_market_switch_quote);
      sKeys.put("layout/item_mine_menu_0", com.solvezo.gold.R.layout.item_mine_menu);
      // Last of the 40 entries, matching LAYOUT_PAGEEMPTY and the final put into
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/page_empty_0", com.solvezo.gold.R.layout.page_empty);
    }
  }
}
