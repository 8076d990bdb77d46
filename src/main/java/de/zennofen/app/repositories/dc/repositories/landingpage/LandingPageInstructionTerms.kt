/*
 * Holds a nullable title and URL for the terms, and both default to null.
 */
package de.zennofen.app.repositories.dc.repositories.landingpage

import java.io.Serializable

class LandingPageInstructionTerms(
    var title: String? = null,
    var url: String? = null,
) : Serializable
