/*
 * Shows one brochure as a swipeable pager of zoomable page images, reports page views, page
 * durations, impressions and clicks to the brochure tracking repository, and moves on to further
 * brochures from the activity's id list. newInstance packs the arguments, onCreate reads them back
 * and calls onCreateNext to build the view model, and onViewCreated wires the pager, bottom sheet
 * and gesture detector. Each page selection runs showCurrentPage, which closes the previous
 * duration measurement, tracks the page, loads its image through Fresco and refreshes the page
 * index and bottom sheet. Moving on runs nextBrochure, fetchNextBrochure, loadBrochure,
 * setupNextBrochureClick and then onCreateNext(false, …), which swaps in a new pager adapter
 * without replacing the fragment.
 */
package de.zennofen.app.ui.offerista

import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaBrochure.Companion.submitTrackingUrls
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.drawable.Animatable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.doOnCancel
import androidx.core.animation.doOnEnd
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.get
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.otaliastudios.zoom.ZoomLayout

import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentOfferistaDetailBinding
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.dpToPx
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.fadeOut
import de.zennofen.app.extensions.showSnackbar
import de.zennofen.app.extensions.updateMenuItem
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.offerista.BrochureTrackingClick
import de.zennofen.app.repositories.dc.repositories.offerista.BrochureTrackingImpressions
import de.zennofen.app.repositories.dc.repositories.offerista.BrochureTrackingLocation
import de.zennofen.app.repositories.dc.repositories.offerista.BrochureTrackingPageDuration
import de.zennofen.app.repositories.dc.repositories.offerista.BrochureTrackingPageView
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaBrochure
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaBrochurePages
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.repositories.dc.repositories.partner.PartnerType
import de.zennofen.app.tracking.AppsFlyerTracker
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.coupons.CouponsBaseFragment
import de.zennofen.app.ui.offerista.models.OfferistaBrochureItem
import de.zennofen.app.ui.onlineshops.OnlineShopDetailsFragment
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.utils.safeLet
import de.zennofen.app.views.AnchorSheetBehavior

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimerTask
import java.util.UUID

import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * Also acts as a View.OnTouchListener that forwards every touch to the double-tap, fling and
 * scroll detector and never consumes the event.
 */
class OfferistaDetailFragment : CouponsBaseFragment(), View.OnTouchListener {
  companion object {
    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private const val TAG_BROCHURE = "TAG_BROCHURE"
    private const val TAG_USER_LOCATION = "TAG_USER_LOCATION"
    private const val TAG_CLICK_HASH = "TAG_CLICK_HASH"
    private const val TAG_INCLUDES_PREVIEW = "TAG_INCLUDES_PREVIEW"

    /**
     * The location is stored as a Pair of nullable floats rather than a LatLng, so it travels as a
     * Serializable; without a location both halves are null, and the Double to Float conversion
     * drops precision.
     */
    fun newInstance(offeristaBrochure: OfferistaBrochure, clickHash: String, includesPreview: Boolean, userLocation: LatLng?): OfferistaDetailFragment {
      val bundle = Bundle().apply {
        putSerializable(TAG_BROCHURE, offeristaBrochure)
        putSerializable(TAG_USER_LOCATION, Pair(userLocation?.latitude?.toFloat(), userLocation?.longitude?.toFloat()))
        putString(TAG_CLICK_HASH, clickHash)
        putBoolean(TAG_INCLUDES_PREVIEW, includesPreview)
      }

      return OfferistaDetailFragment().apply { arguments = bundle }
    }

    /**
     * Public fragment tag built from the fully qualified class name.
     */
    val TAG: String = OfferistaDetailFragment::class.java.name

    /**
     * Continues fetchNextBrochure once the next brochure is loaded. It posts a click record for
     * that brochure, and only on a non-empty click hash hands it to onCreateNext. Without a known
     * location nothing is posted, the loading dialog is stopped and the flow ends here.
     * brochure.id must be non-null because of the !!.
     */
    private fun setupNextBrochureClick(fragment: OfferistaDetailFragment, trackingId: String, brochure: OfferistaBrochure, bannerBrochure: OfferistaBrochure?) {
      if (fragment.location == null) LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

      fragment.location?.let { location ->
        val trackedData = BrochureTrackingClick(
            trackingId,
            brochure.id!!,
            BrochureTrackingLocation(SessionManager.offeristaStrategy, location.latitude, location.longitude)
        )

        AppRepositories.offeristaRepository.postBrochureTrackingClick(trackedData).observe(fragment.viewLifecycleOwner) { clickHashResource ->
          when (clickHashResource.status) {
            DataResource.Status.LOADING -> {}
            // A SUCCESS emission with null data does nothing. A blank click hash is treated like
            // an ERROR emission.
            DataResource.Status.SUCCESS -> clickHashResource.data?.let { resource ->
              val clickHash = resource.clickHash ?: ""

              if (clickHash.isNotEmpty()) {
                val firstPage: OfferistaBrochurePages? = bannerBrochure?.pages?.firstOrNull()

                // Append the first page of the following brochure as preview page
                if (firstPage != null) brochure.pages = brochure.pages?.toMutableList()?.apply { add(firstPage) }?.toList()

                // The new brochure counts as having a preview only if a banner page was appended.
                // For example, 8 pages plus the banner page give 9 pages, and the 9th is the
                // preview.
                fragment.onCreateNext(false, brochure, clickHash, firstPage != null)
              } else {
                LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

                fragment.showErrorDialogWithTitle(fragment.getString(R.string.offerista_clickhash_error_hdl), fragment.getString(R.string.offerista_clickhash_error_txt))
              }
            }
            DataResource.Status.ERROR -> {
              LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

              fragment.showErrorDialogWithTitle(fragment.getString(R.string.offerista_clickhash_error_hdl), fragment.getString(R.string.offerista_clickhash_error_txt))
            }
          }
        }
      }
    }

    /**
     * Fills the bottom sheet with locally stored coupons for the given partner names and titles
     * the header with the first name. The set must not be empty, because set.first() throws on an
     * empty set, and updateBottomSheet returns early in that case. The sheet only counts as filled
     * when at least one coupon was found.
     */
    private fun attachCouponList(set: Set<String>, fragment: OfferistaDetailFragment) {
      val coupons: List<Coupon> = AppRepositories.couponRepository.getLocalCouponWithPartnerNames(SessionManager.userCardNumber, set.toList())
      val dialog = OfferistaDetailBottomSheetCouponListFragment.newInstance(coupons)

      fragment.requireActivity().supportFragmentManager
              .beginTransaction().apply {
                // The tag is recorded before the commit so that bottomSheetClear can later find
                // and remove this fragment.
                fragment.bottomSheetContentFragmentTag = "OFFERISTA_BS_COUPON_LIST_FRAGMENT"

                add(R.id.fl_bs_content, dialog, "OFFERISTA_BS_COUPON_LIST_FRAGMENT")
              }
              .commit()

      // Read by updateBottomSheet to choose between the shadow and margin, and between collapsing
      // or hiding the sheet.
      fragment.bottomSheetWillHaveContent = coupons.isNotEmpty()

      fragment.viewBinding.ivBsHeaderIcon.setImageDrawable(
          AppCompatResources.getDrawable(
              fragment.requireContext(),
              R.drawable.ic_bottom_navigation_filled_coupons
          )
      )

      fragment.viewBinding.tvBsBeaderHdl.text = String.format(
          fragment.requireContext().getString(R.string.offerista_matched_coupons),
          set.first()
      )
    }

    /**
     * Fills the bottom sheet with the shop details for a single non-premium partner. Unlike the
     * coupon list, this always marks the sheet as having content. It reads pages[0], so the
     * current view model needs at least one page.
     */
    private fun attachOnlineShopDetails(fragment: OfferistaDetailFragment, set: Set<String>, partner: Partner) {
      val dialog = OnlineShopDetailsFragment.newInstance(partner).apply {
        this.offeristaPartner = fragment.viewModel.pages[0].partnerName
      }

      fragment.requireActivity().supportFragmentManager
              .beginTransaction().apply {
                fragment.bottomSheetContentFragmentTag = "OFFERISTA_BS_ONLINE_SHOP_DETAIL_FRAGMENT"

                add(R.id.fl_bs_content, dialog, "OFFERISTA_BS_ONLINE_SHOP_DETAIL_FRAGMENT")
              }
              .commit()

      fragment.bottomSheetWillHaveContent = true

      fragment.viewBinding.ivBsHeaderIcon.setImageDrawable(
          AppCompatResources.getDrawable(
              fragment.requireContext(),
              R.drawable.svg_shopping_cart_filled
          )
      )

      fragment.viewBinding.tvBsBeaderHdl.text = String.format(
          fragment.requireContext().getString(R.string.offerista_matched_partner),
          set.first()
      )
    }
  }

