/*
 * Builds a scrollable landing page from a LandingPageInstruction and plays linked videos in a
 * fullscreen overlay. The instruction is looked up by id in LandingPageRepository in
 * onViewCreated. loadLandingPage then appends one custom view per valid tile to llMain, chosen by
 * the tile's form, followed by a terms view and an optional share menu entry. Video clicks go
 * through playVideo, which shows flVideo and may switch to landscape; closeVideo, onPause and
 * onBackPressed all key off that overlay's visibility. PAGES tiles get a prize pager that a Timer
 * advances; those timers live in pageTimers until onDestroyView cancels them.
 */
package de.zennofen.app.repositories.dc.repositories.landingpage

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.MediaController
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import de.zennofen.app.R
import de.zennofen.app.databinding.LandingpageFragmentBinding
import de.zennofen.app.databinding.LandingpagePagesBinding
import de.zennofen.app.databinding.ViewCouponBinding
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.dpToPx
import de.zennofen.app.extensions.isValidUrl
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.lotteries.models.LotteryPrizeAPI
import de.zennofen.app.lotteries.ui.LotteryPrizesAdapterAPI
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.coupons.CouponStatus
import de.zennofen.app.repositories.dc.repositories.coupons.isBonScan
import de.zennofen.app.repositories.dc.repositories.landingpage.views.LandingPageDefaultView
import de.zennofen.app.repositories.dc.repositories.landingpage.views.LandingPageHeadlineView
import de.zennofen.app.repositories.dc.repositories.landingpage.views.LandingPageMultiImageView
import de.zennofen.app.repositories.dc.repositories.landingpage.views.LandingPagePagesView
import de.zennofen.app.repositories.dc.repositories.landingpage.views.LandingPageStepsView
import de.zennofen.app.repositories.dc.repositories.landingpage.views.LandingPageTermsView
import de.zennofen.app.repositories.dc.repositories.landingpage.views.LandingPageVideoView
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.IOnBackPressed
import de.zennofen.app.ui.coupons.CouponAdapter
import de.zennofen.app.ui.coupons.CouponsBaseFragment
import de.zennofen.app.ui.coupons.events.ActivateCouponEvent
import de.zennofen.app.ui.coupons.viewmodel.CouponViewModel
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.utils.safeLet
import de.zennofen.app.views.couponbutton.CouponButton
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.net.URL
import java.util.Timer
import java.util.TimerTask

/**
 * Implements IOnBackPressed so a back press can first close the video overlay, and
 * CouponAdapterListener for coupon activation; coupon rows are created here through addCouponView
 * rather than through an adapter.
 */
class LandingPageFragment : CouponsBaseFragment(), CouponAdapter.CouponAdapterListener, IOnBackPressed {

    /**
     * Empty means no id was passed, and the id lookup in onViewCreated is then skipped; only
     * onCreate assigns it, from the arguments.
     */
    private var contentPageId: String = ""
    /**
     * Public so a caller can hand over an instruction directly; onViewCreated replaces it only
     * when an instruction with a matching id exists in the repository.
     */
    var landingPage: LandingPageInstruction? = null
    private var viewBinding: LandingpageFragmentBinding? = null
    /**
     * Only affects the headline text colour of COUPONS tiles, which is white when true and the
     * default text colour otherwise.
     */
    private var isBlackWeek: Boolean = false

    /**
     * Written by the page listener of every prize pager, so with several PAGES tiles it holds
     * whichever pager changed page last.
     */
    private var currentIndex = 0
    /**
     * One Timer per configured prize pager; the timer tasks post into pager views, so they are
     * cancelled together with the view.
     */
    private val pageTimers = ArrayList<Timer>()
    /**
     * Lateinit, so onDestroy checks isInitialized before removing observers; reading it unassigned
     * would throw.
     */
    private lateinit var couponObserver: LiveData<DataResource<List<Coupon>>>

    override val frameLayoutID: Int = R.id.fl_fullscreen_container

    /**
     * Stays empty and automatic tracking is disabled because loadLandingPage and the click
     * handlers call DCTrackingManager themselves.
     */
    override var trackingViewName: String = ""
    override val disabledAutomaticTracking: Boolean = true

