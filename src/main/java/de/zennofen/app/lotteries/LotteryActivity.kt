/*
 * Shows the lottery whose campaign name arrives as an intent extra. onCreate looks it up in
 * LotteryManager and puts one fragment into fl_container. While the lottery is in its pre-active
 * period and has a start date, that is the pre-start fragment; otherwise it is the lottery's
 * overview fragment, given the activity's extras as arguments. If no lottery matches, the
 * container stays empty. onResume sends a tracking event with the same campaign name.
 */
package de.zennofen.app.lotteries

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import de.zennofen.app.R
import de.zennofen.app.lotteries.ui.LotteryPreStartFragment
import de.zennofen.app.tracking.AppsFlyerTracker
import de.zennofen.app.ui.BaseActivity

class LotteryActivity : BaseActivity() {

    @Suppress("MemberVisibilityCanBePrivate")
    companion object {

        private const val KEY_LOTTERY_CAMPAIGN_NAME = "KEY_LOTTERY_CAMPAIGN_NAME"

        /**
         * The campaign name is the only extra put here; onCreate and onResume both read it back
         * under KEY_LOTTERY_CAMPAIGN_NAME.
         */
        fun createIntent(activity: Activity?, lotteryCampaignName: String): Intent {
            return Intent(activity, LotteryActivity::class.java).apply {
                putExtra(KEY_LOTTERY_CAMPAIGN_NAME, lotteryCampaignName)
            }
        }

    }

    private var lottery: Lottery? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lottery_activity)

        lottery = LotteryManager.getLotteryWithCampaignName(intent.extras?.getString(KEY_LOTTERY_CAMPAIGN_NAME))

        lottery?.let { lottery ->
            val fragment: Fragment?
            if (lottery.isPreActiveTimePeriod()) {
                // A pre-active lottery without a start date shows nothing, since the overview
                // branch is not taken either.
                if (lottery.lotteryDateStart != null) {
                    fragment = LotteryPreStartFragment(lottery)
                    val ft = supportFragmentManager.beginTransaction()
                    ft.replace(R.id.fl_container, fragment, LotteryPreStartFragment::class.java.name)
                    ft.commit()
                }
            } else {
                // Get lottery fragment
                fragment = lottery.overviewFragment
                fragment?.let {
                    try {
                        // Add bundle extras to fragment
                        fragment.arguments = intent.extras
                        // Show fragment
                        val ft = supportFragmentManager.beginTransaction()
                        ft.replace(R.id.fl_container, fragment, fragment.javaClass.name)
                        ft.commit()
                    } catch (e: Exception) {
                        // Unable to display lottery!
                    }
                }
            }
        }
    }

    @Deprecated(
        "Deprecated in Java",
        ReplaceWith("onBackPressedDispatcher.onBackPressed()")
    )
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
        overrideActivityTransition()
    }

    override fun onResume() {
        super.onResume()
        // This is read again on every resume, so the event is sent each time the activity returns
        // to the foreground, not only on first creation.
        val lotteryCampaignName = intent.extras?.getString(KEY_LOTTERY_CAMPAIGN_NAME)
        val params = hashMapOf<String, Any?>("dc_campaign" to lotteryCampaignName)
        @Suppress("UNCHECKED_CAST")
        AppsFlyerTracker.trackEvent(applicationContext, "dc_open_campaign", params as HashMap<String, Any>)
    }
}
