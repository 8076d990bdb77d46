/*
 * Request body for storing favorites, tagged with source app.android unless another source is
 * given.
 */
package de.zennofen.app.repositories.dc.repositories.user

class NetworkUserFavoritesPut(
        val source: String = "app.android",
        val favorites: List<String>
)