    companion object {
        val TAG: String? = LandingPageFragment::class.java.name
        private const val KEY_CONTENT_PAGE_ID = "KEY_CONTENT_PAGE_ID"
        private const val KEY_PAGE_TRACKING_PARAMETER = "KEY_PAGE_TRACKING_PARAMETER"
        private const val KEY_IS_BLACK_WEEK = "KEY_IS_BLACK_WEEK"

        /**
         * Every parameter is optional; a null contentPageId is stored as a null string, so
         * onCreate leaves the id empty and only a directly assigned landingPage can be shown.
         */
        fun newInstance(
                contentPageId: String? = null,
                pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null,
                isBlackWeek: Boolean = false
        ): LandingPageFragment {

            var args = Bundle().apply {
                putString(KEY_CONTENT_PAGE_ID, contentPageId)
                putSerializable(KEY_PAGE_TRACKING_PARAMETER, pageTrackingParameter)
                putBoolean(KEY_IS_BLACK_WEEK, isBlackWeek)
            }

            var fragment = LandingPageFragment()
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * When true, loadLandingPage resets pageTrackingParameter to ptpLandingPage and renames it
     * after the page id before tracking; when false it tracks with the parameter from onCreate
     * unchanged.
     */
    var enablePageTracking: Boolean = false
    /**
     * Default used unless the arguments carry a tracking parameter, which onCreate then puts in
     * its place.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? =
            DCTrackingManager.ptpLandingPage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only fills the id while it is still empty, so a missing or null argument leaves it
        // empty.
        if (contentPageId.length == 0) {
            arguments?.getString(KEY_CONTENT_PAGE_ID)?.let { it ->
                this.contentPageId = it
            }
        }

        // The elvis covers a missing arguments bundle; a missing key already yields false from
        // getBoolean.
        isBlackWeek = arguments?.getBoolean(KEY_IS_BLACK_WEEK) ?: false

        arguments?.let {
            // API 33 and above use the typed getSerializable; older versions use the untyped call
            // with a safe cast, so a value of another type becomes null.
            val ptp = if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable(KEY_PAGE_TRACKING_PARAMETER, DCTrackingManager.PageTrackingParameter::class.java)
            } else {
                it.getSerializable(KEY_PAGE_TRACKING_PARAMETER) as? DCTrackingManager.PageTrackingParameter
            }

            // A null parameter keeps the default ptpLandingPage.
            ptp?.let {
                pageTrackingParameter = ptp
            }
        }
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val binding = DataBindingUtil.inflate<LandingpageFragmentBinding>(
                inflater, R.layout.landingpage_fragment, container, false
        )
        // Kept so later methods can reach the views; every later access uses safe calls on this
        // nullable field.
        viewBinding = binding

        return viewBinding?.root
    }

    override fun onDestroyView() {
        // Stops the automatic prize page switching, which holds the views of this page.
        pageTimers.forEach { it.cancel() }
        pageTimers.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (this::couponObserver.isInitialized) {
            couponObserver.removeObservers(this)
        }
    }

    override fun onPause() {
        // Clears the active page id that loadLandingPage set; addCouponView and tracking read it
        // from SessionManager while the page is shown.
        SessionManager.activeLandingPageId = ""

        super.onPause()

        // Playback is only touched when the video overlay is open, so a paused page without video
        // does not affect the VideoView.
        if (viewBinding?.flVideo?.visibility == VISIBLE) {
            viewBinding?.videoView?.requestFocus()
            viewBinding?.videoView?.stopPlayback()
        }
    }

    override fun onResume() {
        super.onResume()

        // Restarts playback only when the overlay was still visible at pause time.
        if (viewBinding?.flVideo?.visibility == VISIBLE) {
            viewBinding?.videoView?.requestFocus()
            viewBinding?.videoView?.start()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Linear search with no break, so if several instructions share the id the last one wins;
        // a landingPage set from outside stays when nothing matches.
        if (contentPageId.length > 0) {
            val landingPages = LandingPageRepository.instructionArray
            if (landingPages.isNotEmpty()) {
                for (instruction in landingPages) {
                    if (contentPageId == instruction.id) {
                        landingPage = instruction
                    }
                }
            }
        }

        // check that the tiles have no coupon => fallback
        val landingPageLoaded = safeLet(landingPage) { landingPage ->
            // at least one tile has to be available otherwise show something like an error
            safeLet(landingPage.tiles) { tiles ->
                val tilesWithCoupons = tiles.filter { it.coupons?.isNotEmpty() == true }

                // Pages without any coupon tile are built synchronously; otherwise building runs
                // in a coroutine of the view lifecycle scope.
                if (tilesWithCoupons.isEmpty()) {
                    loadLandingPage()
                } else {
                    viewLifecycleOwner.lifecycleScope.launch {
                        loadLandingPage()
                    }
                }
            }
        } != null

        // Reached when the outer safeLet yields null, so loadLandingPage still runs and shows the
        // error dialog when nothing can be displayed.
        if (!landingPageLoaded) {
            loadLandingPage()
        }
    }

    /**
     * Creates one coupon row and appends it to llMain, so rows appear in the order of the tile's
     * coupon list, below that tile's headline.
     */
    private fun addCouponView(coupon: Coupon) {
        // With a null parent the attachToRoot flag has no effect; the root is added to llMain
        // manually at the end.
        val couponBinding = DataBindingUtil.inflate<ViewCouponBinding>(
                LayoutInflater.from(context),
                R.layout.view_coupon,
                null, true
        )

        val trackingParameter = pageTrackingParameter

        val param = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        )

        // Margins are 8dp left and right, 2dp top and 12dp bottom, converted to pixels for the
        // current display density.
        val marginLeft = requireContext().dpToPx(8)
        val marginTop = requireContext().dpToPx(2)
        val marginRight = requireContext().dpToPx(8)
        val marginBottom = requireContext().dpToPx(12)
        param.setMargins(marginLeft, marginTop, marginRight, marginBottom)

        couponBinding.llCoupon.setLayoutParams(param)

        // trackingParameter refers to the same object as pageTrackingParameter, so this renames
        // the fragment's tracking parameter as well; the id comes from SessionManager, which
        // loadLandingPage set before building tiles.
        trackingParameter?.pageName = "seasonal-campaign.${SessionManager.activeLandingPageId}"

        // The activation callback routes NRG coupons to activateCoupon and all other statuses to
        // an ActivateCouponEvent; the detail callback force-unwraps trackingParameter, so showing
        // details requires a non-null tracking parameter.
        var viewModel = CouponViewModel.UnselectableCouponViewModel(
                coupon,
                trackingParameter,
                { couponButton, pageTrackingParameter ->
                    if (coupon.status == CouponStatus.NRG) {
                        activateCoupon(coupon, couponButton, pageTrackingParameter)
                    } else {
                        activateCouponEvent(ActivateCouponEvent(coupon, couponButton, pageTrackingParameter))
                    }
                },
                { _ ->
                    this@LandingPageFragment.showCouponDetails(coupon.publicPromotionId, trackingParameter!!)
                })

        // The view model is initialised with the row's root view before the binding receives it.
        viewModel.init(couponBinding.root)
        couponBinding.viewModel = viewModel

        viewBinding?.llMain?.addView(couponBinding.root)
    }

    /**
     * Builds the whole page into llMain: tracking, toolbar title, one view per tile, terms, share
     * entry, toolbar and close handlers, and finally event subscriptions; it expects the view and
     * viewBinding to exist.
     */
    internal fun loadLandingPage() {

        // This also cancels the coroutine from onViewCreated that may be running this method; the
        // method never suspends, so it still runs to the end, but anything launched later in this
        // scope will not start.
        viewLifecycleOwner.lifecycleScope.cancel()

        var closeLandingPage = false

        // With neither an id nor an instruction, the error dialog is shown and the flag stops the
        // empty-page check at the end from showing a second one.
        if (contentPageId.length == 0 && landingPage == null) {
            closeActivity(baseActivity)

            closeLandingPage = true
        }

        // Both branches need a landing page, so nothing is tracked without one. Example: with
        // tracking enabled and id "spring", the page is tracked under the name
        // "seasonal-campaign.spring".
        if (enablePageTracking && landingPage != null) {
            pageTrackingParameter = DCTrackingManager.ptpLandingPage
            SessionManager.activeLandingPageId = landingPage?.id ?: ""
            pageTrackingParameter?.pageName = "seasonal-campaign.${landingPage?.id}"
            DCTrackingManager.trackPage(pageTrackingParameter)
        } else if (!enablePageTracking && landingPage != null) {
            landingPage?.run {
                SessionManager.activeLandingPageId = this.id ?: ""
                DCTrackingManager.trackPage(pageTrackingParameter)
            }
        }

        // headline for landing page
        val lpTitle = landingPage?.title
        // An empty or missing title leaves the toolbar title from the layout unchanged.
        if (lpTitle != null && lpTitle.isNotEmpty()) {
            viewBinding?.toolbar?.setTitle(lpTitle)
        }

        landingPage?.tiles?.let { tiles ->

            // there must be at least one tile
            if (tiles.isEmpty()) {
                // Only leaves the tile loop; terms, share entry and handlers below are still set
                // up.
                return@let
            }

            for (tile in tiles) {

                // Tiles rejected by LandingPageRepository.isTileValid add no view at all.
                if (LandingPageRepository.isTileValid(tile) == false) {
                    continue
                }

                // A tile with a null form or a form not listed below adds no view.
                tile.form?.let {
                    when (it) {
                        "DEFAULT" -> {
                            // tile default
                            val itemBinding = LandingPageDefaultView(requireContext())
                            // The page id falls back to the title and then to an empty string.
                            itemBinding.landingPageId = (landingPage?.id ?: landingPage?.title) ?: ""
                            itemBinding.instruction = tile
                            itemBinding.activity = requireActivity()
                            itemBinding.updateViewModel()

                            val videoUrl = tile.headerImageLink ?: ""
                            val urlVideo = tile.videoUrl

                            // A non-empty videoUrl wins over headerImageLink. Example: videoUrl
                            // null and headerImageLink ending in ".mp4" give that link, which
                            // linkIsVideo accepts.
                            val videoLink = if (urlVideo.isNullOrEmpty()) {
                                videoUrl
                            } else {
                                urlVideo
                            }

                            val headerImageURL = tile.headerImageURL ?: ""
                            // The file name of the header image becomes the tracking suffix in
                            // playVideo, for example "teaser" for a path ending in "/teaser.jpg".
                            val extractedImageName = this@LandingPageFragment.extractImageName(headerImageURL)

                            // Click handlers and the pulsing play button are only set when the
                            // link looks like a video; otherwise this code gives the header image
                            // no click action.
                            if (linkIsVideo(videoLink)) {
                                itemBinding.viewBinding?.ivHeadlineImage?.setOnClickListener {
                                    playVideo(Uri.parse(videoLink), extractedImageName);
                                }

                                itemBinding.viewBinding?.ivHeadlineImageBtn?.visibility = VISIBLE
                                itemBinding.viewBinding?.ivHeadlineImageBtn?.setImageResource(R.drawable.ic_video_play_button)
                                itemBinding.viewBinding?.ivHeadlineImageBtn?.pulseAnimation()?.start()
                                itemBinding.viewBinding?.ivHeadlineImageBtn?.setOnClickListener {
                                    playVideo(Uri.parse(videoLink), extractedImageName);
                                }
                            }

                            viewBinding?.llMain?.addView(itemBinding)
                        }
                        "COUNTDOWN", "STEPS" -> {
                            // COUNTDOWN and STEPS share one view type; unlike the other tile views
                            // it also receives the tracking parameter when one is set.
                            val itemBinding = LandingPageStepsView(requireContext())
                            itemBinding.landingPageId = (landingPage?.id ?: landingPage?.title) ?: ""
                            itemBinding.instruction = tile
                            itemBinding.activity = requireActivity()
                            pageTrackingParameter?.let {
                                itemBinding.pageTrackingParameter = it
                            }
                            itemBinding.updateViewModel()

                            val videoUrl = tile.headerImageLink ?: ""
                            val urlVideo = tile.videoUrl

                            val videoLink = if (urlVideo.isNullOrEmpty()) {
                                videoUrl
                            } else {
                                urlVideo
                            }

                            val headerImageURL = tile.headerImageURL ?: ""
                            val extractedImageName = this@LandingPageFragment.extractImageName(headerImageURL)

                            if (linkIsVideo(videoLink)) {
                                itemBinding.viewBinding?.ivHeadlineImage?.setOnClickListener {
                                    playVideo(Uri.parse(videoLink), extractedImageName);
                                }

                                itemBinding.viewBinding?.ivHeadlineImageBtn?.visibility = VISIBLE
                                itemBinding.viewBinding?.ivHeadlineImageBtn?.setImageResource(R.drawable.ic_video_play_button)
                                itemBinding.viewBinding?.ivHeadlineImageBtn?.pulseAnimation()?.start()
                                itemBinding.viewBinding?.ivHeadlineImageBtn?.setOnClickListener {
                                    playVideo(Uri.parse(videoLink), extractedImageName);
                                }
                            }

                            val btn = tile.button
                            var btnUrl = btn?.url ?: ""

                            // A button whose URL looks like a video gets extra spacing, a pulse
                            // animation and plays the video, using the header image name for
                            // tracking.
                            if (linkIsVideo(btnUrl)) {
                                val layoutParams = itemBinding.viewBinding?.btnMessage?.layoutParams
                                (layoutParams as LinearLayout.LayoutParams).also { params ->
                                    val marginTop = requireContext().dpToPx(12)
                                    val marginBottom = requireContext().dpToPx(24)
                                    params.setMargins(0, marginTop, 0, marginBottom)
                                }

                                // The params are assigned again so the changed margins trigger a
                                // new layout.
                                itemBinding.viewBinding?.btnMessage?.layoutParams = layoutParams
                                itemBinding.viewBinding?.btnMessage?.pulseAnimation()?.start()
                                itemBinding.viewBinding?.btnMessage?.setOnClickListener {
                                    playVideo(Uri.parse(btnUrl), extractedImageName)
                                }
                            }

                            viewBinding?.llMain?.addView(itemBinding)
                        }
                        "PAGES" -> {
                            // Each page becomes one LotteryPrizeAPI, with missing image URL, title
                            // or background URL replaced by an empty string.
                            val imagesList: ArrayList<LotteryPrizeAPI> = ArrayList()

                            val itemBinding = LandingPagePagesView(requireContext())
                            itemBinding.landingPageId = (landingPage?.id ?: landingPage?.title) ?: ""
                            itemBinding.instruction = tile
                            itemBinding.activity = requireActivity()
                            itemBinding.updateViewModel()

                            val videoUrl = tile.headerImageLink ?: ""
                            val urlVideo = tile.videoUrl

                            val videoLink = if (urlVideo.isNullOrEmpty()) {
                                videoUrl
                            } else {
                                urlVideo
                            }

                            val headerImageURL = tile.headerImageURL ?: ""
                            val extractedImageName = this@LandingPageFragment.extractImageName(headerImageURL)

                            if (linkIsVideo(videoLink)) {
                                itemBinding.viewBinding?.ivHeadlineImage?.setOnClickListener {
                                    playVideo(Uri.parse(videoLink), extractedImageName);
                                }

                                itemBinding.viewBinding?.ivHeadlineImageBtn?.visibility = VISIBLE
                                itemBinding.viewBinding?.ivHeadlineImageBtn?.setImageResource(R.drawable.ic_video_play_button)
                                itemBinding.viewBinding?.ivHeadlineImageBtn?.pulseAnimation()?.start()
                                itemBinding.viewBinding?.ivHeadlineImageBtn?.setOnClickListener {
                                    playVideo(Uri.parse(videoLink), extractedImageName);
                                }
                            }

                            // The tile view is added before its pager is configured, so a tile
                            // without pages still shows its header.
                            viewBinding?.llMain?.addView(itemBinding)

                            tile.pages?.let {

                                if (it.isNotEmpty()) {
                                    for (page in it) {
                                        val imageURL = page.imageURL ?: ""
                                        val imageText = page.title ?: ""
                                        val backgroundImageURL = page.backgroundImageURL ?: ""

                                        imagesList.add(
                                            LotteryPrizeAPI(
                                                imageURL,
                                                imageText,
                                                backgroundImageURL
                                            )
                                        )
                                    }

                                    if (imagesList.size > 0) {
                                        // The pager needs the tile's binding, forced non-null
                                        // here; the metadata of the first page is applied to every
                                        // page.
                                        this@LandingPageFragment.configurePageAdapter(
                                                itemBinding.viewBinding!!,
                                                imagesList,
                                                tile.pages?.first()?.imageMetadata
                                        )
                                    } else {
                                        // Without pages, the pager and its indicator are hidden
                                        // and only the header part of the tile remains.
                                        itemBinding.viewBinding?.vpPrizes?.visibility = GONE
                                        itemBinding.viewBinding?.pageIndicatorView?.visibility = GONE
                                    }
                                } else {
                                    itemBinding.viewBinding?.vpPrizes?.visibility = GONE
                                    itemBinding.viewBinding?.pageIndicatorView?.visibility = GONE
                                }
                            } ?: kotlin.run {
                                itemBinding.viewBinding?.vpPrizes?.visibility = GONE
                                itemBinding.viewBinding?.pageIndicatorView?.visibility = GONE
                            }
                        }
                        "VIDEO" -> {
                            val itemBinding = LandingPageVideoView(requireContext())
                            itemBinding.landingPageId = (landingPage?.id ?: landingPage?.title) ?: ""
                            itemBinding.instruction = tile
                            itemBinding.activity = requireActivity()
                            itemBinding.updateViewModel()

                            val headerImageURL = tile.headerImageURL ?: ""
                            val extractedImageName = this@LandingPageFragment.extractImageName(headerImageURL)

                            // VIDEO tiles skip the linkIsVideo check and always play
                            // headerImageLink from the image, the play button and the message
                            // button.
                            itemBinding.viewBinding?.ivHeadlineImage?.setOnClickListener {
                                playVideo(Uri.parse(tile.headerImageLink), extractedImageName);
                            }

                            itemBinding.viewBinding?.ivHeadlineImageBtn?.visibility = VISIBLE
                            itemBinding.viewBinding?.ivHeadlineImageBtn?.setImageResource(R.drawable.ic_video_play_button)
                            itemBinding.viewBinding?.ivHeadlineImageBtn?.pulseAnimation()?.start()
                            itemBinding.viewBinding?.ivHeadlineImageBtn?.setOnClickListener {
                                playVideo(Uri.parse(tile.headerImageLink), extractedImageName);
                            }

                            itemBinding.viewBinding?.btnMessage?.visibility = VISIBLE
                            itemBinding.viewBinding?.btnMessage?.setText(context?.getString(R.string.video_play_now_btn))
                            itemBinding.viewBinding?.btnMessage?.pulseAnimation()?.start()
                            itemBinding.viewBinding?.btnMessage?.setOnClickListener {
                                playVideo(Uri.parse(tile.headerImageLink), extractedImageName);
                            }

                            viewBinding?.llMain?.addView(itemBinding)
                        }
                        "GALLERY" -> {
                            val itemBinding = LandingPageMultiImageView(requireContext())
                            itemBinding.instruction = tile
                            // The headline and top copy of the assigned instruction are replaced
                            // with string resources before the view model is built.
                            itemBinding.instruction?.headline = context?.getString(R.string.video_drawing_btn)
                            itemBinding.instruction?.copyTop = context?.getString(R.string.lottery_puep_overview_ended)
                            itemBinding.updateViewModel()

                            viewBinding?.llMain?.addView(itemBinding)
                        }
                        "COUPONS" -> {
                            // Tracks whether at least one coupon row was added for this tile, to
                            // decide whether its headline stays visible.
                            var hasValidCoupon = false
                            val itemBinding = LandingPageHeadlineView(requireContext())
                            val headline = tile.headline ?: ""

                            // The headline view is only added when the tile has a non-empty
                            // headline.
                            if(headline.isNotEmpty()){
                                itemBinding.instruction = tile
                                itemBinding.textColor =
                                        ContextCompat.getColor(
                                                requireContext(),
                                                if(isBlackWeek)R.color.real_white else R.color.text_default
                                        )
                                itemBinding.updateViewModel()
                                viewBinding?.llMain?.addView(itemBinding)
                            }

                            if(tile.coupons?.isNotEmpty() == true) {
                                // Each coupon is resolved to the locally stored coupon of the
                                // current user card by its couponId; any exception, including a
                                // null couponId, only skips that coupon.
                                for (coupon in tile.coupons!!) {
                                    try {
                                        var localCoupon: Coupon? =
                                                AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(
                                                        SessionManager.userCardNumber,
                                                        coupon.couponId!!
                                                )

                                        localCoupon?.run {
                                            // Coupons with status RDM are not shown; every other
                                            // found coupon adds a row.
                                            if (this.status != CouponStatus.RDM) {
                                                this@LandingPageFragment.addCouponView(this)
                                                hasValidCoupon = true
                                            }
                                        }
                                    }catch (exc:Exception){}
                                }
                            }

                            if(!hasValidCoupon) {

                                // The headline is hidden rather than removed, so it still counts
                                // as a child of llMain in the empty-page check.
                                itemBinding.visibility = GONE
                            }
                        }
                    }
                }
            }
        }


        // terms
        landingPage?.terms?.title?.let {

            // The terms view is only added when the title is non-empty; a click opens WebActivity
            // with the terms URL, or an empty string, and the title.
            if (it.length > 0) {
                val itemBinding = LandingPageTermsView(requireContext())
                itemBinding.instruction = landingPage?.terms
                itemBinding.updateViewModel()
                viewBinding?.llMain?.addView(itemBinding)
                itemBinding.viewBinding?.tvTerms?.setOnClickListener {
                    val intent = Intent(activity, WebActivity::class.java)
                    intent.putExtra("KEY_URL_TO_LOAD", landingPage?.terms?.url ?: "")
                    intent.putExtra("KEY_PAGE_TITLE", landingPage?.terms?.title)

                    startActivity(intent, baseActivity?.animationBundle)
                }
            }
        }

        // share lottery
        landingPage?.share?.title?.let {
            // The share entry only appears when the share title is non-empty.
            if(it.length > 0) {
                viewBinding?.toolbar?.addMenuIcon(ToolbarItem(drawableResId = R.drawable.svg_share, textResId = R.string.lottery_toolbar_sharing) {
                    this@LandingPageFragment.shareLottery(baseActivity)
                })
            }
        }

        // Navigation clicks are tracked as "buttonClick.negative" before the activity handles the
        // back press.
        viewBinding?.toolbar?.setNavigationOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.negative")
            activity?.onBackPressed()
        }

        // The close icon of the video overlay returns to portrait and hides the overlay.
        viewBinding?.ivClose?.setOnClickListener {
            closeVideo()
        }

        // When no tile, terms or headline view was added, the error dialog is shown, unless the
        // missing-instruction case above already showed it.
        if (viewBinding?.llMain?.childCount == 0 && !closeLandingPage) {
            closeActivity(baseActivity)
        }

        // Subscriptions are bound to the view lifecycle, so they end with the view.
        subscribeEvents(viewLifecycleOwner)
    }

