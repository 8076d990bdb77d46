/*
 * The two consent states recorded for a data protection form.
 */
package de.zennofen.app.repositories.dc.repositories.user

enum class DataProtectionConsent {
    consentDeclared,
    consentNotDeclared
}
