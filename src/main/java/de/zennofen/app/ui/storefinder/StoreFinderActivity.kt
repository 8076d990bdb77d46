/*
 * Runs a store finder screen with a two-page pager (map at position 0, list at position 1) and a
 * toolbar holding a location text field. On creation it clears the store filters and preselects
 * them from intent extras. It then wires up the toolbar and pager, and does one of three things:
 * asks for location permission, restarts location updates after being recreated, or loads stores
 * around the last known location. Updates from the global LocationProvider arrive in
 * onLocationChanged, which requests stores through the store manager. The loading dialog opened
 * for each request closes when StoreManager.lastMapLocationObserve emits. getStores reads the
 * manager's store lists and narrows them by the selected filters.
 */
package de.zennofen.app.ui.storefinder

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import de.zennofen.app.R
import de.zennofen.app.databinding.ActivityStoreFinderBinding
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.helper.provider.FilterProvider
import de.zennofen.app.helper.provider.LocationProvider
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.stores.StoreManager
import de.zennofen.app.repositories.dc.repositories.stores.models.Store
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.SubActivity
import de.zennofen.app.ui.storefinder.viewmodel.StoreFinderToolbarViewModel
import de.zennofen.app.utils.PermissionUtils
import de.zennofen.app.utils.loading.LoadingDialogViewer

