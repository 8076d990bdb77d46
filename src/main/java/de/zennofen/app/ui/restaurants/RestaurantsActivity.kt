/*
 * Hosts the restaurant pass landing page. It inflates its layout through data binding, then places
 * a RestaurantsLandingPageFragment into the container, handing it the invoice id read from the
 * starting intent.
 */
package de.zennofen.app.ui.restaurants

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.ActivityRestaurantsBinding
import de.zennofen.app.ui.SubActivity

/**
 * Display the Landing Page about Restaurant Pass
 */
class RestaurantsActivity : SubActivity() {

    private lateinit var viewBinding: ActivityRestaurantsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_restaurants)

        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, so replacing again would rebuild it needlessly.
        if (savedInstanceState == null) supportFragmentManager
            .beginTransaction()
            .apply {
                replace(
                    R.id.fl_container,
                    RestaurantsLandingPageFragment.newInstance(intent.getStringExtra(KEY_INVOICE_ID)),
                    RestaurantsLandingPageFragment.TAG
                )
                commit()
            }
    }

    /**
     * Network state changes are deliberately ignored on this screen.
     */
    override fun onChangeNetworkState(isConnected: Boolean) {
    }

    companion object {
        /**
         * Intent extra key; if absent, getStringExtra yields null and that null is passed to
         * newInstance.
         */
        const val KEY_INVOICE_ID = "KEY_INVOICE_ID"
    }
}
