/*
 * Shows the overview screen of the Lama lottery and switches its layout between the not-joined,
 * joined-in-phase-one and after-phase-one states. In onViewCreated a joined user first gets a
 * loading dialog while checkPointsData polls LamaLottery.pointsDataLoading every 500 ms on a
 * main-looper handler. Once loading is done it closes the dialog and calls checkOverviewStatus and
 * checkWardrobe. A user who has not joined gets those two calls at once. Joining goes through the
 * terms dialog and LotteryRepository.acceptConditions, and a successful join restarts the polling.
 * All status is read from and written to the LamaLottery object, and the info, wardrobe and
 * coupons buttons open further fragments through fragment transactions.
 */
package de.zennofen.app.lotteries.lottery_2021_04_lama.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentLamaOverviewBinding
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.centerPoint
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.lottery_2021_04_lama.LamaLottery
import de.zennofen.app.lotteries.lottery_2021_04_lama.network.lotteryBase
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageFragment
import de.zennofen.app.tracking.AppsFlyerTracker
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.airship.AirshipManager
import de.zennofen.app.utils.loading.LoadingDialogViewer
import java.util.Calendar

class LamaOverviewFragment : BaseFragment() {


    /**
     * Set in onCreateView. Every access uses safe calls, so a call made while it is null does
     * nothing.
     */
    private var viewBinding: FragmentLamaOverviewBinding? = null

    /**
     * Starts as LamaLottery's campaign name and is replaced in onViewCreated once the current time
     * is past statusInfoDateEnd.
     */
    private var lotteryCampaignName = LamaLottery.lotteryCampaignName

    /**
     * Created on first use. checkPointsData posts all its retries here, so onDestroyView can drop
     * every pending retry with one removeCallbacksAndMessages(null).
     */
    private val pointsDataHandler by lazy { Handler(dcMainLooper) }


