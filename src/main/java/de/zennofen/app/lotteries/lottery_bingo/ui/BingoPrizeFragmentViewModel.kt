/*
 * Backs a bingo prize screen through data binding: the @Bindable getters turn the BingoWinCode's
 * type, type_2 and image URL into the headline, body text, image and visibility flags. init fills
 * the llCoupon container of the fragment binding with a child view chosen by the win type. For the
 * COUPON_ family, init first settles a public promotion id, then refreshes the user (or logs in
 * again after an error), then refreshes the coupon list, and finally fetches the coupon matching
 * that id and inflates it. Every view change goes through the binding stored by init, so init must
 * receive the fragment binding before any coupon, points or bonus view can appear. When no coupon
 * matches or a request fails, the not-found image and text are shown instead.
 */
package de.zennofen.app.lotteries.lottery_bingo.ui

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentBingoPrizeBinding
import de.zennofen.app.databinding.ViewBingoPrizeBonusBinding
import de.zennofen.app.databinding.ViewBingoPrizePointsBinding
import de.zennofen.app.databinding.ViewCouponBinding
import de.zennofen.app.extensions.getHtmlString
import de.zennofen.app.lotteries.lottery_bingo.models.BingoWinCode
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.coupons.viewmodel.CouponViewModel
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils

/**
 * Holds one win code for its whole life. The getters read it afresh on each call, and nothing in
 * this class raises property change notifications, so bound values reflect winCode as it was when
 * the binding read them.
 */
