/*
 * Carries up to three win numbers, as strings, for a tile's winNumbers field.
 */
package de.zennofen.app.repositories.dc.repositories.landingpage

import java.io.Serializable

class LandingPageInstructionWinNumbers(
    var number1: String? = null,
    var number2: String? = null,
    var number3: String? = null) : Serializable
