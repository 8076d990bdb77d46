/*
 * Runs the slot-machine lottery screen. It inflates a data-bound layout and then shows one of
 * three states: a maintenance view, the participation prompt, or the game view. A lever tap plays
 * a chain of Lottie animations, and the end of that chain triggers a prize request. Shared state
 * lives in the SlotMachineLottery singleton (accepted conditions, remaining coin count, win list,
 * overlay-shown flag) and in the retry and guard fields below. Repository calls return LiveData of
 * DataResource, which is observed against the view lifecycle. When the repository token is still
 * null, a call is re-posted every 250 ms until its retry counter reaches 16. After each result
 * animation, the prize popup is added and the win list is loaded again.
 */
package de.zennofen.app.lotteries.lottery_slot_machine.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentSlotMachineOverviewBinding
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.extensions.random
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.lotteries.lottery_slot_machine.SlotMachineLottery
import de.zennofen.app.lotteries.lottery_slot_machine.network.getPrizeItem
import de.zennofen.app.lotteries.lottery_slot_machine.network.getSlotWinList
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageActivity
import de.zennofen.app.tracking.AppsFlyerTracker
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.airship.AirshipManager
import de.zennofen.app.utils.loading.LoadingDialogViewer

import java.util.Calendar

class SlotMachineOverviewFragment : BaseFragment() {

    companion object {
        /**
         * Fully qualified class name of this fragment.
         */
        val TAG: String = SlotMachineOverviewFragment::class.java.name
    }

    override var trackingViewName: String = ""
    /**
     * Page tracking parameter reported for this screen; trackingViewName stays empty.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpSlotMachine2022

    /**
     * Set in onCreateView. Every view access below goes through ?., so delayed callbacks that run
     * without a binding change nothing.
     */
    private var viewBinding: FragmentSlotMachineOverviewBinding? = null
    /**
     * Created in onCreate. It carries prizeWin from requestPrizeItem to showPrizeFragment.
     */
    private lateinit var viewModel: SlotMachineOverviewFragmentViewModel

    /**
     * logic
     */
    private var loadWinListRetryCount: Int = -1
    /**
     * Guards the spin animation's update listener so that each spin makes only one prize request.
     * It is set to true when the request is triggered and set back to false on SUCCESS or ERROR.
     */
    private var makePrizeRequest: Boolean = false
    /**
     * A value of -1 means no wait is pending. The lever path calls requestPrizeItem(false), so
     * counting starts from -1, and a null token allows 17 waits (-1 through 15, about 4250 ms)
     * before the request goes out anyway; a successful request sets it back to -1.
     */
    private var requestPrizeItemRetryCount: Int = -1


