/*
 * Shows the Offerista location instruction screen, with a yes/no label for whether location
 * permission is granted. It creates a view model in onCreate, from a store owned by this instance,
 * and passes itself in as the listener. That view model is bound into the layout in onViewCreated,
 * so onCreate must run first. A tap on the location switch calls openMyAccountLogin, the same
 * callback the listener interface exposes. That method opens either the location page or a dialog
 * that leads to the app's permission settings, and records a tracking action.
 */
package de.zennofen.app.ui.offerista

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentOfferistaInstructionBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.digitalcard.DigitalCardInstructionFragmentViewModel
import de.zennofen.app.ui.digitalcard.DigitalCardLocationFragment
import de.zennofen.app.utils.PermissionUtils

class OfferistaInstructionFragment : BaseFragment(), DigitalCardInstructionFragmentViewModel.DigitalCardInstructionListener {

    private lateinit var viewModel: DigitalCardInstructionFragmentViewModel
    private lateinit var viewBinding: FragmentOfferistaInstructionBinding
    /**
     * This store belongs to the fragment, not the activity, so the view model lives only as long
     * as this instance.
     */
    private val instanceViewModelStore = ViewModelStore()

    /**
     * Uses the host activity's alert dialog, and "yes" opens the app's permission settings. No
     * action is passed for the negative button, and nothing is shown if baseActivity is null.
     */
    private fun showDataProtectionFragment() {
        baseActivity?.showAlertDialog(
            R.string.dialog_location_yes_digital_card_hdl,
            R.string.dialog_location_yes_digital_card_txt,
            R.string.general_lbl_yes,
            { baseActivity?.openAppPermissionSettings() },
            negativeButtonResId = R.string.general_lbl_no
        )
    }

    /**
     * Gives the location page its tracking parameter before it is shown. The page then replaces
     * the container content and is added to the back stack, so Back returns here. The four
     * animations cover enter, exit, pop-enter and pop-exit.
     */
    private fun showLocationFragment(fragment: DigitalCardLocationFragment) {
        fragment.pageTrackingParameter = DCTrackingManager.ptpOfferistaLocation
        val transaction = activity?.supportFragmentManager?.beginTransaction()?.apply {
            setCustomAnimations(
                R.anim.slide_from_right,
                R.anim.slide_to_left,
                R.anim.slide_from_left,
                R.anim.slide_to_right
            )
            replace(R.id.fl_container, fragment, DigitalCardLocationFragment.TAG)
            addToBackStack(null)
        }
        // When the fragment has no activity, the transaction is null and nothing is committed.
        transaction?.commit()
    }

    /**
     * This screen's tracking parameter; the location page it opens gets ptpOfferistaLocation
     * instead.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpOfferistaInstruction
    override var trackingViewName: String = ""

    // -------------------------------------------------------------------------------------------
    // Fragment
    // -------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The factory passes this fragment as the view model's listener. The store belongs to this
        // fragment instance, so a recreated fragment gets its own view model. The
        // unchecked cast holds because only this class is requested.
        this.viewModel =
            ViewModelProvider(instanceViewModelStore, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return DigitalCardInstructionFragmentViewModel(this@OfferistaInstructionFragment) as T
                }
            }).get(DigitalCardInstructionFragmentViewModel::class.java)
    }

    override fun onDestroy() {
        // Clearing the store before super.onDestroy clears the view model built in onCreate, which
        // holds this fragment as its listener.
        instanceViewModelStore.clear()
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.viewBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_offerista_instruction, container, false)
        return this.viewBinding.root
    }

    override fun onResume() {
        super.onResume()

        // Checked on every resume, not only once, so the label follows a permission change made in
        // system settings while this screen was paused.
        if (PermissionUtils.locationPermissionGranted(requireContext())) {
            viewBinding.tvLocationEnabled.text = requireContext().getString(R.string.general_lbl_yes)
        } else {
            viewBinding.tvLocationEnabled.text = requireContext().getString(R.string.general_lbl_no)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.viewBinding.toolbar.setNavigationOnClickListener {
            onBackPressedFragment()
        }
        // Binds the view model created in onCreate, so the layout's expressions can read it.
        this.viewBinding.viewModel = this.viewModel
        this.viewBinding.tvLocationSwitch.setOnClickListener {
            openMyAccountLogin()
        }
    }

    // -------------------------------------------------------------------------------------------
    // DigitalCardInstructionFragmentViewModel.DigitalCardInstructionListener
    // -------------------------------------------------------------------------------------------

    override fun openMyAccountLogin() {
        // If permission is already granted, the user goes to the location page, tracked as
        // "revoke". Otherwise the settings dialog appears, tracked as "accept". Both actions use
        // the location page's parameter.
        if (PermissionUtils.locationPermissionGranted(requireContext())) {
            showLocationFragment(DigitalCardLocationFragment())
            DCTrackingManager.trackAction(DCTrackingManager.ptpOfferistaLocation, "buttonClick.revoke")
        } else {
            showDataProtectionFragment()
            DCTrackingManager.trackAction(DCTrackingManager.ptpOfferistaLocation, "buttonClick.accept")
        }
    }

    // -------------------------------------------------------------------------------------------
    // Companion object
    // -------------------------------------------------------------------------------------------

    companion object {

        /**
         * The fully qualified class name, usable as a fragment tag.
         */
        val TAG: String = OfferistaInstructionFragment::class.java.name
    }
}
