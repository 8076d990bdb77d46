/*
 * Hosts a coupon detail screen. onCreate reads the coupon id and a serializable tracking parameter
 * from the launching intent, builds a CouponDetailsFragment from them and places it in the
 * fl_container frame of the default layout.
 */
package de.zennofen.app.ui.coupons

import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.ActivityDefaultBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.SubActivity

class CouponDetailsActivity : SubActivity() {
    companion object {
        val TAG: String = CouponDetailsActivity::class.java.name
        /**
         * Intent extra keys a caller uses when starting this activity; onCreate reads the values
         * back under these names.
         */
        const val KEY_COUPON_ID = "KEY_COUPON_ID"
        const val KEY_PAGE_TRACKING_PARAMETER = "KEY_PAGE_TRACKING_PARAMETER"
    }

    private lateinit var viewBinding: ActivityDefaultBinding

    private var publicPromotionId: String = ""
    private var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_default)

        // A missing id becomes the empty string rather than null.
        publicPromotionId = intent.getStringExtra(KEY_COUPON_ID) ?: ""
        pageTrackingParameter = intent?.let {
            // API 33 added the typed getSerializableExtra overload; older releases use the untyped
            // call with a safe cast, which yields null for a value of another type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializableExtra(KEY_PAGE_TRACKING_PARAMETER, DCTrackingManager.PageTrackingParameter::class.java)
            } else {
                it.getSerializableExtra(KEY_PAGE_TRACKING_PARAMETER) as? DCTrackingManager.PageTrackingParameter
            }
        }

        val fragment = CouponDetailsFragment.newInstance(publicPromotionId, pageTrackingParameter!!)

        val transitionSDK = supportFragmentManager.beginTransaction()
        transitionSDK.replace(R.id.fl_container, fragment, CouponDetailsFragment.TAG)
        transitionSDK.commit()
    }
}
