/*
 * Models one answer option whose look follows three flags: selected, correct and wrong. The
 * background and colour getters work out drawable and colour resource ids from those flags each
 * time they are called. A caller changes the look by setting flags and then having the binding
 * read the getters again.
 */
package de.zennofen.app.repositories.quiz.models

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import de.zennofen.app.R
import java.io.Serializable

class QuizAnswer(
        val id: String,
        @Bindable
        val text: String
) : BaseObservable(), Serializable {
    @Bindable
    private var background = R.drawable.bg_rounded_corners_gray_gray
    @Bindable
    private var backgroundTextColor = R.color.quiz_text_letter
    @Bindable
    private var foregroundTextColor = R.color.quiz_text

    private var isCorrectAnswer = false
    private var isWrongAnswer = false
    private var isSelectedAnswer = false

    fun isCorrectAnswer() = isCorrectAnswer
    fun setCorrectAnswer(isCorrectAnswer: Boolean) {
        this.isCorrectAnswer = isCorrectAnswer
    }

    fun isWrongAnswer() = isWrongAnswer
    fun setWrongAnswer(isWrongAnswer: Boolean) {
        this.isWrongAnswer = isWrongAnswer
    }

    fun isSelectedAnswer() = isSelectedAnswer
    fun setSelectedAnswer(isSelectedAnswer: Boolean) {
        this.isSelectedAnswer = isSelectedAnswer
    }

    /**
     * Selection takes precedence over the correct and wrong flags. For example, an answer that is
     * both selected and correct stays purple until the selected flag is cleared, and with no flag
     * set it is gray.
     */
    fun getBackground() = when {
        isSelectedAnswer -> R.drawable.bg_rounded_corners_purple_secondary
        isCorrectAnswer -> R.drawable.bg_rounded_corners_green
        isWrongAnswer -> R.drawable.bg_rounded_corners_red
        else -> R.drawable.bg_rounded_corners_gray_gray
    }

    fun setBackground(background: Int) {
        this.background = background
    }

    fun getBackgroundTextColor() = when {
        isSelectedAnswer -> R.color.quiz_purple_letter
        isCorrectAnswer -> R.color.quiz_green_letter
        isWrongAnswer -> R.color.quiz_red_letter
        else -> R.color.quiz_text_letter
    }

    fun setBackgroundTextColor(backgroundTextColor: Int) {
        this.backgroundTextColor = backgroundTextColor
    }

    /**
     * Selected and unflagged answers share quiz_text, so only the correct or wrong flag changes
     * the foreground colour.
     */
    fun getForegroundTextColor() = when {
        isSelectedAnswer -> R.color.quiz_text
        isCorrectAnswer -> R.color.quiz_green
        isWrongAnswer -> R.color.quiz_red
        else -> R.color.quiz_text
    }

    fun setForegroundTextColor(foregroundTextColor: Int) {
        this.foregroundTextColor = foregroundTextColor
    }
}
