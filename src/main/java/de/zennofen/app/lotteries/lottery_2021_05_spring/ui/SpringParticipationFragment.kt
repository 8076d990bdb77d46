/*
 * Shows the spring campaign's participation screen, and both its close icon and its next button
 * pop the activity's back stack to remove it again. Apart from its binding it holds no state, and
 * it has no page tracking parameter or view name.
 */
package de.zennofen.app.lotteries.lottery_2021_05_spring.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentSpringParticipationBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment

/**
 * Shown over the overview once the member has joined the campaign; close and next take it away.
 */
class SpringParticipationFragment : BaseFragment() {

    companion object {
        /**
         * The fully qualified class name, here
         * de.zennofen.app.lotteries.lottery_2021_05_spring.ui.SpringParticipationFragment.
         */
        val TAG: String = SpringParticipationFragment::class.java.name
    }

    private var viewBinding: FragmentSpringParticipationBinding? = null

    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_spring_participation, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // popBackStack reverts the top back stack entry, so this closes the screen only when its
        // transaction was the last one added.
        viewBinding?.ivClose?.setOnClickListener { activity?.supportFragmentManager?.popBackStack() }
        viewBinding?.btnNext?.setOnClickListener { activity?.supportFragmentManager?.popBackStack() }
    }
}
