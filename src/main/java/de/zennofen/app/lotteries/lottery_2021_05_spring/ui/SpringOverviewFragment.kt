/*
 * Shows the spring lottery overview and switches its layout between not yet joined, joined and
 * ended, using the shared state in SpringLottery and the current time. For a participant,
 * onViewCreated loads the win list; on success it sets pointsDataLoading, refreshes the points
 * data and polls through checkPointsData until the flag clears. Then checkOverviewStatus and
 * checkWardrobe rebuild the screen. A non-participant goes straight to those two methods. The
 * participate button opens the terms dialog, and acceptance runs acceptLotteryConditions, which
 * starts the same refresh-and-poll path. The info, coupon and wardrobe buttons push other
 * fragments onto the back stack.
 */
package de.zennofen.app.lotteries.lottery_2021_05_spring.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager

import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentSpringOverviewBinding
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.extensions.centerPoint
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.fadeOutWGone
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.lottery_2021_05_spring.SpringLottery
import de.zennofen.app.lotteries.lottery_2021_05_spring.network.lotteryBase
import de.zennofen.app.lotteries.lottery_2021_05_spring.network.getSpringWinList
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageFragment
import de.zennofen.app.tracking.AppsFlyerTracker
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.airship.AirshipManager
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.views.viewpager.customduration.ViewPagerCustomDuration

import java.util.Calendar

class SpringOverviewFragment : BaseFragment() {
    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpSpring

    private var prizeListCount : Int = 0
    /**
     * Set in onCreateView. Every access uses a safe call, so a call made while it is null changes
     * nothing on screen instead of throwing.
     */
    private var viewBinding : FragmentSpringOverviewBinding? = null