    /**
     * lifecycle methods
     * --------------------------------------------------------------------------------------------
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initialize viewModel
        viewModel = SlotMachineOverviewFragmentViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        val binding = DataBindingUtil.inflate<FragmentSlotMachineOverviewBinding>(
            inflater,
            R.layout.fragment_slot_machine_overview,
            container,
            false
        )
        viewBinding = binding
        return viewBinding?.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // bind viewModel
        viewBinding?.viewModel = viewModel

        // toolbar back button
        viewBinding?.toolbar?.setNavigationOnClickListener {
            onBackPressedFragment()
        }

        // setup toolbar menu
        viewBinding?.toolbar?.addMenuIcon(listOf(
            ToolbarItem(
                groupId = 0,
                drawableResId = R.drawable.ic_prizes_white,
                textResId = R.string.lottery_toolbar_won,
                onClick = {
                    showWinListFragment()
                }
            ),
            ToolbarItem(
                groupId = 1,
                drawableResId = R.drawable.ic_info_white,
                textResId = R.string.lottery_toolbar_instruction,
                onClick = {
                    showInstruction()
                }
            )
        ))
        // Group 0 is the win-list toolbar item. It stays hidden until loadWinList sees a non-empty
        // SlotMachineLottery.lotteryWinList.
        viewBinding?.toolbar?.menu?.setGroupVisible(0, false)

        // add onclick animation to view that will show the animation
        viewBinding?.vHebel?.setOnClickListener {
            // currentStatusCount is the number of coins left. At zero or below, a tap shows the
            // no-coins alert and no animation plays.
            if (SlotMachineLottery.currentStatusCount > 0) {
                playHebelAnimation()
            } else {
                baseActivity?.showAlertDialog(
                    de.zennofen.app.R.string.lottery_slotmachine_2021_no_coins_hdl,
                    de.zennofen.app.R.string.lottery_slotmachine_2021_no_coins_txt,
                    de.zennofen.app.R.string.general_lbl_alright
                )
            }
        }

        // show maintenance screen inside the maintenance window, otherwise toggle the participate state
        if (Calendar.getInstance().time.after(Utils.defaultDateFormat.parse("2022-04-26T09:30:00Z")) &&
            Calendar.getInstance().time.before(Utils.defaultDateFormat.parse("2022-04-26T15:00:00Z"))) {
            // Inside the fixed time window, only the maintenance view is shown and no requests
            // start. The check uses the device clock at the time the view is created.
            showMaintenance()
        } else {
            // Outside the window, the screen state follows from whether the user has accepted the
            // lottery conditions.
            toggleParticipateState()
        }
    }

    /**
     * UI Functions
     * --------------------------------------------------------------------------------------------
     */
    fun toggleParticipateState() {
        // Picks the screen from the singleton's state. This is called again after acceptance and
        // the chances request succeed, which switches the prompt to the game.
        SlotMachineLottery.also { lottery ->
            if (lottery.userAcceptedLotteryConditions) {
                // Passing true resets the win-list retry counter to 0, so the token wait gets a
                // full 16 attempts.
                loadWinList(true)
                gotoTargetView()
                // For example, a count of 3 opens the playable game view, while 0 opens the game
                // view with the no-coins texts.
                if (lottery.currentStatusCount > 0) {
                    showGame()
                } else {
                    showGameOver()
                }
            } else {
                // Clearing this flag means the first non-empty win list after participation fades
                // in the overlay once.
                lottery.lotteryWinListOverlayShowed = false
                viewBinding?.let {
                    // pulseAnimation may return null, in which case the button is only wired up
                    // and does not pulse.
                    it.btnHereWeGo.pulseAnimation()?.start()
                    it.btnHereWeGo.setOnClickListener {
                        lotteryParticipate()
                    }
                }
            }
        }
    }

    /**
     * BACK-END Lottery
     * --------------------------------------------------------------------------------------------
     */

    /**
     * opens the view requested via the fragment arguments
     */
    private fun gotoTargetView() {
        // Only the win-list value is handled. A missing or other value leaves the game view as it
        // is.
        when (arguments?.getString("KEY_LOTTERY_TARGET_VIEW")) {
            "LOTTERY_TARGET_VIEW_WINLIST" -> showWinListFragment()
        }
    }

    private fun lotteryParticipate() {
        // The accept callback passes the newsletter flag and email on to acceptLotteryConditions.
        // Cancelling does nothing, so the prompt stays. The !! throws if baseActivity is null.
        SlotMachineLottery.showTermsDialog(
            baseActivity!!,
            { flagNewsLetter, email -> acceptLotteryConditions(flagNewsLetter, email) },
            {
                // noop on cancelable
            }
        )
    }


