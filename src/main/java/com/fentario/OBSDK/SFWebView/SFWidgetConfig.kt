/*
 * Holds what a widget needs to load: page URL, widget id and index, installation key, optional
 * user and external ids, OBPubImp, and a dark-mode flag.
 */
package com.fentario.OBSDK.SFWebView

data class SFWidgetConfig(
    val url: String,
    val widgetId: String,
    val widgetIndex: Int,
    val installationKey: String,
    val userId: String?,
    val darkMode: Boolean,
    val extId: String?,
    val extSecondaryId: String?,
    val OBPubImp: String?
) {
    /**
     * Default widgetId and installationKey for demo purpose
     */
    companion object {
        /**
         * Sample values with every optional field null and dark mode off.
         */
        val TEST = SFWidgetConfig(
            "https://demo-site.example/",
            "MB_1",
            0,
            "YOUR_INSTALLATION_KEY",
            null,
            false,
            null,
            null,
            null
        )
    }


}
