/*
 * Shows a location-permission screen for the digital card, either inside another activity or
 * standalone in DigitalCardLocationActivity. onCreateView inflates the binding, and onViewCreated
 * picks standalone mode from the host activity and sets up the toolbar. onResume sets both button
 * labels and click handlers from the current permission state. Both accept paths track the click
 * and show a yes/no dialog whose yes opens the app's permission settings, while the revoke button
 * always leaves the screen.
 */
package de.zennofen.app.ui.digitalcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentDigitalCardLocationBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.PermissionUtils

class DigitalCardLocationFragment : BaseFragment() {

    companion object {

        val TAG: String? = DigitalCardLocationFragment::class.java.name
    }

    override var trackingViewName: String = ""

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? =
        DCTrackingManager.ptpDigitalCardLocation

    private lateinit var viewBinding: FragmentDigitalCardLocationBinding

    /**
     * Set in onViewCreated from the host activity's type; the toolbar setup and popBackStack read
     * it to choose how navigation works.
     */
    private var isStandalone: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_digital_card_location,
            container,
            false
        )
        return viewBinding.root
    }

    /**
     * Runs on every resume, so labels and listeners match a permission that was granted or
     * withdrawn in settings while the screen was hidden.
     */
    override fun onResume() {
        super.onResume()

        if (PermissionUtils.locationPermissionGranted(requireContext())) {
            viewBinding.btnAccept.text =
                requireContext().getString(R.string.digitalcard_location_btn_1)
            viewBinding.btnRevoke.text =
                requireContext().getString(R.string.digitalcard_location_btn_2)

            // With permission granted, the accept button acts as a revoke: it tracks a revoke
            // click and offers the settings screen.
            viewBinding.btnAccept.setOnClickListener {

                //TRACKING
                DCTrackingManager.trackAction(
                    pageTrackingParameter,
                    "buttonClick.revoke"
                )

                baseActivity?.showAlertDialog(
                    R.string.dialog_location_no_digital_card_hdl,
                    R.string.dialog_location_no_digital_card_txt,
                    R.string.general_lbl_yes,
                    {
                        baseActivity?.openAppPermissionSettings()
                    },
                    null,
                    null,
                    R.string.general_lbl_no,
                    null
                )


            }
        } else {
            viewBinding.btnAccept.text =
                requireContext().getString(R.string.digitalcard_location_btn_1_accept)
            viewBinding.btnRevoke.text =
                requireContext().getString(R.string.digitalcard_location_btn_2_accept)

            viewBinding.btnAccept.setOnClickListener {
                showDataProtectionFragment()

                //TRACKING
                DCTrackingManager.trackAction(
                    pageTrackingParameter,
                    "buttonClick.accept"
                )
            }
        }

        // Set in both permission states and leaves the screen without changing anything.
        viewBinding.btnRevoke.setOnClickListener {
            popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() is DigitalCardLocationActivity).let { isStandalone = it }

        // Standalone mode hides the toolbar; otherwise its navigation icon runs the fragment's
        // back handling.
        if (isStandalone) {
            viewBinding.toolbar.visibility = View.GONE
        } else {
            viewBinding.toolbar.setNavigationOnClickListener {
                onBackPressedFragment()
            }
        }
    }

    /**
     * Standalone, the activity's back handling runs; embedded, the top entry of the activity's
     * fragment back stack is popped.
     */
    private fun popBackStack() {
        if (this.isStandalone)
            requireActivity().onBackPressed()
        else
            this.activity?.supportFragmentManager?.popBackStack()
    }

    /**
     * Used only while permission is missing; yes sends the user to the app's permission settings
     * to grant it.
     */
    private fun showDataProtectionFragment() {
        baseActivity?.showAlertDialog(
            R.string.dialog_location_yes_digital_card_hdl,
            R.string.dialog_location_yes_digital_card_txt,
            R.string.general_lbl_yes,
            {
                baseActivity?.openAppPermissionSettings()
            },
            null,
            null,
            R.string.general_lbl_no,
            null
        )
    }

}
