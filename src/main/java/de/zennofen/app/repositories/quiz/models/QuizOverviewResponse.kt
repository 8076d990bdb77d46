/*
 * Carries the server's overview reply, where progress arrives in its own list, and turns it into a
 * QuizOverview by attaching each quiz's progress.
 */
package de.zennofen.app.repositories.quiz.models

import de.zennofen.app.utils.SessionManager

class QuizOverviewResponse(
        val nickname: String?,
        val quizProgresses: List<QuizProgress>,
        val quizzes: List<Quiz>
)


fun QuizOverviewResponse.toQuizOverview() = QuizOverview().apply {
    cardNumber = SessionManager.userCardNumber
    nickname = this@toQuizOverview.nickname
    /**
     * The reply's Quiz objects are changed in place, and that same list is stored below.
     */
    this@toQuizOverview.quizzes.forEach { quiz ->
        quiz.apply {
            quizProgress = QuizProgress().apply {
                // Each quiz gets a fresh QuizProgress. When no entry matches its id, it keeps the
                // defaults; when several entries match, the last one wins.
                this@toQuizOverview.quizProgresses.forEach { progress ->
                    if (progress.quizId == quiz.id) {
                        quizId = progress.quizId
                        gameIndex = progress.gameIndex
                        questionIndex = progress.questionIndex
                    }
                }
            }
        }
    }
    quizzes = this@toQuizOverview.quizzes
}
