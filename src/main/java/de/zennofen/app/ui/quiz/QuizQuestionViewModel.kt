/*
 * Holds a question and a listener; the click handler takes a View and forwards each click to the
 * listener's showNextQuestion.
 */
package de.zennofen.app.ui.quiz

import android.view.View
import androidx.lifecycle.ViewModel
import de.zennofen.app.repositories.quiz.models.QuizQuestion

class QuizQuestionViewModel(var listener: QuizQuestionFragmentListener, val question: QuizQuestion) : ViewModel()
{
	interface QuizQuestionFragmentListener
	{
		fun showNextQuestion()
	}


	fun onClickNextQuestion(view: View)
	{
		listener.showNextQuestion()
	}
}
