/*
 * Terms link for the instructions: a title and a URL, both optional.
 */
package de.zennofen.app.lotteries.models

class LotteryInstructionTerms (
    var title: String? = null,
    var url: String? = null
)
