/*
 * Shows stores on a Google MapView and forwards the view's lifecycle to it. onCreate builds
 * StoreFinderMapFragmentViewModel with this fragment as its listener. onViewCreated tracks the
 * page, binds the view model, creates the MapView, passes the GoogleMap to setUpMap once it is
 * ready, and sends each StoreManager.lastMapLocationObserve value to viewModel.refresh. Automatic
 * tracking is switched off, so the only page track is the explicit call in onViewCreated.
 */
package de.zennofen.app.ui.storefinder

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentStoreFinderMapBinding
import de.zennofen.app.repositories.dc.repositories.stores.StoreManager
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment

class StoreFinderMapFragment : BaseFragment(), StoreFinderMapFragmentViewModel.StoreFinderFragmentListener {

    companion object {
        val TAG: String? = StoreFinderMapFragment::class.java.canonicalName
    }

    lateinit var viewModel: StoreFinderMapFragmentViewModel
    private var viewBinding: FragmentStoreFinderMapBinding? = null
    private var mapView: MapView? = null
    override var trackingViewName = ""
    override val disabledAutomaticTracking: Boolean = true
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpStoreFinderMap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = StoreFinderMapFragmentViewModel(requireContext(), requireActivity() as StoreFinderActivity, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_finder_map, container, false)
        return viewBinding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroyView runs first and clears mapView, so this call normally finds null and does
        // nothing.
        mapView?.onDestroy()
    }

    override fun onDestroyView() {
        // The map is destroyed before super, and the reference is dropped so that a recreated view
        // gets a fresh MapView instead of the old one.
        mapView?.onDestroy()
        mapView = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    /**
     * Called by the view model through StoreFinderFragmentListener. Only the yes button acts,
     * opening the location settings through baseActivity, which is looked up again at click time.
     * Nothing is shown if baseActivity is null.
     */
    override fun openLocationSettings() {
        baseActivity?.let { activity ->
            activity.showAlertDialog(
                R.string.location_dialog_storefinder_hdl,
                R.string.location_dialog_storefinder_txt,
                R.string.general_lbl_yes,
                { baseActivity?.openLocationSettings() },
                negativeButtonResId = R.string.general_lbl_no
            )
        }
    }

    @SuppressLint("PotentialBehaviorOverride")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        DCTrackingManager.trackPage(pageTrackingParameter)

        viewBinding?.viewModel = viewModel
        viewModel.init(viewBinding)
        mapView = viewBinding?.mapView
        // The MapView must get onCreate with the saved state before getMapAsync. The resume and
        // pause overrides keep forwarding the rest of its lifecycle.
        mapView?.onCreate(savedInstanceState)
        // The callback arrives after init has run, whenever the map is ready.
        mapView?.getMapAsync { googleMap: GoogleMap ->
            viewModel.setUpMap(googleMap)
        }

        StoreManager.lastMapLocationObserve.observe(viewLifecycleOwner) {
            viewModel.refresh(it)
        }
    }

    /**
     * Ignored if onCreate has not built the view model yet. Any exception from enableLocation is
     * caught and dropped.
     */
    fun enableLocation() {
        try {
            if (::viewModel.isInitialized) {
                viewModel.enableLocation()
            }
        } catch (ex: Exception) {

        }
    }
}