class StoreFinderActivity : SubActivity(), LocationProvider.LocationListener,
    StoreFinderToolbarViewModel.StoreFinderListener
{
    // The two public keys name string-array extras read by handleIntentData and loadStores.
    // KEY_LOCATION_UPDATES is saved state recording whether this screen held the location
    // listener.
    companion object {
        const val KEY_FILTER_PARTNER_SUBGROUPS = "KEY_FILTER_PARTNER_SUBGROUPS"
        const val KEY_FILTER_PARTNER_STORE_GROUP_ID = "KEY_FILTER_PARTNER_STORE_GROUP_ID"
        private const val KEY_LOCATION_UPDATES = "KEY_LOCATION_UPDATES"
    }

    private lateinit var toolbarViewModel: StoreFinderToolbarViewModel
    private lateinit var viewBinding: ActivityStoreFinderBinding
    // True only while pager position 1 (the list) is selected; onPageSelected sets it.
    private var isStoreListVisible = false
    // Both fragments are created once with the activity and handed to the pager adapter, which
    // returns these same instances.
    private val storeFinderMapFragment = StoreFinderMapFragment()
    private val storeListFragment = StoreFinderListFragment()
    private var loadDefaultStores = true
    private lateinit var fragmentPagerAdapter: StoreFinderPagerAdapter

    val trackingViewName: String = ""

    private val requestPermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        // Fine and coarse location are requested together and answered once: a granted entry
        // (either one) enables location, else the first denied entry shows the settings dialog.
        (permissions.entries.firstOrNull { it.value } ?: permissions.entries.firstOrNull())?.let {
            when (it.key) {
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION -> {
                    if (it.value) {
                        // enable location layer in map
                        enableAndLoadStores()
                    } else {
                        showLocationAlertDialog()
                    }
                }
            }
        }
    }

    // Only reached after a location permission was granted or confirmed by PermissionUtils. It
    // sets this activity as the provider's single listener, replacing any earlier one. Stores are
    // not loaded here but in onLocationChanged once a position arrives.
    @SuppressLint("MissingPermission")
    private fun enableAndLoadStores() {
        storeFinderMapFragment.enableLocation()
        LocationProvider.locationListener = this
        LocationProvider.start()
    }

    // Selection always starts from a reset filter. Store group ids take precedence: when that
    // array is non-empty, each id selects the first filter with a matching storeGroupId, and ids
    // with no match are skipped. The subgroup extra is read only otherwise.
    private fun handleIntentData() {
        FilterProvider.resetStoreFilter()
        val storeGroupIds = intent?.extras?.getStringArray(
            KEY_FILTER_PARTNER_STORE_GROUP_ID
        )
        if (storeGroupIds != null && storeGroupIds.isNotEmpty()) {
            storeGroupIds.forEach { storeGroupId ->
                FilterProvider.getStoreFilter().firstOrNull { filter ->
                    filter.storeGroupId == storeGroupId
                }?.let { FilterProvider.selectFilterStoreItem(it, true) }
            }
        } else {
            val subgroups = intent?.extras?.getStringArray(
                KEY_FILTER_PARTNER_SUBGROUPS
            )
            subgroups?.forEach {
                // Each array entry may hold several subgroups separated by commas. For example,
                // "a,b" selects every filter whose partnerSubgroup is "a" or "b".
                it.split(",").forEach { subgroup ->
                    FilterProvider.getStoreFilter().forEach {
                        if (it.partnerSubgroup == subgroup) {
                            FilterProvider.selectFilterStoreItem(it, true)
                        }
                    }
                }
            }
        }
    }

    // Yes opens this app's system details settings page. No clears the provider's location and the
    // last map location, just as onCreate does before asking.
    private fun showLocationAlertDialog() {
        showAlertDialog(
            R.string.dialog_location_permission_hdl,
            R.string.dialog_location_permission_txt_storefinder,
            R.string.general_lbl_yes,
            {
                startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", packageName, null)
                    )
                )
            }, negativeButtonResId = R.string.general_lbl_no, negativeButtonListener = {
                LocationProvider.location = null
                StoreManager.resetLastMapLocation()
            }
        )
    }

    override fun onClickClose() {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_store_finder)
        viewBinding.viewModel = this
        toolbarViewModel = StoreFinderToolbarViewModel(this)
        toolbarViewModel.init(viewBinding.toolbar.root)
        viewBinding.toolbarViewModel = toolbarViewModel
        viewBinding.executePendingBindings()

        // Must run before the first loadStores below, because loadStores chooses its request from
        // the selected partner subgroups.
        handleIntentData()

        // The clear button hides itself, empties the field and gives it focus again so typing can
        // resume at once.
        viewBinding.toolbar.ibClearLocationText.apply {
            setOnClickListener {
                viewBinding.toolbar.ibClearLocationText.visibility = View.INVISIBLE
                viewBinding.toolbar.locationText.setText("", false)
                viewBinding.toolbar.locationText.setFocusableInTouchMode(true)
                viewBinding.toolbar.locationText.requestFocus()
            }
        }

        viewBinding.toolbar.locationText.setFocusable(true)
        viewBinding.toolbar.locationText.setFocusableInTouchMode(true)
        // The clear button shows while the field has focus and is removed from layout when focus
        // leaves.
        viewBinding.toolbar.locationText.setOnFocusChangeListener { _, hasFocus ->
            val visibility = if (hasFocus) View.VISIBLE else View.GONE
            viewBinding.toolbar.ibClearLocationText.visibility = visibility
        }

        viewBinding.toolbar.locationText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Here count is the number of characters just inserted, not the text length. Typing
            // one letter gives count 1 and shows the button; a backspace gives count 0 and hides
            // it even if text remains.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val visibility = if (count > 0) View.VISIBLE else View.GONE
                viewBinding.toolbar.ibClearLocationText.visibility = visibility
            }
        })

        fragmentPagerAdapter = StoreFinderPagerAdapter(
            supportFragmentManager, storeFinderMapFragment, storeListFragment
        )
        viewBinding.vpFragments.adapter = fragmentPagerAdapter
        viewBinding.vpFragments.addOnPageChangeListener(object :
            androidx.viewpager.widget.ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) { }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }
            // Position 0 is the map and 1 the list. The selected tab gets the filled or active
            // icon and the primary color, the other gets the plain icon and black, and the page
            // view is tracked for the selection.
            override fun onPageSelected(position: Int) {
                viewBinding.ivMap.setImageResource(
                    if (position == 0) R.drawable.svg_distance_filled else R.drawable.svg_distance
                )
                viewBinding.tvMap.setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        if (position == 0) R.color.dc_primary else R.color.black
                    )
                )
                viewBinding.ivList.setImageResource(
                    if (position == 1) R.drawable.svg_list_active else R.drawable.svg_list
                )
                viewBinding.tvList.setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        if (position == 1) R.color.dc_primary else R.color.black
                    )
                )

                isStoreListVisible = (position == 1)

                if (isStoreListVisible) {
                    DCTrackingManager.trackPage(DCTrackingManager.ptpStoreFinderList)
                } else {
                    DCTrackingManager.trackPage(DCTrackingManager.ptpStoreFinderMap)
                }
            }
        })

        // Without permission, any stale location is cleared before asking for both location
        // permissions. The last branch loads around the last known location, and loadStores
        // ignores that call if the location is null.
        if (!PermissionUtils.locationPermissionGranted(applicationContext)) {
            LocationProvider.location = null
            StoreManager.resetLastMapLocation()
            requestPermission.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        } else if (savedInstanceState?.getBoolean(KEY_LOCATION_UPDATES) == true) {
            // Made again (e.g. rotated) after its location updates were started: onDestroy
            // stopped them with the old screen, so they start again for this one.
            enableAndLoadStores()
        } else if (applicationContext.isNetworkConnected() && loadDefaultStores) {
            loadStores(LocationProvider.location, 10000)
        }

        // Any emission closes the loading dialog, whatever its value, so each completed store
        // request ends the dialog opened by loadStores.
        StoreManager.lastMapLocationObserve.observe(this) { _ ->
            runOnUiThread {
                LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
            }
        }

        loadDefaultStores = true
    }

    // The source is the map list if it is non-empty, else storeList, else an empty list. A
    // subgroup selection wins over a store group selection. For the store group case, with
    // selected groups ["g1"] and stores whose ids are "g1", "" and "g2", only the first store is
    // returned.
    fun getStores(): List<Store> {
        val selectedPartnerSubgroups = FilterProvider.getSelectedStorePartnerSubgroups()
        val selectedStoreGroups = FilterProvider.getSelectedStoreStoreGroupId()
        var stores = emptyList<Store>()
        val storeListForMap = StoreManager.storeListForMap
        if (!storeListForMap.isNullOrEmpty()) {
            stores = storeListForMap
        } else if (!StoreManager.storeList.isNullOrEmpty()) {
            StoreManager.storeList?.let { stores = it }
        }

        if (selectedPartnerSubgroups.isNotEmpty()) {
            stores = stores.filter { store: Store ->
                store.subgroup in selectedPartnerSubgroups
            }
        } else if (selectedStoreGroups.isNotEmpty()) {
            return stores.filter { store: Store ->
                val groupId = store.storeGroup.storeGroupId
                groupId.isNotEmpty() && selectedStoreGroups.contains(groupId)
            }
        }
        return stores
    }

    // Returns silently, with no dialog, when the location is null or there is no network. With
    // exactly one selected partner subgroup it sends a partner request, adding a store group id
    // when the intent carried one. With zero or several subgroups it sends a plain nearby request,
    // and any narrowing is left to getStores.
    fun loadStores(location: LatLng?, radius: Int) {
        if (location == null || !applicationContext.isNetworkConnected())
            return

        val loadingDialogViewer = LoadingDialogViewer.getInstance()
        loadingDialogViewer.startLoadingDialog(this)
        if (FilterProvider.getSelectedStorePartnerSubgroups().size == 1) {
            val storeGroupIds = intent?.extras?.getStringArray(
                KEY_FILTER_PARTNER_STORE_GROUP_ID
            )
            val hasStoreGroupId = !storeGroupIds.isNullOrEmpty()
            // The last id in the array is used. The empty fallback only applies when the array is
            // null or empty, and then hasStoreGroupId is false, so it is never sent.
            val storeId = storeGroupIds?.lastOrNull() ?: ""

            if (hasStoreGroupId) {
                AppRepositories.storeManager.loadStoresForMapPartnerWithStoreGroupId(
                    FilterProvider.getSelectedStorePartnerSubgroups()[0], storeId, location, radius
                )
            } else {
                AppRepositories.storeManager.loadStoresForMapPartner(
                    FilterProvider.getSelectedStorePartnerSubgroups()[0], location, radius
                )
            }
        } else {
            AppRepositories.storeManager.loadStoresForMapCloseTo(location, radius)
        }
    }

    // Every update replaces the shared location and starts a new request within radius 10000,
    // opening the loading dialog again.
    override fun onLocationChanged(location: LatLng) {
        LocationProvider.location = location
        loadStores(LocationProvider.location, 10000)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves whether this screen still owns the provider's listener; onCreate reads this to
        // decide whether to restart updates.
        outState.putBoolean(KEY_LOCATION_UPDATES, LocationProvider.locationListener == this)
    }

    override fun onDestroy() {
        // The global provider lets go of this screen and stops the updates started for it, unless
        // another screen has taken them over since (the one below resumes before this goes).
        if (LocationProvider.locationListener == this) {
            LocationProvider.locationListener = null
            LocationProvider.stop()
        }
        super.onDestroy()
    }

    // A tap while the list is already shown scrolls it back to its first item. Otherwise it
    // switches to the list page without animation, and onPageSelected then updates the tabs and
    // tracking.
    fun showList(view: View) {
        DCTrackingManager.trackAction(DCTrackingManager.ptpStoreFinderList, "buttonClick")
        if (viewBinding.vpFragments.currentItem == 1) {
            viewBinding.vpFragments.get(1).findViewById<RecyclerView>(R.id.rv_store_list)!!
                .scrollToPosition(0)
        } else {
            viewBinding.vpFragments.setCurrentItem(1, false)
        }
    }

    // Jumps straight to the map page; the page change listener restyles the tabs and tracks the
    // map page.
    fun showMap(view: View) {
        DCTrackingManager.trackAction(DCTrackingManager.ptpStoreFinderMap, "buttonClick")
        viewBinding.vpFragments.setCurrentItem(0, false)
    }

    // Always two pages: position 0 gives the map fragment passed in and any other position gives
    // the list fragment.
    class StoreFinderPagerAdapter(
        fm: FragmentManager,
        private val storeFinderMapFragment: StoreFinderMapFragment,
        private val storeListFragment: StoreFinderListFragment
    ) : FragmentPagerAdapter(fm) {
        override fun getCount() = 2

        override fun getItem(position: Int): Fragment {
            return if (position == 0) {
                storeFinderMapFragment
            } else {
                storeListFragment
            }
        }
    }
}
