/*
 * Pairs an image resource id with a text resource id for one terms step.
 */
package de.zennofen.app.lotteries.ui.terms

data class LotteryTermsStep(
    val imageResourceId: Int,
    val textResourceId: Int
)
