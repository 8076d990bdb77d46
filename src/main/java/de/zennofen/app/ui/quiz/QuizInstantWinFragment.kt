/*
 * Shows a quiz instant win full-screen. The win object comes from the fragment arguments and goes
 * to a QuizInstantWinFragmentViewModel, which fills the data-bound layout. The fragment is the
 * view model's listener: close, proceed, coupon and coupon-detail actions come back here. It turns
 * them into tracking calls, back-stack pops, deeplink handling or coupon activation through
 * CouponsBaseFragment. onCreate must run first, because it reads the argument and builds the view
 * model that onViewCreated binds to the view.
 */
package de.zennofen.app.ui.quiz

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentQuizInstantWinBinding
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.coupons.CouponStatus
import de.zennofen.app.repositories.quiz.models.QuizInstantWin
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.tracking.DCTrackingManager.PageTrackingParameter
import de.zennofen.app.ui.coupons.CouponAdapter
import de.zennofen.app.ui.coupons.CouponsBaseFragment
import de.zennofen.app.ui.coupons.events.ActivateCouponEvent
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.views.couponbutton.CouponButton

class QuizInstantWinFragment : CouponsBaseFragment(), CouponAdapter.CouponAdapterListener,
    QuizInstantWinFragmentViewModel.QuizInstantWinFragmentListener {

    private lateinit var viewModel: QuizInstantWinFragmentViewModel
    private lateinit var quizInstantWin: QuizInstantWin
    private var viewBinding: FragmentQuizInstantWinBinding? = null

    companion object {
        val TAG = QuizInstantWinFragment::class.java.canonicalName
        private const val KEY_QUIZ_INSTANT_WIN = "KEY_QUIZ_INSTANT_WIN"

        /**
         * The win is stored as a Serializable under KEY_QUIZ_INSTANT_WIN, and onCreate reads it
         * back under the same key, so the fragment has to be created here.
         */
        fun newInstance(quizInstantWin: QuizInstantWin): QuizInstantWinFragment = QuizInstantWinFragment().apply {
            arguments = Bundle().apply {
                putSerializable(KEY_QUIZ_INSTANT_WIN, quizInstantWin)
            }
        }
    }

    override var pageTrackingParameter: PageTrackingParameter? = null
    override var trackingViewName = ""
    override val frameLayoutID = R.id.fl_fullscreen_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From API 33 the typed getSerializable overload is used; older versions use the untyped
        // one with a safe cast. The !! throws a NullPointerException when the arguments are
        // missing or hold no QuizInstantWin.
        quizInstantWin = arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(
                    KEY_QUIZ_INSTANT_WIN,
                    QuizInstantWin::class.java
                )
            } else {
                getSerializable(KEY_QUIZ_INSTANT_WIN) as? QuizInstantWin
            }
        }!!
        // The view model takes constructor arguments, so it needs its own factory. The provider
        // runs this factory only when no instance exists yet for this fragment; an instance kept
        // over a configuration change gets this fragment as its listener below. trackingViewName
        // is still empty when it is passed.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {

            // The unchecked cast holds because this provider is only asked for
            // QuizInstantWinFragmentViewModel.
            override fun <T : ViewModel> create(modelClass: Class<T>) =
                QuizInstantWinFragmentViewModel(this@QuizInstantWinFragment, quizInstantWin, trackingViewName) as T
        })[QuizInstantWinFragmentViewModel::class.java]
        viewModel.listener = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        viewBinding = DataBindingUtil.inflate<FragmentQuizInstantWinBinding>(
            inflater,
            R.layout.fragment_quiz_instant_win,
            container,
            false
        )
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout gets the view model before init. init runs again for every new view, so a
        // re-created view gets its own binding filled.
        viewBinding?.viewModel = viewModel
        viewModel.init(viewBinding)

        // Event subscriptions get viewLifecycleOwner, so they are tied to this view's lifecycle
        // rather than to the fragment's.
        subscribeEvents(viewLifecycleOwner)
    }

    /**
     * Tracked as the positive button. With a deeplink, DeeplinkHandler navigates; a null deeplink
     * just pops this screen off the back stack.
     */
    override fun handleDeeplink(deeplink: String?) {
        DCTrackingManager.trackAction(DCTrackingManager.ptpQuizOverview, "buttonClick.positive")
        if (deeplink != null) DeeplinkHandler.handle(activity, deeplink)
        else activity?.supportFragmentManager?.popBackStack()
    }

    /**
     * Coupon details open tracked under the quiz overview page parameter.
     */
    override fun showCouponDetails(publicPromotionId: String) {
        addCouponDetails(publicPromotionId, DCTrackingManager.ptpQuizOverview)
    }

    /**
     * Tracked as the negative button, then this screen is popped off the back stack.
     */
    override fun close() {
        DCTrackingManager.trackAction(DCTrackingManager.ptpQuizOverview, "buttonClick.negative")
        activity?.supportFragmentManager?.popBackStack()
    }

    /**
     * A coupon with status NRG goes to activateCoupon directly. Any other status is wrapped in an
     * ActivateCouponEvent, and both handlers are inherited from CouponsBaseFragment.
     */
    override fun openCoupon(
        coupon: Coupon,
        couponButtonView: CouponButton,
        pageTrackingParameter: PageTrackingParameter?
    ) {
        if(coupon.status == CouponStatus.NRG) activateCoupon(coupon, couponButtonView, pageTrackingParameter)
        else activateCouponEvent(ActivateCouponEvent(coupon, couponButtonView, pageTrackingParameter))
    }

    /**
     * Uses the same status branching as openCoupon.
     */
    override fun doActivateCoupon(
        coupon: Coupon,
        couponButtonView: CouponButton,
        pageTrackingParameter: PageTrackingParameter?
    ) {
        if(coupon.status == CouponStatus.NRG) activateCoupon(coupon, couponButtonView, pageTrackingParameter)
        else activateCouponEvent(ActivateCouponEvent(coupon, couponButtonView, pageTrackingParameter))
    }
}
