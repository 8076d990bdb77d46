/*
 * Describes one quiz as an observable, serializable object whose @Bindable texts feed data-binding
 * layouts. Its settings and quizProgress fields are marked @Embedded for Room, and toQuizOverview
 * fills quizProgress from the server's separate progress list.
 */
package de.zennofen.app.repositories.quiz.models

import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.room.Embedded
import java.io.Serializable

@Keep
class Quiz : BaseObservable(), Serializable {

    var id: Long = 0
    var active: Boolean = false
    var accepted: Boolean = false
    var navigationTabName: String = ""
    var contentPageUrl: String? = null
    var conditionsUrl: String? = null
    @Bindable
    var name: String? = null
    @Bindable
    var subline: String? = null
    @Bindable
    var image: String = ""
    @Bindable
    var descriptionHeadline: String? = null
    @Bindable
    var descriptionText: String? = null
    var prizes: List<QuizPrize> = emptyList()
    @Bindable
    var prizesHeadline: String? = null
    @Bindable
    var prizesText: String? = null
    var onboarding: QuizOnboarding? = null

    var dialog: QuizTermsDialog = QuizTermsDialog()
    @Embedded
    var settings: QuizSetting = QuizSetting()
    @Embedded
    var quizProgress: QuizProgress = QuizProgress()

    /**
     * Questions remain while either counter differs from its limit. With gamesPerDay 3 and
     * questionsPerGame 5, progress 3/5 gives false, while 3/4 or 2/5 gives true.
     */
    fun questionsAvailable() =
            this.quizProgress.gameIndex != this.settings.gamesPerDay ||
                    this.quizProgress.questionIndex != this.settings.questionsPerGame
}
