/*
 * Shows one tutorial pager page whose arrow image is hidden when the page is paused and fades and
 * bounce-scales back in shortly after the page is resumed. The page tracking parameter goes from
 * newInstance into the arguments Bundle and is read back in onCreate. Each onResumeFragment then
 * sends it to DCTrackingManager.trackPage, because disabledAutomaticTracking is true. The arrow is
 * driven by the onPauseFragment and onResumeFragment hooks. Tapping the more-info text records an
 * action and slides a web view fragment over the activity's full-screen container.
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
import de.zennofen.app.databinding.FragmentTutorialBonusshopBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.web.DCWebViewFragment
import de.zennofen.app.views.DCBounceInterpolator
import de.zennofen.app.views.viewpager.ViewPagerFragmentLifecycle

class TutorialBonusShopFragment : ViewPagerFragmentLifecycle() {

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    override var trackingViewName: String = ""
    /**
     * True here, and the page is instead tracked explicitly in onResumeFragment.
     */
    override val disabledAutomaticTracking = true

    /**
     * Set in onCreateView; every access is null-safe, so calls made while it is null do nothing.
     */
    private var viewBinding: FragmentTutorialBonusshopBinding? = null

    companion object {

        private const val KEY_PAGE_TRACKING_PARAMETER = "KEY_PAGE_TRACKING_PARAMETER"

        /**
         * The parameter goes into the arguments Bundle rather than a constructor, so it survives
         * when the system recreates the fragment.
         */
        fun newInstance(pageTrackingParameter: DCTrackingManager.PageTrackingParameter): TutorialBonusShopFragment {
            val args = Bundle().apply {
                putSerializable(KEY_PAGE_TRACKING_PARAMETER, pageTrackingParameter)
            }
            return TutorialBonusShopFragment().apply {
                arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // API 33 and later use the typed overload; older versions cast with as?, which yields null
        // instead of throwing on another type. Missing arguments also give null, so trackPage may
        // receive null.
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
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_tutorial_bonusshop,
            container,
            false
        )
        return viewBinding?.root
    }

    override fun onPauseFragment() {
        // INVISIBLE keeps the arrow's layout space, so the page does not shift; it stays hidden
        // until the next resume animation starts.
        viewBinding?.ivArrow?.visibility = View.INVISIBLE
    }

    override fun onResumeFragment() {
        // Tracking
        DCTrackingManager.trackPage(pageTrackingParameter)

        // Arrow animation
        Handler(Looper.getMainLooper()).postDelayed({
            // The whole animation is posted to the main thread and starts 200 ms after the page is
            // resumed.
            val fadeInAnimation = AlphaAnimation(0f, 1f)
            fadeInAnimation.duration = 500
            // Scales from 0 to full size around the view's own centre (0.5, 0.5 relative to self),
            // running 1000 ms against the fade's 500 ms.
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
            // Making the arrow VISIBLE on start undoes the INVISIBLE from onPauseFragment; without
            // it the set would run on a hidden view.
            bounceInAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation) = Unit

                override fun onAnimationStart(animation: Animation) {
                    viewBinding?.ivArrow?.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation) = Unit
            })

            // With false, each child keeps its own interpolator, so the bounce applies only to the
            // scale while the fade finishes at 500 ms.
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
            // The action is logged under the bonus shop tutorial constant, not this instance's
            // pageTrackingParameter.
            DCTrackingManager.trackAction(
                DCTrackingManager.ptpTutorialBonusshop,
                "buttonClick.info"
            )

            val url = "https://www.cardprogram.example/haeufige-fragen/punkte-einloesen?asInline=1"
            val fragment = DCWebViewFragment.newInstance(url, "", "", false, false)
            // Uses the activity's fragment manager so the web view covers the full-screen
            // container, not just this page; with no activity every transaction call is skipped.
            val transaction = activity?.supportFragmentManager?.beginTransaction()
            // Enter and exit slides for opening, then the pop-enter and pop-exit pair used when
            // back removes it.
            transaction?.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
            // add keeps the tutorial underneath, and the back-stack entry lets back remove the web
            // view again.
            transaction?.add(R.id.fl_fullscreen_container, fragment, DCWebViewFragment.TAG)
            transaction?.addToBackStack(DCWebViewFragment.TAG)
            transaction?.commit()
        }
    }
}
