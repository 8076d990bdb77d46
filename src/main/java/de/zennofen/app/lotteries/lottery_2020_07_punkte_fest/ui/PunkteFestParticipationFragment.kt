/*
 * Shows a full-screen participation notice for the points lottery and lets the user leave it.
 * onCreate builds the view model, and onCreateView inflates the data-binding layout. onViewCreated
 * then hands the view model to the binding and wires both the close icon and the pulsing next
 * button to pop the activity's back stack, so either tap returns to the previous screen.
 */
package de.zennofen.app.lotteries.lottery_2020_07_punkte_fest.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentPunkteFestParticipationBinding
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment

class PunkteFestParticipationFragment : BaseFragment() {

    companion object {
        /**
         * The fully qualified class name, fixed for the class.
         */
        val TAG: String = PunkteFestParticipationFragment::class.java.name
    }

    val frameLayoutID = R.id.fl_container

    /**
     * Set in onCreateView; every later access uses safe calls, so a missing binding turns the
     * setup steps into no-ops.
     */
    private var viewBinding: FragmentPunkteFestParticipationBinding? = null
    private lateinit var viewModel: PunkteFestParticipationFragmentViewModel

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null

    override var trackingViewName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = PunkteFestParticipationFragmentViewModel()
        trackingViewName = ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_punkte_fest_participation, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.viewModel = viewModel
        viewBinding?.ivClose?.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }
        viewBinding?.btnNext?.pulseAnimation()?.start()
        viewBinding?.btnNext?.setOnClickListener {
			activity?.supportFragmentManager?.popBackStack()
        }
    }
}
