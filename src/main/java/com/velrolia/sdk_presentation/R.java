package com.velrolia.sdk_presentation;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int close = 2131230998;
        public static int info = 2131231430;

        private drawable() {
        }
    }
}
