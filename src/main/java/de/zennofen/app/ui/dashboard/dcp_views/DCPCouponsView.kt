/*
 * Shows one coupon teaser as a card: the incentive text, the partner logo loaded with Glide, and a
 * badge that appears only for favorite partners. Every constructor calls init, which inflates the
 * data-bound layout and attaches it to this view, so viewBinding is ready once the view is built.
 * Callers must assign couponTeaser before calling updateViewModel. The favorite state comes from a
 * local partner lookup keyed by the session's card number and the teaser's partner name.
 */
package de.zennofen.app.ui.dashboard.dcp_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import de.zennofen.app.R
import de.zennofen.app.databinding.ViewDcpHomeCouponBinding
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.Teaser
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.utils.SessionManager

class DCPCouponsView : FrameLayout {

    var activity: BaseActivity? = null
    lateinit var viewBinding: ViewDcpHomeCouponBinding

    /**
     * Inflates with attachToRoot true, so the layout becomes a child of this FrameLayout and the
     * binding refers to those attached views.
     */
    private fun init(){
        val layoutInflater = LayoutInflater.from(context)
        viewBinding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.view_dcp_home_coupon,
                this,
                true)
    }

    /**
     * Lateinit, so calling updateViewModel before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var couponTeaser: Teaser
    fun updateViewModel() {
        viewBinding.tvIncentiveCoupon.setText(couponTeaser.incentive)
        // Glide.with(view) ties the request to that view's lifecycle; the same placeholder
        // drawable shows while loading and when loading fails.
        val requestManager = Glide.with(viewBinding.ivPartnerLogo)
        requestManager
            .load(couponTeaser.partnerLogo.url)
            .placeholder(R.drawable.dc_logo_placeholder)
            .error(R.drawable.dc_logo_placeholder)
            .fitCenter()
            .into(viewBinding.ivPartnerLogo)

        val partnerRepository = AppRepositories.getPartnerRepository()
        // Returns null when no local partner matches, which hides the badge below.
        val couponsPartner: Partner? = partnerRepository
            .getLocalPartnerByPartnerName(SessionManager.getUserCardNumber(), couponTeaser.partnerName)

        // Badge is shown only when the coupon's partner is a user favorite
        val showFavoriteCouponBadge = couponsPartner != null && couponsPartner.isFavorite
        viewBinding.ivFavoriteBadge.visibility = if (showFavoriteCouponBadge) View.VISIBLE else View.GONE

        // Applies pending binding changes now instead of waiting for the next frame.
        viewBinding.executePendingBindings()
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        init()
    }
    constructor(context: Context, attrs: AttributeSet, defStyle: Int): super(context, attrs, defStyle) {
        init()
    }
    constructor(context: Context): super(context) {
        init()
    }

    companion object {
        val TAG = DCPCouponsView::class.java.name
    }
}
