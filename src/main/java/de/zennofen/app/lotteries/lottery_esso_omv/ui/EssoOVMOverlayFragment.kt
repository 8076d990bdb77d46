/*
 * Shows an overlay reporting the outcome of an action, driven by a status Int that newInstance
 * stores in the arguments bundle. onViewCreated reads that status back. A status of 0, or a
 * missing value, picks the failure layout: its texts, image, back and contact-service buttons, and
 * a switched page tracking parameter. Any other value shows only the okay button. Every close or
 * confirm path pops the fragment back stack, and the page is tracked manually once the tracking
 * parameter has been chosen.
 */
package de.zennofen.app.lotteries.lottery_esso_omv.ui

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentEssoOvmOverlayBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.deeplinking.DeeplinkHandler

class EssoOVMOverlayFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; reading it before that throws because it is lateinit.
     */
    private lateinit var viewBinding: FragmentEssoOvmOverlayBinding

    /**
     * Placeholder until onViewCreated overwrites it from the arguments; 0 means failure, any other
     * value means success.
     */
    private var status = 1

    val frameLayoutID = R.id.fl_container
    override var trackingViewName: String = ""

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? =
        DCTrackingManager.ptpEssoOMVDialogSuccess

    override val disabledAutomaticTracking = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Bind the view with DataBindingUtil
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_esso_ovm_overlay, container, false)

        return viewBinding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set the status for displaying text; 0 means failed
        status = when (Build.VERSION.SDK_INT) {
            in Build.VERSION_CODES.TIRAMISU..Int.MAX_VALUE ->
                arguments?.getSerializable(KEY_STATUS, Int::class.javaObjectType) ?: 0
            else ->
                arguments?.getSerializable(KEY_STATUS) as? Int ?: 0
        }

        when (status) {
            0 -> {
                // Switched before any click can fire and before trackPage below, so the failure
                // page and its contact click are both tracked under the failure parameter.
                pageTrackingParameter = DCTrackingManager.ptpEssoOMVDialogFailure

                // Set the failure texts
                viewBinding.tvHdl.text = "Etwas ist\nschief gelaufen"
                viewBinding.tvTxt.text = "Versuche es nochmal oder wende dich an unseren ZennoFen Kundenservice."

                // Set the failed image to the imageView
                viewBinding.ivStatus.setImageResource(R.drawable.dc_2023_esso_ovm_failed)

                // Displays the button to go back to OVM details
                viewBinding.btnBack.visibility = View.VISIBLE
                viewBinding.btnBack.setOnClickListener {
                    activity?.supportFragmentManager?.popBackStack()
                }

                // Displays the button to go to the contact form
                viewBinding.btnService.visibility = View.VISIBLE
                viewBinding.btnService.setOnClickListener {
                    // format() with no arguments leaves the string unchanged.
                    DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.contact".format())
                    DeeplinkHandler.handle(
                        baseActivity, "dc://openview?name=contact&subject=Aktionen"
                    )
                }
            }

            else -> {
                // Displays the okay button to go back to OVM details
                viewBinding.btnOkay.visibility = View.VISIBLE
                viewBinding.btnOkay.setOnClickListener {
                    DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.positive")
                    activity?.supportFragmentManager?.popBackStack()
                }
            }
        }

        // Listener to close the overlay and go back to OVM details
        viewBinding.ivClose.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }

        // Tracks the current page tracking parameter
        DCTrackingManager.trackPage(pageTrackingParameter)
    }

    companion object {
        val TAG: String = EssoOVMOverlayFragment::class.java.name

        private const val KEY_STATUS = "KEY_STATUS"

        fun newInstance(status: Int): EssoOVMOverlayFragment {
            val bundle = Bundle().apply {
                putSerializable(KEY_STATUS, status)
            }
            return EssoOVMOverlayFragment().apply {
                arguments = bundle
            }
        }
    }
}
