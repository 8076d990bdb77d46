package androidx.viewpager;

public final class R {

    private R() {}

    public static final class attr {

        private attr() {}

        public static int alpha = 2130968639;

        public static int font = 2130969223;

        public static int fontProviderAuthority = 2130969225;

        public static int fontProviderCerts = 2130969226;

        public static int fontProviderFetchStrategy = 2130969228;

        public static int fontProviderFetchTimeout = 2130969229;

        public static int fontProviderPackage = 2130969230;

        public static int fontProviderQuery = 2130969231;

        public static int fontStyle = 2130969233;

        public static int fontVariationSettings = 2130969234;

        public static int fontWeight = 2130969235;

        public static int ttcIndex = 2130970345;
    }

    public static final class color {

        private color() {}

        public static int notification_action_color_filter = 2131100981;

        public static int notification_icon_bg_color = 2131100982;

        public static int ripple_material_light = 2131101419;

        public static int secondary_text_default_material_light = 2131101421;
    }

    public static final class dimen {

        private dimen() {}

        public static int compat_button_inset_horizontal_material = 2131165313;

        public static int compat_button_inset_vertical_material = 2131165314;

        public static int compat_button_padding_horizontal_material = 2131165315;

        public static int compat_button_padding_vertical_material = 2131165316;

        public static int compat_control_corner_material = 2131165317;

        public static int compat_notification_large_icon_max_height = 2131165318;

        public static int compat_notification_large_icon_max_width = 2131165319;

        public static int notification_action_icon_size = 2131166440;

        public static int notification_action_text_size = 2131166441;

        public static int notification_big_circle_margin = 2131166442;

        public static int notification_content_margin_start = 2131166443;

        public static int notification_large_icon_height = 2131166444;

        public static int notification_large_icon_width = 2131166445;

        public static int notification_main_column_padding_top = 2131166446;

        public static int notification_media_narrow_margin = 2131166447;

        public static int notification_right_icon_size = 2131166448;

        public static int notification_right_side_padding_top = 2131166449;

        public static int notification_small_icon_background_padding = 2131166450;

        public static int notification_small_icon_size_as_large = 2131166451;

        public static int notification_subtext_size = 2131166452;

        public static int notification_top_pad = 2131166453;

        public static int notification_top_pad_large_text = 2131166454;
    }

    public static final class drawable {

        private drawable() {}

        public static int notification_action_background = 2131231634;

        public static int notification_bg = 2131231636;

        public static int notification_bg_low = 2131231637;

        public static int notification_bg_low_normal = 2131231638;

        public static int notification_bg_low_pressed = 2131231639;

        public static int notification_bg_normal = 2131231640;

        public static int notification_bg_normal_pressed = 2131231641;

        public static int notification_icon_background = 2131231642;

        public static int notification_template_icon_bg = 2131231644;

        public static int notification_template_icon_low_bg = 2131231645;

        public static int notification_tile_bg = 2131231646;

        public static int notify_panel_notification_icon_bg = 2131231647;
    }

    public static final class id {

        private id() {}

        public static int action_container = 2131427404;

        public static int action_divider = 2131427406;

        public static int action_image = 2131427407;

        public static int action_text = 2131427419;

        public static int actions = 2131427420;

        public static int async = 2131427457;

        public static int blocking = 2131427505;

        public static int chronometer = 2131427735;

        public static int forever = 2131428173;

        public static int icon = 2131428253;

        public static int icon_group = 2131428254;

        public static int info = 2131428294;

        public static int italic = 2131428345;

        public static int line1 = 2131428543;

        public static int line3 = 2131428544;

        public static int normal = 2131428836;

        public static int notification_background = 2131428842;

        public static int notification_main_column = 2131428843;

        public static int notification_main_column_container = 2131428844;

        public static int right_icon = 2131429082;

        public static int right_side = 2131429083;

        public static int tag_transition_group = 2131429317;

        public static int tag_unhandled_key_event_manager = 2131429318;

        public static int tag_unhandled_key_listeners = 2131429319;

        public static int text = 2131429326;

        public static int text2 = 2131429328;

        public static int time = 2131429348;

        public static int title = 2131429349;
    }

    public static final class integer {

        private integer() {}

        public static int status_bar_notification_info_maxnum = 2131492971;
    }

    public static final class layout {

        private layout() {}

        public static int notification_action = 2131624430;

        public static int notification_action_tombstone = 2131624431;

        public static int notification_template_custom_big = 2131624438;

        public static int notification_template_icon_group = 2131624439;

        public static int notification_template_part_chronometer = 2131624443;

        public static int notification_template_part_time = 2131624444;
    }

    public static final class string {

        private string() {}

        public static int status_bar_notification_info_overflow = 2132020227;
    }

    public static final class style {

        private style() {}

        public static int TextAppearance_Compat_Notification = 2132083454;

        public static int TextAppearance_Compat_Notification_Info = 2132083455;

        public static int TextAppearance_Compat_Notification_Line2 = 2132083457;

        public static int TextAppearance_Compat_Notification_Time = 2132083460;

        public static int TextAppearance_Compat_Notification_Title = 2132083462;

        public static int Widget_Compat_NotificationActionContainer = 2132084029;

        public static int Widget_Compat_NotificationActionText = 2132084030;
    }

    public static final class styleable {

        private styleable() {}

        public static int ColorStateListItem_alpha = 3;

        public static int ColorStateListItem_android_alpha = 1;

        public static int ColorStateListItem_android_color;

        public static int ColorStateListItem_android_lStar = 2;

        public static int ColorStateListItem_lStar = 4;

        public static int FontFamilyFont_android_font;

        public static int FontFamilyFont_android_fontStyle = 2;

        public static int FontFamilyFont_android_fontVariationSettings = 4;

        public static int FontFamilyFont_android_fontWeight = 1;

        public static int FontFamilyFont_android_ttcIndex = 3;

        public static int FontFamilyFont_font = 5;

        public static int FontFamilyFont_fontStyle = 6;

        public static int FontFamilyFont_fontVariationSettings = 7;

        public static int FontFamilyFont_fontWeight = 8;

        public static int FontFamilyFont_ttcIndex = 9;

        public static int FontFamily_fontProviderAuthority;

        public static int FontFamily_fontProviderCerts = 1;

        public static int FontFamily_fontProviderFallbackQuery = 2;

        public static int FontFamily_fontProviderFetchStrategy = 3;

        public static int FontFamily_fontProviderFetchTimeout = 4;

        public static int FontFamily_fontProviderPackage = 5;

        public static int FontFamily_fontProviderQuery = 6;

        public static int FontFamily_fontProviderSystemFontFamily = 7;

        public static int GradientColorItem_android_color;

        public static int GradientColorItem_android_offset = 1;

        public static int GradientColor_android_centerColor = 7;

        public static int GradientColor_android_centerX = 3;

        public static int GradientColor_android_centerY = 4;

        public static int GradientColor_android_endColor = 1;

        public static int GradientColor_android_endX = 10;

        public static int GradientColor_android_endY = 11;

        public static int GradientColor_android_gradientRadius = 5;

        public static int GradientColor_android_startColor;

        public static int GradientColor_android_startX = 8;

        public static int GradientColor_android_startY = 9;

        public static int GradientColor_android_tileMode = 6;

        public static int GradientColor_android_type = 2;

        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968639, 2130969387};

        public static int[] FontFamily = {2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230,
                2130969231, 2130969232};

        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969223, 2130969233,
                2130969234, 2130969235, 2130970345};

        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
                16843275, 16844048, 16844049, 16844050, 16844051};

        public static int[] GradientColorItem = {16843173, 16844052};
    }
}
