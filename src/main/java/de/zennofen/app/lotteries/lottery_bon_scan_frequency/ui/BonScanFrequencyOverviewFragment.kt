package de.zennofen.app.lotteries.lottery_bon_scan_frequency.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentBonScanFrequencyOverviewBinding
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.fadeOut
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.lotteries.OverviewState
import de.zennofen.app.lotteries.ViewProps
import de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.models.BonScanProgressMeterStatus
import de.zennofen.app.lotteries.lottery_bon_scan_frequency.BonScanFrequency
import de.zennofen.app.lotteries.lottery_bon_scan_frequency.BonScanFrequency.AcceptTypes
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.AppsFlyerTracker
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.contentpages.ContentPageActivity
import de.zennofen.app.ui.receiptscanner.ReceiptScannerSDKBottomSheet
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.utils.safeLet
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Instance fields outlive the view. onCreateView and onDestroy reset progressMeter, and
 * onViewCreated and onDestroy reset activeCampaignName. progressStatus and the counters keep their
 * last values until a later response overwrites them.
 */
class BonScanFrequencyOverviewFragment : BaseFragment() {

    companion object {
        val TAG = BonScanFrequencyOverviewFragment::class.java.name
    }

    /**
     * Null until onCreateView. Every method that touches views goes through viewBinding?.let, so
     * calls made before inflation do nothing.
     */
    private var viewBinding: FragmentBonScanFrequencyOverviewBinding? = null
    private var mainLooper = Looper.getMainLooper()
    /**
     * Main-thread handler for the posted acceptance requests and the delayed animations; onDestroy
     * clears all of its pending callbacks at once.
     */
    private val mainHandler = Handler(mainLooper)
    /**
     * Last state passed to setOverviewState while a binding existed. onResume, onDestroy,
     * startProgressAnimation and the toolbar close button all branch on it.
     */
    private var currentOverviewState = OverviewState.TERMS

    override var trackingViewName: String = ""

    /**
     * Set to true; page views in this fragment are reported by explicit
     * DCTrackingManager.trackPage calls in the setup methods and in openInstruction.
     */
    override val disabledAutomaticTracking: Boolean = true

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null

    /**
     * Campaign type whose meter window contains today, claimed by the first such response. Empty
     * means none has been found yet. That lets a later response claim it, and it lets the error
     * branch fall back to checkProgressMeterStatus.
     */
    private var activeCampaignName = ""
    /**
     * Progress-meter view inflated from a ViewStub by whichever of the active or participated
     * setups runs first, then reused by the other; it is reset to null with each new view
     * hierarchy.
     */
    private var progressMeter: View? = null
    /**
     * First entry of the most recent non-empty meter list, whatever its dates.
     * checkProgressMeterStatus reads it, and a null value there leads to checkStateOver instead.
     */
    private var progressStatus: BonScanProgressMeterStatus? = null
    /**
     * Scan counts copied from progressStatus and clamped so that current never exceeds max; the
     * texts, the bar width, the animation durations and isMaxScans all read them.
     */
    private var currentBonScanCount = 0
    private var maxBonScanCount = 0
    /**
     * Incentive of the first prize level, set during the active or participated setup and shown in
     * the intro text and on the meter badge.
     */
    private var pointsToWin = 0


    /**
     * Accepts the conditions for one campaign type and, on success, calls itself with the next
     * type, so one tap walks types 1 to 7 one request after another. For each accepted type whose
     * campaign dates contain now it also starts a status fetch, so several fetches can run side by
     * side. The dialog is closed at types 6 and 7 and on any error. An error also ends the chain,
     * since no further type is requested from that branch.
     */
    private fun acceptCampaign(
        campaignName: String,
        email: String,
        userAcceptedNews: Boolean
    ) {
        // Posting defers the request and the LiveData observe call, which must run on the main
        // thread, to a later turn of the main loop; onDestroy drops it if it is still queued.
        mainHandler.post {
            val acceptCampaign = LotteryRepository
                .acceptBonScanConditions(
                    BonScanFrequency,
                    campaignName,
                    userAcceptedNews,
                    email
                )
            // Observed with the view lifecycle, so the observer is removed when the view is
            // destroyed.
            acceptCampaign.observe(viewLifecycleOwner) { resource ->
                when (resource.status) {
                    // Nothing to do here: getCampaignAccepts opened the dialog before the chain
                    // started.
                    DataResource.Status.LOADING -> {
                    }
                    DataResource.Status.SUCCESS -> {
                        // For type 1, if now lies between campaignStartDate1 and campaignEndDate1
                        // its status is fetched, and type 2 is accepted either way; the same
                        // pattern repeats for types 2 to 6.
                        if (campaignName == AcceptTypes.BON_TYPE_1.typeName) {
                            if (isCurrentCampaignRunning(
                                    BonScanFrequency.campaignStartDate1,
                                    BonScanFrequency.campaignEndDate1
                                )
                            ) {
                                getBonScanProgressMeterStatus(campaignName)
                            }
                            // The next acceptance does not wait for the status fetch started just
                            // above; both requests are in flight together.
                            acceptCampaign(AcceptTypes.BON_TYPE_2.typeName, email, userAcceptedNews)
                        } else if (campaignName == AcceptTypes.BON_TYPE_2.typeName) {
                            if (isCurrentCampaignRunning(
                                    BonScanFrequency.campaignStartDate2,
                                    BonScanFrequency.campaignEndDate2
                                )
                            ) {
                                getBonScanProgressMeterStatus(campaignName)
                            }
                            acceptCampaign(AcceptTypes.BON_TYPE_3.typeName, email, userAcceptedNews)
                        } else if (campaignName == AcceptTypes.BON_TYPE_3.typeName) {
                            if (isCurrentCampaignRunning(
                                    BonScanFrequency.campaignStartDate3,
                                    BonScanFrequency.campaignEndDate3
                                )
                            ) {
                                getBonScanProgressMeterStatus(campaignName)
                            }
                            acceptCampaign(AcceptTypes.BON_TYPE_4.typeName, email, userAcceptedNews)
                        } else if (campaignName == AcceptTypes.BON_TYPE_4.typeName) {
                            if (isCurrentCampaignRunning(
                                    BonScanFrequency.campaignStartDate4,
                                    BonScanFrequency.campaignEndDate4
                                )
                            ) {
                                getBonScanProgressMeterStatus(campaignName)
                            }
                            acceptCampaign(AcceptTypes.BON_TYPE_5.typeName, email, userAcceptedNews)
                        } else if (campaignName == AcceptTypes.BON_TYPE_5.typeName) {
                            if (isCurrentCampaignRunning(
                                    BonScanFrequency.campaignStartDate5,
                                    BonScanFrequency.campaignEndDate5
                                )
                            ) {
                                getBonScanProgressMeterStatus(campaignName)
                            }
                            acceptCampaign(AcceptTypes.BON_TYPE_6.typeName, email, userAcceptedNews)
                        } else if (campaignName == AcceptTypes.BON_TYPE_6.typeName) {
                            // From type 6 on the dialog is closed here, although fetches started
                            // along the chain call startLoadingDialog again on their own LOADING
                            // state.
                            LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                            if (isCurrentCampaignRunning(
                                    BonScanFrequency.campaignStartDate6,
                                    BonScanFrequency.campaignEndDate6
                                )
                            ) {
                                getBonScanProgressMeterStatus(campaignName)
                            }
                            acceptCampaign(AcceptTypes.BON_TYPE_7.typeName, email, userAcceptedNews)
                        } else if (campaignName == AcceptTypes.BON_TYPE_7.typeName) {
                            LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                            if (isCurrentCampaignRunning(
                                    BonScanFrequency.campaignStartDate7,
                                    BonScanFrequency.campaignEndDate7
                                )
                            ) {
                                getBonScanProgressMeterStatus(campaignName)
                            } else {
                                // Last type and its campaign is not running: the counters are
                                // evaluated from whatever progressStatus the earlier fetches have
                                // set, which may still be null and then leads to checkStateOver.
                                checkProgressMeterStatus()
                            }
                        }
                    }
                    DataResource.Status.ERROR -> {
                        // A failure on any type reports an error to the user.
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                        showErrorDialog(R.string.error_txt_somethingiswrong_android)
                    }
                }
            }
        }
    }

