/*
 * Shows the game's first info overlay. onCreate makes the view model, onCreateView inflates the
 * data-binding layout, and onViewCreated binds the model and passes close and confirm taps on to
 * whoever set the listener.
 */
package de.zennofen.app.lotteries.lottery_2020_07_realspin_game.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryGluecksdrehGameFragmentInitialInfoBinding
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment

class RealSpinGameInitialInfoFragment : BaseFragment(), LotteryOverlay {

    /**
     * Stays null until onCreateView runs, so every later access goes through safe calls.
     */
    private var viewBinding: LotteryGluecksdrehGameFragmentInitialInfoBinding? = null
    private lateinit var viewModel: RealSpinGameInitialinfoFragmentViewModel

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    override var listener: LotteryOverlay.LotteryOverlayListener? = null
    override var trackingViewName: String = ""
    override var trackingName: String = ""

    //region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built directly rather than through ViewModelProvider, so each fragment instance gets a
        // fresh model that does not survive recreation.
        viewModel = RealSpinGameInitialinfoFragmentViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.lottery_gluecksdreh_game_fragment_initial_info, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.let { binding ->
            binding.viewModel = viewModel
        }
        // The listener is set from outside; while it is null, taps on either button do nothing.
        viewBinding?.ivClose?.setOnClickListener { listener?.onClose() }
        viewBinding?.btnHereWeGo?.setOnClickListener { listener?.onConfirm() }
    }

    //endregion
}
