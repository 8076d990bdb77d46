/*
 * Jetski lottery screen that shows its overview fragment in fl_container and ignores network
 * changes.
 */
package de.zennofen.app.lotteries.lottery_2019_07_jetski.ui

import android.os.Bundle

import de.zennofen.app.R
import de.zennofen.app.lotteries.LotteryBaseActivity

class JetskiActivity : LotteryBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lottery_activity)

        // This runs on every onCreate, so after recreation it replaces the restored fragment with
        // a fresh JetskiOverviewFragment.
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(
            R.id.fl_container,
            JetskiOverviewFragment(),
            JetskiOverviewFragment.TAG
        )
        transaction.commit()
    }

    override fun onChangeNetworkState(isConnected: Boolean) {
    }

}
