/*
 * Limits on games per day, questions per game and seconds per answer.
 */
package de.zennofen.app.repositories.quiz.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class QuizSetting : Serializable {
    var gamesPerDay: Int = 0
    var questionsPerGame: Int = 0
    var maxAnswerTimeInSeconds: Long = 30L
}
