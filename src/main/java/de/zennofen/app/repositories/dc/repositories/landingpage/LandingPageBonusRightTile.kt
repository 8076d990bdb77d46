/*
 * Serializable data holder of four optional strings: headline, copy, button text and link URL,
 * each defaulting to null.
 */
package de.zennofen.app.repositories.dc.repositories.landingpage

import java.io.Serializable

class LandingPageBonusRightTile(
    var headline: String? = null,
    var copy: String? = null,
    var buttonText: String? = null,
    var linkUrl: String? = null
) : Serializable
