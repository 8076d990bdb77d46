/*
 * Registration payload whose personal fields all default to null, so callers set only what they
 * have.
 */
package de.zennofen.app.repositories.dc.repositories.user

class NetworkRegisterUser(
    val genderKey: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val street: String? = null,
    val streetNo: String? = null,
    val zip: String? = null,
    val city: String? = null,
    val countryKey: String? = null,
    val validateAddress: Boolean? = null,
    val birthDate: String? = null,
    val email: String? = null,
    val mobilePhone: String? = null,
    val securityLevel: Int = 0,
    val loginStandard: Int = 0,
    val memberTypeKey: String = "Standard"
)
