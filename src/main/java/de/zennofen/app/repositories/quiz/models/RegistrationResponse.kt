/*
 * Server reply to a registration: an acceptance flag plus an optional reason and description.
 */
package de.zennofen.app.repositories.quiz.models

class RegistrationResponse(
    val reason: String?,
    val description: String?,
    val accepted: Boolean
)
