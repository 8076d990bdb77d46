/*
 * Shows one tutorial pager page whose arrow image is hidden when the page is paused and animates
 * back in after it is resumed. newInstance stores the tracking parameter in the arguments Bundle,
 * and onCreate restores it. onResumeFragment sends it to DCTrackingManager.trackPage, since
 * disabledAutomaticTracking is true. onPauseFragment and onResumeFragment drive the arrow's
 * visibility. The more-info text logs an action and opens a web view fragment on top of the
 * activity's full-screen container, with a back-stack entry.
 */
package de.zennofen.app.ui.tutorial

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentTutorialCouponsBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.web.DCWebViewFragment
import de.zennofen.app.views.DCBounceInterpolator
import de.zennofen.app.views.viewpager.ViewPagerFragmentLifecycle

class TutorialCouponsFragment : ViewPagerFragmentLifecycle() {

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    override var trackingViewName: String = ""
    /**
     * The page is tracked by hand in onResumeFragment instead.
     */
    override val disabledAutomaticTracking = true

    /**
     * Filled in onCreateView; all uses go through ?., so nothing happens while it is null.
     */
    private var viewBinding: FragmentTutorialCouponsBinding? = null

    companion object {

        private const val KEY_PAGE_TRACKING_PARAMETER = "KEY_PAGE_TRACKING_PARAMETER"

        /**
         * Passing the parameter via arguments keeps it across system recreation of the fragment.
         */
        fun newInstance(pageTrackingParameter: DCTrackingManager.PageTrackingParameter): TutorialCouponsFragment {
            val args = Bundle().apply {
                putSerializable(KEY_PAGE_TRACKING_PARAMETER, pageTrackingParameter)
            }
            return TutorialCouponsFragment().apply {
                arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // API 33+ reads with the class-typed overload; below that, as? turns a wrong type into
        // null. Null arguments also produce null for trackPage.
        pageTrackingParameter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(
                KEY_PAGE_TRACKING_PARAMETER,
                DCTrackingManager.PageTrackingParameter::class.java
            )
        } else {
            arguments?.getSerializable(KEY_PAGE_TRACKING_PARAMETER) as? DCTrackingManager.PageTrackingParameter
        } ?: null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // false leaves attaching the root to the fragment manager.
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_tutorial_coupons,
            container,
            false
        )
        return viewBinding?.root
    }

    override fun onPauseFragment() {
        // INVISIBLE rather than GONE, so the layout does not move while the arrow waits for the
        // next resume.
        viewBinding?.ivArrow?.visibility = View.INVISIBLE
    }

    override fun onResumeFragment() {
        // Tracking
        DCTrackingManager.trackPage(pageTrackingParameter)

        // Arrow animation
        Handler(Looper.getMainLooper()).postDelayed({
            // Runs on the main looper 200 ms after resume; the fade lasts 500 ms.
            val fadeInAnimation = AlphaAnimation(0f, 1f)
            fadeInAnimation.duration = 500
            // Grows from zero to full size about its own centre over 1000 ms, shaped by the bounce
            // interpolator below.
            val bounceInAnimation = ScaleAnimation(
                0f,
                1.0f,
                0f,
                1.0f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
            bounceInAnimation.duration = 1000
            bounceInAnimation.interpolator = DCBounceInterpolator(0.1, 20.0)
            // The arrow is made VISIBLE only when the scale starts, reversing the INVISIBLE set in
            // onPauseFragment.
            bounceInAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation) = Unit

                override fun onAnimationStart(animation: Animation) {
                    viewBinding?.ivArrow?.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation) = Unit
            })

            // AnimationSet(false) keeps each child's own interpolator, so the bounce does not also
            // bend the fade.
            val both = AnimationSet(false).apply {
                addAnimation(fadeInAnimation)
                addAnimation(bounceInAnimation)
            }
            viewBinding?.ivArrow?.startAnimation(both)
        }, 200)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Show more information (WebView)
        viewBinding?.tvMoreInfos?.setOnClickListener {
            // Logged with the coupons tutorial constant rather than the instance's
            // pageTrackingParameter.
            DCTrackingManager.trackAction(
                DCTrackingManager.ptpTutorialCoupons,
                "buttonClick.info"
            )

            val url = "https://www.cardprogram.example/haeufige-fragen/coupons?asInline=1"
            val fragment = DCWebViewFragment.newInstance(url, "", "", false, false)
            // The activity's fragment manager places the web view over the whole screen; if
            // activity is null, the ?. chain skips the transaction.
            val transaction = activity?.supportFragmentManager?.beginTransaction()
            // Slide-in and slide-out for showing, plus the reverse pair played on back.
            transaction?.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
            // add, not replace, so this page stays beneath; addToBackStack lets back pop the web
            // view.
            transaction?.add(R.id.fl_fullscreen_container, fragment, DCWebViewFragment.TAG)
            transaction?.addToBackStack(DCWebViewFragment.TAG)
            transaction?.commit()
        }
    }
}
