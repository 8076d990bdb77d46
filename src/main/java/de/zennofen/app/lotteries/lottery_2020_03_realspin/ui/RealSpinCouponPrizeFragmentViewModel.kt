/*
 * Builds the prize screen of a spin-based coupon lottery from one win code. init stores the
 * fragment binding and, depending on the win type, inflates one extra view into the llCoupon
 * container. The bindable getters supply the headline, image, visibility flags and body text.
 * Three pieces share the email state: the abo view's text listener, the user LiveData observer and
 * the doBeforeNext action, which the caller runs on "next" to save a changed email. init must run
 * first, because every add method attaches to the binding it stores.
 */
package de.zennofen.app.lotteries.lottery_2020_03_realspin.ui

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.Observer
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentRealSpinCouponPrizeBinding
import de.zennofen.app.databinding.ViewCouponBinding
import de.zennofen.app.databinding.ViewRealspinCouponPrizeAboBinding
import de.zennofen.app.databinding.ViewRealspinCouponPrizeBonusBinding
import de.zennofen.app.databinding.ViewRealspinCouponPrizePointsBinding
import de.zennofen.app.extensions.getHtmlString
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.helper.MemberHelper
import de.zennofen.app.lotteries.lottery_2020_03_realspin.models.RealSpinCouponWinCode
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.user.User
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.tutorial.publishTutorialActivateCouponEvent
import de.zennofen.app.ui.coupons.viewmodel.CouponViewModel
import de.zennofen.app.utils.SessionManager

