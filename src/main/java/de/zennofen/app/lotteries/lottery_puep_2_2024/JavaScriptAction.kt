/*
 * Serializable value holding one action string, compared by that string.
 */
package de.zennofen.app.lotteries.lottery_puep_2_2024

import java.io.Serializable

internal data class JavaScriptAction(val action: String): Serializable
