/*
 * Shows the campaign's opening info screen as a lottery overlay. The view binding is set in
 * onViewCreated and cleared in onDestroyView, so binding may only be read between those two calls.
 * The start button fades in and then pulses. Tapping it tracks the click, opens the campaign info
 * via a deeplink and finishes the host activity, while the close icon tracks its click and
 * navigates back.
 */
package de.zennofen.app.lotteries.lottery_glueckslos_2025.initial

import android.os.Bundle
import android.view.View
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentGlueckslosInitialInfoBinding
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.trackableAction
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.deeplinking.DeeplinkHandler

class GlueckslosInitialFragment : BaseFragment(R.layout.fragment_glueckslos_initial_info),
    LotteryOverlay {

    private var _binding: FragmentGlueckslosInitialInfoBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    override var listener: LotteryOverlay.LotteryOverlayListener? = null
    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpGlueckslos2025IntialInfo
    override var trackingName: String = ""

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentGlueckslosInitialInfoBinding.bind(view)

        // The pulse animation starts only after the fade-in callback runs.
        binding.btnHereWeGo.fadeIn {
            binding.btnHereWeGo.pulseAnimation().start()
        }

        binding.btnHereWeGo.trackableAction(pageTrackingParameter, "buttonClick.start-dialog.positive") {
            val deeplink = "dc://openview?name=seasonalCampaign&identifier=rubbellosinfo"
            DeeplinkHandler.handle(baseActivity, deeplink)
            // The hosting activity is finished right after the deeplink is handed off.
            requireActivity().finish()
        }

        binding.ivClose.trackableAction(pageTrackingParameter, "buttonClick.close") {
            onBackPressedFragment()
        }
    }
}
