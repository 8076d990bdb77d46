/*
 * Second onboarding tutorial page for a pager, built on the same pattern as the other steps.
 * newInstance attaches an argument bundle, onCreate pulls an optional page tracking parameter out
 * of it, and onCreateView inflates the step-2 data-binding layout and stores the binding. onResume
 * calls the page's resume hook after the framework call.
 */
package de.zennofen.app.ui.onboarding

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentOnboardingTutorialStep2Binding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.views.viewpager.ViewPagerFragmentLifecycle

class OnboardingTutorialStep2Fragment : ViewPagerFragmentLifecycle() {


    //region getter&setter

    override val disabledAutomaticTracking = true
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null

    override var trackingViewName = ""

    //endregion getter&setter

    //region properties

    private var viewBinding: FragmentOnboardingTutorialStep2Binding? = null

    //endregion properties

    //region constructor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The parameter is read differently by platform level: API 33 and up passes the class to
        // getSerializable, while older levels cast the untyped result with as?. A missing bundle,
        // a missing key or a wrong type each ends as null.
        arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(
                    KEY_PAGE_TRACKING_PARAMETER,
                    DCTrackingManager.PageTrackingParameter::class.java
                )
            } else {
                args.getSerializable(KEY_PAGE_TRACKING_PARAMETER) as? DCTrackingManager.PageTrackingParameter
            }
        }.let {
            // The type test also turns a null result into null for the field.
            pageTrackingParameter = if (it is DCTrackingManager.PageTrackingParameter) it else null
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // inflate view
        val localBinding = DataBindingUtil.inflate<FragmentOnboardingTutorialStep2Binding>(
            inflater, R.layout.fragment_onboarding_tutorial_step2, container, false
        )

        viewBinding = localBinding

        return localBinding?.root
    }

    //endregion constructor

    //region Lifecycle

    override fun onPauseFragment() {
    }

    override fun onResumeFragment() {
    }

    override fun onResume() {
        super.onResume()
        onResumeFragment()
    }

    //endregion lifecycle

    companion object {
        /**
         * Bundle key that onCreate reads the tracking parameter from.
         */
        private const val KEY_PAGE_TRACKING_PARAMETER = "KEY_PAGE_TRACKING_PARAMETER"

        //region newInstance

        fun newInstance(): OnboardingTutorialStep2Fragment {
            // Arguments are set right after construction, before the fragment is added, so they
            // are kept when the system recreates the fragment.
            val args = Bundle()
            val fragment = OnboardingTutorialStep2Fragment()
            fragment.arguments = args
            return fragment
        }

        //endregion
    }
}
