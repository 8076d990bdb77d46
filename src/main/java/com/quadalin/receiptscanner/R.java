package com.quadalin.receiptscanner;

public final class R {
    private R() {}

    public static final class anim {
        public static int pulse = 2130772032;
        public static int rotation = 2130772035;

        private anim() {
        }
    }

    public static final class attr {
        public static int button_icon = 2130968765;
        public static int button_text = 2130968766;
        public static int text = 2130970150;

        private attr() {
        }
    }

    public static final class color {
        public static int btn_primary_bg_color = 2131099700;
        public static int btn_primary_text_color = 2131099701;
        public static int colorBlackThirtyFivePercentAlpha = 2131099727;
        public static int disabled = 2131099813;
        public static int grey = 2131100095;
        public static int quadalinActionButtonBackgroundColor = 2131100985;
        public static int quadalinActionButtonIconColor = 2131100986;
        public static int quadalinActionButtonTextColor = 2131100987;
        public static int quadalinActionTextBackgroundColor = 2131100988;
        public static int quadalinActionTextIconColor = 2131100989;
        public static int quadalinActionTextTextColor = 2131100990;
        public static int quadalinBackgroundPopupColor = 2131100991;
        public static int quadalinBackgroundPrimaryColor = 2131100992;
        public static int quadalinBackgroundSecondaryColor = 2131100993;
        public static int quadalinPrimaryColor = 2131100994;
        public static int quadalinScannerAutomaticCaptureSnapBtnBackgroundColor = 2131100995;
        public static int quadalinScannerFeedbackBackgroundColor = 2131100996;
        public static int quadalinScannerManualCaptureSnapBtnBackgroundColor = 2131100997;
        public static int quadalinTextColor = 2131100998;
        public static int quadalinTileButtonBackgroundColor = 2131100999;
        public static int quadalinTileButtonIconColor = 2131101000;
        public static int quadalinTileButtonTextColor = 2131101001;
        public static int white = 2131101454;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131165265;
        public static int activity_vertical_margin = 2131165266;
        public static int appbar_padding = 2131165268;
        public static int appbar_padding_top = 2131165269;
        public static int cropping_menu_icon_size = 2131165322;
        public static int cropping_menu_number_box_size = 2131165323;
        public static int cropping_menu_number_font_size = 2131165324;
        public static int cropping_menu_size = 2131165325;
        public static int fab_margin = 2131165442;
        public static int scanner_icon_close_size = 2131166512;
        public static int scanner_icon_mode_size = 2131166513;
        public static int scanner_icon_torch_size = 2131166514;
        public static int scanner_long_preview_counter_font_size = 2131166515;
        public static int scanner_long_preview_counter_size = 2131166516;
        public static int scanner_long_preview_height = 2131166517;
        public static int scanner_long_preview_width = 2131166518;
        public static int scanner_mode_text_size = 2131166519;
        public static int scanner_snap_btn_loader_size = 2131166520;
        public static int scanner_snap_btn_size = 2131166521;
        public static int welcome_button_size = 2131166559;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int angle_icon = 2131230861;
        public static int arrow_right = 2131230863;
        public static int auto_copture_off = 2131230864;
        public static int auto_copture_on = 2131230865;
        public static int autosnap = 2131230867;
        public static int blurry_icon = 2131230964;
        public static int border = 2131230968;
        public static int button_bg = 2131230986;
        public static int camera = 2131230988;
        public static int camera_custom = 2131230989;
        public static int chevron_back = 2131230991;
        public static int chevron_left = 2131230992;
        public static int chevron_right = 2131230993;
        public static int circle = 2131230994;
        public static int circle_btn = 2131230995;
        public static int circle_progress = 2131230996;
        public static int close = 2131230998;
        public static int counter_bg = 2131231021;
        public static int crop = 2131231024;
        public static int ddd = 2131231163;
        public static int document_image = 2131231183;
        public static int done_image = 2131231184;
        public static int error_icon = 2131231188;
        public static int file_upload = 2131231271;
        public static int frame_corner = 2131231272;
        public static int gallery_image = 2131231273;
        public static int hint_green = 2131231310;
        public static int hint_red = 2131231311;
        public static int loader = 2131231539;
        public static int long_receipt_icon = 2131231543;
        public static int mode_button = 2131231582;
        public static int my_mtrl_popupmenu_background = 2131231623;
        public static int paper_plane = 2131231665;
        public static int question_mark = 2131231696;
        public static int regular_receipt_icon = 2131231720;
        public static int retake = 2131231721;
        public static int scan_close_icon = 2131231725;
        public static int snap_btn = 2131231756;
        public static int spiner = 2131231757;
        public static int torch_off_icon = 2131231948;
        public static int torch_on_icon = 2131231949;
        public static int tutorial_1 = 2131231951;
        public static int tutorial_2 = 2131231952;
        public static int tutorial_3 = 2131231953;
        public static int tutorial_4 = 2131231954;
        public static int tutorial_5 = 2131231955;
        public static int tutorial_6 = 2131231956;
        public static int tutorial_7 = 2131231957;
        public static int upload_pick_image = 2131232004;

