/*
 * Tile content with optional headline, copy text and button, each defaulting to null.
 */
package de.zennofen.app.repositories.dc.repositories.dcp_home.models

class RightTile (
    val headline: String ? = null,
    val copyRightTile: String ? = null,
    val button: RightTileButton ? = null
)
