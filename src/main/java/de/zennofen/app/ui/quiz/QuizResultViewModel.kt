/*
 * Backs the quiz result screen. The score is computed once at construction from the question's
 * game history, and the quiz overview load also starts then. Clicks on next question and ranking
 * are passed straight to the listener, which does the navigation.
 */
package de.zennofen.app.ui.quiz

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.quiz.QuizRepositories
import de.zennofen.app.repositories.quiz.models.Quiz
import de.zennofen.app.repositories.quiz.models.QuizOverview
import de.zennofen.app.repositories.quiz.models.QuizQuestion

class QuizResultViewModel(
	var listener: QuizScoreFragmentListener,
	val quiz: Quiz,
	val question: QuizQuestion
	): ViewModel(){

	var quizOverviewObservable: LiveData<DataResource<QuizOverview>> = QuizRepositories.quizRepository().loadQuizOverview()

	var score: ObservableInt = ObservableInt()
	val questionsAvailable: ObservableBoolean = ObservableBoolean(true)

	val buttonEnabled: ObservableBoolean = ObservableBoolean(false)

	init {
		// The history entries are summed and converted to Int; for entries 10 and 5 the score is
		// 15.
		score.set(question.gameHistory.sum().toInt())
	}

	fun onClickNextQuestion(view: View){
		listener.showNextQuestion()
	}

	fun onClickRanking(view: View){
		listener.showRanking(quiz)
	}

	/**
	 * Implemented by the host of the result screen, which performs the navigation.
	 */
	interface QuizScoreFragmentListener {
		fun showNextQuestion()
		fun showRanking(quiz: Quiz)
	}
}
