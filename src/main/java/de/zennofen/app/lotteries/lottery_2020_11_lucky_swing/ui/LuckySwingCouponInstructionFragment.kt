/*
 * Builds the Lucky Swing instruction screen by turning the tiles of LuckySwingLottery's
 * instruction config into landing-page views, stacked in the binding's llMain container in tile
 * order and followed by a terms view. onCreateView must run first so that viewBinding exists;
 * onViewCreated then fills the layout. A PAGES tile hands its carousel binding to
 * configurePageAdapter, which starts a repeating timer that advances the prize pager, and
 * onDestroyView cancels that timer. COUPONS tiles look up coupons in the local repository and add
 * a card for each one that is not RDM through addCouponView. A non-empty share title adds a
 * toolbar icon that calls shareLottery.
 */
package de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager

import de.zennofen.app.R
import de.zennofen.app.databinding.LandingpageFragmentBinding
import de.zennofen.app.databinding.LandingpagePagesBinding
import de.zennofen.app.databinding.ViewCouponBinding
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.dpToPx
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.LuckySwingLottery
import de.zennofen.app.lotteries.models.LotteryPrizeAPI
import de.zennofen.app.lotteries.ui.LotteryPrizesAdapterAPI
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.coupons.CouponStatus
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageFragment
import de.zennofen.app.repositories.dc.repositories.landingpage.views.LandingPageDefaultView
import de.zennofen.app.repositories.dc.repositories.landingpage.views.LandingPageHeadlineView
import de.zennofen.app.repositories.dc.repositories.landingpage.views.LandingPagePagesView
import de.zennofen.app.repositories.dc.repositories.landingpage.views.LandingPageStepsView
import de.zennofen.app.repositories.dc.repositories.landingpage.views.LandingPageTermsView
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.tutorial.publishTutorialActivateCouponEvent
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.coupons.CouponsBaseFragment
import de.zennofen.app.ui.coupons.viewmodel.CouponViewModel
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.utils.SessionManager
import java.util.Timer
import java.util.TimerTask

class LuckySwingCouponInstructionFragment : CouponsBaseFragment() {

    /**
     * Set in onCreateView and read only through safe calls afterwards, so view additions do
     * nothing while it is null.
     */
    private var viewBinding : LandingpageFragmentBinding? = null
    /**
     * Holds the pager position last reported by onPageSelected; the auto-pager does not read it
     * and uses the pager's own currentItem instead.
     */
    internal var currentIndex = 0

    override val frameLayoutID = R.id.fl_fullscreen_container
    override var pageTrackingParameter : DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpLuckySwingInfo
    override var trackingViewName = ""

    /**
     * Prize list backing the pager adapter; it is rebuilt from the pages of each PAGES tile before
     * that tile's view is created, so it holds the pages of the last PAGES tile processed.
     */
    var lotteryPrizes : MutableList<LotteryPrizeAPI> = ArrayList()

    /**
     * Created lazily by configurePageAdapter and shared by every auto-pager task scheduled on it;
     * cancelled and cleared in onDestroyView.
     */
    private var autoPageTimer : Timer? = null

    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View? {
        // The binding is inflated without attaching it to the container, because the fragment
        // framework attaches the returned root.
        viewBinding = DataBindingUtil.inflate<LandingpageFragmentBinding>(inflater, R.layout.landingpage_fragment, container, false).apply {
            // Nothing to do
        }
        return viewBinding?.root
    }

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Config
        val lottery : LuckySwingLottery = LuckySwingLottery

        // Title
        lottery.instruction.title?.let { title ->
            if (title.isNotEmpty()) {
                // The title is applied only when present and non-empty; otherwise the toolbar
                // keeps the title from its layout.
                viewBinding?.toolbar?.title = lottery.instruction.title ?: ""
            }
        }

