/*
 * Records where a user stands in a quiz, by question and game index.
 */
package de.zennofen.app.repositories.quiz.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class QuizProgress : Serializable {
    var questionIndex: Int = 0
    var gameIndex: Int = 0
    var quizId: Long = 0
}
