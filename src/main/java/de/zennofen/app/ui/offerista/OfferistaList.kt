/*
 * Kinds of brochure list passed to the leaflet click listener.
 */
package de.zennofen.app.ui.offerista

enum class OfferistaList {
    FAVORITE, FAMOUS, PARTNER, PRODUCT, BROCHURE
}
