package com.lanrelix.mobilitybox_ticketing_android;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int black = 2131099685;
        public static int blue = 2131099688;
        public static int delete = 2131099770;
        public static int gray = 2131100087;
        public static int gray_dark = 2131100090;
        public static int gray_light = 2131100091;
        public static int gray_lighter = 2131100092;
        public static int green = 2131100093;
        public static int orange = 2131100984;
        public static int white = 2131101454;
    }

    public static final class drawable {
        private drawable() {}

        public static int ic_close = 2131231340;
        public static int mobilitybox_fake_barcode = 2131231579;
        public static int mobilitybox_rounded_button = 2131231580;
        public static int mobilitybox_rounded_card = 2131231581;
    }

    public static final class id {
        private id() {}

        public static int addedAtText = 2131427427;
        public static int bottomTextContainer = 2131427513;
        public static int closeSheetButton = 2131427843;
        public static int descriptionTextView = 2131427921;
        public static int empty_view = 2131427985;
        public static int fakeBarcodeImageView = 2131428107;
        public static int flWebViewFragment = 2131428133;
        public static int imageButtonTextView = 2131428271;
        public static int referenceText = 2131429048;
        public static int rowContainer = 2131429118;
        public static int rowTextContainer = 2131429119;
        public static int testBanner = 2131429325;
        public static int titleTextView = 2131429351;
        public static int webView = 2131429848;
    }

    public static final class layout {
        private layout() {}

        public static int fragment_mobilitybox_bottom_sheet = 2131624156;
        public static int fragment_mobilitybox_identification = 2131624157;
        public static int fragment_mobilitybox_ticket_inspection = 2131624158;
        public static int mobilitybox_ticket_card = 2131624396;
    }
}
