/*
 * Shows a scratch card for one code and leads to the prize screen. The code comes from the
 * arguments or saved state, and the user scratches off an overlay. Once more than a third is
 * revealed, the redeem button is enabled, and pressing it sends a ToWinLayer intent to the view
 * model. overviewStateViewProps pairs each overview state with a setup callback: Active builds the
 * scratch card, Terms shows the conditions dialog, and WinLayer adds the prize fragment. A
 * shaking-hand hint appears three seconds after setup and repeats every five seconds on the main
 * Handler until scratching starts or the view is destroyed.
 */
package de.zennofen.app.lotteries.lottery_glueckslos_2025.overview

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentGluecksdreh2025LotteryOverviewBinding
import de.zennofen.app.extensions.fadeOutWGone
import de.zennofen.app.extensions.safeFromJson
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.LotteryOverviewFragment
import de.zennofen.app.lotteries.lottery_glueckslos_2025.Glueckslos2025
import de.zennofen.app.lotteries.lottery_glueckslos_2025.prize.GlueckslosPrizeFragment
import de.zennofen.app.lotteries.lottery_hero.prize.HeroPrizeFragment
import de.zennofen.app.lotteries.models.LotteryErrorResponse
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.state.LotteryOverviewState
import de.zennofen.app.lotteries.state.LotteryViewProps
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.utils.gsonInstance
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class GlueckslosScratchFragment :
    LotteryOverviewFragment<GlueckslosOverviewState.Intent, GlueckslosOverviewState, GlueckslosScratchViewModel>(
        R.layout.fragment_gluecksdreh_2025_lottery_overview
    ) {

    /**
     * Lazy, so _binding is read on first access; if that happens before onViewCreated, the Active
     * entry gets a null container view.
     */
    override val overviewStateViewProps: List<LotteryViewProps<out LotteryOverviewState>> by lazy {
        listOf(
            LotteryViewProps(LotteryOverviewState.Active, _binding?.scratch?.clContainer) {
                setupScratch()
            },
            LotteryViewProps(LotteryOverviewState.Terms, null) { setupTerms() },
            LotteryViewProps(GlueckslosOverviewState.WinLayer.default, null) { state ->
                setupWinLayer(state.win, state.coupon)
            }
        )
    }

    override val viewModel: GlueckslosScratchViewModel by viewModels()

    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpGlueckslos2025Main

    private var _binding: FragmentGluecksdreh2025LotteryOverviewBinding? = null
    /**
     * Throws outside onViewCreated..onDestroyView, so code that can run after the view is gone
     * reads _binding with safe calls instead.
     */
    private val binding get() = _binding!!

    /**
     * An empty string means no code was supplied; onCreate then shows an error dialog.
     */
    private var scratchCode: String = ""
    /**
     * Guards showTapHint against starting twice and stops the runnable from posting itself again
     * once cleared.
     */
    private var showTapHint: Boolean = false

    private var hintJob: Job? = null

    private val mainHandler = Handler(dcMainLooper)
    /**
     * Posts itself again every 5000 ms while showTapHint stays true, and shakes the hand only
     * while the hint view is visible.
     */
    private val tapHintAnimRunnable = object : Runnable {
        override fun run() {
            if (showTapHint) {
                if (_binding?.scratch?.llTapHint?.isVisible == true) {
                    scratchHand()
                }
                mainHandler.postDelayed(this, 5000)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over arguments, because the arguments are emptied below after the first
        // read.
        scratchCode = savedInstanceState?.getString(KEY_SCRATCH_CODE) ?: if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(KEY_SCRATCH_CODE, String::class.java) ?: ""
        } else {
            @Suppress("DEPRECATION")
            (arguments?.getSerializable(KEY_SCRATCH_CODE) as? String) ?: ""
        }

        // clear some bundle
        arguments?.run {
            // After this, the code survives recreation only through the value written in
            // onSaveInstanceState.
            clear()
            remove(KEY_SCRATCH_CODE)
        }

        // no Code -> abort
        if (scratchCode.isEmpty()) {
            // onCreate still continues with an empty code; the screen is popped only when the user
            // confirms the dialog.
            baseActivity?.showAlertDialog(R.string.error_hdl_default, R.string.error_txt_code_90, R.string.general_lbl_ok, {
                activity?.supportFragmentManager?.popBackStack()
            })
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_SCRATCH_CODE, scratchCode)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops pending hint repeats before the binding goes away, so no animation runs against a
        // destroyed view.
        mainHandler.removeCallbacks(tapHintAnimRunnable)
        showTapHint = false
        _binding = null
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentGluecksdreh2025LotteryOverviewBinding.bind(view)

        // tracking
        DCTrackingManager.trackPage(DCTrackingManager.ptpGlueckslos2025Main)

        // close button
        binding.toolbar.setNavigationOnClickListener {
            DCTrackingManager.trackAction(
                pageTrackingParameter,
                "buttonClick.close"
            )
            // Closes the whole activity, not just this fragment.
            requireActivity().finish()
        }

        // flow collectors
        lifecycleScope.launch {
            // Only ERROR resources are handled; every other status is ignored here.
            viewModel.redeemFlow.collectLatest { resource ->
                if (resource.status == DataResource.Status.ERROR) {
                    showErrorDialog(extractErrorMessage(resource.error))
                }
            }
        }
    }

    private fun setupScratch() {
        // code
        binding.scratch.tvCode.text =
            scratchCode.chunked(1).joinToString(" ")

        // scratch view
        binding.scratch.scratchView.apply {
            setEraseStrokeWidth(120f)
            // Any revealed amount above zero cancels the pending three-second hint job, so the
            // hint never appears once scratching has begun.
            setRevealedObserver { percent: Float ->
                if (percent > 0f) {
                    hideTapHint()
                    hintJob?.cancel()
                }

                // E.g. 0.4 hides the overlay and enables redeem; 0.2 only removes the hint.
                if (percent > 0.33) {
                    visibility = View.INVISIBLE
                    fadeOutWGone()
                    hideTapHint()
                    binding.scratch.btnRedeemCode.isEnabled = true
                }
            }
        }

        // redeem code button
        binding.scratch.btnRedeemCode.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.redeem")
            // Sends the same intent that accepting the terms sends in setupTerms.
            viewModel.executeIntent(GlueckslosOverviewState.Intent.ToWinLayer(scratchCode))
        }

        // Cancelled in the revealed observer if the user scratches within these 3000 ms.
        hintJob = lifecycleScope.launch {
            delay(3000)
            showTapHint()
        }
    }

    private fun setupTerms() {
        Glueckslos2025.showTermsDialog(baseActivity!!, { isChecked, cancel ->
            Glueckslos2025.acceptLotteryConditions(conditionsContext, Lottery.LotteryConditionsData(isChecked, cancel)) {
                viewModel.executeIntent(GlueckslosOverviewState.Intent.ToWinLayer(scratchCode))
            }
        })
    }

    private fun setupWinLayer(win: LotteryWin, coupon: Coupon?) {
        // Added on top in fl_container under HeroPrizeFragment's tag and put on the back stack. If
        // the activity is gone, nothing is added. commitAllowingStateLoss lets this commit even
        // after state was saved.
        GlueckslosPrizeFragment(
            Glueckslos2025.ptpOverlay,
            win,
            coupon).apply {
                this@GlueckslosScratchFragment.activity
                    ?.supportFragmentManager
                    ?.beginTransaction()
                    ?.let {
                        it.add(R.id.fl_container, this, HeroPrizeFragment.TAG)
                        it.addToBackStack(HeroPrizeFragment.TAG)
                        it.commitAllowingStateLoss()
                    }
            }
    }

    private fun showTapHint() {
        // Already showing: a second call must not post a second repeating runnable.
        if (showTapHint) return

        binding.scratch.llTapHint.visibility = View.VISIBLE

        scratchHand()

        // The first repeat comes 5000 ms after this immediate shake; later ones are posted by the
        // runnable itself.
        mainHandler.postDelayed(tapHintAnimRunnable, 5000)

        showTapHint = true
    }

    private fun scratchHand() {
        // Returns quietly when the view is already destroyed, since this can run from a delayed
        // post.
        val imageView = _binding?.scratch?.ivTapHint ?: return
        val animationX1 = ObjectAnimator.ofFloat(imageView, "translationX", -300f).apply {
            duration = 125
        }
        val animationX2 = ObjectAnimator.ofFloat(imageView, "translationX", 300f).apply {
            duration = 125
        }
        val animationX3 = ObjectAnimator.ofFloat(imageView, "translationX", 0f).apply {
            duration = 125
        }
        // Four times -300, then +300, then back to 0.
        val animatorSet = AnimatorSet()
        animatorSet.run {
            // Clones give the set eight separate animators of 125 ms each rather than one instance
            // repeated; with the return step, one shake lasts 9 × 125 = 1125 ms.
            playSequentially((1..4).flatMap { listOf(animationX1.clone(), animationX2.clone()) })
        }
        val shakeAndReturnSet = AnimatorSet()
        shakeAndReturnSet.run {
            playSequentially(animatorSet, animationX3)
            // No duration is set on the sets: a set's duration would replace the 125 ms of each
            // move.
            start()
        }
    }

    private fun hideTapHint() {
        // INVISIBLE keeps the hint's layout space, so the card does not shift when it hides.
        mainHandler.removeCallbacks(tapHintAnimRunnable)
        binding.scratch.llTapHint.visibility = View.INVISIBLE
        showTapHint = false
    }

    /**
     * Reads the error message as a LotteryErrorResponse JSON; a null error, a failed parse or a
     * missing message falls back to the generic string.
     */
    private fun extractErrorMessage(error: DataResource.ResourceError?): String = gsonInstance
        .safeFromJson(error?.message, LotteryErrorResponse::class.java)
        ?.message
        ?: getString(R.string.lottery_redeem_code_error_unknown)

    companion object {
        val TAG: String = GlueckslosScratchFragment::class.java.name

        private const val KEY_SCRATCH_CODE = "KEY_SCRATCH_CODE"

        fun newInstance(code: String): GlueckslosScratchFragment {
            val args = Bundle()
            // Stored with putSerializable to match the getSerializable reads in onCreate.
            args.putSerializable(KEY_SCRATCH_CODE, code)

            val fragment = GlueckslosScratchFragment()
            fragment.arguments = args

            return fragment
        }
    }

}
