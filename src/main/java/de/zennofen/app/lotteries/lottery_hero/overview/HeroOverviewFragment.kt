/*
 * Shows the hero lottery overview screen, in which each overview state gets its own panel, page
 * tracking and button actions. The overviewStateViewProps list pairs every state with an optional
 * container view and a setup block. Most setup blocks record a page view and wire a pulsing button
 * that sends an intent back to the view model. The view binding exists only between onViewCreated
 * and onDestroyView, and anything that reads it, including the lazy props list, must run inside
 * that window. A looping background video, a toolbar that depends on the prize list, and overlay
 * fragments for prizes and wins complete the screen.
 */
package de.zennofen.app.lotteries.lottery_hero.overview

import android.content.ContentResolver
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentHeroLotteryOverviewBinding
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.fadeOut
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.LotteryOverviewFragment
import de.zennofen.app.lotteries.lottery_hero.HeroLottery
import de.zennofen.app.lotteries.lottery_hero.HeroLotteryOverviewState
import de.zennofen.app.lotteries.lottery_hero.HeroLotteryPrizeListFragment
import de.zennofen.app.lotteries.lottery_hero.prize.HeroPrizeFragment
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.state.LotteryOverviewState
import de.zennofen.app.lotteries.state.LotteryViewProps
import de.zennofen.app.lotteries.trackableAction
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.contentpages.ContentPageActivity
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import java.util.Date

