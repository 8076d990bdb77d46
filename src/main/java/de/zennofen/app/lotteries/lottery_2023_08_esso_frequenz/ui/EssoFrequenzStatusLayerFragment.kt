/*
 * A full-screen overlay that explains the status of one progress meter month. The status travels
 * in the fragment arguments via the secondary constructor, and it is read lazily on first use.
 * onCreateView builds the view model from the status's progress meter, inflates the binding and
 * starts a circular reveal. onViewCreated then attaches that view model, tracks the page view and
 * wires both buttons. Each button tracks its own action name and then closes through
 * onBackPressed, which pops the back stack and notifies the listener.
 */
package de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentEssoFrequenzStatusLayerBinding
import de.zennofen.app.extensions.circularReveal
import de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.models.ProgressMeterStatus
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.IOnBackPressed

class EssoFrequenzStatusLayerFragment() :
    BaseFragment(),
    IOnBackPressed,
    LotteryOverlay {

    constructor(status: ProgressMeterStatus) : this() {
        arguments = bundleOf(KEY_STATUS to status)
    }

    /**
     * The companion is itself named TAG and exposes the class's canonical name as the fragment
     * tag.
     */
    companion object TAG {
        val TAG: String? = EssoFrequenzStatusLayerFragment::class.java.canonicalName
        private const val KEY_STATUS = "KEY_STATUS"
    }

    // Read from the arguments, so the layer that the system recreates shows the same status.
    val status: ProgressMeterStatus by lazy { requireArguments().serializable<ProgressMeterStatus>(KEY_STATUS)!! }

    /**
     * Set by whoever shows the overlay; it receives onClose whenever the layer closes through
     * onBackPressed.
     */
    override var listener: LotteryOverlay.LotteryOverlayListener? = null

    private var viewBinding: FragmentEssoFrequenzStatusLayerBinding? = null
    /**
     * Created in onCreateView, which runs before onViewCreated reads it.
     */
    private lateinit var viewModel: EssoFrequenzStatusLayerFragmentViewModel

    override var trackingName: String = DCTrackingManager.ptpEssoFrequenzStatus.pageName
    override var trackingViewName: String = DCTrackingManager.ptpEssoFrequenzStatus.pageName

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? =
        DCTrackingManager.ptpEssoFrequenzStatus

    /**
     * The pop happens immediately, before the listener is told, so the overlay is already gone
     * when onClose runs.
     */
    override fun onBackPressed(): Boolean {
        activity?.supportFragmentManager?.popBackStackImmediate()
        listener?.onClose()
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = EssoFrequenzStatusLayerFragmentViewModel(
            context = requireContext(),
            progressMeter = status.progressMeter
        )

        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_esso_frequenz_status_layer,
            container,
            false
        )

        viewBinding?.root?.circularReveal(null)

        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A local copy lets the rest of the method use the binding as non-null; without a binding
        // nothing is wired.
        val viewBinding = viewBinding ?: return

        viewBinding.viewModel = viewModel

        DCTrackingManager.trackPage(pageTrackingParameter)

        // Closing with the X button counts as the negative action.
        viewBinding.ivClose.setOnClickListener {
            DCTrackingManager.trackAction(
                parameter = DCTrackingManager.ptpEssoFrequenzStatus,
                actionName = "buttonClick.negative"
            )
            onBackPressed()
        }

        // The primary button also just closes the layer, but it is tracked as the positive action.
        viewBinding.btnPrimary.setOnClickListener {
            DCTrackingManager.trackAction(
                parameter = DCTrackingManager.ptpEssoFrequenzStatus,
                actionName = "buttonClick.positive"
            )
            onBackPressed()
        }
    }

}
