/*
 * Holds the quiz for the instruction screen and forwards its conditions URL to the listener when
 * the terms are clicked.
 */
package de.zennofen.app.ui.quiz

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import de.zennofen.app.repositories.quiz.models.Quiz

class QuizInstructionViewModel(var listener: QuizInstructionFragmentListener) : ViewModel() {

    //quiz model
    var quiz: ObservableField<Quiz?> = ObservableField()

    //click terms
    fun onClickTerms(view: View) {
        // If no quiz is set or its URL is null, the click does nothing.
        quiz.get()?.conditionsUrl?.let {
            listener.showTerms(it)
        }
    }

    interface QuizInstructionFragmentListener {
        fun showTerms(url: String)
    }
}
