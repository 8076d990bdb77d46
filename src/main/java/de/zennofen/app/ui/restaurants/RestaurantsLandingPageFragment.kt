/*
 * Shows the restaurants landing page: a bound view model, toolbar and buttons that open the points
 * screen, the receipt scanner and the store finder filtered for restaurants or bakeries, plus a
 * four-page partner slider that advances every five seconds. An invoice id can arrive as a
 * creation argument or as the scanner's result. Either way it goes to sendInvoiceId, which
 * observes the repository LiveData, shows a loading dialog and then adds a success or error result
 * fragment on top. initPartnerSlider creates the slider timer and onDestroyView cancels it, so a
 * view never leaves a timer running after it is destroyed.
 */
package de.zennofen.app.ui.restaurants

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentRestaurantsLandingPageBinding
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.dpToPx
import de.zennofen.app.extensions.safeFromJson
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.lotteries.lottery_2021_05_spring.ui.SliderPartnerViewModel
import de.zennofen.app.lotteries.lottery_2021_05_spring.ui.SpringOverviewPartnerAdapter
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource.Status
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageActivity
import de.zennofen.app.repositories.vectron.VectronNetworkResponse
import de.zennofen.app.repositories.vectron.VectronRepository
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.points.MyPointsActivity
import de.zennofen.app.ui.scanner.ScannerActivity
import de.zennofen.app.ui.storefinder.StoreFinderActivity
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.gsonInstance
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.views.viewpager.dynamicheight.DynamicHeightViewPager
import java.util.Timer
import java.util.TimerTask

/**
 * Fragment of the restaurants landing page.
 */
class RestaurantsLandingPageFragment : BaseFragment() {
	/**
	 * Set in onCreateView; every later access goes through safe calls, so nothing runs on the
	 * binding before inflation.
	 */
	private var viewBinding: FragmentRestaurantsLandingPageBinding? = null
	private lateinit var viewModel: RestaurantsLandingPageFragmentViewModel

	/**
	 * Tracked by hand in onViewCreated rather than left to the base class, so a deeplink arrival
	 * can skip it.
	 */
	override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpRestaurantsOverview
	override val disabledAutomaticTracking = true
	override var trackingViewName = ""

	private var currentIndex = 0

	/**
	 * Background timer that drives the slider; it is null while no view exists.
	 */
	private var sliderTimer: Timer? = null

	companion object {
		val TAG: String? = RestaurantsLandingPageFragment::class.java.name
		private const val KEY_INVOICE_ID = "KEY_INVOICE_ID"

		/**
		 * Generate a new instance of the fragment with the given invoiceId.
		 *
		 * @return A new instance of fragment [RestaurantsLandingPageFragment].
		 */
		fun newInstance(invoiceId: String? = null): RestaurantsLandingPageFragment {
			// A null invoiceId is stored as is, and onCreate then sends nothing.
			val args = Bundle()
			args.putString(KEY_INVOICE_ID, invoiceId)
			return RestaurantsLandingPageFragment().apply { arguments = args }
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		//configure viewmodel
		val factory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
			// Always builds a fresh view model with no arguments. ViewModelProvider calls the
			// factory only when this fragment's store has no instance yet, so after a
			// configuration change the existing one is reused.
			override fun <T : ViewModel> create(aClass: Class<T>): T {
				return RestaurantsLandingPageFragmentViewModel() as T
			}
		}
		viewModel = ViewModelProvider(this, factory).get(RestaurantsLandingPageFragmentViewModel::class.java)

		//get arguments
		arguments?.let {
			val invoiceId = it.getString(KEY_INVOICE_ID)

			// Sends only on first creation; after recreation, which restores the same arguments,
			// the id was already submitted and sending again would submit it twice.
			if (invoiceId != null && savedInstanceState == null) {
				sendInvoiceId(invoiceId)
			}
		}
	}

	override fun onDestroyView() {
		// Stops the timer thread from posting page changes to a pager whose view is gone. Clearing
		// the field lets the next initPartnerSlider start cleanly.
		sliderTimer?.cancel()
		sliderTimer = null
		super.onDestroyView()
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// Inflate the layout for this fragment
		viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_restaurants_landing_page, container, false)
		return viewBinding?.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// A page hit is skipped when a deeplink already tracked the arrival. The reset right after
		// means only this first view creation is skipped.
		if (!SessionManager.isDeeplinkTracking) {
			DCTrackingManager.trackPage(pageTrackingParameter)
		}
		SessionManager.resetDeeplink()

		// bind view model
		viewBinding?.viewModel = viewModel

