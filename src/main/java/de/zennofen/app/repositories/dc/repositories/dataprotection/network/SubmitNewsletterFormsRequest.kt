/*
 * Request body for a newsletter sign-up: card number, email, form number and form submissions.
 */
package de.zennofen.app.repositories.dc.repositories.dataprotection.network

class SubmitNewsletterFormsRequest(

    val cardNumber: String,

    val email: String,

    val formNumber: String,

    val dataProtectionFormSubmissions: List<DataProtectionFormSubmission>
)
