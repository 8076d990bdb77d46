/*
 * Shows a list of coupons passed in through the fragment arguments, with an optional
 * partner-specific banner slider above it and an optional toolbar. onCreate reads the arguments
 * and builds the view model, and onViewCreated binds and sorts the list. onResume then rebuilds
 * the banner slider and a new RecyclerView adapter and starts observing the view model. onPause
 * cancels any pending auto-scroll step. Banner and ad clicks go through openAdvertisement, and
 * coupon activation requests from the adapter come back through doActivateCoupon.
 */
package de.zennofen.app.ui.coupons

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.viewpager.widget.ViewPager
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentCouponListBinding
import de.zennofen.app.extensions.dpToPx
import de.zennofen.app.extensions.isActionWebViewUrl
import de.zennofen.app.extensions.isIntentAvailable
import de.zennofen.app.extensions.isLotteryWebViewUrl
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.banner.Banner
import de.zennofen.app.repositories.dc.repositories.banner.trackBannerVisible
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.coupons.CouponListSorter
import de.zennofen.app.repositories.dc.repositories.coupons.CouponStatus
import de.zennofen.app.repositories.dc.repositories.coupons.defaultTrackingParams
import de.zennofen.app.repositories.dc.repositories.coupons.isBonScan
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.tracking.DCTrackingManager.PageTrackingParameter
import de.zennofen.app.ui.BottomNavigationActivity
import de.zennofen.app.ui.coupons.events.ActivateCouponEvent
import de.zennofen.app.ui.onlineshops.AdvertisementPagerAdapter
import de.zennofen.app.ui.web.DCWebViewFragment
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.views.couponbutton.CouponButton
import de.zennofen.app.views.viewutils.RecyclerViewDividerItemDecoration
import java.io.Serializable
import java.net.URL
import kotlinx.coroutines.flow.flowOf

class CouponListFragment : CouponsBaseFragment(), CouponAdapter.CouponAdapterListener {

	// *******************************************************************************************
	// region Members
	// *******************************************************************************************

	override val frameLayoutID = R.id.fl_container
	override var trackingViewName = ""

	/**
	 * Created anew in updateRecyclerView on every resume; refreshItemList must not run before the
	 * first assignment or the lateinit access throws.
	 */
	private lateinit var couponAdapter: CouponAdapter
	/**
	 * Set in onCreate and then used for the adapters, drawables and dp conversion, so it must not
	 * be read before onCreate.
	 */
	private lateinit var mContext: Context
	private lateinit var viewModel: CouponListFragmentViewModel

	/**
	 * Stays null when the arguments hold no tracking parameter or hold a value of another type.
	 */
	override var pageTrackingParameter: PageTrackingParameter? = null
	/**
	 * Only the factory with a showToolbar argument can set this to true; otherwise the toolbar
	 * keeps its layout visibility.
	 */
	private var showToolbar = false

	// endregion Members

	// *******************************************************************************************
	// region Public properties
	// *******************************************************************************************

	var bannerListSize = 0

	/**
	 * Assigned in onCreateView; every lifecycle method after that reads it, so touching it earlier
	 * throws.
	 */
	lateinit var viewBinding: FragmentCouponListBinding

	// endregion Public properties

	// *******************************************************************************************
	// region Private properties
	// *******************************************************************************************

	private var activityClassName = "Activity"
	/**
	 * Only the factory with a headerImage argument fills this; a non-empty value makes
	 * onDestroyView reset the activity's detailsFragmentOpened flag.
	 */
	private var headerImage = ""
	private var toolbarTitle = ""
	/**
	 * Cleared and refilled by each updateBanner call; the same list instance is handed to
	 * AdvertisementPagerAdapter.
	 */
	private val bannerList = mutableListOf<Banner>()
	/**
	 * Runs the 5-second auto-scroll steps on the main thread; every post is preceded by clearing
	 * the queue, so only the most recently scheduled step stays pending.
	 */
	private val bannerSliderHandler = Handler(Looper.getMainLooper())
	/**
	 * Remembers the listener added on the previous resume so it can be removed before the next one
	 * is added.
	 */
	private var bannerPageChangeListener: ViewPager.OnPageChangeListener? = null

