/*
 * Declares no members; only CrimeInstructionFragment's factory creates it.
 */
package de.zennofen.app.lotteries.lottery_2019_09_crime.ui

import de.zennofen.app.ui.BaseViewModel

class CrimeInstructionFragmentViewModel : BaseViewModel() {
}
