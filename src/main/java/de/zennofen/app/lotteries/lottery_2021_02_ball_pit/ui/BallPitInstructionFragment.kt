/*
 * Builds the Ball Pit lottery landing page from BallPitLottery.landingPageInstruction and plays a
 * how-to video over it. onCreateView creates viewBinding. onViewCreated then refreshes the
 * instruction data and appends tile views, coupon rows and a terms tile to llMain, and it adds a
 * share icon to the toolbar. The video shows in the flVideo overlay in landscape with the status
 * bar hidden. Both onBackPressed and the close button undo those changes. The visibility of
 * flVideo is the shared state that tells these paths whether a video is showing.
 */
package de.zennofen.app.lotteries.lottery_2021_02_ball_pit.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.MediaController
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryBallpitLandingpageFragmentBinding
import de.zennofen.app.databinding.ViewCouponBinding
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.lotteries.lottery_2021_02_ball_pit.BallPitLottery
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.coupons.CouponStatus
import de.zennofen.app.repositories.dc.repositories.landingpage.views.LandingPageDefaultView
import de.zennofen.app.repositories.dc.repositories.landingpage.views.LandingPageHeadlineView
import de.zennofen.app.repositories.dc.repositories.landingpage.views.LandingPageStepsView
import de.zennofen.app.repositories.dc.repositories.landingpage.views.LandingPageTermsView
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.IOnBackPressed
import de.zennofen.app.ui.coupons.CouponsBaseFragment
import de.zennofen.app.ui.coupons.viewmodel.CouponViewModel
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.utils.SessionManager

/**
 * Implements IOnBackPressed so that onBackPressed can report whether the press was used to close
 * the video overlay.
 */
class BallPitInstructionFragment : CouponsBaseFragment(), IOnBackPressed {

    companion object {
        val TAG: String? = BallPitInstructionFragment::class.java.name
    }

    override val frameLayoutID: Int
        get() = R.id.fl_fullscreen_container

    /**
     * Set in onCreateView. Every later access uses safe calls, so the code silently does nothing
     * while the binding is null.
     */
    private var viewBinding: LotteryBallpitLandingpageFragmentBinding? = null
    /**
     * Defaults to 1 and is replaced in onViewCreated by BallPitLottery.getCurrentWeek(). playVideo
     * uses it to choose a video path.
     */
    private var currentWeek = 1

    override var trackingViewName = ""
    /**
     * Tracking actions from this page are reported under ptpBallpit, and the view name stays
     * empty.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpBallpit

    private fun addCouponView(coupon: Coupon) {
        // The row is inflated without a parent. It only joins the layout when it is appended to
        // llMain below.
        val binding: ViewCouponBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_coupon, null, true)
        // The coupon is shown but cannot be selected: both callbacks do nothing, and its tracking
        // uses ptpLottery rather than this page's parameter.
        val viewModel = CouponViewModel.UnselectableCouponViewModel(
            coupon,
            DCTrackingManager.ptpLottery,
            { _, _ -> },
            { }
        )
        //add viewModel to binding
        viewModel.init(binding.root)
        binding.viewModel = viewModel
        // Shows the bottom margin so that coupon rows stacked one after another stay spaced apart.
        binding.vBottomMargin.visibility = View.VISIBLE
        // Rows are appended in call order, so each coupon lands directly under the headline added
        // just before it.
        viewBinding?.llMain?.addView(binding.root)
    }

    /**
     * Plays the instruction video how to play the lottery.
     * To run the video the current screen will be set to landscape and the status bar is hidden.
     */
    private fun playVideo() {
        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.playVideo")
        // Maps the week to a resource URI. Any week outside 1..3, for example 0 or 5, takes the
        // else branch.
        val weekPath = when (currentWeek) {
            1 -> "android.resource://${context?.packageName}/"
            2 -> "android.resource://${context?.packageName}/"
            3 -> "android.resource://${context?.packageName}/"
            else -> "android.resource://${context?.packageName}/"
        }
        // Forces landscape. Both dismissal paths (onBackPressed and ivClose) set portrait again.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // API 30 and newer hide the status bar through the insets controller, and older versions
        // use FLAG_FULLSCREEN. The dismissal paths reverse the same split.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity?.window?.insetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        val mc = MediaController(context)
        mc.setAnchorView(viewBinding?.videoView)
        // Turns looping off so the video plays once and then stops.
        viewBinding?.videoView?.setOnPreparedListener { mp ->
            mp.isLooping = false
            mp.setVolume(75f, 75f)
        }
        // Returning true marks the error as handled, so VideoView shows no error dialog. Only the
        // video view is hidden: flVideo stays visible, and back or close still dismisses the
        // overlay.
        viewBinding?.videoView?.setOnErrorListener { mediaPlayer, i, j ->
            viewBinding?.videoView?.visibility = View.GONE
            true
        }
        viewBinding?.videoView?.setMediaController(mc)
        // Keeps the display awake while the video view is on screen.
        viewBinding?.videoView?.keepScreenOn = true
        viewBinding?.videoView?.setVideoPath(weekPath)
        // This visibility is the flag that onBackPressed checks to decide whether a video is open.
        viewBinding?.flVideo?.visibility = View.VISIBLE
        viewBinding?.videoView?.start()
        viewBinding?.root?.requestFocus()
        // Hides the media controls 750 ms after playback starts, so they do not cover the opening
        // of the video.
        Handler(dcMainLooper).postDelayed({ mc.hide() }, 750)
    }