class HeroOverviewFragment :
    LotteryOverviewFragment<HeroLotteryOverviewState.Intent, HeroLotteryOverviewState, HeroOverviewViewModel>(R.layout.fragment_hero_lottery_overview) {

    /** ViewBinding */
    private var _binding: FragmentHeroLotteryOverviewBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    /** ExoPlayer */
    private val exoPlayer: ExoPlayer by lazy { ExoPlayer.Builder(requireContext()).build() }
    /**
     * Builds an android.resource URI from the package name, and is computed once on first use,
     * when the context must already be attached.
     */
    private val winsAvailableVideoUri: Uri by lazy {
        Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context?.packageName + "/")
    }

    override val viewModel: HeroOverviewViewModel by viewModels()
    /**
     * Lazy because several entries read binding containers, so the first access has to come after
     * the binding is set.
     */
    override val overviewStateViewProps:
            List<LotteryViewProps<out LotteryOverviewState>> by lazy {
        listOf(
            LotteryViewProps(LotteryOverviewState.Terms) { setupTerms() },
            LotteryViewProps(HeroLotteryOverviewState.BongScanner) { setupBongScanner() },
            LotteryViewProps(HeroLotteryOverviewState.NoBongScanned, binding.noBongScanned.clContainer) { setupNoBongScanned() },
            LotteryViewProps<HeroLotteryOverviewState.BongScanned>(HeroLotteryOverviewState.BongScanned, binding.bongScanned.clContainer) { setupBongScanned() },
            LotteryViewProps<HeroLotteryOverviewState.WinAvailable>(HeroLotteryOverviewState.WinAvailable, binding.winAvailable.clContainer) { setupWinAvailable() },
            LotteryViewProps(LotteryOverviewState.Over, binding.over.clContainer) { setupOver() },
            LotteryViewProps(HeroLotteryOverviewState.WinLayer.default) {
                // The WinLayer entry is keyed by its default instance, and the setup block reads
                // the win, coupon and remaining chances from the state object it receives.
                setupWinLayer(it.win, it.coupon, it.remainingChances)
            },
            LotteryViewProps(LotteryOverviewState.AfterAction, binding.afterActionNoWins.clContainer) { setupAfterAction() }
        )
    }

    private fun setupAfterAction() {
        // Inside apply the ptp page constants resolve as members of DCTrackingManager.
        DCTrackingManager.apply {
            trackPage(ptpHeroLotteryAfterAction)
            // The button records the click on the same page that was just tracked and then asks
            // the view model to move to the bong scanner.
            binding.afterActionNoWins.btnGameWorld.trackableAction(ptpHeroLotteryAfterAction,"buttonClick.toBonScanner") {
                viewModel.executeIntent(HeroLotteryOverviewState.Intent.ToBongScanner)
            }
        }
    }

    private fun setupBongScanned() {
        DCTrackingManager.apply {
            trackPage(ptpHeroLotteryMain)
            binding.bongScanned.btnGameWorld.trackableAction(ptpHeroLotteryMain,"buttonClick.toBonScanner") {
                viewModel.executeIntent(HeroLotteryOverviewState.Intent.ToBongScanner)
            }
        }.also {
            binding.bongScanned.btnGameWorld.pulseAnimation().start()
        }
    }

    private fun setupBongScanner() {
        // Leaves this screen's panels alone and hands navigation to the deeplink handler with a
        // fixed openview link.
        DeeplinkHandler.handle(baseActivity, "dc://openview?name=bonscanner")
    }

    private fun setupNoBongScanned() {
        DCTrackingManager.apply {
            trackPage(ptpHeroLotteryMain)
            binding.noBongScanned.btnGameWorld.trackableAction(ptpHeroLotteryMain,"buttonClick.toBonScanner") {
                viewModel.executeIntent(HeroLotteryOverviewState.Intent.ToBongScanner)
            }
        }.also {
            binding.noBongScanned.btnGameWorld.pulseAnimation().start()
        }
    }
    
    private fun setupOver() {
        DCTrackingManager.apply {
            trackPage(ptpHeroLotteryOver)
            binding.over.btnGameWorld.pulseAnimation().start()
            binding.over.btnGameWorld.trackableAction(ptpHeroLotteryOver,"buttonClick.toBonScanner") {
                viewModel.executeIntent(HeroLotteryOverviewState.Intent.ToBongScanner)
            }
        }
    }

    private fun setupTerms() {
        HeroLottery.apply {
            // Throws if baseActivity is null. The dialog's callback passes the acceptance flag and
            // win list id on, and the win layer intent is sent only from the completion block of
            // acceptLotteryConditions.
            showTermsDialog(baseActivity!!, { accepted, winListId ->
                acceptLotteryConditions(
                    conditionsContext,
                    Lottery.LotteryConditionsData(accepted, winListId)
                ) {
                    viewModel.executeIntent(HeroLotteryOverviewState.WinAvailable.Intent.ToWinLayer)
                }
            })
        }
    }

    private fun setupWinAvailable() {
        DCTrackingManager.apply {
            trackPage(ptpHeroLotteryMainBonsAvailable)
            binding.winAvailable.btnCheck.trackableAction(
                ptpHeroLotteryMainBonsAvailable,"buttonClick.checkPrize"
            ) {
                viewModel.executeIntent(HeroLotteryOverviewState.WinAvailable.Intent.ToWinLayer)
            }
        }.also {
            binding.winAvailable.btnCheck.pulseAnimation()
                .start()
        }
    }

    private fun setupWinLayer(win: LotteryWin, coupon: Coupon?, remainingWinChances: Int) {
        HeroLottery.apply {
            val fragment = HeroPrizeFragment(ptpOverlay, win, coupon, remainingWinChances)
            // Adds the prize overlay on top of fl_container and puts it on the back stack, so Back
            // removes it. commitAllowingStateLoss avoids an exception after state is saved, but
            // the overlay can then be lost.
            activity?.supportFragmentManager?.beginTransaction()?.apply {
                add(R.id.fl_container, fragment, HeroPrizeFragment.TAG)
                addToBackStack(HeroPrizeFragment.TAG)
            }?.commitAllowingStateLoss()
            // The win info hint fades in only when the list holds exactly one win. For example,
            // with one win it appears, and a tap on it fades it out again.
            if (winList.size == 1) {
                binding.winInfo.clWinInfo.fadeIn()
                binding.winInfo.clWinInfo.setOnClickListener { view ->
                    view.fadeOut()
                }
            }
        }
    }

    private fun updateToolbarVisibility(clearOnly: Boolean = false) {
        // Clearing first keeps repeated calls from adding the two icons again. With clearOnly set,
        // the menu stays empty.
        binding.toolbar.menu.clear()
        if (clearOnly) return
        binding.toolbar.addMenuIcon(
            listOf(
                ToolbarItem(0,R.drawable.svg_gift, R.string.lottery_toolbar_codes) { openPrizes() },
                ToolbarItem(1,R.drawable.svg_info, R.string.lottery_toolbar_instruction) { openInstruction() }
            ))
        // The first ToolbarItem argument matches the group ids used here. The prizes icon shows
        // only when wins exist and the current time is not after afterActionDateEnd; with an empty
        // win list it stays hidden while the info icon still shows until that date.
        binding.toolbar.menu.setGroupVisible(0,
            HeroLottery.winList.isNotEmpty() && !Date().after(HeroLottery.afterActionDateEnd)
        )
        binding.toolbar.menu.setGroupVisible(1,
            !Date().after(HeroLottery.afterActionDateEnd)
        )
    }

