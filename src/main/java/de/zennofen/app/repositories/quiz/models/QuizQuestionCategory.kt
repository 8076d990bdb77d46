package de.zennofen.app.repositories.quiz.models

import java.io.Serializable

/**
 * Category block of a quiz question as the quiz API sends it: the question screen shows its image
 * and text.
 */
class QuizQuestionCategory(
    val image: String?,
    val text: String?
) : Serializable
