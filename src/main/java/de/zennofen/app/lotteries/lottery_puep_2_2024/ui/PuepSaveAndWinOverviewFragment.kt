/*
 * Runs the screen for a save-and-win code promotion, backed by the view model's code state and the
 * shared PuepSaveAndWinLottery object. On view creation it reads one-shot deeplink arguments and
 * then loads the win list. Each successful load picks one of three screens: the end screen, the
 * intro, or the active screen with code entry, mini-game entry and a looping video. A redeemed
 * code runs through a character check, a network check, terms acceptance and the redeem request.
 * Its result opens a fullscreen fragment and reloads the data. The autoRedeemCode flag, the
 * deeplink flags and viewModel.potentialCode link the deeplink, reload and redeem steps, while the
 * video fields hold the playback state between the TextureView callbacks and the fade helpers.
 */
package de.zennofen.app.lotteries.lottery_puep_2_2024.ui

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
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentPuepWinAndSaveOverviewBinding
import de.zennofen.app.extensions.ensureKeyboardClosed
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.fadeOut
import de.zennofen.app.extensions.fadeOutWGone
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.extensions.safeFromJson
import de.zennofen.app.extensions.showToast
import de.zennofen.app.lotteries.lottery_puep_2_2024.Match3GameFragment
import de.zennofen.app.lotteries.lottery_puep_2_2024.PuepSaveAndWinLottery
import de.zennofen.app.lotteries.lottery_puep_2_2024.network.getCouponList
import de.zennofen.app.lotteries.lottery_puep_2_2024.network.getPuepParameters
import de.zennofen.app.lotteries.lottery_puep_2_2024.network.getPuepWinList
import de.zennofen.app.lotteries.lottery_puep_2_2024.network.redeemPuepCode
import de.zennofen.app.lotteries.models.LotteryErrorResponse
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.AppsFlyerTracker
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.IOnBackPressed
import de.zennofen.app.ui.contentpages.ContentPageActivity
import de.zennofen.app.utils.gsonInstance
import de.zennofen.app.utils.safeLet
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.airship.AirshipManager
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.views.CodeEditText

import java.util.Calendar
import java.util.regex.Pattern

class PuepSaveAndWinOverviewFragment : BaseFragment(), IOnBackPressed, TextureView.SurfaceTextureListener, CodeEditText.OnCodeChangedListener {

	/**
	 * Argument keys that openDeeplink reads once and then clears from the arguments bundle.
	 */
	companion object {
		val TAG = PuepSaveAndWinOverviewFragment::class.java.name

		const val KEY_NAVIGATE_TO_IDENTIFIER = "KEY_NAVIGATE_TO_IDENTIFIER"
		const val KEY_PUEP_CODE = "KEY_PUEP_CODE"
		const val KEY_PUEP_SCRATCH = "KEY_PUEP_SCRATCH"
		const val KEY_SKIP_CODE = "KEY_SKIP_CODE"
	}

	override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
	override var trackingViewName = ""
	private lateinit var viewModel: PuepOverviewFragmentViewModel
	private lateinit var viewBinding: FragmentPuepWinAndSaveOverviewBinding
	/**
	 * Set only by a deeplink that carries both a code and the scratch flag. While it is true,
	 * edits in the code field are not forwarded to the view model. The next successful win-list
	 * load redeems viewModel.potentialCode once and clears the flag.
	 */
	private var autoRedeemCode = false
	/**
	 * This flag and deeplinkFromCode keep setState from choosing the intro screen once a deeplink
	 * has supplied a code.
	 */
	private var deeplinkFromScratch = false
	private var deeplinkFromCode = false
	/**
	 * Counts re-logins that getCoupons starts after a 401 response; retries stop once the count
	 * reaches 10.
	 */
	private var authRetryAttempts = 0