//LIFECYCLE
    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing here frees the player when the view is destroyed.
        exoPlayer.release()
        _binding = null
    }

//SETUP
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentHeroLotteryOverviewBinding.bind(view)

    //Toolbar
        binding.toolbar.setNavigationOnClickListener {
            // Maps the current state to the page the click is tracked on. States without a
            // mapping, such as BongScanned or Terms, skip tracking but still go back.
            val ptp = when(viewModel.overviewStateLiveData.value){
                HeroLotteryOverviewState.NoBongScanned -> DCTrackingManager.ptpHeroLotteryMain
                HeroLotteryOverviewState.WinAvailable -> DCTrackingManager.ptpHeroLotteryMainBonsAvailable
                LotteryOverviewState.Over -> DCTrackingManager.ptpHeroLotteryOver
                LotteryOverviewState.AfterAction -> DCTrackingManager.ptpHeroLotteryAfterAction
                else -> null
            }
            ptp?.let {
                DCTrackingManager.trackAction(it, "buttonClick.negative")
            }
            onBackPressedFragment()
        }
        // Rebuilds the toolbar on every prize list change. The direct call below fills it before
        // the first emission arrives.
        viewModel.prizeListStateLiveData.observe(viewLifecycleOwner) {
            updateToolbarVisibility()
        }
        updateToolbarVisibility()

    //ExoPlayer
        binding.winAvailable.playerView.player = exoPlayer
        val mediaItem: MediaItem = MediaItem.fromUri(winsAvailableVideoUri)
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()
        // Starts playback once prepared, and REPEAT_MODE_ALL loops the clip.
        exoPlayer.playWhenReady = true
        exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
        exoPlayer.addListener(object : Player.Listener {
            override fun onRenderedFirstFrame() {
                // The player view is made visible only after the first frame has rendered, so it
                // is never shown before there is a picture.
                binding.winAvailable.playerView.visibility = View.VISIBLE
            }
        })
    }

//INSTRUCTIONS
    override fun openInstruction() {
        // Any visible win info hint fades out before the instructions open.
        if(binding.winInfo.clWinInfo.isVisible) binding.winInfo.clWinInfo.fadeOut()

        DCTrackingManager.trackPage(DCTrackingManager.ptpSlotMachineInfo)
        // Opens the content page for the lottery's landing page, with the bottom animation bundle
        // from baseActivity when one exists.
        val intent = ContentPageActivity.createIntent(
            activity,
            HeroLottery.landingPageId,
            false
        )
        activity?.startActivity(
            intent,
            baseActivity?.animationBottomBundle
        )
    }

//PRIZES
    override fun openPrizes() {
        if(binding.winInfo.clWinInfo.isVisible) binding.winInfo.clWinInfo.fadeOut()

        activity?.supportFragmentManager?.beginTransaction()?.apply {
            // Arguments are enter, exit, pop enter and pop exit, so the list slides up from the
            // bottom and slides back down when popped.
            setCustomAnimations(
                R.anim.slide_from_bottom,
                R.anim.animate_nothing,
                R.anim.animate_nothing,
                R.anim.slide_to_bottom
            )
            add(
                R.id.fl_container,
                HeroLotteryPrizeListFragment.newInstance(HeroLottery),
                HeroLotteryPrizeListFragment.TAG
            )
            addToBackStack(HeroLotteryPrizeListFragment.TAG)
            // Unlike the win overlay, this uses plain commit, which throws if called after the
            // activity state is saved.
            commit()
        }
    }
}
