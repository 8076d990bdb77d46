/*
 * Shows the third tutorial page, a fragment with a static layout whose only behavior is reporting
 * a page view. newInstance puts the tracking parameter into arguments, onCreate reads it back
 * before any view exists, and onResumeFragment forwards it to the tracking manager.
 */
package de.zennofen.app.ui.tutorial

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentTutorialStep3Binding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.tracking.DCTrackingManager.PageTrackingParameter
import de.zennofen.app.views.viewpager.ViewPagerFragmentLifecycle

class TutorialStep3Fragment : ViewPagerFragmentLifecycle() {

    companion object {
        private const val KEY_PAGE_TRACKING_PARAMETER = "KEY_PAGE_TRACKING_PARAMETER"

        /**
         * putSerializable requires the parameter to be Serializable. The arguments bundle carries
         * it across fragment recreation.
         */
        fun newInstance(pageTrackingParameter: PageTrackingParameter): TutorialStep3Fragment {
            val bundle = Bundle()
            bundle.putSerializable(KEY_PAGE_TRACKING_PARAMETER, pageTrackingParameter)
            return TutorialStep3Fragment().apply {
                arguments = bundle
            }
        }
    }

    override var pageTrackingParameter: PageTrackingParameter? = null
    override var trackingViewName: String = ""
    override val disabledAutomaticTracking: Boolean = true

    private var viewBinding: FragmentTutorialStep3Binding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On API 33 and later the class-checked getSerializable is used. Older versions fall back
        // to the untyped call with a safe cast, and a missing key gives null.
        pageTrackingParameter = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(KEY_PAGE_TRACKING_PARAMETER, PageTrackingParameter::class.java)
            } else {
                bundle.getSerializable(KEY_PAGE_TRACKING_PARAMETER) as? PageTrackingParameter
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_tutorial_step3, container, false)
        return viewBinding?.root
    }

    override fun onResumeFragment() {
        DCTrackingManager.trackPage(pageTrackingParameter)
    }

    override fun onPauseFragment() {
    }

}
