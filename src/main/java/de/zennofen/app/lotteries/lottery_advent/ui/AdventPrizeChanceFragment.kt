/*
 * Shows an advent calendar prize as an overlay that opens with a circular reveal and lets the user
 * either take part in the prize's lottery or dismiss it. If the user has not yet accepted the
 * lottery conditions, taking part first shows the terms dialog and accepts the conditions through
 * LotteryRepository, and only after that succeeds are the advent parameters updated. When that
 * update succeeds, the bound text and participation properties are refreshed and the overlay
 * closes. Closing always posts an empty result under "requestKey", plays the circular exit and
 * then navigates back. Both the hidden object and the animation setting must arrive in the
 * arguments, which newInstance supplies.
 */
package de.zennofen.app.lotteries.lottery_advent.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.zennofen.app.BR
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryAdventFragmentPrizeChanceBinding
import de.zennofen.app.extensions.circularExit
import de.zennofen.app.extensions.circularReveal
import de.zennofen.app.lotteries.lottery_advent.AdventLottery
import de.zennofen.app.lotteries.lottery_advent.models.AdventHiddenObject
import de.zennofen.app.lotteries.lottery_advent.network.updateAdventParameters
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.views.RevealAnimationSetting

class AdventPrizeChanceFragment : BaseFragment() {

    /**
     * Automatic tracking is switched off, so the empty view name and null page parameter are never
     * reported for this screen.
     */
    override val disabledAutomaticTracking = true
    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null

    /**
     * Read once in onCreate and shared by the reveal in onCreateView and the exit in
     * closeFragment, so both animations use the same setting.
     */
    private var revealAnimationSetting: RevealAnimationSetting? = null

    private lateinit var viewModel: AdventPrizeChanceFragmentViewModel
    private var viewBinding: LotteryAdventFragmentPrizeChanceBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // From API 33 the typed getSerializable overload is used, and older versions cast the
        // result instead; either way a missing key gives null and the following !! throws.
        val setting = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(KEY_REVEAL_ANIMATION_SETTING, RevealAnimationSetting::class.java)
        } else {
            arguments?.getSerializable(KEY_REVEAL_ANIMATION_SETTING) as? RevealAnimationSetting
        }
        revealAnimationSetting = setting!!

        // The factory passes the application context and the hidden object from the arguments;
        // create only runs when this fragment's ViewModelStore has no instance yet, so an existing
        // view model is reused.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val context = requireContext().applicationContext
                val adventHiddenObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments?.getSerializable(KEY_ADVENT_CALENDAR_ITEM, AdventHiddenObject::class.java)
                } else {
                    arguments?.getSerializable(KEY_ADVENT_CALENDAR_ITEM) as? AdventHiddenObject
                }
                return AdventPrizeChanceFragmentViewModel(
                    context,
                    adventHiddenObject!!
                ) as T
            }
        })[AdventPrizeChanceFragmentViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.lottery_advent_fragment_prize_chance,
            container,
            false
        )

        // The reveal is started on the freshly inflated root before it is returned to the fragment
        // manager.
        viewBinding?.root?.circularReveal(revealAnimationSetting)

        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding the view model lets the layout read imageResId, participated and text through
        // their getters.
        viewBinding?.viewModel = viewModel

        viewBinding?.ivClose?.setOnClickListener {
            closeFragment()
        }
        // Only this button starts participation; the close icon, the later button and the next
        // button all just close.
        viewBinding?.btnParticipate?.setOnClickListener {
            participateLottery()
        }
        viewBinding?.btnParticipateLater?.setOnClickListener {
            closeFragment()
        }
        viewBinding?.btnNext?.setOnClickListener {
            closeFragment()
        }
    }

    private fun closeFragment() {
        // The result goes out before the exit animation starts, so the listener is told even
        // though the view is still animating.
        setFragmentResult("requestKey", bundleOf())
        viewBinding?.root?.circularExit(revealAnimationSetting) {
            // Hiding the root once the exit animation finishes keeps the view from showing again
            // while the back navigation runs.
            viewBinding?.root?.visibility = View.GONE
            // Fall back to popping the back stack if the fragment cannot be closed the regular way.
            try {
                onBackPressedFragment()
            } catch (e: Exception) {
                activity?.supportFragmentManager?.popBackStackImmediate()
            }
        }
    }

    private fun participateLottery(){
        // This check decides whether acceptance must come first or whether the parameters can be
        // updated straight away.
        if (!AdventLottery.userAcceptedLotteryConditions) {
            // The dialog callback hands over two choices, one for tracking and one for
            // notification subscription, and both are passed on unchanged to acceptConditions.
            AdventLottery.showTermsDialog(baseActivity!!, { updateLotteryTracking, updateNotificationSubscription ->
                LotteryRepository.acceptConditions(AdventLottery, updateLotteryTracking, updateNotificationSubscription).observe(viewLifecycleOwner, { dataResource ->
                    when (dataResource.status) {
                        DataResource.Status.SUCCESS -> {
                            LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                            updateParameters()
                        }
                        DataResource.Status.ERROR -> {
                            LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                            showErrorDialog(R.string.error_txt_somethingiswrong_android)
                        }
                        DataResource.Status.LOADING -> {
                            LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity)
                        }
                    }
                })
            })
        } else {
            updateParameters()
        }
    }

    private fun updateParameters(){
        // The result is observed with viewLifecycleOwner, so updates stop once the view is
        // destroyed.
        LotteryRepository.updateAdventParameters(viewModel.adventHiddenObject, true).observe(viewLifecycleOwner, { dataResource ->
            when (dataResource.status) {
                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    // The getters read live AdventLottery state, so notifying text and
                    // participated makes the binding show the new participation before the overlay
                    // closes.
                    viewModel.notifyPropertyChanged(BR.text)
                    viewModel.notifyPropertyChanged(BR.participated)
                    closeFragment()
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    showErrorDialog(R.string.error_txt_somethingiswrong_android)
                }
                DataResource.Status.LOADING -> {
                    LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity)
                }
            }
        })

    }

    companion object {
        val TAG: String? = AdventPrizeChanceFragment::class.java.name

        private const val KEY_ADVENT_CALENDAR_ITEM = "KEY_ADVENT_CALENDAR_ITEM"
        private const val KEY_REVEAL_ANIMATION_SETTING = "KEY_REVEAL_ANIMATION_SETTING"

        /**
         * This is the intended way to build the fragment, because it fills both argument keys that
         * onCreate force-unwraps.
         */
        fun newInstance(adventHiddenObject: AdventHiddenObject, revealAnimationSetting: RevealAnimationSetting): AdventPrizeChanceFragment {
            return AdventPrizeChanceFragment().apply {
                arguments = bundleOf(
                    KEY_ADVENT_CALENDAR_ITEM to adventHiddenObject,
                    KEY_REVEAL_ANIMATION_SETTING to revealAnimationSetting
                )
            }
        }
    }
}
