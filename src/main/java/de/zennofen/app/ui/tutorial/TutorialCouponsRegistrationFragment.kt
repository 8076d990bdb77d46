/*
 * Shows the coupon-registration tutorial page inside a view pager. onCreate reads the tracking
 * parameter and creates the view model, and onViewCreated binds it and the coupon view. Each
 * resume tracks the page and replays a delayed pop-in of an arrow; pausing hides the arrow so the
 * next replay starts invisible. An underlined text opens an FAQ web view over the tutorial.
 */
package de.zennofen.app.ui.tutorial

import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation

import androidx.databinding.DataBindingUtil

import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentTutorialCouponsRegistrationBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.tracking.DCTrackingManager.PageTrackingParameter
import de.zennofen.app.ui.web.DCWebViewFragment
import de.zennofen.app.views.DCBounceInterpolator
import de.zennofen.app.views.viewpager.ViewPagerFragmentLifecycle

class TutorialCouponsRegistrationFragment : ViewPagerFragmentLifecycle() {

    override var trackingViewName = ""
    /**
     * Automatic tracking is off; the page is tracked by hand in onResumeFragment with
     * pageTrackingParameter.
     */
    override val disabledAutomaticTracking = true
    override var pageTrackingParameter: PageTrackingParameter? = null
    private lateinit var viewModel: TutorialCouponsRegistrationFragmentViewModel
    private var viewBinding: FragmentTutorialCouponsRegistrationBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // as? gives null instead of throwing when the argument is missing or of another type.
        pageTrackingParameter = arguments?.getSerializable(KEY_PAGE_TRACKING_PARAMETER) as? PageTrackingParameter
        viewModel = TutorialCouponsRegistrationFragmentViewModel(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_tutorial_coupons_registration, container, false)
        return viewBinding?.root
    }

    override fun onPauseFragment() {
        viewBinding?.ivArrow?.visibility = View.INVISIBLE
    }


    override fun onResume() {
        super.onResume()
        // A normal lifecycle resume also runs the tracking and the arrow animation, not only the
        // pager callback.
        onResumeFragment()
    }

    override fun onResumeFragment() {
        DCTrackingManager.trackPage(pageTrackingParameter)
        // The animation starts 200 ms after the resume.
        Handler(dcMainLooper).postDelayed({
            val fadeIn = AlphaAnimation(0f, 1f)
            fadeIn.duration = 500

            // This scales from 0 to 1 about the view's centre (0.5 of its own width and height)
            // over 1000 ms; the fade ends at 500 ms.
            val bounceInterpolator = ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            bounceInterpolator.duration = 1000
            bounceInterpolator.interpolator = DCBounceInterpolator(0.1, 20.0)

            bounceInterpolator.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {}
                override fun onAnimationStart(animation: Animation) {
                    // The arrow becomes visible again only when the scale starts, after
                    // onPauseFragment hid it.
                    viewBinding?.ivArrow?.visibility = View.VISIBLE
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })

            // false keeps each child's own interpolator, so the bounce drives only the scale and
            // the fade keeps its default.
            val animation = AnimationSet(false)
            animation.addAnimation(fadeIn)
            animation.addAnimation(bounceInterpolator)
            viewBinding?.ivArrow?.startAnimation(animation)
        }, 200)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.viewModel = viewModel
        viewBinding?.tvMoreInfos?.paintFlags = (Paint.UNDERLINE_TEXT_FLAG)
        viewBinding?.tvMoreInfos?.setOnClickListener {
            DCTrackingManager.trackAction(DCTrackingManager.ptpTutorial5_1, "buttonClick.info")
            val webViewFragment = DCWebViewFragment.newInstance("https://www.zennofen.de/haeufige-fragen/e-coupons?asInline=1", "", "", false, false)
            // The fragment is added rather than replaced, so the tutorial stays underneath. The
            // animations are enter, exit, pop enter and pop exit, so the page slides up on open
            // and down on Back. Nothing happens without an activity.
            activity?.supportFragmentManager?.beginTransaction()?.apply {
                setCustomAnimations(R.anim.slide_from_bottom, R.anim.animate_nothing, R.anim.animate_nothing, R.anim.slide_to_bottom)
                add(R.id.fl_fullscreen_container, webViewFragment, DCWebViewFragment.TAG)
                addToBackStack(DCWebViewFragment.TAG)
                commit()
            }
        }

        viewBinding?.vCoupon?.viewModel = viewModel.couponViewModel
        // !! relies on onCreateView having set the binding, which happens before onViewCreated.
        viewModel.couponViewModel.init(viewBinding!!.vCoupon.root)
    }

    companion object {
        private const val KEY_PAGE_TRACKING_PARAMETER = "KEY_PAGE_TRACKING_PARAMETER"

        /**
         * The parameter goes into the arguments Bundle, which the framework keeps across
         * recreation, so onCreate can read it back.
         */
        fun newInstance(pageTrackingParameter: PageTrackingParameter): TutorialCouponsRegistrationFragment {
            return TutorialCouponsRegistrationFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_PAGE_TRACKING_PARAMETER, pageTrackingParameter)
                }
            }
        }
    }
}
