/*
 * Error body with a code and a message, both defaulting to empty strings.
 */
package de.zennofen.app.lotteries.models

class LotteryErrorResponse (
    val code: String = "",
    val message: String = ""
)
