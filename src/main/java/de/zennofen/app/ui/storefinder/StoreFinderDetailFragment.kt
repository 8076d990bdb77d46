/*
 * Shows the detail screen for one store and its coupons: a map set up by the view model, details
 * fetched from Google Places, an opening-hours table, star rating and price-level text, two coupon
 * lists, and call and website buttons. The store and coupon list come in through the constructor.
 * onCreate builds the view model, and onViewCreated wires the map, adapters and buttons, then
 * starts the Places fetch. When that fetch succeeds, its callback writes name, phone, price level,
 * rating and website into the same store object, then redraws rating and price from those fields.
 * All drawing goes through viewBinding, so the view must exist before any of these helpers run.
 */
package de.zennofen.app.ui.storefinder

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.TableRow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator

import com.google.android.gms.maps.MapView
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPhotoRequest
import com.google.android.libraries.places.api.net.FetchPhotoResponse
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse

import de.zennofen.app.R
import de.zennofen.app.databinding.ViewStoreDetailBinding
import de.zennofen.app.helper.ImageHelper
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.stores.models.Store
import de.zennofen.app.repositories.dc.repositories.stores.models.StoreHours
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.coupons.CouponAdapter
import de.zennofen.app.ui.coupons.CouponListFragment
import de.zennofen.app.ui.coupons.CouponsBaseFragment
import de.zennofen.app.ui.web.DCWebViewFragment
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.views.viewutils.RecyclerViewDividerItemDecoration
import de.renrifen.tools.utils.StringUtils

import java.util.ArrayList
import kotlinx.coroutines.flow.flowOf

/**
 * Both constructor values are read directly by every helper below. The coupon list is shown in two
 * adapters and also passed on to the full coupon list screen.
 */
class StoreFinderDetailFragment(private val store: Store, private val couponList: List<Coupon>) : CouponsBaseFragment() {

    //    ██████████████████████████████
    //░░██████████████████████████████░░
    //░░██                          ██░░
    //░░██  Member Fields           ██░░
    //░░██                          ██░░
    //░░██████████████████████████████░░
    //  ██████████████████████████████
    private lateinit var viewModel: StoreFinderDetailFragmentViewModel
    /**
     * The map view is held separately so the lifecycle overrides can forward events to it. It
     * stays null until onViewCreated, so forwarding before then does nothing.
     */
    private var mapView: MapView? = null

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null

    /**
     * The binding is set in onCreateView and read with safe calls everywhere, including the
     * asynchronous Places callbacks.
     */
    private var viewBinding: ViewStoreDetailBinding? = null
    /**
     * This is the container id used by the child transaction in onClickShowStoreCoupons.
     */
    override val frameLayoutID: Int = R.id.fl_fullscreen_container
    override var trackingViewName: String = ""

    /**
     * Maps the two-letter weekday codes found in StoreHours.weekday to the German day names shown
     * in the first column of the hours table. An unknown code looks up to null, which leaves the
     * day cell empty.
     */
    private val weekDays: HashMap<String, String> = hashMapOf(
        "MO" to "Montag",
        "TU" to "Dienstag",
        "WE" to "Mittwoch",
        "TH" to "Donnerstag",
        "FR" to "Freitag",
        "SA" to "Samstag", "SU" to "Sonntag"
    )

    /**
     * Gives the row order of the hours table, Monday first, and lists the codes that always get a
     * row.
     */
    private var dayShort = arrayOf("MO", "TU", "WE", "TH", "FR", "SA", "SU")

    companion object {
        // canonicalName is nullable in Java, so the tag is typed String?.
        val TAG: String? = StoreFinderDetailFragment::class.java.canonicalName
    }

    // ████████████████████████████
    //░░██████████████████████████░░
    //░░██                      ██░░
    //░░██  Private Methods     ██░░
    //░░██                      ██░░
    //░░██████████████████████████░░
    //  ██████████████████████████
    private fun isStoreRatingHalf(starPosition: Int, rating: Double): Boolean {
        // Compares only the integer part of the rating with starPosition and then takes the first
        // decimal digit. For example, a rating of 3.5 gives 3 and then 35 - 30 = 5, which falls in
        // 3..7, so position 3 counts as a half star. Any other position returns false.
        val ratingInt = rating.toInt()
        if (starPosition == ratingInt) {
            val tenthsDigit = (rating * 10).toInt() - ratingInt * 10
            return tenthsDigit in 3..7
        }
        return false
    }

