/*
 * One instruction step: an icon URL and its text, both nullable.
 */
package de.zennofen.app.lotteries.models

class LotteryInstructionSteps (
    var iconURL: String? = null,
    var text: String? = null,
)
