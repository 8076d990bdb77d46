package de.zennofen.app.repositories.dc.repositories.clickout

/**
 * Class definition storing the JSON body sent to the backend to count clickout interactions.
 *
 * @property publicPromotionId The public id of a promotion element.
 * @property operatingSystem User's smartphone OS
 * @property deviceClass User's smartphone model
 * @property browser  User's browser.
 */
class NetworkClickOut(
    val browser: String,
    val cardNumber: String,
    val channel: String,
    val clickoutOrigin: String,
    val deviceClass: String,
    val login: Boolean = true,
    val operatingSystem: String,
    val publicPromotionId: String
)
