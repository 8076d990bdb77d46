/*
 * Mystery coupon screen that shows its overview fragment in the full-screen container. It extends
 * SubActivity directly, so it has none of the lottery base's back animation or resume tracking.
 */
package de.zennofen.app.lotteries.lottery_2019_mystery.ui

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import de.zennofen.app.R
import de.zennofen.app.ui.SubActivity

class MysteryCouponActivity : SubActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_mystery_coupon)

        // As on the jetski screen, this replace also runs when the activity is recreated with
        // saved state.
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(
            R.id.fl_fullscreen_container,
            MysteryCouponOverviewFragment(),
            MysteryCouponOverviewFragment.TAG
        )
        transaction.commit()
    }

    override fun onChangeNetworkState(isConnected: Boolean) {
    }
}