        private drawable() {
        }
    }

    public static final class font {
        public static int quadalinFontFamily = 2131296273;
        public static int poppins = 2131296274;
        public static int poppins_black = 2131296275;
        public static int poppins_bold = 2131296276;
        public static int poppins_extrabold = 2131296277;
        public static int poppins_extralight = 2131296278;
        public static int poppins_light = 2131296279;
        public static int poppins_medium = 2131296280;
        public static int poppins_regular = 2131296281;
        public static int poppins_semibold = 2131296282;
        public static int poppins_thin = 2131296283;

        private font() {
        }
    }

    public static final class id {
        public static int ConstraintLayout_mye_1 = 2131427332;
        public static int LinearLayout_my_1 = 2131427334;
        public static int LinearLayout_my_4 = 2131427335;
        public static int back_btn = 2131427488;
        public static int base_content = 2131427497;
        public static int bolt_btn = 2131427508;
        public static int camera_preview = 2131427692;
        public static int camera_preview_placeholder = 2131427693;
        public static int capturing_circle = 2131427697;
        public static int cardView = 2131427698;
        public static int close = 2131427842;
        public static int close_tutorial_modal = 2131427845;
        public static int close_upload_modal = 2131427846;
        public static int constraintLayout = 2131427861;
        public static int constraintLayout2 = 2131427862;
        public static int constraintLayout3 = 2131427863;
        public static int constraintLayout4 = 2131427864;
        public static int constraintsHelper = 2131427865;
        public static int constraintsHelper_1 = 2131427866;
        public static int constraintsHelper_2 = 2131427867;
        public static int constraintsHelper_3 = 2131427868;
        public static int constraintsHelper_4 = 2131427869;
        public static int crop_accept_btn = 2131427886;
        public static int crop_image_view = 2131427888;
        public static int crop_menu = 2131427889;
        public static int crop_reject_btn = 2131427890;
        public static int done_btn = 2131427954;
        public static int dot1 = 2131427956;
        public static int dotColor = 2131427957;
        public static int dotsContainer = 2131427958;
        public static int error_container = 2131427994;
        public static int error_text = 2131427997;
        public static int error_wrapper = 2131427998;
        public static int feedback = 2131428113;
        public static int feedbackText = 2131428114;
        public static int fragment_first_view = 2131428177;
        public static int frameLayout = 2131428178;
        public static int frameLayout2 = 2131428179;
        public static int guideline = 2131428204;
        public static int help_btn = 2131428220;
        public static int imageView = 2131428273;
        public static int image_count = 2131428274;
        public static int image_layout = 2131428276;
        public static int linearLayout = 2131428546;
        public static int linearLayout2 = 2131428547;
        public static int loader = 2131428698;
        public static int loader_spinner = 2131428699;
        public static int long_receipt_btn = 2131428706;
        public static int long_receipt_btn_space_taker = 2131428707;
        public static int long_receipt_btn_text = 2131428708;
        public static int long_receipt_btn_text_space_taker = 2131428709;
        public static int long_receipt_menu = 2131428710;
        public static int mode_btn = 2131428762;
        public static int mode_container = 2131428763;
        public static int next_image = 2131428823;
        public static int next_part_btn = 2131428826;
        public static int next_step_btn = 2131428827;
        public static int pages_container = 2131428902;
        public static int path = 2131428915;
        public static int polygon_view = 2131429003;
        public static int prev_image = 2131429011;
        public static int preview_accept_btn = 2131429012;
        public static int preview_menu = 2131429015;
        public static int preview_reject_btn = 2131429016;
        public static int preview_scroll = 2131429017;
        public static int regular_receipt_btn = 2131429049;
        public static int regular_receipt_btn_space_taker = 2131429050;
        public static int regular_receipt_btn_text = 2131429051;
        public static int regular_receipt_btn_text_space_taker = 2131429052;
        public static int regular_receipt_menu = 2131429053;
        public static int showTutorial = 2131429213;
        public static int small_image = 2131429219;
        public static int small_image_container = 2131429220;
        public static int snapBtn = 2131429224;
        public static int snapBtnWrapper = 2131429225;
        public static int snap_btn = 2131429227;
        public static int snap_icon = 2131429228;
        public static int space1 = 2131429239;
        public static int space2 = 2131429240;
        public static int space3 = 2131429241;
        public static int space6 = 2131429242;
        public static int steps_container = 2131429270;
        public static int subtitle = 2131429280;
        public static int text_content = 2131429335;
        public static int title = 2131429349;
        public static int tutorial_image = 2131429384;
        public static int tutorial_text = 2131429385;
        public static int uploadBtn = 2131429757;
        public static int upload_document_image = 2131429758;
        public static int upload_gallery_image = 2131429759;
        public static int upload_later = 2131429760;
        public static int upload_menu_btn = 2131429761;
        public static int viewTileImage = 2131429814;
        public static int viewTileText = 2131429815;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_base = 2131623967;
        public static int activity_crop = 2131623973;
        public static int activity_done = 2131623979;
        public static int activity_preview = 2131623985;
        public static int activity_scan = 2131623989;
        public static int activity_scan_custom = 2131623990;
        public static int fragment_welcome = 2131624275;
        public static int loader = 2131624334;
        public static int tutorial_view = 2131624482;
        public static int upload_pick_view = 2131624508;
        public static int view_error = 2131624581;
        public static int view_tile_button = 2131624750;
        public static int view_tutorial_step = 2131624761;

