/*
 * Holds the onboarding content of a quiz. The headline, text and button are bindable for layouts,
 * while the image and background colour are kept as plain strings.
 */
package de.zennofen.app.repositories.quiz.models

import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.io.Serializable

@Keep
class QuizOnboarding : BaseObservable(), Serializable {

    @Bindable
    var headline: String? = null
    @Bindable
    var text: String? = null
    var image: String? = null
    var backgroundColor: String? = null
    @Bindable
    var button: String? = null
}
