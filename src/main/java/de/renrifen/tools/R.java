package de.renrifen.tools;

public final class R {
    private R() {
    }

    public static final class array {
        public static int gender = 2130903048;

        private array() {
        }
    }

    public static final class attr {
        public static int alignTop = 2130968634;
        public static int backgroundColor = 2130968672;
        public static int colorProgress = 2130968916;
        public static int cornerRadius = 2130968996;
        public static int deactivatedBackground = 2130969035;
        public static int errorBackground = 2130969119;
        public static int extraIcon = 2130969163;
        public static int fontFamily = 2130969224;
        public static int hintColor = 2130969276;
        public static int hintErrorColor = 2130969278;
        public static int hintFont = 2130969279;
        public static int hintTextSize = 2130969283;
        public static int label = 2130969388;
        public static int mandatory = 2130969541;
        public static int maxDiameter = 2130969612;
        public static int maxValue = 2130969619;
        public static int medDiameter = 2130969626;
        public static int minDiameter = 2130969644;
        public static int progress = 2130969852;
        public static int progressColor = 2130969858;

        private attr() {
        }
    }

    public static final class color {
        public static int default_input_text_color = 2131099769;
        public static int grey_dark = 2131100096;
        public static int grey_default = 2131100097;
        public static int grey_light_touch = 2131100099;
        public static int hint_label = 2131100103;
        public static int red_dark = 2131101416;

        private color() {
        }
    }

    public static final class dimen {
        public static int card_stroke_radius = 2131165308;
        public static int default_input_margin = 2131165345;
        public static int default_input_padding = 2131165346;
        public static int default_progressbar_height = 2131165349;
        public static int default_view_padding = 2131165350;
        public static int hint_extra_text_size = 2131165483;
        public static int input_hint_size = 2131165492;
        public static int input_padding_bottom = 2131165493;
        public static int input_padding_left = 2131165494;
        public static int input_padding_right = 2131165495;
        public static int input_padding_top = 2131165496;
        public static int input_stroke = 2131165497;
        public static int input_text_size = 2131165498;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg_input_field = 2131230883;
        public static int bg_input_field_deactivated = 2131230884;
        public static int bg_input_field_deactivated_without_underscore = 2131230885;
        public static int bg_input_field_default = 2131230886;
        public static int bg_input_field_error = 2131230887;
        public static int bg_input_field_focus = 2131230888;
        public static int dc_2024_digitales_los_already_played = 2131231098;
        public static int ic_cancel = 2131231334;
        public static int ic_spinner = 2131231419;

        private drawable() {
        }
    }

    public static final class font {
        public static int roboto_black = 2131296284;
        public static int roboto_blackitalic = 2131296285;
        public static int roboto_bold = 2131296286;
        public static int roboto_bolditalic = 2131296287;
        public static int roboto_italic = 2131296288;
        public static int roboto_light = 2131296289;
        public static int roboto_lightitalic = 2131296290;
        public static int roboto_medium = 2131296291;
        public static int roboto_mediumitalic = 2131296293;
        public static int roboto_regular = 2131296294;
        public static int roboto_thin = 2131296295;
        public static int roboto_thinitalic = 2131296296;
        public static int robotocondensed_bold = 2131296297;
        public static int robotocondensed_bolditalic = 2131296298;
        public static int robotocondensed_italic = 2131296299;
        public static int robotocondensed_light = 2131296300;
        public static int robotocondensed_lightitalic = 2131296301;
        public static int robotocondensed_regular = 2131296302;
        public static int robotoslab_bold = 2131296303;
        public static int robotoslab_light = 2131296304;
        public static int robotoslab_regular = 2131296305;
        public static int robotoslab_thin = 2131296306;

        private font() {
        }
    }

    public static final class id {
        public static int tv_spinner_item = 2131429674;

        private id() {
        }
    }

    public static final class integer {
        public static int default_view_animation = 2131492873;

        private integer() {
        }
    }

    public static final class interpolator {
        public static int hmt_decelerate_interpolator = 2131558407;

        private interpolator() {
        }
    }

    public static final class layout {
        public static int view_spinner_dropdown_item = 2131624744;
        public static int view_spinner_dropdown_item_dev = 2131624745;
        public static int view_spinner_item = 2131624746;

        private layout() {
        }
    }

    public static final class string {
        public static int app_hdl_name = 2132017309;

        private string() {
        }
    }