    /**
     * Left empty; actions on this screen are tracked through pageTrackingParameter.
     */
    override var trackingViewName = ""

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? =
        DCTrackingManager.ptpLama

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        this.viewBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_lama_overview, container, false
        )
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.toolbar?.setNavigationOnClickListener { activity?.onBackPressed() }
        viewBinding?.toolbar?.let {
            // A single info item with id 0, whose click opens the instructions landing page.
            it.addMenuIcon(
                listOf(
                    ToolbarItem(
                        0,
                        R.drawable.ic_info_white,
                        R.string.lottery_toolbar_instruction
                    )
                    { showInstruction() }
                )
            )
        }

        if(Calendar.getInstance().time.after(LamaLottery.statusInfoDateEnd)){
            lotteryCampaignName = "Crazy_Lama_Aktion_2021"
        }

        // A joined user's status can only be shown after points data has loaded, so a dialog with
        // no anchor point is opened here and closed by checkPointsData. A user who has not joined
        // has nothing to wait for, so the layout is built at once.
        if (LamaLottery.userAcceptedLotteryConditions) {
            LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity, false, false, null)
            checkPointsData()
        } else {
            checkOverviewStatus()
            checkWardrobe()
        }

    }

    private fun lotteryParticipate() {
        // The first lambda gets the newsletter choice and e-mail on acceptance. The second is
        // empty, so dismissing the dialog changes nothing. baseActivity!! throws if the fragment
        // is not attached to a base activity.
        LamaLottery.showTermsDialog(baseActivity!!,
            { newsletterAccepted: Boolean, email: String? ->
                acceptLotteryConditions(
                    newsletterAccepted,
                    email
                )
            }
        ) { }
    }


    /**
     * Aktion mit DC beitreten
     */
    private fun acceptLotteryConditions(newsletterAccepted: Boolean, email: String?) {
        // Observed with viewLifecycleOwner, so no status updates reach a destroyed view. LOADING
        // anchors the dialog at the participate button's centre. Statuses other than the three
        // handled ones are ignored.
        LotteryRepository.acceptConditions(LamaLottery, newsletterAccepted, email)
            .observe(viewLifecycleOwner) { resource ->
                when (resource.status) {
                    DataResource.Status.LOADING -> LoadingDialogViewer.getInstance()
                        .startLoadingDialog(
                            baseActivity, true, false,
                            viewBinding?.btnParticipate?.centerPoint()
                        )
                    DataResource.Status.SUCCESS -> LoadingDialogViewer.getInstance()
                        .stopLoadingDialogSuccess {
                            // Goes through the polling path, so the joined layout is only built
                            // once pointsDataLoading is false.
                            checkPointsData()
                            AirshipManager.updateDeviceInformation(
                                "campaign_participated",
                                LamaLottery.trackingName
                            )
                            AppsFlyerTracker.trackEvent(
                                context, "dc_open_campaign_accept", hashMapOf(
                                    Pair("dc_campaign", LamaLottery.lotteryCampaignName),
                                    Pair("dc_success", newsletterAccepted)
                                )
                            )
                        }
                    // The dialog is closed neutrally before the error dialog, so both are never
                    // shown at once.
                    DataResource.Status.ERROR -> {
                        LoadingDialogViewer.getInstance()
                            .stopLoadingDialogNeutral()
                        showErrorDialog(R.string.error_txt_somethingiswrong_android)
                    }
                    else -> {
                    }
                }
            }
    }


    /**
     * Builds the layout from three things: whether the user joined, statusLevel, and the current
     * time compared with statusInfoDateEnd. The level text maps 0 to 3 to their own strings; any
     * other value, including negatives, gets the level_4 string. For example, statusLevel 7 shows
     * level_4.
     */
    private fun checkOverviewStatus() {
        if (LamaLottery.userAcceptedLotteryConditions) {
            prizeListCount = 0
            viewBinding?.tvTxt?.text = context?.getString(
                when (LamaLottery.statusLevel) {
                    0 -> {
                        R.string.lottery_lama_2021_overview_level_0
                    }
                    1 -> {
                        R.string.lottery_lama_2021_overview_level_1
                    }
                    2 -> {
                        R.string.lottery_lama_2021_overview_level_2
                    }
                    3 -> {
                        R.string.lottery_lama_2021_overview_level_3
                    }
                    else -> {
                        R.string.lottery_lama_2021_overview_level_4
                    }
                }
            )
            viewBinding?.ivLama?.visibility = View.INVISIBLE
            viewBinding?.lottieAni?.visibility = View.VISIBLE
            viewBinding?.btnParticipate?.visibility = View.GONE
            viewBinding?.btnWardrobe?.visibility = View.VISIBLE
            // All wardrobe and coupons buttons get listeners, whichever of them end up visible.
            viewBinding?.btnWardrobe?.setOnClickListener { showWardrobeFragment() }
            viewBinding?.btnWardrobeP2?.setOnClickListener { showWardrobeFragment() }
            viewBinding?.btnWardrobeP2Yellow?.setOnClickListener { showWardrobeFragment() }


            viewBinding?.btnCoupons?.visibility = View.VISIBLE
            viewBinding?.btnCoupons?.setOnClickListener { showCouponsFragment() }
            viewBinding?.btnCouponsP2?.setOnClickListener { showCouponsFragment() }

            // The comparisons are strict, so at exactly statusInfoDateEnd a joined user already
            // gets the phase-two layout, while a user who has not joined can still participate.
            // The `?: return` stops the method if the binding is gone.
            if (Calendar.getInstance().time.before(LamaLottery.statusInfoDateEnd)) {
                (viewBinding?.btnWardrobe ?: return).pulseAnimation()?.start()
            } else {
                viewBinding?.clBtnPhase1?.visibility = View.GONE
                viewBinding?.clBtnPhase2?.visibility = View.VISIBLE

                viewBinding?.btnCouponsP2?.pulseAnimation()?.start()
                viewBinding?.ivLama?.visibility = View.INVISIBLE
                viewBinding?.lottieAni?.visibility = View.VISIBLE

                // Level 0 hides the coupons button that was just set to pulse and shows the yellow
                // wardrobe button instead.
                if(LamaLottery.statusLevel == 0){
                    viewBinding?.btnCouponsP2?.visibility = View.GONE
                    viewBinding?.btnWardrobeP2?.visibility = View.GONE
                    viewBinding?.btnWardrobeP2Yellow?.visibility = View.VISIBLE
                    viewBinding?.btnWardrobeP2Yellow?.pulseAnimation()?.start()
                }

                (when (LamaLottery.statusLevel) {
                    0 -> {
                        (viewBinding?.tvTxt ?: return)
                            .setText(context?.getString(R.string.lottery_lama_2021_overview_no_chance))
                    }
                    1 -> {
                        (viewBinding?.tvTxt ?: return)
                            .setText(context?.getString(R.string.lottery_lama_2021_overview_1_chance))
                    }
                    else -> {
                        (viewBinding?.tvTxt ?: return)
                            .setText(context?.getString(R.string.lottery_lama_2021_overview_4_chance))
                    }
                })
            }

        } else {
            // A user who has not joined, up to and including the end date, sees only the
            // participate button. After the end date, all buttons are hidden and the
            // no-participation text is shown.
            if (!Calendar.getInstance().time.after(LamaLottery.statusInfoDateEnd)) {
                viewBinding?.ivLama?.visibility = View.VISIBLE
                viewBinding?.lottieAni?.visibility = View.GONE
                viewBinding?.btnWardrobe?.visibility = View.GONE
                viewBinding?.btnCoupons?.visibility = View.GONE
                viewBinding?.btnParticipate?.visibility = View.VISIBLE
                viewBinding?.btnParticipate?.pulseAnimation()?.start()
                (viewBinding?.btnParticipate ?: return).setOnClickListener { lotteryParticipate() }
            } else {
                viewBinding?.ivLama?.visibility = View.VISIBLE
                viewBinding?.lottieAni?.visibility = View.GONE
                viewBinding?.llButtons?.visibility = View.GONE
                (viewBinding?.tvTxt ?: return).text =
                    context?.getString(R.string.lottery_lama_2021_overview_no_chance_no_part)
            }
        }
    }

    // Polls until the points data has finished loading
    private fun checkPointsData() {
        // Re-posts itself every 500 ms for as long as the flag stays true; no attempt limit is
        // applied.
        if (LamaLottery.pointsDataLoading) {
            pointsDataHandler.postDelayed({ checkPointsData() }, 500)
        } else {
            LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
            checkOverviewStatus()
            checkWardrobe()

        }
    }


    /**
     * Reset to 0 each time the joined layout is built.
     */
    private var prizeListCount = 0

    override fun onDestroyView() {
        // Drops any queued poll, so no poll callback can touch the binding after the view is gone.
        pointsDataHandler.removeCallbacksAndMessages(null)
        // The cancelled polling would have stopped the loading dialog started in onViewCreated.
        if (LamaLottery.userAcceptedLotteryConditions && LamaLottery.pointsDataLoading) {
            LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
        }
        super.onDestroyView()
    }

    private fun showCouponsFragment() {
        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.collectCoupons")
        val transaction = activity?.supportFragmentManager?.beginTransaction()

        // The enter animation slides in from the bottom, and the pop exit slides back out to the
        // bottom.
        transaction?.setCustomAnimations(
            R.anim.slide_from_bottom,
            R.anim.animate_nothing,
            R.anim.animate_nothing,
            R.anim.slide_to_bottom
        )
        // Replace swaps out whatever sits in the fullscreen container; the back stack entry
        // restores it on back.
        transaction?.replace(
            R.id.fl_fullscreen_container,
            LamaCouponsFragment(),
            LamaCouponsFragment.TAG
        )
        transaction?.addToBackStack(LamaCouponsFragment.TAG)
        transaction?.commit()
    }


    private fun showInstruction() {
        // The error dialog appears only when both title and tiles are null or empty. A title with
        // no tiles still opens the page.
        if (lotteryBase.instruction.title.isNullOrEmpty() && (lotteryBase.instruction.tiles.isNullOrEmpty()))
            showErrorDialog(R.string.error_txt_code_90)
        else {
            DCTrackingManager.trackPage(DCTrackingManager.ptpLamaInfo)

            val transaction = activity?.supportFragmentManager?.beginTransaction()
            val landingPageFragment = LandingPageFragment.newInstance().also {
                it.landingPage = lotteryBase.instruction
            }
            transaction?.setCustomAnimations(
                R.anim.slide_from_bottom,
                R.anim.animate_nothing,
                R.anim.animate_nothing,
                R.anim.slide_to_bottom
            )
            // Added on top of fl_container rather than replacing, so the overview beneath keeps
            // its view.
            transaction?.add(R.id.fl_container, landingPageFragment, LandingPageFragment.TAG)
            transaction?.addToBackStack(LandingPageFragment.TAG)
            transaction?.commit()
        }
    }

    private fun showWardrobeFragment() {
        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.openWardrobe")
        val transaction = activity?.supportFragmentManager?.beginTransaction()

        transaction?.setCustomAnimations(
            R.anim.slide_from_bottom,
            R.anim.animate_nothing,
            R.anim.animate_nothing,
            R.anim.slide_to_bottom
        )
        // Also added rather than replaced, so returning from the wardrobe does not rebuild this
        // overview.
        transaction?.add(
            R.id.fl_container,
            LamaWardrobeOverview(),
            LamaWardrobeOverview.TAG
        )
        transaction?.addToBackStack(LamaWardrobeOverview.TAG)
        transaction?.commit()
    }

    /**
     * For a joined user, marks the wardrobe set for the current level with "1" only if it is still
     * empty, so an existing value is kept. Level 0 marks nothing, and any level of 4 or more marks
     * set 5. Lower levels' sets are not filled in.
     */
    fun checkWardrobe() {
        if (LamaLottery.userAcceptedLotteryConditions) {
            if (LamaLottery.statusLevel == 1 && LamaLottery.lamaWardrobeSet2.isEmpty()) {
                LamaLottery.lamaWardrobeSet2 = "1"
            }
            if (LamaLottery.statusLevel == 2 && LamaLottery.lamaWardrobeSet3.isEmpty()) {
                LamaLottery.lamaWardrobeSet3 = "1"
            }
            if (LamaLottery.statusLevel == 3 && LamaLottery.lamaWardrobeSet4.isEmpty()) {
                LamaLottery.lamaWardrobeSet4 = "1"
            }
            if (LamaLottery.statusLevel >= 4 && LamaLottery.lamaWardrobeSet5.isEmpty()) {
                LamaLottery.lamaWardrobeSet5 = "1"
            }
        }
        // Runs on both paths, after the status layout has been set.
        viewBinding?.llMain?.visibility = View.VISIBLE
    }


    companion object {
        /**
         * The class name serves as the fragment tag.
         */
        val TAG: String = LamaOverviewFragment::class.java.name
    }
}
