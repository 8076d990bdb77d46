/*
 * Room entity for a quiz win, with display text, image, button label, deep link and type. Rows are
 * keyed by defTime alone, so defTime must be unique across every card and quiz.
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
@Entity(primaryKeys = ["defTime"])
@TypeConverters(QuizDatabaseConverters::class)
class QuizWins : BaseObservable(), Serializable {
    /**
     * Taken from the session when the object is built, so a new win defaults to the current user's
     * card.
     */
    var cardNumber: String = SessionManager.userCardNumber
    var quizId: Long = 0

    @field:Bindable
    var defTime: Long? = null

    @field:Bindable
    var defTimeDate: String? = null

    @field:Bindable
    var publicPromotionId: String? = null

    @field:Bindable
    var headline: String? = null

    @field:Bindable
    var text: String? = null

    @field:Bindable
    var button: String? = null

    @field:Bindable
    var buttonDeeplink: String? = null

    @field:Bindable
    var image: String? = null

    @field:Bindable
    var type: String? = null
}
