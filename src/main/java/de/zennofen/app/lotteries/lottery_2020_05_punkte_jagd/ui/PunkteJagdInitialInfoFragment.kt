/*
 * Shows the Punkte-Jagd lottery's first info overlay and animates its contents in. The view model
 * is created in onCreate, the data-binding layout is inflated in onCreateView, and onViewCreated
 * wires the buttons before starting the animations. The close icon reports to the overlay
 * listener, and the main button opens the online-shops deeplink. Two images start fading in at
 * once, while the button fades in after 650 ms and then pulses. Every binding access goes through
 * safe calls, so if the binding is null, those steps do nothing.
 */
package de.zennofen.app.lotteries.lottery_2020_05_punkte_jagd.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentPunkteJagdInitialInfoBinding
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.lottery_2020_05_punkte_jagd.PunkteJagdLottery
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.deeplinking.DeeplinkHandler

class PunkteJagdInitialInfoFragment : BaseFragment(), LotteryOverlay {
    /**
     * Set by whoever shows the overlay; while it is null, tapping close has no effect.
     */
    override var listener: LotteryOverlay.LotteryOverlayListener? = null

    private var viewBinding: FragmentPunkteJagdInitialInfoBinding? = null
    private lateinit var viewModel: PunkteJagdInitialInfoFragmentViewModel

    override var trackingViewName = ""

    /**
     * Only the page tracking parameter is filled, and it comes from the lottery object; both name
     * fields stay empty.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = PunkteJagdLottery.ptpInitialInfo

    override var trackingName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Get ViewModel
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // ViewModelProvider scoped to this fragment returns an existing instance on later
                // onCreate calls, so the factory runs only the first time. The application context
                // is passed because the view model can outlive the fragment.
                return PunkteJagdInitialInfoFragmentViewModel(requireContext().applicationContext) as T
            }
        }).get(PunkteJagdInitialInfoFragmentViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate view layout
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_punkte_jagd_initial_info, container, false)
        // attachToRoot is false because the container attaches the returned root itself.
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Button click listener
        viewBinding?.ivClose?.setOnClickListener { listener?.onClose() }
        // The deeplink target is read from string resources and handed to the shared handler along
        // with the base activity.
        viewBinding?.btnHereWeGo?.setOnClickListener { DeeplinkHandler.handle(baseActivity, getString(R.string.deeplink_onlineshops)) }

        // Now fire off the animation like a flock of hot geese!
        startAnimation()
    }

    private fun startAnimation() {
        // At first run timer and reveal button as prize images fade in
        Handler(dcMainLooper).postDelayed({
            // The lambda passed to fadeIn is what starts the button's pulse animation.
            viewBinding?.btnHereWeGo?.fadeIn { viewBinding?.btnHereWeGo?.pulseAnimation()?.start() }
        }, 650L)

        // Runs right away, so the images begin before the button's task, which was posted 650 ms
        // later on dcMainLooper.
        fadeInPrizes()
    }

    private fun fadeInPrizes() {
        // The two images differ only in their second argument, 1000 here versus 1500 below.
        viewBinding?.ivDackel?.fadeIn(500, 500 * 2)
        viewBinding?.ivPoints?.fadeIn(500, 500 * 3)
    }
}
