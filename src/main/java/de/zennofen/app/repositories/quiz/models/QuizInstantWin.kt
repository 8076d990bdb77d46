/*
 * Describes an instant win shown to the user, with display texts, an optional deep link, a
 * promotion id and a raw type string.
 */
package de.zennofen.app.repositories.quiz.models

import androidx.databinding.BaseObservable
import java.io.Serializable

class QuizInstantWin(
        val type: String?,
        val image: String?,
        val headline: String,
        val text: String,
        val button: String,
        val buttonDeeplink: String?,
        val publicPromotionId: String?
) : BaseObservable(), Serializable {
    /**
     * A null or unknown type string falls back to CHANCE, the same as "CHANCE" itself.
     */
    fun getInstantWinType(): InstantWinType {
        return when (type) {
            "COUPON" -> InstantWinType.COUPON
            "POINTS" -> InstantWinType.POINTS
            "CHANCE" -> InstantWinType.CHANCE
            else -> InstantWinType.CHANCE
        }
    }
}
