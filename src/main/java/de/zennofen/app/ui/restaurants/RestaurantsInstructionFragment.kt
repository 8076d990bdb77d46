/*
 * Shows the detailed restaurant pass instructions. The view model is created in onCreate, the
 * binding is inflated in onCreateView, and both are joined in onViewCreated. This order is
 * required because viewModel is lateinit and must exist before the binding reads it. The toolbar's
 * navigation button leaves the screen by popping the activity's fragment back stack.
 */
package de.zennofen.app.ui.restaurants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentRestaurantsInstructionBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment

/**
 * Show a more detailed description about the application process for a DC Restaurant Pass
 */
class RestaurantsInstructionFragment : BaseFragment() {

    private lateinit var viewModel: RestaurantsInstructionFragmentViewModel
    /**
     * Nullable so every access is a safe call; before inflation those calls simply do nothing.
     */
    private var viewBinding: FragmentRestaurantsInstructionBinding? = null

    /**
     * Left empty; this screen supplies its tracking data through pageTrackingParameter instead.
     */
    override var trackingViewName: String = ""

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? =
        DCTrackingManager.ptpRestaurantsInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The factory ignores modelClass and always builds this view model with no arguments.
        // ViewModelProvider keeps that instance across configuration changes, so the partner
        // request in its init runs once per fragment scope.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            // The cast is only valid because this factory is only asked for
            // RestaurantsInstructionFragmentViewModel.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return RestaurantsInstructionFragmentViewModel() as T
            }
        }).get(RestaurantsInstructionFragmentViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_restaurants_instruction, container, false
        )

        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets the layout read the view model's bindable getters and refresh them on notifyChange.
        viewBinding?.viewModel = viewModel

        viewBinding?.toolbar?.setNavigationOnClickListener {
            // If nothing is on the back stack, popBackStack does nothing and the screen stays
            // open.
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    companion object {
        /**
         * The fully qualified class name, usable as a tag in fragment transactions.
         */
        val TAG: String? = RestaurantsInstructionFragment::class.java.name
    }
}
