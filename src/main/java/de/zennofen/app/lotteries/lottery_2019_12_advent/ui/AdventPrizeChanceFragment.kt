/*
 * Shows a full-screen overlay for one hidden advent-calendar object, revealing it with a circular
 * animation and letting the user join the lottery behind it. newInstance stores the object and the
 * reveal settings in the arguments, and onCreate reads them back to build the view model through a
 * custom factory. Participating goes through the terms dialog only when conditions are not yet
 * accepted, then through updateParameters, whose success re-renders the views so the participated
 * state shows. Each close path plays the circular exit before popping the back stack.
 */
package de.zennofen.app.lotteries.lottery_2019_12_advent.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryAdventFragmentPrizeChanceBinding
import de.zennofen.app.extensions.centerPoint
import de.zennofen.app.extensions.circularExit
import de.zennofen.app.extensions.circularReveal
import de.zennofen.app.extensions.isVisible
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.lottery_2019_12_advent.AdventLottery
import de.zennofen.app.lotteries.lottery_2019_12_advent.models.AdventHiddenObject
import de.zennofen.app.lotteries.lottery_2019_12_advent.network.updateAdventParameters
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.views.RevealAnimationSetting

class AdventPrizeChanceFragment : BaseFragment() {

    companion object {
        val TAG: String? = AdventPrizeChanceFragment::class.java.name
        private const val KEY_ADVENT_CALENDAR_ITEM = "KEY_ADVENT_CALENDAR_ITEM"
        private const val KEY_REVEAL_ANIMATION_SETTING = "KEY_REVEAL_ANIMATION_SETTING"

        /**
         * Both values travel in the arguments bundle, and onCreate reads each back with
         * getSerializable and a non-null cast.
         */
        fun newInstance(adventHiddenObject: AdventHiddenObject, revealAnimationSetting: RevealAnimationSetting) = AdventPrizeChanceFragment().apply {
            arguments = bundleOf(
                KEY_ADVENT_CALENDAR_ITEM to adventHiddenObject,
                KEY_REVEAL_ANIMATION_SETTING to revealAnimationSetting
            )
        }
    }

    /**
     * Set in onCreate and used for both the entry reveal and the exit animation, so the exit
     * reuses the entry's settings.
     */
    private var revealAnimationSetting: RevealAnimationSetting? = null
    /**
     * Set in onCreateView and read only through safe calls, so a call made when no view exists
     * does nothing.
     */
    private var viewBinding: LotteryAdventFragmentPrizeChanceBinding? = null
    private lateinit var viewModel: AdventPrizeChanceFragmentViewModel
    override var trackingViewName: String = ""
    /**
     * apply formats pageName on the object that ptpOverlay returns, filling in "chance", and
     * assigns that same object here.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = AdventLottery.ptpOverlay.apply {
        pageName = pageName.format("chance")
    }


    /**
     * The back stack is popped only when the exit animation reports it has finished, so the
     * overlay shrinks before it is removed.
     */
    private fun closeFragment() = viewBinding?.root?.circularExit(revealAnimationSetting, onFinishedListener = {
        activity?.supportFragmentManager?.popBackStackImmediate()
    })


    private fun participateLottery() {
        // Without accepted conditions, the update runs only after the terms dialog and a
        // successful acceptConditions call; otherwise it runs straight away.
        if(!AdventLottery.userAcceptedLotteryConditions) {
            AdventLottery.showTermsDialog(baseActivity!!, { newsletter, email ->
                // after accepting conditions update the dc parameters
                LotteryRepository.acceptConditions(AdventLottery, newsletter, email).observe(viewLifecycleOwner, Observer { resource ->
                    when (resource.status) {
                        // The loading dialog is anchored at the centre of the participate button.
                        DataResource.Status.LOADING -> LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity, true, true, viewBinding?.btnParticipate?.centerPoint())
                        DataResource.Status.SUCCESS -> updateParameters()
                        // On failure the dialog stops in its neutral state and an error is shown,
                        // and no participation update is sent.
                        DataResource.Status.ERROR -> LoadingDialogViewer.getInstance().stopLoadingDialogNeutral().also {
                            showErrorDialog(R.string.error_txt_somethingiswrong_android)
                        }
                    }
                })
            })
        }else{
            updateParameters()
        }
    }

    /**
     * The shared layout binds lottery_advent's view model type, so this campaign's view model is
     * put on the views here, as that binding would: prize image, text, and the buttons for before
     * or after participating.
     */
    private fun showViewModel() {
        viewBinding?.ivPrize?.setImageResource(viewModel.getImageResId())
        viewBinding?.tvTxt?.text = viewModel.getText()
        val participated = viewModel.getParticipated()
        viewBinding?.btnNext?.isVisible = participated
        viewBinding?.tvTxtParticipated?.isVisible = participated
        viewBinding?.btnParticipate?.isVisible = !participated
        viewBinding?.btnParticipateLater?.isVisible = !participated
    }

    private fun startAnimation() {
        viewBinding?.btnParticipate?.apply {
            pulseAnimation()?.start()
        }
    }


    private fun updateParameters() {
        // Observed with viewLifecycleOwner, so results stop arriving once the fragment's view is
        // destroyed.
        LotteryRepository.updateAdventParameters(viewModel.adventHiddenObject, participateLottery = true).observe(viewLifecycleOwner, Observer { resource ->
            when (resource.status) {
                DataResource.Status.LOADING -> {
                    LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity, true, true, viewBinding?.btnParticipate?.centerPoint())
                }
                DataResource.Status.SUCCESS -> {
                    // The views are re-rendered only after the success dialog completes, so
                    // getParticipated is read again and the participate buttons can give way to
                    // the next button.
                    LoadingDialogViewer.getInstance().stopLoadingDialogSuccess {
                        showViewModel()
                    }
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    showErrorDialog(R.string.error_txt_somethingiswrong_android)
                }
            }
        })
    }




    // ****************************************************************************************
    // EVENTS
    // ****************************************************************************************

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The non-null cast throws if the argument is missing, so the fragment must be created
        // through newInstance.
        revealAnimationSetting = arguments?.getSerializable(KEY_REVEAL_ANIMATION_SETTING) as RevealAnimationSetting

        // A factory is needed because the view model takes constructor arguments.
        // ViewModelProvider returns the existing instance when there is one, so create runs only
        // when none exists, and it passes the application context.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return AdventPrizeChanceFragmentViewModel(
                    context = requireContext().applicationContext,
                    adventHiddenObject = arguments?.getSerializable(KEY_ADVENT_CALENDAR_ITEM) as AdventHiddenObject
                ) as T
            }
        }).get(AdventPrizeChanceFragmentViewModel::class.java)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.lottery_advent_fragment_prize_chance, container, false)
        // The reveal starts on the freshly inflated root as soon as the view is created.
        viewBinding?.root?.circularReveal(revealAnimationSetting)
        return viewBinding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Renders the initial state before any click listener can change it.
        showViewModel()

        // set listeners
        viewBinding?.ivClose?.setOnClickListener { closeFragment() }
        viewBinding?.btnParticipate?.setOnClickListener { participateLottery() }
        // Both participate later and next only close the overlay, with no further call.
        viewBinding?.btnParticipateLater?.setOnClickListener { closeFragment() }
        viewBinding?.btnNext?.setOnClickListener { closeFragment() }

        // start animation
        Handler(dcMainLooper).postDelayed({
            startAnimation()
        }, 650)
    }
}
