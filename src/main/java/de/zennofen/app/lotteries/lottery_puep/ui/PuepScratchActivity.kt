/*
 * Opens the scratch screen. createIntent returns null when the device is offline, after showing
 * the offline dialog. It also returns null when the lottery is inactive or outside today's active
 * period. onCreate reads the code extra and places the scratch fragment in the container.
 */
package de.zennofen.app.lotteries.lottery_puep.ui

import android.content.Intent
import android.os.Bundle

import de.zennofen.app.R
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.lotteries.lottery_puep.PuepLottery
import de.zennofen.app.ui.BaseActivity

class PuepScratchActivity : BaseActivity() {

    companion object {
        const val KEY_PUEP_CODE = "KEY_PUEP_CODE"

        fun createIntent(origin: BaseActivity): Intent? {
            val lottery = PuepLottery
            var intent: Intent? = null

            if (!origin.isNetworkConnected()) {
                origin.showOfflineDialog()
            } else {
                if (lottery.isLotteryActive && lottery.isTodayActiveTimePeriod) {
                    intent = Intent(origin, PuepScratchActivity::class.java)
                }
            }

            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.lottery_activity)

        // A missing extra becomes an empty string, so the fragment always gets a non-null code.
        val puepCode = intent.getStringExtra(KEY_PUEP_CODE) ?: ""
        val puepScratchFragment = PuepScratchFragment.newInstance(puepCode)
        // Any exception from the transaction is swallowed, leaving only the bare layout on screen.
        try {
            supportFragmentManager.beginTransaction().run {
                replace(
                    R.id.fl_container,
                    puepScratchFragment,
                    puepScratchFragment.javaClass.name
                )
                commit()
            }
        } catch (e: Exception) {
            /* catch fragment errors */
        }
    }

}