  /**
   * Layout used by the base fragment; onCreateView inflates the same layout through data binding.
   */
  override val frameLayoutID = R.layout.fragment_offerista_detail

  override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
  override var trackingViewName: String = ""
  /**
   * Automatic page tracking is off; showCurrentPage sets pageTrackingParameter and calls
   * DCTrackingManager.trackPage itself for each page.
   */
  override val disabledAutomaticTracking: Boolean = true

  /**
   * Runs the delayed UI steps. onDestroyView clears all its callbacks, so none of them run after
   * the view is gone.
   */
  private val mainHandler = Handler(Looper.getMainLooper())

  private lateinit var viewBinding: FragmentOfferistaDetailBinding

  /**
   * currentPage is 1-based and set in updateCurrentPage. maxPages is the page count of the view
   * model, including a preview page if there is one.
   */
  private var currentPage: Int = 1
  private var maxPages: Int = 1

  private var brochure: OfferistaBrochure = OfferistaBrochure()
  /**
   * Latitude and longitude from the arguments. They are only used to load further brochures;
   * tracking uses the separate location field.
   */
  private var userLocation: Pair<Float?, Float?>? = null
  private var clickHash: String = ""
  /**
   * Generated per tracked page view and sent again with that page's duration record, so both
   * records carry the same id.
   */
  private var trackingUuid: String = ""

  private var includesPreview: Boolean = false
  /**
   * True while the current page is the appended preview page. Page view and duration records are
   * not posted, and the bottom sheet is hidden.
   */
  private var isPreview: Boolean = false

  private lateinit var viewModel: OfferistaDetailViewModel

  /**
   * Source for the grid of further brochures shown on the preview page.
   */
  var nextBrochures: List<OfferistaBrochure> = mutableListOf()
  private lateinit var gestureDetector: GestureDetectorCompat

  /**
   * startTime holds the moment in milliseconds when the current page began counting.
   * timerScheduled tells runDurationTimer whether a measurement is open.
   */
  private var startTime: Double = 0.0
  private var timerScheduled = false

  /**
   * Its body is empty and it is only cancelled. The duration itself comes from startTime, and the
   * task is first assigned on the first runDurationTimer(false).
   */
  private lateinit var timerTask: TimerTask

  /**
   * Needed by every tracking call in this fragment. While it is null, no page view, duration,
   * impression or click record is posted, and setupNextBrochureClick stops.
   */
  var location: LatLng? = null

