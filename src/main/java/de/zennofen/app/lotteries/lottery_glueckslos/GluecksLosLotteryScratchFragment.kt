/*
 * Shows the code under a scratch layer. Once more than half of the layer is scratched off, the
 * layer fades away and the redeem button is enabled; pressing it hands the code on through a
 * deeplink. Until the first scratch, a tap hint with a swinging hand is shown. showTapHint posts a
 * repeating runnable on a main-looper handler, and hideTapHint removes that runnable and clears
 * the showTapHint flag. The runnable checks the same flag before it posts itself again.
 */
package de.zennofen.app.lotteries.lottery_glueckslos

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentGlueckslosScratchBinding
import de.zennofen.app.extensions.fadeOutWGone
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.deeplinking.DeeplinkHandler

class GluecksLosLotteryScratchFragment : BaseFragment() {

    companion object {
        val TAG: String? = GluecksLosLotteryScratchFragment::class.java.name
        const val KEY_CODE = "KEY_CODE"

        fun newInstance(code: String): GluecksLosLotteryScratchFragment {
            val bundle = Bundle()
            bundle.putSerializable(KEY_CODE, code)
            val fragmentInstance = GluecksLosLotteryScratchFragment()
            fragmentInstance.arguments = bundle
            return fragmentInstance
        }
    }

    /**
     * Guards against two things: showTapHint starting a second loop, and the runnable reposting
     * itself after the hint has been hidden.
     */
    private var showTapHint = false
    private var viewBinding: FragmentGlueckslosScratchBinding? = null
    private val mainHandler = Handler(dcMainLooper)
    private var code: String = ""

    override var trackingViewName : String = "gluecks-los"
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpGluecksLos

    // Repeats the hand animation every 3 seconds while the tap hint is shown
    private val tapHintAnimRunnable: Runnable = object : Runnable {
        override fun run() {
            if (showTapHint) {
                if (viewBinding?.llTapHint?.visibility == View.VISIBLE) {
                    scratchHand()
                }
                // The loop keeps reposting while the flag is true, even if the hint view is not
                // visible; it only skips the swing in that case.
                mainHandler.postDelayed(this, 3000)
            }
        }
    }


    private fun activateCode() {
        val deeplink = "dc://openview?name=mysteryCoupon&code=$code&skipInput=true&newTask=true"
        DeeplinkHandler.handle(activity, deeplink)
    }


    private fun hideTapHint() {
        // Removing the pending callback stops the next run. Clearing the flag stops a run that is
        // already executing from posting itself again.
        mainHandler.removeCallbacks(tapHintAnimRunnable)
        viewBinding?.llTapHint?.visibility = View.INVISIBLE
        showTapHint = false
    }


    /**
     * Swings the hand four times to -300 and then +300 px, and then back to 0, 125 ms per move.
     * No duration is set on the AnimatorSets, as that would replace the moves' own durations.
     */
    private fun scratchHand() {
        val ivTapHint = viewBinding?.ivTapHint
        val moveLeft = ObjectAnimator.ofFloat(ivTapHint, "translationX", -300f)
        moveLeft.duration = 125
        val moveRight = ObjectAnimator.ofFloat(ivTapHint, "translationX", 300f)
        moveRight.duration = 125

        val moveDefault = ObjectAnimator.ofFloat(ivTapHint, "translationX", 0f)
        moveDefault.duration = 125

        val repeatedAnimation = AnimatorSet()
        // Each step uses its own clone. Four pairs make eight moves, so 8 × 125 = 1000 ms, plus
        // 125 ms for the return to 0, which is 1125 ms in total. That fits within the 3000 ms
        // repeat interval.
        repeatedAnimation.playSequentially((1..4).flatMap { listOf(moveLeft.clone(), moveRight.clone()) })

        val totalAnimation = AnimatorSet()
        totalAnimation.playSequentially(repeatedAnimation, moveDefault)
        totalAnimation.start()
    }


    private fun showTapHint() {
        if (showTapHint) return
        viewBinding?.llTapHint?.visibility = View.VISIBLE
        // The first swing comes 3000 ms after the hint appears; the runnable then repeats at the
        // same interval.
        mainHandler.postDelayed(tapHintAnimRunnable, 3000)
        showTapHint = true
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.code = arguments?.let { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
           it.getSerializable(KEY_CODE, String::class.java)
        } else {
            @Suppress("DEPRECATION") it.getSerializable(KEY_CODE) as? String
        } } ?: ""
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_glueckslos_scratch,
            container,
            false
        )
        return viewBinding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DCTrackingManager.trackPage(DCTrackingManager.ptpGluecksLos)
        // If the binding is null, no listeners are set and no hint is started.
        val binding = this.viewBinding ?: return
        val scratchView = binding.scratchView

        binding.ivClose.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.negative")
            onBackPressedFragment()
        }

        // Shows the code with a space between each character
        binding.tvCode.text = code.subSequence(0, code.length).chunked(1).joinToString(" ")

        // Sets the eraser stroke to 120 px wide.
        scratchView.setEraseStrokeWidth(120f)

        // revealPercent is compared as a fraction. Any value above 0 hides the hint. A value such
        // as 0.6 passes 0.5, which removes the layer and enables the redeem button.
        scratchView.setRevealedObserver { revealPercent ->
            if (revealPercent > 0f) hideTapHint()
            if (revealPercent > 0.5) {
                scratchView.visibility = View.INVISIBLE
                scratchView.fadeOutWGone()
                hideTapHint()
                binding.btnRedeemCode.isEnabled = true
                binding.btnRedeemCode.pulseAnimation().start()
            }
        }

        binding.btnRedeemCode.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.redeem")
            activateCode()
        }

        // Started only after the listeners are set. The early return in showTapHint keeps this to
        // a single loop.
        showTapHint()
    }

    /**
     * The hint loop reposts itself, so it is stopped with the view it animates.
     */
    override fun onDestroyView() {
        hideTapHint()
        super.onDestroyView()
    }

}
