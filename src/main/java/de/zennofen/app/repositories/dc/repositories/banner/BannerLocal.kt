/*
 * Holds a bundled image resource id and its target URL.
 */
package de.zennofen.app.repositories.dc.repositories.banner

class BannerLocal {
    var imageResId: Int = 0
    var targetUrl: String = ""
}
