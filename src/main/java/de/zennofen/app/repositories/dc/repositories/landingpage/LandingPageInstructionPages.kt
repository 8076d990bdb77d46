/*
 * Describes one page in the prize carousel: a title, an image URL with optional size metadata, and
 * a background image URL.
 */
package de.zennofen.app.repositories.dc.repositories.landingpage

import java.io.Serializable

class LandingPageInstructionPages(
    var title: String? = null,
    var imageURL: String? = null,
    var imageMetadata: LandingPageImageMetaData? = null,
    var backgroundImageURL: String? = null,
) : Serializable
