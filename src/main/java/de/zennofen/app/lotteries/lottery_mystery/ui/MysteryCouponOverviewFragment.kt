/*
 * Lets the user enter or camera-scan a six-character mystery code, redeem it with the lottery
 * backend and open the prize screen on success. The code comes in through the fragment arguments
 * (newInstance, then onCreate). It is either prefilled once in onResume or, when skipInput is set,
 * redeemed at once from onViewCreated; otherwise the redeem button sends the view model's
 * potentialCode. redeemCode checks the characters, the connection and whether the conditions were
 * accepted, and may detour through the terms dialog and acceptLotteryConditions before
 * sendMysteryCode observes the server call. The scanner toggle rebuilds the recognizer and camera
 * source each time and shares surfaceCallback with onDestroyView, which releases them.
 */
package de.zennofen.app.lotteries.lottery_mystery.ui

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.text.TextBlock
import com.google.android.gms.vision.text.TextRecognizer
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentMysteryCouponOverviewBinding
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.extensions.safeFromJson
import de.zennofen.app.extensions.showToast
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.extensions.vibrate
import de.zennofen.app.lotteries.lottery_mystery.MysteryLottery
import de.zennofen.app.lotteries.lottery_mystery.models.MysteryCouponWinCode
import de.zennofen.app.lotteries.lottery_mystery.network.redeemMysteryCode
import de.zennofen.app.lotteries.models.LotteryErrorResponse
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.banner.Banner
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.contentpages.ContentPageActivity
import de.zennofen.app.utils.BoxDetector
import de.zennofen.app.utils.PermissionUtils
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.utils.gsonInstance
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.views.CodeEditText
import java.util.HashMap
import java.util.Locale
import java.util.regex.Pattern
import kotlin.properties.Delegates

@Suppress("DEPRECATION")
class MysteryCouponOverviewFragment : BaseFragment(), CodeEditText.OnCodeChangedListener {

	/**
	 * Created in onCreate through an inline factory and bound into the layout in onViewCreated; it
	 * holds the code typed or scanned so far.
	 */
	private lateinit var viewModel : MysteryCouponOverviewFragmentViewModel
	/**
	 * Set in onCreateView; every access below goes through safe calls, so a missing view turns
	 * each step into a no-op.
	 */
	private var viewBinding: FragmentMysteryCouponOverviewBinding? = null
	
	override var trackingViewName = "code-eingabe.info"
	/**
	 * With automatic tracking off, onViewCreated reports the page itself through trackPage.
	 */
	override val disabledAutomaticTracking = true
	override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpMystery
	
	// this flag is used to display the advert banner or not
	private var hasAdvert = false
	
	/**
	 * Read from SKIP_INPUT in onCreate; when true, onViewCreated redeems the argument code without
	 * waiting for input.
	 */
	private var skipInput = false
	
	/**
	 * Holds the argument code until onResume prefills it, then it is reset to empty so later
	 * resumes leave the user's input alone.
	 */
	private var code = ""
	
	// the camera source used to scan the label
	private var mCameraSource : CameraSource by Delegates.notNull()
	
	/**
	 * Rebuilt on every camera toggle and released together with mCameraSource.
	 */
	private var textRecognizer : TextRecognizer by Delegates.notNull()
	
	/**
	 * Wraps the current recognizer and is the detector handed to the camera source; the processor
	 * set on it receives the recognized text blocks.
	 */
	private var boxDetector : BoxDetector by Delegates.notNull()
	
	/**
	 * Stays null until the scanner has been opened once; a non-null value means the notNull camera
	 * fields have been assigned, since reading them earlier would throw.
	 */
	private var surfaceCallback : SurfaceHolder.Callback? = null
	
	// handle permission result
	@SuppressLint("MissingPermission")
	private val requestPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
		// if the permissions have been granted, open camera source
		if (isGranted) {
			// The request is launched from surfaceCreated, so the preview surface exists when
			// permission comes back granted.
			mCameraSource.start(viewBinding?.surfaceCameraPreview?.holder!!)
			return@registerForActivityResult
		}
		
