/*
 * Copies a User into the two backend request objects. Gender becomes a letter key, and the
 * optional address is flattened into separate fields. Only the registration object carries the
 * birth date.
 */
package de.zennofen.app.repositories.dc.repositories.user

import de.zennofen.app.utils.Utils

fun User.toNetworkRegisterUser(): NetworkRegisterUser {
    // Mappings für das Backend
    var birthDate = ""
    try {
        // A null birth date throws at !! and any formatting failure is swallowed, so both cases
        // leave an empty string.
        birthDate = Utils.getDefaultDateFormatDateOnly().format(this.birthDate!!)
    } catch (ex: Exception) {
    }
    // DIVERSE maps to D, MALE to M and any other value, which is FEMALE, to F; a null address
    // leaves all four address fields null.
    val newUserDTO = NetworkRegisterUser(
        genderKey = if (userGender == UserGender.DIVERSE) "D" else if (userGender == UserGender.MALE) "M" else "F",
        firstName = firstName,
        lastName = lastName,
        street = address?.street,
        streetNo = address?.streetNumber,
        zip = address?.zip,
        city = address?.city,
        countryKey = isoCountryCode,
        validateAddress = validateAddress,
        birthDate = birthDate,
        email = email,
        mobilePhone = mobilePhone,
        loginStandard = loginStandard,
        memberTypeKey = memberTypeKey
    )
    return newUserDTO
}

/**
 * Same mapping as toNetworkRegisterUser, without the birth date.
 */
fun User.toNetworkUser(): NetworkUser {
    // Mappings für das Backend
    val newUserDTO = NetworkUser(
        genderKey = if (userGender == UserGender.DIVERSE) "D" else if (userGender == UserGender.MALE) "M" else "F",
        firstName = firstName,
        lastName = lastName,
        street = address?.street,
        streetNo = address?.streetNumber,
        zip = address?.zip,
        city = address?.city,
        countryKey = isoCountryCode,
        validateAddress = validateAddress,
        email = email,
        mobilePhone = mobilePhone,
        loginStandard = loginStandard,
        memberTypeKey = memberTypeKey
    )
    return newUserDTO
}
