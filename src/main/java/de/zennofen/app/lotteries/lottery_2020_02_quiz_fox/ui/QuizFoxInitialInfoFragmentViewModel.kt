/*
 * Holds two observable flags, both starting true, for the layout bound in
 * QuizFoxInitialInfoFragment.
 */
package de.zennofen.app.lotteries.lottery_2020_02_quiz_fox.ui

import androidx.databinding.ObservableBoolean
import de.zennofen.app.ui.BaseViewModel

class QuizFoxInitialInfoFragmentViewModel : BaseViewModel() {

    var particlesEnabled = ObservableBoolean(true)
    var isLoading = ObservableBoolean(true)
}
