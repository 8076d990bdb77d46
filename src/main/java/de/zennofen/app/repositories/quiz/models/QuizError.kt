/*
 * Holds an error code and message, either of which may be null.
 */
package de.zennofen.app.repositories.quiz.models

class QuizError(
        val code: String?,
        val message: String?
)
