/*
 * A tutorial page inside a view pager. newInstance stores a tracking parameter in the arguments,
 * and onCreate reads it back. When the pager reports the page as resumed, it tracks the page and,
 * after a short delay, pops the arrow image in with a fade and a bouncing scale. On pause the
 * arrow is hidden again, so every return to the page replays the animation. Tapping the info text
 * records an action and opens a web view fragment in the fullscreen container. The binding is set
 * in onCreateView and used through safe calls, so callbacks that arrive before inflation do
 * nothing.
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
import de.zennofen.app.databinding.FragmentTutorialOnlineshopsBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.web.DCWebViewFragment
import de.zennofen.app.views.DCBounceInterpolator
import de.zennofen.app.views.viewpager.ViewPagerFragmentLifecycle

class TutorialOnlineShopsFragment: ViewPagerFragmentLifecycle() {

    private var viewBinding: FragmentTutorialOnlineshopsBinding? = null
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null

    /**
     * Automatic tracking is switched off because onResumeFragment calls trackPage itself.
     */
    override val disabledAutomaticTracking = true
    override var trackingViewName = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // From API 33 the typed getSerializable overload is used; older versions use the untyped
        // one with a safe cast. Missing arguments or a value of another type leave the parameter
        // null.
        pageTrackingParameter = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(KEY_PAGE_TRACKING_PARAMETER, DCTrackingManager.PageTrackingParameter::class.java)
            } else {
                it.getSerializable(KEY_PAGE_TRACKING_PARAMETER) as? DCTrackingManager.PageTrackingParameter
            } }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_tutorial_onlineshops, container, false)

        return viewBinding?.root
    }

    override fun onPauseFragment() {
        // Hiding the arrow here means it stays invisible until the next animation's start callback
        // shows it.
        viewBinding?.ivArrow?.visibility = View.INVISIBLE
    }

    override fun onResumeFragment() {
        DCTrackingManager.trackPage(pageTrackingParameter)

        // The main looper is used so that the posted animation runs on the UI thread.
        val h = Handler(Looper.getMainLooper())
        // delay to trigger change animation after fragment animation / transition is finished
        h.postDelayed({
            // The fade lasts 500 ms, so it is complete halfway through the 1000 ms scale.
            val imgFade = AlphaAnimation(0.0f, 1.0f)
            imgFade.duration = 500

            // Both axes grow from 0 to full size, pivoting on the view's own centre (0.5 relative
            // to itself).
            val imgScale = ScaleAnimation(
                0.0f, 1.0f, 0.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            )
            imgScale.duration = 1000
            imgScale.interpolator = DCBounceInterpolator(0.1, 20.0)
            imgScale.setAnimationListener(object : Animation.AnimationListener {
                // This reverses the INVISIBLE set in onPauseFragment, only at the moment the
                // animation actually begins.
                override fun onAnimationStart(animation: Animation) {
                    // this code is executed when the animation starts
                    viewBinding?.ivArrow?.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation) {
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })

            // Passing false means each child keeps its own interpolator, so only the scale uses
            // the bounce interpolator.
            val animationSet = AnimationSet(false)
            animationSet.addAnimation(imgFade)
            animationSet.addAnimation(imgScale)

            viewBinding?.ivArrow?.startAnimation(animationSet)

        }, 200)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs after onCreateView, so the binding is already set when the listener is
        // attached.
        viewBinding?.tvMoreInfos?.setOnClickListener {
            DCTrackingManager.trackAction(
                DCTrackingManager.ptpTutorialOnlineShops,
                "buttonClick.info")
            // A new web view fragment, tagged with its TAG, is passed to fragmentTransaction for
            // the fullscreen container.
            fragmentTransaction(
                DCWebViewFragment.newInstance("https://www.loyaltycard.example/haeufige-fragen/app/punkten-bei-online-shops?asInline=1","","", false,
                    false
                ),
                DCWebViewFragment.TAG, R.id.fl_fullscreen_container)
        }
    }

    companion object {
        private const val KEY_PAGE_TRACKING_PARAMETER = "KEY_PAGE_TRACKING_PARAMETER"

        /**
         * Putting the parameter in the arguments lets onCreate read it under the same key,
         * including after the fragment is recreated.
         */
        fun newInstance(pageTrackingParameter: DCTrackingManager.PageTrackingParameter): TutorialOnlineShopsFragment {
            return TutorialOnlineShopsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_PAGE_TRACKING_PARAMETER, pageTrackingParameter)
                }
            }
        }
    }
}
