/*
 * Lists the two layouts an advertisement can take: single or double.
 */
package de.zennofen.app.repositories.dc.repositories.advertisement

enum class AdvertisementFormat {
    SINGLE,
    DOUBLE
}
