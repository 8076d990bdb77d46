/*
 * Shows an intro overlay for the lottery. Once the view exists, a main image fades and scales in,
 * a second image fades in after that, and a button fades in after a delay and then pulses. Tapping
 * the button passes a deeplink for the campaign web page to DeeplinkHandler and then asks the
 * listener to close the overlay, while the close icon only closes it. The host supplies the
 * listener through LotteryOverlay; if it is null, taps only run the deeplink.
 */
package de.zennofen.app.lotteries.lottery_2020_10_gluecksmomente.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentGluecksmomente10InitialInfoBinding
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.extensions.scaleIn
import de.zennofen.app.lotteries.lottery_2020_10_gluecksmomente.GluecksMomenteLottery
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.deeplinking.DeeplinkHandler

class GluecksMomenteInitialInfoFragment : BaseFragment(), LotteryOverlay {

    /**
     * Both click handlers report onClose here, so the host decides how the overlay is removed.
     */
    override var listener: LotteryOverlay.LotteryOverlayListener? = null

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? =
        GluecksMomenteLottery.ptpInitialInfo

    override var trackingViewName: String = ""
    override var trackingName: String = ""

    /**
     * Assigned in onCreateView; every later use is a safe call, so work that runs without a
     * binding does nothing.
     */
    private var viewBinding: FragmentGluecksmomente10InitialInfoBinding? = null

    private fun fadeInPrizes() {
        viewBinding?.ivMain?.fadeIn(500, 500)
        // The second image starts only in the scale-in callback, so it always appears after the
        // main image has finished scaling.
        viewBinding?.ivMain?.scaleIn(500, 500 * 2) {
            // fade in stoerer
            viewBinding?.ivStoerer?.fadeIn(500, 500)
        }
    }

    /**
     * The button and prize animations run in parallel: the button waits 650 on the main looper
     * while the prizes start at once.
     */
    private fun startAnimation() {
        // fade in the button after a short delay, then let it pulse
        Handler(dcMainLooper).postDelayed({
            // The pulse is started only in the fade-in callback, so it begins once the button is
            // visible.
            viewBinding?.btnHereWeGo?.fadeIn {
                viewBinding?.btnHereWeGo?.pulseAnimation()?.start()
            }
        }, 650)
        // fade in prizes
        fadeInPrizes()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_gluecksmomente10_initial_info,
            container,
            false
        )
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // close button
        viewBinding?.ivClose?.setOnClickListener {
            listener?.onClose()
        }

        // let's go button
        viewBinding?.btnHereWeGo?.setOnClickListener {
            // The campaign URL with its inline flag is passed as the deeplink's url parameter, and
            // the overlay closes right after the hand-off.
            DeeplinkHandler.handle(
                baseActivity,
                "dc://openview?name=ssowebviewrefreshtoken&title=Aktion&url=" +
                        if ("playstore" == "development")
                            "https://int.loyalty.example/e-coupons-aktionen/gluecksmoment?asInline=1"
                        else "https://www.loyalty.example/e-coupons-aktionen/gluecksmoment?asInline=1"
            )
            listener?.onClose()
        }

        // start animation
        startAnimation()
    }

}
