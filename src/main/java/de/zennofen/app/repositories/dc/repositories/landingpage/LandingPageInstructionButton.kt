/*
 * Holds a nullable button title and URL, and is Serializable like the other landing page types.
 */
package de.zennofen.app.repositories.dc.repositories.landingpage

import java.io.Serializable

class LandingPageInstructionButton(
    var title: String? = null,
    var url: String? = null,
) : Serializable
