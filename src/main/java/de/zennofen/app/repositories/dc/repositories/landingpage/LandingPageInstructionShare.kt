/*
 * Holds the nullable title and text used for sharing.
 */
package de.zennofen.app.repositories.dc.repositories.landingpage

import java.io.Serializable

class LandingPageInstructionShare(
    var title: String? = null,
    var text: String? = null,
) : Serializable
