/*
 * A tutorial page that shows an animated arrow each time its pager page becomes active. Page
 * tracking is sent manually on each resume instead of automatically. The tracking parameter
 * travels through the fragment arguments: `newInstance` stores it and `onCreate` reads it back.
 * Pausing hides the arrow so that the next resume can replay its appearance from hidden.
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
import de.zennofen.app.databinding.FragmentTutorialToolbarBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.tracking.DCTrackingManager.PageTrackingParameter
import de.zennofen.app.views.DCBounceInterpolator
import de.zennofen.app.views.viewpager.ViewPagerFragmentLifecycle

class TutorialToolbarFragment : ViewPagerFragmentLifecycle() {

    private val KEY_PAGE_TRACKING_PARAMETER: String = "KEY_PAGE_TRACKING_PARAMETER"

    // Tracking params
    override var trackingViewName: String = ""
    override var pageTrackingParameter: PageTrackingParameter? = null
    /**
     * Automatic tracking is off because `onResumeFragment` calls `trackPage` itself each time the
     * page is shown.
     */
    override val disabledAutomaticTracking = true

    internal var viewBinding: FragmentTutorialToolbarBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 33 and above the typed `getSerializable` is used. Below that the deprecated call
        // is cast with `as?`, so a value of another type yields null. Missing arguments also leave
        // the parameter null.
        pageTrackingParameter = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(KEY_PAGE_TRACKING_PARAMETER, PageTrackingParameter::class.java)
            } else {
                @Suppress("DEPRECATION") it.getSerializable(KEY_PAGE_TRACKING_PARAMETER) as? PageTrackingParameter
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_tutorial_toolbar, container, false
        )
        return viewBinding?.root
    }

    override fun onPauseFragment() {
        // Resets the arrow so the next resume starts with it hidden, until the bounce animation
        // makes it visible again.
        viewBinding?.ivArrow?.visibility = View.INVISIBLE
    }

    override fun onResumeFragment() {
        DCTrackingManager.trackPage(pageTrackingParameter)
        // The animation starts 200 ms after the page resumes. The binding is read inside the
        // delayed block, so a null binding at that point skips the animation.
        Handler(Looper.getMainLooper()).postDelayed({
            val fadeInAnimation = AlphaAnimation(0f, 1f).apply {
                duration = 500L
            }

            // The arrow scales from 0 to full size around its own centre (pivot 0.5, 0.5 relative
            // to itself) over 1000 ms. The fade-in over the same start runs for 500 ms.
            val bounceAnimation = ScaleAnimation(
                0f, 1f, 0f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                duration = 1000L
                interpolator = DCBounceInterpolator(0.1, 20.0)
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationEnd(animation: Animation) = Unit
                    override fun onAnimationRepeat(animation: Animation) = Unit
                    override fun onAnimationStart(animation: Animation) {
                        viewBinding?.ivArrow?.visibility = View.VISIBLE
                    }
                })
            }

            // Passing false to `AnimationSet` lets each animation keep its own interpolator, so
            // only the scale bounces while the fade stays linear.
            val animationSet = AnimationSet(false).apply {
                addAnimation(fadeInAnimation)
                addAnimation(bounceAnimation)
            }

            viewBinding?.ivArrow?.startAnimation(animationSet)
        }, 200)
    }

    companion object {

        fun newInstance(pageTrackingParameter: PageTrackingParameter): TutorialToolbarFragment {
            val bundle = Bundle()
            // The literal must match `KEY_PAGE_TRACKING_PARAMETER`, which `onCreate` reads, or the
            // parameter will come back as null.
            bundle.putSerializable("KEY_PAGE_TRACKING_PARAMETER", pageTrackingParameter)
            val fragment = TutorialToolbarFragment()
            fragment.arguments = bundle
            return fragment
        }

    }
}
