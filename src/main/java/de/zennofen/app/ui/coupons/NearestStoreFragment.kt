/*
 * Shows the stores of one coupon's partner on a map. The coupon arrives serialized in the fragment
 * arguments and is used to build the view model in onCreate. The view model then receives the
 * bound layout, the map once it loads asynchronously, and the filtered store list. The fragment
 * forwards its lifecycle calls to the MapView and observes a shared StoreManager flag. Each time
 * the flag turns true, it filters the fetched stores by partner name and resets the flag.
 */
package de.zennofen.app.ui.coupons

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentNearestStoreBinding
import de.zennofen.app.extensions.showToast
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.stores.StoreManager
import de.zennofen.app.repositories.dc.repositories.stores.models.Store
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.loading.LoadingDialogViewer

class NearestStoreFragment : BaseFragment(), NearestStoreFragmentViewModel.NearestStoreFragmentListener {

    override var trackingViewName = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null

    private var viewBinding: FragmentNearestStoreBinding? = null
    /**
     * Assigned in onCreate only when the arguments hold a coupon; onViewCreated and
     * updateStoreList read it.
     */
    private lateinit var viewModel: NearestStoreFragmentViewModel
    private var mapView: MapView? = null

    companion object {

        private const val KEY_COUPON = "KEY_COUPON"

        /**
         * The coupon is stored as a Serializable under KEY_COUPON, the same key onCreate reads
         * back.
         */
        fun newInstance(coupon: Coupon): NearestStoreFragment {
            val fragment = NearestStoreFragment()
            val arguments = Bundle()
            arguments.putSerializable(KEY_COUPON, coupon)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = requireArguments()
        // API 33 and later use the typed getter; older versions cast, which yields null when the
        // stored value is not a Coupon.
        val coupon: Coupon? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getSerializable(KEY_COUPON, Coupon::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getSerializable(KEY_COUPON) as? Coupon
        }
        if (coupon != null) {
            viewModel =
                NearestStoreFragmentViewModel(requireContext(), getActivity() as BaseActivity, this, coupon)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_nearest_store, container, false)
        return viewBinding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.viewModel = viewModel
        viewBinding?.toolbar?.setNavigationOnClickListener { onBackPressedFragment() }
        mapView = viewBinding?.mapView
        // The MapView must get onCreate before getMapAsync; passing null means no saved map state
        // is restored.
        mapView?.onCreate(null)
        // The map is delivered later, so the view model may run init before it has a GoogleMap.
        mapView?.getMapAsync { googleMap: GoogleMap ->
            viewModel.setGoogleMap(googleMap)
        }
        viewModel.init(view)
        StoreManager.storeForSubPartnerListUpdated.observe(viewLifecycleOwner, Observer { updated ->
            if (updated) {
                updateStoreList()
                // Resetting the flag stops the same update from being handled again; the observer
                // also sees this false value and ignores it.
                StoreManager.storeForSubPartnerListUpdated.value = false
            }
        })
    }

    private fun updateStoreList() {
        // A null store list is treated as empty, which leads to the radius check below.
        val stores: List<Store> = AppRepositories.getStoreManager().storeForSubPartnerList ?: listOf()
        var filteredStores: MutableList<Store> = ArrayList()

        for (store in stores) {
            // The first pass keeps stores whose partner name contains the coupon's partner name,
            // e.g. store "ABC Mitte" for coupon "ABC".
            if (store.partnerName?.contains(viewModel.localCoupon.partnerName) == true) {
                filteredStores.add(store)
            }
        }

        // The fallback reverses the containment, e.g. coupon "ABC Online" matches store "ABC"; a
        // null store partner name is compared as the text "null".
        if (filteredStores.isEmpty()) {
            filteredStores = ArrayList()
            stores.forEach { store ->
                if (viewModel.localCoupon.partnerName.contains(store.partnerName.toString())) {
                    filteredStores.add(store)
                }
            }
        }

        if (filteredStores.isEmpty()) {
            val currentRadiusIndex = viewModel.currentRadiusIndex
            // The fragment asks for data again while the radius index is below the last one. With
            // three radii, indexes 0 and 1 trigger a new request, and index 2 shows the toast.
            if (currentRadiusIndex < viewModel.radii.size - 1) {
                LoadingDialogViewer.getInstance().startLoadingDialog(getActivity() as BaseActivity)
                viewModel.requestData()
            } else {
                LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                context?.showToast(R.string.error_txt_nostoresfound) // No stores found within max radius
            }
        } else {
            LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
            viewModel.localStoreList = filteredStores
            viewModel.showStore()
        }
    }

    /**
     * A Yes tap opens the system location settings through the base activity; a No tap only closes
     * the dialog.
     */
    override fun openLocationSettings() {
        getBaseActivity()?.showAlertDialog(
            R.string.location_dialog_storefinder_hdl,
            R.string.location_dialog_storefinder_txt,
            R.string.general_lbl_yes,
            { getBaseActivity()?.openLocationSettings() },
            null,
            null,
            R.string.general_lbl_no,
            null
        )
    }
}