    /**
     * Forces landscape and hides the status bar, through the insets controller on API 30 and above
     * and through FLAG_FULLSCREEN before that.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private fun screenLandscape() {
        activity?.run {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity?.window?.run {
                    insetsController?.hide(WindowInsets.Type.statusBars())
                }
            } else {
                activity?.window?.run {
                    setFlags(
                            WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                }
            }
        }
    }

    /**
     * Mirrors screenLandscape: forces portrait and shows the status bar again.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private fun screenPortrait(){
        activity?.run {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity?.window?.run {
                    insetsController?.show(WindowInsets.Type.statusBars())
                }
            } else {
                activity?.window?.run {
                    clearFlags(
                            WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                }
            }
        }
    }

    /**
     * Tracks the click as "buttonClick.<trackingName>" with the URI under key "1", then shows the
     * loading dialog, which requires baseActivity to be non-null.
     */
    private fun playVideo(videoUri: Uri, trackingName: String) {

        DCTrackingManager.trackAction(
            pageTrackingParameter,
            "buttonClick.${trackingName}",
            hashMapOf("1" to videoUri.toString())
        )

        LoadingDialogViewer.instance.startLoadingDialog(baseActivity!!)

        val mediaController = MediaController(context)
        mediaController.let {
            it.setAnchorView(viewBinding?.videoView)
        }

        viewBinding?.videoView?.setOnPreparedListener {
            it.isLooping = false
            it.setVolume(75.0f, 75.0f)
        }

        // Returning true marks the error as handled, so the VideoView itself shows no error
        // dialog; the view is only hidden.
        viewBinding?.videoView?.setOnErrorListener { _, _, _ ->
            viewBinding?.videoView?.visibility = GONE
            true
        }

        viewBinding?.videoView?.run {
            setMediaController(mediaController)
            setKeepScreenOn(true)
        }

        // A URI without a path is rejected. Example: a link with only a host has an empty path, so
        // the loading dialog stops, portrait is restored and error 90 is shown.
        if (!videoUri.path.isNullOrEmpty()) {
            viewBinding?.videoView?.setVideoURI((videoUri))

            viewBinding?.flVideo?.visibility = VISIBLE;

            viewBinding?.videoView?.requestFocus();
            viewBinding?.videoView?.start();

            viewBinding?.videoView?.setOnPreparedListener {
                // Landscape is only requested when the VideoView is wider than tall once prepared;
                // the loading dialog closes in both cases.
                if ((viewBinding?.videoView?.width ?: 0) > (viewBinding?.videoView?.height ?: 0)) {
                    screenLandscape()
                }

                LoadingDialogViewer.instance.stopLoadingDialogNeutral()
            }

            // The media controller is hidden 750ms after playback is requested, on the looper
            // provided as dcMainLooper.
            Handler(dcMainLooper)
                    .postDelayed({
                        mediaController.hide()
                    }, 750L)
        } else {
            LoadingDialogViewer.instance.stopLoadingDialogNeutral()
            screenPortrait()
            showErrorDialog(R.string.error_txt_code_90)
        }
    }

