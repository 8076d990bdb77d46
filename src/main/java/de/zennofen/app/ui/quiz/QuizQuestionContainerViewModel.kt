/*
 * Holds the quiz for the container fragment and its bound layout.
 */
package de.zennofen.app.ui.quiz

import androidx.lifecycle.ViewModel
import de.zennofen.app.repositories.quiz.models.Quiz

class QuizQuestionContainerViewModel(val quiz: Quiz) : ViewModel()
{
}
