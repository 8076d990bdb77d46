/*
 * Hosts the scratch screen by placing a GlueckslosScratchFragment, built from the code in the
 * launch intent, into the container. createIntent gates entry. When offline it shows the offline
 * dialog and returns null. Otherwise it returns an intent only while the lottery is active and
 * today is within its active period, so callers must handle null.
 */
package de.zennofen.app.lotteries.lottery_glueckslos_2025.overview

import android.content.Intent
import android.os.Bundle
import de.zennofen.app.R
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.lotteries.lottery_glueckslos_2025.Glueckslos2025
import de.zennofen.app.ui.BaseActivity

class GlueckslosScratchActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lottery_activity)

        // A missing extra becomes an empty code, and createIntent adds no extra, so callers put
        // the code under KEY_PUEP_CODE themselves.
        val code = intent.getStringExtra(KEY_PUEP_CODE) ?: ""
        val fragment = GlueckslosScratchFragment.newInstance(code)

        try {
            supportFragmentManager.beginTransaction().run {
                replace(R.id.fl_container, fragment, fragment.javaClass.name)
                commit()
            }
        } catch (ignored: Exception) {}
    }

    companion object {

        const val KEY_PUEP_CODE = "KEY_PUEP_CODE"

        fun createIntent(origin: BaseActivity): Intent? {
            with (origin) {
                if (isNetworkConnected().not()) {
                    showOfflineDialog()
                    return null
                }
            }
            if (Glueckslos2025.isLotteryActive && Glueckslos2025.isTodayActiveTimePeriod()) {
                return Intent(origin, GlueckslosScratchActivity::class.java)
            }
            return null
        }
    }
}