        // Tiles
        lottery.instruction.tiles?.let { tiles ->
            if (tiles.isNotEmpty()) {
                // Each tile is matched against four form strings, and a tile whose form matches
                // none of them adds no view.
                for (tile in lottery.instruction.tiles!!) {
                    if (tile.form == "STEPS") {
                        LandingPageStepsView(requireContext()).apply {
                            instruction = tile
                            activity = requireActivity()
                            updateViewModel()
                        }.also { landingPageStepsView ->
                            viewBinding?.let { binding ->
                                binding.llMain.addView(landingPageStepsView)
                            }
                        }
                    }

                    if (tile.form == "PAGES") {
                        // Clearing first keeps pages from an earlier PAGES tile out of this
                        // carousel. Each page becomes a prize, with a missing image, title or
                        // background replaced by an empty string.
                        lotteryPrizes.clear()
                        for (page in tile.pages!!) {
                            lotteryPrizes.add(
                                LotteryPrizeAPI(image = page.imageURL ?: "", text = page.title
                                    ?: "", imageBackground = page.backgroundImageURL ?: "")
                            )
                        }
                        // A PAGES tile with no pages adds no view and starts no timer, which also
                        // keeps the later modulo by lotteryPrizes.size from dividing by zero.
                        if (lotteryPrizes.size > 0) {
                            LandingPagePagesView(requireContext()).apply {
                                instruction = tile
                                updateViewModel()
                            }.also { landingPagePagesView ->
                                viewBinding?.let { binding ->
                                    binding.llMain.addView(landingPagePagesView)
                                }
                                // Called after the view is added so the pager is configured on
                                // that view's own binding; the double-bang assumes
                                // LandingPagePagesView has created its binding by this point.
                                configurePageAdapter(landingPagePagesView.viewBinding!!)
                            }
                        }
                    }

                    // A headline view is created for every COUPONS tile but added to llMain only
                    // when its headline text is non-empty; coupon cards are appended after it.
                    if (tile.form == "COUPONS") {
                        LandingPageHeadlineView(requireContext()).also { landingPageHeadlineView ->
                            // Only shown when at least one coupon is added
                            var showLandingPageHeadlineView = false
                            tile.headline?.let { headline ->
                                if (headline.isNotEmpty()) {
                                    landingPageHeadlineView.apply {
                                        instruction = tile
                                        updateViewModel()
                                    }
                                    viewBinding?.let { binding ->
                                        binding.llMain.addView(landingPageHeadlineView)
                                    }
                                }
                            }
                            tile.coupons?.let { coupons ->
                                if (coupons.isNotEmpty()) {
                                    for (instructionCoupon in tile.coupons!!) {
                                        // ... search coupon for coupon id
                                        val coupon : Coupon? = AppRepositories.getCouponRepository().getLocalCouponWithPublicPromotionId(SessionManager.getCardNumber(), instructionCoupon.couponId!!)
                                        // ... and add if existing and not used
                                        if (coupon != null) {
                                            // Coupons with status RDM are skipped; a coupon with
                                            // any other status gets a card and makes the headline
                                            // visible.
                                            if (coupon.status != CouponStatus.RDM) {
                                                showLandingPageHeadlineView = true
                                                addCouponView(coupon)
                                            }
                                        }
                                    }
                                }
                            }
                            // If no coupon card was added, the headline is hidden with GONE so it
                            // takes no space. For example, a tile whose two coupons are both RDM
                            // shows neither the headline nor any cards.
                            if (!showLandingPageHeadlineView) {
                                landingPageHeadlineView.visibility = View.GONE
                            }
                        }
                    }

                    if (tile.form == "DEFAULT") {
                        LandingPageDefaultView(requireContext()).apply {
                            instruction = tile
                            updateViewModel()
                        }.also { landingPageDefaultView ->
                            viewBinding?.let { binding ->
                                binding.llMain.addView(landingPageDefaultView)
                            }
                        }
                    }
                }
            }
        }

        // Terms
        lottery.instruction.terms?.title?.let { title ->
            if (title.isNotEmpty()) {
                // The terms view is added only when the terms title is non-empty, and it comes
                // after all tile views in llMain.
                LandingPageTermsView(requireContext()).apply {
                    instruction = lottery.instruction.terms
                    updateViewModel()
                }.also { landingPageDefaultView ->
                    viewBinding?.let { binding ->
                        binding.llMain.addView(landingPageDefaultView)
                    }
                    landingPageDefaultView.viewBinding?.tvTerms?.let { tvTerms ->
                        tvTerms.setOnClickListener {
                            // Tapping the terms text opens WebActivity with the terms URL and
                            // title, sliding in from the right.
                            val intent = Intent(activity, WebActivity::class.java)
                            intent.putExtra(WebActivity.KEY_URL_TO_LOAD, lottery.instruction.terms?.url)
                            intent.putExtra(WebActivity.KEY_PAGE_TITLE, lottery.instruction.terms?.title)
                            startActivity(intent)
                            activity?.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                        }
                    }
                }
            }
        }

        // Share
        lottery.instruction.share?.title?.let { title ->
            if (title.isNotEmpty()) {
                viewBinding?.toolbar?.addMenuIcon(ToolbarItem(
                    drawableResId = R.drawable.ic_sharing_white,
                    textResId = R.string.lottery_toolbar_sharing,
                    onClick = {
                        shareLottery(baseActivity)
                    }
                ))
            }
        }

