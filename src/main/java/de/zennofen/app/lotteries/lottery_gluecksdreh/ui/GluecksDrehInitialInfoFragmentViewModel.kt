/*
 * Texts, images and the Lottie asset path that the intro overlay binds.
 */
package de.zennofen.app.lotteries.lottery_gluecksdreh.ui

interface GluecksDrehInitialInfoFragmentViewModel {
    val buttonTitle: String
    val headlineImage: String
    val subheadline: String
    val partnerImage: String
    val animationFile: String
}
