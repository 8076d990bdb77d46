/*
 * Carries the response's DataProtectionForm entries as a non-null list that may be empty.
 */
package de.zennofen.app.repositories.dc.repositories.dataprotection.network

data class GetDataProtectionFormsResponse(val dataProtectionForms: List<DataProtectionForm>)