    /**
     * Works like isStoreRatingHalf, but a first decimal of 8 or 9 counts as rounding up. For
     * example, 3.8 gives 38 - 30 = 8, so position 3 reports that the next star is full.
     */
    private fun isStoreRatingNextFull(starPosition: Int, rating: Double): Boolean {
        val ratingInt = rating.toInt()

        if (starPosition == ratingInt) {
            val tenthsDigit = (rating * 10).toInt() - ratingInt * 10
            return tenthsDigit >= 8
        }
        return false
    }

    // The store's coupons carry no banners or filters, so those callbacks have nothing to do.
    private fun couponAdapter(coupons: List<Coupon>) = CouponAdapter(
        requireContext(), coupons.toMutableList<BaseListItem>(), pageTrackingParameter,
        showCouponDetail = { showCouponDetails(it.publicPromotionId, pageTrackingParameter ?: DCTrackingManager.ptpStoreFinderCoupons) },
        showAdvertisement = {}, deeplinkListener = { DeeplinkHandler.handle(requireActivity(), it) },
        updateCouponFilter = {}, showFilterBottomSheet = {}, aditionRefreshFlow = flowOf()
    )

    /**
     * Needs localGuideInfo. Without it the image is hidden and no Places request is made. With it,
     * the fields NAME, PHONE_NUMBER, PHOTO_METADATAS, PRICE_LEVEL, RATING and WEBSITE_URI are
     * requested. Whether a photo is also fetched depends on showImage.
     */
    private fun loadPlacesPhoto() {
        if (store.localGuideInfo != null) {
            // Clears the current image so nothing stale shows while the asynchronous fetch runs.
            viewBinding?.ivStoreImage?.setImageResource(0)

            // Define a Place ID.
            val placeId = store.localGuideInfo!!.placesId

            // Specify the fields to return.
            val placeFields: List<Place.Field> = listOf(Place.Field.NAME, Place.Field.PHONE_NUMBER, Place.Field.PHOTO_METADATAS, Place.Field.PRICE_LEVEL, Place.Field.RATING, Place.Field.WEBSITE_URI)

            // Construct a request object, passing the place ID and fields list.
            val request = FetchPlaceRequest.newInstance(placeId, placeFields)

            // Both branches fetch the same place and update the store the same way. Only this
            // branch goes on to load a photo. The other branch shows the fallback picture at once.
            if (store.localGuideInfo!!.showImage) {
                // Create a new Places client instance.
                val placesClient = Places.createClient(requireContext())

                placesClient.fetchPlace(request)
                    .addOnSuccessListener { response: FetchPlaceResponse ->
                        val place = response.place

                        // Overwrites the store's fields with the Places values. A missing phone
                        // becomes an empty string, a missing price level becomes 0 and a missing
                        // rating becomes 0.0. The website is replaced only when Places returns
                        // one.
                        store.partnerName = place.name
                        store.contact?.phone = place.phoneNumber ?: ""
                        store.priceLevel = place.priceLevel ?: 0
                        store.rating = place.rating ?: 0.0
                        if (place.websiteUri != null) {
                            store.webSiteUri = place.websiteUri.toString()
                        }

                        if (store.rating > 0) {
                            viewBinding?.llRatingStars?.visibility = View.VISIBLE
                        } else {
                            viewBinding?.llRatingStars?.visibility = View.GONE
                        }

                        // These run after the store fields are updated because both helpers read
                        // store.rating and store.priceLevel.
                        setStoreRating()
                        setStorePriceLevel()

                        // Get the photo metadata.
                        if (place.photoMetadatas != null && place.photoMetadatas!!.isNotEmpty()) {
                            // Only the first photo's metadata is used. The photo is fetched with a
                            // second request through the same client.
                            val photoMetadata = place.photoMetadatas!![0]
                            // Create a FetchPhotoRequest.
                            val photoRequest = FetchPhotoRequest.builder(photoMetadata).build()
                            // On failure the image view is hidden instead of showing the fallback
                            // drawable.
                            placesClient.fetchPhoto(photoRequest)
                                .addOnSuccessListener { fetchPhotoResponse: FetchPhotoResponse ->
                                    val bitmap = fetchPhotoResponse.bitmap
                                    viewBinding?.ivStoreImage?.setImageBitmap(bitmap)
                                    viewBinding?.ivStoreImage?.visibility = View.VISIBLE
                                }.addOnFailureListener { _: Exception ->
                                    viewBinding?.ivStoreImage?.visibility = View.GONE
                                }

                        } else {
                            // No photo metadata at all falls back to the bundled restaurant
                            // picture.
                            viewBinding?.ivStoreImage?.setImageResource(R.drawable.mood_restaurants_fallback)
                            viewBinding?.ivStoreImage?.visibility = View.VISIBLE
                        }
                    }
            } else {
                // This branch uses the same fetch and callback as the showImage branch, but
                // without the photo request.
                val placesClient = Places.createClient(requireContext())

                placesClient.fetchPlace(request)
                    .addOnSuccessListener { response: FetchPlaceResponse ->
                        val place = response.place

                        store.partnerName = place.name
                        store.contact?.phone = place.phoneNumber ?: ""
                        store.priceLevel = place.priceLevel ?: 0
                        store.rating = place.rating ?: 0.0
                        if (place.websiteUri != null) {
                            store.webSiteUri = place.websiteUri.toString()
                        }

                        if (store.rating > 0) {
                            viewBinding?.llRatingStars?.visibility = View.VISIBLE
                        } else {
                            viewBinding?.llRatingStars?.visibility = View.GONE
                        }

                        setStoreRating()
                        setStorePriceLevel()
                    }

                // Runs synchronously, before the place response arrives, so the fallback picture
                // shows straight away.
                viewBinding?.ivStoreImage?.setImageResource(R.drawable.mood_restaurants_fallback)
                viewBinding?.ivStoreImage?.visibility = View.VISIBLE
            }
        } else {
            // Without localGuideInfo, no request is made and the image area is hidden.
            viewBinding?.ivStoreImage?.visibility = View.GONE
        }
    }

