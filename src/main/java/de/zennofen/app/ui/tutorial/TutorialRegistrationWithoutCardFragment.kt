/*
 * Shows a view-pager tutorial page welcoming users who register without a card. newInstance stores
 * a page tracking parameter in the fragment arguments, and onCreate reads it back, replacing the
 * field's default. Automatic tracking is turned off. Instead, the page is tracked whenever
 * onResumeFragment runs, using whatever parameter onCreate left. Tapping the more-info text tracks
 * an action and pushes a web view onto the full-screen container.
 */
package de.zennofen.app.ui.tutorial

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentTutorialRegisterWithoutCardBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.web.DCWebViewFragment
import de.zennofen.app.views.viewpager.ViewPagerFragmentLifecycle

/**
 * Welcome fragment for registration without a card
 */
class TutorialRegistrationWithoutCardFragment : ViewPagerFragmentLifecycle() {

    companion object {
        private const val KEY_PAGE_TRACKING_PARAMETER = "KEY_PAGE_TRACKING_PARAMETER"

        /**
         * The parameter is stored as a Serializable argument, so it is restored with the fragment
         * when the system recreates it from its arguments.
         */
        fun newInstance(
            pageTrackingParameter: DCTrackingManager.PageTrackingParameter
        ): TutorialRegistrationWithoutCardFragment {
            val args = Bundle()
            args.putSerializable(KEY_PAGE_TRACKING_PARAMETER, pageTrackingParameter)

            val fragment = TutorialRegistrationWithoutCardFragment()
            fragment.arguments = args

            return fragment
        }
    }

    private var viewBinding: FragmentTutorialRegisterWithoutCardBinding? = null

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpTutorialWelcome
    override var trackingViewName: String = ""

    /**
     * Set to true because tracking for this page is done in onResumeFragment below.
     */
    override val disabledAutomaticTracking: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If arguments are null, the whole expression is null, so the default ptpTutorialWelcome
        // is overwritten with null. Below API 33 the safe cast also yields null for a stored value
        // of another type.
        pageTrackingParameter = this.arguments?.let {
            // The typed getSerializable overload exists only from API 33 (TIRAMISU); older
            // versions need the deprecated untyped call plus a cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(
                    KEY_PAGE_TRACKING_PARAMETER,
                    DCTrackingManager.PageTrackingParameter::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                (it.getSerializable(KEY_PAGE_TRACKING_PARAMETER) as? DCTrackingManager.PageTrackingParameter)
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
            R.layout.fragment_tutorial_register_without_card,
            container,
            false
        )
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.tvMoreInfos?.setOnClickListener {
            DCTrackingManager.trackAction(
                pageTrackingParameter,
                "buttonClick.additionalInfos"
            )

            val url =
                "https://www.bonusprogram.example/haeufige-fragen/coupons?asInline=1"
            val webFragment = DCWebViewFragment.newInstance(url, "", "", false, false)

            // The web view is added rather than replaced, so this page stays underneath. The back
            // stack entry lets Back remove the web view, and the last two animations play on that
            // pop.
            activity?.supportFragmentManager?.beginTransaction()?.let {
                it.setCustomAnimations(
                    R.anim.slide_from_right,
                    R.anim.slide_to_left,
                    R.anim.slide_from_left,
                    R.anim.slide_to_right
                )
                it.add(R.id.fl_fullscreen_container, webFragment, DCWebViewFragment.TAG)
                it.addToBackStack(DCWebViewFragment.TAG)
                it.commit()
            }
        }
    }

    // <editor-fold desc="ViewPagerFragmentLifecycle methods">
    override fun onPauseFragment() {
    }

    /**
     * This tracks the page each time the method is called, so repeated calls produce repeated page
     * events.
     */
    override fun onResumeFragment() {
        // Tracking this page
        DCTrackingManager.trackPage(pageTrackingParameter)
    }
    // </editor-fold>
}
