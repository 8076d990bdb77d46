/*
 * A static tutorial page shown in a view pager, with no animation or click handling. newInstance
 * puts a page tracking parameter into the arguments bundle. onCreate reads it back, using the
 * typed getSerializable overload from API 33 and a safe cast before that, so a missing or
 * mismatched value leaves it null. onCreateView inflates the data-binding layout. Each time the
 * pager reports the page as resumed, the page is tracked with that parameter.
 */
package de.zennofen.app.ui.tutorial

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil

import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentTutorialPushInfoBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.views.viewpager.ViewPagerFragmentLifecycle

class TutorialPushInfoFragment: ViewPagerFragmentLifecycle() {

    private var viewBinding: FragmentTutorialPushInfoBinding? = null
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null

    /**
     * Automatic tracking is disabled because onResumeFragment sends the page event itself.
     */
    override val disabledAutomaticTracking = true
    override var trackingViewName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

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

        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_tutorial_push_info, container, false)

        return viewBinding?.root
    }

    /**
     * Nothing needs resetting when the page is left.
     */
    override fun onPauseFragment() {
    }

    override fun onResumeFragment() {
        // A null parameter is passed through unchanged when the arguments lacked one.
        DCTrackingManager.trackPage(pageTrackingParameter)
    }

    companion object {
        /**
         * The fully qualified class name, usable as a fragment tag.
         */
        val TAG = TutorialPushInfoFragment::class.java.name
        private const val KEY_PAGE_TRACKING_PARAMETER = "KEY_PAGE_TRACKING_PARAMETER"

        /**
         * This is the intended way to create the page, since onCreate reads the parameter only
         * from these arguments.
         */
        fun newInstance(pageTrackingParameter: DCTrackingManager.PageTrackingParameter): TutorialPushInfoFragment {
            return TutorialPushInfoFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_PAGE_TRACKING_PARAMETER, pageTrackingParameter)
                }
            }
        }
    }
}
