/*
 * Stores a card holder's nickname and quiz list as one Room row keyed by card number. The quiz
 * list is not a column type Room handles directly, so it goes through QuizDatabaseConverters.
 */
package de.zennofen.app.repositories.quiz.models

import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import de.zennofen.app.repositories.quiz.persistance.QuizDatabaseConverters
import de.zennofen.app.utils.SessionManager
import java.io.Serializable

@Keep
@Entity
@TypeConverters(QuizDatabaseConverters::class)
class QuizOverview : BaseObservable(), Serializable {
    @PrimaryKey
    var cardNumber: String = SessionManager.userCardNumber
    var nickname: String? = null
    var quizzes: List<Quiz> = emptyList()
}