    /**
     * Playback errors while detaching and stopping are ignored so the screen always returns to
     * portrait and the overlay is always hidden.
     */
    private fun closeVideo() {
        try {
            viewBinding?.videoView?.setMediaController(null)
            viewBinding?.videoView?.stopPlayback()
            viewBinding?.videoView?.resume()
        }catch (exc:Exception){}

        screenPortrait()

        // Hiding the overlay last means onPause, onResume and onBackPressed no longer treat a
        // video as open.
        viewBinding?.flVideo?.visibility = View.GONE
    }

    /**
     * Returns true when the press only closed the open video; otherwise it pops the back stack
     * immediately and returns false.
     */
    override fun onBackPressed(): Boolean {
        if (viewBinding?.flVideo?.visibility == VISIBLE) {
            closeVideo()
            return true
        }

        activity?.supportFragmentManager?.popBackStackImmediate()
        return false
    }

    /**
     * Shows the default error dialog; after OK it waits 500ms and then calls
     * onBackPressedFragment. Nothing happens when baseActivity is null.
     */
    private fun closeActivity(baseActivity: BaseActivity?) {
        baseActivity?.run {
            showAlertDialog(
                    R.string.error_hdl_default,
                    R.string.error_txt_code_90,
                    R.string.general_lbl_ok,
                    {
                        Handler(this@LandingPageFragment.dcMainLooper).postDelayed({
                            this@LandingPageFragment.onBackPressedFragment()
                        }, 500)
                    })
        }
    }