  /**
   * The countdown on the preview page. setupNextBrochureAnimation keeps it and reuses it while it
   * targets the same progress indicator.
   */
  private var progressAnimator: ObjectAnimator? = null

  /**
   * Removes the content fragment by its recorded tag, empties the container and marks the sheet as
   * empty. commitAllowingStateLoss lets this also run from onDestroyView after the state may
   * already be saved. Pass hide = false to leave the sheet state as it is.
   */
  private fun bottomSheetClear(hide: Boolean = true) {
    val fragment = requireActivity().supportFragmentManager.findFragmentByTag(bottomSheetContentFragmentTag)

    if (fragment != null) {
      requireActivity().supportFragmentManager.beginTransaction()
              .remove(fragment)
              .commitAllowingStateLoss()
    }

    viewBinding.flBsContent.removeAllViews()

    bottomSheetWillHaveContent = false

    if (hide) bottomSheetHidden()
  }

  /**
   * Makes the sheet non-hideable, then moves it to bottomSheetCollapsedStateDefault. Because that
   * default may be STATE_ANCHOR, this "collapse" can also open the sheet to its anchor.
   */
  private fun bottomSheetCollapse() {
    bottomSheetBehavior?.let {
      it.isHideable = false
      it.state = bottomSheetCollapsedStateDefault
    }
  }

  /**
   * isHideable has to be true before STATE_HIDDEN can be set.
   */
  private fun bottomSheetHidden() {
    bottomSheetBehavior?.let {
      it.isHideable = true
      it.state = AnchorSheetBehavior.STATE_HIDDEN
    }
  }

  /**
   * Set by attachCouponList and attachOnlineShopDetails and reset by bottomSheetClear and
   * updateBottomSheet. It decides whether the sheet is collapsed or hidden.
   */
  private var bottomSheetWillHaveContent: Boolean = false

  /**
   * Created in onViewCreated with its anchor offset and callback. updateBottomSheet only creates
   * it when it is still null.
   */
  private var bottomSheetBehavior: AnchorSheetBehavior<ConstraintLayout>? = null

  /**
   * Called on page changes and page gestures. An expanded or anchored sheet drops to collapsed,
   * and the default becomes STATE_COLLAPSED, so later bottomSheetCollapse calls keep it low as
   * well.
   */
  private fun collapseExpandedBottomSheet() {
    val shouldCollapse = bottomSheetBehavior?.state == AnchorSheetBehavior.STATE_EXPANDED || bottomSheetBehavior?.state == AnchorSheetBehavior.STATE_ANCHOR

    if (shouldCollapse) {
      bottomSheetCollapsedStateDefault = AnchorSheetBehavior.STATE_COLLAPSED

      bottomSheetCollapse()
    }
  }

  /**
   * A missing tracking id, or one that reads "null", shows the click-hash error instead of loading
   * anything. Otherwise the next brochure's sheet starts at the anchor. After loading, the
   * brochure's tracking URLs are submitted, and the brochure two places after the current one is
   * loaded as a banner when such an id exists.
   */
  private fun fetchNextBrochure(brochureId: Int) {
    when (val trackingId = SessionManager.trackingIdFuerOfferista ?: "") {
      "null", "" -> showErrorDialogWithTitle(getString(R.string.offerista_clickhash_error_hdl), getString(R.string.offerista_clickhash_error_txt))
      else -> {
        bottomSheetCollapsedStateDefault = AnchorSheetBehavior.STATE_ANCHOR
        loadBrochure(brochureId, userLocation?.first, userLocation?.second) { nextBrochure ->
          nextBrochure.submitTrackingUrls()

          // brochure still refers to the brochure being left, because onCreateNext has not run
          // yet. For example, with ids [10, 11, 12, 13], current 11 and next 12, the banner is 13.
          val bannerBrochureId = fetchNextBrochureIdOrNull(2)

          // Prefill the banner if we found one:

          when (bannerBrochureId != null) {
            true -> {
              loadBrochure(bannerBrochureId, userLocation?.first, userLocation?.second) { bannerBrochure ->
                setupNextBrochureClick(this, trackingId, nextBrochure, bannerBrochure)
              }
            }
            else -> setupNextBrochureClick(this, trackingId, nextBrochure, null)
          }
        }
      }
    }
  }

  /**
   * Looks up the current brochure id in the activity's id list and returns the id offset places
   * later. It returns null if the activity is not an OfferistaActivity, if the id is not in the
   * list, or if the index falls past the end. For example, with [10, 11, 12], current 11 and
   * offset 2, index 3 gives null.
   */
  private fun fetchNextBrochureIdOrNull(offset: Int): Int? {
    (requireActivity() as? OfferistaActivity)?.viewModel?.let { viewModel: OfferistaActivityViewModel ->
      viewModel.brochureIds.indexOf(brochure.id).let { index: Int ->
        if (index < 0) return null

        return viewModel.brochureIds.getOrNull(index + offset)
      }
    }

    return null
  }

  /**
   * Takes the pager child whose index equals the current item. get throws if that index is out of
   * range, and !! throws if the child has no iv_leaflet, so callers check childCount first.
   */
  private fun getCurrentZoomImageView(): SimpleDraweeView = viewBinding.brochurePager.get(viewBinding.brochurePager.currentItem).findViewById<SimpleDraweeView>(R.id.iv_leaflet)!!

  /**
   * Returns null when the pager has no children or when the index lookup throws, so callers can
   * use ?. safely.
   */
  private fun getCurrentZoomView(): ZoomLayout? = if (viewBinding.brochurePager.childCount != 0) try {
    viewBinding.brochurePager.get(viewBinding.brochurePager.currentItem).findViewById<ZoomLayout>(R.id.ziv_container)
  } catch (e: Exception) {
    null
  } else null