class BingoPrizeFragmentViewModel(
    private val context: Context,
    val winCode: BingoWinCode
) : BaseObservable() {

    var doBeforeNext: (() -> Unit)? = null
    /**
     * Stored by init. Every access uses safe calls, so while it is null no child view gets a
     * parent and visibility changes are skipped.
     */
    private var viewBinding: FragmentBingoPrizeBinding? = null

    /**
     * The error image is shown for a blank that has no image of its own
     */
    @Bindable
    fun getErrorImageVisible(): Boolean {
        // Worked case: type NULL with imgUrl null gives true. NULL with any imgUrl set, or any
        // other type, gives false.
        return (winCode.type == WinType.NULL && winCode.imgUrl == null)
    }

    @Bindable
    fun getHdl(): String {
        // There are three headlines: the listed prize types share the win headline, NULL gets the
        // blank headline, and every other type, for example ABO, falls to the generic prize
        // headline. ABO therefore gets the generic headline even though getCouponVisible reports
        // true for it.
        return when (winCode.type) {
            WinType.COUPON_ESSO_4,
            WinType.COUPON_ESSO_5,
            WinType.COUPON_ESSO_6,
            WinType.COUPON_ESSO_7,
            WinType.COUPON_ESSO_8,
            WinType.COUPON_EDEKA_5,
            WinType.COUPON_EDEKA_6,
            WinType.COUPON_EDEKA_7,
            WinType.COUPON_NETTO_5,
            WinType.COUPON_ONLINE_50,
            WinType.COUPON_ONLINE_100,
            WinType.COUPON,
            WinType.RABATT,
            WinType.BONUSSHOP,
            WinType.POINTS,
            WinType.GUTSCHEIN_EDEKA_5,
            WinType.GUTSCHEIN_EDEKA_10,
            WinType.GUTSCHEIN_EDEKA_20,
            WinType.GUTSCHEIN_NETTO_5,
            WinType.GUTSCHEIN_NETTO_10,
            WinType.GUTSCHEIN_NETTO_20,
            WinType.GUTSCHEIN_NETTO_50,
            WinType.GUTSCHEIN_NETTO_500,
            WinType.GUTSCHEIN_NETTO_1000,
            WinType.GUTSCHEIN_ESSO,
            WinType.GUTSCHEIN_ESSO_10,
            WinType.GUTSCHEIN_ESSO_50,
            WinType.GUTSCHEIN_ESSO_100,
            WinType.GUTSCHEIN_ESSO_1000,
            WinType.GUTSCHEIN_ESSO_2000,
            WinType.GUTSCHEIN_ESSO_5000,
            WinType.VERLOSUNG,
            WinType.PRAEMIE_1,
            WinType.PRAEMIE_2,
            WinType.PRAEMIE_3,
            WinType.GUTSCHEIN_ESSO_20,
            WinType.CHANCE -> {
                context.getString(R.string.lottery_bingo_2021_prize_win_hdl)
            }

            WinType.NULL -> {
                context.getString(R.string.lottery_bingo_2021_prize_null_hdl)
            }

            else -> context.getString(R.string.lottery_bingo_2021_prize_hdl)
        }
    }

    @Bindable
    fun getImageUrl(): String? {
        // Passes imgUrl through unchanged, null included.
        return winCode.imgUrl
    }

    @Bindable
    fun getText(): Spanned {
        // Each handled type maps to one HTML-formatted string resource. Types without a case, such
        // as CHANCE, ABO, the COUPON_ types other than COUPON, and the PRAEMIE_ types, get an
        // empty SpannableString rather than null.
        return when (winCode.type) {
            WinType.COUPON -> context.getHtmlString(R.string.lottery_bingo_2021_prize_coupon_txt
            )

            WinType.RABATT -> context.getHtmlString(R.string.lottery_bingo_2021_praemie_rabatt)
            WinType.POINTS -> context.getHtmlString(R.string.lottery_bingo_2021_prize_points_txt)
            WinType.BONUSSHOP -> {
                // BONUSSHOP is refined by the string type_2: "PRAEMIE_1" and "PRAEMIE_2" select
                // their own texts, and any other value, for example "PRAEMIE_3", yields empty
                // text.
                when (winCode.type_2) {
                    "PRAEMIE_1" -> context.getHtmlString(R.string.lottery_bingo_2021_praemie_rabatt_200
                    )
                    "PRAEMIE_2" -> context.getHtmlString(R.string.lottery_bingo_2021_praemie_rabatt_250
                    )
                    else -> SpannableString("")
                }
            }
            // Each of these three GUTSCHEIN_ types has its own text resource, unlike the grouped
            // cases below.
            WinType.GUTSCHEIN_EDEKA_5 -> context.getHtmlString(R.string.lottery_bingo_2021_prize_edeka_5_txt
            )
            WinType.GUTSCHEIN_EDEKA_10 -> context.getHtmlString(R.string.lottery_bingo_2021_prize_edeka_10_txt
            )
            WinType.GUTSCHEIN_EDEKA_20 -> context.getHtmlString(R.string.lottery_bingo_2021_prize_edeka_20_txt
            )
            // These six amounts share one text resource, so the amount never shows up in the body
            // text.
            WinType.GUTSCHEIN_NETTO_5,
            WinType.GUTSCHEIN_NETTO_10,
            WinType.GUTSCHEIN_NETTO_20,
            WinType.GUTSCHEIN_NETTO_50,
            WinType.GUTSCHEIN_NETTO_500,
            WinType.GUTSCHEIN_NETTO_1000 -> context.getHtmlString(R.string.lottery_bingo_2021_prize_netto_txt
            )
            // These eight types also share one text resource regardless of amount.
            WinType.GUTSCHEIN_ESSO,
            WinType.GUTSCHEIN_ESSO_10,
            WinType.GUTSCHEIN_ESSO_50,
            WinType.GUTSCHEIN_ESSO_100,
            WinType.GUTSCHEIN_ESSO_1000,
            WinType.GUTSCHEIN_ESSO_2000,
            WinType.GUTSCHEIN_ESSO_5000,
            WinType.GUTSCHEIN_ESSO_20 -> context.getHtmlString(R.string.lottery_bingo_2021_prize_esso_txt
            )
            WinType.VERLOSUNG -> context.getHtmlString(R.string.lottery_bingo_2021_prize_verlosung_txt
            )
            WinType.NULL -> context.getHtmlString(R.string.lottery_bingo_2021_prize_null_txt)
            else -> SpannableString("")
        }
    }

    @Bindable
    fun getCouponVisible(): Boolean {
        // RABATT, NULL and the PRAEMIE types are not listed, so they report false here.
        return when (winCode.type) {
            // CHANCE and ABO report true here, although init inflates nothing into llCoupon for
            // either of them.
            WinType.COUPON_ESSO_4,
            WinType.COUPON_ESSO_5,
            WinType.COUPON_ESSO_6,
            WinType.COUPON_ESSO_7,
            WinType.COUPON_ESSO_8,
            WinType.COUPON_EDEKA_5,
            WinType.COUPON_EDEKA_6,
            WinType.COUPON_EDEKA_7,
            WinType.COUPON_NETTO_5,
            WinType.COUPON_ONLINE_50,
            WinType.COUPON_ONLINE_100,
            WinType.COUPON,
            WinType.POINTS,
            WinType.BONUSSHOP,
            WinType.GUTSCHEIN_EDEKA_5,
            WinType.GUTSCHEIN_EDEKA_10,
            WinType.GUTSCHEIN_EDEKA_20,
            WinType.GUTSCHEIN_NETTO_5,
            WinType.GUTSCHEIN_NETTO_10,
            WinType.GUTSCHEIN_NETTO_20,
            WinType.GUTSCHEIN_NETTO_50,
            WinType.GUTSCHEIN_NETTO_500,
            WinType.GUTSCHEIN_NETTO_1000,
            WinType.GUTSCHEIN_ESSO,
            WinType.GUTSCHEIN_ESSO_10,
            WinType.GUTSCHEIN_ESSO_50,
            WinType.GUTSCHEIN_ESSO_100,
            WinType.GUTSCHEIN_ESSO_1000,
            WinType.GUTSCHEIN_ESSO_2000,
            WinType.GUTSCHEIN_ESSO_5000,
            WinType.VERLOSUNG,
            WinType.CHANCE,
            WinType.ABO,
            WinType.GUTSCHEIN_ESSO_20 -> true

            else -> false
        }
    }

    /**
     * Call this once the fragment binding exists. winCode.type picks the branch and so the kind of
     * child that goes into llCoupon. Only the coupon path is guarded against duplicates, so a
     * second call adds another points or bonus view.
     */
    fun init(viewBinding: FragmentBingoPrizeBinding?) {
        this.viewBinding = viewBinding
        // The observer lambdas below capture this flag. The observers are registered with
        // observeForever and have no lifecycle owner; each coupon list is followed only until its
        // first result. The flag keeps it to one coupon view per init call, across both the
        // refresh path and the re-login path.
        var alreadyWasAdded = false
        when (winCode.type) {
            WinType.COUPON_ESSO_4,
            WinType.COUPON_ESSO_5,
            WinType.COUPON_ESSO_6,
            WinType.COUPON_ESSO_7,
            WinType.COUPON_ESSO_8,
            WinType.COUPON_EDEKA_5,
            WinType.COUPON_EDEKA_6,
            WinType.COUPON_EDEKA_7,
            WinType.COUPON_NETTO_5,
            WinType.COUPON_ONLINE_50,
            WinType.COUPON_ONLINE_100,
            WinType.COUPON -> {
                // Types with a fixed id overwrite whatever publicPromotionId the win code carried,
                // while plain COUPON keeps its own id, which may be null. The first three listed
                // types share one id, so any of them fetches the same coupon.
                when (winCode.type) {
                    WinType.COUPON_ESSO_4, WinType.COUPON_ESSO_5, WinType.COUPON_ESSO_6 -> {
                        winCode.publicPromotionId = "4250913329699"
                    }
                    WinType.COUPON_ESSO_7 -> {
                        winCode.publicPromotionId = "4250913329705"
                    }
                    WinType.COUPON_ESSO_8 -> {
                        winCode.publicPromotionId = "4250913329712"
                    }
                    WinType.COUPON_EDEKA_5 -> {
                        winCode.publicPromotionId = "9941000050170"
                    }
                    WinType.COUPON_EDEKA_6 -> {
                        winCode.publicPromotionId = "9941000050187"
                    }
                    WinType.COUPON_EDEKA_7 -> {
                        winCode.publicPromotionId = "9941000050194"
                    }
                    WinType.COUPON_NETTO_5 -> {
                        winCode.publicPromotionId = "9941261990055"
                    }
                    WinType.COUPON_ONLINE_50 -> {
                        winCode.publicPromotionId = "20211028puep50"
                    }
                    WinType.COUPON_ONLINE_100 -> {
                        winCode.publicPromotionId = "20211028puep100"
                    }
                    else -> {
                        // ignore
                    }
                }
                // The card number is read once here. The success path below uses it for the coupon
                // refresh and lookup, whereas the re-login path uses login[0] instead.
                val cardNo = SessionManager.userCardNumber
                val promotionId = winCode.publicPromotionId

                // With no promotion id, nothing is requested and the not-found views are left
                // untouched, so no fallback is shown either.
                if (promotionId != null) {
                    // Coupons are refreshed only after the user refresh reports SUCCESS. An ERROR
                    // switches to a fresh login, and any other status waits for the next emission.
                    val userResource = AppRepositories.userRepository.refreshUser(cardNo)
                    userResource.observeForever { res ->
                        if (res.status == DataResource.Status.SUCCESS) {
                            val couponsResource =
                                AppRepositories.couponRepository.refreshCouponList(cardNo)
                            // LOADING emissions are ignored; only SUCCESS and ERROR change the
                            // screen.
                            couponsResource.loadInBackground().observeForever { netCouponsRes ->
                                when (netCouponsRes.status) {
                                    DataResource.Status.LOADING -> {
                                    }
                                    DataResource.Status.SUCCESS -> {
                                        // The coupon is not taken from netCouponsRes. It is
                                        // fetched by card number and promotion id through
                                        // getLocalCouponWithPublicPromotionId.
                                        val coupon =
                                            AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(
                                                cardNo,
                                                promotionId
                                            )
                                        if (coupon != null) {
                                            // The flag stops a repeated SUCCESS from inflating a
                                            // duplicate, but the not-found views are still hidden
                                            // on every matching result, which undoes an earlier
                                            // fallback.
                                            if (!alreadyWasAdded) {
                                                addCouponView(coupon)
                                                alreadyWasAdded = true
                                            }
                                            viewBinding?.ivCouponNotFound?.visibility = View.GONE
                                            viewBinding?.tvCouponNotFound?.visibility = View.GONE
                                        } else {
                                            // A SUCCESS without a matching coupon shows the
                                            // not-found image and text, and any coupon view
                                            // already added stays in place.
                                            showFallbackCoupon()

                                        }
                                    }
                                    // A failed coupon refresh is shown the same way as a missing
                                    // coupon.
                                    DataResource.Status.ERROR -> {
                                        showFallbackCoupon()
                                    }
                                }
                            }
                        } else if (res.status == DataResource.Status.ERROR) {
                            // The stored login is read as a pair. Index 0 is the first loginUser
                            // argument and later serves as the card number for the coupon refresh
                            // and lookup; index 1 is the second loginUser argument.
                            val login = Utils.getCurrentUserLogin()
                            val loginResource =
                                AppRepositories.userRepository.loginUser(context, login[0], login[1])
                            // This chain mirrors the success path above, except that a login ERROR
                            // also shows the fallback directly.
                            loginResource.observeForever { loginRes ->
                                when (loginRes.status) {
                                    DataResource.Status.LOADING -> {
                                    }
                                    DataResource.Status.SUCCESS -> {
                                        val cRes =
                                            AppRepositories.couponRepository.refreshCouponList(login[0])
                                        cRes.loadInBackground().observeForever { couponRes ->
                                            when (couponRes.status) {
                                                DataResource.Status.LOADING -> {
                                                }
                                                DataResource.Status.SUCCESS -> {
                                                    val coupon =
                                                        AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(
                                                            login[0],
                                                            promotionId
                                                        )
                                                    if (coupon != null) {
                                                        if (!alreadyWasAdded) {
                                                            addCouponView(coupon)
                                                            alreadyWasAdded = true
                                                        }
                                                        viewBinding?.ivCouponNotFound?.visibility =
                                                            View.GONE
                                                        viewBinding?.tvCouponNotFound?.visibility =
                                                            View.GONE
                                                    } else {
                                                        showFallbackCoupon()
                                                    }
                                                }
                                                DataResource.Status.ERROR -> {
                                                    showFallbackCoupon()
                                                }
                                            }
                                        }
                                    }
                                    DataResource.Status.ERROR -> {
                                        showFallbackCoupon()
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The two types share a branch but not a view: POINTS gets the points layout, and
            // BONUSSHOP gets the bonus layout.
            WinType.BONUSSHOP,
            WinType.POINTS -> {
                if (winCode.type == WinType.POINTS)
                    addPointsView(winCode)
                else
                    addBonusView(winCode)
            }
            // These types reuse the points layout, whose image depends only on type_2; see
            // addPointsView.
            WinType.VERLOSUNG,
            WinType.GUTSCHEIN_EDEKA_5,
            WinType.GUTSCHEIN_EDEKA_10,
            WinType.GUTSCHEIN_EDEKA_20,
            WinType.GUTSCHEIN_NETTO_5,
            WinType.GUTSCHEIN_NETTO_10,
            WinType.GUTSCHEIN_NETTO_20,
            WinType.GUTSCHEIN_NETTO_50,
            WinType.GUTSCHEIN_NETTO_500,
            WinType.GUTSCHEIN_NETTO_1000,
            WinType.GUTSCHEIN_ESSO,
            WinType.GUTSCHEIN_ESSO_10,
            WinType.GUTSCHEIN_ESSO_50,
            WinType.GUTSCHEIN_ESSO_100,
            WinType.GUTSCHEIN_ESSO_1000,
            WinType.GUTSCHEIN_ESSO_2000,
            WinType.GUTSCHEIN_ESSO_5000 -> {
                addPointsView(winCode)
            }
            // The PRAEMIE_ types get the bonus layout, whose image is the same for every type_2.
            WinType.PRAEMIE_1,
            WinType.PRAEMIE_2,
            WinType.PRAEMIE_3 -> {
                addBonusView(winCode)
            }
            else -> {

            }
        }
    }

    /**
     * Inflates view_coupon and attaches it to llCoupon in one step, with attachToParent set to
     * true. The coupon's view model gets a two-argument callback that does nothing and a
     * one-argument callback that shows the not-found views whenever CouponViewModel invokes it.
     */
    private fun addCouponView(coupon: Coupon) {
        val layoutInflater = LayoutInflater.from(context)
        val couponViewBinding = DataBindingUtil.inflate<ViewCouponBinding>(
            layoutInflater,
            R.layout.view_coupon,
            viewBinding?.llCoupon,
            true
        )
        couponViewBinding.viewModel = CouponViewModel.UnselectableCouponViewModel(
            coupon,
            DCTrackingManager.ptpBingoWinListCouponDetail,
            { _, _ -> },
            { _ -> showFallbackCoupon() }
        ).also {
            // Runs after the view model has been assigned, so init acts on a root whose binding
            // already holds that model.
            it.init(couponViewBinding.root)
        }
    }

    private fun addPointsView(winCode: BingoWinCode) {
        val layoutInflater = LayoutInflater.from(context)
        val pointsViewBinding = DataBindingUtil.inflate<ViewBingoPrizePointsBinding>(
            layoutInflater,
            R.layout.view_bingo_prize_points,
            viewBinding?.llCoupon,
            true
        )
        // Worked cases: type_2 "CHANCE" shows the launcher foreground. "POINTS_NONE" and any other
        // value both show the sad smiley, so the endsWith test never changes the result.
        pointsViewBinding.ivPrize.setActualImageResource(
            when {
                winCode.type_2 == "CHANCE" -> {
                    R.drawable.ic_launcher_foreground
                }
                winCode.type_2.endsWith("NONE") -> {
                    R.drawable.ic_smiley_sad
                }
                else -> R.drawable.ic_smiley_sad
            }
        )
    }

    private fun addBonusView(winCode: BingoWinCode) {
        val layoutInflater = LayoutInflater.from(context)
        val bonusViewBinding = DataBindingUtil.inflate<ViewBingoPrizeBonusBinding>(
            layoutInflater,
            R.layout.view_bingo_prize_bonus,
            viewBinding?.llCoupon,
            true
        )

        // The when has only an else branch, so every type_2 gives the sad smiley.
        bonusViewBinding.ivPrize.setActualImageResource(
            when (winCode.type_2) {
                else -> R.drawable.ic_smiley_sad
            }
        )
    }

    /**
     * Only makes the not-found views visible and removes no coupon view. A later SUCCESS that
     * finds the coupon hides them again.
     */
    private fun showFallbackCoupon() {
        viewBinding?.ivCouponNotFound?.visibility = View.VISIBLE
        viewBinding?.tvCouponNotFound?.visibility = View.VISIBLE
    }

}
