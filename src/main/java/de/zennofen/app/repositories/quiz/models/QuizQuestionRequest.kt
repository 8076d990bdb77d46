/*
 * Request payload with a card's answer to a quiz question and the time used.
 */
package de.zennofen.app.repositories.quiz.models

import java.io.Serializable

data class QuizQuestionRequest(
    val cardNumber: String,
    val quizId: Long,
    val answerId: String?,
    val usedTimeInMiliSeconds: Long
) : Serializable
