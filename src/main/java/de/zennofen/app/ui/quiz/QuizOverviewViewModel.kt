/*
 * Holds the bound state for a screen that pages through quizzes. The repository load starts when
 * the view model is created. setQuizList copies the loaded quizzes into the observable list and
 * selects the one at the current position, and a later change of position reselects. The click
 * handlers pass the selected quiz to the listener and do nothing while none is selected.
 */
package de.zennofen.app.ui.quiz

import android.view.View

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.quiz.QuizRepositories
import de.zennofen.app.repositories.quiz.models.Quiz
import de.zennofen.app.repositories.quiz.models.QuizOverview

class QuizOverviewViewModel(
  var listener: QuizOverviewFragmentListener
) : ViewModel() {

  interface QuizOverviewFragmentListener {

    fun playQuiz(quiz: Quiz)
    fun showQuizRanking(quiz: Quiz)

  }

  /**
   * An index past the end stores the value but keeps the previous selection; for example, position
   * 3 with 3 quizzes changes nothing shown.
   */
  var position = 0
    set(value) {
      field = value

      if (field < (quizList.size)) {
        currentQuiz.set(quizList[field])
        questionsAvailable.set(quizList[field].questionsAvailable())
        showPlayButton.set(quizList[field].questionsAvailable())
      }
    }

  var quizOverviewObservable: LiveData<DataResource<QuizOverview>>? = QuizRepositories.quizRepository().loadQuizOverview(false)

  var quizVisibility: ObservableInt = ObservableInt(View.VISIBLE)
  var bottomNavigationVisibility: ObservableBoolean = ObservableBoolean(false)

  var quizList: ObservableList<Quiz> = ObservableArrayList()
  var currentQuiz = ObservableField<Quiz>()

  var quizAvailable: ObservableBoolean = ObservableBoolean(false)
  var questionsAvailable: ObservableBoolean = ObservableBoolean(true)
  /**
   * Both selection paths set this to the same value as questionsAvailable.
   */
  var showPlayButton: ObservableBoolean = ObservableBoolean(false)

  fun onClickPlay(view: View) {
    currentQuiz.get()?.let {
      listener.playQuiz(it)
    }
  }

  fun onClickRanking(view: View) {
    currentQuiz.get()?.let {
      listener.showQuizRanking(it)
    }
  }

  fun setQuizList(quizList: List<Quiz>) {
    this.quizList.clear()
    this.quizList.addAll(quizList)

    // An empty or too-short list clears quizList but leaves currentQuiz and the flags from the
    // earlier selection.
    if (quizList.size > position) {
      currentQuiz.set(quizList[position])
      quizAvailable.set(true)
      questionsAvailable.set(quizList[position].questionsAvailable())
      showPlayButton.set(quizList[position].questionsAvailable())
    }

    quizVisibility.set(View.VISIBLE)
  }
}
