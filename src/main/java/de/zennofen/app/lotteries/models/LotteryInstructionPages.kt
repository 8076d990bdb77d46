/*
 * One instruction page with a title plus background and foreground image URLs.
 */
package de.zennofen.app.lotteries.models

class LotteryInstructionPages (
    var title: String? = null,
    var backgroundImageURL: String? = null,
    var imageURL: String? = null
)
