/*
 * Shows the opening overlay for this lottery and reports taps on its close icon and action button
 * to a LotteryOverlay listener set by the host. Once the view exists, the two click handlers are
 * wired and then the animations start. Four text images and the points image fade in in a chain.
 * In parallel, a Handler on dcMainLooper fades in the action button after 650 ms and then starts
 * its pulse. Each callback reads the nullable binding when it runs and does nothing if the binding
 * is null.
 */
package de.zennofen.app.lotteries.lottery_2020_09_jeden_100_einkauf.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentJeder100EinkaufInitialInfoBinding
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.lottery_2020_09_jeden_100_einkauf.Jeden100EinkaufLottery
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment

class Jeden100EinkaufInitialInfoFragment : BaseFragment(), LotteryOverlay {
    /**
     * While this is null, taps on close and on the action button do nothing, because both handlers
     * use a safe call.
     */
    override var listener: LotteryOverlay.LotteryOverlayListener? = null

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = Jeden100EinkaufLottery.ptpInitialInfo
    override var trackingViewName: String = ""
    override var trackingName: String = ""

    private lateinit var viewModel: Jeden100EinkaufInitialInfoFragmentViewModel
    /**
     * Assigned in onCreateView and read through safe calls everywhere, including inside delayed
     * and animation-end callbacks.
     */
    private var viewBinding: FragmentJeder100EinkaufInitialInfoBinding? = null

    private fun startAnimation() {
        val startDelayActionButton = 650L
        // Posting through this Handler runs the button's fade-in on the thread of dcMainLooper,
        // 650 ms after startAnimation is called.
        val handler = Handler(dcMainLooper)
        // the action button appears after the prizes started fading in and then keeps pulsing
        handler.postDelayed({
            // pulseAnimation may return null, so start is called only when an animation comes
            // back.
            viewBinding?.btnHereWeGo?.fadeIn(animationEnd = {
                viewBinding?.let {
                    it.btnHereWeGo.pulseAnimation()?.start()
                }
            })
        }, startDelayActionButton)
        // Called right after the button is posted, so the text images start at once while the
        // button waits for its delay.
        fadeInPrizes()
    }

    private fun fadeInPrizes() {
        val startDelay = 400L
        // The second argument grows by this step for each text image: 500, 1000, 1500 and 2000.
        val interspace = 500L
        viewBinding?.let {
            it.ivText1.fadeIn(startDelay, interspace)
            it.ivText2.fadeIn(startDelay, interspace * 2L)
            it.ivText3.fadeIn(startDelay, interspace * 3L)
            // The points image is chained to ivText4's animationEnd, so it starts only after the
            // last text image finishes.
            it.ivText4.fadeIn(startDelay, interspace * 4L, animationEnd = {
                viewBinding?.ivPoints?.fadeIn(startDelay, startDelay)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The factory runs only when this fragment's ViewModelStore holds no instance yet, so the
        // same instance is reused across configuration changes.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return Jeden100EinkaufInitialInfoFragmentViewModel() as T
            }
        }).get(Jeden100EinkaufInitialInfoFragmentViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding: FragmentJeder100EinkaufInitialInfoBinding? = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_jeder_100_einkauf_initial_info,
            container,
            false
        )
        viewBinding = binding
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.apply {
            ivClose.setOnClickListener { listener?.onClose() }
            btnHereWeGo.setOnClickListener { listener?.onConfirm() }
        }

        startAnimation()
    }
}
