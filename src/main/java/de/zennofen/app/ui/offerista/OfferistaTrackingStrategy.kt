/*
 * Three tracking strategies, each carrying a string value identical to its name.
 */
package de.zennofen.app.ui.offerista

enum class OfferistaTrackingStrategy(val value: String) {
    DEVICE("DEVICE"),
    USER_INPUT("USER_INPUT"),
    FALLBACK("FALLBACK")
}
