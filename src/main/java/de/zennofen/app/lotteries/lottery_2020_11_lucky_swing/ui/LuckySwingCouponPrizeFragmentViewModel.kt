/*
 * Builds the prize screen of the lucky swing lottery from one win code. `init` looks at the win
 * type and inflates one matching prize layout into the fragment's `llCoupon` container, and the
 * `add*` helpers depend on the binding that `init` stores. For a coupon win, the code first
 * refreshes the user, or logs in again if that fails, then refreshes the coupon list and looks up
 * the coupon by its public promotion id. For a subscription (ABO) win, the code collects an email
 * address and sets `doBeforeNext` to save a changed address. The `@Bindable` getters work out the
 * headline, text, image and visibility from the win type alone.
 */
package de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.ui

import android.content.Context
import android.text.Spanned
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.map
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentLuckySwingCouponPrizeBinding
import de.zennofen.app.databinding.ViewCouponBinding
import de.zennofen.app.databinding.ViewLuckySwingCouponPrizeAboBinding
import de.zennofen.app.databinding.ViewLuckySwingCouponPrizeBonusBinding
import de.zennofen.app.databinding.ViewLuckySwingCouponPrizePointsBinding
import de.zennofen.app.extensions.getHtmlString
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.helper.MemberHelper
import de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.models.LuckySwingCouponWinCode
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.tutorial.publishTutorialActivateCouponEvent
import de.zennofen.app.ui.coupons.viewmodel.CouponViewModel
import de.zennofen.app.utils.SessionManager

/**
 * The `Context` is used to inflate layouts, read string resources and log in. `winCode` decides
 * which prize view `init` adds and what every bindable getter returns.
 */