    /**
     * Tracks the share click and sends the share title and text, separated by a blank line, as
     * plain text through the system chooser.
     */
    private fun shareLottery(baseActivity: BaseActivity?) {
        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.socialShare")

        val shareIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"

            putExtra(
                    Intent.EXTRA_TEXT,
                    "${landingPage?.share?.title}\n\n${landingPage?.share?.text}"
            )
        }

        baseActivity?.run {
            startActivity(
                Intent.createChooser(
                    shareIntent,
                    this@LandingPageFragment.context?.getString(R.string.shareapp_hdl_share_android)
                )
            )
        }
    }

    /**
     * Sets up one prize pager with its indicator and a timer that advances it; the timer is
     * registered in pageTimers so onDestroyView can cancel it.
     */
    private fun configurePageAdapter(
        pageBinding: LandingpagePagesBinding,
        lotteryPrizes: List<LotteryPrizeAPI>,
        imageMetadata: LandingPageImageMetaData?
    ) {
        val adapter = LotteryPrizesAdapterAPI(
            this.requireContext(),
            lotteryPrizes,
            R.color.text_default
        )
        adapter.imageMetadata = imageMetadata

        // The offscreen limit equals the page count, so all prize pages stay created.
        pageBinding.vpPrizes.offscreenPageLimit = lotteryPrizes.size
        pageBinding.vpPrizes.adapter = adapter
        pageBinding.vpPrizes.clipToPadding = false
        pageBinding.vpPrizes.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                currentIndex = position
            }
        })

        pageBinding.pageIndicatorView.also {
            it.attachTo(pageBinding.vpPrizes)
            // The indicator is hidden for a single page.
            it.visibility = if (lotteryPrizes.size > 1) VISIBLE else GONE
        }

        val timer = Timer()
        pageTimers.add(timer)
        // switches the prize pages automatically
        val task = object : TimerTask() {
            // TimerTask runs on the timer's own thread, so the page change is posted to the
            // pager's UI thread. Example: with 3 pages on index 2, the next index is (2 + 1) % 3 =
            // 0, so it wraps around; with one page it stays on 0.
            override fun run() {
                pageBinding.vpPrizes.post {
                    val nextIndex = (pageBinding.vpPrizes.currentItem + 1) % lotteryPrizes.size
                    pageBinding.vpPrizes.setCurrentItem(nextIndex, true)
                }
            }
        }
        // First advance after 5 seconds, then every 5 seconds until the timer is cancelled.
        timer.schedule(task, 5000, 5000)
    }

    /**
     * Returns the last path segment of the URL without its extension, or an empty string for empty
     * or invalid input. Example: path "/img/teaser.jpg" gives "teaser"; a path ending in "/" gives
     * an empty string.
     */
    private fun extractImageName(videoUrl: String): String {
        if (videoUrl.isEmpty()) {
            return ""
        }

        if (!videoUrl.isValidUrl()) {
            return ""
        }

        if(URL(videoUrl).path.split("/").isEmpty()) {
            return ""
        }

        if(URL(videoUrl).path.split(".").isEmpty()) {
            return ""
        }

        return URL(videoUrl).path.split("/").lastOrNull()?.split(".")?.firstOrNull()?:""
    }

    /**
     * Bon-scan coupons that are not NRG open the bonscan view through a deep link and are not
     * activated here; all other coupons go to an ActivateCouponEvent.
     */
    override fun doActivateCoupon(
            coupon: Coupon,
            couponButtonView: CouponButton,
            pageTrackingParameter: DCTrackingManager.PageTrackingParameter?
    ) {
        // use own method based on coupon status
        if (coupon.status == CouponStatus.NRG) {
            activateCoupon(coupon, couponButtonView, pageTrackingParameter)
            return
        }

        if (coupon.isBonScan) {
            DeeplinkHandler.handle(
                    baseActivity,
                    "dc://openview?name=bonscan&clearTop=true"
            )

            return
        }

        activateCouponEvent(
                ActivateCouponEvent(coupon, couponButtonView, pageTrackingParameter)
        )
    }

    /**
     * Case-insensitive substring test on the whole URL, so a match anywhere also counts. Example:
     * "clip.MP4?x=1" matches, and "mpv" matches even without a dot.
     */
    private fun linkIsVideo(url: String): Boolean {
        return url.contains(".mp4", true) ||
                url.contains("mpv", true) ||
                url.contains(".mpg", true) ||
                url.contains(".avi", true)
    }
}
