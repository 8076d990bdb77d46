package de.zennofen.app.lotteries.lottery_puep.ui

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentPuepOverviewBinding
import de.zennofen.app.extensions.ensureKeyboardClosed
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.fadeOut
import de.zennofen.app.extensions.fadeOutWGone
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.extensions.safeFromJson
import de.zennofen.app.extensions.showToast
import de.zennofen.app.lotteries.lottery_puep.Match3GameFragment
import de.zennofen.app.lotteries.lottery_puep.PuepLottery
import de.zennofen.app.lotteries.lottery_puep.network.getCouponList
import de.zennofen.app.lotteries.lottery_puep.network.getPuepWinList
import de.zennofen.app.lotteries.lottery_puep.network.redeemPuepCode
import de.zennofen.app.lotteries.models.LotteryErrorResponse
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageActivity
import de.zennofen.app.tracking.AppsFlyerTracker
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.IOnBackPressed
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.airship.AirshipManager
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.utils.gsonInstance
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.utils.safeLet
import de.zennofen.app.views.CodeEditText

import java.util.Calendar
import java.util.regex.Pattern

class PuepOverviewFragment(
) : BaseFragment(), IOnBackPressed, TextureView.SurfaceTextureListener, CodeEditText.OnCodeChangedListener {
    companion object {
        val TAG: String = PuepOverviewFragment::class.java.name

        const val KEY_NAVIGATE_TO_IDENTIFIER = "KEY_NAVIGATE_TO_IDENTIFIER"
        const val KEY_PUEP_CODE = "KEY_PUEP_CODE"
        const val KEY_PUEP_SCRATCH = "KEY_PUEP_SCRATCH"
        const val KEY_SKIP_CODE = "KEY_SKIP_CODE"
    }

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    override var trackingViewName: String = ""

    // UI
    lateinit var viewBinding: FragmentPuepOverviewBinding
    // MODELS
    lateinit var viewModel: PuepOverviewFragmentViewModel

    var autoRedeemCode: Boolean = false
    var authRetryAttempts: Int = 0

    /**
     * -1 means no retry has been scheduled yet. See reloadData for the limit.
     */
    private var fetchPrizeListRetryCount = -1;

    fun acceptLotteryConditions(potentialCode: String, checkState: Boolean, emailOrGln: String?) {
        LotteryRepository.acceptConditions(PuepLottery, checkState ?: false, emailOrGln).observe(viewLifecycleOwner) {
            when (it.status) {
                DataResource.Status.SUCCESS -> {
                    redeemCode(potentialCode)
                    trackParticipation()

                    AppsFlyerTracker.trackEvent(context, "dc_open_campaign_accept", hashMapOf(
                            "dc_campaign" to PuepLottery.lotteryCampaignName,
                            "dc_success" to checkState
                    ))
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    val code = it.error?.responseCode
                    // After a 401 the user is logged in again and redeemCode runs again. If the
                    // login fails, no error callback is given, so nothing is shown.
                    if (code == 401) {
                        // unauthorized: log in again and retry
                        reLoginUser({ redeemCode(potentialCode) })
                    } else {
                        // show error message in some dialog
                        showErrorDialog(R.string.error_txt_somethingiswrong_android)
                    }
                }
                DataResource.Status.LOADING -> {
                    // show some loading animation
                    LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity)
                }
            }
        }
    }

    private fun closeKeyboard() {
        viewBinding.overview.codeEntry.etCodeHint.clearFocus()
        viewBinding.overview.codeEntry.etCodeLeft.clearFocus()
        requireContext().ensureKeyboardClosed(viewBinding.root)
    }

    private fun closedFragmentEvent() {
        removeBlurEffect(viewBinding, viewBinding.llMain)
        closeKeyboard()
        // Resumes the video that showFullscreenFragment paused.
        mediaPlayer?.start()
    }

    private var videoUri: Uri? = null
    private var videoUriNext: Uri? = null
    private var videoFadeDuration = 50L
    private var videoIsLooping = true
    private var fading = false
    private var mediaPlayer: MediaPlayer? = null
    private lateinit var textureView: TextureView

    private fun createMediaPlayer() {
        try {
            // Use the correct context for loading the video
            mediaPlayer = MediaPlayer.create(context, videoUri)
            // Set the surface to your TextureView's SurfaceTexture
            mediaPlayer?.setSurface(Surface(textureView.surfaceTexture))
            mediaPlayer?.let {
                // Looping comes from the last queueVideo call, and the CTA clip is queued with
                // looping on.
                it.isLooping = videoIsLooping
                it.start()

                fadeIn(textureView, videoFadeDuration)
            }
        } catch (e: Exception) {
            // A failure leaves no video running. mediaPlayer stays null, or keeps what create
            // returned.
            System.out.print(e.message)
        }
    }

    private fun fadeIn(view: View, duration: Long, onEnd: (() -> Unit)? = null) {
        fading = true
        // The fade-in starts 300 ms after prepare, and fading stays true for that wait and for the
        // animation. setVideo is blocked until both are over.
        mainHandler.postDelayed({
            view.animate().alpha(1f).setDuration(duration).withEndAction {
                fading = false
                onEnd?.invoke()
            }.start()
        }, 300)
    }

    private fun fadeOut(view: View, duration: Long, onEnd: (() -> Unit)?) {
        fading = true
        view.animate().alpha(0f).setDuration(duration).withEndAction {
            fading = false
            onEnd?.invoke()
        }.start()
    }

    fun getCoupons(onSuccess: () -> Unit, onError: () -> Unit) {
        loadInBackground(
            AppRepositories.couponRepository.getSortedCouponList(SessionManager.cardNumber, true),
        ).observe(viewLifecycleOwner) {
            when (it.status) {
                DataResource.Status.SUCCESS -> onSuccess()
                DataResource.Status.ERROR -> onError()
                else -> {
                }
            }
        }
    }


    /**
     * Hide the win hint view
     */
    private fun hideWinHint() {
        if (viewBinding.clWinInfo.visibility == View.VISIBLE)
            viewBinding.clWinInfo.fadeOut()
    }

    fun openDeeplink() {
        val deeplinkAction = arguments?.getString(KEY_NAVIGATE_TO_IDENTIFIER, null)
        val potentialCode = arguments?.getString(KEY_PUEP_CODE, "") ?: ""
        val isScratchLottery = arguments?.getBoolean(KEY_PUEP_SCRATCH, false) ?: false
        val isSkipToGame = arguments?.getBoolean(KEY_SKIP_CODE, false) ?: false
        // Clearing the arguments stops the deeplink from running again when the view is recreated,
        // because openDeeplink runs in every onViewCreated.
        arguments?.clear()
        arguments?.remove(KEY_NAVIGATE_TO_IDENTIFIER)
        arguments?.remove(KEY_PUEP_CODE)
        arguments?.remove(KEY_PUEP_SCRATCH)
        arguments?.remove(KEY_SKIP_CODE)
        // The scratch deeplink takes priority over skip-to-game, and both take priority over
        // pre-filling the code.
        if (deeplinkAction == "rubbellos") {
            showScratch(potentialCode)
        } else if (isSkipToGame) {
            openMatch3Game()
        } else {
            if (potentialCode.isNotEmpty()) {
                // set potential code in view model
                this.deeplinkFromScratch = isScratchLottery
                // A code that came from a scratch deeplink is marked as auto-redeemed. That turns
                // off the text-change listener and the onCodeChanged call in setupEventActiveState
                // for it.
                this.autoRedeemCode = isScratchLottery
                viewModel.setPotentialCode(potentialCode)
                viewBinding.overview.codeEntry.etCodeLeft.setText(potentialCode)
            }
        }
    }

    private var deeplinkFromScratch = false

    private fun openGameWorld() {
        DeeplinkHandler.openDeeplink(baseActivity, DeeplinkHandler.DeeplinkTarget.GAME_WORLD)
        requireActivity().finish()
    }

    private fun queueVideo(video: Uri, loop: Boolean) {
        // Do not queue more videos when CTA is already queued
        if (videoUriNext == ctaVideoUri) return

        videoIsLooping = loop
        videoUriNext = video
    }

    fun reLoginUser(callback: () -> Unit, errorCallback: (() -> Unit)? = null) {
        // try again to relogin
        Utils.getCurrentUserLogin().let {
            AppRepositories.userRepository.loginUser(
                context = requireContext(),
                username = it[0],
                password = it[1]
            ).observe(viewLifecycleOwner) { resource ->
                when (resource.status) {
                    DataResource.Status.SUCCESS -> callback()
                    DataResource.Status.ERROR -> errorCallback?.invoke()
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Call the lottery code redeem API endpoint
     */
    fun redeemCode(potentialCode: String) {
        // check characters
        if(!Pattern.matches("^[A-Z0-9&&[^0IO]]*\$", potentialCode)) {
            context?.showToast(R.string.lottery_puep_redeem_code_error_invalid_characters)
            return;
        }
        // check connection
        if (context != null && !context!!.isNetworkConnected) {
            showOfflineDialog()
        } else {
            closeKeyboard()
            // show terms and conditions
            if (PuepLottery.userAcceptedLotteryConditions) {
                sendPuepCode(potentialCode)
            } else {
                // show lottery dialog
                PuepLottery.showTermsDialog(baseActivity!!, { checkState: Boolean, emailOrGLN: String? ->
                    try {
                        acceptLotteryConditions(potentialCode, checkState, emailOrGLN)
                    } catch (ex: Exception) {

                    }
                }, {})
            }
        }
    }

    private fun releaseMediaPlayer() {
        mediaPlayer?.stop()
        mediaPlayer?.reset()
        mediaPlayer?.release()
        // Nulled after release so that later pause and start calls through `?.` do nothing.
        mediaPlayer = null
    }

    /**
     * Initiate reload of data from server
     */
    private fun reloadData(showFreeCoupons: Boolean = false, showPuepCoupons: Boolean = false, wonPuepCoupon: Boolean = false) {
        // Goes ahead once a token exists or the retry limit is reached. The counter starts at -1,
        // so up to 17 retries at 250 ms each pass first, about 4.25 s. The counter is never reset,
        // so later calls skip the wait.
        if (!LotteryRepository.token.isNullOrEmpty() || fetchPrizeListRetryCount >= 16) {
            // 1. check if we have no token but seem to be logged in already
            if (LotteryRepository.token.isNullOrEmpty()) {
                onBackPressedFragment()
            }
            // 2. load coupons again to update numbers in UI
            loadInBackground(LotteryRepository.getCouponList())
            // 3. load win list again to update API status and number of wins
            safeLet(viewLifecycleOwner) { activity ->
                LotteryRepository.getPuepWinList().observe(activity) {
                    when (it.status) {
                        DataResource.Status.SUCCESS -> {
                            LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                            setState()
                            showWinHint()
                        }
                        DataResource.Status.ERROR -> {
                            LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                            setState()
                        }
                        else -> {
                        }
                    }
                }
            }
        } else {
            // if the token is not yet available (parallel auth call after login), wait for it
            mainHandler.removeCallbacksAndMessages(null)
            mainHandler.postDelayed({
                reloadData(showFreeCoupons, showPuepCoupons, wonPuepCoupon)
            }, 250)
            fetchPrizeListRetryCount ++
        }
    }

    /**
     * Call the lottery code redeem API endpoint
     */
    private fun sendPuepCode(potentialCode: String) {
        // Disabled while the request runs so the same code is not sent twice. It is re-enabled in
        // both the success and the error branch.
        viewBinding.overview.codeEntry.btnRedeemCode.isEnabled = false
        LotteryRepository.redeemPuepCode(potentialCode).observe(viewLifecycleOwner, {
            when (it.status) {
                DataResource.Status.SUCCESS -> {
                    val winCode = it.data
                    val hasText = !winCode?.text.isNullOrEmpty()
                    val hasPromotion = winCode?.publicPromotionId.isNullOrEmpty().not()
                    // With no text and no promotion, the prize screen opens at once. Otherwise the
                    // coupon list is refreshed first, so the won coupon exists when the prize
                    // screen shows.
                    if ((!hasText && !hasPromotion) || winCode == null) {
                        showFullscreenFragment(PuepPrizeFragment(winCode, { reloadData() }), PuepPrizeFragment.TAG)
                    } else {
                        getCoupons({
                            showFullscreenFragment(PuepPrizeFragment(winCode, { reloadData() }), PuepPrizeFragment.TAG)
                        }, {
                            LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                            showErrorDialog(R.string.error_txt_somethingiswrong_android)
                        })
                    }
                    viewModel.resetCode()

                    AppsFlyerTracker.trackEvent(context, "dc_open_campaign_redeemed_code", hashMapOf(
                            "dc_campaign" to PuepLottery.lotteryCampaignName
                    ))

                    viewBinding.overview.codeEntry.btnRedeemCode.isEnabled = true
                    // refresh couponcount and wonlist
                    reloadData()
                }
                DataResource.Status.LOADING -> {
                    LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity)
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    viewBinding.overview.codeEntry.btnRedeemCode.isEnabled = true
                    var errorMessage = ""
                    val errorText = it.error?.message
                    // The error body is read as LotteryErrorResponse JSON. Without a usable
                    // message the generic text is shown, and that same text is tracked, so
                    // errorMessage is never empty when it is tracked.
                    val redeemError = gsonInstance.safeFromJson(errorText, LotteryErrorResponse::class.java)
                    errorMessage = redeemError?.message ?: ""
                    if (errorMessage != null && errorMessage.isNotEmpty()) {
                        showErrorDialog(errorMessage)
                    } else {
                        errorMessage = getString(R.string.lottery_redeem_code_error_unknown)
                        showErrorDialog(R.string.lottery_redeem_code_error_unknown)
                    }

                    // track Error
                    val params = DCTrackingManager.ptpPuepCodeError
                    params.errorMessage = errorMessage
                    DCTrackingManager.trackPage(params)
                }
                else -> {
                }
            }
        })
    }

    /**
     * Show the initial layout of the lottery
     */
    fun setState() {
        // The closing period wins over everything else. The active state is shown without the
        // intro when the instruction was already seen, a code is pending, or the code came from a
        // scratch deeplink.
        if (PuepLottery.isTodayClosingTimePeriod) {
            setupEventOverState()
        } else if (PuepLottery.lotteryPuepInstructionShowed || viewModel.potentialCode.isNotEmpty() || deeplinkFromScratch) {
            setupEventActiveState()
        } else {
            setupIntroState()
        }
    }

    private fun setVideo(newVideo: Uri) {
        // Only one switch at a time. A second call during a fade would swap videoUri under the
        // running fade-out callback.
        if (fading) return
        videoUri = newVideo
        // The new player is built only after the view is fully transparent. That way the old frame
        // never shows at alpha 1 while the player changes.
        fadeOut(textureView, videoFadeDuration) {
            releaseMediaPlayer()
            createMediaPlayer()
            videoUriNext = null
            // Only the first switch after start-up uses the short 50 ms fade. Every later one uses
            // 300 ms, which also widens the end-of-clip window checked in onSurfaceTextureUpdated.
            videoFadeDuration = 300L
        }
    }

    /**
     * Show the overview of the game while running
     */
    private fun setupEventActiveState() {
        viewBinding.clToolbarIcons.visibility = View.VISIBLE
        viewBinding.overview.clContainer.visibility = View.VISIBLE

        DCTrackingManager.trackPage(DCTrackingManager.ptpPuep)

        viewBinding.toolbar.setNavigationOnClickListener {
            DCTrackingManager.trackAction(DCTrackingManager.ptpPuep, "buttonClick.negative")
            onBackPressedFragment()
        }
        viewBinding.tvWin.setOnClickListener {
            showWinListFragment()
        }
        viewBinding.tvInstruction.setOnClickListener {
            showInstruction()
        }
        viewModel.init(viewBinding)

        textureView = viewBinding.overview.vidView
        textureView.surfaceTextureListener = this
        // Starts the CTA clip. fading is false at this point, so the first fade-out (50 ms) always
        // runs.
        setVideo(ctaVideoUri)

        viewBinding.overview.codeEntry.setLifecycleOwner(this)
        (viewBinding.overview.codeEntry).setViewModel(viewModel)
        viewBinding.overview.codeEntry.etCodeLeft.setOnCodeChangedListener {
            // While autoRedeemCode is set, edits in the field are not forwarded to the view model.
            if (!autoRedeemCode) this.onCodeChanged()
        }
        viewBinding.overview.codeEntry.btnCameraToggle.setOnClickListener {
            showScannerFragment()
        }
        viewBinding.overview.codeEntry.btnRedeemCode.setOnClickListener {
            DCTrackingManager.trackAction(DCTrackingManager.ptpPuep, "buttonClick.redeem")
            redeemCode(viewModel.potentialCode)
        }

        updateToolbarBadge()

        // MATCH 3 INIT
        val match3InitialText = when {
            // One unlocked level shows the initial text, ten or more show the "all" text, and
            // anything between shows the count, capped at 9.
            PuepLottery.getUnlockedLevels() == 1 -> context?.getString(R.string.lottery_puep_overview_match3_txt_initial)
            PuepLottery.getUnlockedLevels() >= 10 -> context?.getString(R.string.lottery_puep_overview_match3_txt_all)
            else -> context?.getString(R.string.lottery_puep_overview_match3_txt, minOf(PuepLottery.getUnlockedLevels(), 9))
        }
        viewBinding.overview.tvMatch3.text = match3InitialText
        viewBinding.overview.btnMatch3.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.miniGame")
            openMatch3Game()
        }

        // A code set before the view existed, for example by a deeplink, is pushed into the view
        // model here.
        if (!autoRedeemCode && viewModel.potentialCode.isNotEmpty()) {
            onCodeChanged()
        }
    }

    /**
     * Show the end state of the game
     */
    private fun setupEventOverState() {
        DCTrackingManager.trackPage(DCTrackingManager.ptpPuepEnd)

        viewBinding.clToolbarIcons.visibility = View.GONE
        viewBinding.end.clContainer.visibility = View.VISIBLE

        viewBinding.end.btnGameWorld.pulseAnimation().start()

        viewBinding.toolbar.setNavigationOnClickListener {
            DCTrackingManager.trackAction(DCTrackingManager.ptpPuepEnd, "buttonClick.negative")
            onBackPressedFragment()
        }

        viewBinding.end.btnGameWorld.setOnClickListener {
            DCTrackingManager.trackAction(DCTrackingManager.ptpPuepEnd, "buttonClick.positive")
            openGameWorld()
        }
    }

    /**
     * Show the initial layout of the lottery
     */
    private fun setupIntroState() {
        viewBinding.clToolbarIcons.visibility = View.GONE

        DCTrackingManager.trackPage(DCTrackingManager.ptpPuepIntro)
        viewBinding.toolbar.setNavigationOnClickListener {
            DCTrackingManager.trackAction(DCTrackingManager.ptpPuepIntro, "buttonClick.negative")
            onBackPressedFragment()
        }

        viewBinding.instruction.clContainer.visibility = View.VISIBLE
        viewBinding.instruction.btnOkay.setOnClickListener {
            DCTrackingManager.trackAction(DCTrackingManager.ptpPuepIntro, "buttonClick.positive")
            viewBinding.instruction.clContainer.fadeOutWGone()

            PuepLottery.lotteryPuepInstructionShowed = true
            setupEventActiveState()
        }
    }

    /**
     * Show the instruction content page
     */
    private fun showInstruction() {
        DCTrackingManager.trackPage(DCTrackingManager.ptpPuepInfo)
        startActivity(LandingPageActivity.createIntent(activity, "so-gehts-puep", false, DCTrackingManager.ptpPuepInfo))
        activity?.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }

    private fun showScannerFragment() {
        val currentDate = Calendar.getInstance().time
        // The scanner opens only before the lottery end date. After that an expiry error is shown
        // instead.
        if (currentDate.before(PuepLottery.getDateFormat().parse(PuepLottery.getEndDate()))) {
            val transaction = activity?.supportFragmentManager?.beginTransaction()
            transaction?.setCustomAnimations(R.anim.slide_from_bottom, R.anim.animate_nothing, R.anim.animate_nothing, R.anim.slide_to_bottom)
            transaction?.add(R.id.fl_container, PuepScannerFragment.newInstance(), PuepScannerFragment.TAG)
            transaction?.addToBackStack(PuepScannerFragment.TAG)
            try {
                // Tries the commit that tolerates state loss first, with a plain commit as the
                // fallback.
                transaction?.commitAllowingStateLoss()
            } catch (e: Exception) {
                transaction?.commit()
            }
        } else {
            showErrorDialog(R.string.error_txt_lotterytimeexpired)
        }
    }

    /**
     * @param code Lottery code
     */
    private fun showScratch(code: String) {
        // An empty code never opens the scratch screen and shows the code error instead.
        if (code.isNotEmpty()) {
            val transaction = activity?.supportFragmentManager?.beginTransaction()
            transaction?.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
            transaction?.add(R.id.fl_container, PuepScratchFragment.newInstance(code), PuepScratchFragment.TAG)
            transaction?.addToBackStack(PuepScratchFragment.TAG)
            transaction?.commit()
        } else {
            showErrorDialog(R.string.error_txt_code_90)
        }
    }

    /**
     * Show the win hint view once
     */
    private fun showWinHint() {
        // Shown at most once, tracked by PuepLottery.winHintShowed, and only while the overview is
        // visible.
        if (viewBinding.overview.clOverview.visibility == View.VISIBLE
            && viewBinding.clWinInfo.visibility != View.VISIBLE
            && !PuepLottery.winHintShowed) {
            PuepLottery.winHintShowed = true
            viewBinding.clWinInfo.fadeIn()
            viewBinding.clWinInfo.setOnClickListener {
                hideWinHint()
            }
        }
    }

    /**
     * Show PuepPrizeList Fragment
     */
    private fun showWinListFragment() {
        // An empty win list opens a content page instead of the list fragment.
        val isWinListEmpty = PuepLottery.getLotteryWinList().isEmpty()
        if (isWinListEmpty) {
            DCTrackingManager.trackPage(DCTrackingManager.ptpPuepPrizeListEmpty)
            startActivity(LandingPageActivity.createIntent(activity, "gesammelte-gewinne-ohne-code", false, DCTrackingManager.ptpPuepPrizeListEmpty), baseActivity?.animationBundle)
        } else {
            DCTrackingManager.trackPage(DCTrackingManager.ptpPuepPrizeList)
            val transaction = activity?.supportFragmentManager?.beginTransaction()
            transaction?.setCustomAnimations(R.anim.slide_from_bottom, R.anim.slide_from_bottom, R.anim.animate_nothing, R.anim.slide_to_bottom)
            transaction?.add(R.id.fl_container, PuepPrizeListFragment.newInstance(), PuepPrizeListFragment.TAG)
            transaction?.addToBackStack(PuepPrizeListFragment.TAG)
            try {
                transaction?.commitAllowingStateLoss()
            } catch (e: Exception) {
                transaction?.commit()
            }
        }
    }

    private fun trackParticipation() {
        // update airship device info
        val currentDate = Calendar.getInstance().time
        // The device info is updated only for participation before the entry end date.
        if (currentDate.before(PuepLottery.getEntryDateEnd())) {
            AirshipManager.updateDeviceInformation("campaign_participated", PuepLottery.trackingName)
        }
    }

    private fun updateToolbarBadge() {
        // update win badge
        val countWinCoupons = PuepLottery.getLotteryWinList().size
        if (countWinCoupons == 0) {
            // INVISIBLE keeps the badge's space in the toolbar layout, so the icons don't move
            // when the count changes.
            viewBinding.tvBadge.visibility = View.INVISIBLE
        } else {
            viewBinding.tvBadge.visibility = View.VISIBLE
            viewBinding.tvBadge.text = countWinCoupons.toString()
        }
    }

    override fun onBackPressed(): Boolean {
        try {
            // Pops the top back-stack entry and returns false either way.
            activity?.supportFragmentManager?.popBackStack()
        } catch (ex: Exception) {
        }
        return false
    }

    override fun onCodeChanged() {
        val codeString = viewBinding.overview.codeEntry.etCodeLeft.text.toString()
        viewModel.onCodeChanged(codeString)
    }

    /**
     * Called to do initial creation of a fragment.  This is called after
     * {@link #onAttach(Activity)} and before
     * {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}, but is not called if the fragment
     * instance is retained across Activity re-creation (see {@link #setRetainInstance(boolean)}).
     * <p/>
     * <p>Note that this can be called while the fragment's activity is still in the
     * process of being created.  As such, you can not rely on things like the
     * activity's content view hierarchy being initialized at this point.  If you
     * want to do work once the activity itself is created, add an
     * {@link androidx.lifecycle.LifecycleObserver} on the activity's Lifecycle,
     * removing it when it is no longer needed.  The activity will call back to
     * interested observers as it is being created.
     *
     * @param savedInstanceState If the fragment is being re-created from
     *                           a previous saved state, this is the state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory builds the view model with no arguments. Because it is scoped to this
        // fragment, it survives view recreation but not the fragment.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = PuepOverviewFragmentViewModel() as T
        })[PuepOverviewFragmentViewModel::class.java]
        viewModel.resetCode(false)
    }

    /**
     * Called to have the fragment instantiate its user interface view.
     * This is optional, and non-graphical fragments can return null (which
     * is the default implementation).  This will be called between
     * {@link #onCreate(Bundle)} and {@link #onActivityCreated(Bundle)}.
     * <p/>
     * <p>If you return a View from here, you will later be called in
     * {@link #onDestroyView} when the view is being released.
     *
     * @param inflater           The LayoutInflater object that can be used to inflate
     *                           any views in the fragment,
     * @param container          If non-null, this is the parent view that the fragment's
     *                           UI should be attached to.  The fragment should not add the view itself,
     *                           but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     * @return Return the View for the fragment's UI, or null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // layout binding
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_puep_overview, container, false)
        // return view
        return viewBinding.root
    }

    /**
     * Called when the view previously created by {@link #onCreateView} has
     * been detached from the fragment.  The next time the fragment needs
     * to be displayed, a new view will be created.  This is called
     * after {@link #onStop()} and before {@link #onDestroy()}.  It is called
     * <em>regardless</em> of whether {@link #onCreateView} returned a
     * non-null view.  Internally it is called after the view's state has
     * been saved but before it has been removed from its parent.
     */
    override fun onDestroyView() {
        // The player is released before unbinding because it renders into the TextureView from the
        // binding.
        releaseMediaPlayer()
        viewBinding.overview.codeEntry.setLifecycleOwner(null)
        viewBinding.invalidateAll()
        viewBinding.unbind()

        // Clearing autoRedeemCode and all handler posts here stops pending reload retries and
        // fade-ins from touching a destroyed view.
        autoRedeemCode = false
        viewModel.resetCode()
        mainHandler.removeCallbacksAndMessages(null)

        super.onDestroyView()
    }

    /**
     * Called when the Fragment is no longer resumed.  This is generally
     * tied to {@link Activity#onPause() Activity.onPause} of the containing
     * Activity's lifecycle.
     */
    override fun onPause() {
        super.onPause()
        mediaPlayer?.pause()
    }

    /**
     * Called when the fragment is visible to the user and actively running.
     * Resumed.
     */
    override fun onResume() {
        super.onResume()
        closeKeyboard()
        mediaPlayer?.start()
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // Returning true lets the TextureView release the SurfaceTexture. The player is released
        // first because it draws into that surface.
        releaseMediaPlayer()
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        // Queues the looping CTA clip once playback is within videoFadeDuration of the end of a
        // non-CTA clip. With a 5000 ms clip and a 300 ms fade, this fires from position 4700 on.
        // With no player both sides fall back to 0, and 0 > 0 is false, so nothing is queued.
        if ((mediaPlayer?.currentPosition?.toLong() ?: 0L) > (mediaPlayer?.duration?.minus(videoFadeDuration)  ?: 0L) && videoUri != ctaVideoUri) {
            queueVideo(ctaVideoUri, true)
        }
        // The switch is tried on every frame until it happens. setVideo returns early while a fade
        // runs, so videoUriNext is kept and tried again on the next update.
        if (videoUriNext != null && videoUriNext != videoUri) {
            setVideo(videoUriNext!!)
        }
    }

    /**
     * Called immediately after {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}
     * has returned, but before any saved state has been restored in to the view.
     *
     * @param view               The View returned by {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When another fragment reports "closedFragment", the blur is removed, the keyboard is
        // closed and the video resumes.
        activity?.supportFragmentManager?.setFragmentResultListener("closedFragment", this) { requestKey, bundle -> closedFragmentEvent() }
        // The deeplink is read before reloadData so that setState sees a pending code and a
        // scratch deeplink.
        openDeeplink()
        // load data and evaluate UI state
        reloadData()
    }

    fun openMatch3Game() {
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        transaction?.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
        transaction?.add(R.id.fl_container, Match3GameFragment(), Match3GameFragment.TAG)
        transaction?.addToBackStack(Match3GameFragment.TAG)
        transaction?.commit()
    }

    // sets the scanned code and instantly redeems it
    fun setAndRedeemScannerCode(code: String) {
        // The code is set in the field and pushed to the view model before it is redeemed, so the
        // UI and viewModel.potentialCode match.
        viewBinding.overview.codeEntry.etCodeLeft.setText(code)
        this.onCodeChanged()
        redeemCode(code)
    }

    /**
     * @param fragment Fragment of the element
     */
    fun showFullscreenFragment(fragment: Fragment, tag: String, replace: Boolean = false) {
        // pause video
        mediaPlayer?.pause()
        // disable loading animation if code was using a popup
        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        transaction?.setCustomAnimations(R.anim.fade_in, R.anim.animate_nothing, R.anim.animate_nothing, R.anim.fade_out)
        // Both cases add rather than replace. The flag only picks the container.
        transaction?.add(if (!replace) R.id.fl_container else R.id.fl_fullscreen_container, fragment, tag)
        transaction?.addToBackStack(tag)
        try {
            transaction?.commitAllowingStateLoss()
        } catch (e: Exception) {
            transaction?.commit()
        }
    }

    /**
     * Built on first use from the package name and the raw resource id. It needs an attached
     * context at that moment.
     */
    private val ctaVideoUri: Uri by lazy {
        Uri.parse("android.resource://" + context?.packageName + "/" + R.raw.winni_action_default)
    }
    private val mainLooper = Looper.getMainLooper()
    /**
     * Bound to the main looper, so the posted fades and reload retries run on the UI thread.
     */
    private val mainHandler = Handler(mainLooper)
}
