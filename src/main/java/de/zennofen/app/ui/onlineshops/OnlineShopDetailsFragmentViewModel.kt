/*
 * Drives the data-bound detail screen for one partner's online shop. It exposes the partner's
 * headline and an info flag, plus a LiveData of the coupons for the current user's card number and
 * this partner's name, reduced to those that are in their visible period and not hidden.
 * getItemList builds the adapter list from whatever couponList holds when it is called. init
 * connects a nested OnlineShopDetailsViewModel to the fragment's binding and renders the long
 * description. Shop clicks from that nested model come back through goToShop and go on to the
 * fragment's listener.
 */
package de.zennofen.app.ui.onlineshops

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import de.zennofen.app.databinding.FragmentOnlineShopDetailsBinding
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.coupons.isVisiblePeriod
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopDetailsViewModel
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.TagHandler

class OnlineShopDetailsFragmentViewModel(
    context: Context,
    private val partner: Partner,
    private val listener: OnlineShopDetailsFragmentListener,
    private val baseActivity: BaseActivity
): BaseObservable(), OnlineShopDetailsViewModel.OnlineShopDetailsListener {

    private lateinit var viewBinding: FragmentOnlineShopDetailsBinding
    /**
     * Passing this as the listener is what routes the nested model's goToShop calls back into this
     * class.
     */
    private var onlineShopDetailsViewModel = OnlineShopDetailsViewModel(context, partner, false, this)

    var couponList: List<Coupon> = listOf()
    /**
     * The map keeps status and error as they are and filters only the data, so a null data value
     * stays null.
     */
    var couponListObservable: LiveData<DataResource<List<Coupon>>> = AppRepositories.couponRepository.getCouponsWithPartnerName(SessionManager.getUserCardNumber(), partner.partnerName).map {
        DataResource(it.status, it.data?.filter { it.isVisiblePeriod() }?.filter {!it.hidden}, it.error)
    }

    @Bindable
    fun getHowToTitle() = partner.headline

    @Bindable
    fun getInfoVisible() = !partner.publicPartnerId.contains("121") && partner.publicPartnerId.contains("720")

    fun getItemList(): List<BaseListItem> {
        // A new list is built on every call, so callers never hold couponList itself, and an empty
        // couponList gives an empty result.
        return ArrayList<BaseListItem>().also {
            it.addAll(couponList)
        }
    }

    fun init(view: View) {
        // If the view carries no binding, init returns without touching the view and viewBinding
        // stays unset.
        viewBinding = DataBindingUtil.getBinding<FragmentOnlineShopDetailsBinding>(view) ?: return

        // Init OnlineShopDetailsViewModel
        viewBinding.vOnlineShopDetails.setViewModel(onlineShopDetailsViewModel)

        // Init how-to text
        TagHandler.initCustomHTMLTextView(baseActivity, viewBinding.tvHowTo, partner.longDescription)
    }

    fun updateFavoriteIcon() = onlineShopDetailsViewModel.updateFavoriteIcon()



    override fun goToShop(partner: Partner) {
        // Relay to the listener
        listener.goToShop(partner)
    }



    /**
     *  Listeners
     */
    interface OnlineShopDetailsFragmentListener {
        fun goToShop(partner: Partner)
    }
}