	// endregion Private properties

	// *******************************************************************************************
	// region Public implementations
	// *******************************************************************************************

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		@Suppress("UNCHECKED_CAST")
		val couponList = arguments?.let {
			// On API 33 and later the typed getSerializable is given Any as the class, so any
			// Serializable passes before the cast to List<Coupon>; a missing key gives null and
			// thus an empty list.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				it.getSerializable(KEY_COUPON_LIST, Any::class.java as Class<Serializable>) as List<Coupon>?
			} else {
				it.getSerializable(KEY_COUPON_LIST) as List<Coupon>?
			}
		} ?: listOf()

		// getBoolean already yields false for a missing key; the elvis only covers missing
		// arguments.
		showToolbar = arguments?.getBoolean(KEY_SHOW_TOOLBAR) ?: false
		// The coupons navigation label is used only when the key is absent; the factories always
		// store a title, so their default "" yields an empty title instead.
		toolbarTitle =
			arguments?.getString(KEY_TOOLBAR_TITLE)
				?: getString(R.string.bottom_navigation_item_coupons)

		headerImage = arguments?.getString(KEY_HEADER_MOOD_IMAGE) ?: ""

		pageTrackingParameter = arguments?.let {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				it.getSerializable(KEY_PAGE_TRACKING_PARAMETER, PageTrackingParameter::class.java)
			} else {
				// The safe cast gives null rather than throwing if the stored value is not a
				// PageTrackingParameter.
				it.getSerializable(KEY_PAGE_TRACKING_PARAMETER) as? PageTrackingParameter
			}
		}

		// Built once per fragment instance, so later resumes reuse the same coupon list and header
		// image.
		viewModel = CouponListFragmentViewModel(couponList, headerImage)
		mContext = context ?: requireContext()
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	): View {
		viewBinding = DataBindingUtil.inflate(
			inflater, R.layout.fragment_coupon_list, container, false
		)
		return viewBinding.root
	}

	override fun onDestroyView() {
		// The flag is reset only for lists opened with a header image; if the host activity is not
		// a BottomNavigationActivity, the failed cast is swallowed.
		if (headerImage.isNotEmpty()) {
			try {
				(activity as BottomNavigationActivity).detailsFragmentOpened = false
			} catch (e: Exception) {/* empty */
			}
		}
		super.onDestroyView()
	}

	override fun onResume() {
		super.onResume()
		// Banner and list are rebuilt on every resume, so the banner filter follows the current
		// first coupon each time.
		updateBanner()
		updateRecyclerView()
		// Only shows the placeholder; for an empty list its button tracks the click and opens the
		// coupon center deeplink.
		if (viewModel.couponList.isEmpty()) {
			viewBinding.llEmpty.visibility = View.VISIBLE
			viewBinding.btnCouponCenter.setOnClickListener {
				DCTrackingManager.trackAction(
					pageTrackingParameter, "buttonClick.openCouponCenter"
				)
				DeeplinkHandler.openDeeplink(
					requireActivity(), DeeplinkHandler.DeeplinkTarget.COUPON_CENTER
				)
			}
		}
	}

	override fun onPause() {
		// Drops pending auto-scroll steps so no delayed callback moves the pager while the
		// fragment is paused.
		bannerSliderHandler.removeCallbacksAndMessages(null)
		super.onPause()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		activityClassName = activity?.localClassName ?: ""

		viewBinding.viewModel = viewModel
		if (showToolbar) {
			viewBinding.toolbar.title = toolbarTitle
			viewBinding.toolbar.visibility = View.VISIBLE

			viewBinding.toolbar.setNavigationOnClickListener {
				onBackPressedFragment()
			}
		}

		// Sorting happens here, before onResume builds the adapter, so both the adapter and the
		// banner partner lookup see the sorted order.
		viewModel.couponList = CouponListSorter.sortCouponList(viewModel.couponList)
		subscribeEvents(viewLifecycleOwner)
	}

	// endregion Public implementations

	// *******************************************************************************************
	// region Private functions
	// *******************************************************************************************

	private fun observeViewModel() {
		// Only SUCCESS refreshes the adapter; ERROR and LOADING leave the current items as they
		// are.
		viewModel.couponListObservable.observe(viewLifecycleOwner) { resource ->
			when (resource.status) {
				DataResource.Status.SUCCESS -> {
					refreshItemList()
				}

				DataResource.Status.ERROR, DataResource.Status.LOADING -> {}
			}
		}
	}

	private fun openAdvertisement(banner: Banner) {
		val targetUrl = banner.targetUrl
		// A non-null blank URL returns before any tracking, while a null URL is still tracked
		// (with "" as the URL) and only stops at the later null check.
		if (targetUrl?.isBlank() == true) {
			return
		}

		// Tracking params use numeric string keys; a missing zone or URL is stored as an empty
		// string.
		val params = HashMap<String, String>()
		params["24"] = banner.adZone ?: ""
		params["1"] = targetUrl ?: ""
		params["30"] =
			String.format("%s.%s", banner.position.toString(), "advertisingBanner")
		banner.partnerNames?.let {
			// Partner names are joined with commas, e.g. ["A", "B"] gives "A,B"; the key is left
			// out when the list is null.
			params["11"] = it.joinToString(separator = ",")
		}

		DCTrackingManager.trackAction(DCTrackingManager.ptpDashboardAdvertisement, "click.ad", params)

		if (targetUrl == null) return

		// Deeplinks take precedence; otherwise the whole string must match the web URL pattern,
		// and anything else is ignored after tracking.
		when {
			DeeplinkHandler.isSupportedType(targetUrl) -> {
				DeeplinkHandler.handle(requireActivity(), targetUrl)
			}

			Patterns.WEB_URL.pattern().toRegex().matches(targetUrl) -> {
				// A string that matches the pattern but still fails java.net.URL parsing ends the
				// call silently.
				val url = runCatching { URL(targetUrl) }.getOrNull() ?: return
				// Action and lottery URLs open in the in-app fullscreen web view; every other web
				// URL goes to an external activity.
				if (url.isActionWebViewUrl() || url.isLotteryWebViewUrl()) {

					val dcWebViewFragment = DCWebViewFragment.newInstance(
						targetUrl,
						"webview.advertisement",
						context?.getString(R.string.dc_webview_static_url_title) ?: "",
						true,
						false
					)
					// Any exception from the transaction is swallowed, so the click then has no
					// visible effect.
					try {
						fragmentTransaction(
							dcWebViewFragment,
							DCWebViewFragment.TAG,
							R.id.fl_fullscreen_container,
							false,
							true
						)
					} catch (e: Exception) {/* empty */
					}
				} else {
					val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl))
					context?.apply {
						// The browser is started only if some activity can resolve the intent.
						if (isIntentAvailable(browserIntent)) {
							context?.startActivity(browserIntent)
						}
					}
				}
			}
		}
	}

	@SuppressLint("NotifyDataSetChanged")
	private fun refreshItemList() {
		// The adapter takes the view model's itemList, not the coupon copy it was created with.
		couponAdapter.setCouponsAndAds(viewModel.itemList)
		couponAdapter.notifyDataSetChanged()
	}

	private fun updateBanner() {

		// nur Banner, die dem Partner des ersten Coupons zugeordnet sind
		val currentPartnerName =
			if (viewModel.couponList.isNotEmpty()) viewModel.couponList.first().partnerName else ""
		// Banners come from the locally stored coupon-list set, so no network call happens on
		// resume.
		val couponListBannerList = AppRepositories.bannerRepository.getCouponListBannerLocal()

		bannerList.clear()
		// Keeps banners whose partnerNames contain the first coupon's partner, e.g. ["X", "Y"] is
		// kept when that partner is "X"; with no coupons the name compared is "".
		bannerList.addAll(couponListBannerList.filter { it.partnerNames?.contains(currentPartnerName) == true })
		bannerListSize = bannerList.size

		if (bannerListSize > 0) {
			// With reduced animations, neither the page listener nor the initial kick schedules
			// auto-scroll steps.
			val disableAnimations = Utils.reducedAnimations()
			val autoScrolling = !disableAnimations

			// Local alias captured by the page listener so its callbacks post to the same handler
			// that onPause clears.
			val sliderHandler = bannerSliderHandler


			val adapter = AdvertisementPagerAdapter(mContext, bannerList, "COUPON_LIST") {
				openAdvertisement(it)
			}

			val dotsHeight = mContext.dpToPx(2)
			val marginBottom = mContext.dpToPx(8)

			// Seitenverhältnis des ViewPagers aus dem ersten Banner inkl. Platz für die Indikatoren
			viewBinding.infiniteViewPager.apply {
				with(layoutParams as ConstraintLayout.LayoutParams) {
					// Height includes room for the dots and margin; e.g. a 1000x300 image at
					// density 2 adds 4 + 16 px, giving "1000:320".
					dimensionRatio = "${bannerList.first().imageWidth}:${bannerList.first().imageHeight + dotsHeight + marginBottom}"

					// The adapter gets the plain image ratio, without the indicator space.
					adapter.bannerRatio = "${bannerList.first().imageWidth}:${bannerList.first().imageHeight}"
					// Reassigning the params makes the pager apply the new ratio on its next
					// layout.
					layoutParams = this
				}
			}

			// With a single banner no indicator is shown, so the list is pulled 6 dp up toward the
			// pager.
			if (bannerListSize == 1) {
				// bei nur einem Banner wird die TopMargin der Coupon-Liste angepasst
				with(
					viewBinding.rvCoupons
						.layoutParams as ConstraintLayout.LayoutParams
				) {
					topMargin = mContext.dpToPx(-6)
					viewBinding.rvCoupons.layoutParams = this
				}
			}

			viewBinding.infiniteViewPager.apply {
				setScrollDurationFactor(2.0)
				clipToPadding = false
				// The page limit equals the banner count so every banner page stays created.
				offscreenPageLimit = bannerListSize
				this.adapter = adapter
			}

			val viewPagerPageChangeListener: ViewPager.OnPageChangeListener =
				object : ViewPager.OnPageChangeListener {
					override fun onPageScrolled(
						position: Int, positionOffset: Float, positionOffsetPixels: Int
					) {
					}

					// Each selection restarts the timer: after 5 s the next page is shown,
					// wrapping around, e.g. with 3 banners position 2 moves to (2 + 1) % 3 = 0.
					override fun onPageSelected(position: Int) {
						sliderHandler.removeCallbacksAndMessages(null)
						if (autoScrolling) {
							sliderHandler.postDelayed({
								viewBinding.infiniteViewPager.setCurrentItem((position + 1) % bannerListSize)
							}, 5000)
						}
					}

					override fun onPageScrollStateChanged(state: Int) {
						// Dragging restarts the 5-second timer; the target is computed when it
						// fires, from the current item and the adapter's count.
						if (state == ViewPager.SCROLL_STATE_DRAGGING && autoScrolling) {
							sliderHandler.removeCallbacksAndMessages(null)
							sliderHandler.postDelayed({
								viewBinding.infiniteViewPager.post {
									viewBinding.infiniteViewPager.setCurrentItem(
										(viewBinding.infiniteViewPager.currentItem + 1) % (viewBinding.infiniteViewPager.adapter as AdvertisementPagerAdapter).count
									)
								}
							}, 5000)

						}
					}
				}

			// Without this removal each resume would add another listener and multiply the
			// scheduled steps.
			bannerPageChangeListener?.let { viewBinding.infiniteViewPager.removeOnPageChangeListener(it) }
			viewBinding.infiniteViewPager.addOnPageChangeListener(
				viewPagerPageChangeListener
			)
			bannerPageChangeListener = viewPagerPageChangeListener

			// Banner-Tracking nur, wenn der ViewPager sichtbar ist
			if (viewBinding.infiniteViewPager.isShown) {
				// Only the first banner is tracked, and only if the pager is on screen at this
				// moment.
				bannerList[0].trackBannerVisible(DCTrackingManager.ptpCouponCenterList)
			}

			// pageIndicatorView wird an den ViewPager angepasst
			viewBinding.pageIndicatorView.apply {
				attachTo(viewBinding.infiniteViewPager)
			}
			// The indicator shows only with two or more banners.
			viewBinding.pageIndicatorView.visibility =
				if (bannerList.size > 1) View.VISIBLE else View.GONE

			// Flushes pending data-binding updates so the pager and indicator changes apply now.
			viewBinding.executePendingBindings()

			// Slider starten
			if (bannerListSize > 1 && !disableAnimations) {
				// Initial kick to page 1 after 5 s; later steps come from onPageSelected.
				sliderHandler.removeCallbacksAndMessages(null)
				sliderHandler.postDelayed({
					viewBinding.infiniteViewPager.currentItem = 1
				}, 5000)
			}

		} else {
			// kein Banner zur Anzeige → ViewPager und pageIndicatorView werden ausgeblendet
			viewBinding.infiniteViewPager.visibility = View.GONE
			// With no matching banner both pager and indicator are hidden; the list keeps its
			// layout margin.
			viewBinding.pageIndicatorView.visibility = View.GONE

			viewBinding.executePendingBindings()
		}
	}

	/**
	 * Setzt den Adapter mit den Kupons in die RecyclerView.
	 */
	private fun updateRecyclerView() {
		// The adapter gets its own list holding only the coupons, separate from
		// viewModel.couponList.
		val couponListCopy = ArrayList<BaseListItem>().apply {
			addAll(viewModel.couponList)
		}

		// Ladeindikator ausblenden
		viewBinding.lavLoading.cancelAnimation()
		// The loading animation is detached on the first resume; later calls find it already
		// removed.
		viewBinding.clRoot.removeView(viewBinding.lavLoading)

		viewBinding.rvCoupons.itemAnimator = DefaultItemAnimator()

		val mDividerItemDecoration =
			RecyclerViewDividerItemDecoration(ContextCompat.getDrawable(mContext, R.drawable.divider_default_vertical))
		// Resume runs this repeatedly, so the divider is added only while the list has no
		// decoration.
		if (viewBinding.rvCoupons.itemDecorationCount == 0) {
			viewBinding.rvCoupons.addItemDecoration(mDividerItemDecoration)
		}

		// Callbacks in order: coupon details, advertisement click, deeplink, two empty handlers,
		// and an empty UInt flow.
		couponAdapter = CouponAdapter(mContext,
		                              couponListCopy,
		                              pageTrackingParameter,
		                              false,
		                              {
			                              val trackingParams = DCTrackingManager.ptpDashboardCouponsListDetails
			                              // pageName is used as a format template filled with the
			                              // coupon's partner name and public promotion id.
			                              trackingParams.pageName = String.format(
				                              trackingParams.pageName,
				                              it.partnerName,
				                              it.publicPromotionId
			                              )
			                              showCouponDetails(it.publicPromotionId, trackingParams)
		                              },
		                              {
			                              openAdvertisement(it)
		                              },
		                              {
			                              DeeplinkHandler.handle(requireActivity(), it)
		                              },
		                              {
		                              },
		                              {
		                              },
		                              flowOf<UInt>())

		// ObserverView darf erst eingeführt werden, wenn der Adapter initialisiert wurde!
		observeViewModel()

		// Routes the adapter's activation requests to doActivateCoupon below.
		couponAdapter.activationListener = this
		viewBinding.rvCoupons.adapter = couponAdapter

	}

	// endregion Private functions

	// *******************************************************************************************
	// region CouponAdapter.CouponAdapterListener implementation
	// *******************************************************************************************

	override fun doActivateCoupon(
		coupon: Coupon,
		couponButtonView: CouponButton,
		pageTrackingParameter: PageTrackingParameter?
	) {
		// NRG status is checked first, so an NRG coupon goes to activateCoupon even if it is also
		// a bon-scan coupon; the rest go out as an ActivateCouponEvent.
		if (coupon.status == CouponStatus.NRG) {
			/**
			 * NRG Coupons
			 */
			activateCoupon(coupon, couponButtonView, pageTrackingParameter)
		} else if (coupon.isBonScan) {
			/**
			 * local Bon-Scan Coupons
			 */
			val params = coupon.defaultTrackingParams()
			// Tracks the bon-scan button with the coupon's default params before opening the
			// scanner deeplink.
			DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.bonScannerCoupon", params)

			DeeplinkHandler.handle(getBaseActivity(), "dc://openview?name=bonscanner")
		} else {

			// Client übergibt das Event zum Aktiviseren eines Coupons
			activateCouponEvent(
				ActivateCouponEvent(
					coupon,
					couponButtonView,
					pageTrackingParameter
				)
			)
		}
	}

	// endregion CouponAdapter.CouponAdapterListener implementation

	// *******************************************************************************************
	// region Fragment factory
	// *******************************************************************************************

	companion object {

		/**
		 * Nullable because canonicalName can be null for classes without a canonical name.
		 */
		val TAG: String? = CouponListFragment::class.java.canonicalName

		/**
		 * Argument keys shared by the factories and onCreate; changing one breaks reading back
		 * bundles written under the old key.
		 */
		private const val KEY_COUPON_LIST = "KEY_COUPON_LIST"
		private const val KEY_TOOLBAR_TITLE = "KEY_TOOLBAR_TITLE"
		private const val KEY_HEADER_MOOD_IMAGE = "KEY_HEADER_MOOD_IMAGE"
		private const val KEY_PAGE_TRACKING_PARAMETER = "KEY_PAGE_TRACKING_PARAMETER"
		private const val KEY_SHOW_TOOLBAR = "KEY_SHOW_TOOLBAR"

		/**
		 * Liste mit den Kupons anzeigen.
		 *
		 * @param couponList                Liste mit den Kupons
		 * @param toolbarTitle              Titel der Toolbar
		 * @param pageTrackingParameter      Ptp
		 */
		fun newInstance(
			couponList: List<Coupon>,
			toolbarTitle: String = "",
			pageTrackingParameter: PageTrackingParameter?
		): CouponListFragment {
			// This factory stores neither a header image nor a toolbar flag, so both keep their
			// defaults.
			val bundle = Bundle().apply {
				// The cast throws if the runtime class of the given list is not Serializable.
				putSerializable(KEY_COUPON_LIST, couponList as Serializable?)
				putString(KEY_TOOLBAR_TITLE, toolbarTitle)
				putSerializable(KEY_PAGE_TRACKING_PARAMETER, pageTrackingParameter)
			}

			return CouponListFragment().apply {
				arguments = bundle
			}
		}

		/**
		 * Liste mit den Kupons anzeigen.
		 *
		 * @param couponList                Liste mit den Kupons
		 * @param toolbarTitle              Titel der Toolbar
		 * @param headerImage               Quelle des Headerbildes
		 * @param pageTrackingParameter      Ptp
		 */
		fun newInstance(
			couponList: List<Coupon>,
			toolbarTitle: String = "",
			headerImage: String = "",
			pageTrackingParameter: PageTrackingParameter?
		): CouponListFragment {
			// Same as the first factory plus the header image, which also changes onDestroyView
			// behavior when non-empty.
			val bundle = Bundle().apply {
				putSerializable(KEY_COUPON_LIST, couponList as Serializable?)
				putString(KEY_TOOLBAR_TITLE, toolbarTitle)
				putString(KEY_HEADER_MOOD_IMAGE, headerImage)
				putSerializable(KEY_PAGE_TRACKING_PARAMETER, pageTrackingParameter)
			}

			return CouponListFragment().apply {
				arguments = bundle
			}
		}

		/**
		 * Liste mit den Kupons anzeigen.
		 *
		 * @param couponList                Liste mit den Kupons
		 * @param toolbarTitle              Titel der Toolbar
		 * @param pageTrackingParameter      Ptp
		 * @param showToolbar              soll Toolbar eingeblendet werden
		 */
		fun newInstance(
			couponList: List<Coupon>,
			toolbarTitle: String = "",
			pageTrackingParameter: PageTrackingParameter?,
			showToolbar: Boolean = false
		): CouponListFragment {
			// Same as the first factory plus the flag that makes onViewCreated show the toolbar
			// with the title and back navigation.
			val bundle = Bundle().apply {
				putSerializable(KEY_COUPON_LIST, couponList as Serializable?)
				putString(KEY_TOOLBAR_TITLE, toolbarTitle)
				putSerializable(KEY_PAGE_TRACKING_PARAMETER, pageTrackingParameter)
				putBoolean(KEY_SHOW_TOOLBAR, showToolbar)
			}

			return CouponListFragment().apply {
				arguments = bundle
			}
		}
	}

	// endregion Fragment factory
}
