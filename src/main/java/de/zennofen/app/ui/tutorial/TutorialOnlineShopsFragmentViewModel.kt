/*
 * Builds the sample content for the online-shop tutorial page. It starts a partner lookup, and
 * offers a partner object with fixed example texts and logo. It offers a coupon that is the first
 * usable online coupon stored for the current card, or else a built-in example. The coupon is
 * wrapped in a coupon view model that blocks selection and blocks activation for coupons without a
 * promotion id. The shop callback is passed on to the fragment's listener.
 */
package de.zennofen.app.ui.tutorial

import android.content.Context
import android.view.View

import androidx.lifecycle.LiveData

import com.facebook.common.util.UriUtil

import de.zennofen.app.R
import de.zennofen.app.extensions.showToast
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.coupons.CouponStatus
import de.zennofen.app.repositories.dc.repositories.coupons.isOnline
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.coupons.viewmodel.CouponViewModel
import de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopDetailsViewModel
import de.zennofen.app.utils.SessionManager

import java.util.Date

class TutorialOnlineShopsFragmentViewModel(val context:Context,val listener:TutorialOnlineShopFragmentListener):
    OnlineShopDetailsViewModel.OnlineShopDetailsListener {

    /**
     * The lookup uses the session's card number and a fixed partner name, and it starts once, when
     * this object is built.
     */
    var partnerObservable:LiveData<DataResource<Partner>> = AppRepositories.partnerRepository.getPartnerWithPartnerName(SessionManager.getCardNumber(), "OTTO")

    // the example texts and logo are applied on every access
    var partner:Partner = Partner("")
        get()
        {
            // These four fields are written again on every read, so any change a caller makes to
            // them is undone at the next access.
            field.incentiveBasicPoints = "100 Punkte"
            field.incentiveBasicAction = "pro Einkauf"
            field.shortDescription = "Mit OTTO immer im Trend"
            field.imgLogo = UriUtil.getUriForResourceId(R.drawable.tutorial_logo_otto).toString()
            return field
        }

    // example coupon, returned when no suitable online coupon is stored locally
    var coupon:Coupon = Coupon("", SessionManager.getCardNumber(), Date(), Date(), Date(), Date(), CouponStatus.NRG).apply {

        // Both end dates start at the moment of creation and are pushed 1382400000 milliseconds
        // later, so the example coupon stays open that long after this object is built.
        registrationTo.time = registrationTo.time+1382400000
        visibleTo.time = visibleTo.time+1382400000

        headline = "300 Punkte"
        shortDescription =  "für Ihren Einkauf"
        distanceToNextStore = 5000.0

        imgPartnerLogo = UriUtil.getUriForResourceId(R.drawable.tutorial_logo_otto).toString()
    }
        get()
        {
            val cardNumber = SessionManager.getCardNumber()

            // The list is read again on every access, so the result can change as the local coupon
            // store changes.
            val couponList = AppRepositories.couponRepository.getLocalSortedCouponList(cardNumber)

            for (item in couponList)
            {
                // The first item in sorted order wins if it is online, its registration has
                // opened, and its status is not REG.
                if(item.isOnline() && Date().after(item.registrationFrom) && item.status != CouponStatus.REG)
                    return item
            }

            // No match, or an empty list, falls back to the example coupon built above.
            return field
        }

    /**
     * This reads the coupon getter once, at construction, so a later change in stored coupons does
     * not reach this view model. It must stay declared after coupon, because Kotlin sets up
     * properties in order.
     */
    var couponViewModel:CouponViewModel = TutorialCouponViewModel(context, coupon, true)

    override fun goToShop(partner: Partner)
    {
        listener.goToShop(partner)
    }

    interface TutorialOnlineShopFragmentListener
    {
        fun goToShop(partner: Partner)
    }

    class TutorialCouponViewModel(private val context: Context, coupon: Coupon, reducedSize: Boolean):
        CouponViewModel(coupon, DCTrackingManager.ptpTutorialOnlineShops, { button, ptp -> publishTutorialActivateCouponEvent(coupon, button, ptp) }, {})
    {
        // Selecting the coupon is a no-op in the tutorial.
        override fun onCouponSelected(view: View)
        {
            // do nothing
        }

        override fun onClickCouponButton(view:View)
        {
            // Real activation runs only for a coupon with a non-blank public promotion id.
            // Otherwise a tutorial error toast is shown.
            if(!coupon.publicPromotionId.isBlank())
            {
                super.onClickCouponButton(view)
            }else
            {
                context.showToast(R.string.tutorial_coupon_example_error)
            }
        }
    }
}