class LuckySwingCouponPrizeFragmentViewModel(
    private val context: Context,
    val winCode: LuckySwingCouponWinCode
) :
    BaseObservable() {

    /**
     * This is set only by `addAboView`, so it stays null for every other win type. Callers must
     * check for null before running it.
     */
    var doBeforeNext : (() -> Unit)? = null

    /**
     * Maps the user resource to an email address. A SUCCESS or ERROR result gives the stored
     * email, or "" when there is no user or email. Every other status gives null, which the
     * observer in `addAboView` ignores. Because this is a mapped LiveData, it only does work while
     * something observes it.
     */
    private val userEmailObservable = AppRepositories.userRepository.getUser().map {
        if (it?.status == DataResource.Status.SUCCESS || it?.status == DataResource.Status.ERROR) {
            it?.data?.email ?: ""
        } else {
            null
        }
    }

    /**
     * The email loaded from the repository. `doBeforeNext` compares it with the typed value to
     * decide whether anything must be saved.
     */
    private var userEmail = ""
    /**
     * The last text typed into the email field, kept up to date by the text-change listener.
     */
    private var userEmailInput = ""

    /**
     * Stored by `init`. Every `add*` helper inflates its layout into this binding's `llCoupon`, so
     * `init` must set it before any view is added.
     */
    private var viewBinding: FragmentLuckySwingCouponPrizeBinding? = null

    fun init(
        lifecycleOwner: LifecycleOwner,
        viewBinding: FragmentLuckySwingCouponPrizeBinding?
    ) {
        this.viewBinding = viewBinding

        // Each listed type adds exactly one prize view. NULL and any other type add nothing and
        // leave the screen to the bindable getters.
        when (winCode.type) {
            WinType.CHANCE -> addChanceView()
            WinType.ABO -> addAboView(lifecycleOwner)
            WinType.COUPON -> {
                // Shared by all callbacks so the coupon view is only added once
                var isCouponSet = false

                // A non-null coupon is shown once, and the "coupon not found" image and text are
                // hidden. A null coupon makes those two views visible instead.
                fun setCouponResult(coupon: Coupon?) {
                    coupon?.let {
                        if (!isCouponSet) {
                            addCouponView(it)
                            isCouponSet = true
                        }
                        viewBinding?.ivCouponNotFound?.visibility = View.GONE
                        viewBinding?.tvCouponNotFound?.visibility = View.GONE
                    } ?: showFallbackCoupon()
                }

                // With no public promotion id, no request is made and no coupon view is added.
                // Otherwise the flow is: refresh the user; on SUCCESS refresh the coupon list; on
                // ERROR log in with the stored credentials and then refresh the coupon list.
                winCode.publicPromotionId?.let { couponId ->
                    AppRepositories.userRepository.refreshUser(
                        SessionManager.cardNumber
                    ).observeForever { userResourceResult ->
                        if (userResourceResult.status == DataResource.Status.SUCCESS) {
                            AppRepositories.couponRepository.refreshCouponList(
                                SessionManager.cardNumber
                            ).loadInBackground().observeForever { couponListResourceResult ->
                                val coupon = when (couponListResourceResult.status) {
                                    // After a successful refresh, the coupon is read from local
                                    // storage by promotion id, and a missing match gives null,
                                    // which shows the fallback views. A refresh ERROR also gives
                                    // null. Any other status returns early and waits for the next
                                    // emission.
                                    DataResource.Status.SUCCESS -> AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(
                                        SessionManager.cardNumber,
                                        couponId
                                    )

                                    DataResource.Status.ERROR -> null
                                    else -> return@observeForever
                                }

                                setCouponResult(coupon)
                            }
                        } else if (userResourceResult.status == DataResource.Status.ERROR) {
                            // Logs in again with the card number and the stored password, or ""
                            // when no password is stored.
                            AppRepositories.userRepository.loginUser(
                                context,
                                SessionManager.cardNumber,
                                SessionManager.password ?: ""
                            ).observeForever { resource ->
                                when (resource.status) {
                                    // This mirrors the SUCCESS branch above: it refreshes the
                                    // coupons and then resolves the coupon by promotion id.
                                    DataResource.Status.SUCCESS -> {
                                        AppRepositories.couponRepository.refreshCouponList(
                                            SessionManager.cardNumber
                                        ).loadInBackground().observeForever { couponListResourceResult ->
                                            val coupon = when (couponListResourceResult.status) {
                                                DataResource.Status.SUCCESS -> AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(
                                                    SessionManager.cardNumber,
                                                    couponId
                                                )

                                                DataResource.Status.ERROR -> null
                                                else -> return@observeForever
                                            }

                                            setCouponResult(coupon)
                                        }
                                    }
                                    // A failed login shows the fallback views, because no coupon
                                    // can be loaded.
                                    DataResource.Status.ERROR -> {
                                        setCouponResult(null)
                                    }
                                    else -> return@observeForever
                                }
                            }
                        }
                    }
                }
            }
            WinType.POINTS -> addPointsView()
            WinType.BONUSSHOP -> addBonusView(winCode)
            else -> {}
        }
    }

    private fun addAboView(lifecycleOwner: LifecycleOwner) {
        DataBindingUtil.inflate<ViewLuckySwingCouponPrizeAboBinding>(
            LayoutInflater.from(context),
            R.layout.view_lucky_swing_coupon_prize_abo,
            viewBinding?.llCoupon,
            true
        ).also { binding ->
            binding.etEmail.setOnTextChangeListener {
                // On every keystroke, the Next button is enabled only while the typed text is a
                // valid email.
                userEmailInput = it.toString()
                viewBinding?.btnNext?.isEnabled = MemberHelper.isEmailValid(context, userEmailInput)
                // A valid address starts the pulse animation on the Next button, and an invalid
                // one cancels it.
                if (viewBinding?.btnNext?.isEnabled!!) {
                    viewBinding?.btnNext?.pulseAnimation()
                    viewBinding?.btnNext?.pulseAnimation()?.currentPlayTime = 10
                    viewBinding?.btnNext?.pulseAnimation()?.start()
                } else {
                    viewBinding?.btnNext?.pulseAnimation()?.cancel()
                }
            }

            // Tied to the lifecycle owner. The null emitted during loading is skipped, so the
            // email field is filled only once a final result arrives.
            userEmailObservable.observe(lifecycleOwner) {
                if (it != null) {
                    userEmail = it
                    binding.email = userEmail
                }
            }
            doBeforeNext = {
                if (userEmail != userEmailInput) {
                    AppRepositories.userRepository.getUser().loadInBackground().observe(
                        lifecycleOwner
                    ) { result ->
                        if (result?.status == DataResource.Status.SUCCESS) {
                            // Update User
                            val user = result?.data
                            if (user != null) {
                                user.email = userEmailInput
                                user.validateAddress = false
                                // A stored password is required here, because `!!` throws when it
                                // is null.
                                val password = SessionManager.password!!

                                // Login
                                AppRepositories.userRepository.loginUser(
                                    context,
                                    SessionManager.cardNumber,
                                    password
                                ).observeForever { loginResult ->
                                    if (loginResult.status == DataResource.Status.SUCCESS) {
                                        AppRepositories.userRepository.updateUser(
                                            SessionManager.cardNumber,
                                            user
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * The `when` has only an `else` branch, so every raw bonus type shows the sad smiley image.
     */
    private fun addBonusView(winCode: LuckySwingCouponWinCode) {
        DataBindingUtil.inflate<ViewLuckySwingCouponPrizeBonusBinding>(
            LayoutInflater.from(context),
            R.layout.view_lucky_swing_coupon_prize_bonus,
            viewBinding?.llCoupon,
            true
        ).also { binding ->
            binding.ivPrize.setImageResource(
                when(winCode.getRawType()){
                    else -> R.drawable.ic_smiley_sad
                }
            )
        }
    }

    /**
     * The chance layout is static, so no binding variables are set.
     */
    private fun addChanceView() {
        DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.view_lucky_swing_coupon_prize_chance,
            viewBinding?.llCoupon,
            true
        )
    }

    /**
     * Wraps the coupon in an unselectable coupon view model that is tracked under the lottery
     * tracking constant. Activating the coupon publishes the tutorial activation event. The view
     * model is initialised with the inflated root before it is bound.
     */
    private fun addCouponView(coupon: Coupon) {
        DataBindingUtil.inflate<ViewCouponBinding>(
            LayoutInflater.from(context),
            R.layout.view_coupon,
            viewBinding?.llCoupon,
            true
        ).also { binding ->
            val viewModel = CouponViewModel.UnselectableCouponViewModel(
                coupon,
                DCTrackingManager.ptpLottery,
                { button, parameter -> publishTutorialActivateCouponEvent(coupon, button, parameter) }, { }
            )
            viewModel.init(binding.root)
            binding.viewModel = viewModel
        }
    }

    /**
     * The points layout always shows the sad smiley image.
     */
    private fun addPointsView() {
        DataBindingUtil.inflate<ViewLuckySwingCouponPrizePointsBinding>(
            LayoutInflater.from(context),
            R.layout.view_lucky_swing_coupon_prize_points,
            viewBinding?.llCoupon,
            true
        ).also { binding ->
            binding.ivPrize.setImageResource(R.drawable.ic_smiley_sad)
        }
    }

    /**
     * Reached only when no coupon could be resolved. It reverses the hiding done in
     * `setCouponResult`.
     */
    private fun showFallbackCoupon() {
        viewBinding?.ivCouponNotFound?.visibility = View.VISIBLE
        viewBinding?.tvCouponNotFound?.visibility = View.VISIBLE
    }

    /**
     * A NULL win gets its own headline, and every other type shares the prize headline.
     */
    @Bindable
    fun getHdl() = context.getString(
        if (winCode.type == WinType.NULL) {
            R.string.lucky_swing_coupon_prize_null_hdl
        } else {
            R.string.lucky_swing_coupon_prize_hdl
        }
    )

    /**
     * True only for the five types that `init` adds a view for, so NULL and any unlisted type hide
     * the coupon container.
     */
    @Bindable
    fun getCouponVisible() = winCode.type == WinType.CHANCE || winCode.type == WinType.ABO || winCode.type == WinType.COUPON || winCode.type == WinType.POINTS || winCode.type == WinType.BONUSSHOP

    /**
     * The error image appears only for a NULL win that has no image URL of its own.
     */
    @Bindable
    fun getErrorImageVisible() = winCode.type == WinType.NULL && winCode.imgUrl == null

    @Bindable
    fun getImageUrl() = winCode.imgUrl

    /**
     * BONUSSHOP picks its text from the raw type string. For example, "PRAEMIE_2" gives the bonus
     * 2 text. An unknown raw type, or a type not listed here, returns an empty `Spanned` without
     * reading any resource.
     */
    @Bindable
    fun getText(): Spanned = context.getHtmlString(
        when (winCode.type) {
            WinType.CHANCE -> R.string.lucky_swing_coupon_prize_chance_txt
            WinType.ABO -> R.string.lucky_swing_coupon_prize_abo_txt
            WinType.BONUSSHOP -> when (winCode.getRawType()) {
                "PRAEMIE_1" -> R.string.lottery_lucky_swing_prize_bonus_1_txt
                "PRAEMIE_2" -> R.string.lottery_lucky_swing_prize_bonus_2_txt
                "PRAEMIE_3" -> R.string.lottery_lucky_swing_prize_bonus_3_txt
                else -> return SpannableString("")
            }
            WinType.COUPON -> R.string.lucky_swing_coupon_prize_coupon_txt
            WinType.POINTS -> R.string.lucky_swing_coupon_prize_points_txt
            WinType.NULL -> R.string.lucky_swing_coupon_prize_null_txt
            else -> return SpannableString("")
        }
    )
}
