package de.zennofen.app.repositories.quiz.models

/**
 * Quiz progress arrives as a separate list next to the quizzes.
 */
class QuizOverviewResponse(
        val nickname: String?,
        val quizProgresses: List<QuizProgress>,
        val quizzes: List<Quiz>
)
