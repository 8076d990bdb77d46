/*
 * One instruction tile holding copy text, steps and pages. sortOrder is nullable, so any code that
 * orders tiles must handle null.
 */
package de.zennofen.app.lotteries.models

class LotteryInstructionTile (
    var form: String? = null,
    var headline: String? = null,
    var imageURL: String? = null,
    var copyTop: String? = null,
    var copyBottom: String? = null,
    var steps: List<LotteryInstructionSteps>? = null,
    var pages: List<LotteryInstructionPages>? = null,
    var sortOrder: Int? = null
)
