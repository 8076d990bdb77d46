/*
 * Starts loading the ranking for the given quiz as soon as it is constructed and exposes that load
 * as LiveData. The fragment stores each received ranking in quizRanking, and a callback keeps
 * userPositionVisibility in step with it.
 */
package de.zennofen.app.ui.quiz

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.quiz.QuizRepositories
import de.zennofen.app.repositories.quiz.models.Quiz
import de.zennofen.app.repositories.quiz.models.QuizRanking

class QuizRankingViewModel(
	val quiz: Quiz,
) : ViewModel() {

	var quizRankingObservable: LiveData<DataResource<QuizRanking>>? = QuizRepositories.rankingRepository().loadRanking(quiz.id)

	var quizRanking = ObservableField<QuizRanking>()

	var userPositionVisibility = ObservableInt(View.GONE)

	init {
		quizRanking.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
			override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
				// Visible only when nickname and score are both non-null; a ranking with a score
				// but no nickname keeps the user position hidden.
				userPositionVisibility.set(if (quizRanking.get()?.nickname != null && quizRanking.get()?.score != null) View.VISIBLE else View.GONE)
			}
		})
	}
}
