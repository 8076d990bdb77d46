/*
 * Shows the store finder's stores as a scrolling list. onCreate builds a
 * StoreFinderListFragmentViewModel around the host StoreFinderActivity, onCreateView inflates the
 * data-bound layout, and onViewCreated hands the binding to the view model and reloads the list on
 * each StoreManager.lastMapLocationObserve emission. viewModel is lateinit, so onCreate must run
 * before onViewCreated.
 */
package de.zennofen.app.ui.storefinder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentStoreFinderListBinding
import de.zennofen.app.repositories.dc.repositories.stores.StoreManager
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment

class StoreFinderListFragment : BaseFragment() {

    companion object {
        val TAG: String? = StoreFinderListFragment::class.java.canonicalName
    }

    private lateinit var viewModel: StoreFinderListFragmentViewModel
    private var viewBinding: FragmentStoreFinderListBinding? = null
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    override var trackingViewName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the fragment is hosted by anything other than a StoreFinderActivity.
        viewModel = StoreFinderListFragmentViewModel(requireContext(), activity as StoreFinderActivity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_finder_list, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        viewBinding?.viewModel = viewModel
        viewModel.init(viewBinding)
        // The emitted value is ignored; refresh re-reads the activity's stores. The observer is
        // bound to viewLifecycleOwner, so it is removed with the view and registered again for
        // each new view.
        StoreManager.lastMapLocationObserve.observe(viewLifecycleOwner) {
            viewModel.refresh()
        }
    }
}
