/*
 * Full-screen info overlay for the lottery that reports close and confirm taps to whichever
 * LotteryOverlayListener is assigned, and animates its content once the view exists. The binding
 * lives from onCreateView to onDestroyView. The delayed and chained animation callbacks read it
 * through ?. so they do nothing once it has been cleared.
 */
package de.zennofen.app.lotteries.lottery_2020_08_gluecksmomente.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.zennofen.app.databinding.FragmentGluecksmomenteInitialInfoBinding
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.extensions.scaleIn
import de.zennofen.app.lotteries.lottery_2020_08_gluecksmomente.GluecksMomenteLottery
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment

class GluecksMomenteInitialInfoFragment : BaseFragment(), LotteryOverlay {
    override var trackingName: String = ""
    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = 
        GluecksMomenteLottery.ptpInitialInfo

    /**
     * Assigned by the host. While it is null, taps on the close icon and the confirm button are
     * ignored.
     */
    override var listener: LotteryOverlay.LotteryOverlayListener? = null

    private lateinit var viewModel: GluecksMomenteInitialInfoFragmentViewModel
    private var viewBinding: FragmentGluecksmomenteInitialInfoBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory ignores the requested class and always builds this view model, so the
        // unchecked cast holds only for this one lookup.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return GluecksMomenteInitialInfoFragmentViewModel() as T
            }
        })[GluecksMomenteInitialInfoFragmentViewModel::class.java]
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false because the fragment manager adds the root itself. The
        // binding is kept for the click listeners and the animations.
        return DataBindingUtil.inflate<FragmentGluecksmomenteInitialInfoBinding>(
                inflater,
                de.zennofen.app.R.layout.fragment_gluecksmomente_initial_info,
                container,
                false
        ).also { viewBinding = it }?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.ivClose?.setOnClickListener { listener?.onClose() }
        viewBinding?.btnHereWeGo?.setOnClickListener { listener?.onConfirm() }
        // Listeners are wired before the animations start, so the button works even while it is
        // still fading in.
        startAnimation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the destroyed view from being held. Any animation
        // callback still pending then finds null and does nothing.
        viewBinding = null
    }

    private fun startAnimation() {
        // Start pulsating here we go
        Handler(dcMainLooper).postDelayed({
            // Runs 650 ms after startAnimation on dcMainLooper. The pulse is started only inside
            // the fadeIn callback, not alongside it.
            viewBinding?.btnHereWeGo?.fadeIn {
                viewBinding?.btnHereWeGo?.pulseAnimation()?.start()
            }
        }, 650)

        // The prize animations start at once and do not wait for the 650 ms delay of the button.
        fadeInPrizes()
    }

    private fun fadeInPrizes() {
        viewBinding?.ivZoo?.fadeIn(500, 500)
        // The ivZoo fade and scale start together. The ivPoints fade is passed as the scaleIn
        // callback, so it is chained after ivZoo instead of running in parallel.
        viewBinding?.ivZoo?.scaleIn(500, 500 * 2) {
            viewBinding?.ivPoints?.fadeIn(500, 500)
        }
    }
}
