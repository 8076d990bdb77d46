/*
 * Request body bundling a card number, a form number and a list of form submissions.
 */
package de.zennofen.app.repositories.dc.repositories.dataprotection.network

class SubmitDataProtectionFormsRequest(

    val cardNumber: String,

    val dataProtectionFormSubmissions: List<DataProtectionFormSubmission>,

    val formNumber: String
)
