// Stand-in for the bottom navigation library built on the old support library (com.aurelhubert.ahbottomnavigation):
// the badge text and colours a tab shows.
package com.aurelhubert.ahbottomnavigation.notification;

public class AHNotification {
    private String text = "";
    /**
     * Colours not set through the Builder stay 0, which the library reads as using the bar's
     * default badge colour.
     */
    private int textColor;
    private int backgroundColor;

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public boolean isEmpty() {
        return text == null || text.isEmpty();
    }

    public static class Builder {
        private final AHNotification notification = new AHNotification();

        public Builder setText(String text) {
            notification.text = text;
            return this;
        }

        public Builder setTextColor(int textColor) {
            notification.textColor = textColor;
            return this;
        }

        public Builder setBackgroundColor(int backgroundColor) {
            notification.backgroundColor = backgroundColor;
            return this;
        }

        public AHNotification build() {
            return notification;
        }
    }
}
