/*
 * Shows one scratch code under a scratch-off layer and lets the user redeem it. The code comes in
 * through the arguments bundle from newInstance, is read back in onCreate, and is checked in
 * onViewCreated against BingoLottery.lotteryWinList. A code already in that list gets a static
 * message with no scratching; any other code gets a revealed-percent observer that unlocks the
 * redeem button, which opens BingoCodeFragment. A hand animation hint repeats every 5 s on
 * mainHandler while the showTapHint flag is set, and hideTapHint and onDestroyView remove the
 * pending runnable to end that loop.
 */
package de.zennofen.app.lotteries.lottery_bingo.ui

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
import de.zennofen.app.databinding.FragmentBingoScratchBinding
import de.zennofen.app.extensions.fadeOutWGone
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.lottery_bingo.BingoLottery
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment

class BingoScratchFragment : BaseFragment() {

    companion object {
        val TAG: String = BingoScratchFragment::class.java.name
        private const val KEY_SCRATCH_CODE = "KEY_SCRATCH_CODE"
        /**
         * Stores the code as a Serializable under KEY_SCRATCH_CODE, which onCreate reads back.
         */
        fun newInstance(code: String) =
            BingoScratchFragment().apply {
                arguments = Bundle().apply { putSerializable(KEY_SCRATCH_CODE, code) }
            }
    }

    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpBingo

    /**
     * Guards the hint loop: showTapHint() returns early while it is true, and the runnable stops
     * reposting once it is false.
     */
    private var showTapHint: Boolean = false
    private lateinit var viewBinding: FragmentBingoScratchBinding
    /**
     * Stays empty until onCreate fills it, and stays empty if no argument was given.
     */
    private var scratchCode = ""
    private val mainHandler = Handler(dcMainLooper)

    // Repeats the scratch hand animation every 5 seconds while the tap hint is shown
    private val tapHintAnimRunnable = object : Runnable {
        // One post keeps the loop going because each run reposts itself while the flag holds; the
        // hand moves only while the hint row is VISIBLE.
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

    /**
     * Match ignores case, so wincode "ab12" matches scratch code "AB12"; a null wincode becomes ""
     * and matches only an empty scratch code.
     */
    private fun codeExists(): Boolean {
        return BingoLottery.lotteryWinList.any {
            it.wincode.orEmpty().uppercase() == scratchCode.uppercase()
        }
    }

    /**
     * The observer calls this on every update after the first revealed pixel; repeated calls
     * change nothing further.
     */
    private fun hideTapHint() {
        mainHandler.removeCallbacks(tapHintAnimRunnable)
        viewBinding.llTapHint.visibility = View.INVISIBLE
        showTapHint = false
    }

    /**
     * Moves the hand to -300 and +300 px four times (8 moves of 125 ms), then back to 0, about
     * 1125 ms in all.
     */
    private fun scratchHand() {
        viewBinding.run {
            val animHandin1 = ObjectAnimator.ofFloat(ivTapHint, "translationX", -300f)
                .apply {
                    duration = 125
                }
            val animHandin2 = ObjectAnimator.ofFloat(ivTapHint, "translationX", 300f)
                .apply {
                    duration = 125
                }
            val animHandout = ObjectAnimator.ofFloat(ivTapHint, "translationX", 0f)
                .apply {
                    duration = 125
                }

            val shakeSet = AnimatorSet().apply {
                // Cloning gives each step its own animator instance, so (1..4) yields 8 distinct
                // moves in the sequence.
                playSequentially((1..4).flatMap { listOf(animHandin1.clone(), animHandin2.clone()) })
            }

            // No duration is set on the sets: setDuration on an AnimatorSet would replace the
            // 125 ms of every move.
            val shakeAndReturnSet = AnimatorSet().apply {
                playSequentially(shakeSet, animHandout)
            }
            shakeAndReturnSet.start()
        }
    }

    /**
     * Adds BingoCodeFragment on top in fl_container without replacing this fragment, and puts it
     * on the back stack so back slides it down and returns here.
     */
    private fun sendCode(code: String) {
        val fragmentTransaction = activity?.supportFragmentManager?.beginTransaction()
        fragmentTransaction?.setCustomAnimations(R.anim.slide_from_bottom, R.anim.animate_nothing, R.anim.animate_nothing, R.anim.slide_to_bottom)
        fragmentTransaction?.add(R.id.fl_container, BingoCodeFragment.newInstance(code), BingoCodeFragment.TAG)
        fragmentTransaction?.addToBackStack(BingoCodeFragment.TAG)
        try {
            fragmentTransaction?.commitAllowingStateLoss()
        } catch (e: Exception) {
            fragmentTransaction?.commit()
        }
    }

    /**
     * Plays the first hand animation right away; the runnable then repeats it every 5000 ms until
     * the flag is cleared.
     */
    private fun showTapHint() {
        if(showTapHint) return
        viewBinding.apply {
            llTapHint.visibility = View.VISIBLE
            scratchHand()
            mainHandler.postDelayed(tapHintAnimRunnable, 5000)
            showTapHint = true
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 added the typed getSerializable, and older levels use the untyped one, hence the
        // deprecation suppression; a missing bundle or a non-String value leaves the code empty.
        scratchCode = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(KEY_SCRATCH_CODE, String::class.java)
            } else {
                it.getSerializable(KEY_SCRATCH_CODE)
            } as? String
        }.orEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // viewBinding is assigned only here, so the runnable and the helpers that use it may run
        // only after onCreateView.
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_bingo_scratch,
            container,
            false
        )
        return viewBinding.root
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Closing pops the top back-stack entry.
        viewBinding.ivClose.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }

        // Spaces out the characters: "AB12" shows as "A B 1 2", and an empty code shows as an
        // empty text.
        viewBinding.tvCode.text = scratchCode.subSequence(0, scratchCode.length)
            .chunked(1).joinToString(" ")

        val scratchView = viewBinding.scratchView
        // An already redeemed code hides the scratch layer, the hint and the redeem button and
        // starts no hint loop.
        if (codeExists()) {
            scratchView.visibility = View.INVISIBLE
            viewBinding.run {
                tvTxt.text = "Diesen Glücks-Code hast du bereits eingelöst."
                ivBjoern.visibility = View.VISIBLE
                llTapHint.visibility = View.GONE
                btnRedeemCode.visibility = View.INVISIBLE
            }
        } else {
            scratchView.eraseStrokeWidth = 120f
            // This local flag makes the unlock run once, even though the observer keeps firing as
            // more is scratched.
            var redeemEnabled = false
            scratchView.setRevealedObserver { revealedPercent ->
                if(revealedPercent > 0f) hideTapHint()
                // The value is a fraction, so 0.51 unlocks and 0.5 does not.
                if (revealedPercent > 0.5 && !redeemEnabled) {
                    redeemEnabled = true
                    scratchView.visibility = View.INVISIBLE
                    scratchView.fadeOutWGone()
                    hideTapHint()
                    viewBinding.btnRedeemCode.isEnabled = true
                    viewBinding.btnRedeemCode.pulseAnimation().start()
                }
            }
            viewBinding.btnRedeemCode.setOnClickListener { sendCode(scratchCode) }
            showTapHint()
        }
    }

    /**
     * Removes the pending runnable so it cannot run against the old binding, and clears the flag
     * so showTapHint() works again if the view is recreated.
     */
    override fun onDestroyView() {
        mainHandler.removeCallbacks(tapHintAnimRunnable)
        showTapHint = false
        super.onDestroyView()
    }
}
