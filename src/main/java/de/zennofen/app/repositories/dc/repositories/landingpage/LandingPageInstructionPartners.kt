/*
 * Wraps a single nullable partner string, and is Serializable like its sibling types.
 */
package de.zennofen.app.repositories.dc.repositories.landingpage

import java.io.Serializable

class LandingPageInstructionPartners(
    var partner: String? = null,
) : Serializable
