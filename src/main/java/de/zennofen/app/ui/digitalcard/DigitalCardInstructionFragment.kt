/*
 * Shows the digital card instructions and the current location-permission state, and routes the
 * location switch either to the location screen or to a settings dialog. The view model is created
 * in a ViewModelStore owned by this fragment instance, with the fragment itself passed as
 * listener, and that store is cleared in onDestroy. The binding is inflated in onCreateView,
 * filled with the view model in onViewCreated, and its yes/no label is refreshed on every
 * onResume. Both the switch click and the listener callback openMyAccountLogin take the same
 * branch, and each branch records its own tracking action.
 */
package de.zennofen.app.ui.digitalcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentDigitalCardInstructionBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.PermissionUtils

class DigitalCardInstructionFragment
    : BaseFragment(), DigitalCardInstructionFragmentViewModel.DigitalCardInstructionListener {

    companion object {
        val TAG: String? = DigitalCardInstructionFragment::class.java.name
    }

    override var trackingViewName: String = ""

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpDigitalCardInstruction

    private lateinit var viewModel: DigitalCardInstructionFragmentViewModel
    private var viewBinding: FragmentDigitalCardInstructionBinding? = null
    // Scopes the view model to this fragment object rather than an activity, so it lives only
    // until onDestroy clears the store.
    private val instanceViewModelStore = ViewModelStore()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A custom factory is needed because the view model constructor takes the listener
        // argument.
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return DigitalCardInstructionFragmentViewModel(this@DigitalCardInstructionFragment) as T
            }
        }

        // Repeated get calls on the same store return the cached instance.
        viewModel = ViewModelProvider(instanceViewModelStore, factory).get(DigitalCardInstructionFragmentViewModel::class.java)
    }

    override fun onDestroy() {
        // Clearing before super lets the view model's cleanup run while the fragment is still
        // being torn down.
        instanceViewModelStore.clear()
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // If inflation yields null, both the stored binding and the returned root view are null.
        val layoutBinding: FragmentDigitalCardInstructionBinding? = DataBindingUtil.inflate(inflater, R.layout.fragment_digital_card_instruction, container, false)
        viewBinding = layoutBinding
        return layoutBinding?.root
    }

    override fun onResume() {
        super.onResume()

        // This is re-checked on each resume because the permission may have changed in system
        // settings while the screen was paused.
        if (PermissionUtils.locationPermissionGranted(requireContext())) {
            viewBinding?.tvLocationEnabled?.text = requireContext().getString(R.string.general_lbl_yes)
        } else {
            viewBinding?.tvLocationEnabled?.text = requireContext().getString(R.string.general_lbl_no)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.toolbar?.setNavigationOnClickListener {
            onBackPressedFragment()
        }

        // Assigned after inflation so layout expressions such as cardNumber can resolve.
        viewBinding?.viewModel = viewModel

        // Switch when location is off
        viewBinding?.tvLocationSwitch?.setOnClickListener{
            // This runs the same decision as the listener callback.
            openMyAccountLogin()
        }
    }

    /***
     * handle location permission depending on result from alert dialog
     */
    private fun showDataProtectionFragment() {

        // With no base activity nothing is shown. Only the yes button has an action, which opens
        // the app permission settings.
        baseActivity?.run {
            showAlertDialog(
                R.string.dialog_location_yes_digital_card_hdl,
                R.string.dialog_location_yes_digital_card_txt,
                R.string.general_lbl_yes,
                { this@DigitalCardInstructionFragment.baseActivity?.openAppPermissionSettings() },
                null,
                null,
                R.string.general_lbl_no
            )
        }
    }

    /***
     * show digital location fragment
     */
    private fun showLocationFragment(fragment: DigitalCardLocationFragment) {
        DCTrackingManager.trackPage(DCTrackingManager.ptpDigitalCardLocation)
        // When activity is null the safe calls skip the whole transaction, but the page is still
        // tracked.
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        // Sets the enter, exit, pop-enter and pop-exit animations, in that order.
        transaction?.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left,
            R.anim.slide_from_left, R.anim.slide_to_right)
        transaction?.replace(R.id.fl_fullscreen_container, fragment, DigitalCardLocationFragment.TAG)
        // Added to the back stack so back navigation returns to this instruction screen.
        transaction?.addToBackStack(DigitalCardLocationFragment.TAG)
        transaction?.commit()
    }

    /**
     * show the location screen if location permission is granted, otherwise offer to open the permission settings
     */
    override fun openMyAccountLogin() {

        // check if location permission enabled or not to decide which fragment to be shown
        if (PermissionUtils.locationPermissionGranted(requireContext())) {
            showLocationFragment(DigitalCardLocationFragment())

            // Tracking event here, if permission is already given the user will switch location permission off
            DCTrackingManager.trackAction(DCTrackingManager.ptpDigitalCardLocation, "buttonClick.revoke")
            // Returning here keeps the granted case from also opening the permission dialog.
            return
        }

        // Tracking event here, when user clicks on the link he wants activate the location permission
        showDataProtectionFragment()
        DCTrackingManager.trackAction(DCTrackingManager.ptpDigitalCardLocation, "buttonClick.accept")
    }
}
