/*
 * Exposes one coupon to data binding. The constructor starts a repository lookup by public
 * promotion id for the session's card number, and two bindable flags work out visibility from the
 * coupon property, which starts as null until a caller sets it.
 */
package de.zennofen.app.ui.coupons

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.coupons.CouponStatus
import de.zennofen.app.repositories.dc.repositories.coupons.isBonScan
import de.zennofen.app.repositories.dc.repositories.coupons.isBonusShop
import de.zennofen.app.repositories.dc.repositories.coupons.isGameworld
import de.zennofen.app.repositories.dc.repositories.coupons.isOnline
import de.zennofen.app.repositories.dc.repositories.coupons.isOnlineShop
import de.zennofen.app.repositories.dc.repositories.coupons.isOnlineShopSpecial
import de.zennofen.app.repositories.dc.repositories.coupons.isProspektwelt
import de.zennofen.app.ui.BaseViewModel
import de.zennofen.app.utils.SessionManager

class CouponDetailsFragmentViewModel(publicPromotionId: String) : BaseViewModel() {

    val publicPromotionId: String
    val couponObservable: LiveData<DataResource<Coupon>>
    var coupon: Coupon? = null

    /**
     * True when the next-store part shows, or when the coupon is an online-shop or BonScan coupon;
     * for example, a BonScan coupon hides the next store but still shows the info.
     */
    @get:Bindable
    val couponInfoVisible: Boolean
        get() = nextStoreVisible || (coupon?.let { it.isOnlineShop() } ?: false) ||  (coupon?.let { it.isBonScan } ?: false)

    /**
     * Only true for a non-null coupon whose status is not RDM and for which none of the sync,
     * online, BonScan, gameworld, bonus-shop, Prospektwelt or special online-shop checks holds; a
     * null coupon turns both flags off.
     */
    @get:Bindable
    val nextStoreVisible: Boolean
        get() = !(coupon == null || coupon?.status == CouponStatus.RDM || coupon!!.isForSync || coupon!!.isOnline() || coupon!!.isBonScan || coupon!!.isGameworld || coupon!!.isBonusShop || coupon!!.isProspektwelt || coupon!!.isOnlineShopSpecial())

    init {
        this.publicPromotionId = publicPromotionId
        // The observable is built once here, so it stays tied to the id given at construction.
        couponObservable = AppRepositories.getCouponRepository().getCouponWithPublicPromotionId(SessionManager.getUserCardNumber(), publicPromotionId)
    }
}
