/*
 * Holds an optional width and height for an image, both defaulting to null.
 */
package de.zennofen.app.repositories.dc.repositories.landingpage

import java.io.Serializable

class LandingPageImageMetaData(
    var width: Int? = null,
    var height: Int? = null,
) : Serializable
