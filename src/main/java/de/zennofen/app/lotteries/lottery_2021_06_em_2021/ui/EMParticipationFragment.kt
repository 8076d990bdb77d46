/*
 * Shows participation information for the EM 2021 lottery as a screen on the activity's back
 * stack. Both the close icon and the pulsing Next button pop that back stack. They differ only in
 * the action label sent to DCTrackingManager with this screen's page parameter.
 */
package de.zennofen.app.lotteries.lottery_2021_06_em_2021.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentEm2021ParticipationBinding
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment

/**
 * Participation information for the EM 2021 lottery.
 */
class EMParticipationFragment : BaseFragment() {

    companion object {
        /**
         * Holds the fully qualified class name.
         */
        val TAG: String = EMParticipationFragment::class.java.name
    }

    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpEm2021ChanceDialog

    private var viewBinding: FragmentEm2021ParticipationBinding? = null

    val frameLayoutID: Int = R.id.fl_container

    //*** LIFECYCLE ***//

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_em2021_participation, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Close button
        viewBinding?.ivClose?.setOnClickListener {
            // The action is tracked before popping, while this fragment's page parameter still
            // applies.
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.negative")
            // If the fragment is no longer attached to an activity, the safe calls make the tap do
            // nothing beyond tracking.
            activity?.supportFragmentManager?.popBackStack()
        }

        // The pulse starts as soon as the view exists and needs no delay.
        viewBinding?.btnNext?.let { it.pulseAnimation()?.start() }
        viewBinding?.btnNext?.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.positive")
            activity?.supportFragmentManager?.popBackStack()
        }
    }
}
