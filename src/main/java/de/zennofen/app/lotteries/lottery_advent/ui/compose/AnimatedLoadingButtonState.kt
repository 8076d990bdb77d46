/*
 * Defines the three display states an animated loading button can take.
 */
package de.zennofen.app.lotteries.lottery_advent.ui.compose

enum class AnimatedLoadingButtonState {
    ACTIVE,
    INACTIVE,
    LOADING
}
