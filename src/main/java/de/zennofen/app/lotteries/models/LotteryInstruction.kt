/*
 * Lottery instructions made of a title, tiles, terms and share text, all optional; it is
 * Observable and Java-serializable.
 */
package de.zennofen.app.lotteries.models

import java.io.Serializable
import java.util.Observable

class LotteryInstruction (
    val title: String? = null,
    var tiles: List<LotteryInstructionTile>? = null,
    var terms: LotteryInstructionTerms? = null,
    var share: LotteryInstructionShare? = null
) : Observable(), Serializable