  /**
   * Throws when there is no child after the current one; the only caller wraps it in try.
   */
  private fun getNextZoomImageView(): SimpleDraweeView = viewBinding.brochurePager.get(viewBinding.brochurePager.currentItem + 1).findViewById<SimpleDraweeView>(R.id.iv_leaflet)!!

  /**
   * Re-shows the current page, then forwards touches on its ZoomLayout to the gesture detector.
   * Returning false leaves the touch to the ZoomLayout for panning and pinching. It runs delayed
   * from onResume and from onCreateNext.
   */
  @SuppressLint("ClickableViewAccessibility")
  private fun initCurrentPage() {
    showCurrentPage()

    try {
      getCurrentZoomView()?.setOnTouchListener { _, event ->
        gestureDetector.onTouchEvent(event)

        false
      }
    } catch (_: Exception) {}
  }

  /**
   * Observes with the view lifecycle, so onSuccess can run again for each later SUCCESS emission
   * that carries data. An error stops the loading dialog and shows error 90.
   */
  private fun loadBrochure(brochureId: Int, latitude: Float?, longitude: Float?, onSuccess: (OfferistaBrochure) -> Unit) {
    AppRepositories.offeristaRepository.getBrochureById(brochureId.toString(), latitude, longitude).observe(viewLifecycleOwner) { lifecycleResource ->
      when (lifecycleResource.status) {
        DataResource.Status.LOADING -> {}
        DataResource.Status.SUCCESS -> lifecycleResource.data?.let { nextBrochure ->
          onSuccess(nextBrochure)
        }
        DataResource.Status.ERROR -> {
          LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
          showErrorDialog(R.string.error_txt_code_90)
        }
      }
    }
  }

  /**
   * With a preview page, it shows the loading dialog and loads the brochure one place later.
   * Without one, it starts again from the first id of the activity's list, but only if that id is
   * positive.
   */
  internal fun nextBrochure() {
    if (includesPreview) {
      LoadingDialogViewer.getInstance().apply { startLoadingDialog(baseActivity!!) }

      prepareNextBrochure()
    } else {
      val firstBrochureId = (requireActivity() as? OfferistaActivity)?.viewModel?.brochureIds?.first() ?: 0

      if (firstBrochureId > 0) fetchNextBrochure(firstBrochureId)
    }
  }

  /**
   * Replaces the brochure, click hash, preview flag and view model, and recalculates maxPages. The
   * initial call, made from onCreate before any view exists, stops there. Later calls rebuild the
   * pager for the new brochure and, after 250 ms, stop the loading dialog, show the current page
   * and refill the bottom sheet.
   */
  private fun onCreateNext(isInitial: Boolean, brochure: OfferistaBrochure, clickHash: String, includesPreview: Boolean) {
    this.brochure = brochure
    this.clickHash = clickHash
    this.includesPreview = includesPreview
    this.viewModel = OfferistaDetailViewModel(brochure)
    this.maxPages = viewModel.pages.size

    if (!isInitial) {
      with(viewBinding.brochurePager) {
        val adapter = OfferistaDetailPagerAdapter(requireContext(), this@OfferistaDetailFragment.viewModel.pages, includesPreview) {
          this@OfferistaDetailFragment.nextBrochure()
        }

        viewBinding.toolbar.title = brochure.companyTitle ?: brochure.title

        updateToolbarSubtitle()

        bottomSheetClear(true)

        // Keeps every page view of the brochure attached, so pages can be looked up by child index
        // and the adapter's views list holds all of them.
        offscreenPageLimit = this@OfferistaDetailFragment.viewModel.pages.size

        this.adapter = adapter

        // The 250 ms step below calls initCurrentPage, which runs showCurrentPage for whichever
        // item is current at that point.
        currentItem = 0

        mainHandler.postDelayed({
          LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

          initCurrentPage()

          updateBottomSheet()
        }, 250)
      }
    }
  }

  /**
   * If there is no id at the offset, nothing is fetched.
   */
  private fun prepareNextBrochure(offset: Int = 1) {
    (fetchNextBrochureIdOrNull(offset))?.let { fetchNextBrochure(it) }
  }

  /**
   * Animates the zoom of one page. An out-of-range child index throws and is swallowed.
   * onPageScrolled passes the left-most visible position here with 1f.
   */
  private fun resetZoomByPage(pageId: Int, zoom: Float = 1f) {
    try {
      viewBinding.brochurePager.get(pageId).findViewById<ZoomLayout>(R.id.ziv_container)?.zoomTo(zoom, true)
    } catch (_: Exception) {}
  }

  /**
   * Closes any open measurement first, reporting its elapsed seconds, and then opens a new one
   * unless stop is set. showCurrentPage calls this before it updates currentPage, isPreview and
   * trackingUuid, so the report still describes the page being left.
   */
  private fun runDurationTimer(stop: Boolean = false) {
    if (timerScheduled) {
      trackPageDuration(scheduledTime())
      timerTask.cancel()
      timerScheduled = false
    }

    if (!stop) {
      timerTask = object : TimerTask() {
        override fun run() {}
      }
      startTime = System.currentTimeMillis().toDouble()
      timerScheduled = true
    }
  }

  /**
   * Rounds up to whole seconds. For example, 2300 ms gives 2.3 and then 3; 0 ms gives 0.
   */
  private fun scheduledTime(): Int = ceil((System.currentTimeMillis() - startTime) / 1000).toInt()

  private fun setupBottomToolbar() {
    viewBinding.btnCoupons.setOnClickListener { requireContext().showSnackbar(it, "Coming soon") }

    viewBinding.btnStore.setOnClickListener { requireContext().showSnackbar(it, "Coming soon") }

    viewBinding.btnPages.setOnClickListener { requireContext().showSnackbar(it, "Coming soon") }

    // The next button goes through the same nextBrochure path as the preview countdown.
    viewBinding.btnNext.setOnClickListener { nextBrochure() }
  }