    private fun loadStoreOpenHours() {
        // Builds a list in dayShort order. Every entry whose weekday matches a code is added, so
        // two entries for the same day give two rows. A day with no entry gets a placeholder whose
        // four times are null, and that placeholder renders as closed below.
        val storesHourList = ArrayList<StoreHours>()

        // create StoreHours List in correct day order
        for (shortDay in dayShort) {
            var isDayInList = false
            for (storeHours in store.storeHourList!!) {
                if (storeHours.weekday == shortDay) {
                    storesHourList.add(storeHours)
                    isDayInList = true
                }
            }
            // The placeholder's null times make every isBlank check below true, so that day falls
            // into the closed branch.
            if (!isDayInList) {
                val emptyStoreHours = StoreHours()
                emptyStoreHours.weekday = shortDay
                emptyStoreHours.afternoon.from = null
                emptyStoreHours.afternoon.to = null
                emptyStoreHours.morning.from = null
                emptyStoreHours.morning.to = null

                storesHourList.add(emptyStoreHours)
            }
        }

        // Set Table for StoreHours
        if (storesHourList.isNotEmpty()) {
            // Each row is inserted into tblChats at index i, which keeps the table in the same
            // order as the list.
            for ((i, storeHours) in storesHourList.withIndex()) {
                val tRow = TableRow(context)
                val tRowParams = TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT)
                tRow.layoutParams = tRowParams
                tRowParams.column = 3
                tRowParams.weight = 1f

                val tRowChildParams = TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT)
                tRowChildParams.weight = 1f

                val textColor = ContextCompat.getColor(requireContext(), R.color.black)

                // DAY
                val tvDay = TextView(context)
                tvDay.layoutParams = tRowChildParams
                tvDay.setTextColor(textColor)
                // The day cell always goes in column 0. Whether a time cell follows depends on
                // which of the four times are filled in.
                tvDay.text = weekDays[storeHours.weekday]
                tRow.addView(tvDay, 0)

                // Split hours need both morning times. The afternoon pair is added on a second
                // line only when both of its times are also present. For example, 11:00–14:00 and
                // 17:00–22:00 become "11:00 - 14:00\n17:00 - 22:00".
                if (StringUtils.isNotBlank(storeHours.morning.to) && StringUtils.isNotBlank(storeHours.morning.from)) {
                    val tvTime = TextView(context)
                    tvTime.layoutParams = tRowChildParams
                    tvTime.setTextColor(textColor)
                    var txTime = "" + storeHours.morning.from + " - " + storeHours.morning.to
                    if (StringUtils.isNotBlank(storeHours.afternoon.to) && StringUtils.isNotBlank(storeHours.afternoon.from)) {
                        val tvTime2 = TextView(context)
                        tvTime2.layoutParams = tRowChildParams
                        tvTime2.setTextColor(textColor)
                        txTime += "\n" + storeHours.afternoon.from + " - " + storeHours.afternoon.to
                    }
                    tvTime.text = txTime
                    tRow.addView(tvTime, 1)
                } else {
                    var txTime = ""
                    // A day without a complete morning pair but with morning.from and afternoon.to
                    // is treated as continuous opening. It is formatted with the open-from-till
                    // string resource. Any other partial combination leaves the row with only the
                    // day name.
                    if (StringUtils.isNotBlank(storeHours.morning.from) && StringUtils.isNotBlank(storeHours.afternoon.to)) {
                        val tvTime1 = TextView(context)
                        tvTime1.layoutParams = tRowChildParams
                        tvTime1.setTextColor(textColor)
                        txTime = String.format(context?.getString(R.string.restaurants_open_from_till) ?: "", storeHours.morning.from, storeHours.afternoon.to)
                        tvTime1.text = txTime
                        tRow.addView(tvTime1, 1)
                    } else if (StringUtils.isBlank(storeHours.morning.from) && StringUtils.isBlank(storeHours.morning.to)
                        && StringUtils.isBlank(storeHours.afternoon.from) && StringUtils.isBlank(storeHours.afternoon.to)
                    ) {
                        // This is reached only when all four times are blank, which includes the
                        // placeholders added for missing days.
                        val tvTime2 = TextView(context)
                        tvTime2.layoutParams = tRowChildParams
                        tvTime2.setTextColor(textColor)
                        txTime = context?.getString(R.string.store_lbl_closed) ?: ""
                        tvTime2.text = txTime
                        tRow.addView(tvTime2, 1)
                    }
                }
                viewBinding?.tblChats?.addView(tRow, i)
            }
        } else {
            viewBinding?.llOpenhours?.visibility = View.GONE
        }
    }

    /**
     * Switches the tab icons and text colours so the coupons tab looks active, then swaps the info
     * section for the coupon section. It is reached from the show-all-coupons row.
     */
    private fun openCouponCenter() {
        viewBinding?.ivMap?.setImageResource(R.drawable.ic_info_white)
        viewBinding?.tvMap?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))

        // switch icon to coupons active
        viewBinding?.ivList?.setImageResource(R.drawable.ic_coupons_active_orange)
        viewBinding?.tvList?.setTextColor(ContextCompat.getColor(requireContext(), R.color.dc_primary_yellow))

        viewBinding?.gastroInfo?.visibility = View.GONE
        viewBinding?.gastroCoupons?.visibility = View.VISIBLE
    }

    /**
     * Builds an HTML string of the form "displayType - " followed by priceLevel black euro signs,
     * then light gray ones up to four. For example, level 2 gives two black and two gray signs.
     * Level 4 or higher gives only black signs, one per level. It does nothing when the level is
     * 0.
     */
    private fun setStorePriceLevel() {
        if (store.priceLevel > 0) {
            var displayType = store.localGuideInfo?.displayType + " - "
            var count = 0
            if (store.priceLevel > 0) {
                do {
                    count++
                    displayType += "<font color='black'>€</font>"
                } while (count < store.priceLevel)
            }
            // The gray fill starts counting from the price level, so together with the black signs
            // the total is four whenever the level is below 4.
            if (store.priceLevel < 4) {
                count = store.priceLevel
                if (count < 4) {
                    do {
                        count++
                        displayType += "<font color='lightgray'>€</font>"
                    } while (count < 4)
                }
            }
            // FROM_HTML_MODE_LEGACY turns the font tags into colour spans in the displayed text.
            viewBinding?.tvDisplayType?.setText(HtmlCompat.fromHtml(displayType, HtmlCompat.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE)
        }
    }

    /**
     * Does nothing unless the rating is positive. It makes stars visible in order 1 to 5 and sets
     * half or gray images. A half at position n changes the image of star n+1. Tracing 3.5: stars
     * 1 to 3 are made visible, star 4 gets the half-gray image, and star 5 is set to gray.
     */
    private fun setStoreRating() {
        if (store.rating > 0) {
            val ratingInt = store.rating.toInt()

            // Star n is made visible when the integer part reaches n, or when the previous
            // position rounds up. For example, 1.8 makes star 2 visible through
            // isStoreRatingNextFull(1, …).
            if (ratingInt >= 1) {
                viewBinding?.ivStar1?.visibility = View.VISIBLE
                if (isStoreRatingHalf(1, store.rating)) {
                    viewBinding?.ivStar2?.setImageResource(R.drawable.ic_star_gray_half)
                }
            }
            if (ratingInt >= 2 || isStoreRatingNextFull(1, store.rating)) {
                viewBinding?.ivStar2?.visibility = View.VISIBLE
                if (isStoreRatingHalf(2, store.rating)) {
                    viewBinding?.ivStar3?.setImageResource(R.drawable.ic_star_gray_half)
                }
            }
            if (ratingInt >= 3 || isStoreRatingNextFull(2, store.rating)) {
                viewBinding?.ivStar3?.visibility = View.VISIBLE
                if (isStoreRatingHalf(3, store.rating)) {
                    viewBinding?.ivStar4?.setImageResource(R.drawable.ic_star_gray_half)
                }
            }
            if (ratingInt >= 4 || isStoreRatingNextFull(3, store.rating)) {
                viewBinding?.ivStar4?.visibility = View.VISIBLE
                if (isStoreRatingHalf(4, store.rating)) {
                    viewBinding?.ivStar5?.setImageResource(R.drawable.ic_star_gray_half)
                }
            }
            if (ratingInt >= 5 || isStoreRatingNextFull(4, store.rating)) {
                viewBinding?.ivStar5?.visibility = View.VISIBLE
            }
            // The gray pass runs from star 5 down to star 1. It skips any star that the previous
            // position marked as rounded up or half, so a half image set above is not overwritten.
            if (ratingInt < 5 && !isStoreRatingNextFull(4, store.rating) && !isStoreRatingHalf(4, store.rating)) {
                viewBinding?.ivStar5?.setImageResource(R.drawable.ic_star_gray)
            }
            if (ratingInt < 4 && !isStoreRatingNextFull(3, store.rating) && !isStoreRatingHalf(3, store.rating)) {
                viewBinding?.ivStar4?.setImageResource(R.drawable.ic_star_gray)
            }
            if (ratingInt < 3 && !isStoreRatingNextFull(2, store.rating) && !isStoreRatingHalf(2, store.rating)) {
                viewBinding?.ivStar3?.setImageResource(R.drawable.ic_star_gray)
            }
            if (ratingInt < 2 && !isStoreRatingNextFull(1, store.rating) && !isStoreRatingHalf(1, store.rating)) {
                viewBinding?.ivStar2?.setImageResource(R.drawable.ic_star_gray)
            }
            if (ratingInt < 1) {
                viewBinding?.ivStar1?.setImageResource(R.drawable.ic_star_gray)
            }
        }
    }

    /**
     * The current visibility of tblChats decides the direction. The arrow is rotated 90 degrees
     * when closed and -90 degrees when open.
     */
    private fun toggleOpenHours() {
        if (viewBinding?.tblChats?.isVisible!!) { // close
            viewBinding?.tblChats?.visibility = View.GONE
            viewBinding?.ibToggleArrow?.rotation = 90f
        } else { // open
            viewBinding?.tblChats?.visibility = View.VISIBLE
            viewBinding?.ibToggleArrow?.rotation = -90f
        }
    }

    /**
     * Opens the full coupon list in this fragment's child fragment manager, inside frameLayoutID.
     * It is added with a slide animation and pushed on the child back stack under
     * CouponListFragment.TAG.
     */
    fun onClickShowStoreCoupons(view: View) {
        // apply formats pageName on the object that ptpStoreFinderCoupons returns, filling in the
        // partner name, and passes that same object on as the tracking parameter.
        val fragment = CouponListFragment.newInstance(couponList, "${store.partnerName}-Coupons", DCTrackingManager.ptpStoreFinderCoupons.apply {
            this.pageName = String.format(this.pageName, store.partnerName)
        })

        childFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_from_bottom, R.anim.animate_nothing, R.anim.animate_nothing, R.anim.slide_to_bottom)
            .add(frameLayoutID, fragment, CouponListFragment.TAG)
            .addToBackStack(CouponListFragment.TAG)
            .commit()
    }

    // ████████████████████████████
    //░░██████████████████████████░░
    //░░██                      ██░░
    //░░██  Initialization      ██░░
    //░░██                      ██░░
    //░░██████████████████████████░░
    //  ██████████████████████████
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model must be created here, before onViewCreated reads the lateinit field. It
        // gets the same store and coupon list.
        viewModel = StoreFinderDetailFragmentViewModel(requireContext(), store, couponList)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.view_store_detail, container, false)
        return viewBinding?.root
    }

    /**
     * The MapView needs its host's lifecycle calls forwarded to it, so onDestroy, onLowMemory,
     * onPause and onResume each pass the event on.
     */
    override fun onDestroy() {
        mapView?.onDestroy()

        // Clears the gastro coupon flag that onViewCreated sets to true.
        SessionManager.setGastroCouponView(false)

        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    /**
     * Binds the view model, sets up the map, fills both coupon lists, and chooses the empty or
     * filled layout. It then starts the Places load and sets up the logo, opening hours and the
     * call and website buttons.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding?.viewModel = viewModel
        viewBinding?.toolbar?.setNavigationOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }

        // mapView must be assigned before the forwarded onCreate and getMapAsync calls, and the
        // later lifecycle overrides use the same reference.
        mapView = viewBinding?.mapView

        // Retrieve map instance
        mapView?.onCreate(savedInstanceState)
        // setUpMap runs whenever the map is ready, which may be after the rest of this method has
        // finished.
        mapView?.getMapAsync {
            viewModel.setUpMap(it)
        }
        // Called after the binding's viewModel is set, and receives the same binding instance.
        viewModel.init(viewBinding)

        // Stays true while this screen exists. onDestroy sets it back to false.
        SessionManager.setGastroCouponView(true)

        // Two independent copies are made so the full list and the single-item preview hold
        // separate lists.
        val defaultList = ArrayList<Coupon>()
        val singleItemList = ArrayList<Coupon>()
        defaultList.addAll(couponList)
        singleItemList.addAll(couponList)

        // keep only the first coupon
        for (i in 1 until singleItemList.size) {
            // Removes index 1 size-1 times, which leaves only the first coupon. For example, with
            // four coupons, three removals leave one. An empty list skips the loop entirely.
            singleItemList.removeAt(1)
        }

        // init StoreCouponList
        viewBinding?.rvCoupons?.itemAnimator = DefaultItemAnimator()
        val recyclerViewDivider = ContextCompat.getDrawable(requireContext(), R.drawable.divider_default_vertical)
        viewBinding?.rvCoupons?.addItemDecoration(RecyclerViewDividerItemDecoration(recyclerViewDivider))

        // Both adapters share the callbacks in couponAdapter and differ only in the list they get.
        viewBinding?.rvCoupons?.adapter = couponAdapter(defaultList)

        // init StoreSingleCoupon
        viewBinding?.rvCouponsSingle?.itemAnimator = DefaultItemAnimator()
        val recyclerViewDividerSingle = ContextCompat.getDrawable(requireContext(), R.drawable.divider_default_vertical)
        viewBinding?.rvCouponsSingle?.addItemDecoration(RecyclerViewDividerItemDecoration(recyclerViewDividerSingle))

        viewBinding?.rvCouponsSingle?.adapter = couponAdapter(singleItemList)

        viewBinding?.llShowAllCoupons?.setOnClickListener {
            openCouponCenter()
        }

        // With no coupons, both lists and the show-all row are hidden and the empty-list views are
        // shown. With exactly one coupon, the preview already shows everything, so the show-all
        // row is hidden and its padding removed.
        if (couponList.isEmpty()) {
            // set empty layout
            viewBinding?.rvCouponsSingle?.visibility = View.GONE
            viewBinding?.rvCouponsSingle?.setPadding(0, 0, 0, 0)
            viewBinding?.rvCoupons?.visibility = View.GONE
            viewBinding?.llShowAllCoupons?.visibility = View.GONE
            viewBinding?.clEmptyList?.visibility = View.VISIBLE
            viewBinding?.llEmptyList?.visibility = View.VISIBLE
        } else {
            viewBinding?.rvCouponsSingle?.visibility = View.VISIBLE
            if (couponList.size == 1) {
                viewBinding?.rvCouponsSingle?.setPadding(0, 0, 0, 0)
                viewBinding?.llShowAllCoupons?.visibility = View.GONE
            }
            viewBinding?.rvCoupons?.visibility = View.VISIBLE
            viewBinding?.clEmptyList?.visibility = View.GONE
            viewBinding?.llEmptyList?.visibility = View.GONE
        }

        // The Places request runs asynchronously, so rating, price and photo appear later, after
        // this method returns.
        loadPlacesPhoto()

        // store logo
        if (store.partnerLogoUrl != null && URLUtil.isValidUrl(store.partnerLogoUrl ?: "")) {
            // The logo is loaded only for a URL that URLUtil accepts, and goes through
            // ImageHelper's small-image URI.
            viewBinding?.ivGastroIco?.setImageURI(ImageHelper.buildUriSmallImage(store.partnerLogoUrl!!))
        }

        // open hours
        if (store.storeHourList != null && store.storeHourList!!.isNotEmpty()) {
            // The table is filled only when the store has hour entries. Both the header row and
            // the arrow toggle the table's visibility.
            loadStoreOpenHours()
            viewBinding?.llOpenhours?.setOnClickListener {
                toggleOpenHours()
            }
            viewBinding?.ibToggleArrow?.setOnClickListener {
                toggleOpenHours()
            }
        } else {
            viewBinding?.llOpenhours?.visibility = View.GONE
        }

        // call button
        viewBinding?.ibTelephoneCall?.setOnClickListener {
            // The phone is read at click time, so a number written by the Places callback is used
            // if it has arrived. ACTION_DIAL opens the dialer with the number filled in but does
            // not place the call.
            val phoneUri = "tel:" + store.contact?.phone
            if (!store.contact?.phone.isNullOrBlank()) {
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse(phoneUri))
                activity?.startActivity(intent)
            }
        }

        // website button
        viewBinding?.ibWebsite?.setOnClickListener {
            // Uses store.webSiteUri as it stands when tapped, possibly replaced by Places. A
            // missing partner name becomes an empty title.
            val websiteFragment = DCWebViewFragment.newInstance(store.webSiteUri, "", store.partnerName
                ?: "", false, false)

            try {
                // The web view goes into the activity's fullscreen container, not the child
                // manager. commitAllowingStateLoss lets the commit go through even after state has
                // been saved.
                activity?.supportFragmentManager?.beginTransaction()
                    ?.setCustomAnimations(R.anim.slide_from_bottom, R.anim.animate_nothing, R.anim.animate_nothing, R.anim.slide_to_bottom)
                    ?.add(R.id.fl_fullscreen_container, websiteFragment, DCWebViewFragment.TAG)
                    ?.addToBackStack(DCWebViewFragment.TAG)
                    ?.commitAllowingStateLoss()
            } catch (e: Exception) {
                // failed transactions are ignored
            }
        }
    }
}
