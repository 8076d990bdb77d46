/*
 * Declares no members; the initial-info fragment binds it into its layout.
 */
package de.zennofen.app.lotteries.lottery_2019_09_crime.ui

import de.zennofen.app.ui.BaseViewModel

class CrimeInitialInfoFragmentViewModel : BaseViewModel() {
}
