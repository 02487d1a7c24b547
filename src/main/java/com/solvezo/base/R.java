package com.solvezo.base;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int close_enter = 2130771992;
        public static int close_exit = 2130771993;
        public static int dialog_load_main = 2130771998;
        public static int open_enter = 2130772015;
        public static int open_exit = 2130772016;
        public static int slide_in_bottom = 2130772017;
        public static int slide_in_top = 2130772018;
        public static int slide_out_top = 2130772019;

        private anim() {
        }
    }

    public static final class color {
        public static int base_alert_btn_bg = 2131034152;
        public static int base_alert_btn_stroke = 2131034153;
        public static int base_background = 2131034154;
        public static int base_card_green_tint = 2131034155;
        public static int base_card_red_tint = 2131034156;
        public static int base_card_stroke = 2131034157;
        public static int base_chart_placeholder_bg = 2131034158;
        public static int base_chart_placeholder_stroke = 2131034159;
        public static int base_delivering_bg = 2131034160;
        public static int base_delivering_text = 2131034161;
        public static int base_dialog_confirm_bg = 2131034162;
        public static int base_dialog_confirm_text = 2131034163;
        public static int base_divider = 2131034164;
        public static int base_function_fall = 2131034165;
        public static int base_function_gold = 2131034166;
        public static int base_function_rise = 2131034167;
        public static int base_gold_btn_secondary_bg = 2131034168;
        public static int base_gold_card_border = 2131034169;
        public static int base_gold_card_end = 2131034170;
        public static int base_gold_card_start = 2131034171;
        public static int base_gold_metal_tab_end = 2131034172;
        public static int base_gold_metal_tab_start = 2131034173;
        public static int base_gold_page_bg = 2131034174;
        public static int base_gold_page_gradient_top = 2131034175;
        public static int base_gold_result_stroke = 2131034176;
        public static int base_indicator_chip_selected_bg = 2131034177;
        public static int base_legend_gold_td = 2131034178;
        public static int base_legend_intl_dark_gold = 2131034179;
        public static int base_legend_intl_gold = 2131034180;
        public static int base_legend_niu_gold = 2131034181;
        public static int base_logo_gold = 2131034182;
        public static int base_market_divider = 2131034183;
        public static int base_nav_icon_selected = 2131034184;
        public static int base_nav_icon_unselected = 2131034185;
        public static int base_navigation_bar = 2131034186;
        public static int base_on_rise_fall = 2131034187;
        public static int base_premium_bg = 2131034188;
        public static int base_price_down = 2131034189;
        public static int base_price_down_bg = 2131034190;
        public static int base_price_up = 2131034191;
        public static int base_price_up_bg = 2131034192;
        public static int base_primary = 2131034193;
        public static int base_primary_dark = 2131034194;
        public static int base_primary_light = 2131034195;
        public static int base_realtime_unit_normal_stroke = 2131034196;
        public static int base_realtime_unit_selected_bg = 2131034197;
        public static int base_realtime_unit_selected_stroke = 2131034198;
        public static int base_search_field_bg = 2131034199;
        public static int base_sheet_handle = 2131034200;
        public static int base_sheet_item_divider = 2131034201;
        public static int base_status_bar = 2131034202;
        public static int base_surface = 2131034203;
        public static int base_tab_active_bg = 2131034204;
        public static int base_tab_inactive_bg = 2131034205;
        public static int base_tab_inactive_text = 2131034206;
        public static int base_text_hint = 2131034207;
        public static int base_text_primary = 2131034208;
        public static int base_text_secondary = 2131034209;
        public static int base_trend_chip_normal_bg = 2131034210;
        public static int base_trend_chip_selected_bg = 2131034211;
        public static int base_trend_chip_selected_stroke = 2131034212;
        public static int bg_2 = 2131034213;
        public static int bg_3 = 2131034214;
        public static int home_card_gold_end = 2131034307;
        public static int home_card_gold_start = 2131034308;
        public static int home_card_gold_stroke = 2131034309;
        public static int home_card_platinum_end = 2131034310;
        public static int home_card_platinum_start = 2131034311;
        public static int home_card_platinum_stroke = 2131034312;
        public static int home_card_silver_end = 2131034313;
        public static int home_card_silver_start = 2131034314;
        public static int home_card_silver_stroke = 2131034315;
        public static int home_tab_gold_active = 2131034316;
        public static int home_tab_platinum_active = 2131034317;
        public static int home_tab_silver_active = 2131034318;
        public static int line_color_4 = 2131034319;
        public static int text_color_1 = 2131034997;
        public static int text_color_2 = 2131034998;
        public static int text_color_3 = 2131034999;
        public static int text_color_5 = 2131035000;

        private color() {
        }
    }

    public static final class mipmap {
        public static int icon_loading = 2131689510;

        private mipmap() {
        }
    }

    public static final class style {
        public static int CustomDialog = 2131886370;
        public static int LeftToRightDialog = 2131886371;
        public static int RightToLeftDialog = 2131886406;
        public static int SlideTopDialog = 2131886486;
        public static int Theme_Base = 2131886636;

        private style() {
        }
    }

    public static final class font {
        public static int harmony_bold = 2131230720;
        public static int harmony_medium = 2131230721;
        public static int harmony_regular = 2131230722;

        private font() {
        }
    }

    public static final class id {
        public static int iv_loading = 2131296565;

        private id() {
        }
    }

    public static final class layout {
        public static int layout_base_module_loading = 2131492951;
        public static int layout_loading_refresh_header = 2131492952;

        private layout() {
        }
    }
}
