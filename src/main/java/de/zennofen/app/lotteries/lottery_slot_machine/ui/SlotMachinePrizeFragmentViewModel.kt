/*
 * Builds the data-bound content of a slot machine lottery prize screen from a single LotteryWin.
 * Bindable getters feed the layout its headline, text, image and error-image flag. init stores the
 * binding and then adds one child view into its llCoupon container, chosen by win type: points,
 * bonus or coupon. For coupon wins, the coupon is fetched asynchronously through chained LiveData
 * observers: refresh the user (or log in again on error), reload the coupon list, then look the
 * coupon up locally, falling back to a not-found notice.
 */
package de.zennofen.app.lotteries.lottery_slot_machine.ui

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import de.zennofen.app.R
import de.zennofen.app.databinding.LotterySlotMachineFragmentPrizeBinding
import de.zennofen.app.databinding.ViewBingoPrizeBonusBinding
import de.zennofen.app.databinding.ViewBingoPrizePointsBinding
import de.zennofen.app.databinding.ViewCouponBinding
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.models.winType
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.ui.coupons.viewmodel.CouponViewModel
import de.zennofen.app.utils.SessionManager

class SlotMachinePrizeFragmentViewModel(
    private val context: Context,
    val winCode: LotteryWin
) : BaseObservable() {
    /**
     * Stays null until init runs. Every helper reaches the binding through safe calls, so
     * showFallbackCoupon does nothing before init, and the add*View helpers then get a null parent
     * container.
     */
    private var viewBinding:LotterySlotMachineFragmentPrizeBinding? = null

    var doBeforeNext:(()->Unit)? = null

    /**
     * Inflates the bonus layout attached directly into llCoupon and shows the win's image in it.
     */
    private fun addBonusView() {
        val view = ViewBingoPrizeBonusBinding.inflate(
            LayoutInflater.from(context),
            viewBinding?.llCoupon,
            true
        )
        view.ivPrize.setImageURI(winCode.imageUrl)
    }

    /**
     * Both callbacks passed to the coupon view model are empty lambdas, so the coupon is shown
     * without reacting to the view model's callbacks. vm.init runs on the inflated root before the
     * view model is bound to the layout.
     */
    fun addCouponView(coupon: Coupon) {
        val view = ViewCouponBinding.inflate(
            LayoutInflater.from(context),
            viewBinding?.llCoupon,
            true
        )
        val vm = CouponViewModel.UnselectableCouponViewModel(coupon,
            null,
            { _, _ ->

            },
            { _ ->

            }
        )
        vm.init(view.root)
        view.viewModel = vm
    }

    /**
     * Same pattern as addBonusView but with the points layout; shared by every points type and
     * NIETE in init.
     */
    private fun addPointsView() {
        val view = ViewBingoPrizePointsBinding.inflate(
            LayoutInflater.from(context),
            viewBinding?.llCoupon,
            true
        )
        view.ivPrize.setImageURI(winCode.imageUrl)
    }

    /**
     * Only makes the not-found image and text visible. The success branches in init set them back
     * to GONE when a coupon is later found.
     */
    fun showFallbackCoupon() {
        viewBinding?.ivCouponNotFound?.visibility = View.VISIBLE
        viewBinding?.tvCouponNotFound?.visibility = View.VISIBLE
    }

    @Bindable
    fun getCouponVisible():Boolean {
        when ( winCode.winType ) {
            WinType.COUPON,
            WinType.COUPON_ESSO -> return true
            else -> return true
        }
    }

    /**
     * True only when both conditions hold: a NULL win type with an imageUrl still yields false,
     * and any other type with a null imageUrl also yields false.
     */
    @Bindable
    fun getErrorImageVisible():Boolean {
        if (winCode.winType == WinType.NULL && winCode.imageUrl == null) {
            return true
        } else {
            return false
        }
    }

    @Bindable
    fun getHdl():String {
        // Branches are keyed on WinType ordinals
        return when(winCode.winType.ordinal) {
            // Ordinal 122 is the only case that uses the null-prize headline resource.
            122 -> {
                context.getString(R.string.lottery_bingo_2021_prize_null_hdl)
            }
            // Ordinals 13 and 15 return a fixed German string rather than a string resource, so
            // this text is not localised.
            13,
            15 -> {
                "Knapp am Glück vorbei."
            }
            // Ordinal 14 shares the win headline with the group below; any ordinal not listed gets
            // the generic prize headline.
            14 -> {
                context.getString(R.string.lottery_bingo_2021_prize_win_hdl)
            }
            35,
            36,
            37,
            38,
            39,
            40,
            44-> {
                context.getString(R.string.lottery_bingo_2021_prize_win_hdl)
            }
            else -> context.getString(R.string.lottery_bingo_2021_prize_hdl)
        }
    }

    /**
     * May be null; getErrorImageVisible relies on that null to decide whether the error image
     * shows.
     */
    @Bindable
    fun getImageUrl():String? {
        return winCode.imageUrl
    }

    /**
     * Wraps the win description as a Spanned for the text binding without adding any spans.
     */
    @Bindable
    fun getText():Spanned {
        return SpannableString(winCode.description)
    }

    /**
     * The binding has to be stored first because every add*View helper inflates into viewBinding's
     * llCoupon. couponAdded is a local that both coupon paths' nested observer lambdas capture and
     * share.
     */
    fun init(binding: LotterySlotMachineFragmentPrizeBinding?) {
        viewBinding = binding
        var couponAdded = false
        when ( winCode.winType ) {
            WinType.COUPON,
            WinType.COUPON_ESSO -> {
                // A coupon win without a couponId adds no view and does not show the fallback
                // either.
                winCode.couponId?.let { promotionId ->
                    AppRepositories.userRepository.refreshUser(SessionManager.getCardNumber())
                        .observeForever {
                            // Loading or other statuses fall into the empty else branches, so only
                            // SUCCESS and ERROR emissions move the chain forward.
                            when (it.status) {
                                DataResource.Status.SUCCESS -> {
                                    // Runs only once the user refresh succeeds. The coupon list is
                                    // reloaded so that the local lookup below can find the newly
                                    // won coupon.
                                    AppRepositories.couponRepository.refreshCouponList(SessionManager.getCardNumber())
                                        .loadInBackground().observeForever {
                                            when (it.status) {
                                                DataResource.Status.SUCCESS -> {
                                                    // Looks the coupon up in local storage by the win's
                                                    // couponId, passed as the public promotion id. A
                                                    // null result shows the fallback.
                                                    AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(SessionManager.getCardNumber(), promotionId)
                                                        ?.let {
                                                            // couponAdded is shared by the refresh path and the
                                                            // re-login path, so this keeps the coupon view
                                                            // from being added twice.
                                                            if (!couponAdded) {
                                                                addCouponView(it)
                                                                couponAdded = true
                                                            }
                                                            // Hides the not-found notice again, which covers the
                                                            // case where an earlier emission had already called
                                                            // showFallbackCoupon.
                                                            binding?.ivCouponNotFound?.visibility = View.GONE
                                                            binding?.tvCouponNotFound?.visibility = View.GONE
                                                        } ?: run {
                                                        showFallbackCoupon()
                                                    }
                                                }
                                                DataResource.Status.ERROR -> {
                                                    showFallbackCoupon()
                                                }
                                                else -> {}
                                            }
                                        }
                                }
                                // A failed user refresh triggers a fresh login with the stored
                                // card number and password. After that it runs the same
                                // reload-and-lookup sequence as the success path.
                                DataResource.Status.ERROR -> {
                                    AppRepositories.userRepository.loginUser(context, SessionManager.getCardNumber(), SessionManager.getUserPassword())
                                        .observeForever {
                                            when (it.status) {
                                                DataResource.Status.SUCCESS -> {
                                                    AppRepositories.couponRepository.refreshCouponList(SessionManager.getCardNumber())
                                                        .loadInBackground().observeForever {
                                                            when (it.status) {
                                                                DataResource.Status.SUCCESS -> {
                                                                    AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(SessionManager.getCardNumber(), promotionId)
                                                                        ?.let {
                                                                            // Checks the same shared flag as the refresh path,
                                                                            // so at most one coupon view is added even if the
                                                                            // chains emit repeatedly.
                                                                            if (!couponAdded) {
                                                                                addCouponView(it)
                                                                                couponAdded = true
                                                                            }
                                                                            binding?.ivCouponNotFound?.visibility = View.GONE
                                                                            binding?.tvCouponNotFound?.visibility = View.GONE
                                                                        } ?: run {
                                                                        showFallbackCoupon()
                                                                    }
                                                                }
                                                                DataResource.Status.ERROR -> {
                                                                    showFallbackCoupon()
                                                                }
                                                                else -> {}
                                                            }
                                                        }
                                                }
                                                // If the re-login itself fails, no coupon reload is
                                                // attempted and only the fallback is shown.
                                                DataResource.Status.ERROR -> {
                                                    showFallbackCoupon()
                                                }
                                                else -> {}
                                            }
                                        }
                                }
                                else -> {}
                            }
                        }
                }
            }
            // All points variants and NIETE render the same points layout; the amount shown comes
            // only from the win's image.
            WinType.POINTS,
            WinType.PKT_1,
            WinType.PKT_10,
            WinType.PKT_25,
            WinType.PKT_50,
            WinType.NIETE -> addPointsView()
            // Any win type not matched in this when, including NULL, adds no child view at all.
            WinType.BONUSSHOP -> addBonusView()
            else -> {}
        }
    }
}
