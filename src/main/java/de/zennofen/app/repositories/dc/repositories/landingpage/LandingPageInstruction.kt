/*
 * Groups a landing page's nullable fields, including its tiles, terms, share text and server time
 * string, and is both Observable and Serializable.
 */
package de.zennofen.app.repositories.dc.repositories.landingpage

import java.io.Serializable
import java.util.Observable

class LandingPageInstruction(
    var id: String? = null,
    var link: String? = null,
    var title: String? = null,
    var tiles: List<LandingPageInstructionTile>? = null,
    var terms: LandingPageInstructionTerms? = null,
    var share: LandingPageInstructionShare? = null,
    var servertime: String? = null,
) : Observable(), Serializable
