/*
 * Shows an overlay with the user's chance count and forwards its close and confirm taps to a
 * listener the host assigns. newInstance stores the count in the arguments, onCreate turns it into
 * the view model, onCreateView inflates the binding, and onViewCreated attaches the model and
 * click handlers, so that order must hold.
 */
package de.zennofen.app.lotteries.lottery_2019_11_nut.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryNutFragmentStatusUpdateBinding
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.lottery_2019_11_nut.NutLottery
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment

class NutStatusUpdateFragment : BaseFragment(), LotteryOverlay {

    private lateinit var viewModel: NutStatusUpdateFragmentViewModel
    private var viewBinding: LotteryNutFragmentStatusUpdateBinding? = null

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = NutLottery.ptpStatusUpdate
    override var listener: LotteryOverlay.LotteryOverlayListener? = null

    companion object {
        private const val KEY_CHANCES_COUNTER = "KEY_CHANCES_COUNTER"

        fun newInstance(chancesCounter: Int): NutStatusUpdateFragment {
            val args = Bundle()
            args.putInt(KEY_CHANCES_COUNTER, chancesCounter)
            val fragment = NutStatusUpdateFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider keeps the model across configuration changes, so the factory runs only
        // when none exists yet; missing arguments fall back to a count of zero.
        viewModel = ViewModelProvider(
                this,
                object: ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T =
                            NutStatusUpdateFragmentViewModel(arguments?.getInt(KEY_CHANCES_COUNTER) ?: 0) as T

                }
        ).get(NutStatusUpdateFragmentViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<LotteryNutFragmentStatusUpdateBinding>(
                inflater, R.layout.lottery_nut_fragment_status_update, container, false
        )
        // Kept so onViewCreated can attach the model and listeners to the same inflated views.
        viewBinding = binding
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.viewModel = viewModel
        // Taps do nothing if no listener has been set.
        viewBinding?.ivClose?.setOnClickListener {
            listener?.onClose()
        }
        viewBinding?.btnHereWeGo?.setOnClickListener {
            listener?.onConfirm()
        }
        // Starts the pulse animation the extension returns for the confirm button as soon as the
        // view is set up.
        viewBinding?.btnHereWeGo?.pulseAnimation()?.start()
    }

    /**
     * Both tracking names stay empty here.
     */
    override var trackingViewName: String = ""
    override var trackingName: String = ""
}
