/*
 * Share title and text for the lottery instructions, both optional.
 */
package de.zennofen.app.lotteries.models

class LotteryInstructionShare (
    var title: String? = null,
    var text: String? = null
)
