/*
 * Room entity holding one card's rank, nickname and score in a quiz. The key is card number plus
 * quiz id, so each card has one row per quiz.
 */
package de.zennofen.app.repositories.quiz.models

import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.room.Entity
import androidx.room.TypeConverters
import de.zennofen.app.repositories.quiz.persistance.QuizDatabaseConverters
import de.zennofen.app.utils.SessionManager
import java.io.Serializable

@Keep
@Entity(primaryKeys = ["cardNumber", "quizId"])
@TypeConverters(QuizDatabaseConverters::class)
class QuizRanking : BaseObservable(), Serializable {
    /**
     * Read from the session when the object is built, so new rows default to the current user's
     * card.
     */
    var cardNumber: String = SessionManager.userCardNumber
    var quizId: Long = 0

    @field:Bindable
    var nickname: String? = null

    @field:Bindable
    var ranking: Int = 0

    @field:Bindable
    var score: Double? = null

    /**
     * A list column, stored through the class-level type converters.
     */
    var toplist: List<QuizUser>? = null
}
