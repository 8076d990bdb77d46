/*
 * Shows the points information screen by binding a fresh MyPointsInfoFragmentViewModel into the
 * fragment_my_points_info layout. onCreateView creates the binding and the view model,
 * onViewCreated observes the view model's points data and copies each loaded value into it, and
 * onDestroyView drops the binding.
 */
package de.zennofen.app.ui.points

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentMyPointsInfoBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment

/**
 * Explains the member's points: redeemable, pending and expiring points of the current card.
 */
class MyPointsInfoFragment : BaseFragment() {

    override var trackingViewName = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpPointsInfo

    private var viewBinding: FragmentMyPointsInfoBinding? = null
    private lateinit var viewModel: MyPointsInfoFragmentViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_points_info, container, false)
        viewModel = MyPointsInfoFragmentViewModel()
        viewBinding?.viewModel = viewModel
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only resources that carry data update the view model; a resource with null data leaves
        // the values already shown. executePendingBindings applies the new values at once instead
        // of on the next frame.
        viewModel.pointsDataObservable.observeLiveData { resource ->
            resource.data?.let {
                viewModel.pointsData = it
                viewModel.pendingStatusPoints = it.sumPreBooked
                viewBinding?.executePendingBindings()
            }
        }
    }

    override fun onDestroyView() {
        // Once this is null, any later call through viewBinding?. does nothing.
        viewBinding = null
        super.onDestroyView()
    }
}