    /**
     * BACK-END Requests Functions
     * --------------------------------------------------------------------------------------------
     *
     */
    private fun acceptLotteryConditions(trackingOptIn: Boolean, trackingOptInEmail: String?) {
        // Observes the acceptance call. LOADING shows the loading dialog, ERROR shows the generic
        // error, and SUCCESS marks the user as accepted and then fetches the prize chances.
        LotteryRepository.acceptConditions(
            SlotMachineLottery,
            trackingOptIn,
            trackingOptInEmail
        ).observe(viewLifecycleOwner, Observer { resource ->
            when(resource.status) {
                DataResource.Status.LOADING -> {
                    LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity)
                }

                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

                    // Inside run, this is the lottery singleton, so fragment members have to be
                    // qualified with this@SlotMachineOverviewFragment.
                    SlotMachineLottery.run {
                        userAcceptedLotteryConditions = true

                        // get chance count
                        val prizeChances = LotteryRepository.getPrizeChances(this)
                        // The screen switches only after this request reports SUCCESS, so showGame
                        // or showGameOver is chosen after the chances call has finished.
                        prizeChances.observe(this@SlotMachineOverviewFragment.viewLifecycleOwner, Observer { resource ->
                            when (resource.status) {
                                DataResource.Status.SUCCESS -> {
                                    this@SlotMachineOverviewFragment.toggleParticipateState()
                                    showStartDialog(this@SlotMachineOverviewFragment.requireActivity())
                                }

                                DataResource.Status.ERROR -> {
                                    // On error, userAcceptedLotteryConditions has already been set
                                    // to true, but the screen is not toggled.
                                    this@SlotMachineOverviewFragment.showErrorDialog(de.zennofen.app.R.string.error_txt_somethingiswrong_android)
                                }

                                else -> {
                                    // do nothing
                                }
                            }
                        })

                        // tracking
                        AirshipManager.updateDeviceInformation("campaign_participated_esso", trackingName)
                        // Both tracking calls run as soon as acceptance succeeds, whatever the
                        // later chances result is.
                        AppsFlyerTracker.trackEvent(this@SlotMachineOverviewFragment.context, "dc_open_campaign_accept", hashMapOf(
                            "dc_campaign" to lotteryCampaignName,
                            "dc_success" to trackingOptIn
                        ))
                    }
                }

                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    showErrorDialog(de.zennofen.app.R.string.error_txt_somethingiswrong_android)
                }

                else -> {
                    // nothing todo
                }
            }
        })
    }

    /**
     * get winlist
     */
    private fun loadWinList(resetRetryCount: Boolean) {
        // The loading dialog is started on every call, including each delayed retry.
        LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity)
        if (resetRetryCount) loadWinListRetryCount = 0
        // With a null token, the call is re-posted after 250 ms and the counter goes up. For
        // example, after a reset to 0, retries run until the counter reaches 16 (4000 ms). After
        // that the request is made even if the token is still null.
        if (LotteryRepository.token == null && loadWinListRetryCount < 16) { // 4000ms by retries (16 x 250)
            Handler(dcMainLooper).postDelayed({
                loadWinList(false)
            }, 250)
            loadWinListRetryCount += 1
            return
        }

        val winList = LotteryRepository.getSlotWinList()
        // This value is null once the view has been destroyed, for example when a delayed retry
        // fires after the user has left. In that case the dialog is closed and nothing is
        // observed.
        val owner = viewLifecycleOwnerLiveData.value ?: run {
            LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
            return
        }
        // Observing with the view's lifecycle owner stops delivery once the view is destroyed.
        winList.observe(owner, Observer { resource ->
            when (resource.status) {
                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

                    // enable menu winlist button and show win list overlay for first time
                    if (SlotMachineLottery.lotteryWinList.isNotEmpty()) {
                        viewBinding?.toolbar?.menu?.setGroupVisible(0, true)
                        // The overlay fades in only once per reset of the flag. A tap anywhere on
                        // it hides it.
                        if (!SlotMachineLottery.lotteryWinListOverlayShowed) {
                            SlotMachineLottery.lotteryWinListOverlayShowed = true
                            viewBinding?.clWinOverlay?.fadeIn()
                            viewBinding?.clWinOverlay?.setOnClickListener {
                                viewBinding?.clWinOverlay?.visibility = View.GONE
                            }
                        }
                    }
                }

                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    // A win-list failure uses a different error text than the prize and acceptance
                    // failures.
                    showErrorDialog(de.zennofen.app.R.string.error_txt_code_90)
                }

                else -> {
                    // nothing todo
                }
            }
        })
    }

    /**
     * UI Lottery
     * --------------------------------------------------------------------------------------------
     */
    /**
     * Hebel is clicked and first animation should be played, i.e. hebel is pulled
     */
    private fun playHebelAnimation() {
        // play animation Hebel
        viewBinding?.lottieAniHebel?.run {
            // Starts the lever animation. When its progress passes 0.98, the lever is hidden and
            // the spin animation plays. When the spin passes 0.98, the prize request fires. Any
            // exception inside the lever callback, such as a failed Float cast, is swallowed.
            playAnimation()

            addAnimatorUpdateListener { hebelAni ->
                try {
                    // animatedValue is the Lottie progress, from 0 to 1, so 0.98 counts as
                    // finished without waiting for the exact final frame.
                    if ((hebelAni.animatedValue as Float) > 0.98) { // Hebel animation finished?

                        viewBinding?.lottieAniHebel?.run {
                            cancelAnimation()
                            // Removing the listeners keeps this block from running again on later
                            // frames.
                            removeAllUpdateListeners()
                            visibility = View.GONE
                        }

                        // play animation Drehen
                        viewBinding?.lottieAniDrehen?.run {
                            visibility = View.VISIBLE
                            playAnimation()

                            addAnimatorUpdateListener { drehenAni ->
                                if (!makePrizeRequest && drehenAni.animatedFraction > 0.98) { // Drehen animation finished?
                                    makePrizeRequest = true
                                    drehenAni.cancel()
                                    drehenAni.removeAllListeners()
                                    viewBinding?.lottieAniHebel?.removeAllUpdateListeners()
                                    // Passing false keeps the current retry count instead of
                                    // resetting it to 0 (see requestPrizeItemRetryCount).
                                    requestPrizeItem(false)
                                }
                            }
                        }
                    }
                } catch (exception: Exception) {}
            }
        }
    }

    /**
     * Hebel and Drehen animations are played, result win/lose should be determined **here**
     *
     * @param resetRetryCount: resets the retry counter for the token check
     */
    private fun requestPrizeItem(resetRetryCount: Boolean) {
        if (resetRetryCount) requestPrizeItemRetryCount = 0
        // Uses the same token wait as loadWinList. A delayed retry runs only while the fragment
        // still has a view.
        if (LotteryRepository.token == null && requestPrizeItemRetryCount < 16) { // 4000ms by retries (16 x 250)
            Handler(dcMainLooper).postDelayed({
                if (view != null) requestPrizeItem(false)
            }, 250)
            requestPrizeItemRetryCount += 1
            return
        }

        // Only SUCCESS and ERROR are handled; any other status leaves the animations and the guard
        // as they are.
        LotteryRepository.getPrizeItem().observe(viewLifecycleOwner, Observer { resource ->
            when(resource.status) {
                DataResource.Status.SUCCESS -> {
                    requestPrizeItemRetryCount = -1 // reset retry counter

                    // Stored so that showPrizeFragment can open the popup once the result
                    // animation ends.
                    viewModel.prizeWin = resource.data

                    // show proper animation
                    if (resource.data?.type == "PKT_1") { // niete
                        // Type "PKT_1" plays a blank animation. Any other type, including null
                        // data, plays the win animation.
                        showLottieLose()
                    } else { // gewinn
                        showLottieWin()
                    }

                    // update ui elements
                    SlotMachineLottery.run {
                        // Each spin uses one coin. For example, going from 3 to 2 updates the
                        // counter at once. Going from 1 to 0 waits 3000 ms so the result animation
                        // can play before showGameOver.
                        currentStatusCount--
                        if (currentStatusCount < 1) {
                            Handler(dcMainLooper).postDelayed({
                                // The delayed runnable can run after the fragment has been
                                // removed. isAdded skips the UI work in that case.
                                if (isAdded) {
                                    showGameOver()
                                    viewBinding?.lottieAniHebel?.removeAllAnimatorListeners()
                                }
                            }, 3000)
                        } else {
                            // Keeps the displayed count in step with the real count while coins
                            // remain.
                            displayedStatusCount = currentStatusCount
                            viewBinding?.tvCounter?.text = "$currentStatusCount"
                        }
                    }

                    // flag prizeRequest as finished
                    makePrizeRequest = false
                }

                // On error, the guard is cleared and the machine is reset to its lever state so
                // the user can try again. An offline device gets the offline dialog; otherwise the
                // generic error is shown.
                DataResource.Status.ERROR -> {
                    // flag prizeRequest as finished
                    makePrizeRequest = false

                    // reset animations
                    this@SlotMachineOverviewFragment.resetLottieAnimations()

                    // show dialog
                    val context = this@SlotMachineOverviewFragment.context
                    // A null context counts as connected, which leads to the generic error text.
                    if (context != null && !context.isNetworkConnected()) {
                        showOfflineDialog()
                    } else {
                        showErrorDialog(de.zennofen.app.R.string.error_txt_somethingiswrong_android)
                    }
                }

                else -> {
                    // nothing todo
                }
            }
        })
    }

    /**
     * clean up: reset all animations (and make them gone)
     */
    private fun resetLottieAnimations() {
        // Puts the machine back in its tappable state: the lever is visible, and the spin, win and
        // three blank animations are gone. All of them are cancelled, but their listeners are not
        // removed here.
        viewBinding?.run {
            lottieAniHebel.run {
                setVisibility(View.VISIBLE)
                cancelAnimation()
            }

            lottieAniDrehen.run {
                setVisibility(View.GONE)
                cancelAnimation()
            }

            lottieAniGewinn.run {
                setVisibility(View.GONE)
                cancelAnimation()
            }

            lottieAniNiete1.run {
                setVisibility(View.GONE)
                cancelAnimation()
            }

            lottieAniNiete2.run {
                setVisibility(View.GONE)
                cancelAnimation()
            }

            lottieAniNiete3.run {
                setVisibility(View.GONE)
                cancelAnimation()
            }
        }
    }

    /**
     * internal view management
     * --------------------------------------------------------------------------------------------
     */
    private fun showGame() {
        // Hides the participation container and shows the game view with the current coin count
        // and the texts for the coins-left state.
        viewBinding?.let {
            // setup screen
            it.clParticipate.visibility = View.GONE
            it.svGame.visibility = View.VISIBLE

            // Set coin amount
            it.tvCounter.text = "${SlotMachineLottery.currentStatusCount}"
            it.tvChanceHdl.text = requireContext().getString(de.zennofen.app.R.string.lottery_slotmachine_2021_coins_hdl)
            it.tvChanceTxt.text = requireContext().getString(de.zennofen.app.R.string.lottery_slotmachine_2021_coins_txt)
        }
    }

    /**
     * Forces both counts to 0, so a negative count also shows as 0. It then shows the game view
     * with the no-coins texts, and the lever then only triggers the alert.
     */
    private fun showGameOver() {
        // disable remaining chances
        SlotMachineLottery.run {
            currentStatusCount = 0
            displayedStatusCount = currentStatusCount
        }

        viewBinding?.let {
            // setup screen
            it.clParticipate.visibility = View.GONE
            it.svGame.visibility = View.VISIBLE
            it.tvCounter.text = "${SlotMachineLottery.currentStatusCount}"
            it.tvChanceHdl.text = requireContext().getString(de.zennofen.app.R.string.lottery_slotmachine_2021_no_coins_hdl)
            it.tvChanceTxt.text = requireContext().getString(de.zennofen.app.R.string.lottery_slotmachine_2021_no_coins_txt)
        }
    }

    private fun showInstruction() {
        // Tracks the info page, then opens the instructions page in a landing-page activity that
        // slides up from the bottom.
        DCTrackingManager.trackPage(SlotMachineLottery.ptpInfo)
        LandingPageActivity.createIntent(activity, "202108-esso-glueckomat/so-gehts-esso-glueckomat", false).also {
            startActivity(it)
            activity?.overridePendingTransition(R.anim.slide_from_bottom, R.anim.animate_nothing)
        }
    }

    /**
     * Hides the lever, spin and win animations, then plays one of three blank animations chosen by
     * a random number. Each one ends in the prize popup.
     */
    private fun showLottieLose() {
        // hide lottie view we come from
        viewBinding?.run {
            lottieAniHebel.run {
                cancelAnimation()
                visibility = View.GONE
            }
            lottieAniDrehen.run {
                cancelAnimation()
                visibility = View.GONE
            }
            lottieAniGewinn.run {
                cancelAnimation()
                visibility = View.GONE
            }
        }

        // show and play fullscreen PopUp-Animation
        when ((1..3).random()) {
            // The branches cover the values 1, 2 and 3. Any other value would play nothing, and
            // the popup would not open.
            1 -> {
                viewBinding?.lottieAniNiete1?.run {
                    visibility = View.VISIBLE
                    playAnimation()
                    addAnimatorUpdateListener { animation ->
                        if ((animation.animatedValue as Float) > 0.98) {
                            // Cancelling and removing the listeners after passing 0.98 makes
                            // showPrizeFragment run once per animation.
                            cancelAnimation()
                            removeAllUpdateListeners()

                            // show prize fragment as popup dialog
                            showPrizeFragment()
                        }
                    }
                }
            }

            2 -> {
                viewBinding?.lottieAniNiete2?.run {
                    visibility = View.VISIBLE
                    playAnimation()
                    addAnimatorUpdateListener { animation ->
                        if ((animation.animatedValue as Float) > 0.98) {
                            cancelAnimation()
                            removeAllUpdateListeners()

                            // show prize fragment as popup dialog
                            showPrizeFragment()
                        }
                    }
                }
            }

            3 -> {
                viewBinding?.lottieAniNiete3?.run {
                    visibility = View.VISIBLE
                    playAnimation()
                    addAnimatorUpdateListener { animation ->
                        if ((animation.animatedValue as Float) > 0.98) {
                            cancelAnimation()
                            removeAllUpdateListeners()

                            // show prize fragment as popup dialog
                            showPrizeFragment()
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides the lever and spin animations, then plays the win animation, which opens the prize
     * popup at 0.98 progress. Exceptions in the callback are swallowed.
     */
    private fun showLottieWin() {
        // hide all lottie views we come from
        viewBinding?.run {
            lottieAniHebel.run {
                cancelAnimation()
                visibility = View.GONE
            }
            lottieAniDrehen.run {
                cancelAnimation()
                visibility = View.GONE
            }
        }

        // show and play specified animation
        viewBinding?.lottieAniGewinn?.run {
            visibility = View.VISIBLE
            playAnimation()
            addAnimatorUpdateListener { animation ->
                try {
                    if ((animation.animatedValue as Float) > 0.98) {
                        cancelAnimation()
                        removeAllUpdateListeners()

                        // show prize fragment as popup dialog
                        showPrizeFragment()
                    }
                } catch(e: Exception) {}
            }
        }
    }

    /**
     * Hides the win overlay, the participation prompt and the game view, leaving only the
     * maintenance container visible.
     */
    private fun showMaintenance() {
        viewBinding?.let {
            it.clWinOverlay.visibility = View.GONE
            it.clParticipate.visibility = View.GONE
            it.svGame.visibility = View.GONE
            it.clMaintenance.visibility = View.VISIBLE
        }
    }

    /**
     * Called at the end of every result animation. It resets the machine, loads the win list again
     * without resetting its retry counter, and adds the prize popup over fl_container.
     */
    private fun showPrizeFragment() {
        // reset lottie animation to original state
        resetLottieAnimations()

        // update winList
        loadWinList(false)

        // show prize fragment as overlay
        viewModel.prizeWin?.let {
            // The popup opens only if a prize was stored. With no stored prize, the screen stays
            // on the reset machine.
            SlotMachinePrizeFragment.newInstance(it).also { fragment ->
                activity?.supportFragmentManager?.beginTransaction()?.run {
                    add(de.zennofen.app.R.id.fl_container, fragment, SlotMachinePrizeFragment.TAG)
                    addToBackStack(SlotMachinePrizeFragment.TAG)
                    // Unlike commit(), commitAllowingStateLoss does not throw if this animation
                    // callback runs after the activity state has been saved.
                    commitAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Marks the win overlay as shown and hides it, so it does not fade in later. It then adds the
     * prize list fragment over fl_container on the back stack.
     */
    private fun showWinListFragment() {
        SlotMachineLottery.lotteryWinListOverlayShowed = true
        viewBinding?.clWinOverlay?.visibility = View.GONE
        SlotMachinePrizeListFragment.newInstance().also { fragment ->
            activity?.supportFragmentManager?.beginTransaction()?.run {
                // The four animations are enter, exit, pop-enter and pop-exit: the list slides in
                // from the bottom when added and slides back down on back navigation.
                setCustomAnimations(
                    R.anim.slide_from_bottom,
                    R.anim.animate_nothing,
                    R.anim.animate_nothing,
                    R.anim.slide_to_bottom
                )
                add(de.zennofen.app.R.id.fl_container, fragment, SlotMachinePrizeListFragment.TAG)
                addToBackStack(SlotMachinePrizeListFragment.TAG)
                commit()
            }
        }
    }
}
