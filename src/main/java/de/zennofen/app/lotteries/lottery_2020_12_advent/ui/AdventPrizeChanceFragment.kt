/*
 * Shows one advent-calendar prize chance, lets the user join its lottery, and animates itself in
 * and out with a circular reveal. newInstance puts the hidden object and the reveal setting into
 * the arguments; onCreate reads them back and builds the view model. Joining may first need the
 * terms dialog and an accepted-conditions request, and only after that succeeds does it send the
 * updated advent parameters. Each network step is observed as LOADING, SUCCESS or ERROR and drives
 * the shared loading dialog.
 */
package de.zennofen.app.lotteries.lottery_2020_12_advent.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryAdventFragmentPrizeChanceBinding
import de.zennofen.app.extensions.centerPoint
import de.zennofen.app.extensions.circularExit
import de.zennofen.app.extensions.circularReveal
import de.zennofen.app.lotteries.lottery_2020_12_advent.AdventLottery
import de.zennofen.app.lotteries.lottery_2020_12_advent.models.AdventHiddenObject
import de.zennofen.app.lotteries.lottery_2020_12_advent.network.updateAdventParameters
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.views.RevealAnimationSetting

class AdventPrizeChanceFragment: BaseFragment() {

    override var trackingViewName = "202012-advent.MainScreen.Prize.Lottery"
    /**
     * apply changes pageName on the object held by AdventLottery and fills its format placeholder
     * with "chance".
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = AdventLottery.ptpPrizesName.apply {
            pageName = String.format(pageName, "chance")
    }

    private lateinit var viewModel: AdventPrizeChanceFragmentViewModel
    private var viewBinding: LotteryAdventFragmentPrizeChanceBinding? = null

    private var revealAnimationSetting: RevealAnimationSetting? = null

    companion object {

        private const val KEY_ADVENT_CALENDAR_ITEM = "KEY_ADVENT_CALENDAR_ITEM"
        private const val KEY_REVEAL_ANIMATION_SETTING = "KEY_REVEAL_ANIMATION_SETTING"

        val TAG: String? = AdventPrizeChanceFragment::class.java.name

        /**
         * Use this factory to create the fragment, because onCreate and the view model factory
         * read both values back from these argument keys.
         */
        fun newInstance(
            adventHiddenObject: AdventHiddenObject,
            revealAnimationSetting: RevealAnimationSetting
        ):
                AdventPrizeChanceFragment {

            return AdventPrizeChanceFragment().apply {
                arguments = bundleOf(
                    KEY_ADVENT_CALENDAR_ITEM to adventHiddenObject,
                    KEY_REVEAL_ANIMATION_SETTING to revealAnimationSetting
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast is not null-safe, so a fragment created without these arguments throws here.
        revealAnimationSetting = arguments?.getSerializable(KEY_REVEAL_ANIMATION_SETTING) as RevealAnimationSetting
        // A custom factory is needed because the view model takes constructor arguments.
        // ViewModelProvider reuses an existing instance for this fragment, so create runs only
        // when none exists yet.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val adventCalendarItem = arguments?.getSerializable(KEY_ADVENT_CALENDAR_ITEM) as AdventHiddenObject
                return AdventPrizeChanceFragmentViewModel(requireContext().applicationContext, adventCalendarItem) as T
            }
        }).get(AdventPrizeChanceFragmentViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        viewBinding = DataBindingUtil.inflate<LotteryAdventFragmentPrizeChanceBinding>(inflater,
            R.layout.lottery_advent_fragment_prize_chance, container, false)
        // The reveal starts on the freshly inflated root, using the setting read in onCreate.
        viewBinding?.root?.circularReveal(revealAnimationSetting)

        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Gives the layout the view model so it can bind the image, text and participation state.
        viewBinding?.viewModel = viewModel

        viewBinding?.ivClose?.setOnClickListener {
            closeFragment()
        }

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

    /**
     * The back stack is popped only in the exit animation's end callback, so the fragment stays
     * visible until the animation has finished.
     */
    private fun closeFragment() {
        this.viewBinding?.root?.circularExit(revealAnimationSetting) {
            activity?.supportFragmentManager?.popBackStackImmediate()
        }
    }

    /**
     * If conditions were already accepted, this goes straight to updateParameters. Otherwise it
     * first shows the terms dialog and sends the acceptance with the newsletter choice and email.
     */
    private fun participateLottery() {

        if (AdventLottery.userAcceptedLotteryConditions) {
            updateParameters()
        }
        else {
            // The not-null assertion throws if the fragment is no longer attached to a base
            // activity.
            AdventLottery.showTermsDialog(this.baseActivity!!) { acceptedNewsletter, email ->
                LotteryRepository.acceptConditions(AdventLottery, acceptedNewsletter, email).observe(viewLifecycleOwner) { resource ->
                    when (resource.status) {

                        DataResource.Status.LOADING -> {
                            LoadingDialogViewer.getInstance()
                                .startLoadingDialog(this.baseActivity,true, true, this.viewBinding?.btnParticipate?.centerPoint())
                        }
                        // The loading dialog started above is left open here; updateParameters
                        // later closes it with success or neutral.
                        DataResource.Status.SUCCESS -> {
                            updateParameters()
                        }
                        DataResource.Status.ERROR -> {
                            LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                            showErrorDialog(R.string.error_txt_somethingiswrong_android)
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the hidden object with true and follows the result through viewLifecycleOwner, so
     * updates stop once the view is destroyed.
     */
    private fun updateParameters() {
        LotteryRepository.updateAdventParameters(viewModel.adventHiddenObject, true).observe(viewLifecycleOwner) { resource ->

            when (resource.status) {

                DataResource.Status.LOADING -> {
                    LoadingDialogViewer.getInstance()
                        .startLoadingDialog(this.baseActivity,true, true, this.viewBinding?.btnParticipate?.centerPoint())
                }
                DataResource.Status.SUCCESS -> {
                    // The refresh runs in the success callback, so the layout updates only after
                    // the success animation.
                    LoadingDialogViewer.getInstance().stopLoadingDialogSuccess {
                        // generated data binding property id
                        viewModel.notifyPropertyChanged(165)
                    }
                }
                // On failure the dialog closes neutrally and a generic error is shown; the user
                // can tap participate again.
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    showErrorDialog(R.string.error_txt_somethingiswrong_android)
                }
            }
        }
    }
}