class RealSpinCouponPrizeFragmentViewModel(
        private val context: Context,
        val winCode: RealSpinCouponWinCode
) : BaseObservable() {

    /**
     * Set in init. The add methods and the abo text listener read it to find llCoupon, btnNext and
     * the not-found views.
     */
    private var viewBinding: FragmentRealSpinCouponPrizeBinding? = null

    /**
     * Zum observen der Email, die für den Gewinn benötigt wird
     */
    val userEmailObservable: LiveData<String?> = AppRepositories.userRepository.getUser()
            .map {
                // SUCCESS and ERROR both yield the cached email, or "" when the user has none, so
                // the abo view still gets a value after a failed load. Any other status, or a null
                // resource, maps to null, which the observer in addAboView ignores.
                when (it?.status) {
                    DataResource.Status.SUCCESS,
                    DataResource.Status.ERROR -> {
                        it.data?.email ?: ""
                    }
                    else -> {
                        null
                    }
                }
            }

    /**
     * Zum speichern von der email, die ggf. für den Gewinn eingegeben wurde
     */
    var userEmail: String? = ""
    /**
     * userEmail holds the email last delivered by the repository, and userEmailInput holds what
     * the user typed. doBeforeNext compares the two. Both start empty, so with no typing and no
     * loaded email nothing is saved.
     */
    var userEmailInput: String? = ""

    /**
     * Aktion, die gemacht werden soll, wenn auf weiter geklickt wird
     */
    var doBeforeNext: (() -> Unit)? = null

    // Add ui dependent on prize
    private fun addCouponView(coupon: Coupon) {
        val layoutInflater = LayoutInflater.from(context)
        // attachToRoot is true, so the coupon view is appended inside llCoupon rather than
        // returned detached.
        val binding = DataBindingUtil.inflate<ViewCouponBinding>(layoutInflater, R.layout.view_coupon, viewBinding?.llCoupon, true)
        // The coupon cannot be selected. Its button publishes the tutorial activate-coupon event,
        // and the last callback does nothing.
        val viewModel = CouponViewModel.UnselectableCouponViewModel(
                coupon,
                DCTrackingManager.ptpLottery,
                { button, parameter -> publishTutorialActivateCouponEvent(coupon, button, parameter) }, { }
        )
        // The view model is initialised with the inflated root before it is handed to the binding.
        viewModel.init(binding.root)
        binding.viewModel = viewModel

    }

    private fun addAboView(lifecycleOwner: LifecycleOwner) {
        val layoutInflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<ViewRealspinCouponPrizeAboBinding>(layoutInflater, R.layout.view_realspin_coupon_prize_abo, viewBinding?.llCoupon, true)
        binding.etEmail.setOnTextChangeListener {
            userEmailInput = it.toString()
            // This runs on every text change, so the Next button is enabled only while the current
            // text passes MemberHelper's email check.
            viewBinding?.btnNext?.isEnabled = MemberHelper.isEmailValid(context, userEmailInput ?: "")
            // A valid email makes the button pulse, with the animation's play time set to 10 ms
            // before it starts. An invalid one cancels the pulse.
            if (viewBinding?.btnNext?.isEnabled!!) {
                viewBinding?.btnNext?.pulseAnimation()
                viewBinding?.btnNext?.pulseAnimation()?.currentPlayTime = 10L
                viewBinding?.btnNext?.pulseAnimation()?.start()
            } else {
                viewBinding?.btnNext?.pulseAnimation()?.cancel()

            }
        }
        // This fires on each emission of the user LiveData. Non-null values overwrite both
        // userEmail and the email shown in the field.
        userEmailObservable.observe(lifecycleOwner, Observer {
            if (it != null) {
                userEmail = it
                binding.email = it

            }
        })

        doBeforeNext = {
            if (userEmail != userEmailInput) {
                AppRepositories.userRepository.getUser().loadInBackground().observe(lifecycleOwner, Observer<DataResource<User>> {
                    if (it?.status == DataResource.Status.SUCCESS) it.data?.also { user ->
                        user.email = userEmailInput
                        user.validateAddress = false

                        AppRepositories.userRepository
                                .loginUser(context, SessionManager.cardNumber, SessionManager.password!!)
                                .observeForever {
                                    if (it.status == DataResource.Status.SUCCESS) {
                                        AppRepositories.userRepository.updateUser(SessionManager.cardNumber, user)
                                    }
                                }
                    }
                })
            }
        }
    }

    private fun addBonusView(winCode: RealSpinCouponWinCode) {
        val layoutInflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<ViewRealspinCouponPrizeBonusBinding>(layoutInflater, R.layout.view_realspin_coupon_prize_bonus, viewBinding?.llCoupon, true)
        // The three bonus raw types get the logo, and any other raw type gets the sad smiley.
        binding.ivPrize.setImageResource(when(winCode.rawType) {
            "PRAEMIE_1",
            "PRAEMIE_2",
            "PRAEMIE_3" -> R.drawable.dc_logo_new
            else -> R.drawable.ic_smiley_sad
        })
    }

    private fun addPointsView(winCode: RealSpinCouponWinCode) {
        val layoutInflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<ViewRealspinCouponPrizePointsBinding>(layoutInflater, R.layout.view_realspin_coupon_prize_points, viewBinding?.llCoupon, true)
        // The image is chosen by the raw type's suffix. "X_100" ends with "_100" and gets the
        // logo. "X_50" matches none of the four suffixes and gets the sad smiley.
        binding.ivPrize.setImageResource(when {
            winCode.rawType.endsWith("_10") ||
                    winCode.rawType.endsWith("_100") ||
                    winCode.rawType.endsWith("_500") ||
                    winCode.rawType.endsWith("_1000") -> R.drawable.dc_logo_new
            else -> R.drawable.ic_smiley_sad
        })
    }

    private fun addChanceView() {
        val layoutInflater = LayoutInflater.from(context)
        // The chance layout binds no data, so a generic binding is inflated and not kept.
        DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.view_realspin_coupon_prize_chance, viewBinding?.llCoupon, true)
    }

    fun init(lifecycleOwner: LifecycleOwner, viewBinding: FragmentRealSpinCouponPrizeBinding?) {
        this.viewBinding = viewBinding

        // Only these five types add a view. NULL and any other type leave llCoupon empty.
        when (winCode.type) {
            WinType.POINTS -> addPointsView(winCode)
            WinType.CHANCE -> addChanceView()
            WinType.ABO -> addAboView(lifecycleOwner)
            WinType.BONUSSHOP -> addBonusView(winCode)
            WinType.COUPON -> {
                // A COUPON win without a publicPromotionId adds nothing.
                winCode.publicPromotionId?.also { publicPromotionId ->

                    /**
                     * User refreshen und Coupon anzeigen
                     */
                    AppRepositories.userRepository.refreshUser(SessionManager.cardNumber).observe(lifecycleOwner, Observer {
                        // After a successful user refresh, a coupon list refresh is started and
                        // the coupon is then looked up in the local store by card number and
                        // promotion id. The block after ?: is a lambda invoked immediately, and it
                        // runs only when the lookup returns null, showing the not-found image and
                        // text.
                        if (it.status == DataResource.Status.SUCCESS) {

                            // Coupon-Liste refreshen
                            AppRepositories.couponRepository.refreshCouponList(SessionManager.cardNumber)

                            // Coupon aus lokaler Liste laden und anzeigen
                            AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(
                                    cardNumber = SessionManager.cardNumber,
                                    publicPromotionId = publicPromotionId
                            )?.also { coupon ->
                                addCouponView(coupon)
                            } ?: {
                                // Es wurde kein Coupon gefunden, also Fallback-Image anzeigen
                                viewBinding?.ivCouponNotFound?.visibility = View.VISIBLE
                                viewBinding?.tvCouponNotFound?.visibility = View.VISIBLE
                            }()


                        } else if (it.status == DataResource.Status.ERROR) {
                            // After a refresh error, another refresh is requested without being
                            // observed. The coupon is then taken from whatever the local store
                            // already holds, with the same not-found fallback.
                            AppRepositories.userRepository.refreshUser(SessionManager.cardNumber)
                            AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(
                                    cardNumber = SessionManager.cardNumber,
                                    publicPromotionId = publicPromotionId)
                                    ?.also { coupon ->
                                        addCouponView(coupon)
                                    } ?: {
                                // Es wurde kein Coupon gefunden, also Fallback-Image anzeigen
                                viewBinding?.ivCouponNotFound?.visibility = View.VISIBLE
                                viewBinding?.tvCouponNotFound?.visibility = View.VISIBLE
                            }()
                        }
                    })

                }
            }
            else -> {}
        }
    }

    @get:Bindable
    val hdl
        get() = if (winCode.type == WinType.NULL)
            context.getString(R.string.realspin_coupon_prize_null_hdl)
        else
            context.getString(R.string.realspin_coupon_prize_hdl)

    @get:Bindable
    val imageUrl
        get() = winCode.imgUrl

    /**
     * The prize image is shown whenever imgUrl is non-null, whatever the win type.
     */
    @get:Bindable
    val prizeVisible
        get() = winCode.imgUrl != null

    @get:Bindable
    val couponVisible
        get() = when (winCode.type) {
            // These are the five types for which init inflates a view into llCoupon.
            WinType.ABO,
            WinType.CHANCE,
            WinType.POINTS,
            WinType.BONUSSHOP,
            WinType.COUPON -> true
            else -> false
        }

    /**
     * A NULL win that has an image URL shows that image instead of the error image.
     */
    @get:Bindable
    val errorImageVisible
        get() = winCode.type == WinType.NULL && winCode.imgUrl == null

    @get:Bindable
    val text: Spanned
        get() = when (winCode.type) {
            WinType.POINTS ->
                context.getHtmlString(R.string.realspin_coupon_prize_points_txt)
            WinType.CHANCE ->
                context.getHtmlString(R.string.realspin_coupon_prize_chance_txt)
            WinType.COUPON ->
                context.getHtmlString(R.string.realspin_coupon_prize_coupon_txt)
            WinType.ABO ->
                context.getHtmlString(R.string.realspin_coupon_prize_abo_txt)
            // Bonus text is picked by raw type. An unknown raw type gets an empty text, the same
            // as types with no branch.
            WinType.BONUSSHOP ->
                when(winCode.rawType) {
                    "PRAEMIE_1" -> context.getHtmlString(R.string.lottery_realspin_prize_bonus_1_txt)
                    "PRAEMIE_2" -> context.getHtmlString(R.string.lottery_realspin_prize_bonus_2_txt)
                    "PRAEMIE_3" -> context.getHtmlString(R.string.lottery_realspin_prize_bonus_3_txt)
                    else -> SpannableString("")
                }
            WinType.NULL ->
                context.getHtmlString(R.string.realspin_coupon_prize_null_txt)
            else -> SpannableString("")
        }
}
