/*
 * Holds a user profile received over the network; text fields may be null, while absent numeric
 * fields become 0 and the member type becomes Standard.
 */
package de.zennofen.app.repositories.dc.repositories.user

class NetworkUser(
    val genderKey: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,

    val street: String? = null,
    val streetNo: String? = null,
    val zip: String? = null,
    val city: String? = null,
    val countryKey: String? = null,

    val validateAddress: Boolean? = null,

    val email: String? = null,
    val mobilePhone: String? = null,

    val securityLevel: Int = 0,
    val loginStandard: Int = 0,
    val memberTypeKey: String = "Standard"

)
