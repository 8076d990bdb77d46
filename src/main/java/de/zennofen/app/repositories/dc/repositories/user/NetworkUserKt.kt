/*
 * Converts a network user profile into the app's User model for a given card number. The gender
 * key is mapped to an enum value, and the flat street, number, zip and city fields are gathered
 * into a new UserAddress. The remaining fields are copied straight across.
 */
@file:JvmName("NetworkUserKt")

package de.zennofen.app.repositories.dc.repositories.user

fun NetworkUser.toUser(cardNumber: String): User {
    val user = User(cardNumber)

    // "M" = male, "D" = diverse, anything else is treated as female
    val gender = when (genderKey) {
        "M" -> UserGender.MALE
        "D" -> UserGender.DIVERSE
        else -> UserGender.FEMALE
    }
    user.userGender = gender
    user.firstName = firstName
    user.lastName = lastName

    val address = UserAddress()
    address.street = street
    address.streetNumber = streetNo
    address.zip = zip
    address.city = city
    user.address = address

    user.isoCountryCode = countryKey

    user.email = email
    user.validateAddress = validateAddress
    user.mobilePhone = mobilePhone

    user.loginStandard = loginStandard

    user.memberTypeKey = memberTypeKey

    return user
}
