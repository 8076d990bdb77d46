/*
 * Shows the second tutorial page as a fragment that only inflates its layout and reports a page
 * view. The tracking parameter is passed in through newInstance, kept in the arguments bundle,
 * read in onCreate, and sent to the tracking manager whenever onResumeFragment runs.
 */
package de.zennofen.app.ui.tutorial

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentTutorialStep2Binding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.tracking.DCTrackingManager.PageTrackingParameter
import de.zennofen.app.views.viewpager.ViewPagerFragmentLifecycle

class TutorialStep2Fragment : ViewPagerFragmentLifecycle() {

    companion object {
        private const val KEY_PAGE_TRACKING_PARAMETER = "KEY_PAGE_TRACKING_PARAMETER"

        fun newInstance(pageTrackingParameter: PageTrackingParameter): TutorialStep2Fragment {
            val bundle = Bundle()
            bundle.putSerializable(KEY_PAGE_TRACKING_PARAMETER, pageTrackingParameter)
            return TutorialStep2Fragment().apply {
                arguments = bundle
            }
        }
    }

    override var pageTrackingParameter: PageTrackingParameter? = null
    override var trackingViewName: String = ""
    /**
     * Set to true, so this page is reported through the explicit trackPage call in
     * onResumeFragment.
     */
    override val disabledAutomaticTracking: Boolean = true

    private var viewBinding: FragmentTutorialStep2Binding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is left null when there are no arguments. Before API 33, a value of another type
        // also gives null because of the safe cast.
        pageTrackingParameter = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(KEY_PAGE_TRACKING_PARAMETER, PageTrackingParameter::class.java)
            } else {
                bundle.getSerializable(KEY_PAGE_TRACKING_PARAMETER) as? PageTrackingParameter
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_tutorial_step2, container, false)
        return viewBinding?.root
    }

    /**
     * Only this call reports the page. onPauseFragment is empty, so nothing is sent when the page
     * is hidden.
     */
    override fun onResumeFragment() {
        DCTrackingManager.trackPage(pageTrackingParameter)
    }

    override fun onPauseFragment() {
    }

}
