/*
 * Request body carrying card number, email and form number, with no list of form submissions.
 */
package de.zennofen.app.repositories.dc.repositories.dataprotection.network

class SubmitUnNewsletterFormsRequest(
    val cardNumber: String,

    val email: String,

    val formNumber: String
)