		// On denial the dialog's confirm action pops this fragment off the back stack.
		baseActivity?.showAlertDialog(R.string.lottery_alert_back_pressed_hdl,
			R.string.lottery_scanner_permission_dialog_text,
			R.string.general_lbl_ok,
			{
				parentFragmentManager.popBackStack()
			})
	}
	
	override fun onCodeChanged() {
		
		// An empty string is used when the view or text is gone, so the view model always gets a
		// non-null code.
		val currentCode = viewBinding?.etCodeLeft?.text?.toString() ?: ""
		viewModel.onCodeChanged(currentCode)
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		
		// The factory builds the view model with its no-argument constructor; the provider keeps
		// one instance per fragment.
		viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
			@Suppress("UNCHECKED_CAST")
			override fun <T : ViewModel> create(modelClass: Class<T>): T {
				return MysteryCouponOverviewFragmentViewModel() as T
			}
		})[MysteryCouponOverviewFragmentViewModel::class.java]
		
		// API 33 and later use the typed getSerializable, older versions cast; a missing or
		// non-String value gives "".
		this.code = arguments?.let { args ->
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				args.getSerializable(KEY_CODE, String::class.java)
			} else {
				@Suppress("DEPRECATION")
				args.getSerializable(KEY_CODE) as? String
			}
		} ?: ""
		
		// Boolean::class.javaObjectType is needed because the bundle holds a boxed Boolean; a
		// missing value gives false.
		this.skipInput = arguments?.let { args ->
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				args.getSerializable(SKIP_INPUT, Boolean::class.javaObjectType)
			} else {
				@Suppress("DEPRECATION")
				args.getSerializable(SKIP_INPUT) as? Boolean
			}
		} ?: false
	}
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
							  savedInstanceState: Bundle?): View? {
		viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mystery_coupon_overview, container, false)
		
		return viewBinding?.root
	}
	
	override fun onDestroyView() {
		// release the camera source and recognizer of the last toggle
		surfaceCallback?.let {
			mCameraSource.release()
			textRecognizer.release()
		}
		surfaceCallback = null
		super.onDestroyView()
	}
	
	override fun onResume() {
		super.onResume()
		
		if(code.isNotEmpty() && code.length == 6 && Pattern.matches("^[A-Z0-9&&[^0IO]]*$", code)) {
			viewBinding?.etCodeLeft?.setText(code)
			// The view model is updated directly so potentialCode holds the prefilled code even
			// before any edit.
			viewModel.onCodeChanged(code)
			code = ""
		}
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		
		// Manual page tracking, since automatic tracking is disabled for this fragment.
		DCTrackingManager.trackPage(pageTrackingParameter)
		
		// setze unused deeplink
		SessionManager.resetDeeplink()
		
		viewBinding?.viewModel = viewModel
		
		// toolbar
		viewBinding?.toolbar?.setNavigationOnClickListener {
			onBackPressedFragment()
		}
		
		// add toolbar menu items
		viewBinding?.toolbar?.addMenuIcon(ToolbarItem(
			drawableResId = R.drawable.svg_info,
			textResId = R.string.lottery_toolbar_instruction,
			onClick = { showInstruction() }
		))
		
		// The view model receives the binding before the code listener below starts feeding it
		// changes.
		viewModel.init(viewBinding)
		
		viewBinding?.etCodeLeft?.setOnCodeChangedListener(this)
		
		// make Code field not focused at launch
		viewBinding?.etCodeLeft?.clearFocus()
		
		// set click listener for butons
		viewBinding?.btnCameraToggle?.setOnClickListener {
			
			// Tracked on every press, including the one that closes the scanner again.
			DCTrackingManager.trackPage(DCTrackingManager.ptpMysteryScanner)
			
			showScannerFragment()
		}
		
		viewBinding?.btnRedeemCode?.setOnClickListener {
			
			// The camera frame's visibility decides whether the redeem click counts for the
			// scanner page or the manual-entry page.
			if(viewBinding?.clCamera?.visibility == View.VISIBLE) {
				DCTrackingManager.trackAction(DCTrackingManager.ptpMysteryScanner, "buttonClick.redeem")
			} else {
				DCTrackingManager.trackAction(DCTrackingManager.ptpMystery, "buttonClick.redeem")
			}
			
			redeemCode(viewModel.potentialCode)
		}
		
		// display the advert banner if one is available
		checkBanner()
		
		// send the code directly to the validation
		if(skipInput) {
			// onResume has not run yet, so code still holds the argument value here.
			redeemCode(code)
		}
	}
	
	private fun redeemCode(code: String) {
		// Only the characters are checked here; lowercase input such as "ab3k7z" fails and shows
		// the invalid-characters toast.
		if (!Pattern.matches("^[A-Z0-9&&[^0IO]]*$", code)) {
			context?.showToast(R.string.lottery_redeem_code_error_invalid_characters, duration = Toast.LENGTH_LONG)
			return
		}
		
		// A null context skips this check, because only an explicit false opens the offline
		// dialog.
		if (context?.isNetworkConnected() == false) {
			showOfflineDialog()
			return
		}
		
		// Without accepted conditions the terms dialog runs first; its callback goes through
		// acceptLotteryConditions, which calls redeemCode again on success.
		if (MysteryLottery.userAcceptedLotteryConditions) {
			try {
				// Vibration errors are swallowed so the redemption still goes ahead.
				requireContext().vibrate()
			} catch (ignored: Exception) {
			}
			
			sendMysteryCode(code)
		} else {
			MysteryLottery.showTermsDialog(baseActivity!!, { newsletterAccepted, email ->
				acceptLotteryConditions(code, newsletterAccepted, email)
			})
		}
	}
	
	
	@SuppressLint("MissingPermission")
	private fun showScannerFragment() {
		
		startCameraSource()
	}
	
	private fun acceptLotteryConditions(code: String, newsletterAccepted: Boolean, email: String?) {
		// The loading dialog started on LOADING stays open on SUCCESS; the redemption flow that
		// follows stops it.
		val acceptConditionsCall = LotteryRepository.acceptConditions(MysteryLottery, newsletterAccepted, email)
		
		acceptConditionsCall.observe(viewLifecycleOwner, { acceptConditionsResponse ->
			when (acceptConditionsResponse.status) {
				DataResource.Status.LOADING -> LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity!!)
				DataResource.Status.SUCCESS -> redeemCode(code)
				DataResource.Status.ERROR -> {
					LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
					showErrorDialog(R.string.error_txt_somethingiswrong_android)
				}
			}
		})
	}
	
	
	/**
	 * Display the advert when the data is available
	 */
	private fun checkBanner() {
		// Any failure while reading or applying the banner leaves it hidden and hasAdvert false.
		try {
			
			val banners = AppRepositories.bannerRepository.getAllBannerLocal()
			
			// Only the first mystery-code banner is shown.
			val bannerList = AppRepositories.bannerRepository.getMysteryCodeBannerLocal()
			if (bannerList.isNotEmpty()) {
				val banner = bannerList[0]
				val bannerImageUrl = banner.imageUrl
				
				viewBinding?.adImageView?.let { view ->
					// set the aspect ratio of the banner view
					val constraintLayoutParams = view.layoutParams as ConstraintLayout.LayoutParams
					// Width and height form a ratio string, e.g. 640 and 320 give "640:320", so
					// the view's height follows its width.
					constraintLayoutParams.dimensionRatio = "${banner.imageWidth}:${banner.imageHeight}"
					view.layoutParams = constraintLayoutParams
				}
				
				// display banner
				viewBinding?.adImageView?.setImageURI(bannerImageUrl)
				viewBinding?.adImageView?.visibility = View.VISIBLE
				// startCameraSource uses this flag to show the banner only while the camera frame
				// is hidden.
				hasAdvert = true
				
				// redirect to the webpage
				val targetUrl = banner.targetUrl
				// The banner only becomes clickable when it has a target URL.
				if (targetUrl != null) {
					viewBinding?.adImageView?.setOnClickListener {
						trackBanner(banner)
						DeeplinkHandler.handle(activity, targetUrl)
					}
				}
			}
		} catch (e: Exception) {
			// banner errors are ignored
		}
	}
	
	// send the given code to the server to check for its value
	private fun sendMysteryCode(code: String) {
		// Observed with the view lifecycle, so the callbacks stop once the view is destroyed.
		val mysteryCodeCall = LotteryRepository.redeemMysteryCode(code)
		
		mysteryCodeCall.observe(viewLifecycleOwner, Observer { redeemCodeResponse ->
			when (redeemCodeResponse.status) {
				DataResource.Status.LOADING -> LoadingDialogViewer.getInstance()
					.startLoadingDialog(baseActivity!!)
				DataResource.Status.SUCCESS -> {
					// A promotion id means a coupon was won, so the coupon list is refreshed
					// before the prize screen opens.
					if (redeemCodeResponse.data?.publicPromotionId != null) {
						// refresh coupon data if a coupon has been won
						val couponRepositoryCall =
							AppRepositories.couponRepository.refreshCouponList(
								SessionManager.getUserCardNumber(), true
							)
						// The list follows the coupon table, which the prize screen refreshes
						// again: the first answer shows the prize.
						couponRepositoryCall.observe(viewLifecycleOwner) { couponRepoCallResponse ->
							if (couponRepoCallResponse.status != DataResource.Status.LOADING) couponRepositoryCall.removeObservers(viewLifecycleOwner)
							// The first non-loading answer removes the observer, so the prize
							// fragment is added at most once for this refresh.
							when (couponRepoCallResponse.status) {
								DataResource.Status.SUCCESS -> showPrizeFragment(
									redeemCodeResponse.data
								)
								DataResource.Status.ERROR -> {
									LoadingDialogViewer.getInstance()
										.stopLoadingDialogNeutral()
									showErrorDialog(R.string.error_txt_somethingiswrong_android)
								}
								DataResource.Status.LOADING -> {
								}
							}
						}
					} else {
						// Without a won coupon the response data goes straight to the prize
						// screen; null data ends with the generic error.
						val data = redeemCodeResponse.data
						if (data != null) {
							showPrizeFragment(data)
						} else {
							LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
							showErrorDialog(R.string.error_txt_somethingiswrong_android)
						}
					}
				}
				DataResource.Status.ERROR -> {
					LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
					// The error message is parsed as a LotteryErrorResponse; when that yields no
					// message the generic unknown-code text is used.
					val errorResponse: LotteryErrorResponse? = gsonInstance.safeFromJson(
						redeemCodeResponse.error?.message,
						LotteryErrorResponse::class.java
					)
					
					val errorMessage: String = errorResponse?.message
							?: getString(R.string.lottery_redeem_code_error_unknown)
					
					// apply writes errorMessage into the shared tracking parameter before tracking
					// the scanner or manual error page.
					if(viewBinding?.clCamera?.visibility == View.VISIBLE) {
						DCTrackingManager.trackPage(DCTrackingManager.ptpMysteryScannerError.apply {
							this.errorMessage = errorMessage
						})
					} else {
						DCTrackingManager.trackPage(DCTrackingManager.ptpMysteryError.apply {
							this.errorMessage = errorMessage
						})
					}
					
					showErrorDialog(errorMessage)
				}
			}
		})
	}
	
	private fun showInstruction() {
		DCTrackingManager.trackPage(DCTrackingManager.ptpMysteryInfo)
		
		// Opens the content page for the "ueberraschungscode" key without the extra option.
		val intent = ContentPageActivity.createIntent(activity, "ueberraschungscode", false)
		startActivity(intent, baseActivity?.animationBundle)
	}
	
	
	private fun showPrizeFragment(winCode: MysteryCouponWinCode) {
		// Stops the loading dialog left open by the redemption or coupon-refresh flow.
		LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
		
		// display the prize fragment for the won code
		val transaction = activity?.supportFragmentManager?.beginTransaction()
		transaction?.setCustomAnimations(
			R.anim.fade_in,
			R.anim.animate_nothing,
			R.anim.animate_nothing,
			R.anim.fade_out
		)
		// Added rather than replaced, so this fragment stays underneath and back navigation
		// returns to it.
		transaction?.add(
			R.id.fl_fullscreen_container,
			MysteryCouponPrizeFragment.newInstance(winCode),
			MysteryCouponPrizeFragment.TAG
		)
		transaction?.addToBackStack(MysteryCouponPrizeFragment.TAG)
		// Allows the commit even if the observer fires after the activity has saved its state.
		transaction?.commitAllowingStateLoss()
		
		// reset the code, so when the user comes back its not prefilled
		viewModel.resetCode()
	}
	
	
	/**
	 * Setup the Camera Source object and it's class to read the text from a given source - using the surface view intialized above.
	 */
	@SuppressLint("MissingPermission")
	private fun startCameraSource() {
		
		// toggle the camera frame visibility
		viewBinding?.clCamera?.let {
			// Each call flips the camera frame, so the same button opens and closes the scanner.
			it.visibility = if(it.visibility == View.VISIBLE) {
				View.GONE
			} else {
				View.VISIBLE
			}
		}
		
		if(hasAdvert) {
			viewBinding?.adImageView?.let {
				// The banner is shown exactly when the camera frame is hidden, and only if a
				// banner was loaded.
				it.visibility = if(viewBinding?.clCamera?.visibility == View.VISIBLE) {
					View.GONE
				} else {
					View.VISIBLE
				}
			}
		}
		
		// disable code input when the camera is displayed
		viewBinding?.etCodeLeft?.clearFocus()
		// The field is disabled while the camera is visible, so scanned text is the only input
		// then.
		viewBinding?.etCodeLeft?.isEnabled = viewBinding?.clCamera?.visibility != View.VISIBLE
		
		// release the camera source of the previous toggle before a new one is built
		surfaceCallback?.let {
			viewBinding?.surfaceCameraPreview?.holder?.removeCallback(it)
			// Release happens before the fields are reassigned below, otherwise the old instances
			// would be lost unreleased.
			mCameraSource.release()
			textRecognizer.release()
		}
		
		// create the TextRecognizer
		textRecognizer = TextRecognizer.Builder(requireContext()).build()
		
		// create the cameraSource
		val width = 1280
		val height = 1024
		boxDetector = BoxDetector(textRecognizer, 800, 300)
		mCameraSource = CameraSource.Builder(requireContext(), boxDetector)
			.setFacing(CameraSource.CAMERA_FACING_BACK)
			.setRequestedPreviewSize(width, height)
			.setAutoFocusEnabled(true)
			.setRequestedFps(15f)
			.build()
		
		
		// add a listener to the surface view - so we get notified when we can start the camera source.
		viewBinding?.surfaceCameraPreview?.setZOrderMediaOverlay(true)
		// Starts the camera once the surface exists, or asks for camera permission;
		// surfaceDestroyed only stops it, and releasing stays with the next toggle or
		// onDestroyView.
		val callback = object : SurfaceHolder.Callback {
			@SuppressLint("MissingPermission")
			override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
				
				try {
					// only start the camera if the permission was granted previously
					if (PermissionUtils.cameraPermissionGranted(context!!)) {
						
						// start the camera
						mCameraSource.start(viewBinding?.surfaceCameraPreview?.holder!!)
					} else {
						// or request permission if not already requested
						requestPermission.launch(Manifest.permission.CAMERA)
					}
				} catch (ioe: Exception) {
					// Any failure while starting the camera or checking permission ends in the
					// camera init error dialog.
					showErrorDialog(R.string.scanner_camera_init_error)
				}
			}
			
			override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}
			
			override fun surfaceDestroyed(holder: SurfaceHolder) {
				mCameraSource.stop()
			}
		}
		surfaceCallback = callback
		// Registered after the previous callback was removed, so at most one callback per toggle
		// is attached.
		viewBinding?.surfaceCameraPreview?.holder?.addCallback(callback)
		
		
		// set a detection listener to propagate the scanned chars
		boxDetector.setProcessor(object : Detector.Processor<TextBlock> {
			override fun release() {}
			
			// Detections arrive off the main thread, so view updates are posted to the result
			// view.
			override fun receiveDetections(detections: Detector.Detections<TextBlock>) {
				val items = detections.detectedItems
				
				if (items.size() > 0) {
					viewBinding?.tvResult?.post {
						val stringBuilder = StringBuilder()
						
						// clear for debugging
						viewBinding?.tvResult?.text = stringBuilder.toString()
						
						// Every block is checked in order; a later valid block overwrites an
						// earlier one in the field.
						for (i in 0 until items.size()) {
							val item = items.valueAt(i)
							
							// clean the string - remove . , spaces, uppercase
							val code = cleanUpCodeString(item.value)
							
							// limit to 6-chars
							val regex = Regex("^(?=.{5,6}$)[A-HJ-NP-Z1-9]+$")
							val isValid = regex.matches(code)
							if(code.length == 6 && isValid) {
								// display the code
								viewBinding?.etCodeLeft?.setText(code)
								viewBinding?.etCodeLeft?.clearFocus()
							}
						}
					}
				}
			}
		})
	}
	
	/**
	 * ****************************************************************************************
	 * TRACKING
	 * ****************************************************************************************
	 */
	private fun trackBanner(banner: Banner) {
		// The numeric keys are passed as they stand; the partner key is only added when names
		// exist, e.g. ["A","B"] gives "A,B".
		val map = HashMap<String, String>()
		map["24"] = banner.adZone ?: ""
		map["1"] = banner.targetUrl ?: ""
		banner.partnerNames?.let {
			map["11"] = it.joinToString(",")
		}
		DCTrackingManager.trackAction(pageTrackingParameter, "click.ad", map)
	}
	
	/**
	 * ****************************************************************************************
	 * TOOLS / HELPERS
	 * ****************************************************************************************
	 */
	
	fun cleanUpCodeString(code: String): String {
		// Uppercases with the default locale, then drops spaces, dots, commas, underscores,
		// hyphens and apostrophes.
		return code.uppercase(Locale.getDefault())
			.replace(" ", "")
			.replace(".", "")
			.replace(",", "")
			.replace("_", "")
			.replace("-", "")
			.replace("'", "")
	}
	
	companion object {
		const val KEY_CODE = "KEY_CODE"
		const val SKIP_INPUT = "SKIP_INPUT"
		
		val TAG: String? = MysteryCouponOverviewFragment::class.java.name
		
		/**
		 * Both values are stored as serializables, matching the getSerializable reads in onCreate.
		 */
		fun newInstance(code: String, skipInput: Boolean = false): MysteryCouponOverviewFragment {
			
			val bundle = Bundle()
			bundle.putSerializable(KEY_CODE, code)
			bundle.putSerializable(SKIP_INPUT, skipInput)
			
			val fragment = MysteryCouponOverviewFragment()
			fragment.arguments = bundle
			return fragment
		}
	}
}