		//add functions
		viewBinding?.toolbar?.setNavigationOnClickListener { activity?.onBackPressed() }
		// Info icon whose click opens the instruction page through showInstruction.
		viewBinding?.toolbar?.addMenuIcon(
			ToolbarItem(
				0,
				R.drawable.ic_info_white,
				R.string.general_lbl_instruction,
				{ showInstruction() }
			)
		)
		// Opens the points screen, sliding it up from the bottom like the other screens started
		// here.
		viewBinding?.vPoints?.root?.setOnClickListener { activity?.let { localActivity -> localActivity.startActivity(Intent(localActivity, MyPointsActivity::class.java)); localActivity.overridePendingTransition(R.anim.slide_from_bottom, R.anim.animate_nothing) } }
		viewBinding?.btnReceipt?.setOnClickListener { startReceiptScanner() }
		viewBinding?.llRestaurants?.setOnClickListener { startRestaurantSearch() }
		viewBinding?.btnStorefinderRestaurants?.setOnClickListener { startRestaurantSearch() }
		viewBinding?.llStorefinder?.setOnClickListener { startBakerySearch() }
		viewBinding?.btnStorefinderBakery?.setOnClickListener { startBakerySearch() }

		//partner slider
		viewBinding?.infiniteViewPager?.let { initPartnerSlider(it) }
	}

	private fun initPartnerSlider(infiniteViewPager: DynamicHeightViewPager) {
		requireContext().let { context ->
			// ViewPager configuration
			val slider1 = SliderPartnerViewModel(ContextCompat.getDrawable(context, R.drawable.dc_2021_lecker_punkten_slider_step_1), "Finde ein Restaurant oder eine B\u00e4ckerei in deiner N\u00e4he", 0)
			val slider2 = SliderPartnerViewModel(ContextCompat.getDrawable(context, R.drawable.dc_2021_lecker_punkten_slider_step_2), "Beim Bezahlen erh\u00e4ltst du einen Kassenbon mit QR-Code", 0)
			val slider3 = SliderPartnerViewModel(ContextCompat.getDrawable(context, R.drawable.dc_2021_lecker_punkten_slider_step_3), "Scanne den QR-Code mit dem Scanner in der ZennoFen App", 0)
			val slider4 = SliderPartnerViewModel(ContextCompat.getDrawable(context, R.drawable.dc_2021_lecker_punkten_slider_step_4), "Deine Punkte bekommst du so schnell & einfach gutgeschrieben", 0)
			val models = listOf(slider1, slider2, slider3, slider4)
			viewBinding?.let { viewbinding ->
				val adapter = SpringOverviewPartnerAdapter(context, models)
				viewbinding.pageIndicatorView.setCount(models.size)
				// Forty dp of side padding with clipToPadding off lets the neighbouring slides
				// peek in at both edges.
				val padding = requireContext().dpToPx(40)
				infiniteViewPager.clipToPadding = false
				infiniteViewPager.setPadding(padding, 0, padding, 0)
				infiniteViewPager.pageMargin = context.resources.getDimensionPixelSize(R.dimen.padding_medium)
				// Keeps all four pages alive, so auto-advancing never has to rebuild a page.
				infiniteViewPager.offscreenPageLimit = models.size
				infiniteViewPager.adapter = adapter
				infiniteViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
					override fun onPageScrollStateChanged(position: Int) {}
					override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
					// Keeps the dot indicator in step with both swipes and timer-driven changes.
					override fun onPageSelected(position: Int) {
						viewbinding.pageIndicatorView.selection = position
						currentIndex = position
					}
				})
				// Guards against a second timer if the slider is initialised again while one still
				// runs.
				sliderTimer?.cancel()
				sliderTimer = Timer()
				sliderTimer?.schedule(object : TimerTask() {
					override fun run() {
						// TimerTask runs on the timer's own thread, so the page change is posted
						// to the view's UI thread.
						infiniteViewPager.post {
							// Wraps around. With four models and item 3 showing, (3 + 1) % 4 = 0
							// returns to the first slide. The first tick comes after 5000 ms and
							// then repeats every 5000 ms.
							infiniteViewPager.currentItem = if (models.isNotEmpty()) (infiniteViewPager.currentItem + 1) % models.size else 0
						}
					}
				}, 5000L, 5000L)
			}
		}
	}

	private fun sendInvoiceId(invoiceId: String) {
		// Submits the scanned id together with the card number of the current session.
		val liveData = VectronRepository.sendInvoiceId(SessionManager.cardNumber, invoiceId)
		// Bound to the fragment lifecycle, not the view's, because this can run from onCreate
		// before any view exists.
		liveData.observe(this) { response ->
			when (response.status) {
				Status.LOADING -> LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity, true, true, null)
				// Tracking and the result screen wait until the loading dialog has finished its
				// success state. A missing message becomes an empty string.
				Status.SUCCESS -> LoadingDialogViewer.getInstance().stopLoadingDialogSuccess {
					//track action
					DCTrackingManager.trackAction(DCTrackingManager.ptpRestaurantsScannerSuccess, "success")
					//show result
					showResultFragment(
						RestaurantsInvoiceResultFragment.newInstance(
							"restaurants.scanner.success",
							getString(R.string.restaurants_invoice_result_success_hdl),
							response.data?.message ?: "",
							R.drawable.ic_success,
							DCTrackingManager.ptpRestaurantsScannerSuccess
						)
					)
				}
				Status.ERROR -> {
					//stop loading
					LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
					//read error message
					val errorMessage = gsonInstance.safeFromJson(response.error?.message, VectronNetworkResponse::class.java)?._embedded?.errors?.firstOrNull()?.message ?: getString(R.string.restaurants_invoice_result_error_txt)
					//track action
					DCTrackingManager.trackAction(DCTrackingManager.ptpRestaurantsScannerSuccess, "fehler")
					// also sets errorMessage on the object DCTrackingManager returns and passes
					// that same object on, so the error page is tracked with the shown message.
					val restaurantsPtpError = DCTrackingManager.ptpRestaurantsScannerError.also {
						it.errorMessage = errorMessage
					}
					//show result
					showResultFragment(
						RestaurantsInvoiceResultFragment.newInstance(
							"restaurants.scanner.fehler",
							getString(R.string.restaurants_invoice_result_error_hdl),
							errorMessage,
							R.drawable.ic_error,
							restaurantsPtpError
						)
					)
				}
			}
		}
	}

	private fun showInstruction() {
		// Opens the landing page with the "lecker-punkten" key, animated like the other screens.
		startActivity(LandingPageActivity.createIntent(activity, "lecker-punkten", false, DCTrackingManager.ptpRestaurantsInfo))
		activity?.overridePendingTransition(R.anim.slide_from_bottom, R.anim.animate_nothing)
	}

	private fun showResultFragment(invoiceResultFragment: RestaurantsInvoiceResultFragment) {
		val fragmentManager = activity?.supportFragmentManager
		val fragmentTransaction = fragmentManager?.beginTransaction()
		fragmentTransaction?.setCustomAnimations(
			R.anim.fade_in,
			R.anim.animate_nothing,
			R.anim.animate_nothing,
			R.anim.fade_out
		)
		// add, not replace, keeps this landing page under the result, and the back stack entry
		// lets Back remove the result again.
		fragmentTransaction?.add(R.id.fl_container, invoiceResultFragment, RestaurantsInvoiceResultFragment.TAG)
		fragmentTransaction?.addToBackStack(RestaurantsInvoiceResultFragment.TAG)
		// The success callback may fire after onSaveInstanceState, where a plain commit would
		// throw. In that case the transaction can be lost on state restore.
		fragmentTransaction?.commitAllowingStateLoss()
	}

	/**
	 * Filters the store finder to the VEC subgroup and the BACK store group. The restaurant search
	 * differs only in using GASTRO.
	 */
	private fun startBakerySearch() {
		DCTrackingManager.trackAction(pageTrackingParameter, String.format("buttonClick.%s", "bakeries"))
		// The store finder needs Google Play Services; without them only an error is shown.
		if (Utils.isGooglePlayServicesAvailable()) {
			val extras = mutableMapOf<String, Array<String>>()
			extras["KEY_FILTER_PARTNER_SUBGROUPS"] = arrayOf("VEC")
			extras["KEY_FILTER_PARTNER_STOREGROUPID"] = arrayOf("BACK")
			val intent = Intent(activity, StoreFinderActivity::class.java)
			extras.forEach { entry -> intent.putExtra(entry.key, entry.value) }
			activity?.startActivity(intent)
			activity?.overridePendingTransition(R.anim.slide_from_bottom, R.anim.animate_nothing)
		} else {
			baseActivity?.showGoogleError()
		}
	}

	private fun startReceiptScanner() {
		DCTrackingManager.trackAction(pageTrackingParameter, String.format("buttonClick.%s", "scanner"))
		val intent = Intent(activity, ScannerActivity::class.java)
		intent.putExtra("KEY_SCAN_TYPE", ScannerActivity.ScanType.RESTAURANT_RECEIPT)
		intent.putExtra("KEY_PAGE_TRACKING_PARAMETER", DCTrackingManager.ptpRestaurantsScanner)
		// onActivityResult does not check the request code, so any OK result with a scan result
		// extra is handled as an invoice id.
		startActivityForResult(intent, 0)
		activity?.overridePendingTransition(R.anim.slide_from_bottom, R.anim.animate_nothing)
	}

	private fun startRestaurantSearch() {
		DCTrackingManager.trackAction(pageTrackingParameter, String.format("buttonClick.%s", "restaurants"))
		if (Utils.isGooglePlayServicesAvailable()) {
			val extras = mutableMapOf<String, Array<String>>()
			extras["KEY_FILTER_PARTNER_SUBGROUPS"] = arrayOf("VEC")
			extras["KEY_FILTER_PARTNER_STOREGROUPID"] = arrayOf("GASTRO")
			val intent = Intent(activity, StoreFinderActivity::class.java)
			extras.forEach { entry -> intent.putExtra(entry.key, entry.value) }
			activity?.startActivity(intent)
			activity?.overridePendingTransition(R.anim.slide_from_bottom, R.anim.animate_nothing)
		} else {
			baseActivity?.showGoogleError()
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)

		// Cancelled or failed scans are ignored, and an OK result without KEY_SCAN_RESULT sends
		// nothing.
		if (resultCode == Activity.RESULT_OK) {
			//if an invoice id was returned send it to our backend
			data?.extras?.getString("KEY_SCAN_RESULT", null)?.let { invoiceId ->
				sendInvoiceId(invoiceId)
			}
		}
	}
}