  /**
   * Fills the grid on the preview page with up to four brochures from nextBrochures, starting at
   * index 2 and leaving out the last entry. For example, with 10 entries, subList(2, 9) gives 7
   * and take(4) keeps indices 2 to 5. subList needs at least three entries, and exactly three
   * gives an empty grid. Tapping a tile loads that brochure through fetchNextBrochure.
   */
  private fun setupNextBrochureAdapter(previewPage: View?) {
    val noBannerHdl: TextView? = previewPage?.findViewById(R.id.tv_more_brochure)
    val noBannerDataRV: RecyclerView? = previewPage?.findViewById(R.id.rv_data)
    val brochureAdapter = OfferistaAdapter(
        requireContext(),
        arrayListOf(),
        buttonListener = { _, _, _ -> },
        openBrochureDetail = { brochureId, _, _ -> brochureId?.let { fetchNextBrochure(it) } },
        categoryFilter = {},
        loadNext = {},
        deeplinkListener = {},
        trackingListener = {}
    )

    val brochureItems = arrayListOf<OfferistaBrochureItem>().apply {
      nextBrochures.subList(2, nextBrochures.size - 1).take(4).forEach { add(OfferistaBrochureItem(it)) }
    }

    // The margin goes on all sides of the grid, with a larger bottom padding. clipToPadding =
    // false lets tiles scroll through that padding.
    val imageOffset = requireContext().resources.getDimensionPixelSize(R.dimen.margin)
    val bottomPadding = requireContext().resources.getDimensionPixelSize(R.dimen.padding_xlarge)

    noBannerDataRV?.layoutManager = GridLayoutManager(requireContext(), 2)
    noBannerDataRV?.itemAnimator = DefaultItemAnimator()
    noBannerDataRV?.clipToPadding = false
    noBannerDataRV?.setPadding(imageOffset, imageOffset, imageOffset, bottomPadding)
    noBannerDataRV?.adapter = brochureAdapter

    brochureAdapter.updateBrochureList(brochureItems)

    // The heading and the grid are hidden together when there are no items.
    noBannerHdl?.visibility = if (brochureItems.isNotEmpty()) View.VISIBLE else View.GONE

    noBannerDataRV?.visibility = if (brochureItems.isEmpty()) View.GONE else View.VISIBLE
  }

  /**
   * Shows the progress overlay on the preview page and runs a 5 s countdown that opens the next
   * brochure when it completes. Any scroll of the page content hides the overlay and cancels the
   * countdown, so the user can browse the grid without being taken away.
   */
  private fun setupNextBrochureAnimation(previewPage: View?) {
    val clProgress: ConstraintLayout? = previewPage?.findViewById(R.id.cl_progress)
    val cpiProgress: CircularProgressIndicator? = previewPage?.findViewById(R.id.progress)

    clProgress?.visibility = View.VISIBLE

    // The existing animator is reused while it targets this indicator. Cancel resets its progress
    // to 0, then start runs the 5 s countdown again.
    when (progressAnimator != null && progressAnimator?.target == cpiProgress) {
      true -> {
        progressAnimator?.cancel()
        progressAnimator?.start()
      }
      else -> {
        progressAnimator?.cancel()
        // A different indicator, such as one from a newly built adapter, gets a fresh animator;
        // the old one is cancelled first.
        progressAnimator = ObjectAnimator.ofInt(cpiProgress, "progress", 0, 100).apply {
          duration = 5000
          startDelay = 125
          // Open the next brochure once the countdown has run through
          doOnEnd { if (cpiProgress?.progress == 100) nextBrochure() }
          // ObjectAnimator.cancel runs this before the end callback. A cancelled countdown
          // therefore reaches doOnEnd with progress 0 and does not open the next brochure.
          doOnCancel { cpiProgress?.progress = 0 }
        }.also { it.start() }
      }
    }

    val scrollView: View? = previewPage?.findViewById<NestedScrollView>(R.id.sv_scrollview)

    // The listener fires on every scroll change, so even a small scroll stops the auto-advance.
    scrollView?.setOnScrollChangeListener { _, _, _, _, _ ->
      clProgress?.visibility = View.GONE

      progressAnimator?.cancel()
    }

    setupNextBrochureAdapter(previewPage)
  }