        // Toolbar
        viewBinding?.toolbar?.setNavigationOnClickListener {
            // The navigation icon hands off to the activity's back handling instead of popping the
            // fragment itself.
            activity?.onBackPressed()
        }
    }

    override fun onDestroyView() {
        // Cancelling here stops the background timer from posting page changes to a pager whose
        // view has been destroyed; nulling it lets the next view create a fresh Timer.
        autoPageTimer?.cancel()
        autoPageTimer = null
        super.onDestroyView()
    }

    private fun configurePageAdapter(pageBinding : LandingpagePagesBinding) {
        // Count
        pageBinding.pageIndicatorView.attachTo(pageBinding.vpPrizes)
        // LayoutParams
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.setMargins(requireContext().dpToPx(2), 0, requireContext().dpToPx(2), 0)
        // Content
        val horizontalPadding = requireContext().dpToPx(40)
        val sectionsPagerAdapter = LotteryPrizesAdapterAPI(requireContext(), lotteryPrizes, R.color.text_mid_gray)
        pageBinding.vpPrizes.clipToPadding = false
        // A 40dp padding on both sides, with clipToPadding disabled, lets neighbouring prize pages
        // show at the edges of the current one.
        pageBinding.vpPrizes.setPadding(horizontalPadding, 0, horizontalPadding, 0)
        // Setting the offscreen limit to the prize count keeps every page instantiated, so
        // auto-paging never has to rebuild a page.
        pageBinding.vpPrizes.offscreenPageLimit = lotteryPrizes.size
        pageBinding.vpPrizes.adapter = sectionsPagerAdapter
        // Listeners
        pageBinding.vpPrizes.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position : Int, positionOffset : Float, positionOffsetPixels : Int) {
                // Nothing to do
            }

            override fun onPageSelected(position : Int) {
                currentIndex = position
            }

            override fun onPageScrollStateChanged(state : Int) {
                // Nothing to do
            }
        })

        // Autopager
        val timerTask = object : TimerTask() {
            // The TimerTask runs on the Timer's background thread, so the page change is posted to
            // the pager to run on the UI thread.
            override fun run() {
                pageBinding.vpPrizes.post {
                    // Wraps around at the end: with 3 prizes, from item 2 the next item is (2 + 1)
                    // % 3 = 0, which returns to the first page.
                    val newNextItem = (pageBinding.vpPrizes.currentItem + 1) % lotteryPrizes.size
                    pageBinding.vpPrizes.currentItem = newNextItem
                }
            }
        }
        (autoPageTimer ?: Timer().also { autoPageTimer = it }).schedule(timerTask, 5000L, 5000L)
    }

    private fun addCouponView(coupon : Coupon) {
        // The card gets an UnselectableCouponViewModel with tracking parameters fixed for this
        // campaign screen; its first callback publishes the tutorial activate-coupon event for
        // this coupon, and the second is an empty lambda.
        val couponBinding : ViewCouponBinding? = DataBindingUtil.inflate<ViewCouponBinding>(LayoutInflater.from(context), R.layout.view_coupon, null, true).apply {
            setViewModel(
                CouponViewModel.UnselectableCouponViewModel(coupon,
                DCTrackingManager.PageTrackingParameter(
                    pageName = "202011-puep2.MainScreen.Prize.",
                    mainArea = "kampagne",
                    pageType = "detail"), { button, parameter -> publishTutorialActivateCouponEvent(coupon, button, parameter) }, { }).apply {
                    init(root)
                }
            )
            // Makes the card's bottom spacer visible so that stacked coupon cards are separated.
            vBottomMargin.visibility = View.VISIBLE
        }
        // The card root is appended to llMain after the views added so far, so cards appear
        // directly below their COUPONS headline.
        viewBinding?.llMain?.addView(couponBinding?.root)
    }

    private fun shareLottery(baseActivity : BaseActivity?) {
        // Tracking
        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.socialShare")

        val lottery : LuckySwingLottery = LuckySwingLottery
        // Share
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, lottery.instruction.share?.title)
            putExtra(Intent.EXTRA_TEXT, lottery.instruction.share?.text)
        }
        baseActivity?.startActivity(Intent.createChooser(sendIntent, context?.getString(R.string.shareapp_hdl_share_android)))
    }

    companion object {

        /**
         * Holds the fully qualified class name of LandingPageFragment, which getTAG returns.
         */
        private val TAG : String? = LandingPageFragment::class.java.name

        fun getTAG() : String? {
            return TAG
        }
    }

}
