/*
 * Hosts the coupon rally and shows the overview fragment in fl_container on first creation. A back
 * press while the tagged prize fragment is present notifies that fragment's listener and pops the
 * fragment back stack instead of leaving. Network changes are ignored.
 */
package de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.ui

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryActivityBinding
import de.zennofen.app.lotteries.LotteryBaseActivity

class CouponRallyeActivity : LotteryBaseActivity() {
    private lateinit var viewBinding : LotteryActivityBinding

    override fun onBackPressed() {
        val couponFragment = supportFragmentManager.findFragmentByTag(CouponRallyePrizeFragment.TAG)

        if (couponFragment != null) {
            // The cast assumes that whatever carries that tag is a CouponRallyePrizeFragment; when
            // the listener is null, the callback is skipped.
            val callback = (couponFragment as CouponRallyePrizeFragment).prizeSelectionListener
            callback?.selectedRotation()
            // This pops the back stack asynchronously and skips super, so the activity stays open
            // and the base class's exit animation does not run.
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = DataBindingUtil.setContentView(this, R.layout.lottery_activity)

        // Only on first creation; a restored overview fragment is kept as it is.
        if (savedInstanceState != null) return
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(
            R.id.fl_container,
            CouponRallyeOverviewFragment(),
            CouponRallyeOverviewFragment.TAG
        )
        transaction.commit()
    }

    override fun onChangeNetworkState(isConnected: Boolean) {
    }
}
