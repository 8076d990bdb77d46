/*
 * Shows a fixed guest-mode dashboard in a RecyclerView and routes its taps to registration, login
 * or deeplink handling. The adapter is created once in onCreate with an empty list, and every
 * onResume rebuilds the same four rows and hands them to it: a register/login content page, an
 * ad-server slot, a block of four large teasers, and a privacy/terms link. A StateFlow of random
 * UInt values is passed to the adapter, and hiding the fragment pushes a new value and redraws the
 * ad-server row. The fragment listens to SessionManager's shared preferences from onCreate until
 * onDestroy so it can show a maintenance dialog when that flag changes.
 */
package de.zennofen.app.ui.dashboard

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentDashboardDcpGuestBinding
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.fadeOut
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.banner.BannerPosition
import de.zennofen.app.repositories.dc.repositories.banner.getBannerId
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.ContentPageImage
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.ContentPageTextLink
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.LargeTeasers
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.PartnerLogo
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.StartPageItem
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.StartPageType
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.dashboard.adapter.DCPHomeAdapter
import de.zennofen.app.ui.dashboard.dcp_models.DCPAdServerItem
import de.zennofen.app.ui.dashboard.dcp_models.DCPContentPageDefaultItem
import de.zennofen.app.ui.dashboard.dcp_models.DCPContentPageTermsItem
import de.zennofen.app.ui.dashboard.dcp_models.DCPLargeTeaserItem
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.utils.safeLet
import kotlin.random.Random
import kotlin.random.nextUInt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class DCPHomeGuestFragment : BaseFragment(), SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Passed to every trackPage and trackAction call here and to
     * guestModeLogin/guestModeRegistration, so those flows are attributed to this page.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpDashboard

    companion object {
        val TAG: String? = DCPHomeGuestFragment::class.java.canonicalName
    }

    private lateinit var viewBinding: FragmentDashboardDcpGuestBinding
    private lateinit var mainAdapter: DCPHomeAdapter

    override var trackingViewName = ""

    /**
     * Page tracking is done by hand instead: in onViewCreated and whenever the fragment is shown
     * again in onHiddenChanged.
     */
    override val disabledAutomaticTracking: Boolean = true

    /**
     * Lazy, so the first read of aditionRefreshFlow in onCreate creates it with 0u; afterwards
     * only requestNewAditionBanners changes it. A StateFlow emits nothing when set to an equal
     * value, so a repeated random number would not trigger a reload.
     */
    private val mutableAditionRefreshFlow: MutableStateFlow<UInt> by lazy { MutableStateFlow(0u) }

    val aditionRefreshFlow: StateFlow<UInt>
        get() = mutableAditionRefreshFlow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the eighth callback does anything; it forwards a target string to openButtonTarget,
        // and the other nine ignore their arguments. The adapter lives as long as the fragment, so
        // it survives view recreation and is reattached in initRecyclerView.
        mainAdapter = DCPHomeAdapter(
            requireContext(),
            arrayListOf<BaseListItem>(),
            { _ -> },
            { _, _, _, _ -> },
            { _, _, _ -> },
            { _, _, _, _, _ -> },
            { _, _ -> },
            { },
            { _, _ -> },
            { target, _ ->
                openButtonTarget(target)
            },
            { _, _, _ -> },
            { _, _ -> },
            aditionRefreshFlow)
        mainAdapter.windowId = Utils.getWindowId(baseActivity)

        // add listener
        SessionManager.sharedPreferences.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onDestroy() {
        // Unregistered here, matching the registration in onCreate, so the listener is active for
        // the fragment's whole lifetime and not just while a view exists.
        SessionManager.sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // viewBinding is lateinit, so code that reads it before this runs throws; scrollToTop
        // catches that case.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard_dcp_guest, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // add Page Tracking
        DCTrackingManager.trackPage(pageTrackingParameter)
        val rvDashboard = viewBinding.rvDashboard
        initRecyclerView(rvDashboard)

        // MenuIcon: Guest
        val toolbar = viewBinding.dashboardHeaderGuest.toolbar
        // Adds one toolbar item, so menu.getItem(0) below refers to it.
        toolbar.addMenuIcon(listOf(
            ToolbarItem(
                0,
                R.drawable.svg_account_guest_mode,
                R.string.general_lbl_sign_up
            ) {
                // The popup opens only when checkMultiClickListener() returns false; the tooltip
                // is hidden immediately (GONE, no fade) before the menu is anchored to the item's
                // action view.
                if(!checkMultiClickListener()) {
                    val item = viewBinding.dashboardHeaderGuest.toolbar.menu.getItem(0)
                    safeLet(item.actionView) { anchorView ->
                        viewBinding.guestModeTooltip.clRoot.visibility = View.GONE
                        showContextMenu(anchorView = anchorView)
                    }
                }
            }
        ))
        // The tooltip fades in each time the view is created, including after returning from the
        // back stack, because nothing records that it was dismissed.
        with(viewBinding.guestModeTooltip.clRoot) {
            fadeIn {
                requestFocus()
            }
        }
        // Tapping anywhere on the tooltip, or on its close icon, fades it out.
        viewBinding.guestModeTooltip.clRoot.setOnClickListener {
            viewBinding.guestModeTooltip.clRoot.fadeOut()
        }
        viewBinding.guestModeTooltip.ivCloseIcon.setOnClickListener {
            viewBinding.guestModeTooltip.clRoot.fadeOut()
        }
    }

    private fun initRecyclerView(recyclerView: RecyclerView) {
        // The same padding goes on the top and bottom, and clipToPadding is false, so rows scroll
        // through the padded area instead of being cut off at it.
        val padding = Utils.getDimensionPixelSize(R.dimen.padding)
        with(recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            itemAnimator = DefaultItemAnimator()
            setPadding(0, padding, 0, padding)
            setHasFixedSize(true)
            // The guest list has four rows, so a cache of 99 keeps every row view alive once it
            // has been created.
            setItemViewCacheSize(99)
            clipToPadding = false
            isNestedScrollingEnabled = true
            adapter = mainAdapter
        }
    }

    /**
     * Builds the full list from scratch each time, in display order: content page, ad server,
     * large teaser, terms. updateList receives the whole new list.
     */
    private fun updateAdapterGuest() {
        val dcpItemList = mutableListOf<BaseListItem>()

        // ContentPageDefault
        var title = getString(R.string.guest_dcp_default_hdl)
        val image = ContentPageImage("R.drawable.guest_mode_dcp_register_login", 355, 170, R.string.guest_dcp_default_desc)
        var plainText = getString(R.string.guest_dcp_default_txt)
        val linkText1 = getString(R.string.guest_dcp_default_btn_register)
        // When a target reaches openButtonTarget, this link goes to registration only if the
        // GUEST_REGISTRATION name contains "registration"; otherwise it falls through to
        // DeeplinkHandler. link2's "name=login" matches the login branch.
        val link1 = ContentPageTextLink(linkText1, "dc://openview?name=${DeeplinkHandler.DeeplinkTarget.GUEST_REGISTRATION}")
        val linkText2 = getString(R.string.guest_dcp_default_btn_login)
        val link2 = ContentPageTextLink(linkText2, "dc://openview?name=login")
        val contentPage = StartPageItem.ContentPageDefaultModule("", title, image, null, plainText, null, link1, link2, null, 0, StartPageType.contentPageDefault.toString())
        dcpItemList.add(DCPContentPageDefaultItem(contentPage))

        // AdServer: Guest Mode
        with(
            Integer.parseInt(
                getBannerId(BannerPosition.GUEST_MODE_DASHBOARD)
            )
        ) {
            // Integer.parseInt throws NumberFormatException if the banner id for
            // GUEST_MODE_DASHBOARD is not a decimal integer, and that aborts the whole list build
            // in onResume.
            val adServerItem = StartPageItem.AdServer(
                id = "GUEST_MODE_DASHBOARD",
                headline = null,
                sortOrder = 1,
                advertisingSpaceId = this,
                type = "adServer"
            )
            // uniqueId starts at 0u; notifyItemChangedByModule overwrites it with a random value
            // when the fragment is hidden.
            dcpItemList.add(DCPAdServerItem(adServerItem, 0u))
        }

        // LargerTeaser
        val largerTeaser = mutableListOf<LargeTeasers>()
        // title, plainText and logo are reused for each of the four teasers. Only the sortOrder
        // values 0 to 3 and the targets tell them apart.
        title = getString(R.string.guest_dcp_larger_teaser_offerista_hdl)
        plainText = getString(R.string.guest_dcp_larger_teaser_offerista_txt)
        var logo = PartnerLogo("R.drawable.guest_mode_dcp_offerista", 250, 140)
        largerTeaser.add(
            element = LargeTeasers(
                sortOrder = 0,
                headline = title,
                text = plainText,
                targetUrl = "dc://openview?name=prospektwelt",
                image = logo
            )
        )
        title = getString(R.string.guest_dcp_larger_teaser_shopping_list_hdl)
        plainText = getString(R.string.guest_dcp_larger_teaser_shopping_list_txt)
        logo = PartnerLogo("R.drawable.guest_mode_dcp_shopping_list", 250, 140)
        largerTeaser.add(
            element = LargeTeasers(
                sortOrder = 1,
                headline = title,
                text = plainText,
                targetUrl = "dc://openview?name=shopping_list",
                image = logo
            )
        )
        title = getString(R.string.guest_dcp_larger_teaser_bon_scanner_hdl)
        plainText = getString(R.string.guest_dcp_larger_teaser_bon_scanner_txt)
        logo = PartnerLogo("R.drawable.guest_mode_dcp_bon_scan", 250, 140)
        largerTeaser.add(
            element = LargeTeasers(
                sortOrder = 2,
                headline = title,
                text = plainText,
                targetUrl = "dc://openview?name=bonscan",
                image = logo
            )
        )
        title = getString(R.string.guest_dcp_larger_teaser_bonus_hdl)
        plainText = getString(R.string.guest_dcp_larger_teaser_bonus_txt)
        logo = PartnerLogo("R.drawable.guest_mode_dcp_bonus", 250, 140)
        largerTeaser.add(
            element = LargeTeasers(
                sortOrder = 3,
                headline = title,
                text = plainText,
                targetUrl = "dc://openview?name=bonusShop",
                image = logo
            )
        )
        // The id comes from the enum constant's hashCode, which is the identity hash, so it is
        // fixed within one process but can differ after a restart.
        val largerTeaserModel = StartPageItem.LargeTeaser(id = StartPageType.largeTeaser.hashCode().toString(), headline = getString(R.string.guest_dcp_larger_teaser_hdl), sortOrder = 2, largeTeasers = largerTeaser, type = StartPageType.largeTeaser.toString())
        dcpItemList.add(DCPLargeTeaserItem(largerTeaserModel, baseActivity))

        // ContentPageTerms
        dcpItemList.add(DCPContentPageTermsItem(StartPageItem.ContentPageTermsModule(getString(R.string.legal_btn_privacy_terms_app), "dc://openview?name=privacypolicyapp", true)))
        // The adapter's list is replaced here, and notifyItemChangedByModule iterates this list
        // later.
        mainAdapter.updateList(dcpItemList)
    }

    override fun onResume() {
        super.onResume()
        // Rebuilding on every resume makes the strings and banner id reflect the current state
        // each time the fragment returns to the foreground.
        updateAdapterGuest()
    }

    private fun openButtonTarget(target: String) {
        when {
            target.contains("login", true) -> {
                guestModeLogin(pageTrackingParameter)
            }
            target.contains("registration", true) -> {
                guestModeRegistration(pageTrackingParameter)
            }
            else -> {
                // handle deeplinking
                DeeplinkHandler.handle(baseActivity,target)
            }
        }
    }

    @SuppressLint("RestrictedApi")
    private fun showContextMenu(anchorView : View) {
        // The same style is passed as both the default style attribute and the style resource.
        val popupMenu = PopupMenu(context, anchorView, Gravity.CENTER_HORIZONTAL, R.style.Widget_App_PopupMenu, R.style.Widget_App_PopupMenu)
        popupMenu.inflate(R.menu.guest_mode)
        // setForceShowIcon exists only from API 29, so on older devices the menu items are shown
        // without icons.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            popupMenu.setForceShowIcon(true)
        }
        popupMenu.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.id_menu_register -> {
                    guestModeRegistration(pageTrackingParameter, true)
                }
                R.id.id_menu_login -> {
                    guestModeLogin(pageTrackingParameter, true)
                }
            }
            // Returns true for every click, so even an unmatched item id counts as handled.
            true
        }
        popupMenu.show()
        // An action is tracked each time the menu opens, not when an item is chosen.
        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.header.signin")
    }

    fun requestNewAditionBanners() {
        // Each call sets a fresh random value, so collectors of aditionRefreshFlow see a change
        // unless the value happens to repeat.
        mutableAditionRefreshFlow.value = Random.nextUInt()
    }

    /**
     * Returns early if onCreate has not run yet or the list has not been filled by onResume.
     */
    private fun notifyItemChangedByModule(itemType: Int, uniqueId: UInt) {
        if (!::mainAdapter.isInitialized) {
            return
        }
        if (mainAdapter.itemList.isEmpty()) {
            return
        }
        // For each row of the given type, this pushes a new flow value, stamps the row with the
        // same uniqueId and redraws it; the safe cast skips rows of that type that are not
        // DCPAdServerItem. With the guest list, that is one flow update and notifyItemChanged(1).
        mainAdapter.itemList.forEachIndexed { index, item ->
            if (item.itemType == itemType) {
                requestNewAditionBanners()
                (mainAdapter.itemList[index] as? DCPAdServerItem)?.uniqueId = uniqueId
                mainAdapter.notifyItemChanged(index)
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Being shown again counts as a page view; being hidden refreshes the ad-server rows so
        // they change while off screen.
        if (!hidden) {
            DCTrackingManager.trackPage(pageTrackingParameter)
        } else {
            notifyItemChangedByModule(BaseListItem.TYPE_DCP_HOME_ADSERVER, Random.nextUInt())
        }
    }

    fun scrollToTop() {
        // Catches every exception, including the one from reading the lateinit viewBinding before
        // onCreateView, so calling this early does nothing.
        try {
            val rvDashboard = viewBinding.rvDashboard
            rvDashboard.smoothScrollToPosition(0)
        } catch (_ : Exception) {}
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Only the "showMaintenanceDialog" key is handled, and the value is read from
        // SessionManager instead of the sharedPreferences argument; the dialog is shown only when
        // that flag is true.
        when (key) {
            "showMaintenanceDialog" -> {
                if (SessionManager.showMaintenanceDialog) {
                    baseActivity?.showMaintenanceDialog()
                }
            }
        }
    }
}
