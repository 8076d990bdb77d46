/*
 * Fills the instant-win screen according to the win type. For a coupon win it refreshes the user's
 * coupon list and runs the LogoProgress animation through the loading states. When the animation
 * reports its end, it either inflates a card for the won coupon into the prize area or shows a
 * not-found hint. Other win types only show the prize image. The view model can outlive its views,
 * so init must be called with each new binding, and the fragment sets itself as listener again
 * after re-creation.
 */
package de.zennofen.app.ui.quiz

import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel

import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentQuizInstantWinBinding
import de.zennofen.app.databinding.ViewCouponBinding
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.quiz.models.InstantWinType
import de.zennofen.app.repositories.quiz.models.QuizInstantWin
import de.zennofen.app.tracking.DCTrackingManager.PageTrackingParameter
import de.zennofen.app.ui.coupons.viewmodel.CouponViewModel
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.loading.LogoProgress
import de.zennofen.app.views.couponbutton.CouponButton

/**
 * listener is a var so a re-created fragment can replace the one given at construction.
 */
class QuizInstantWinFragmentViewModel(
    var listener: QuizInstantWinFragmentListener,
    val quizInstantWin: QuizInstantWin,
    val trackingViewName: String
) : ViewModel(), LogoProgress.OnFinishListener {

    private var viewBinding: FragmentQuizInstantWinBinding? = null
    /**
     * Keeps addCouponView from inflating a second card into the same view.
     */
    private var addedCouponView = false
    /**
     * Set on each successful load: the matching coupon, or null when the list has none.
     */
    private var coupon: Coupon? = null

    fun init(viewBinding: FragmentQuizInstantWinBinding?) {
        this.viewBinding = viewBinding
        // A new view has no coupon view yet.
        addedCouponView = false

        // The coupon card is added only from the finish callbacks below, after the progress
        // animation ends, not directly from the observer.
        this.viewBinding?.logoProgress?.setOnFinishListener(this)

        when (quizInstantWin.getInstantWinType()) {
            InstantWinType.COUPON -> {
                // Inside this observer, this.viewBinding is the field, so the binding of a later
                // init (a new view) gets the updates and the old one is not kept.
                AppRepositories.couponRepository
                    .refreshCouponList(SessionManager.userCardNumber, true)
                    .observeForever { resource ->
                        when (resource.status) {
                            DataResource.Status.LOADING -> {
                                this.viewBinding?.logoProgress?.start()
                                this.viewBinding?.logoProgress?.visibility = View.VISIBLE
                            }
                            // Picks the coupon whose publicPromotionId equals the win's: for a win
                            // with id A and a list [B, A], coupon becomes A. Null data or no match
                            // sets null, which finishedSuccess shows as not found.
                            DataResource.Status.SUCCESS -> {
                                coupon = resource.data?.find { it.publicPromotionId == quizInstantWin.publicPromotionId }
                                this.viewBinding?.logoProgress?.success()
                            }
                            // neutral() ends in finishedNeutral, which always shows the not-found
                            // hint.
                            DataResource.Status.ERROR -> {
                                this.viewBinding?.logoProgress?.neutral()
                            }
                        }
                    }
            }
            InstantWinType.POINTS -> {
                AppRepositories.pointsRepository
                    .getLocalPoints(SessionManager.userCardNumber)
                viewBinding?.ivPrize?.setImageURI(quizInstantWin.image ?: "")
            }
            else -> {
                viewBinding?.ivPrize?.setImageURI(quizInstantWin.image ?: "")
            }
        }
    }

    /**
     * The card is inflated straight into rlPrize (attachToRoot true). The flag is reset by init,
     * so each new view can get one card.
     */
    private fun addCouponView(coupon: Coupon) {
        if (addedCouponView) return
        else addedCouponView = true

        val couponLayoutBinding = DataBindingUtil.inflate<ViewCouponBinding>(
            LayoutInflater.from(viewBinding?.root?.context),
            R.layout.view_coupon,
            viewBinding?.rlPrize,
            true
        )
        // Both lambdas read listener when invoked, so clicks reach whichever fragment is the
        // listener at that time. Button presses go to openCoupon; the trailing lambda opens
        // details by this coupon's id.
        val couponViewModel = CouponViewModel.UnselectableCouponViewModel(
            coupon,
            null,
            { couponButtonView: CouponButton, pageTrackingParameter: PageTrackingParameter? ->
                listener.openCoupon(
                    coupon,
                    couponButtonView,
                    pageTrackingParameter
                )
            }
        ) { listener.showCouponDetails(coupon.publicPromotionId) }
        couponViewModel.init(couponLayoutBinding.root)
        couponLayoutBinding.viewModel = couponViewModel
    }

    fun onClickClose(view: View) {
        listener.close()
    }

    /**
     * buttonDeeplink may be null, and the fragment then just closes the screen.
     */
    fun onClickProceed(view: View) {
        listener.handleDeeplink(quizInstantWin.buttonDeeplink)
    }

    /**
     * Hides the progress and shows the not-found image and text.
     */
    override fun finishedNeutral() {
        viewBinding?.logoProgress?.visibility = View.GONE
        viewBinding?.ivCouponNotFound?.visibility = View.VISIBLE
        viewBinding?.tvCouponNotFound?.visibility = View.VISIBLE
    }

    /**
     * Shows the card when the last load found the coupon; otherwise shows the same not-found hint
     * as finishedNeutral.
     */
    override fun finishedSuccess() {
        viewBinding?.logoProgress?.visibility = View.GONE
        coupon?.let {
            addCouponView(it)
        } ?: run {
            viewBinding?.ivCouponNotFound?.visibility = View.VISIBLE
            viewBinding?.tvCouponNotFound?.visibility = View.VISIBLE
        }
    }

    /**
     * Implemented by QuizInstantWinFragment, which turns these calls into navigation, tracking and
     * coupon activation.
     */
    interface QuizInstantWinFragmentListener {
        fun close()
        fun handleDeeplink(deeplink: String?)
        fun showCouponDetails(publicPromotionId: String)
        fun openCoupon(coupon: Coupon, couponButtonView: CouponButton, pageTrackingParameter: PageTrackingParameter?)
    }
}
