/*
 * Shows a variant of the tutorial dashboard page with the same flow as TutorialDashboardFragment.
 * newInstance stores a tracking parameter in the arguments, and onCreate restores it.
 * onResumeFragment tracks it and animates an arrow after a short delay, and onPauseFragment hides
 * the arrow. Unlike that fragment, this class does not call onResumeFragment from onResume, so
 * tracking and animation run only when its caller invokes that hook. The more-info tap is tracked
 * with the page's own parameter and slides a web view fragment over the full-screen container.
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
import de.zennofen.app.databinding.FragmentTutorialDashboardWithoutCardBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.web.DCWebViewFragment
import de.zennofen.app.views.DCBounceInterpolator
import de.zennofen.app.views.viewpager.ViewPagerFragmentLifecycle

class TutorialDashboardWithoutCardFragment : ViewPagerFragmentLifecycle() {
    companion object {
        private const val KEY_PAGE_TRACKING_PARAMETER = "KEY_PAGE_TRACKING_PARAMETER"
        /**
         * onCreate reads the value back under the same key, including after the system recreates
         * the fragment.
         */
        fun newInstance(pageTrackingParameter: DCTrackingManager.PageTrackingParameter): TutorialDashboardWithoutCardFragment {
            val bundle = Bundle()
            bundle.putSerializable(KEY_PAGE_TRACKING_PARAMETER, pageTrackingParameter)
            val fragment = TutorialDashboardWithoutCardFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * This default holds only until onCreate, which overwrites it with null when there are no
     * arguments or no stored parameter.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpTutorialHome
    override var trackingViewName: String = ""
    override val disabledAutomaticTracking: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        pageTrackingParameter = arguments?.let {
            // API 33 and later use the typed overload. Older releases cast safely, so a value of
            // another type gives null rather than an exception.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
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
     * This is set in onCreateView and read only with safe calls, so the animation and listener
     * code skips silently when it is null.
     */
    internal var viewBinding: FragmentTutorialDashboardWithoutCardBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate<FragmentTutorialDashboardWithoutCardBinding>(
            inflater,
            R.layout.fragment_tutorial_dashboard_without_card,
            container,
            false
        )

        return viewBinding?.root
    }

    override fun onPauseFragment() {
        // INVISIBLE hides the arrow without releasing its layout space, and the scale-start
        // listener shows it again on the next resume.
        viewBinding?.ivArrow?.visibility = View.INVISIBLE
    }

    /**
     * Tracking happens at once, while the animation starts 200 ms later. The fade then ends at 700
     * ms and the bounce at 1200 ms after this call.
     */
    override fun onResumeFragment() {
        // Track current PageTrackingParameter
        DCTrackingManager.trackPage(pageTrackingParameter)

        // Animate views in this fragment
        Handler(Looper.getMainLooper()).postDelayed({
            val alpha = AlphaAnimation(0f, 1f)
            alpha.setDuration(500)

            // This scales both axes from 0 to full size about the arrow's center, because both
            // pivots are 0.5 relative to the view itself.
            val scale = ScaleAnimation(
                0f,
                1f,
                0f,
                1f,
                Animation.RELATIVE_TO_SELF,
                .5f,
                Animation.RELATIVE_TO_SELF,
                .5f
            )
            scale.setDuration(1000)
            // Only the scale gets the bounce interpolator. The fade keeps its default curve
            // because the set below does not share interpolators.
            scale.setInterpolator(DCBounceInterpolator(0.1, 20.0))

            // The arrow turns visible as the scale begins at size zero, so it appears to grow out
            // of nothing.
            scale.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    viewBinding?.ivArrow?.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation) {
                }

                override fun onAnimationRepeat(animation: Animation) {
                }

            })

            // With false, each child animation keeps its own interpolator and duration inside the
            // set.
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
            // When the binding is null, no click listener is attached.
            this?.tvMoreInfos?.setOnClickListener {
                // Track action
                DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.info")

                // Open WebView
                val webViewFragment: DCWebViewFragment = DCWebViewFragment.newInstance(
                    "https://www.bonus-program.example/haeufige-fragen/coupons?asInline=1", "", "",
                )
                // The transaction adds rather than replaces, so this page stays underneath. Back
                // pops the web view with the reverse slide, and a detached fragment skips the
                // whole chain.
                activity?.supportFragmentManager?.beginTransaction()?.apply {
                    setCustomAnimations(
                        R.anim.slide_from_right,
                        R.anim.slide_to_left,
                        R.anim.slide_from_left,
                        R.anim.slide_to_right
                    )
                }?.add(R.id.fl_fullscreen_container, webViewFragment, DCWebViewFragment.TAG)
                    ?.addToBackStack(DCWebViewFragment.TAG)?.commit()
            }
        }
    }
}
