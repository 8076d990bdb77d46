/*
 * Wraps the list of regex rules, each with a success message and an error message.
 */
package de.zennofen.app.repositories.dc.repositories.user

class PasswordRules(
        val rules: List<Rules>
)
