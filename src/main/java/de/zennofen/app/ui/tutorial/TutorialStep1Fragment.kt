/*
 * Shows the first tutorial page as a fragment whose page tracking parameter travels through its
 * arguments bundle. newInstance stores the parameter, onCreate restores it, and onResumeFragment
 * reports it to the tracking manager. The page also reports itself from the framework's own
 * onResume callback.
 */
package de.zennofen.app.ui.tutorial

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentTutorialStep1Binding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.tracking.DCTrackingManager.PageTrackingParameter
import de.zennofen.app.views.viewpager.ViewPagerFragmentLifecycle

class TutorialStep1Fragment : ViewPagerFragmentLifecycle() {

    companion object {
        private const val KEY_PAGE_TRACKING_PARAMETER = "KEY_PAGE_TRACKING_PARAMETER"

        /**
         * Storing the parameter in arguments lets it survive when the framework recreates the
         * fragment.
         */
        fun newInstance(pageTrackingParameter: PageTrackingParameter): TutorialStep1Fragment {
            val bundle = Bundle()
            bundle.putSerializable(KEY_PAGE_TRACKING_PARAMETER, pageTrackingParameter)
            return TutorialStep1Fragment().apply {
                arguments = bundle
            }
        }
    }

    override var pageTrackingParameter: PageTrackingParameter? = null
    override var trackingViewName: String = ""
    override val disabledAutomaticTracking: Boolean = true

    private var viewBinding: FragmentTutorialStep1Binding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is null when arguments are absent or hold no PageTrackingParameter. The SDK check
        // uses the typed getSerializable from API 33 and the cast-based call before that.
        pageTrackingParameter = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(KEY_PAGE_TRACKING_PARAMETER, PageTrackingParameter::class.java)
            } else {
                bundle.getSerializable(KEY_PAGE_TRACKING_PARAMETER) as? PageTrackingParameter
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_tutorial_step1, container, false)
        return viewBinding?.root
    }

    /**
     * Calling onResumeFragment here sends the page to tracking each time this fragment resumes,
     * apart from any other caller of onResumeFragment.
     */
    override fun onResume() {
        super.onResume()
        onResumeFragment()
    }

    override fun onResumeFragment() {
        DCTrackingManager.trackPage(pageTrackingParameter)
    }

    override fun onPauseFragment() {
    }

}
