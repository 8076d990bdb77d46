/*
 * Shows a code under a scratch mask, lets the user uncover it and then hands the code on. The code
 * travels through fragment arguments from newInstance, is read once in onCreate and is kept across
 * recreation through onSaveInstanceState. onViewCreated picks between an already-won state, when
 * the code is in the lottery's win list, and scratch mode. In scratch mode a tap hint shakes every
 * 5000 ms through a handler runnable until scratching starts. The showTapHint flag is shared by
 * showTapHint, hideTapHint, the runnable and onDestroyView to stop that loop.
 */
package de.zennofen.app.lotteries.lottery_puep_2_2024.ui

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
import de.zennofen.app.lotteries.lottery_puep_2_2024.PuepSaveAndWinLottery
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import java.util.Locale

class PuepSaveAndWinScratchFragment : BaseFragment() {
    companion object {
        private const val KEY_SCRATCH_CODE = "KEY_SCRATCH_CODE"
        val TAG: String = PuepSaveAndWinScratchFragment::class.java.name

        fun newInstance(code: String): PuepSaveAndWinScratchFragment {
            val args = Bundle()
            // The code is stored as a Serializable, which is why onCreate reads it with
            // getSerializable and uses the typed overload on API 33 and above.
            args.putSerializable(KEY_SCRATCH_CODE, code)
            return PuepSaveAndWinScratchFragment().also {
                it.arguments = args
            }
        }
    }

    private lateinit var viewBinding: FragmentPuepScratchBinding
    /**
     * True while the hint loop runs; it stops a second runnable chain being posted and ends the
     * repost cycle once cleared.
     */
    private var showTapHint = false
    private val mainHandler: Handler = Handler(dcMainLooper)
    private var scratchCode = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpPuepSaveAndWinGlueckslos
    override var trackingViewName: String = ""

    private fun codeExists(): Boolean {
        // The comparison ignores case under Locale.ROOT, and a null wincode counts as an empty
        // string, so a code "ab12" matches a stored "AB12".
        return PuepSaveAndWinLottery.lotteryWinList.any { (it.wincode ?: "").uppercase(Locale.ROOT) == scratchCode.uppercase(Locale.ROOT) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // Saved state is checked first, then the arguments, then an empty string as the fallback.
        this.scratchCode = savedInstanceState?.getString(KEY_SCRATCH_CODE) ?: if (args == null) {
            ""
        } else {
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(KEY_SCRATCH_CODE, String::class.java)
            } else {
                args.getSerializable(KEY_SCRATCH_CODE) as? String
            }) ?: ""
        }
        // The code is taken out of the arguments once read. A fragment recreated from saved state
        // reads it from the saved instance state instead.
        arguments?.clear()
        arguments?.remove(KEY_SCRATCH_CODE)
        // With no code the alert's OK action pops the host activity's back stack.
        if (scratchCode.isEmpty()) {
            baseActivity?.showAlertDialog(
                R.string.error_hdl_default,
                R.string.error_txt_code_90,
                R.string.general_lbl_ok,
                {
                    activity?.supportFragmentManager?.popBackStack()
                },
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_puep_scratch, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the shown code is cleared here. scratchCode is kept because onCreate does not run
        // again for a view rebuilt from the back stack.
        mainHandler.removeCallbacks(tapHintAnimRunnable)
        showTapHint = false
        viewBinding.tvCode.text = ""
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Needed because the arguments were cleared in onCreate and cannot restore the code.
        outState.putString(KEY_SCRATCH_CODE, scratchCode)
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.ivClose.setOnClickListener {
            // In the standalone activity, closing is tracked as a negative action and ends the
            // activity; in any other host it only pops the back stack.
            if (activity is PuepSaveAndWinScratchActivity) {
                DCTrackingManager.trackAction(this.pageTrackingParameter, "buttonClick.negative")
                requireActivity().finish()
            } else {
                requireActivity().supportFragmentManager.popBackStack()
            }
        }

        // Puts a space between characters, so "AB12" is shown as "A B 1 2".
        viewBinding.tvCode.text = this.scratchCode.chunked(1).joinToString(" ")

        val scratchView = viewBinding.scratchView
        // An already-known code gets no mask: the error text and success image are shown, and the
        // redeem button stays invisible.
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
            scratchView.setEraseStrokeWidth(120f)

            // The observer receives the revealed fraction; any progress above zero hides the hint,
            // so the shake stops as soon as scratching begins.
            scratchView.setRevealedObserver { progress ->
                if (progress > 0) {
                    hideTapHint()
                }

                // reveal the code once a third of the mask has been scratched away
                if (progress > 0.33) {
                    scratchView.visibility = View.INVISIBLE
                    scratchView.fadeOutWGone()
                    hideTapHint()
                    // The redeem button is enabled here, once the reveal threshold is passed.
                    viewBinding.btnRedeemCode.isEnabled = true
                    viewBinding.btnRedeemCode.pulseAnimation().start()
                }
            }

            viewBinding.btnRedeemCode.setOnClickListener {
                DCTrackingManager.trackAction(this.pageTrackingParameter, "buttonClick.positive")
                sendCode(this.scratchCode)
            }
            showTapHint()
        }
    }

