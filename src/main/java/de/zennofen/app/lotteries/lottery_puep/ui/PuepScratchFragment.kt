/*
 * Shows a scratch card for a code passed in through the arguments: the code is printed under a
 * scratch layer, and once more than half of that layer is revealed the redeem button is enabled.
 * If the code already appears in PuepLottery.lotteryWinList, the scratch layer, hands and hint are
 * hidden and an error text is shown instead. A tap-hint hand animation repeats on the main handler
 * every 5000 ms while showTapHint is true; showTapHint, hideTapHint and onDestroyView keep that
 * flag and the posted runnable in step. onCreate resolves scratchCode before onViewCreated reads
 * it.
 */
package de.zennofen.app.lotteries.lottery_puep.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentPuepScratchBinding
import de.zennofen.app.extensions.fadeOutWGone
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.LotteryActivity
import de.zennofen.app.lotteries.lottery_puep.PuepLottery
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.deeplinking.DeeplinkHandler

class PuepScratchFragment : BaseFragment() {

    companion object {
        private const val KEY_SCRATCH_CODE = "KEY_SCRATCH_CODE"

        val TAG: String = PuepScratchFragment::class.java.name

        /**
         * The code is stored as a Serializable, so onCreate reads it back with getSerializable
         * rather than getString.
         */
        fun newInstance(code: String): PuepScratchFragment {
            val args = Bundle().apply {
                putSerializable(KEY_SCRATCH_CODE, code)
            }
            return PuepScratchFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Stays empty when neither saved state nor arguments hold a String, which makes onCreate show
     * the error dialog.
     */
    private var scratchCode: String = ""
    private lateinit var viewBinding: FragmentPuepScratchBinding
    private val mainHandler = Handler(dcMainLooper)
    private var showTapHint: Boolean = false

    override var trackingViewName = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpPuepGlueckslos

    /**
     * Reposts itself only while showTapHint is true, so clearing the flag ends the loop after the
     * current run. The hand animates only if the hint row is still visible.
     */
    private val tapHintAnimRunnable = object : Runnable {
        override fun run() {
            viewBinding.let {
                if (showTapHint) {
                    if (it.llTapHint.visibility == View.VISIBLE) {
                        scratchHand()
                    }
                    mainHandler.postDelayed(this, 5000)
                }
            }
        }
    }

    /**
     * Compares case-insensitively, so a scratchCode of "ab12" matches a wincode of "AB12". A null
     * wincode is compared as an empty string.
     */
    private fun codeExists(): Boolean = PuepLottery.lotteryWinList.any {
        (it.wincode ?: "").uppercase() == scratchCode.uppercase()
    }

    /**
     * Removing the pending callback and clearing the flag together let a later showTapHint call
     * start a fresh loop.
     */
    private fun hideTapHint() {
        viewBinding.llTapHint.visibility = View.INVISIBLE
        mainHandler.removeCallbacks(tapHintAnimRunnable)
        showTapHint = false
    }

    /**
     * Each leg lasts 250 / 2 = 125 ms, so four hands give eight legs, 1000 ms, plus 125 ms back to
     * 0: 1125 ms in all. That finishes well before the runnable's next 5000 ms tick.
     */
    private fun scratchHand() {
        val target: View = viewBinding.ivTapHint

        val scratchTrans = 300f
        val scratchTransDuration = 250
        val scratchHands = 4

        val moveLeft = ObjectAnimator.ofFloat(target, "translationX", -scratchTrans).also { it.duration = (scratchTransDuration / 2).toLong() }
        val moveRight = ObjectAnimator.ofFloat(target, "translationX", scratchTrans).also { it.duration = (scratchTransDuration / 2).toLong() }
        val moveDefault = ObjectAnimator.ofFloat(target, "translationX", 0f).also { it.duration = (scratchTransDuration / 2).toLong() }

        // Fresh copies for each leg, so all four hands play; each leg keeps its 125 ms.
        val scratchAnimator = AnimatorSet().apply {
            playSequentially((1..scratchHands).flatMap { listOf(moveLeft.clone(), moveRight.clone()) })
        }

        // No duration is set on the sets: AnimatorSet.setDuration would replace the 125 ms of
        // every leg.
        val finalAnimatorSet = AnimatorSet().apply {
            playSequentially(scratchAnimator, moveDefault)
        }

        finalAnimatorSet.start()
    }

    /**
     * Inside a LotteryActivity the redeem simply returns to the previous back-stack entry and does
     * not use the code.
     */
    private fun sendCode(code: String) {
        // outside a LotteryActivity the scratch screen is opened via deeplink
        (requireActivity() as? LotteryActivity)?.let {
            it.supportFragmentManager.popBackStack()
        } ?: run {
            DeeplinkHandler.handle(baseActivity, "dc://openview?name=puep12024&scratch=true&code=$code")
            requireActivity().finish()
        }
    }

    /**
     * The guard stops a second call from posting a second, overlapping loop.
     */
    private fun showTapHint() {
        if (showTapHint) return

        viewBinding.llTapHint.visibility = View.VISIBLE
        scratchHand()
        mainHandler.postDelayed(tapHintAnimRunnable, 5000)
        showTapHint = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state is checked first because the arguments are cleared after the first read. On
        // API 33 and later the typed getSerializable is used; on older versions a non-String value
        // becomes null through as? and then falls back to "".
        scratchCode = savedInstanceState?.getString(KEY_SCRATCH_CODE) ?: arguments?.let {
            val serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(KEY_SCRATCH_CODE, String::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(KEY_SCRATCH_CODE) as? String
            }

            serializable
        } ?: ""

        // The arguments are emptied once read; a recreated fragment reads the code from its saved
        // state.
        arguments?.clear()
        arguments?.remove(KEY_SCRATCH_CODE)

        // The dialog's button pops the back stack, but the fragment still goes on to build its
        // view with the empty code.
        if (scratchCode.isEmpty()) {
            baseActivity?.showAlertDialog(
                messageHeadline = R.string.error_hdl_default,
                messageText = R.string.error_txt_code_90,
                messageButtonText = R.string.general_lbl_ok,
                onPositiveButtonClick = { activity?.supportFragmentManager?.popBackStack() }
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_puep_scratch, container, false)

        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Stops the tap-hint loop with the view; scratchCode is kept for a view rebuilt from the
        // back stack, where onViewCreated starts the loop again.
        mainHandler.removeCallbacks(tapHintAnimRunnable)
        showTapHint = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the code for a recreated fragment, since its arguments no longer hold it.
        outState.putString(KEY_SCRATCH_CODE, scratchCode)
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only in PuepScratchActivity is the close tracked as a negative click and the activity
        // finished; in any other host the back stack is popped.
        viewBinding.ivClose.setOnClickListener {
            if (activity is PuepScratchActivity) {
                DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.negative")
                requireActivity().finish()
            } else {
                requireActivity().supportFragmentManager.popBackStack()
            }
        }

        // Spaces the characters apart, so "AB12" is shown as "A B 1 2".
        viewBinding.tvCode.text = scratchCode.chunked(1).joinToString(" ")

        val scratchView = viewBinding.scratchView

        // In the already-known branch no reveal observer or redeem listener is set, and the
        // tap-hint loop is never started.
        if (codeExists()) {
            scratchView.visibility = View.INVISIBLE
            viewBinding.tvTxt.text = context?.getString(R.string.lottery_puep_rubbellose_error) ?: ""
            viewBinding.ivWinniSuccess.visibility = View.VISIBLE
            viewBinding.ivWinni.visibility = View.GONE
            viewBinding.ivWinniHandsLeft.visibility = View.GONE
            viewBinding.ivWinniHandsTop.visibility = View.GONE
            viewBinding.llTapHint.visibility = View.GONE
            viewBinding.btnRedeemCode.visibility = View.INVISIBLE
        } else {
            scratchView.eraseStrokeWidth = 120f

            // percentage runs from 0 to 1. Any reveal above zero hides the hint, and only above
            // 0.5 is the layer faded out and the redeem button enabled.
            scratchView.setRevealedObserver { percentage ->
                if (percentage > 0f) {
                    hideTapHint()
                }

                if (percentage > 0.5) { //0..1
                    scratchView.visibility = View.INVISIBLE
                    scratchView.fadeOutWGone()

                    hideTapHint()

                    viewBinding.btnRedeemCode.isEnabled = true
                    viewBinding.btnRedeemCode.pulseAnimation().start()
                }
            }

            // Tracked as a positive click before the code is sent.
            viewBinding.btnRedeemCode.setOnClickListener {
                DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.positive")
                sendCode(scratchCode)
            }

            // Started last, after the observer that will hide it again is in place.
            showTapHint()
        }
    }
}
