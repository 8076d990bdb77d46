/*
 * Pairs a nullable icon URL with step text, and both default to null.
 */
package de.zennofen.app.repositories.dc.repositories.landingpage

import java.io.Serializable

class LandingPageInstructionSteps(
    var iconURL: String? = null,
    var text: String? = null,
) : Serializable
