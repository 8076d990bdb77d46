/*
 * Shows an intro overlay that passes close and confirm taps to the host's listener and runs
 * looping animations over the layout. onCreateView inflates the layout with data binding,
 * onViewCreated attaches the view model and click handlers, and onDestroyView drops the binding.
 * Every later access goes through nullable calls. Each onResume posts startAnimation with a 650 ms
 * delay. It fades in the header, logos and button, then starts two self-restarting loops: the
 * image views ping-pong between fadeInPrizes and fadeOutPrizes, while animateGarland repeats its
 * own chain.
 */
package de.zennofen.app.lotteries.lottery_2020_07_punkte_fest.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryPunkteFestFragmentInitialInfoBinding
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.fadeOut
import de.zennofen.app.extensions.fadeOutWGone
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment

class PunkteFestInitialInfoFragment: BaseFragment(), LotteryOverlay {

    /**
     * Created in onCreate, so it exists before onViewCreated hands it to the binding.
     */
    private lateinit var viewModel: PunkteFestInitialInfoFragmentViewModel

    override var listener: LotteryOverlay.LotteryOverlayListener? = null

    override var trackingViewName: String = ""
    override var trackingName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null

    /**
     * Null before onCreateView and after onDestroyView, so pending animation callbacks that fire
     * later find no views and do nothing.
     */
    internal var viewBinding: LotteryPunkteFestFragmentInitialInfoBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = PunkteFestInitialInfoFragmentViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.lottery_punkte_fest_fragment_initial_info, container, false)
        return viewBinding?.root
    }

    override fun onResume() {
        super.onResume()

        // The 650 ms delay runs from each resume, not from view creation.
        Handler(dcMainLooper).postDelayed({
            startAnimation()
        }, 650)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.viewModel = viewModel

        viewBinding?.ivClose?.setOnClickListener {
            listener?.onClose()
        }

        viewBinding?.btnHereWeGo?.setOnClickListener {
            listener?.onConfirm()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // With the binding gone, no further fade is started, so no end callback fires and both
        // animation loops stop.
        viewBinding = null
    }

    /**
     * Animations
     */
    private fun startAnimation() {
        viewBinding?.llTop?.fadeIn()
        viewBinding?.ivPartnerlogos?.fadeIn()
        // The pulse starts only once the button's fade-in has finished.
        viewBinding?.btnHereWeGo?.fadeIn {
            viewBinding?.btnHereWeGo?.pulseAnimation()?.start()
        }
        fadeInPrizes()
        animateGarland()
    }

    // Fades the garland pieces in one after another, hides them all and starts over
    internal fun animateGarland() {
        // Each piece's end callback starts the next, so pieces 2 to 6 appear 500 ms apart and the
        // last is fully shown at about 2500 ms. Four pieces then hide over 250 ms and piece 6 over
        // 500 ms. The restart hangs on that longer fade, so the others are already gone.
        viewBinding?.ivGirlande2?.fadeIn(500, startOffset = 0, animationEnd = {
            viewBinding?.ivGirlande3?.fadeIn(500, startOffset = 0, animationEnd = {
                viewBinding?.ivGirlande4?.fadeIn(500, startOffset = 0, animationEnd = {
                    viewBinding?.ivGirlande5?.fadeIn(500, startOffset = 0, animationEnd = {
                        viewBinding?.ivGirlande6?.fadeIn(500, startOffset = 0, animationEnd = {
                            viewBinding?.ivGirlande2?.fadeOutWGone(250, 0)
                            viewBinding?.ivGirlande3?.fadeOutWGone(250, 0)
                            viewBinding?.ivGirlande4?.fadeOutWGone(250, 0)
                            viewBinding?.ivGirlande5?.fadeOutWGone(250, 0)
                            viewBinding?.ivGirlande6?.fadeOutWGone(500, 0) {
                                // The loop repeats through animation callbacks, not nested calls
                                // on the stack.
                                animateGarland()
                            }
                        })
                    })
                })
            })
        })
    }

    /**
     * Starts 200 ms apart. The last view begins at 1000 ms, and only its end callback switches to
     * fading out.
     */
    private fun fadeInPrizes() {
        viewBinding?.ivJblBox?.fadeIn(500, startOffset = 0)
        viewBinding?.ivIphone?.fadeIn(500, startOffset = 200)
        viewBinding?.ivEsso?.fadeIn(500, startOffset = 400)
        viewBinding?.ivNetto?.fadeIn(500, startOffset = 600)
        viewBinding?.ivGrill?.fadeIn(500, startOffset = 800)
        viewBinding?.ivGutschein?.fadeIn(500, startOffset = 1000) {
            fadeOutPrizes()
        }
    }

    /**
     * Stagger is 250 ms with 1000 ms fades, so the last view ends at about 2250 ms before
     * fadeInPrizes runs again.
     */
    private fun fadeOutPrizes() {
        viewBinding?.ivJblBox?.fadeOut(duration = 1000, startOffset = 0)
        viewBinding?.ivIphone?.fadeOut(duration = 1000, startOffset = 250)
        viewBinding?.ivEsso?.fadeOut(duration = 1000, startOffset = 500)
        viewBinding?.ivNetto?.fadeOut(duration = 1000, startOffset = 750)
        viewBinding?.ivGrill?.fadeOut(duration = 1000, startOffset = 1000)
        viewBinding?.ivGutschein?.fadeOut(duration = 1000, startOffset = 1250) {
            fadeInPrizes()
        }
    }

}
