package com.example.cmplibrary;

public final class R {
    private R() {
    }

    public static final class id {
        public static int accept_all_btn = 2131427358;
        public static int cancel_btn = 2131427695;
        public static int description_scrollview = 2131427922;
        public static int msg_body_tv = 2131428777;
        public static int native_message_v6 = 2131428805;
        public static int reject_all_btn = 2131429054;
        public static int show_options_btn = 2131429214;
        public static int title_tv = 2131429353;

        private id() {
        }
    }

    public static final class layout {
        public static int sample_native_message_v6 = 2131624471;

        private layout() {
        }
    }

    public static final class string {
        public static int agree_label = 2132017307;
        public static int cancel_label = 2132017383;
        public static int default_message_body = 2132017586;
        public static int default_title = 2132017588;
        public static int reject_all_label = 2132020041;
        public static int show_options_label = 2132020126;

        private string() {
        }
    }
}