    /**
     * Counts the label up from 0 to startValue over duration, writing each step as the
     * bon_scan_counter text against endValue. From startProgressAnimation, 4 scans of 6 step the
     * count 0 through 4 against 6 in 400 ms.
     */
    private fun animateViewCount(
        view: TextView,
        startValue: Int,
        endValue: Int,
        duration: Long
    ) {
        val animator = ValueAnimator.ofInt(0, startValue)
        animator.apply {
            this.duration = duration
            addUpdateListener {
                val animationValue = it.animatedValue as Int
                view.text = Utils.getStringFormat(
                    R.string.bon_scan_counter, animationValue, endValue
                )
            }
            start()
        }
    }


    /**
     * The counter text follows the animated fraction of the scan count.
     */
    private fun animateViewWidth(
        view: View,
        viewCounter: TextView,
        startWidth: Int,
        endWidth: Int,
        duration: Long
    ) {
        // Holds the truncated share of currentBonScanCount reached so far; it is local, so each
        // call starts at 0.
        var progressCount = 0
        val animator = ValueAnimator.ofInt(startWidth, endWidth).apply {
            this.duration = duration
            addUpdateListener {
                val animationValue = it.animatedValue as Int
                // Reassigning layoutParams, rather than only changing the width field, makes the
                // view request a new layout so the new width is drawn.
                view.layoutParams = view.layoutParams.also {
                    it.width = animationValue
                }
                // Worked case: animatedFraction 0.5 with 5 scans gives 2.5, truncated to 2, so the
                // label reaches the full count only at the very end.
                progressCount = (it.animatedFraction * currentBonScanCount).toInt()
                viewCounter.text = Utils.getStringFormat(
                    R.string.bon_scan_counter,
                    progressCount,
                    maxBonScanCount
                )
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {
                }

                // Confetti plays only when the meter is full, 750 ms after the fill ends. The post
                // goes through mainHandler, so onDestroy cancels it.
                override fun onAnimationEnd(animation: Animator) {
                    if (isMaxScans()) {
                        mainHandler.postDelayed(
                            {
                                showLottieAnimation()
                            },
                            750
                        )
                    }
                }
            })
            start()
        }
    }

    /**
     * Tells whether now lies inside a meter's validity window, taken as whole days from 00:00:00
     * of validFrom to 23:59:59 of validTo in yyyy-MM-dd form. Bounds are strict, so a bound equal
     * to now counts as outside. If parse yields null the bound becomes today itself, and since a
     * Date is neither after nor before itself the result is then false.
     */
    private fun checkProgressMeterDate(validFrom: String, validTo: String): Boolean {
        val today = java.util.Date()
        val dateFormat = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.GERMANY
        )
        val startDate = dateFormat.parse("$validFrom 00:00:00") ?: today
        val endDate = dateFormat.parse("$validTo 23:59:59") ?: today
        return today.after(startDate) && today.before(endDate)
    }

    /**
     * Turns progressStatus into a screen. It copies progress and maxValue, clamps the count, then
     * shows the participated screen when the counts are equal and the active one otherwise.
     * Progress 7 with maxValue 5 is clamped to 5 and shows participated; progress 3 of 5 shows
     * active; 0 of 0 also counts as full. Without any status it defers to checkStateOver.
     */
    private fun checkProgressMeterStatus() {
        progressStatus?.let {
            currentBonScanCount = it.progress
            maxBonScanCount = it.progressMeter.maxValue

            // The clamp keeps current at or below max. Without it, 7 of 5 would fail the equality
            // in isMaxScans and show as active, and the bar width would exceed the meter.
            if (currentBonScanCount > maxBonScanCount) {
                currentBonScanCount = maxBonScanCount
            }

            if (isMaxScans()) {
                setOverviewState(OverviewState.EVENT_PARTICIPATED)
            } else {
                setOverviewState(OverviewState.EVENT_ACTIVE)
            }
        } ?: checkStateOver()

    }

    /**
     * Switches to the over screen only when all seven stored meter lists are empty. If any list
     * has entries, the current screen is left as it is.
     */
    private fun checkStateOver() {
        if (BonScanFrequency.meterStatus1.isEmpty() &&
            BonScanFrequency.meterStatus2.isEmpty() &&
            BonScanFrequency.meterStatus3.isEmpty() &&
            BonScanFrequency.meterStatus4.isEmpty() &&
            BonScanFrequency.meterStatus5.isEmpty() &&
            BonScanFrequency.meterStatus6.isEmpty() &&
            BonScanFrequency.meterStatus7.isEmpty()
        ) {
            setOverviewState(OverviewState.EVENT_OVER)
        }
    }

    /**
     * Plays the bundled header video, looping and muted, once the user has at least one scan; with
     * zero scans the video view is hidden. Looping and volume are set in the prepared listener
     * because that is where the VideoView hands out its MediaPlayer. onResume calls this again to
     * restart playback.
     */
    private fun checkVideoPlayback() {
        viewBinding?.let {
            val eventActiveBinding = it.eventActive
            if (currentBonScanCount > 0) {
                val videoPath =
                    "android.resource://" + context?.packageName + "/" + R.raw.bon_frequenz_header_video
                eventActiveBinding.videoView.apply {
                    setOnPreparedListener { mp ->
                        mp.apply {
                            isLooping = true
                            setVolume(0f, 0f)
                        }
                    }
                    setVideoURI(Uri.parse(videoPath))
                    start()
                }
            } else {
                eventActiveBinding.videoView.visibility = View.GONE
            }
        }
    }

    /**
     * True once now is past BonScanFrequency.endDate, parsed with the shared dateFormat.
     * fetchAndReloadState checks it first, so a past end date shows the over screen without any
     * network request.
     */
    private fun eventIsOver(): Boolean {
        val now = Calendar.getInstance().time
        val endDate = BonScanFrequency.dateFormat.parse(BonScanFrequency.endDate)
        return now.after(endDate)
    }

    /**
     * Animates the view's alpha property from fromAlpha to toAlpha after animDelay;
     * startProgressAnimation uses it to bring in the points badge on a full meter.
     */
    private fun fadeIn(
        view: View,
        fromAlpha: Float,
        toAlpha: Float,
        animDuration: Long,
        animDelay: Long
    ) {
        val fade = ObjectAnimator.ofFloat(view, "alpha", fromAlpha, toAlpha)
        fade.apply {
            duration = animDuration
            startDelay = animDelay
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {}
            })
            start()
        }
    }

    /**
     * Chooses the first screen after the view is created, in a fixed order. The end date wins over
     * everything. Next, a user with none of the first five acceptance flags sees the terms. Only
     * then is status fetched for the earliest campaign whose dates contain now. Later types are
     * reached through getBonScanProgressMeterStatus, which also checks their acceptance flags.
     */
    private fun fetchAndReloadState() {
        if (eventIsOver()) {
            setOverviewState(OverviewState.EVENT_OVER)
            return
        }

        if (!BonScanFrequency.userAcceptedBonScan1 &&
            !BonScanFrequency.userAcceptedBonScan2 &&
            !BonScanFrequency.userAcceptedBonScan3 &&
            !BonScanFrequency.userAcceptedBonScan4 &&
            !BonScanFrequency.userAcceptedBonScan5
        ) {
            setOverviewState(OverviewState.TERMS)
            return
        }

        // Called before any status request of this load; the requests then store their lists in
        // the meterStatus fields that checkStateOver reads.
        BonScanFrequency.resetProgressMeterStatus()

        if (isCurrentCampaignRunning(
                BonScanFrequency.campaignStartDate1,
                BonScanFrequency.campaignEndDate1
            )
        ) {
            getBonScanProgressMeterStatus(AcceptTypes.BON_TYPE_1.typeName)
        } else if (isCurrentCampaignRunning(
                BonScanFrequency.campaignStartDate2,
                BonScanFrequency.campaignEndDate2
            )
        ) {
            getBonScanProgressMeterStatus(AcceptTypes.BON_TYPE_2.typeName)
        } else if (isCurrentCampaignRunning(
                BonScanFrequency.campaignStartDate3,
                BonScanFrequency.campaignEndDate3
            )
        ) {
            getBonScanProgressMeterStatus(AcceptTypes.BON_TYPE_3.typeName)
        } else if (isCurrentCampaignRunning(
                BonScanFrequency.campaignStartDate4,
                BonScanFrequency.campaignEndDate4
            )
        ) {
            getBonScanProgressMeterStatus(AcceptTypes.BON_TYPE_4.typeName)
        } else if (isCurrentCampaignRunning(
                BonScanFrequency.campaignStartDate5,
                BonScanFrequency.campaignEndDate5
            )
        ) {
            getBonScanProgressMeterStatus(AcceptTypes.BON_TYPE_5.typeName)
        } else if (isCurrentCampaignRunning(
                BonScanFrequency.campaignStartDate6,
                BonScanFrequency.campaignEndDate6
            )
        ) {
            getBonScanProgressMeterStatus(AcceptTypes.BON_TYPE_6.typeName)
        } else if (isCurrentCampaignRunning(
                BonScanFrequency.campaignStartDate7,
                BonScanFrequency.campaignEndDate7
            )
        ) {
            getBonScanProgressMeterStatus(AcceptTypes.BON_TYPE_7.typeName)
        } else {
            // No campaign is running: evaluate the kept progressStatus, which on a fresh fragment
            // is still null and so leads to checkStateOver.
            checkProgressMeterStatus()
        }
    }

    /**
     * Fetches the meter list for one campaign type and decides whether to stop or try the next
     * type. A non-empty list is stored in that type's meterStatus field, and its first entry
     * becomes progressStatus. If that meter's window contains today, the type is claimed as active
     * and the chain stops. Otherwise, or for an empty list, the next type is tried when the user
     * accepted it and its dates contain now. If not, the chain stops and checkProgressMeterStatus
     * evaluates the last stored status.
     */
    private fun getBonScanProgressMeterStatus(campaignName: String) {
        LotteryRepository
            .getBonScanProgressMeterStatus(campaignName)
            .observe(viewLifecycleOwner) { resource ->
                when (resource.status) {
                    DataResource.Status.LOADING -> {
                        // Each request in the chain opens the dialog on LOADING;
                        // stopLoadingCheckMeterStatus or the error branch closes it again.
                        LoadingDialogViewer.getInstance()
                            .startLoadingDialog(baseActivity)
                    }
                    DataResource.Status.SUCCESS -> {
                        // A null data payload ends the handling with nothing changed.
                        resource.data?.let { meterStatusList ->
                            if (campaignName == AcceptTypes.BON_TYPE_1.typeName) {
                                if (meterStatusList.isNotEmpty()) {
                                    BonScanFrequency.meterStatus1 = meterStatusList
                                    progressStatus = meterStatusList.first()
                                    if (checkProgressMeterDate(
                                            meterStatusList.first().progressMeter.validFrom,
                                            meterStatusList.first().progressMeter.validTo
                                        )
                                    ) {
                                        // Type 1 starts the chain and claims the active campaign
                                        // unconditionally; types 2 to 6 claim it only while it is
                                        // still empty.
                                        activeCampaignName = campaignName
                                        stopLoadingCheckMeterStatus()
                                    } else {
                                        // Trace: type 1's meter window has passed, and type 2 is
                                        // accepted and running, so type 2 is fetched while
                                        // progressStatus still holds type 1's entry. If type 2
                                        // then returns an empty list and type 3 is not accepted,
                                        // the chain stops and the counters come from type 1's
                                        // meter.
                                        if (
                                            BonScanFrequency.userAcceptedBonScan2 &&
                                            isCurrentCampaignRunning(
                                                BonScanFrequency.campaignStartDate2,
                                                BonScanFrequency.campaignEndDate2
                                            )
                                        ) {
                                            getBonScanProgressMeterStatus(AcceptTypes.BON_TYPE_2.typeName)
                                        } else {
                                            stopLoadingCheckMeterStatus()
                                        }
                                    }
                                } else {
                                    if (BonScanFrequency.userAcceptedBonScan2 &&
                                        isCurrentCampaignRunning(
                                            BonScanFrequency.campaignStartDate2,
                                            BonScanFrequency.campaignEndDate2
                                        )
                                    ) {
                                        getBonScanProgressMeterStatus(AcceptTypes.BON_TYPE_2.typeName)
                                    } else {
                                        stopLoadingCheckMeterStatus()
                                    }
                                }
                            } else if (campaignName == AcceptTypes.BON_TYPE_2.typeName) {
                                if (meterStatusList.isNotEmpty()) {
                                    BonScanFrequency.meterStatus2 = meterStatusList
                                    progressStatus = meterStatusList.first()
                                    if (checkProgressMeterDate(
                                            meterStatusList.first().progressMeter.validFrom,
                                            meterStatusList.first().progressMeter.validTo
                                        )
                                    ) {
                                        // When acceptCampaign has started several fetches, only
                                        // the first response with a valid window sets
                                        // activeCampaignName and evaluates the counters. A later
                                        // one has already overwritten progressStatus and its meter
                                        // list above.
                                        if (activeCampaignName.isEmpty()) {
                                            activeCampaignName = campaignName
                                            stopLoadingCheckMeterStatus()
                                        }
                                    } else {
                                        if (BonScanFrequency.userAcceptedBonScan3 &&
                                            isCurrentCampaignRunning(
                                                BonScanFrequency.campaignStartDate3,
                                                BonScanFrequency.campaignEndDate3
                                            )
                                        ) {
                                            getBonScanProgressMeterStatus(AcceptTypes.BON_TYPE_3.typeName)
                                        } else {
                                            stopLoadingCheckMeterStatus()
                                        }
                                    }
                                } else {
                                    if (BonScanFrequency.userAcceptedBonScan3 &&
                                        isCurrentCampaignRunning(
                                            BonScanFrequency.campaignStartDate3,
                                            BonScanFrequency.campaignEndDate3
                                        )
                                    ) {
                                        getBonScanProgressMeterStatus(AcceptTypes.BON_TYPE_3.typeName)
                                    } else {
                                        stopLoadingCheckMeterStatus()
                                    }
                                }
                            } else if (campaignName == AcceptTypes.BON_TYPE_3.typeName) {
                                if (meterStatusList.isNotEmpty()) {
                                    BonScanFrequency.meterStatus3 = meterStatusList
                                    progressStatus = meterStatusList.first()
                                    if (checkProgressMeterDate(
                                            meterStatusList.first().progressMeter.validFrom,
                                            meterStatusList.first().progressMeter.validTo
                                        )
                                    ) {
                                        if (activeCampaignName.isEmpty()) {
                                            activeCampaignName = campaignName
                                            stopLoadingCheckMeterStatus()
                                        }
                                    } else {
                                        if (BonScanFrequency.userAcceptedBonScan4 &&
                                            isCurrentCampaignRunning(
                                                BonScanFrequency.campaignStartDate4,
                                                BonScanFrequency.campaignEndDate4
                                            )
                                        ) {
                                            getBonScanProgressMeterStatus(AcceptTypes.BON_TYPE_4.typeName)
                                        } else {
                                            stopLoadingCheckMeterStatus()
                                        }
                                    }
                                } else {
                                    if (BonScanFrequency.userAcceptedBonScan4 &&
                                        isCurrentCampaignRunning(
                                            BonScanFrequency.campaignStartDate4,
                                            BonScanFrequency.campaignEndDate4
                                        )
                                    ) {
                                        getBonScanProgressMeterStatus(AcceptTypes.BON_TYPE_4.typeName)
                                    } else {
                                        stopLoadingCheckMeterStatus()
                                    }
                                }
                            } else if (campaignName == AcceptTypes.BON_TYPE_4.typeName) {
                                if (meterStatusList.isNotEmpty()) {
                                    BonScanFrequency.meterStatus4 = meterStatusList
                                    progressStatus = meterStatusList.first()
                                    if (checkProgressMeterDate(
                                            meterStatusList.first().progressMeter.validFrom,
                                            meterStatusList.first().progressMeter.validTo
                                        )
                                    ) {
                                        if (activeCampaignName.isEmpty()) {
                                            activeCampaignName = campaignName
                                            stopLoadingCheckMeterStatus()
                                        }

                                    } else {
                                        if (BonScanFrequency.userAcceptedBonScan5 &&
                                            isCurrentCampaignRunning(
                                                BonScanFrequency.campaignStartDate5,
                                                BonScanFrequency.campaignEndDate5
                                            )
                                        ) {
                                            getBonScanProgressMeterStatus(AcceptTypes.BON_TYPE_5.typeName)
                                        } else {
                                            stopLoadingCheckMeterStatus()
                                        }
                                    }
                                } else {
                                    if (BonScanFrequency.userAcceptedBonScan5 &&
                                        isCurrentCampaignRunning(
                                            BonScanFrequency.campaignStartDate5,
                                            BonScanFrequency.campaignEndDate5
                                        )
                                    ) {
                                        getBonScanProgressMeterStatus(AcceptTypes.BON_TYPE_5.typeName)
                                    } else {
                                        stopLoadingCheckMeterStatus()
                                    }
                                }

                            } else if (campaignName == AcceptTypes.BON_TYPE_5.typeName) {
                                if (meterStatusList.isNotEmpty()) {
                                    BonScanFrequency.meterStatus5 = meterStatusList
                                    progressStatus = meterStatusList.first()
                                    if (checkProgressMeterDate(
                                            meterStatusList.first().progressMeter.validFrom,
                                            meterStatusList.first().progressMeter.validTo
                                        )
                                    ) {
                                        if (activeCampaignName.isEmpty()) {
                                            activeCampaignName = campaignName
                                            stopLoadingCheckMeterStatus()
                                        }
                                    } else {
                                        if (BonScanFrequency.userAcceptedBonScan6 &&
                                            isCurrentCampaignRunning(
                                                BonScanFrequency.campaignStartDate6,
                                                BonScanFrequency.campaignEndDate6
                                            )
                                        ) {
                                            getBonScanProgressMeterStatus(AcceptTypes.BON_TYPE_6.typeName)
                                        } else {
                                            stopLoadingCheckMeterStatus()
                                        }
                                    }
                                } else {
                                    if (BonScanFrequency.userAcceptedBonScan6 &&
                                        isCurrentCampaignRunning(
                                            BonScanFrequency.campaignStartDate6,
                                            BonScanFrequency.campaignEndDate6
                                        )
                                    ) {
                                        getBonScanProgressMeterStatus(AcceptTypes.BON_TYPE_6.typeName)
                                    } else {
                                        stopLoadingCheckMeterStatus()
                                    }
                                }
                            } else if (campaignName == AcceptTypes.BON_TYPE_6.typeName) {
                                if (meterStatusList.isNotEmpty()) {
                                    BonScanFrequency.meterStatus6 = meterStatusList
                                    progressStatus = meterStatusList.first()
                                    if (checkProgressMeterDate(
                                            meterStatusList.first().progressMeter.validFrom,
                                            meterStatusList.first().progressMeter.validTo
                                        )
                                    ) {
                                        if (activeCampaignName.isEmpty()) {
                                            activeCampaignName = campaignName
                                            stopLoadingCheckMeterStatus()
                                        }
                                    } else {
                                        if (BonScanFrequency.userAcceptedBonScan7 &&
                                            isCurrentCampaignRunning(
                                                BonScanFrequency.campaignStartDate7,
                                                BonScanFrequency.campaignEndDate7
                                            )
                                        ) {
                                            getBonScanProgressMeterStatus(AcceptTypes.BON_TYPE_7.typeName)
                                        } else {
                                            stopLoadingCheckMeterStatus()
                                        }
                                    }
                                } else {
                                    if (BonScanFrequency.userAcceptedBonScan7 &&
                                        isCurrentCampaignRunning(
                                            BonScanFrequency.campaignStartDate7,
                                            BonScanFrequency.campaignEndDate7
                                        )
                                    ) {
                                        getBonScanProgressMeterStatus(AcceptTypes.BON_TYPE_7.typeName)
                                    } else {
                                        stopLoadingCheckMeterStatus()
                                    }
                                }

                            } else if (campaignName == AcceptTypes.BON_TYPE_7.typeName) {
                                // Last type: the list is used without checking its validity
                                // window.
                                if (meterStatusList.isNotEmpty()) {
                                    BonScanFrequency.meterStatus7 = meterStatusList
                                    progressStatus = meterStatusList.first()
                                    activeCampaignName = campaignName
                                    stopLoadingCheckMeterStatus()
                                } else {
                                    // No meter for the last type: close the dialog and show the
                                    // over screen if every stored list is empty.
                                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                                    checkStateOver()
                                }
                            }
                        }
                    }
                    // On error the dialog closes. When no campaign has been claimed yet, the kept
                    // progressStatus is evaluated; when one has, the screen it chose stays.
                    DataResource.Status.ERROR -> {
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                        if (activeCampaignName.isEmpty()) {
                            checkProgressMeterStatus()
                        }
                    }
                }
            }
    }

    /**
     * Starts the acceptance chain from the terms button. It opens the dialog, reports the open
     * event to AppsFlyer, and calls acceptCampaign for type 1 with the stored user's email and
     * newsletter consent. Without a local user or email, the dialog is closed and nothing is
     * accepted.
     */
    private fun getCampaignAccepts() {
        LoadingDialogViewer.getInstance(0L).startLoadingDialog(
            baseActivity
        )

        // Reported before the email check, so the event is sent even when no acceptance follows;
        // dc_success is always true here.
        AppsFlyerTracker.trackEvent(
            context,
            "dc_open_campaign_accept",
            hashMapOf(
                "dc_campaign"
                    to BonScanFrequency.lotteryCampaignName,
                "dc_success" to true
            )
        )

        val userData = AppRepositories.userRepository.getLocalUser()
        val email = userData?.email

        email?.let {
            val userAcceptedNews = AppRepositories.dataProtectionRepository
                .userAcceptedNewsletterTerms(SessionManager.getUserCardNumber())
            acceptCampaign(
                AcceptTypes.BON_TYPE_1.typeName,
                it,
                userAcceptedNews
            )
        } ?: LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
    }

    /**
     * Returns the whole days from now until diffDate, truncated toward zero. Integer division
     * first reduces the milliseconds to whole minutes, and the float division by 60 then gives
     * hours. At 36 hours ahead the days come to 1.5 and it returns 1; at 10 hours past they come
     * to about -0.42 and it returns 0. If parse yields null, now is used and the result is 0.
     */
    private fun getDayDiff(diffDate: String): Int {
        val dateFormat = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.GERMANY
        )
        val validToDate = dateFormat.parse(diffDate) ?: Date()
        val diff = validToDate.time - Date().time
        val hours = diff / 1000 / 60 / 60f
        return (hours / 24).toInt()
    }

    /**
     * Strict check that now is after startDate and before endDate; now equal to either bound
     * counts as not running.
     */
    private fun isCurrentCampaignRunning(
        startDate: Date,
        endDate: Date
    ): Boolean {
        return Date().after(startDate) && Date().before(endDate)
    }

    /**
     * Equality is enough because checkProgressMeterStatus clamps the current count to the maximum.
     */
    private fun isMaxScans(): Boolean = (currentBonScanCount == maxBonScanCount)

    /**
     * Shows the receipt-scanner bottom sheet on the activity's fragment manager, with baseActivity
     * handed to it before show.
     */
    private fun openBonScanner() {
        val scannerFragment =
            ReceiptScannerSDKBottomSheet()
        scannerFragment.baseActivity = baseActivity
        scannerFragment.show(
            requireActivity().supportFragmentManager,
            "ReceiptScannerSDKBottomSheet"
        )
    }

    /**
     * Opened from the toolbar info icon: tracks the info page and opens the how-it-works content
     * page with the base activity's transition bundle.
     */
    private fun openInstruction() {
        DCTrackingManager.trackPage(
            DCTrackingManager.ptpBonScanFrequencyInfo
        )
        val urlPageContent =
            ContentPageActivity.createIntent(
                activity, "202506bon-challenge/so-gehts-bon-challenge",
                false
            )
        activity?.startActivity(
            urlPageContent,
            baseActivity?.animationBundle
        )
    }

    /**
     * Switches the screen. It records the state, tears down every other screen (or every screen
     * when forceReInit is set), makes the target container the only visible one and runs its
     * setup. Only the terms screen has a teardown. Setup runs on every call, even for the state
     * already shown, so a repeated call tracks the page again and queues another fill animation.
     * The state must be one of the four listed, since first throws when no entry matches. With no
     * binding nothing happens, not even the state update.
     */
    private fun setOverviewState(
        state: OverviewState,
        forceReInit: Boolean = false
    ) {
        viewBinding?.let { binding ->
            currentOverviewState = state
            // Maps each state to its container, setup and optional teardown; the list is rebuilt
            // on each call from the current binding.
            val viewMap = listOf(
                ViewProps(
                    state = OverviewState.TERMS,
                    group = binding.terms.clContainer,
                    setup = { setupViewTerms() },
                    teardown = { teardownViewTerms() }
                ),
                ViewProps(
                    state = OverviewState.EVENT_ACTIVE,
                    group = binding.eventActive.clContainer,
                    setup = { setupViewEventActive() },
                    teardown = null
                ),
                ViewProps(
                    state = OverviewState.EVENT_PARTICIPATED,
                    group = binding.eventParticipated.clContainer,
                    setup = { setupViewEventParticipated() },
                    teardown = null
                ),
                ViewProps(
                    state = OverviewState.EVENT_OVER,
                    group = binding.eventOver.clContainer,
                    setup = { setupViewEventOver() },
                    teardown = null
                )
            )
            if (forceReInit) {
                viewMap.forEach { viewProps: ViewProps ->
                    viewProps.teardown?.invoke()
                }
            } else {
                // The normal path skips the target's own teardown, so re-selecting the terms
                // screen does not pause the pulse its setup is about to restart.
                viewMap.filterNot { viewProps: ViewProps ->
                    viewProps.state == state
                }.forEach { viewProps: ViewProps ->
                    viewProps.teardown?.invoke()
                }
            }

            // Visibility is switched before setup, so a setup finds the other containers already
            // hidden unless the target was visible beforehand.
            setVisibilityForState(viewMap, state)
            viewMap.first { viewProps ->
                viewProps.state == state
            }.setup?.invoke()
        }
    }

    /**
     * Shows the target container and hides the others with GONE. If the target is already visible
     * it returns at once and leaves the other containers as they are.
     */
    private fun setVisibilityForState(
        viewMap: List<ViewProps>,
        state: OverviewState
    ) {
        val setupView = viewMap.first { viewProps ->
            viewProps.state == state
        }.group

        if (setupView.visibility == View.VISIBLE) return

        val hideList = viewMap.map {
            it.group
        }.filterNot { view ->
            view == setupView
        }

        hideList.forEach { view ->
            view.visibility = View.GONE
        }
        setupView.visibility = View.VISIBLE
    }

    /**
     * Fills the active screen from progressStatus and the counters: an intro with max scans and
     * points, the days left, the header video, the meter's points label and the scanner button. It
     * then queues the fill animation. The status label starts at zero because
     * startProgressAnimation counts it up to the real value.
     */
    private fun setupViewEventActive() {
        DCTrackingManager.trackPage(
            DCTrackingManager.ptpBonScanFrequencyParticipated
        )
        viewBinding?.let {
            val eventActiveBinding =
                it.eventActive
            // Inflated once per view: a ViewStub can be inflated only a single time, and
            // progressMeter returns to null only with a new view or in onDestroy.
            if (progressMeter == null) {
                progressMeter =
                    eventActiveBinding.incProgressMeter.viewStub?.inflate()!!
            }

            var validToDate = ""
            progressStatus?.let {
                validToDate = it.progressMeter.validTo
                // Points come from the first level's prize incentive; when the safeLet blocks do
                // not run, pointsToWin keeps its previous value, 0 on a fresh fragment.
                it.progressMeter.levels.safeLet { levels ->
                    levels.first().prize.incentive.safeLet { incentive ->
                        pointsToWin = incentive.toInt()
                    }
                }
            }

            val intro =
                Utils.getStringFormat(
                    R.string.bon_scan_intro_counter,
                    maxBonScanCount.toString(),
                    pointsToWin.toString()
                )
            eventActiveBinding.tvIntro.text = Utils.fromHtml(intro)

            eventActiveBinding.tvStatus.text =
                Utils.getStringFormat(
                    R.string.bon_scan_counter,
                    "0",
                    maxBonScanCount.toString()
                )
            if (validToDate.isNotEmpty()) {
                val restDaysString =
                    "$validToDate 23:59:59"
                // The +1 counts the current day: 36 hours left gives getDayDiff 1, shown as 2
                // days; a few hours left on the last day gives 0 + 1 = 1.
                val days =
                    getDayDiff(restDaysString) + 1
                eventActiveBinding.tvDaysCounter.text =
                    Utils.getQuantityString(
                        R.plurals.bon_scan_campaign_day_counter,
                        days
                    )
            }
            checkVideoPlayback()
            progressMeter?.findViewById<TextView>(
                R.id.tv_answer_top
            )!!.text = pointsToWin.toString()
            eventActiveBinding.btnBonScanner.setOnClickListener {
                DCTrackingManager.trackAction(
                    DCTrackingManager.ptpBonScanFrequencyParticipated,
                    "buttonClick.main.participated.to.BonScanner"
                )
                openBonScanner()
            }

            val termsBinding = it.terms
            // The terms container fades out only if it is still visible at this point.
            if (termsBinding.clContainer.visibility == View.VISIBLE) {
                termsBinding.clContainer.fadeOut()
            }
            // Delayed so the meter has been laid out: startProgressAnimation divides its width,
            // which is zero before layout. It is posted on mainHandler, so onDestroy cancels
            // it.
            mainHandler.postDelayed({
                startProgressAnimation()
            }, 750)
        }
    }

    /**
     * Over screen: tracks the page, keeps a scanner button working and clears the toolbar menu so
     * that the info icon is gone.
     */
    private fun setupViewEventOver() {
        DCTrackingManager.trackPage(
            DCTrackingManager.ptpBonScanFrequencyOver
        )
        viewBinding?.let {
            val eventOverBinding =
                it.eventOver
            eventOverBinding.btnAction.setOnClickListener {
                DCTrackingManager.trackAction(
                    DCTrackingManager.ptpBonScanFrequencyOver,
                    "buttonClick.main-ended.to.BonScanner"
                )
                openBonScanner()
            }
            updateToolbarVisibility(true)
        }
    }

    /**
     * Participated screen, with the same meter and points handling as the active one. Here the
     * status label shows the final count at once and the points badge is fully opaque from the
     * start; the fill animation is queued the same way.
     */
    private fun setupViewEventParticipated() {
        viewBinding?.let {
            val eventParticipatedBinding =
                it.eventParticipated
            if (progressMeter == null) {
                progressMeter =
                    eventParticipatedBinding.incProgressMeter.viewStub?.inflate()!!
            }

            progressStatus?.let {
                it.progressMeter.levels.safeLet { levels ->
                    levels.first().prize.incentive.safeLet { incentive ->
                        pointsToWin = incentive.toInt()
                    }
                }
            }

            eventParticipatedBinding.tvIntro.text =
                Utils.getStringFormat(
                    R.string.bon_scan_event_participated, pointsToWin
                )
            eventParticipatedBinding.tvStatus.text =
                Utils.getStringFormat(
                    R.string.bon_scan_counter,
                    currentBonScanCount,
                    maxBonScanCount
                )

            val pBadge = progressMeter?.findViewById<ConstraintLayout>(
                R.id.cl_points_badge
            )
            pBadge?.alpha = 1f

            progressMeter?.findViewById<TextView>(
                R.id.tv_answer_top
            )?.text = pointsToWin.toString()


            eventParticipatedBinding.btnBonScanner.setOnClickListener {
                DCTrackingManager.trackAction(
                    DCTrackingManager.ptpBonScanFrequencyParticipated,
                    "buttonClick.main.participated.to.BonScanner"
                )
                openBonScanner()
            }

            // Same delay and same mainHandler as in setupViewEventActive.
            mainHandler.postDelayed({
                startProgressAnimation()
            }, 750)
        }
    }

    /**
     * Terms screen: restarts the pulse on the participate button from normal scale, wires that
     * button to the acceptance chain and the terms link to an in-app web page.
     */
    private fun setupViewTerms() {
        DCTrackingManager.trackPage(
            DCTrackingManager.ptpBonScanFrequencyTerms
        )
        viewBinding?.let {
            val termsBinding = it.terms
            termsBinding.btnParticipate.scaleX = 1f
            termsBinding.btnParticipate.scaleY = 1f
            termsBinding.btnParticipate.pulseAnimation().start()

            termsBinding.btnParticipate.setOnClickListener {
                // The offline dialog shows only when a context exists and reports no network; with
                // no context the comparison with false fails and acceptance goes ahead.
                if (context?.isNetworkConnected() == false) {
                    showOfflineDialog()
                    return@setOnClickListener
                }
                DCTrackingManager.trackAction(
                    DCTrackingManager.ptpBonScanFrequencyTerms,
                    "buttonClick.legal.positive"
                )
                getCampaignAccepts()
            }

            termsBinding.tvTerms.setOnClickListener {
                DCTrackingManager.trackAction(
                    DCTrackingManager.ptpBonScanFrequencyTerms,
                    "buttonClick.to.tnb"
                )
                // The web page receives the conditions URL, a page title and an overlay flag as
                // string-keyed extras.
                val i = Intent(
                    activity,
                    WebActivity::class.java
                )
                val b = Bundle()
                b.putString(
                    "KEY_URL_TO_LOAD",
                    BonScanFrequency.conditionsUrlResId
                )
                b.putString(
                    "KEY_PAGE_TITLE",
                    getString(
                        R.string.legal_btn_action_terms
                    )
                )
                b.putBoolean(
                    "KEY_OVERLAY", true
                )
                i.putExtras(b)
                activity?.startActivity(
                    i, baseActivity?.animationBundle
                )
            }
        }
    }

    /**
     * Plays the confetti on the participated screen and fades it out when it ends; it runs 750 ms
     * after a full meter finishes filling.
     */
    internal fun showLottieAnimation() {
        viewBinding?.let {
            val eventParticipatedBinding =
                it.eventParticipated
            val confetti = eventParticipatedBinding.lavConfetti
            confetti.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    confetti.fadeOut()
                }
            })
            confetti.playAnimation()
        }
    }

    /**
     * Fills the meter bar and counts up the status label of the current screen. It needs
     * progressMeter with its ll_progress and v_progress children, since each !! throws when one is
     * missing, and it needs the meter already laid out so its width is known.
     */
    private fun startProgressAnimation() {
        viewBinding?.let {
            val pMeter = progressMeter?.findViewById<LinearLayout>(
                R.id.ll_progress
            )!!
            val pView = progressMeter?.findViewById<View>(
                R.id.v_progress
            )!!
            // Badge delay grows with meter size: max 6 gives (6 / 2) * 100 = 300 ms, and max 5
            // gives 2 * 100 = 200 ms by integer division.
            val animDelay = (maxBonScanCount / 2) * 100L

            if (isMaxScans()) {
                val pBadge = progressMeter?.findViewById<ConstraintLayout>(
                    R.id.cl_points_badge
                )!!
                // The badge fades from its current alpha to 1 over 333 ms, starting after
                // animDelay.
                fadeIn(pBadge, pBadge.alpha, 1f, 333, animDelay)
            }

            // The label to animate follows currentOverviewState; every state other than active
            // uses the participated label.
            val scanCounter = if (currentOverviewState == OverviewState.EVENT_ACTIVE) {
                it.eventActive.tvStatus
            } else {
                it.eventParticipated.tvStatus
            }

            // Integer division per box: a 1000 px meter with 6 boxes gives 166 px each, so 4 scans
            // fill 664 px over 400 ms, and a full meter ends at 996 px.
            val singleBoxWidth = pMeter.width / maxBonScanCount
            animateViewWidth(
                pView,
                endWidth = singleBoxWidth * currentBonScanCount,
                viewCounter = scanCounter,
                duration = 100 * currentBonScanCount.toLong(),
                startWidth = 0
            )
            // Runs alongside the width animation with the same duration and writes the same label.
            animateViewCount(
                scanCounter,
                currentBonScanCount,
                maxBonScanCount,
                currentBonScanCount * 100L
            )
        }
    }


    /**
     * Common end of a status chain: closes the dialog before choosing the screen from
     * progressStatus.
     */
    private fun stopLoadingCheckMeterStatus() {
        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
        checkProgressMeterStatus()
    }

    /**
     * Stops the header video; onDestroy calls it only while the active screen is current.
     */
    private fun stopVideoPlayback() {
        viewBinding?.let {
            val binding =
                it.eventActive
            binding.videoView.apply {
                requestFocus()
                stopPlayback()
            }
        }
    }

    /**
     * Pauses the pulse on the participate button when the terms screen is left; setupViewTerms
     * resets the scale and starts it again.
     */
    private fun teardownViewTerms() {
        viewBinding?.let {
            val binding = it.terms
            binding.btnParticipate
                .pulseAnimation()
                .pause()
        }
    }

    /**
     * Clears the toolbar menu first, so repeated calls do not add a second icon, then adds the
     * info icon that opens the instructions unless clearOnly is set.
     */
    private fun updateToolbarVisibility(clearOnly: Boolean = false) {
        viewBinding?.let { binding ->
            binding.toolbar.menu.clear()
            if (!clearOnly) binding.toolbar.addMenuIcon(
                listOf(
                    ToolbarItem(
                        groupId = 0,
                        drawableResId = R.drawable.svg_info,
                        textResId = R.string.lottery_toolbar_instruction,
                        onClick = ::openInstruction
                    )
                )
            )
        }
    }

    /**
     * Inflates the data-binding layout. progressMeter is cleared because a meter inflated into an
     * earlier view belongs to that old hierarchy.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_bon_scan_frequency_overview, container, false)
        progressMeter = null

        return viewBinding?.root
    }

    /**
     * Drops every pending post on mainHandler: queued acceptance requests, fill animations and
     * confetti. It also clears the claimed campaign and the meter view, and stops the video if the
     * active screen was shown.
     */
    override fun onDestroy() {
        mainHandler.removeCallbacksAndMessages(null)
        activeCampaignName = ""
        progressMeter = null
        if (currentOverviewState == OverviewState.EVENT_ACTIVE) {
            stopVideoPlayback()
        }
        super.onDestroy()
    }

    /**
     * Restarts the header video when returning to the active screen.
     */
    override fun onResume() {
        super.onResume()
        if (currentOverviewState == OverviewState.EVENT_ACTIVE) {
            checkVideoPlayback()
        }
    }

    /**
     * Wires the toolbar close button, which reports a close action for the current screen before
     * navigating back. It then resets the claimed campaign, adds the info icon and loads the
     * state.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.let {
            it.toolbar?.setNavigationOnClickListener {
                // Active and participated report the same tracking page; any other state reports
                // nothing.
                when (currentOverviewState) {
                    OverviewState.TERMS -> {
                        DCTrackingManager.trackAction(
                            DCTrackingManager.ptpBonScanFrequencyTerms,
                            "buttonClick.close"
                        )
                    }
                    OverviewState.EVENT_ACTIVE -> {
                        DCTrackingManager.trackAction(
                            DCTrackingManager.ptpBonScanFrequencyParticipated,
                            "buttonClick.close"
                        )
                    }
                    OverviewState.EVENT_PARTICIPATED -> {
                        DCTrackingManager.trackAction(
                            DCTrackingManager.ptpBonScanFrequencyParticipated,
                            "buttonClick.close"
                        )
                    }
                    OverviewState.EVENT_OVER -> {
                        DCTrackingManager.trackAction(
                            DCTrackingManager.ptpBonScanFrequencyOver,
                            "buttonClick.close"
                        )
                    }
                    else -> {}
                }
                onBackPressedFragment()
            }
        }
        // Cleared before loading so the new status chain can claim a campaign; a leftover value
        // would block claims by types 2 to 6.
        activeCampaignName = ""
        updateToolbarVisibility()
        fetchAndReloadState()
    }
}