    public static final class style {
        public static int HMTEditText = 2132083094;
        public static int HMTPicker = 2132083095;
        public static int HMTSpinner = 2132083096;
        public static int HMTSpinnerDropdownItem = 2132083097;
        public static int HMTSpinnerDropdownItemDev = 2132083098;
        public static int HMTSpinnerItem = 2132083099;
        public static int HMTSpinnerItemDev = 2132083100;

        private style() {
        }
    }

    public static final class styleable {
        public static int Global_cornerRadius;
        public static int Global_deactivatedBackground = 1;
        public static int Global_errorBackground = 2;
        public static int Global_extraIcon = 3;
        public static int Global_hintColor = 4;
        public static int Global_hintErrorColor = 5;
        public static int Global_hintFont = 6;
        public static int Global_hintTextSize = 7;
        public static int Global_mandatory = 8;
        public static int de_renrifen_tools_views_HMTEditText_alignTop;
        public static int de_renrifen_tools_views_HMTEditText_deactivatedBackground = 1;
        public static int de_renrifen_tools_views_HMTEditText_errorBackground = 2;
        public static int de_renrifen_tools_views_HMTEditText_extraIcon = 3;
        public static int de_renrifen_tools_views_HMTEditText_fontFamily = 4;
        public static int de_renrifen_tools_views_HMTEditText_hintColor = 5;
        public static int de_renrifen_tools_views_HMTEditText_hintErrorColor = 6;
        public static int de_renrifen_tools_views_HMTEditText_hintFont = 7;
        public static int de_renrifen_tools_views_HMTEditText_hintTextSize = 8;
        public static int de_renrifen_tools_views_HMTEditText_mandatory = 9;
        public static int de_renrifen_tools_views_HMTPicker_extraIcon;
        public static int de_renrifen_tools_views_HMTPicker_hintColor = 1;
        public static int de_renrifen_tools_views_HMTPicker_hintErrorColor = 2;
        public static int de_renrifen_tools_views_HMTPicker_hintFont = 3;
        public static int de_renrifen_tools_views_HMTPicker_hintTextSize = 4;
        public static int de_renrifen_tools_views_HMTProgressBar_backgroundColor;
        public static int de_renrifen_tools_views_HMTProgressBar_maxValue = 1;
        public static int de_renrifen_tools_views_HMTProgressBar_progress = 2;
        public static int de_renrifen_tools_views_HMTProgressBar_progressColor = 3;
        public static int de_renrifen_tools_views_HMTPulseProgress_colorProgress;
        public static int de_renrifen_tools_views_HMTPulseProgress_maxDiameter = 1;
        public static int de_renrifen_tools_views_HMTPulseProgress_medDiameter = 2;
        public static int de_renrifen_tools_views_HMTPulseProgress_minDiameter = 3;
        public static int de_renrifen_tools_views_HMTRoundCornerLayout_cornerRadius;
        public static int de_renrifen_tools_views_HMTSpinner_extraIcon;
        public static int de_renrifen_tools_views_HMTSpinner_hintColor = 1;
        public static int de_renrifen_tools_views_HMTSpinner_hintFont = 2;
        public static int de_renrifen_tools_views_HMTSpinner_hintTextSize = 3;
        public static int de_renrifen_tools_views_HMTSpinner_label = 4;
        public static int[] Global = new int[]{2130968996, 2130969035, 2130969119, 2130969163, 2130969276, 2130969278, 2130969279, 2130969283, 2130969541};
        public static int[] de_renrifen_tools_views_HMTEditText = new int[]{2130968634, 2130969035, 2130969119, 2130969163, 2130969224, 2130969276, 2130969278, 2130969279, 2130969283, 2130969541};
        public static int[] de_renrifen_tools_views_HMTPicker = new int[]{2130969163, 2130969276, 2130969278, 2130969279, 2130969283};
        public static int[] de_renrifen_tools_views_HMTProgressBar = new int[]{2130968672, 2130969619, 2130969852, 2130969858};
        public static int[] de_renrifen_tools_views_HMTPulseProgress = new int[]{2130968916, 2130969612, 2130969626, 2130969644};
        public static int[] de_renrifen_tools_views_HMTRoundCornerLayout = new int[]{2130968996};
        public static int[] de_renrifen_tools_views_HMTSpinner = new int[]{2130969163, 2130969276, 2130969279, 2130969283, 2130969388};

        private styleable() {
        }
    }
}
