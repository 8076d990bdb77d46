/*
 * Shows the intro overlay for this lottery. The close icon and the main button both end by calling
 * the listener's onClose, and the button first hands a deep link to the seasonal campaign view.
 * After the view is created, two delayed posts on the main thread animate the screen: the button
 * fades in at 650 ms and then pulses, and the image slides in at 1500 ms. The binding exists only
 * between onCreateView and onDestroyView. onDestroyView cancels pending posts before clearing the
 * binding, so no animation runs against a destroyed view.
 */
package de.zennofen.app.lotteries.lottery_2022_02_goldrausch

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentGoldrauschInitialInfoBinding
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.deeplinking.DeeplinkHandler

class GoldrauschInitialInfoFragment : BaseFragment(), LotteryOverlay {
    override var listener: LotteryOverlay.LotteryOverlayListener? = null
    private var viewBinding: FragmentGoldrauschInitialInfoBinding? = null
    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = GoldrauschLottery.ptpInitialInfo
    override var trackingName: String = ""

    /**
     * The handler is bound to the main looper, so posted animations run on the UI thread.
     */
    private var mainLooper = Looper.getMainLooper()
    /**
     * Both posts share this handler, so the single removeCallbacksAndMessages call in
     * onDestroyView cancels them together.
     */
    private val mainHandler = Handler(mainLooper)


    private fun startAnimation() {
        // fade in the button, then let it pulse
        mainHandler.postDelayed({
            // The binding is read when the callback runs, not when it is posted, so a view
            // destroyed during the delay is skipped.
            viewBinding?.btnHereWeGo?.let {
                it.fadeIn {
                    // The binding is read again because the fade may end after the view is gone.
                    viewBinding?.btnHereWeGo?.let { btn ->
                        btn.pulseAnimation()?.start()
                    }
                }
            }
        }, 650)
        // The removal in onDestroyView stops this from running after teardown. requireContext
        // would throw if the fragment were detached.
        mainHandler.postDelayed({
            (AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in)).apply {
                interpolator = LinearInterpolator()
                viewBinding?.ivStoerer?.startAnimation(this)
            }
        }, 1500)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_goldrausch_initial_info, container, false
        )

        return viewBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A null token removes every pending callback and message on this handler.
        mainHandler.removeCallbacksAndMessages(null)
        viewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.ivClose?.setOnClickListener {
            listener?.onClose()
        }

        viewBinding?.btnHereWeGo?.setOnClickListener {
            DeeplinkHandler.handle(
                baseActivity,
                "dc://openview?name=seasonalCampaign&identifier=goldrausch"
            )
            listener?.onClose()
        }

        // This is called from onViewCreated because the binding is already set here and both
        // callbacks read it.
        startAnimation()
    }
}
