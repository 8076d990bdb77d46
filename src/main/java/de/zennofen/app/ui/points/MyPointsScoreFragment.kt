/*
 * Lists the member's bookings in a RecyclerView fed by a PointsDetailAdapter, which is filled from
 * the view model's points observable. The adapter starts empty in onViewCreated. Each successful
 * resource with data stores the bookings in the view model and passes the adapter both the raw
 * bookings and the view model's getBookingList() result. Automatic tracking is off, so onResume
 * tracks the page only after setTrackPage(true).
 */
package de.zennofen.app.ui.points

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentMyPointsScoreBinding
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment

/**
 * The member's bookings, newest first, from the points data of the current card. The activity
 * tracks its first page itself; a score page shown again from the info page tracks itself once
 * setTrackPage(true) was called.
 */
class MyPointsScoreFragment : BaseFragment() {

    override var trackingViewName = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpPoints
    override val disabledAutomaticTracking: Boolean = true

    /**
     * False by default, so onResume tracks nothing unless setTrackPage(true) was called before the
     * fragment resumes.
     */
    private var trackPage = false
    private var viewBinding: FragmentMyPointsScoreBinding? = null
    private lateinit var viewModel: MyPointsScoreFragmentViewModel
    private var adapter: PointsDetailAdapter? = null

    fun setTrackPage(trackPage: Boolean) {
        this.trackPage = trackPage
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_points_score, container, false)
        viewModel = MyPointsScoreFragmentViewModel()
        viewBinding?.viewModel = viewModel
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is built with empty lists so the RecyclerView has an adapter before any data
        // arrives; the observer below fills it.
        val pointsAdapter = PointsDetailAdapter(requireContext(), listOf(), listOf())
        adapter = pointsAdapter
        viewBinding?.rvPointsScore?.layoutManager = LinearLayoutManager(requireContext())
        viewBinding?.rvPointsScore?.adapter = pointsAdapter

        viewModel.pointsDataObservable.observeLiveData { resource ->
            val pointsData = resource.data
            // Loading and error resources, and successes without data, leave the list as it is.
            if (resource.status == DataResource.Status.SUCCESS && pointsData != null) {
                viewModel.pointsBookingList = pointsData.bookings
                pointsAdapter.updatePointsBookingList(pointsData.bookings)
                pointsAdapter.updateBookingList(viewModel.getBookingList())
                viewBinding?.executePendingBindings()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (trackPage) DCTrackingManager.trackPage(pageTrackingParameter)
    }

    override fun onDestroyView() {
        viewBinding = null
        super.onDestroyView()
    }

    /** Scrolls the bookings back to the newest one. */
    fun scrollTopTop() {
        // Does nothing after onDestroyView, because viewBinding is null then.
        viewBinding?.rvPointsScore?.smoothScrollToPosition(0)
    }
}
