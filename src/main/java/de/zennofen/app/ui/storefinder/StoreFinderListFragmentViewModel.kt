/*
 * Backs the list fragment. It keeps a single StoreAdapter, attaches it to the RecyclerView once
 * init receives the binding, and turns the adapter's two item callbacks into activities started on
 * the StoreFinderActivity: turn-by-turn navigation to a store, or the coupon list limited to that
 * store's coupons. refresh swaps in the activity's current stores, and the fragment calls it
 * whenever the map location changes.
 */
package de.zennofen.app.ui.storefinder

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.recyclerview.widget.DefaultItemAnimator
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentStoreFinderListBinding
import de.zennofen.app.extensions.dpToPx
import de.zennofen.app.helper.provider.LocationProvider
import de.zennofen.app.helper.stores.MapUtils
import de.zennofen.app.repositories.dc.repositories.stores.models.Store
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.coupons.CouponListActivity
import de.zennofen.app.views.viewutils.LinearLayoutManagerWithSmoothScroller
import de.zennofen.app.views.viewutils.RecyclerViewDividerItemDecoration

class StoreFinderListFragmentViewModel(private val context: Context, private val storeFinderActivity: StoreFinderActivity) : BaseObservable() {

    /**
     * The adapter is filled with the stores the activity holds at construction time, and later
     * changes reach it only through refresh. The first lambda handles navigation and the second
     * handles coupons.
     */
    private val storeAdapter = StoreAdapter(context, storeFinderActivity.getStores(), { store: Store ->
        navigateToStore(store)
    }, { store: Store ->
        showStoreCoupons(store)
    })
    private var viewBinding: FragmentStoreFinderListBinding? = null

    /**
     * A null binding makes every safe-call step below a no-op, so the list stays unconfigured.
     */
    fun init(viewBinding: FragmentStoreFinderListBinding?) {
        this.viewBinding = viewBinding
        val paddingTopBottom = context.dpToPx(12)
        val paddingTop = context.dpToPx(12)
        viewBinding ?. rvStoreList ?. layoutManager = LinearLayoutManagerWithSmoothScroller(context)
        viewBinding ?. rvStoreList ?. adapter = storeAdapter
        viewBinding ?. rvStoreList ?. itemAnimator = DefaultItemAnimator()
        // With clipToPadding off, the 12 dp top and bottom padding shows as space around the list
        // ends while items still scroll through it.
        viewBinding ?. rvStoreList ?. clipToPadding = false
        viewBinding ?. rvStoreList ?. setPadding(0, paddingTopBottom, 0, paddingTop)
        viewBinding ?. rvStoreList ?. addItemDecoration(RecyclerViewDividerItemDecoration(ContextCompat.getDrawable(context, R.drawable.divider_default_vertical)))
    }

    private fun navigateToStore(store: Store) {

        // Maps installiert?
        if (MapUtils.isGoogleMapsInstalled(context)) {
            val currentLocation = LocationProvider.location
            val intent = MapUtils.getMapsNavigationIntent(currentLocation, store.address.street!!, store.address.city!!, store.address.latitude.toString(), store.address.longitude.toString())

            storeFinderActivity.startActivity(intent)
        } else {
            // wenn Maps nicht installiert ist: Navigation über die Adresse starten
            val address = store.address.address1 + ", " + store.address.street + " " + store.address.houseNo + ", " + store.address.zip + " " + store.address.city
            val intent: Intent
            intent = Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=$address"))
            storeFinderActivity.startActivity(intent)
        }
    }

    private fun showStoreCoupons(store: Store) {
        val couponTitle = "Coupons"
        // Joins the store's public promotion ids with commas, e.g. "A1" and "B2" become "A1,B2". A
        // null coupon list throws at the force-unwrap.
        val promotionIdString = store.coupons!!.joinToString(separator = ",", transform = { it.publicPromotionId })
        val intent = Intent(context, CouponListActivity::class.java)
        intent.putExtra("KEY_COUPON_TITLE", couponTitle)
        intent.putExtra("KEY_COUPON_LIST", promotionIdString)
        // The coupon screen receives the store-finder-list page tracking parameter along with the
        // title and the id list.
        intent.putExtra("KEY_PAGE_TRACKING_PARAMETER", DCTrackingManager.ptpStoreFinderList)
        // Starts the activity with the StoreFinderActivity's animationBundle as start options.
        storeFinderActivity.startActivity(intent, storeFinderActivity.animationBundle)
    }

    fun refresh() {
        storeAdapter.setStoreList(storeFinderActivity.getStores())
    }
}
