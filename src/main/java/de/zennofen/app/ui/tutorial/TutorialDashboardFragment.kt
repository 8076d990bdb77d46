/*
 * Shows one tutorial page inside a view pager. It tracks the page parameter handed to newInstance,
 * inflates the dashboard layout and animates an arrow each time the page becomes visible.
 * newInstance writes the parameter into the arguments bundle, and onCreate reads it back.
 * onResumeFragment sends it to DCTrackingManager before scheduling the arrow animation, and
 * onPauseFragment hides the arrow again so the next resume can pop it in from nothing. A tap on
 * the more-info text tracks an action and slides a web view fragment over the full-screen
 * container.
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
import de.zennofen.app.databinding.FragmentTutorialDashboardBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.web.DCWebViewFragment
import de.zennofen.app.views.DCBounceInterpolator
import de.zennofen.app.views.viewpager.ViewPagerFragmentLifecycle

class TutorialDashboardFragment: ViewPagerFragmentLifecycle() {
    companion object {
        private const val KEY_PAGE_TRACKING_PARAMETER = "KEY_PAGE_TRACKING_PARAMETER"
        /**
         * The parameter is kept in the arguments as a Serializable, so a fragment the system
         * recreates gets the same value back in onCreate under the same key.
         */
        fun newInstance(pageTrackingParameter: DCTrackingManager.PageTrackingParameter): TutorialDashboardFragment {
            val bundle = Bundle()
            bundle.putSerializable(KEY_PAGE_TRACKING_PARAMETER, pageTrackingParameter)
            val fragment = TutorialDashboardFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    override var trackingViewName: String = ""
    override val disabledAutomaticTracking: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // On API 33 and later the typed getSerializable overload is used. Older releases use
            // the untyped call with a safe cast, which gives null instead of throwing if another
            // type is stored. Without arguments the field keeps its null default.
            pageTrackingParameter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(
                    KEY_PAGE_TRACKING_PARAMETER,
                    DCTrackingManager.PageTrackingParameter::class.java
                )
            } else {
                it.getSerializable(KEY_PAGE_TRACKING_PARAMETER) as? DCTrackingManager.PageTrackingParameter
            }
        }
    }

    /**
     * This is assigned in onCreateView and always read with safe calls, so delayed or late
     * callbacks do nothing when it is null.
     */
    internal var viewBinding: FragmentTutorialDashboardBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate<FragmentTutorialDashboardBinding>(
            inflater,
            R.layout.fragment_tutorial_dashboard,
            container,
            false
        )
        return viewBinding?.root
    }

    override fun onPauseFragment() {
        // INVISIBLE rather than GONE keeps the arrow's layout space, so the surrounding views do
        // not shift when it reappears.
        viewBinding?.ivArrow?.visibility = View.INVISIBLE
    }

    override fun onResume() {
        super.onResume()

        // Resuming the fragment itself also triggers page tracking and the arrow animation.
        onResumeFragment()
    }

    /**
     * With the 200 ms post delay, the fade runs from 200 to 700 ms after this call and the
     * bouncing scale from 200 to 1200 ms.
     */
    override fun onResumeFragment() {
        // Track current PageTrackingParameter
        DCTrackingManager.trackPage(pageTrackingParameter)

        // Animate views in this fragment
        Handler(Looper.getMainLooper()).postDelayed({
            val alpha = AlphaAnimation(0f, 1f)
            alpha.setDuration(500)

            // The pivot is half of the arrow's own width and height, so a 48-pixel-wide arrow
            // grows outward from pixel 24.
            val scale = ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f)
            scale.setDuration(1000)
            scale.setInterpolator(DCBounceInterpolator(0.1, 20.0))

            // The arrow, hidden by onPauseFragment, becomes visible only when the scale starts, so
            // it is never seen at full size before growing.
            scale.setAnimationListener(object: Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    viewBinding?.ivArrow?.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation) {
                }

                override fun onAnimationRepeat(animation: Animation) {
                }

            })

            // Passing false lets each child keep its own interpolator, so only the scale bounces
            // while the fade uses its default.
            val animation = AnimationSet(false)
            animation.addAnimation(alpha)
            animation.addAnimation(scale)
            viewBinding?.ivArrow?.startAnimation(animation)
        }, 200)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            // The tap is tracked under ptpTutorialHome, not under the parameter passed to
            // newInstance.
            this?.tvMoreInfos?.setOnClickListener {
                // Track action
                DCTrackingManager.trackAction(DCTrackingManager.ptpTutorialHome, "buttonClick.info")

                // Open WebView
                val webViewFragment: DCWebViewFragment = DCWebViewFragment.newInstance("https://www.bonus-program.example/haeufige-fragen/coupons?asInline=1", "", "")
                // add keeps this fragment underneath the web view, and the back stack entry lets
                // Back remove it with the reverse slide. Nothing happens if the fragment has no
                // activity.
                activity?.supportFragmentManager?.beginTransaction()?.apply { setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right) }?.add(R.id.fl_fullscreen_container, webViewFragment, DCWebViewFragment.TAG)?.addToBackStack(DCWebViewFragment.TAG)?.commit()
            }
        }
    }
}