    companion object {
        /**
         * The fully qualified class name, for use as a fragment tag.
         */
        val TAG: String = SpringOverviewFragment::class.java.name
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_spring_overview, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.toolbar?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        // One menu item with id 0 and the info icon; tapping it opens the instruction landing
        // page.
        viewBinding?.toolbar?.addMenuIcon(
            listOf(
                ToolbarItem(
                    0
                    , R.drawable.ic_info_white
                    , R.string.lottery_toolbar_instruction
                    , { showInstruction() })
            )
        )

        // A participant needs fresh win and points data before the layout can be built. A
        // non-participant has nothing to load, so the else branch builds the layout at once.
        if(SpringLottery.userAcceptedLotteryConditions) {
            //wenn teilgenommen, dann Gewinnliste zeitnah abfragen
            LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity, false, false, null)
            // Kept disabled so the coupon list cannot be opened while data is still loading;
            // checkOverviewStatus enables it again.
            viewBinding?.btnCoupons?.isEnabled = false
            // Bound to viewLifecycleOwner, so results that arrive after the view is destroyed are
            // not delivered. LOADING falls into the else branch and leaves the dialog open.
            LotteryRepository.getSpringWinList().observe(viewLifecycleOwner) {
                when(it.status) {
                    DataResource.Status.SUCCESS -> {
                        val lottery = SpringLottery
                        viewBinding?.btnCoupons?.isEnabled = false
                        // The flag must be true before checkPointsData runs, or the first check
                        // would rebuild the screen from stale data. It is set before
                        // refreshPointsData so that a refresh which cleared it synchronously would
                        // not be overwritten.
                        lottery.pointsDataLoading = true
                        lottery.refreshPointsData()
                        checkPointsData()
                        showInstructionLayer()
                        // Runs on each SUCCESS emission, so a coupon deep link is only followed
                        // for participants.
                        gotoTargetView()
                        viewBinding?.btnCoupons?.isEnabled = !lottery.pointsDataLoading
                    }
                    DataResource.Status.ERROR -> {
                        // On error the overview is not rebuilt, so the layout stays as inflated.
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                        showErrorDialog(R.string.error_txt_code_90)
                    }
                    else -> {
                        return@observe
                    }
                }
            }
        } else {
            checkOverviewStatus()
            checkWardrobe()
        }
    }

    /**
     * Two passes. The first stores "1" in every empty springIceSet slot up to statusLevel. The
     * second shows the matching cat image for each filled slot. Example: statusLevel 3 fills slots
     * 1 to 3 if empty and shows ivCat1 to ivCat3, while slots and images 4 to 6 are untouched.
     * Images are only ever made visible here, never hidden.
     */
    fun checkWardrobe() {
        val lottery = SpringLottery
        if (lottery.userAcceptedLotteryConditions) {
            if (lottery.statusLevel > 0 && lottery.springIceSet1.isEmpty()) {
                lottery.springIceSet1 = "1"
            }
            if (lottery.statusLevel > 1 && lottery.springIceSet2.isEmpty()) {
                lottery.springIceSet2 = "1"
            }
            if (lottery.statusLevel > 2 && lottery.springIceSet3.isEmpty()) {
                lottery.springIceSet3 = "1"
            }
            if (lottery.statusLevel > 3 && lottery.springIceSet4.isEmpty()) {
                lottery.springIceSet4 = "1"
            }
            if (lottery.statusLevel > 4 && lottery.springIceSet5.isEmpty()) {
                lottery.springIceSet5 = "1"
            }
            if (lottery.statusLevel > 5 && lottery.springIceSet6.isEmpty()) {
                lottery.springIceSet6 = "1"
            }

            if (lottery.statusLevel > 0 && lottery.springIceSet1.isNotEmpty()) {
                viewBinding?.ivCat1?.visibility = View.VISIBLE
            }
            if (lottery.statusLevel > 1 && lottery.springIceSet2.isNotEmpty()) {
                viewBinding?.ivCat2?.visibility = View.VISIBLE
            }
            if (lottery.statusLevel > 2 && lottery.springIceSet3.isNotEmpty()) {
                viewBinding?.ivCat3?.visibility = View.VISIBLE
            }
            if (lottery.statusLevel > 3 && lottery.springIceSet4.isNotEmpty()) {
                viewBinding?.ivCat4?.visibility = View.VISIBLE
            }
            if (lottery.statusLevel > 4 && lottery.springIceSet5.isNotEmpty()) {
                viewBinding?.ivCat5?.visibility = View.VISIBLE
            }
            if (lottery.statusLevel > 5 && lottery.springIceSet6.isNotEmpty()) {
                viewBinding?.ivCat6?.visibility = View.VISIBLE
            }
        }
        // Made visible whether or not the user has joined.
        viewBinding?.llMain?.visibility = View.VISIBLE
    }

    /**
     * Three outcomes. A participant before statusInfoDateEnd gets the joined layout and returns
     * early. A participant after that date gets the result layout. A non-participant gets either
     * the ended notice or the participate button, depending on the date.
     */
    private fun checkOverviewStatus() {

        viewBinding?.let {
            // Ends the disabled state set before loading in onViewCreated and
            // acceptLotteryConditions.
            it.btnCoupons.isEnabled = true
            val lottery = SpringLottery
            if (lottery.userAcceptedLotteryConditions) {
                prizeListCount = 0

                it.ivMain.visibility = View.GONE
                it.lottieAni.visibility = View.VISIBLE
                it.btnParticipate.visibility = View.GONE

                it.clPartnerCouponHeader.visibility = View.VISIBLE
                it.groupPartnerSlider.visibility = View.VISIBLE
                it.infiniteViewPager.let { viewPagerCustomDuration ->
                    initPartnerSlider(viewPagerCustomDuration)
                }
                it.tvTxt.text = requireContext().getString(R.string.lottery_spring_2021_overview_txt_participate)
                it.btnCoupons.visibility = View.VISIBLE
                it.btnCoupons.setOnClickListener {
                    showCouponsFragment()
                }
                it.llBottomText.visibility = View.GONE

                it.btnWardrobe.visibility = View.VISIBLE
                it.btnWardrobe.setOnClickListener {
                    showWardrobeFragment()
                }

                // before is strict, so at the exact end instant a participant already sees the
                // result layout.
                if (Calendar.getInstance().time.before(lottery.statusInfoDateEnd)) {
                    return
                }

                //aktion beendet, ergebnis anzeigen
                it.ivMain.visibility = View.GONE
                it.lottieAni.visibility = View.VISIBLE
                it.btnParticipate.visibility = View.GONE

                // With no level reached, the coupon button is hidden and the ended image is shown,
                // but the wardrobe stays reachable.
                if (lottery.statusLevel == 0) {
                    it.clPartnerCouponHeader.visibility = View.VISIBLE
                    it.groupPartnerSlider.visibility = View.GONE
                    it.btnCoupons.visibility = View.GONE
                    it.tvTxt.text = context?.getString(R.string.lottery_spring_2021_overview_no_chance)
                    it.ivActionEnded.visibility = View.VISIBLE
                    it.clSundae.visibility = View.GONE
                    it.btnWardrobe.visibility = View.VISIBLE
                    return
                }

                it.clPartnerCouponHeader.visibility = View.VISIBLE
                it.groupPartnerSlider.visibility = View.GONE
                val chanceText = context?.getString(R.string.lottery_spring_2021_overview_chance)
                // Example: 1 win gives "1 Coupon" and 3 wins give "3 Coupons". 0 is not above 1,
                // so it gives "0 Coupon".
                val winCount = lottery.lotteryWinList.size
                val couponText = if (winCount > 1) "$winCount Coupons" else "$winCount Coupon"
                // Replaces the XXX placeholder in any letter case. If context is null, the text is
                // set to null.
                it.tvTxt.text = chanceText?.replace("XXX", couponText, ignoreCase = true)
            } else {
                // after is strict, so at the exact end instant a non-participant still gets the
                // ongoing branch with the participate button.
                if (Calendar.getInstance().time.after(lottery.statusInfoDateEnd)) {
                    //kein CLP mehr anzeigen
                    it.clPartnerCouponHeader.visibility = View.GONE

                    //ich habe nciht teilgenommen, die aktion wurde beendet, nöch mal text so ala da war keine aktion (kein pb)
                    it.ivMain.visibility = View.VISIBLE
                    it.lottieAni.visibility = View.GONE
                    // Hides the whole button row, so neither coupons nor wardrobe can be reached
                    // after the end.
                    it.llButtons.visibility = View.GONE

                    it.llBottomText.visibility = View.VISIBLE
                    it.ivActionEnded.visibility = View.VISIBLE

                    it.tvBottomTxt.text = context?.getString(R.string.lottery_spring_2021_overview_no_chance_no_part)
                } else {
                    //kein CLP mehr anzeigen
                    it.clPartnerCouponHeader.visibility = View.GONE

                    //am anfang und bis aktion endet, schaltfläche teilnahme anzeigen
                    it.ivMain.visibility = View.VISIBLE
                    it.lottieAni.visibility = View.GONE
                    it.btnWardrobe.visibility = View.GONE
                    it.btnCoupons.visibility = View.GONE
                    it.btnParticipate.visibility = View.VISIBLE
                    // A new pulse animation is started each time this branch runs.
                    it.btnParticipate.pulseAnimation().start()
                    it.btnParticipate.setOnClickListener {
                        lotteryParticipate()
                    }

                    it.llBottomText.visibility = View.VISIBLE
                    it.tvBottomTxt.text = context?.getString(R.string.lottery_spring_2021_overview)
                }
            }
        }
    }

    /**
     * Builds six fixed slides. Each shows a requirement text and a check mark, which is VISIBLE
     * when the matching SessionManager purchase flag is set and otherwise INVISIBLE, so the slide
     * layout keeps its space.
     */
    private fun initPartnerSlider(viewPagerCustomDuration: ViewPagerCustomDuration) {
        val partnerViewList = listOf(
            SliderPartnerViewModel(
                ContextCompat.getDrawable(requireContext(), R.drawable.divider_transparent),
                "Für mindestens 30 € einkaufen",
                checkVisible = if (SessionManager.hasPurchaseEdeka) View.VISIBLE else View.INVISIBLE
            ),
            SliderPartnerViewModel(
                ContextCompat.getDrawable(requireContext(), R.drawable.divider_transparent),
                "Mindestens 30 Liter Kraftstoff tanken",
                checkVisible = if (SessionManager.hasPurchaseEsso) View.VISIBLE else View.INVISIBLE
            ),
            SliderPartnerViewModel(
                ContextCompat.getDrawable(requireContext(), R.drawable.divider_transparent),
                "Für mindestens 30 € einkaufen",
                checkVisible = if (SessionManager.hasPurchaseNetto) View.VISIBLE else View.INVISIBLE
            ),
            SliderPartnerViewModel(
                ContextCompat.getDrawable(requireContext(), R.drawable.divider_transparent),
                "Für mindestens 200 € einkaufen",
                checkVisible = if (SessionManager.hasPurchaseHammer) View.VISIBLE else View.INVISIBLE
            ),
            SliderPartnerViewModel(
                ContextCompat.getDrawable(requireContext(), R.drawable.divider_transparent),
                "Für mindestens 50 € online shoppen",
                checkVisible = if (SessionManager.hasPurchaseTchibo) View.VISIBLE else View.INVISIBLE
            ),
            SliderPartnerViewModel(
                ContextCompat.getDrawable(requireContext(), R.drawable.divider_transparent),
                "Für mindestens 50 € online shoppen",
                checkVisible = if (SessionManager.hasPurchaseDeichmann) View.VISIBLE else View.INVISIBLE
            )
        )
        viewBinding?.let { viewBinding ->
            val adapter = SpringOverviewPartnerAdapter(requireContext(), partnerViewList)

            // The indicator dot count follows the list size, here 6.
            viewBinding.pageIndicatorView.count = partnerViewList.size

            viewPagerCustomDuration.setScrollDurationFactor(2.0)

            viewPagerCustomDuration.apply {
                // clipToPadding false lets neighbouring pages show inside the padding. pageMargin
                // sets the gap between them.
                clipToPadding = false
                pageMargin = requireContext().resources.getDimensionPixelSize(R.dimen.margin)
                // With the limit equal to the page count, every slide is kept alive and none is
                // recreated while swiping.
                offscreenPageLimit = partnerViewList.size
                this.adapter = adapter
            }
            viewPagerCustomDuration.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    // Keeps the indicator in step with swipes.
                    viewBinding.pageIndicatorView.selection = position
                }
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
    }

    /**
     * Polls every 500 ms on dcMainLooper while SpringLottery.pointsDataLoading is true. Once the
     * flag is cleared, it closes the loading dialog and rebuilds the overview and the wardrobe.
     * Polling ends when that flag turns false or the fragment is no longer added, so every caller
     * sets it to true before starting a refresh.
     */
    private fun checkPointsData() {
        if(SpringLottery.pointsDataLoading) {
            Handler(dcMainLooper).postDelayed({
                // A new Handler is made on each tick. If the fragment was removed, the loading
                // dialog is closed here so it does not stay on screen.
                if (isAdded) checkPointsData() else LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
            }, 500)
        } else {
            LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
            // Both rebuilds read the SpringLottery values the refresh just updated.
            checkOverviewStatus()
            checkWardrobe()

        }
    }

    /**
     * Fades the layer out over 200 ms and clears lotteryFirstRun, so showInstructionLayer will not
     * show it again.
     */
    private fun hideInstructionLayer() {
        viewBinding?.icInstruction?.clInstruction?.fadeOutWGone(
            duration = 200
            , startOffset = 0
        )
        SessionManager.lotteryFirstRun = false
    }
    
    private fun showCouponsFragment() {
        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.collectCoupons")
        activity?.supportFragmentManager?.beginTransaction()?.apply {
            // The arguments are enter, exit, popEnter and popExit. The list slides up on open and
            // down again on back.
            setCustomAnimations(
                R.anim.slide_from_bottom
                , R.anim.animate_nothing
                , R.anim.animate_nothing
                , R.anim.slide_to_bottom
            )
            // replace swaps out whatever is in the fullscreen container. Because of
            // addToBackStack, back restores it.
            replace(R.id.fl_fullscreen_container, SpringCouponListFragment(), SpringCouponListFragment.TAG)
            addToBackStack(SpringCouponListFragment.TAG)
            commit()
        }
    }

    private fun showInstruction() {
        // The error only appears when both title and tiles are empty; either one alone is enough
        // to open the page.
        if(lotteryBase.instruction.title.isNullOrEmpty() && lotteryBase.instruction.tiles.isNullOrEmpty()) {
            showErrorDialog(R.string.error_txt_code_90)
            return
        }

        DCTrackingManager.trackPage(DCTrackingManager.ptpSpringInfo)
        activity?.supportFragmentManager?.beginTransaction()?.apply {
            // landingPage is assigned before the transaction commits, so the content is set before
            // the fragment is added.
            val landingPageFragment = LandingPageFragment.newInstance().apply {
                landingPage = lotteryBase.instruction
            }
            setCustomAnimations(
                R.anim.slide_from_bottom
                , R.anim.animate_nothing
                , R.anim.animate_nothing
                , R.anim.slide_to_bottom
            )
            // add, not replace, keeps the overview under the landing page.
            add(
                R.id.fl_container
                , landingPageFragment
                , LandingPageFragment.TAG
            )
            addToBackStack(LandingPageFragment.TAG)
            commit()
        }
    }

    private fun showWardrobeFragment() {
        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.openWardrobe")
        activity?.supportFragmentManager?.beginTransaction()?.apply {
            setCustomAnimations(
                R.anim.slide_from_bottom
                , R.anim.animate_nothing
                , R.anim.animate_nothing
                , R.anim.slide_to_bottom
            )
            // Also added on top of the overview, so back returns to it unchanged.
            add(R.id.fl_container, SpringCollectionFragment(), SpringCollectionFragment.TAG)
            addToBackStack(SpringCollectionFragment.TAG)
            commit()
        }
    }

    private fun showInstructionLayer() {
        // Shown only before SpringLottery.endDate, parsed with its dateFormat, and only while
        // lotteryFirstRun is set. The 125 ms delay posts the fade after the current layout pass.
        if(Calendar.getInstance().time.before(SpringLottery.dateFormat.parse(SpringLottery.endDate)) && SessionManager.lotteryFirstRun) {
            // Both controls close the layer and clear the first-run flag.
            viewBinding?.icInstruction?.btnOkay?.setOnClickListener { hideInstructionLayer() }
            viewBinding?.icInstruction?.ivClose?.setOnClickListener { hideInstructionLayer() }
            Handler(dcMainLooper).postDelayed({
                viewBinding?.icInstruction?.clInstruction?.fadeIn(200, 500)
            }, 125)
        }
    }

    private fun showParticipationFragment() {
        // The fragment is added in the dialog's success callback. commitAllowingStateLoss avoids
        // the IllegalStateException that commit throws if the activity state has already been
        // saved by then.
        LoadingDialogViewer.getInstance().stopLoadingDialogSuccess {
            activity?.supportFragmentManager?.beginTransaction()?.apply {
                setCustomAnimations(
                    R.anim.fade_in
                    , R.anim.animate_nothing
                    , R.anim.animate_nothing
                    , R.anim.fade_out
                )
                add(R.id.fl_fullscreen_container, SpringParticipationFragment(), SpringParticipationFragment.TAG)
                addToBackStack(SpringParticipationFragment.TAG)
                commitAllowingStateLoss()
            }
        }
    }

    /**
     * Sends the acceptance with the newsletter choice and email. On success it runs the same
     * refresh-and-poll path as onViewCreated and opens the participation screen over the overview.
     */
    private fun acceptLotteryConditions(newsletterSubscription: Boolean, email: String?) {
        LotteryRepository.acceptConditions(SpringLottery, newsletterSubscription, email).observe(viewLifecycleOwner) {
            when(it.status) {
                DataResource.Status.LOADING -> {
                    // The loading dialog is anchored at the participate button's centre.
                    LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity, true, false, viewBinding?.btnParticipate?.centerPoint())
                }
                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogSuccess {
                        // Records the participation in the push device information.
                        AirshipManager.updateDeviceInformation("campaign_participated", "202104-fruehling")
                        viewBinding?.btnCoupons?.isEnabled = false
                        val campaign = SpringLottery
                        // Set before the refresh for the same reason as in onViewCreated. The
                        // overview is rebuilt under the participation fragment once polling ends.
                        campaign.pointsDataLoading = true
                        campaign.refreshPointsData()
                        checkPointsData()
                        showInstructionLayer()
                        showParticipationFragment()
                        // dc_success carries the newsletter choice, not the request result.
                        AppsFlyerTracker.trackEvent(context, "dc_open_campaign_accept",
                            hashMapOf<String, Any>(
                                Pair("dc_campaign", SpringLottery.lotteryCampaignName),
                                Pair("dc_success", newsletterSubscription)
                            )
                        )
                    }
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    showErrorDialog(R.string.error_txt_somethingiswrong_android)
                }
                else -> return@observe
            }
        }
    }

    private fun lotteryParticipate() {
        // The first lambda receives the newsletter choice and email and sends the acceptance. The
        // second lambda is empty, so the overview stays as it is.
        SpringLottery.showTermsDialog(baseActivity!!
            , {newsletterSubscription, email ->
                acceptLotteryConditions(newsletterSubscription, email)
            }
            , { }
        )
    }

    /**
     * Only "LOTTERY_TARGET_VIEW_COUPONS" is handled. A missing argument or any other value does
     * nothing.
     */
    private fun gotoTargetView() {
        val bundle : Bundle? = arguments

        bundle?.getString("KEY_LOTTERY_TARGET_VIEW")?.let {
            when(it) {
                "LOTTERY_TARGET_VIEW_COUPONS" -> showCouponsFragment()
            }
        }
    }

}
