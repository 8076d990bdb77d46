/*
 * Prepares the data-bound state for the quiz onboarding screen from a QuizOverview. init takes the
 * onboarding data of the first quiz that has any, or an empty QuizOnboarding, and derives the
 * background color and image URL from it. App resources fill in any missing values, so views bound
 * to these fields show defaults until init runs.
 */
package de.zennofen.app.ui.quiz

import android.content.Context
import android.graphics.Color

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel

import com.facebook.common.util.UriUtil

import de.zennofen.app.R
import de.zennofen.app.repositories.quiz.models.QuizOnboarding
import de.zennofen.app.repositories.quiz.models.QuizOverview

class QuizOnboardingViewModel : ViewModel() {

  var onboardingModel: ObservableField<QuizOnboarding> = ObservableField()
  var backgroundColor: ObservableInt = ObservableInt()
  var imageUrl: ObservableField<String> = ObservableField()

  fun init(context: Context, quizOverview: QuizOverview) {
    onboardingModel.set(quizOverview.quizzes.find { it.onboarding != null }?.onboarding ?: QuizOnboarding())
    // Color.parseColor throws IllegalArgumentException for a string it cannot parse; only a null
    // color falls back to dc_primary.
    backgroundColor.set(onboardingModel.get()?.backgroundColor?.let { Color.parseColor(it) } ?: ContextCompat.getColor(context, R.color.dc_primary))
    imageUrl.set(onboardingModel.get()?.image ?: UriUtil.getUriForResourceId(R.drawable.quiz_onboarding).toString())
  }
}