    /**
     * Shares plain text whose subject and body come from the instruction's share data. If
     * baseActivity is null, nothing is started.
     */
    private fun shareLottery(baseActivity: BaseActivity?) {
        //tracking
        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.socialShare")
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, BallPitLottery.landingPageInstruction.share?.title)
        sharingIntent.putExtra(Intent.EXTRA_TEXT, BallPitLottery.landingPageInstruction.share?.text)
        baseActivity?.startActivity(Intent.createChooser(sharingIntent, context?.getString(R.string.shareapp_hdl_share_android)))
    }

    /**
     * While the overlay is visible, it restores portrait and the status bar, stops playback, hides
     * flVideo and returns true. Otherwise it pops the fragment back stack and returns false.
     */
    override fun onBackPressed(): Boolean {
        return if (viewBinding?.flVideo?.visibility == View.VISIBLE) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity?.window?.insetsController?.show(WindowInsets.Type.statusBars())
            } else {
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
            viewBinding?.videoView?.stopPlayback()
            viewBinding?.videoView?.resume()
            viewBinding?.flVideo?.visibility = View.GONE
            true
        } else {
            activity?.supportFragmentManager?.popBackStack()
            false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The container is passed only for layout parameters. attachToRoot is false because the
        // fragment framework adds the returned root itself.
        viewBinding = DataBindingUtil.inflate(
            inflater, R.layout.lottery_ballpit_landingpage_fragment,
            container, false
        )
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Refreshes the instruction data before any of it is read below, and fixes the week that
        // playVideo will use.
        BallPitLottery.updatePageInstruction()
        currentWeek = BallPitLottery.getCurrentWeek()

        //Set the title
        if (BallPitLottery.landingPageInstruction.title?.length ?: 0 > 0) {
            val title = BallPitLottery.landingPageInstruction.title ?: ""
            viewBinding?.toolbar?.title = title
        }

        //Add all the tiles to the scrollview
        val tiles = BallPitLottery.landingPageInstruction.tiles
        if (tiles != null && tiles.isNotEmpty()) {
            // Tiles are handled in list order, and each is matched against the form strings. A
            // tile with an unknown form adds no view.
            for (i in tiles.indices) {
                if (tiles[i].form == "STEPS") {
                    val stepsView = LandingPageStepsView(requireContext())
                    stepsView.instruction = tiles[i]
                    stepsView.activity = requireActivity()
                    stepsView.updateViewModel()
                    viewBinding?.llMain?.addView(stepsView)
                    stepsView.viewBinding?.ivHeadlineImage?.visibility = View.VISIBLE
                    // On a steps tile, the headline image, its play button and the message button
                    // all start the same video.
                    stepsView.viewBinding?.ivHeadlineImage?.setOnClickListener { playVideo() }
                    stepsView.viewBinding?.ivHeadlineImageBtn?.visibility = View.VISIBLE
                    stepsView.viewBinding?.ivHeadlineImageBtn?.setImageResource(R.drawable.ic_video_play_button)
                    stepsView.viewBinding?.ivHeadlineImageBtn?.pulseAnimation()?.start()
                    stepsView.viewBinding?.ivHeadlineImageBtn?.setOnClickListener { playVideo() }
                    stepsView.viewBinding?.btnMessage?.pulseAnimation()?.start()
                    stepsView.viewBinding?.btnMessage?.setOnClickListener { playVideo() }
                }
                if (tiles[i].form == "COUPONS") {
                    val couponHeaderView = LandingPageHeadlineView(requireContext())
                    // The header is added only when it has a headline. It is still hidden
                    // afterwards if no coupon turns out to be visible.
                    if (tiles[i].headline?.length ?: 0 > 0) {
                        couponHeaderView.instruction = tiles[i]
                        couponHeaderView.updateViewModel()
                        viewBinding?.llMain?.addView(couponHeaderView)
                    }
                    var couponVisible = false
                    if (tiles[i].coupons.isNullOrEmpty().not()) {
                        tiles[i].coupons?.forEach { coupon ->
                            val localCoupon = AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(
                                SessionManager.getCardNumber(),
                                coupon.couponId!!
                            )
                            // Only coupons found locally for the session's card number and not in
                            // RDM status are shown. The row displays the local coupon, not the
                            // tile's copy.
                            if (localCoupon != null && localCoupon.status !== CouponStatus.RDM) {
                                couponVisible = true
                                addCouponView(coupon = localCoupon)
                            }
                        }
                    }
                    // Setting GONE also works on a header that was never added, because it has no
                    // visible effect then.
                    if (couponVisible.not()) {
                        couponHeaderView.visibility = View.GONE
                    }
                }
                if (tiles[i].form == "DEFAULT") {
                    val defaultView = LandingPageDefaultView(requireContext())
                    defaultView.instruction = tiles[i]
                    defaultView.updateViewModel()
                    // If llMain is null, this skips to the next tile instead of building more
                    // views.
                    val baseLayerFrame = viewBinding?.llMain ?: continue
                    baseLayerFrame.addView(defaultView)
                }
            }
        }

        //Add the tile for "terms and conditions"
        val terms = BallPitLottery.landingPageInstruction.terms
        // The terms tile is added only when the terms exist and have a non-empty title.
        if (terms != null && terms.title?.length ?: 0 > 0) {
            val termsView = LandingPageTermsView(requireContext())
            termsView.instruction = BallPitLottery.landingPageInstruction.terms
            termsView.updateViewModel()
            viewBinding?.llMain?.addView(termsView)
            // Opens the terms URL in WebActivity with the terms title, using a slide-in
            // transition.
            termsView.viewBinding?.tvTerms?.setOnClickListener {
                val intent = Intent(activity, WebActivity::class.java)
                intent.putExtra(WebActivity.KEY_URL_TO_LOAD, BallPitLottery.landingPageInstruction.terms?.url)
                intent.putExtra(WebActivity.KEY_PAGE_TITLE, BallPitLottery.landingPageInstruction.terms?.title)
                startActivity(intent)
                activity?.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
            }
        }

        //Add share button
        if (BallPitLottery.landingPageInstruction.share?.title?.length ?: 0 > 0) {
            viewBinding?.toolbar?.addMenuIcon(
                ToolbarItem(
                    drawableResId = R.drawable.ic_sharing_white,
                    textResId = R.string.lottery_toolbar_sharing,
                    onClick = { shareLottery(baseActivity = baseActivity) }
                )
            )
        }

        // Sends the toolbar's navigation click through the activity's back handling.
        viewBinding?.toolbar?.setNavigationOnClickListener { activity?.onBackPressed() }
        // Closes the video the same way as the first branch of onBackPressed, but never pops the
        // back stack.
        viewBinding?.ivClose?.setOnClickListener {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity?.window?.insetsController?.show(WindowInsets.Type.statusBars())
            } else {
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
            viewBinding?.videoView?.stopPlayback()
            viewBinding?.videoView?.resume()
            viewBinding?.flVideo?.visibility = View.GONE
        }
    }
}