	/**
	 * videoUri is the video being played. videoUriNext is the queued one, which
	 * onSurfaceTextureUpdated picks up on the next frame. videoIsLooping is applied when the
	 * player is prepared.
	 */
	private var videoUri: Uri? = null
	private var videoUriNext: Uri? = null
	private var videoIsLooping = true
	/**
	 * The player and its Surface are created together in createMediaPlayer and released together
	 * in releaseMediaPlayer.
	 */
	private var mediaPlayer: MediaPlayer? = null
	private var videoSurface: Surface? = null
	private lateinit var textureView: TextureView
	/**
	 * True while a fade animation is running or waiting to start; setVideo ignores requests while
	 * it is set.
	 */
	private var fading = false
	/**
	 * Starts at 50 ms so the first fade is quick, and becomes 300 ms after the first video swap.
	 * It is also the lead time before the end of a clip that onSurfaceTextureUpdated uses to
	 * switch videos.
	 */
	private var videoFadeDuration = 50L
	private var mainLooper: Looper = Looper.getMainLooper()
	/**
	 * Posts the delayed fade-in; onDestroyView removes all its pending callbacks.
	 */
	private val mainHandler = Handler(mainLooper)
	/**
	 * Lazy because a context is only available once the fragment is attached.
	 */
	private val ctaVideoUri by lazy {
		Uri.parse("android.resource://${context?.packageName}/${R.raw.winni_action_default}")
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The factory builds the view model with a no-argument constructor, and ViewModelProvider
		// keeps one instance per fragment across view recreation.
		viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
			@Suppress("UNCHECKED_CAST")
			override fun <T : ViewModel> create(modelClass: Class<T>): T = PuepOverviewFragmentViewModel() as T
		})[PuepOverviewFragmentViewModel::class.java]
		// Clears the code state once per fragment instance, passing false here, whereas
		// onDestroyView calls resetCode with its default argument.
		viewModel.resetCode(false)
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?): View {

		// viewBinding is lateinit and assigned only here, so every other method that touches views
		// must run after this.
		viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_puep_win_and_save_overview, container, false)

		return viewBinding.root
	}

	override fun onDestroyView() {
		// The player is released first, while the binding and its TextureView still exist.
		releaseMediaPlayer()

		// Detaching the lifecycle owner stops the code-entry binding from observing after the view
		// is gone.
		viewBinding.overview.codeEntry.setLifecycleOwner(null)
		viewBinding.invalidateAll()
		viewBinding.unbind()
		autoRedeemCode = false
		viewModel.resetCode()
		// Drops any fade-in still queued by fadeIn so it does not run against a destroyed view.
		mainHandler.removeCallbacksAndMessages(null)
		super.onDestroyView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Any fragment that posts a "closedFragment" result on the activity's fragment manager
		// triggers closedFragmentEvent, which removes the blur and resumes the video.
		activity?.supportFragmentManager?.setFragmentResultListener("closedFragment", this) { _, _ ->
			closedFragmentEvent()
		}

		// This must run before reloadData so the preset code and deeplink flags are in place when
		// setState chooses a screen.
		openDeeplink()

		reloadData()
	}

	/**
	 * Routes a deeplink to the scratch screen, the mini-game or a prefilled code. Because the
	 * arguments are cleared after reading, the later calls from reloadData see path null, an empty
	 * code and false flags, so they fall through without doing anything.
	 */
	private fun openDeeplink() {

		val path = this.arguments?.getString(KEY_NAVIGATE_TO_IDENTIFIER, null)
		val presetCode = this.arguments?.getString(KEY_PUEP_CODE, "") ?: ""
		val presetScratch = this.arguments?.getBoolean(KEY_PUEP_SCRATCH, false) ?: false
		val presetSkipCode = this.arguments?.getBoolean(KEY_SKIP_CODE, false) ?: false
		this.arguments?.clear()
		this.arguments?.remove(KEY_NAVIGATE_TO_IDENTIFIER)
		this.arguments?.remove(KEY_PUEP_CODE)
		this.arguments?.remove(KEY_PUEP_SCRATCH)
		this.arguments?.remove(KEY_SKIP_CODE)

		// With path "rubbellos", the scratch screen opens with the preset code, and the skip and
		// code handling below is not reached.
		if (path == "rubbellos") {
			showScratch(presetCode)

			return
		} else if (presetSkipCode) {
			openMatch3Game()

			return
		}

		// The code is stored in viewModel.potentialCode as well as in the field, because both the
		// auto-redeem in reloadData and the redeem button read it from there.
		if (presetCode.isNotEmpty()) {
			deeplinkFromScratch = presetScratch
			deeplinkFromCode = true
			autoRedeemCode = presetScratch
			viewModel.potentialCode = presetCode
			viewBinding.overview.codeEntry.etCodeLeft.setText(presetCode)
		}
	}

	/**
	 * Calls onCodeChanged directly, so the view model receives the code even while autoRedeemCode
	 * would block the listener. It then redeems the passed string rather than potentialCode.
	 */
	fun setAndRedeemScannerCode(code: String) {
		viewBinding.overview.codeEntry.etCodeLeft.setText(code)
		onCodeChanged()

		redeemCode(code)
	}

	/**
	 * Shown only until the okay button is pressed. That button records in PuepSaveAndWinLottery
	 * that the instruction was shown, so setState skips the intro afterwards, and then switches to
	 * the active screen.
	 */
	private fun setupIntroState() {
		viewBinding.clToolbarIcons.visibility = View.GONE

		DCTrackingManager.trackPage(DCTrackingManager.ptpPuepSaveAndWinIntro)

		viewBinding.toolbar.setTitle(R.string.lottery_puep_name)
		viewBinding.toolbar.setNavigationOnClickListener {
			DCTrackingManager.trackAction(DCTrackingManager.ptpPuepSaveAndWinIntro, "buttonClick.negative")
			onBackPressedFragment()
		}

		viewBinding.instruction.clContainer.visibility = View.VISIBLE

		viewBinding.instruction.btnOkay.setOnClickListener {
			DCTrackingManager.trackAction(DCTrackingManager.ptpPuepSaveAndWinIntro, "buttonClick.positive")
			viewBinding.toolbar.setTitle(null)
			viewBinding.instruction.clContainer.fadeOutWGone()
			PuepSaveAndWinLottery.lotteryPuepInstructionShowed = true
			setupEventActiveState()
		}
	}

	/**
	 * Runs on every successful win-list load that reaches this state, so its listeners are set
	 * again and the video is restarted each time. The restart is skipped if a fade is still in
	 * progress.
	 */
	private fun setupEventActiveState() {
		viewBinding.clToolbarIcons.visibility = View.VISIBLE
		viewBinding.overview.clContainer.visibility = View.VISIBLE

		DCTrackingManager.trackPage(DCTrackingManager.ptpPuepSaveAndWin)

		viewBinding.toolbar.setNavigationOnClickListener {
			DCTrackingManager.trackAction(DCTrackingManager.ptpPuepSaveAndWin, "buttonClick.negative")
			onBackPressedFragment()
		}

		viewBinding.tvWin.setOnClickListener {
			showWinListFragment()
		}

		viewBinding.tvInstruction.setOnClickListener {
			showInstruction()
		}

		viewModel.init(viewBinding)

		// textureView is lateinit, so setVideo and the other video helpers can only run after this
		// assignment.
		textureView = viewBinding.overview.vidView
		textureView.surfaceTextureListener = this
		setVideo(ctaVideoUri)

		viewBinding.overview.codeEntry.setLifecycleOwner(this)
		viewBinding.overview.codeEntry.setViewModel(viewModel)
		// Edits are forwarded to the view model only when no automatic redeem is pending.
		viewBinding.overview.codeEntry.etCodeLeft.setOnCodeChangedListener {
			if (! autoRedeemCode) {
				onCodeChanged()
			}
		}

		viewBinding.overview.codeEntry.btnCameraToggle.setOnClickListener {
			showScannerFragment()
		}

		viewBinding.overview.codeEntry.btnRedeemCode.setOnClickListener {
			DCTrackingManager.trackAction(DCTrackingManager.ptpPuepSaveAndWin, "buttonClick.redeem")
			redeemCode(viewModel.potentialCode)
		}

		updateToolbarBadge()

		// For example, 1 unlocked level gives the initial text, 10 or more give the "all" text,
		// and 4 gives the formatted text with 4.
		val text = when {
			PuepSaveAndWinLottery.unlockedLevels == 1 ->
				context?.getString(R.string.lottery_puep_overview_match3_txt_initial)
			PuepSaveAndWinLottery.unlockedLevels >= 10 ->
				context?.getString(R.string.lottery_puep_overview_match3_txt_all)
			else ->
				context?.getString(R.string.lottery_puep_overview_match3_txt, Math.min(PuepSaveAndWinLottery.unlockedLevels, 9))
		}
		viewBinding.overview.tvMatch3.text = text

		viewBinding.overview.btnMatch3.setOnClickListener {
			DCTrackingManager.trackAction(DCTrackingManager.ptpPuepSaveAndWin, "buttonClick.miniGame")
			openMatch3Game()
		}

		// A code already present, for example from a deeplink, is pushed into the view model once
		// the screen is built. This is skipped while reloadData is about to redeem it
		// automatically.
		if (! autoRedeemCode) {
			if (viewModel.potentialCode.isNotEmpty()) {
				onCodeChanged()
			}
		}
	}

	/**
	 * End screen, shown when the closing period is active; its only forward action is the
	 * game-world button.
	 */
	private fun setupEventOverState() {
		DCTrackingManager.trackPage(DCTrackingManager.ptpPuepSaveAndWinEnd)

		viewBinding.clToolbarIcons.visibility = View.GONE
		viewBinding.end.clContainer.visibility = View.VISIBLE

		viewBinding.end.btnGameWorld.pulseAnimation().start()

		viewBinding.toolbar.setNavigationOnClickListener {
			DCTrackingManager.trackAction(DCTrackingManager.ptpPuepSaveAndWinEnd, "buttonClick.negative")
			onBackPressedFragment()
		}

		viewBinding.end.btnGameWorld.setOnClickListener {
			DCTrackingManager.trackAction(DCTrackingManager.ptpPuepSaveAndWinEnd, "buttonClick.positive")
			openGameWorld()
		}
	}

	/**
	 * With no wins, a content page opens instead. Otherwise the prize list slides up over the
	 * fullscreen container and is placed on the back stack so Back closes it.
	 */
	private fun showWinListFragment() {
		if (PuepSaveAndWinLottery.lotteryWinList.isEmpty()) {
			DCTrackingManager.trackPage(DCTrackingManager.ptpPuepSaveAndWinPrizeListEmpty)
			startActivity(
				ContentPageActivity.createIntent(
					activity, "gesammelte-gewinne-ohne-code",
					false, DCTrackingManager.ptpPuepSaveAndWinPrizeListEmpty
				), baseActivity?.animationBundle
			)

			return
		}

		DCTrackingManager.trackPage(DCTrackingManager.ptpPuepSaveAndWinPrizeList)
		val fragmentTransaction = activity?.supportFragmentManager?.beginTransaction()

		fragmentTransaction?.setCustomAnimations(
			R.anim.slide_from_bottom, R.anim.slide_from_bottom,
			R.anim.animate_nothing, R.anim.slide_to_bottom)

		fragmentTransaction?.add(
			R.id.fl_fullscreen_container, PuepPrizeListFragment.newInstance(),
			PuepPrizeListFragment.TAG
		)

		fragmentTransaction?.addToBackStack(PuepPrizeListFragment.TAG)

		// commit throws once the activity state is saved, so in that case the transaction is
		// committed without keeping it in saved state.
		try {
			if (activity?.supportFragmentManager?.isStateSaved == true) {
				fragmentTransaction?.commitAllowingStateLoss()
			} else {
				fragmentTransaction?.commit()
			}
		} catch (e: Exception) {
			fragmentTransaction?.commitAllowingStateLoss()
		}
	}

	private fun updateToolbarBadge() {
		val listSize = PuepSaveAndWinLottery.lotteryWinList.size

		if (listSize == 0) {
			// INVISIBLE rather than GONE keeps the badge's layout space when the list is empty.
			viewBinding.tvBadge.visibility = View.INVISIBLE
		} else {
			viewBinding.tvBadge.visibility = View.VISIBLE
			viewBinding.tvBadge.text = listSize.toString()
		}
	}

	/**
	 * An empty code shows the code error dialog instead of opening the scratch screen.
	 */
	private fun showScratch(code: String) {
		if (code.isNotEmpty()) {
			activity?.supportFragmentManager?.beginTransaction()?.let {
				it.setCustomAnimations(
					R.anim.slide_from_right,
					R.anim.slide_to_left,
					R.anim.slide_from_left,
					R.anim.slide_to_right
				)
				it.add(
					R.id.fl_fullscreen_container,
					PuepSaveAndWinScratchFragment.newInstance(code),
					PuepSaveAndWinScratchFragment.TAG
				)
				it.addToBackStack(PuepSaveAndWinScratchFragment.TAG)
				it.commit()
			}
		} else {
			showErrorDialog(de.zennofen.app.R.string.error_txt_code_90)
		}
	}

	private fun showScannerFragment() {
		// The scanner opens only before the parsed end date of the lottery; otherwise an
		// expired-lottery dialog is shown.
		if (Calendar.getInstance().time.before(PuepSaveAndWinLottery.dateFormat.parse(PuepSaveAndWinLottery.endDate))) {
			val fragmentTransaction = activity?.supportFragmentManager?.beginTransaction()

			if (fragmentTransaction != null) {
				fragmentTransaction.setCustomAnimations(
					R.anim.slide_from_bottom, R.anim.animate_nothing,
					R.anim.animate_nothing, R.anim.slide_to_bottom)

				// add the fragment
				fragmentTransaction.add(
					R.id.fl_fullscreen_container, PuepScannerFragment.newInstance(),
					PuepScannerFragment.TAG
				)

				// make transaction reversible
				fragmentTransaction.addToBackStack(PuepScannerFragment.TAG)

				// commitAllowingStateLoss is tried first here, and plain commit is only the
				// fallback.
				try {
					// commit the transaction
					fragmentTransaction.commitAllowingStateLoss()
				} catch (e: Exception) {
					fragmentTransaction.commit()
				}
			}
		} else {
			showErrorDialog(R.string.error_txt_lotterytimeexpired)
		}
	}

	/**
	 * Pauses the video and closes any loading dialog before showing the new fragment. Both
	 * branches add rather than replace: replace=false targets fl_container, and true targets
	 * fl_fullscreen_container. The video starts again in closedFragmentEvent or onResume.
	 */
	fun showFullscreenFragment(fragment: Fragment, tag: String, replace: Boolean = false) {
		mediaPlayer?.pause()
		LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
		val fragmentTransaction = activity?.supportFragmentManager?.beginTransaction()

		// define custom animations
		if (fragmentTransaction != null) {
			fragmentTransaction.setCustomAnimations(
				R.anim.fade_in, R.anim.animate_nothing,
				R.anim.animate_nothing, R.anim.fade_out
			)

			// add the fragment
			if (! replace) {
				fragmentTransaction.add(
					R.id.fl_container, fragment, tag
				)
			} else {
				fragmentTransaction.add(
					R.id.fl_fullscreen_container, fragment, tag
				)
			}

			// make transaction reversible
			fragmentTransaction.addToBackStack(tag)

			try {
				// commit the transaction
				fragmentTransaction.commitAllowingStateLoss()
			} catch (e: Exception) {
				fragmentTransaction.commit()
			}
		}
	}

	/**
	 * Undoes the blur that sendPuepCode adds before showing a digital coupon, then closes the
	 * keyboard and resumes the video.
	 */
	private fun closedFragmentEvent() {
		removeBlurEffect(viewBinding, viewBinding.llMain)
		closeKeyboard()

		mediaPlayer?.start()
	}

	private fun closeKeyboard() {
		// Focus is cleared from both code fields before the keyboard is hidden.
		viewBinding.overview.codeEntry.etCodeHint.clearFocus()
		viewBinding.overview.codeEntry.etCodeLeft.clearFocus()
		requireContext().ensureKeyboardClosed(viewBinding.root)
	}

	override fun onPause() {
		super.onPause()
		mediaPlayer?.pause()
	}

	override fun onResume() {
		super.onResume()
		closeKeyboard()
		mediaPlayer?.start()
	}

	override fun onCodeChanged() {
		val code = viewBinding.overview.codeEntry.etCodeLeft.text.toString()
		viewModel.onCodeChanged(code)
	}

	/**
	 * Pops the back stack and returns false whether or not the pop throws.
	 */
	override fun onBackPressed() = try {
		activity?.supportFragmentManager?.popBackStack()
		false
	} catch (e: Exception) {
		false
	}

	private fun openGameWorld() {
		// Hands the game-world deeplink to DeeplinkHandler, then finishes the hosting activity.
		DeeplinkHandler.handle(activity, "dc://openview?name=advent2024")
		requireActivity().finish()
	}

	private fun showInstruction() {
		DCTrackingManager.trackPage(DCTrackingManager.ptpPuepSaveAndWinInfo)
		val intent = ContentPageActivity.createIntent(
			activity, "so-gehts-puep",
			false, DCTrackingManager.ptpPuepSaveAndWinInfo
		)
		activity?.startActivity(intent, baseActivity?.animationBundle)
	}

	private fun redeemCode(code: String) {
		if (! Pattern.matches("^[A-Z0-9&&[^0IO]]*$", code)) {
			context?.showToast(R.string.lottery_puep_redeem_code_error_invalid_characters, duration = Toast.LENGTH_LONG)
			return
		}

		// A null context makes this comparison false, so the redeem continues.
		if (context?.isNetworkConnected() == false) {
			showOfflineDialog()

			return
		}

		closeKeyboard()

		if (PuepSaveAndWinLottery.userAcceptedLotteryConditions) {
			sendPuepCode(code)
		} else {
			// Accepting the terms starts acceptLotteryConditions and swallows any exception it
			// throws. The decline callback is empty.
			PuepSaveAndWinLottery.showTermsDialog(baseActivity!!, onAccept = { newsletter, email ->
				try {
					acceptLotteryConditions(code, newsletter, email)
				} catch (e: Exception) {
					// ignore
				}
			},{})
		}
	}

	/**
	 * Posts the terms acceptance and observes its result. On 401, it logs in again and then either
	 * redeems or asks for the terms again, depending on the acceptance flag. On success it calls
	 * redeemCode again, which runs all its checks from the start.
	 */
	private fun acceptLotteryConditions(code: String, newsletter: Boolean, email: String?) {
		LotteryRepository.acceptConditions(PuepSaveAndWinLottery, newsletter, email).observe(viewLifecycleOwner) {
			when (it.status) {
				DataResource.Status.LOADING -> {
					LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity)
				}
				DataResource.Status.ERROR -> {
					LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
					if (it.error?.responseCode == 401) {
						reLoginUser({
							if (PuepSaveAndWinLottery.userAcceptedLotteryConditions) {
								redeemCode(code)
							} else {
								PuepSaveAndWinLottery.showTermsDialog(baseActivity!!, onAccept = { a_newsletter, a_email ->
									try {
										acceptLotteryConditions(code, a_newsletter, a_email)
									} catch (e: Exception) {
										// ignore
									}
								})
							}
						})
					} else {
						showErrorDialog(R.string.error_txt_somethingiswrong_android)
					}
				}
				DataResource.Status.SUCCESS -> {
					redeemCode(code)
					trackParticipation()
					AppsFlyerTracker.trackEvent(context, "dc_open_campaign_accept", hashMapOf(
						"dc_campaign" to PuepSaveAndWinLottery.lotteryCampaignName,
						"dc_success" to newsletter,
					))
				}
			}
		}
	}

	/**
	 * Records participation with Airship only while the current time is before entryDateEnd.
	 */
	private fun trackParticipation() {
		// only if still in entry phase
		if (Calendar.getInstance().time.before(PuepSaveAndWinLottery.entryDateEnd)) {
			AirshipManager.updateDeviceInformation("campaign_participated", PuepSaveAndWinLottery.trackingName)
		}
	}

	private fun sendPuepCode(code: String) {
		// The button stays disabled for the whole request so one code cannot be sent twice. Both
		// the error and success branches enable it again.
		viewBinding.overview.codeEntry.btnRedeemCode.isEnabled = false
		LotteryRepository.redeemPuepCode(code).observe(viewLifecycleOwner) {
			when (it.status) {
				DataResource.Status.LOADING -> {
					LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity)
				}
				DataResource.Status.ERROR -> {
					LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
					viewBinding.overview.codeEntry.btnRedeemCode.isEnabled = true

					// The error message is parsed as a LotteryErrorResponse JSON body. A missing
					// or empty message falls back to the generic unknown-error text.
					val errorMessage = gsonInstance.safeFromJson(it.error?.message, LotteryErrorResponse::class.java)

					var message = errorMessage?.message ?: ""

					if (message.isNotEmpty()) {
						showErrorDialog(message)
					} else {
						message = getString(R.string.lottery_redeem_code_error_unknown)
						showErrorDialog(R.string.lottery_redeem_code_error_unknown)
					}

					// apply sets errorMessage on the shared tracking parameter object itself
					// before it is tracked.
					DCTrackingManager.trackPage(DCTrackingManager.ptpPuepSaveAndWinCodeError.apply { this.errorMessage = message })
				}
				DataResource.Status.SUCCESS -> {
					val data = it.data
					val textEmpty = data?.text.isNullOrEmpty()
					val couponAvailable = ! textEmpty
					val promotionIdEmpty = data?.publicPromotionId.isNullOrEmpty()

					// Because && binds tighter than ||, the branches work out as follows. Null
					// data, or empty text with an empty promotion id, shows the prize fragment at
					// once. Non-empty text refreshes coupons and then shows the digital coupon
					// with blur. Empty text with a promotion id refreshes coupons and then shows
					// the prize fragment.
					if (textEmpty && promotionIdEmpty || data == null) {
						showFullscreenFragment(
							PuepPrizeFragment(data, ::showWinHint),
							PuepPrizeFragment.TAG
						)
					} else {
						getCoupons({
							if (couponAvailable) {
								addBlurEffect(viewBinding, viewBinding.llMain, 40f)
								showFullscreenFragment(
									PuepDigitalCouponFragment(data),
									PuepDigitalCouponFragment.TAG,
									true
								)
							} else {
								showFullscreenFragment(
									PuepPrizeFragment(data, ::showWinHint),
									PuepPrizeFragment.TAG
								)
							}
						},{
							showErrorDialog(R.string.error_txt_code_90)
						})
					}

					// These steps run right after the result fragment is requested, without
					// waiting for the coupon refresh. reloadData then runs setState again and
					// calls openDeeplink, whose arguments are already cleared.
					viewModel.resetCode()
					AppsFlyerTracker.trackEvent(context, "dc_open_campaign_redeemed_code", hashMapOf(
						"dc_campaign" to PuepSaveAndWinLottery.lotteryCampaignName,
					))

					viewBinding.overview.codeEntry.btnRedeemCode.isEnabled = true

					reloadData()
				}
			}
		}
	}

	/**
	 * Starts background loads of the status and coupon list without observing them. It observes
	 * the win list, whose success drives setState. Of the three flags, only skipTriggerDeeplink is
	 * read.
	 */
	private fun reloadData(
		skipTriggerStory: Boolean = false,
		skipTriggerWinList: Boolean = false,
		skipTriggerDeeplink: Boolean = false) {
		LotteryRepository.getStatus(PuepSaveAndWinLottery).loadInBackground()
		LotteryRepository.getCouponList().loadInBackground()

		viewLifecycleOwner.safeLet { lifecycleOwner ->
			LotteryRepository.getPuepWinList().observe(lifecycleOwner) {
				when (it?.status) {
					DataResource.Status.LOADING -> {
						// Checking isDisplayed avoids opening a second loading dialog when one is
						// already shown.
						if (! LoadingDialogViewer.getInstance().isDisplayed) {
							LoadingDialogViewer.getInstance().startLoadingDialog(requireActivity() as BaseActivity)
						}
					}
					DataResource.Status.ERROR -> {
						LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

						if (context?.isNetworkConnected() == false) {
							showOfflineDialog()
						} else {
							showErrorDialog(R.string.error_txt_somethingiswrong_android)
						}
					}
					DataResource.Status.SUCCESS -> {
						LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

						setState()

						if (! skipTriggerDeeplink) {
							openDeeplink()
						}

						// The flag is cleared after this one redeem, so later reloads do not send
						// the code again.
						if (autoRedeemCode) {
							redeemCode(viewModel.potentialCode)
							autoRedeemCode = false
						}
					}
					null -> { }
				}
			}
		}
	}

	private fun hideWinHint() {
		if (viewBinding.clWinInfo.visibility == View.VISIBLE) {
			viewBinding.clWinInfo.fadeOut()
		}
	}

	/**
	 * Shown at most once, tracked through PuepSaveAndWinLottery.winHintShowed, and only while the
	 * overview is visible and the hint is hidden. PuepPrizeFragment receives this method as a
	 * callback.
	 */
	private fun showWinHint() {
		if (viewBinding.overview.clOverview.visibility == View.VISIBLE &&
			viewBinding.clWinInfo.visibility != View.VISIBLE &&
			PuepSaveAndWinLottery.winHintShowed.not()
		) {
			PuepSaveAndWinLottery.winHintShowed = true
			viewBinding.clWinInfo.fadeIn()
			viewBinding.clWinInfo.setOnClickListener {
				hideWinHint()
			}
		}
	}

	/**
	 * The checks are made in priority order. The closing period wins over everything. The intro
	 * needs all four conditions. For example, a deeplinked code sets deeplinkFromCode, which leads
	 * to the active screen even if the instruction was never shown.
	 */
	private fun setState() {
		when {
			// over
			PuepSaveAndWinLottery.isTodayClosingTimePeriod() -> {
				setupEventOverState()
			}

			// fresh intro
			PuepSaveAndWinLottery.lotteryPuepInstructionShowed.not() &&
				viewModel.potentialCode.isEmpty() &&
				deeplinkFromScratch.not() &&
				deeplinkFromCode.not() -> {
				setupIntroState()
			}

			// in process
			else -> {
				setupEventActiveState()
			}
		}
	}

	/**
	 * Logs in again with the stored login pair, using index 0 and index 1. If an errorCallback is
	 * given, it replaces the error dialog entirely. Otherwise, response code 98 shows the login
	 * error text, and any other error shows the parsed message or the unknown-error text.
	 */
	private fun reLoginUser(callback: (() -> Unit)?, errorCallback: (() -> Unit)? = null) {
		val loginData = Utils.getCurrentUserLogin()
		val loginRepo = AppRepositories.getUserRepository()
		loginRepo.loginUser(requireContext(), loginData[0], loginData[1]).observe(viewLifecycleOwner) { loginResource ->
			when (loginResource.status) {
				DataResource.Status.LOADING -> { }
				DataResource.Status.ERROR -> {
					LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
					if (errorCallback != null) {
						errorCallback()

						return@observe
					}

					if (loginResource.error?.responseCode == 98) {
						val error = getString(R.string.error_txt_loginerror_android)
						DCTrackingManager.trackPage(DCTrackingManager.ptpPuepSaveAndWinCodeError.apply { errorMessage = error })
						showErrorDialog(error)
					} else {
						val errorMessage = gsonInstance.safeFromJson(loginResource.error?.message, LotteryErrorResponse::class.java)
						val msg = errorMessage?.message ?: getString(R.string.lottery_redeem_code_error_unknown)
						DCTrackingManager.trackPage(DCTrackingManager.ptpPuepSaveAndWinCodeError.apply { this.errorMessage = msg })
						showErrorDialog(msg)
					}
				}
				DataResource.Status.SUCCESS -> {
					LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

					// After a successful login, the user, points and data-protection data are
					// reloaded for the first login value before the callback runs.
					AppRepositories.getUserRepository().refreshUser(loginData[0])
					AppRepositories.getPointsRepository().getPointsData(loginData[0], true)
					AppRepositories.getDataProtectionRepository().requestDataProtectionSettings(loginData[0], true)
					callback?.invoke()
				}
			}
		}
	}

	/**
	 * Empty because playback is started by setVideo rather than by the surface becoming available.
	 */
	override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
	}

	override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
	}

	/**
	 * Returning true tells the TextureView to release the SurfaceTexture itself, after the player
	 * is released here.
	 */
	override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
		releaseMediaPlayer()
		return true
	}

	/**
	 * Runs for every rendered frame. With mediaPlayer null, both the position and the threshold
	 * are 0, so the first check fails.
	 */
	override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
		// switch back to the looping video shortly before the current one ends
		val currentTime = mediaPlayer?.currentPosition?.toLong() ?: 0L
		// For example, with a 6000 ms clip and a 300 ms fade, the looping video is queued once the
		// position passes 5700 ms.
		if (currentTime > ((mediaPlayer?.duration?.minus(videoFadeDuration)) ?: 0L) &&
			videoUri != ctaVideoUri) {
			queueVideo(ctaVideoUri, true)
		}

		// A queued URI that differs from the current one starts a swap through setVideo.
		if (videoUriNext != null && videoUriNext != videoUri) {
			videoUriNext?.let { setVideo(it) }
		}
	}

	/**
	 * MediaPlayer.create returns null on failure. In that case no surface is made, and the
	 * prepared listener is not set. Any exception is caught and its message printed to stdout.
	 */
	private fun createMediaPlayer() {
		try {
			val ctx = context
			mediaPlayer = MediaPlayer.create(ctx, videoUri)
			if (mediaPlayer != null) {
				val surface = Surface(textureView.surfaceTexture) // Get the surface from the TextureView
				videoSurface = surface
				mediaPlayer!!
					.setSurface(surface)
			}
			// When the player is prepared, it applies the looping flag, starts playback and fades
			// the view back in.
			mediaPlayer?.setOnPreparedListener { mediaPlayerObject ->
				mediaPlayerObject.isLooping = videoIsLooping
				mediaPlayerObject.start()

				textureView.fadeIn(videoFadeDuration)
			}
		} catch (e: Exception) {
			val errMsg = e.message
			System.out.print(errMsg)
		}
	}

	/**
	 * Stops, resets and releases the player before releasing its Surface. Calling it again once
	 * both fields are null does nothing.
	 */
	private fun releaseMediaPlayer() {
		mediaPlayer?.stop()
		mediaPlayer?.reset()
		mediaPlayer?.release()
		mediaPlayer = null
		videoSurface?.release()
		videoSurface = null
	}

	/**
	 * Once the looping video is queued, further queue requests are ignored until setVideo's
	 * fade-out end clears videoUriNext.
	 */
	private fun queueVideo(uri: Uri, looping: Boolean) {
		if (videoUriNext == ctaVideoUri) {
			return
		}
		videoIsLooping = looping
		videoUriNext = uri
	}

	/**
	 * videoUri is set before the fade, so onSurfaceTextureUpdated sees the new URI at once. After
	 * the fade-out, the player is rebuilt, the queue is cleared, and all later fades last 300 ms.
	 */
	private fun setVideo(uri: Uri) {
		if (fading) {
			return
		}
		videoUri = uri
		textureView.fadeOut(videoFadeDuration) {
			releaseMediaPlayer()
			createMediaPlayer()
			videoUriNext = null
			videoFadeDuration = 300L
		}
	}

	/**
	 * Keeps fading set for the length of the animation. The end action clears the flag before
	 * running the callback, so the callback can start a new fade.
	 */
	private fun TextureView.fadeOut(duration: Long, endFunction: (() -> Unit)?) {
		fading = true
		this
			.animate()
			.alpha(0.0f)
			.setDuration(duration)
			.withEndAction {
				fading = false
				endFunction?.invoke()
			}
			.start()
	}

	/**
	 * Fading is set during the 300 ms delay as well, so setVideo calls made while the fade-in
	 * waits are dropped.
	 */
	private fun TextureView.fadeIn(duration: Long, endFunction: (() -> Unit)? = null) {
		fading = true
		mainHandler.postDelayed({
			this
				.animate()
				.alpha(1.0f)
				.setDuration(duration)
				.withEndAction {
					fading = false
					endFunction?.invoke()
				}
				.start()
		}, 300)
	}

	/**
	 * Forces a refresh of the coupon list for the session's card number. On 401, while fewer than
	 * 10 attempts have been made, it logs in again, counts the attempt and retries with the same
	 * callbacks. A failed re-login goes to errorCallback, as does any other error.
	 */
	private fun getCoupons(successCallback: (() -> Unit)?, errorCallback: (() -> Unit)?) {
		AppRepositories.getCouponRepository().refreshCouponList(SessionManager.getUserCardNumber(), true).loadInBackground().observe(viewLifecycleOwner) {
			when (it.status) {
				DataResource.Status.LOADING -> {
				}
				DataResource.Status.ERROR -> {
					LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

					if (it.error?.responseCode == 401 && authRetryAttempts < 10) {
						reLoginUser({
							authRetryAttempts ++
							getCoupons(successCallback, errorCallback)
						},
						errorCallback)
					} else {
						errorCallback?.invoke()
					}
				}
				DataResource.Status.SUCCESS -> {
					LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
					successCallback?.invoke()
				}
			}
		}
	}

	/**
	 * Loads the game parameters first and opens the game only on success; the loading and error
	 * states do nothing.
	 */
	fun openMatch3Game() {
		LotteryRepository.getPuepParameters().observe(viewLifecycleOwner) {
			when (it.status) {
				DataResource.Status.LOADING -> {
				}
				DataResource.Status.ERROR -> {
				}
				DataResource.Status.SUCCESS -> {
					val fragmentTransaction = activity?.supportFragmentManager?.beginTransaction()

					fragmentTransaction?.setCustomAnimations(
						R.anim.slide_from_right, R.anim.slide_to_left,
						R.anim.slide_from_left, R.anim.slide_to_right)

					fragmentTransaction?.add(
						R.id.fl_fullscreen_container, Match3GameFragment(),
						Match3GameFragment.TAG
					)
					fragmentTransaction?.addToBackStack(Match3GameFragment.TAG)
					fragmentTransaction?.commit()
				}
			}
		}
	}
}