    private fun showTapHint() {
        // This early return keeps a second 5000 ms chain from starting alongside a running one.
        if (showTapHint) {
            return
        }
        viewBinding.llTapHint.visibility = View.VISIBLE
        scratchHand()
        mainHandler.postDelayed(tapHintAnimRunnable, 5000)
        showTapHint = true
    }

    private fun hideTapHint() {
        // Removing the pending post and clearing the flag both matter: a run already underway
        // checks the flag and then stops reposting itself.
        mainHandler.removeCallbacks(tapHintAnimRunnable)
        viewBinding.llTapHint.visibility = View.INVISIBLE
        showTapHint = false
    }

    private fun scratchHand() {
        // The value goes straight into translationX, which a View takes as pixels.
        val dp300 = 300f
        val ivTapHint = viewBinding.ivTapHint
        val animLeft = ObjectAnimator.ofFloat(ivTapHint, "translationX", -dp300).also { it.duration = 125L }
        val animRight = ObjectAnimator.ofFloat(ivTapHint, "translationX", dp300).also { it.duration = 125L }
        val animCenter = ObjectAnimator.ofFloat(ivTapHint, "translationX", 0f).also { it.duration = 125L }
        // Each move keeps its 125 ms, so the four-fold shake ends well before the next 5000 ms repost.
        val tapHintAnim = AnimatorSet().apply {
            // Clones are used because an AnimatorSet holds any one animator only once. Eight moves
            // of 125 ms plus the centring move come to 1125 ms per shake.
            playSequentially(animLeft, animRight, animLeft.clone(), animRight.clone(), animLeft.clone(), animRight.clone(), animLeft.clone(), animRight.clone())
        }

        AnimatorSet().apply {
            playSequentially(tapHintAnim, animCenter)
            start()
        }
    }

    /**
     * Each run shakes the hand only while the hint layout is visible, and it reposts itself for as
     * long as showTapHint stays true.
     */
    private val tapHintAnimRunnable = object : Runnable {
        override fun run() {
            val binding = viewBinding
            if (showTapHint) {
                if (binding.llTapHint.visibility == View.VISIBLE) {
                    scratchHand()
                }
                mainHandler.postDelayed(this, 5000)
            }
        }
    }

    private fun sendCode(code: String) {
        val lotteryActivity = requireActivity() as? LotteryActivity
        // Inside a LotteryActivity the fragment is only popped off the stack. Any other host gets
        // a deeplink with the code as a query parameter and is then finished.
        if (lotteryActivity != null) {
            lotteryActivity.supportFragmentManager.popBackStack()
        } else {
            DeeplinkHandler.handle(
                baseActivity,
                "dc://openview?name=puep22024&scratch=true&code=$code",
            )
            requireActivity().finish()
        }
    }
}