        private layout() {
        }
    }

    public static final class menu {
        public static int file_choser_menu = 2131755010;
        public static int reciept_choser_menu = 2131755015;

        private menu() {
        }
    }

    public static final class string {
        public static int QUADALIN_AUTO_CAPTURE_OFF = 2132017198;
        public static int QUADALIN_AUTO_CAPTURE_ON = 2132017199;
        public static int QUADALIN_AUTO_MANUAL_ON = 2132017200;
        public static int QUADALIN_DIMENSION_RATIO_ERROR = 2132017201;
        public static int QUADALIN_FLAW_GENERIC = 2132017202;
        public static int QUADALIN_HOLD_STEADY = 2132017203;
        public static int QUADALIN_LONG_RECEIPT_MODE = 2132017204;
        public static int QUADALIN_PROCESSING_ERROR = 2132017205;
        public static int QUADALIN_REGULAR_RECEIPT_MODE = 2132017206;
        public static int QUADALIN_SENDING_ERROR = 2132017207;
        public static int QUADALIN_adjust_angle = 2132017208;
        public static int QUADALIN_back = 2132017209;
        public static int QUADALIN_bad_lighting = 2132017210;
        public static int QUADALIN_close = 2132017211;
        public static int QUADALIN_crop = 2132017212;
        public static int QUADALIN_done = 2132017213;
        public static int QUADALIN_final_screen_heading = 2132017214;
        public static int QUADALIN_final_screen_manual_review_heading = 2132017215;
        public static int QUADALIN_final_screen_manual_review_sub_heading = 2132017216;
        public static int QUADALIN_final_screen_sub_heading = 2132017217;
        public static int QUADALIN_finding_rect = 2132017218;
        public static int QUADALIN_init_page_bottom = 2132017219;
        public static int QUADALIN_initial_screen_heading = 2132017220;
        public static int QUADALIN_initial_screen_sub_heading = 2132017221;
        public static int QUADALIN_long_receipt = 2132017222;
        public static int QUADALIN_long_receipt_btn_automatic_mode = 2132017223;
        public static int QUADALIN_long_receipt_btn_regular_mode = 2132017224;
        public static int QUADALIN_long_receipt_detected = 2132017225;
        public static int QUADALIN_looking_for_receipts = 2132017226;
        public static int QUADALIN_move_closer = 2132017227;
        public static int QUADALIN_next = 2132017228;
        public static int QUADALIN_regular_receipt = 2132017229;
        public static int QUADALIN_regular_receipt_btn_automatic_mode = 2132017230;
        public static int QUADALIN_regular_receipt_btn_regular_mode = 2132017231;
        public static int QUADALIN_retake = 2132017232;
        public static int QUADALIN_retake_all = 2132017233;
        public static int QUADALIN_select_files = 2132017234;
        public static int QUADALIN_shake_detected = 2132017235;
        public static int QUADALIN_snap_receipt = 2132017236;
        public static int QUADALIN_submit = 2132017237;
        public static int QUADALIN_too_big_file_size = 2132017238;
        public static int QUADALIN_too_far = 2132017239;
        public static int QUADALIN_too_many_files = 2132017240;
        public static int QUADALIN_tutorial = 2132017241;
        public static int QUADALIN_tutorial_1 = 2132017242;
        public static int QUADALIN_tutorial_2 = 2132017243;
        public static int QUADALIN_tutorial_3 = 2132017244;
        public static int QUADALIN_tutorial_4 = 2132017245;
        public static int QUADALIN_tutorial_5 = 2132017246;
        public static int QUADALIN_tutorial_6 = 2132017247;
        public static int QUADALIN_tutorial_7 = 2132017248;
        public static int QUADALIN_upload_pick_document = 2132017249;
        public static int QUADALIN_upload_pick_gallery = 2132017250;
        public static int QUADALIN_upload_pick_text = 2132017251;
        public static int QUADALIN_upload_pick_upload = 2132017252;
        public static int QUADALIN_upload_pick_upload_later = 2132017253;
        public static int QUADALIN_upload_receipt = 2132017254;
        public static int blurry = 2132017325;
        public static int camera_activity_permission_denied_toast = 2132017382;
        public static int glare_detected = 2132017975;
        public static int move_away = 2132019427;
        public static int no_text = 2132019630;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2132082700;
        public static int AppTheme_Toolbar = 2132082706;
        public static int AppTheme_Toolbar_ActionButton = 2132082707;
        public static int Base_AppTheme_Toolbar_ActionButton = 2132082715;
        public static int PopupMenu = 2132083207;
        public static int PrimaryButton = 2132083208;
        public static int SecondaryButton = 2132083231;
        public static int Text_H1 = 2132083388;
        public static int Text_body = 2132083402;
        public static int Text_croppingMenu = 2132083403;
        public static int Text_small = 2132083404;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] ErrorView = new int[]{2130970150};
        public static int ErrorView_text = 0;
        public static int[] TileButton = new int[]{2130968765, 2130968766};
        public static int TileButton_button_icon = 0;
        public static int TileButton_button_text = 1;

        private styleable() {
        }
    }
}
