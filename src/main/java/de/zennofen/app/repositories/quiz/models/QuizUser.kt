/*
 * One entry of a ranking's top list, with rank, score and nickname exposed as bindable fields.
 */
package de.zennofen.app.repositories.quiz.models

import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.io.Serializable

@Keep
class QuizUser : BaseObservable(), Serializable {
    @field:Bindable
    var ranking: Int = 0

    @field:Bindable
    var score: Double = 0.toDouble()

    @field:Bindable
    var nickname: String = ""
}
