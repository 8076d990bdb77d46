/*
 * Holds the wins data for one quiz: building it starts a load from the ranking repository keyed by
 * the quiz id and exposes the resulting LiveData. The ObservableField for data binding is filled
 * only by the fragment, with the sorted list.
 */
package de.zennofen.app.ui.quiz

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.quiz.QuizRepositories
import de.zennofen.app.repositories.quiz.models.Quiz
import de.zennofen.app.repositories.quiz.models.QuizWins

/**
 * The quiz is fixed for the view model's lifetime, so the load runs once per instance.
 */
class QuizPrizeListViewModel(val quiz: Quiz) : ViewModel() {

    // #####################################################
    // ### Variables
    // #####################################################

    // ### LiveData ###
    var quizWinsObservable: LiveData<DataResource<List<QuizWins>>>? = QuizRepositories.rankingRepository().loadWins(quiz.id)

    // ### DataBinding ###
    var quizWins: ObservableField<List<QuizWins>> = ObservableField()

    // #####################################################
    // ### Init Block
    // #####################################################

    init {

        quizWins.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // unused callback
            }
        })
    }

}