  /**
   * Called for every newly current page. It closes and restarts the duration measurement, sets the
   * tracking page name, posts the page view, loads the page image, updates the page index and
   * sheet, and prefetches the next page's image. pageNumber is 1-based.
   */
  private fun showCurrentPage() {
    runDurationTimer(false)

    var setIncentive = false
    val currentPage = viewBinding.brochurePager.currentItem
    val pageNumber = currentPage + 1

    // With a preview, the last index is the preview page and the one before it is the brochure's
    // final real page. For example, with 9 pages, index 8 is the preview and index 7 is the
    // pre-last page.
    isPreview = includesPreview && currentPage == viewModel.pages.size - 1

    val isPreLastPage: Boolean = includesPreview && currentPage == viewModel.pages.size - 2

    if (isPreview) viewBinding.tvPageIndex.fadeOut()

    if (currentPage >= 0 && currentPage < viewModel.pages.size) {
      LoadingDialogViewer.getInstance().apply { startLoadingDialog(baseActivity!!) }

      val model = viewModel.pages[currentPage]

      // Tracking name parts: the pre-last page reports "final", the preview page reports "next",
      // and every other page reports its page number. Each case except the preview also adds the
      // incentive type.
      DCTrackingManager.ptpOfferistaDetail.let {
        when {
          isPreLastPage -> {
            it.pageName = String.format(it.pageName, model.partnerName, "final")

            setIncentive = true
          }
          isPreview -> it.pageName = String.format(it.pageName, model.partnerName, "next")
          else -> {
            it.pageName = String.format(it.pageName, model.partnerName, pageNumber)

            setIncentive = true
          }
        }

        it.mainArea = "angebotswelt"
        it.pageType = "detail"

        pageTrackingParameter = it
      }

      // Only pages 1 and 2 send this event.
      if (pageNumber < 3) AppsFlyerTracker.trackEvent(context, "dc_open_brochure_page", hashMapOf("dc_brochure_page" to pageNumber))

      if (setIncentive) {
        pageTrackingParameter?.incentiveType = "${viewModel.categoryIds}|${viewModel.incentiveType}"

        DCTrackingManager.trackPage(pageTrackingParameter)
      } else DCTrackingManager.trackPage(pageTrackingParameter)

      // A page view needs both a click hash and a location. The UUID is name-based on the current
      // millisecond string, so two pages opened in the same millisecond get the same id. The count
      // excludes the preview page: for example, 9 pages with a preview report 8.
      if (clickHash.isNotEmpty()) location?.let { location ->
        trackingUuid = UUID.nameUUIDFromBytes(System.currentTimeMillis().toString().encodeToByteArray()).toString()

        val trackedData = BrochureTrackingPageView(
            SessionManager.trackingIdFuerOfferista.toString(),
            viewModel.brochureId,
            BrochureTrackingLocation(SessionManager.offeristaStrategy, location.latitude, location.longitude),
            pageNumber,
            numberOfPages = viewModel.pages.size - if (includesPreview) 1 else 0,
            trackUuid = trackingUuid,
            clickHash = clickHash,
            companyId = viewModel.companyId
        )

        // Detail Tracking:

        if (!isPreview) {
          AppRepositories.offeristaRepository.postBrochureTrackingPageView(trackedData)
        }
      }

      // Loads the current image only if a child exists at the current index. When the image
      // arrives, a real page is sized to the image's pixel dimensions and the zoom is reset to 1.
      // Any failure only stops the loading dialog.
      with(viewBinding.brochurePager) {
        if (childCount > viewBinding.brochurePager.currentItem) {
          getCurrentZoomImageView().let {
            it.controller = Fresco.newDraweeControllerBuilder()
                    .setUri(model.imageUrl)
                    .setControllerListener(object: BaseControllerListener<ImageInfo?>() {
                      override fun onFailure(id: String?, throwable: Throwable?) {
                        super.onFailure(id, throwable)

                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                      }

                      override fun onIntermediateImageFailed(id: String, throwable: Throwable?) {
                        super.onIntermediateImageFailed(id, throwable)

                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                      }

                      override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                        imageInfo?.let { imgInfo ->
                          if (!isPreview) {
                            it.layoutParams.width = imgInfo.width
                            it.layoutParams.height = imgInfo.height
                          }

                          it.requestLayout()
                        }

                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

                        try {
                          getCurrentZoomView()?.zoomTo(1f, true)
                        } catch (_: Exception) {}
                      }
                    })
                    .build()
          }
        }
      }

      updateCurrentPage()

      // The preview page always hides the sheet; other pages collapse it or hide it based on
      // bottomSheetWillHaveContent.
      updateBottomSheetVisibility()

      // Prefetches the following page's image. The next index equals pageNumber, so for index 3
      // this loads pages[4] when that exists. When the current page is the pre-last one, the
      // following page is the preview, and it keeps its layout size.
      if (!isPreview) {
        with(viewModel.pages) {
          if (this.isNotEmpty() && this@OfferistaDetailFragment.currentPage > 0) {
            if (pageNumber < viewModel.pages.size) {
              try {
                this@with[pageNumber].run {
                  getNextZoomImageView().let {
                    it.controller = Fresco.newDraweeControllerBuilder()
                            .setUri(imageUrl)
                            .setControllerListener(object: BaseControllerListener<ImageInfo?>() {
                              override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                                imageInfo?.let { imgInfo ->
                                  // The preview page keeps its layout size
                                  if (!isPreLastPage) {
                                    it.layoutParams.width = imgInfo.width
                                    it.layoutParams.height = imgInfo.height
                                  }

                                  it.requestLayout()
                                }
                              }
                            })
                            .build()
                  }
                }
              } catch (_: Exception) {}
            }
          }
        }
      }
    }
  }

  /**
   * Only changes the tint of toolbar item 0. Starting from true, the first toggle paints it white
   * and flips the flag to false.
   */
  private var showProducts = true

  private fun toggleProducts() {
    val actionTint = if (showProducts) R.color.white else R.color.dc_primary_yellow

    viewBinding.toolbar.updateMenuItem(0, drawableColor = actionTint)

    showProducts = !showProducts
  }

  /**
   * Reports how long the page being left stayed open. It uses the 1-based currentPage field, or 1
   * before any page has been counted, together with the trackingUuid of that page view. Nothing is
   * sent without a location or while isPreview is still set from the page being left.
   */
  private fun trackPageDuration(duration: Int) {
    val pageNumber = if (currentPage > 1) currentPage else 1

    location?.let { location ->
      val trackedData = BrochureTrackingPageDuration(
          SessionManager.trackingIdFuerOfferista.toString(),
          brochure.id ?: 0,
          BrochureTrackingLocation(SessionManager.offeristaStrategy, location.latitude, location.longitude),
          pageNumber,
          duration,
          trackingUuid
      )

      // Duration Tracking:

      if (!isPreview) {
        AppRepositories.offeristaRepository.postBrochureTrackingPageDuration(trackedData)
      }
    }
  }

  /**
   * Picks the sheet content from the brochure's distinct partner names. One name is looked up as a
   * local partner: a premium partner gets the coupon list, any other gets the shop details, and an
   * unknown name gets nothing. Several names get the coupon list. An empty set returns early,
   * skipping the shadow, margin and state updates.
   */
  private fun updateBottomSheet() {
    bottomSheetWillHaveContent = false

    if (bottomSheetBehavior == null) bottomSheetBehavior = AnchorSheetBehavior.from(viewBinding.clBottomSheet)

    brochure.partnerNames?.let {
      it.toSet().let { set ->
        if (set.isEmpty()) return
        if (set.size == 1) {
          AppRepositories.partnerRepository.getLocalPartnerListByPartnerName(SessionManager.userCardNumber, set.first()).firstOrNull()?.let { partner ->
            if (partner.type == PartnerType.premium) attachCouponList(set, this) else attachOnlineShopDetails(this, set, partner)
          }
        } else {
          attachCouponList(set, this)
        }
      }
    }

    // With content, it shows the shadow and reserves a 68 dp bottom margin on the pager; without
    // content, both are removed.
    if (bottomSheetWillHaveContent) {
      viewBinding.vShadow.visibility = View.VISIBLE

      (viewBinding.brochurePager.layoutParams as ConstraintLayout.LayoutParams).setMargins(0, 0, 0, requireContext().dpToPx(68))
    } else {
      viewBinding.vShadow.visibility = View.GONE

      (viewBinding.brochurePager.layoutParams as ConstraintLayout.LayoutParams).setMargins(0, 0, 0, 0)
    }

    // The sheet state is applied 200 ms later, after the content transaction and layout change
    // have been queued.
    mainHandler.postDelayed({
      if (bottomSheetWillHaveContent) bottomSheetCollapse() else bottomSheetHidden()
    }, 200)
  }

  private fun updateBottomSheetVisibility() {
    when {
      isPreview -> bottomSheetHidden()
      bottomSheetWillHaveContent -> bottomSheetCollapse()
      else -> bottomSheetHidden()
    }
  }

  /**
   * Stores the 1-based page and refreshes the page index with the current page and maxPages. When
   * the last page is a preview, it posts an impression for the brochure one place later in the
   * activity's list. For example, with maxPages 9 and item 8, currentPage is 9 and the impression
   * is sent. It needs a location, that id and a tracking id.
   */
  private fun updateCurrentPage() {
    this@OfferistaDetailFragment.currentPage = viewBinding.brochurePager.run {
      currentItem + 1
    }

    when {
      // Reaching the preview page reports an impression for the following brochure id in the
      // activity's list.
      this@OfferistaDetailFragment.currentPage == this@OfferistaDetailFragment.maxPages && includesPreview -> {
        val previewBrochureId = fetchNextBrochureIdOrNull(1)

        safeLet(this@OfferistaDetailFragment.location, previewBrochureId, SessionManager.trackingIdFuerOfferista) { location, brochureId, trackingId ->
          // Tracking Impression

          val trackedDataList = listOf(
              BrochureTrackingImpressions(
                  trackingId,
                  brochureId,
                  BrochureTrackingLocation(SessionManager.offeristaStrategy, location.latitude, location.longitude)
              )
          )

          AppRepositories.offeristaRepository.postBrochureTrackingImpression(trackedDataList).observe(viewLifecycleOwner) { }
        }
      }
    }

    viewBinding.tvPageIndex.text = Utils.getStringFormat(R.string.offerista_page_index, this@OfferistaDetailFragment.currentPage.toString(), this@OfferistaDetailFragment.maxPages.toString())

    if (viewBinding.tvPageIndex.visibility != View.VISIBLE) viewBinding.tvPageIndex.fadeIn(250, 500)
  }

  /**
   * Prefers the valid-to date over the valid-from date. Either value is read as yyyy-MM-dd and
   * shown as dd.MM.yyyy, and parse throws a ParseException when the text does not start in that
   * pattern. With neither date, the subtitle is empty.
   */
  private fun updateToolbarSubtitle() {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    viewBinding.toolbar.subtitle = when {
      brochure.validTo != null -> {
        val validTo = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(dateFormat.parse(brochure.validTo.toString())!!) ?: ""

        if (validTo.isNotEmpty()) "gültig bis ".plus(validTo) else ""
      }
      brochure.validFrom != null -> {
        val validFrom = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(dateFormat.parse(brochure.validFrom.toString())!!) ?: ""

        if (validFrom.isNotEmpty()) "gültig ab ".plus(validFrom) else ""
      }
      else -> ""
    }
  }

  /**
   * The brochure argument is required, and !! throws without it. Calling onCreateNext(true) here
   * builds the view model before onViewCreated reads viewModel.pages.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    this.brochure = arguments?.let {
      when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> it.getSerializable(TAG_BROCHURE, OfferistaBrochure::class.java)
        else -> it.getSerializable(TAG_BROCHURE) as? OfferistaBrochure
      }
    }!!

    this.clickHash = arguments?.getString(TAG_CLICK_HASH) ?: ""
    this.includesPreview = arguments?.getBoolean(TAG_INCLUDES_PREVIEW) ?: false

    this.userLocation = when {
      // The Pair is cast unchecked; anything else yields a null location, and no brochure
      // coordinates are sent.
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> arguments?.getSerializable(TAG_USER_LOCATION, Pair::class.java) as? Pair<Float?, Float?>
      else -> arguments?.getSerializable(TAG_USER_LOCATION) as? Pair<Float?, Float?>
    }

    onCreateNext(true, this.brochure, this.clickHash, this.includesPreview)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_offerista_detail,
            container,
            false
    )

    return viewBinding.root
  }

  /**
   * Also removes the sheet's content fragment and drops pending delayed steps, so none of them
   * touch the destroyed binding.
   */
  override fun onDestroyView() {
    super.onDestroyView()

    bottomSheetClear(hide = true)

    mainHandler.removeCallbacksAndMessages(null)
  }

  /**
   * Each resume calls showCurrentPage again after 750 ms through initCurrentPage. That opens a new
   * duration measurement and posts a fresh page view.
   */
  override fun onResume() {
    super.onResume()

    mainHandler.postDelayed({ initCurrentPage() }, 750)
  }

  /**
   * Reports the open page's duration and leaves no measurement running until the page is shown
   * again.
   */
  override fun onStop() {
    super.onStop()

    runDurationTimer(stop = true)
  }

  @SuppressLint("ClickableViewAccessibility")
  override fun onTouch(v: View?, event: MotionEvent): Boolean {
    gestureDetector.onTouchEvent(event)

    return false
  }

  /**
   * Wires the toolbar, the sheet and its callback, the gesture detector and the pager, then fills
   * the bottom sheet for the first brochure.
   */
  @SuppressLint("ClickableViewAccessibility")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewBinding.toolbar.setNavigationOnClickListener { onBackPressedFragment() }

    viewBinding.toolbar.title = brochure.companyTitle ?: brochure.title

    updateToolbarSubtitle()

    viewBinding.toolbar.addMenuIcon(
            ToolbarItem(groupId = 0, R.drawable.ic_visibility, R.string.general_lbl_products) { toggleProducts() }
    )

    // The anchor sits at 0.66 of the sheet's range. A user collapse makes STATE_COLLAPSED the new
    // default for bottomSheetCollapse.
    bottomSheetBehavior = AnchorSheetBehavior.from(viewBinding.clBottomSheet).apply {
      anchorOffset = 0.66f
    }.also {
      it.setAnchorSheetCallback(object: AnchorSheetBehavior.AnchorSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {}

        override fun onStateChanged(bottomSheet: View, newState: Int) {
          if (newState == AnchorSheetBehavior.STATE_COLLAPSED) bottomSheetCollapsedStateDefault = AnchorSheetBehavior.STATE_COLLAPSED
        }
      })
    }

    // Must exist before any touch listener forwards events; gestureListener is already set because
    // it is initialised when the fragment is constructed.
    gestureDetector = GestureDetectorCompat(requireContext(), gestureListener)

    with(viewBinding.brochurePager) {
      val adapter = OfferistaDetailPagerAdapter(requireContext(), viewModel.pages, includesPreview) {
        this@OfferistaDetailFragment.nextBrochure()
      }

      clipToPadding = false

      isNestedScrollingEnabled = false

      pageMargin = requireContext().resources.getDimensionPixelSize(R.dimen.zero)

      offscreenPageLimit = viewModel.pages.size

      setPadding(0, 0, 0, 0)

      this.adapter = adapter

      this.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}

        // Resets the left-most visible page to 1x while the pager scrolls.
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
          resetZoomByPage(position, 1f)
        }

        // Selecting the adapter's last position starts the countdown on that position's view,
        // whether or not a preview page exists; any other position cancels it. The touch listener
        // is then moved to the newly current ZoomLayout.
        override fun onPageSelected(position: Int) {
          showCurrentPage()

          collapseExpandedBottomSheet()

          val pagerAdapter: PagerAdapter? = this@with.adapter

          if (pagerAdapter != null && position == pagerAdapter.count - 1) {
            setupNextBrochureAnimation((pagerAdapter as? OfferistaDetailPagerAdapter)?.views?.last())
          } else {
            progressAnimator?.cancel()
          }

          try {
            getCurrentZoomView()?.setOnTouchListener { _, event ->
              gestureDetector.onTouchEvent(event)

              false
            }
          } catch (_: Exception) {}
        }
      })
    }

    // Starts from an empty, hidden sheet before updateBottomSheet decides on content.
    bottomSheetClear(true)

    updateBottomSheet()

    setupBottomToolbar()
  }

  /**
   * A double tap toggles the current page between 1x and 3x based on the rounded zoom. For
   * example, 1.4 rounds to 1 and zooms to 3, while 2.6 rounds to 3 and resets to 1. Double taps,
   * flings and scrolls on a page also collapse an open bottom sheet.
   */
  private val gestureListener = object: GestureDetector.SimpleOnGestureListener() {
    override fun onDoubleTap(e: MotionEvent): Boolean {
      this@OfferistaDetailFragment.getCurrentZoomView()?.let {
        it.also { zoomLayout ->
          when (zoomLayout.zoom.roundToInt()) {
            1 -> resetZoomByPage(viewBinding.brochurePager.currentItem, 3f)
            else -> resetZoomByPage(viewBinding.brochurePager.currentItem, 1f)
          }
        }
      }

      collapseExpandedBottomSheet()

      return false
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
      collapseExpandedBottomSheet()

      return super.onFling(e1, e2, velocityX, velocityY)
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
      collapseExpandedBottomSheet()

      return super.onScroll(e1, e2, distanceX, distanceY)
    }
  }

  /**
   * Target state for bottomSheetCollapse. It starts at STATE_ANCHOR, fetchNextBrochure sets it
   * back to anchor, and user interaction or a user collapse changes it to STATE_COLLAPSED.
   */
  var bottomSheetCollapsedStateDefault: Int = AnchorSheetBehavior.STATE_ANCHOR

  /**
   * Tag of the fragment currently added to the sheet container; bottomSheetClear uses it to remove
   * that fragment.
   */
  private var bottomSheetContentFragmentTag: String? = null
}
