/*
 * Serializable value holding a level and stars, both as strings.
 */
package de.zennofen.app.lotteries.lottery_puep_2_2024

import java.io.Serializable

internal data class JavaScriptEndAction(val level: String, val stars: String): Serializable
