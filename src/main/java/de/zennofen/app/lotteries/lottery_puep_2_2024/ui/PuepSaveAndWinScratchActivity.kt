/*
 * Hosts the scratch fragment in the single fl_container layout slot. createIntent gates launching
 * on network connectivity and on the lottery being active today, and returns null otherwise, so
 * callers must handle null. The intent it builds carries no code, so a caller puts one under
 * KEY_PUEP_CODE, and onCreate passes it on to the fragment.
 */
package de.zennofen.app.lotteries.lottery_puep_2_2024.ui

import android.content.Intent
import android.os.Bundle
import de.zennofen.app.R
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.lotteries.lottery_puep_2_2024.PuepSaveAndWinLottery
import de.zennofen.app.ui.BaseActivity

class PuepSaveAndWinScratchActivity : BaseActivity() {
    companion object {
        const val KEY_PUEP_CODE = "KEY_PUEP_CODE"

        fun createIntent(origin: BaseActivity): Intent? {
            if (!origin.isNetworkConnected()) {
                // When offline the dialog is shown here and null is returned, so the caller only
                // has to skip starting the activity.
                origin.showOfflineDialog()
                return null
            }
            return when {
                PuepSaveAndWinLottery.isLotteryActive && PuepSaveAndWinLottery.isTodayActiveTimePeriod() -> {
                    Intent(origin, PuepSaveAndWinScratchActivity::class.java)
                }
                else -> {
                    null
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lottery_activity)

        // A missing extra becomes an empty string, which the fragment answers with an error
        // dialog.
        val code = intent.getStringExtra(KEY_PUEP_CODE) ?: ""
        val fragment = PuepSaveAndWinScratchFragment.newInstance(code)
        try {
            val fragTransaction = supportFragmentManager.beginTransaction()
            fragTransaction.replace(R.id.fl_container, fragment, fragment.javaClass.name)
            fragTransaction.commit()
        } catch (ex: Exception) {
        }
    }
}
