package com.github.barteksc;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int pdfviewer_sb_handlerColor = 2130969774;
        public static int pdfviewer_sb_horizontal = 2130969775;
        public static int pdfviewer_sb_indicatorColor = 2130969776;
        public static int pdfviewer_sb_indicatorTextColor = 2130969777;

        private attr() {
        }
    }

    public static final class color {
        public static int pdfviewer_colorAccent = 2131101005;
        public static int pdfviewer_colorPrimary = 2131101006;
        public static int pdfviewer_colorPrimaryDark = 2131101007;
        public static int pdfviewer_handle_bg = 2131101008;
        public static int pdfviewer_handle_stroke = 2131101009;

        private color() {
        }
    }

    public static final class drawable {
        public static int pdfviewer_default_scroll_handle_bottom = 2131231666;
        public static int pdfviewer_default_scroll_handle_left = 2131231667;
        public static int pdfviewer_default_scroll_handle_right = 2131231668;
        public static int pdfviewer_default_scroll_handle_top = 2131231669;

        private drawable() {
        }
    }

    public static final class styleable {
        public static int[] pdfviewer_ScrollBar = new int[]{2130969774, 2130969775, 2130969776, 2130969777};
        public static int pdfviewer_ScrollBar_pdfviewer_sb_handlerColor;
        public static int pdfviewer_ScrollBar_pdfviewer_sb_horizontal = 1;
        public static int pdfviewer_ScrollBar_pdfviewer_sb_indicatorColor = 2;
        public static int pdfviewer_ScrollBar_pdfviewer_sb_indicatorTextColor = 3;

        private styleable() {
        }
    }
}
