/*
 * Fragment screen for Deutschlandticket coupons and tickets. It draws the coupon/ticket pager and
 * the intro, steps, buy-more and restore tiles from the lists, ids and middleware token held in
 * LanrelixRepository, and it writes fetched results back into that shared state. Most updates end
 * in toggleContent. When updateCoupons is true, addTicketAdapter → updateTicketAdapter →
 * refreshCoupons updates every coupon asynchronously. updateLanrelixCouponList then clears the
 * flag and redraws, and that redraw only notifies the adapter and stops the spinner. Web actions
 * first need a middleware token from registerCard. Activation goes through the bottom sheet
 * result, then fetchTicket, then a delayed redraw.
 */
package de.zennofen.app.ui.lanrelix.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.lanrelix.mobilitybox_ticketing_android.models.MobilityboxCoupon
import com.lanrelix.mobilitybox_ticketing_android.models.MobilityboxError
import com.lanrelix.mobilitybox_ticketing_android.models.MobilityboxTicket
import com.lanrelix.mobilitybox_ticketing_android.models.MobilityboxTicketCode
import com.lanrelix.mobilitybox_ticketing_android.models.MobilityboxTicketValidity
import com.lanrelix.mobilitybox_ticketing_android.views.MobilityboxBottomSheetFragment
import com.lanrelix.mobilitybox_ticketing_android.views.MobilityboxTicketInspectionFragment

import de.zennofen.api.APILib
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentLanrelixOverviewBinding
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageInstructionButton
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageInstructionSteps
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageInstructionTile
import de.zennofen.app.repositories.dc.repositories.landingpage.views.LandingPageDefaultView
import de.zennofen.app.repositories.dc.repositories.landingpage.views.LandingPageStepsView
import de.zennofen.app.tracking.AppsFlyerTracker
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.tracking.DCTrackingManager.PageTrackingParameter
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.IOnBackPressed
import de.zennofen.app.ui.contentpages.ContentPageActivity
import de.zennofen.app.ui.lanrelix.adapter.TicketPagerAdapterPagerAdapter
import de.zennofen.app.ui.lanrelix.network.MiddlewareCards
import de.zennofen.app.ui.lanrelix.network.LanrelixRepository
import de.zennofen.app.ui.web.WebProgressListener
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.loading.LoadingDialogViewer

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

/**
 * Shows the coupons and tickets held in LanrelixRepository and opens the checkout, subscription and
 * restore webviews, the activation sheet and the inspection view. updateCoupons decides whether
 * the next toggleContent pass refreshes the coupons from the server or only redraws.
 */
class LanrelixOverviewFragment : BaseFragment(), WebProgressListener, IOnBackPressed {

    /**
     * Set in onViewCreated from requireContext(). The tile builders and addTicketAdapter read it,
     * so they must not run before onViewCreated.
     */
    private lateinit var fragmentContext: Context
    /**
     * Read from the KEY_OPEN_INFO argument. onResume acts on it once, and showInstruction() resets
     * it to false so later resumes do not open the info page again.
     */
    private var showInstruction: Boolean = false

    /**
     * Inflated in onCreateView. Every view access in this class goes through it, so none may
     * happen before onCreateView.
     */
    private lateinit var viewBinding: FragmentLanrelixOverviewBinding

    /**
     * Start time handed to the activation bottom sheet. It is the current time cut to whole
     * seconds, or the first day of the next month when the coupon is activated for the next month.
     */
    private var activationStartDateTime: Date = Date()
    /**
     * The coupon the bottom sheet activates. getBottomsheetFragment checks isInitialized and shows
     * the default error instead of opening the sheet for an unset coupon.
     */
    private lateinit var coupon: MobilityboxCoupon
    /**
     * The ticket shown in the inspection view, also set by fetchTicket.
     * getTicketInspectionFragment guards it with isInitialized.
     */
    private lateinit var ticket: MobilityboxTicket
    /**
     * Last ticket code received from activation or reactivation. Only its ticketId is used
     * further, through LanrelixRepository.lanrelixTicketId.
     */
    private lateinit var ticketCode: MobilityboxTicketCode
    /**
     * True means the next addTicketAdapter pass refreshes all coupons from the server instead of
     * only redrawing. updateLanrelixCouponList, reactivation errors and toggleContent(false) set
     * it back to false, which ends the refresh cycle.
     */
    private var updateCoupons = true
    override var trackingViewName: String = ""
    /**
     * Page tracking parameter for the overview; the individual actions track their own pages
     * through DCTrackingManager.trackPage.
     */
    override var pageTrackingParameter: PageTrackingParameter? = DCTrackingManager.ptpLanrelix
    /**
     * Rebuilt on every toggleContent pass with a coupon list. toggleContent reads its itemCount
     * right after addTicketAdapter to choose which tiles to show.
     */
    private lateinit var ticketAdapter: TicketPagerAdapterPagerAdapter

    /**
     * Supplies apiLanrelixMiddleware, the base of the checkout, subscription and restore URLs.
     */
    private val apiStore = APILib()

    // used to handle lanrelix content updates
    private val mainHandler = Handler(Looper.getMainLooper())

    // used for ticket fetch retries and the redraw after a fetched ticket
    private val ticketHandler = Handler(Looper.getMainLooper())

    //region::DEBUG_VIEWS
    @Deprecated("Deprecated in Java")
    private fun addDebugButtonClickListener() {
        // Each tap flips both the dev button grid and the dev data panel, so they stay in step
        // when both start in the same state.
        viewBinding.developmentMenu.btnDevToggle.setOnClickListener {
            viewBinding.developmentMenu.glDevButtons.visibility =
                if (viewBinding.developmentMenu.glDevButtons.visibility == VISIBLE) GONE else VISIBLE
            viewBinding.developmentMenu.llDevData.visibility =
                if (viewBinding.developmentMenu.llDevData.visibility == VISIBLE) GONE else VISIBLE
        }
        // Each dev button calls the matching production action directly, including the test
        // checkout.
        viewBinding.developmentMenu.btnCall1.setOnClickListener { registerCard() }
        viewBinding.developmentMenu.btnCall2.setOnClickListener { checkoutTicketLive() }
        viewBinding.developmentMenu.btnCall3.setOnClickListener { checkoutTicketTest() }
        viewBinding.developmentMenu.btnCall4.setOnClickListener { manageSubscriptions() }
        viewBinding.developmentMenu.btnCall5.setOnClickListener { restoreTickets() }

        // Refetches the coupon whose id was stored last; fetchCoupon then replaces it in the list
        // and redraws.
        viewBinding.developmentMenu.btnFetchCoupon.setOnClickListener {
            val couponId =
                LanrelixRepository.lanrelixCouponId
            fetchCoupon(couponId)
        }

        // Sets updateCoupons first, so the redraw that fetchTicket posts after a fetched ticket
        // also refreshes the coupons.
        viewBinding.developmentMenu.btnFetchTicket.setOnClickListener {
            val couponId =
                LanrelixRepository.lanrelixCouponId
            val ticketId =
                LanrelixRepository.lanrelixTicketId
            updateCoupons = true
            fetchTicket(ticketId, couponId)
        }

        viewBinding.developmentMenu.btnBottomSheet.setOnClickListener {
            // fetchCoupon appends each fetched coupon, so last() picks the most recently fetched
            // one. The sheet then opens for the current month.
            coupon = LanrelixRepository.lanrelixCouponList.last()
            LanrelixRepository.lanrelixCouponId = coupon.id
            activationStartDateTime = getCurrentMonthDate()
            getBottomsheetFragment()
        }

        // Clears the stored repository data, redraws with whatever the lists hold afterwards, and
        // refreshes the dev counters.
        viewBinding.developmentMenu.btnClearData.setOnClickListener {
            LanrelixRepository.clearData()

            toggleContent()
            if (Utils.isDevelopmentFlavor()) {
                updateDevelopmentMenu()
            }
        }
    }

    /**
     * Shows the stored ids without their type prefixes, plus the list sizes and counts per
     * activation state and ticket validity.
     */
    private fun updateDevelopmentMenu() {
        viewBinding.developmentMenu.devMiddlewareToken.text =
            LanrelixRepository.middlewareToken.replace("middleware-token-", "")
        viewBinding.developmentMenu.devCouponId.text =
            LanrelixRepository.lanrelixCouponId.replace("mobilitybox-coupon-", "")
        viewBinding.developmentMenu.devTicketId.text =
            LanrelixRepository.lanrelixTicketId.replace("mobilitybox-ticket-", "")
        viewBinding.developmentMenu.devCouponList.text =
            LanrelixRepository.lanrelixCouponList.size.toString()
        viewBinding.developmentMenu.devTicketList.text =
            LanrelixRepository.lanrelixTicketList.size.toString()

        // If a filter throws, the label keeps its previous text; each try block covers only one
        // counter.
        try {
            viewBinding.developmentMenu.devCouponListActive.text =
                LanrelixRepository.lanrelixCouponList.filter { coupon -> coupon.activated }.size.toString()
        } catch (e: Exception) {
        }

        try {
            viewBinding.developmentMenu.devTicketListValid.text =
                LanrelixRepository.lanrelixTicketList.filter { ticket -> ticket.validity() == MobilityboxTicketValidity.VALID }.size.toString()
        } catch (e: Exception) {
        }

        try {
            viewBinding.developmentMenu.devTicketListFuture.text =
                LanrelixRepository.lanrelixTicketList.filter { ticket -> ticket.validity() == MobilityboxTicketValidity.FUTURE }.size.toString()
        } catch (e: Exception) {
        }

        try {
            viewBinding.developmentMenu.devTicketListExpired.text =
                LanrelixRepository.lanrelixTicketList.filter { ticket -> ticket.validity() == MobilityboxTicketValidity.EXPIRED }.size.toString()
        } catch (e: Exception) {
        }
    }
    //endregion::DEBUG_VIEWS

    //region::LANRELIX_INIT
    @Deprecated("Deprecated in Java")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only wires listeners and reads arguments here; the content itself is drawn in onResume
        // through toggleContent.
        super.onViewCreated(view, savedInstanceState)

        fragmentContext = requireContext()

        // The navigation icon goes through the base class back handling, while tapping the toolbar
        // body scrolls the main scroll view up.
        viewBinding.toolbar.setNavigationOnClickListener { onBackPressedFragment() }

        viewBinding.toolbar.setOnClickListener { scrollToTop() }

        // Adds an info icon to the toolbar; tapping it opens the content page through
        // showInstruction().
        viewBinding.toolbar.addMenuIcon(
            ToolbarItem(
                0,
                R.drawable.svg_info,
                R.string.general_lbl_info,
                { showInstruction() })
        )

        // The flag is removed after reading, so a recreated fragment that reuses these arguments
        // does not open the info page again.
        showInstruction = arguments?.getBoolean(KEY_OPEN_INFO) ?: false
        arguments?.remove(KEY_OPEN_INFO)

        addButtonClickListener()
        addDebugButtonClickListener()

        if (Utils.isDevelopmentFlavor()) {
            viewBinding.developmentMenu.llDevelopment.visibility = VISIBLE
        }
    }

    /**
     * With a null context the comparison with false fails, so the subscription page opens anyway.
     * Only a known offline state shows the offline dialog.
     */
    private fun addButtonClickListener() {
        viewBinding.tvMyAboSingle.setOnClickListener {
            if (context?.isNetworkConnected() == false) {
                showOfflineDialog()
                return@setOnClickListener
            }

            manageSubscriptions()
        }

        // Same behavior as the single subscription tile above, wired to the text in the double
        // tile.
        viewBinding.tvMyAbo.setOnClickListener {
            if (context?.isNetworkConnected() == false) {
                showOfflineDialog()
                return@setOnClickListener
            }

            manageSubscriptions()
        }

        // Opens the archive over this fragment. openFragment hides the overview until the archive
        // is popped.
        viewBinding.tvMyArchive.setOnClickListener {
            openFragment(
                LanrelixTicketArchiveFragment(),
                LanrelixTicketArchiveFragment.TAG
            )
        }
    }

    /**
     * Builds a fresh pager adapter from the repository lists, then hands off to
     * updateTicketAdapter, which either starts a coupon refresh or only redraws.
     */
    private fun addTicketAdapter() {
        val padding =
            fragmentContext.resources.getDimensionPixelSize(R.dimen.margin) // padding around all tickets

        // Computed before the next step, so the coupon ordering still sees tickets with an empty
        // coupon_id.
        val filteredSortedCouponList = getFilteredSortedCouponList()

        // drop tickets without a coupon id from the stored ticket list
        LanrelixRepository.lanrelixTicketList =
            LanrelixRepository.lanrelixTicketList.filter { ticket -> ticket.coupon_id.isNotEmpty() }

        // The adapter gets the sorted coupons and every non-expired ticket ordered by the validity
        // enum. It gets two callbacks: inspecting a ticket, and opening the activation sheet,
        // which gets a flag for next-month activation.
        ticketAdapter = TicketPagerAdapterPagerAdapter(
            fragmentContext,
            filteredSortedCouponList,
            LanrelixRepository.lanrelixTicketList
                .filterNot { ticket -> ticket.validity() == MobilityboxTicketValidity.EXPIRED }
                .sortedBy { ticket -> ticket.validity() },
            ticketInspection = { ticket: MobilityboxTicket ->
                showTicketInspectionViewEvent(
                    ticket
                )
            }, // "show inspection view" event
            showBottomsheet = { coupon: MobilityboxCoupon, nextMonth: Boolean ->
                showBottomsheetCouponActivationEvent(coupon, nextMonth)
            }
        )
        // Uses the current width of the horizontal scroll view.
        ticketAdapter.scrollViewWidth = viewBinding.hsvTicketList.width

        // With no item animator, the full notifyDataSetChanged redraws do not animate each item.
        viewBinding.rvTicketAdapter.itemAnimator = null
        // Lets items scroll through the top padding instead of being clipped at it.
        viewBinding.rvTicketAdapter.clipToPadding = false // needed for padding
        viewBinding.rvTicketAdapter.isNestedScrollingEnabled = false
        viewBinding.rvTicketAdapter.setPadding(
            0,
            padding,
            0,
            0
        ) // padding around all tickets
        viewBinding.rvTicketAdapter.adapter = ticketAdapter

        // Must run after the adapter is attached, since it may call notifyDataSetChanged and reads
        // itemCount.
        updateTicketAdapter()
    }

    // safety net for fetching
    private fun checkTickets() {
        // Example: 3 stored coupons but 2 stored tickets, with both last ids set, refetches the
        // last ticket id for the last coupon id. An empty ticket id, which fetchCoupon sets for a
        // new coupon, skips the fetch.
        if (LanrelixRepository.lanrelixCouponList.size > LanrelixRepository.lanrelixTicketList.size &&
            LanrelixRepository.lanrelixCouponId.isNotEmpty() &&
            LanrelixRepository.lanrelixTicketId.isNotEmpty()
        ) fetchTicket(
            LanrelixRepository.lanrelixTicketId,
            LanrelixRepository.lanrelixCouponId
        )
    }

    /**
     * Without a middleware token, the method registers a card first and then calls itself again.
     * If registering fails, the default error is shown.
     */
    private fun checkoutTicketLive() {
        DCTrackingManager.trackPage(DCTrackingManager.ptpLanrelixBuy)
        if (LanrelixRepository.middlewareToken.isEmpty()) {
            registerCard(onSuccess = { checkoutTicketLive() }, onError = { showDefaultError() })
            return
        }

        // The token goes into the query string; each call builds the URL anew from the current
        // token.
        val checkoutUrl =
            "${apiStore.apiLanrelixMiddleware}/checkout/deutschlandticket?middleware_token=${LanrelixRepository.middlewareToken}&os=android&version=3.63.0"

        // open the payment webview as a fragment
        val lanrelixWebViewFragment =
            LanrelixWebViewFragment.newInstance(
                Bundle().apply { putString("KEY_URL_TO_LOAD", checkoutUrl) },
                { updateLanrelixCouponEvent() }
            )

        // add webview into the activity
        activity?.supportFragmentManager?.beginTransaction()?.apply {
            // The enter and exit animations slide in from the right; the pop animations reverse
            // that when the back stack is popped.
            setCustomAnimations(
                R.anim.slide_from_right,
                R.anim.slide_to_left,
                R.anim.slide_from_left,
                R.anim.slide_to_right
            )
            // add keeps the overview in the container under the webview, and the back stack entry
            // lets back remove the webview again.
            add(
                R.id.fl_container,
                lanrelixWebViewFragment,
                LanrelixWebViewFragment.TAG
            )
            addToBackStack(LanrelixWebViewFragment.TAG)
            commit()
        }
    }

    /**
     * Same flow as checkoutTicketLive, but opens the test checkout path; the development flavor
     * uses it from the tiles.
     */
    private fun checkoutTicketTest() {
        DCTrackingManager.trackPage(DCTrackingManager.ptpLanrelixBuy)
        if (LanrelixRepository.middlewareToken.isEmpty()) {
            registerCard(onSuccess = { checkoutTicketTest() }, onError = { showDefaultError() })
            return
        }

        val checkoutUrl =
            "${apiStore.apiLanrelixMiddleware}/checkout/deutschlandticket-test?middleware_token=${LanrelixRepository.middlewareToken}&os=android&version=3.63.0"

        // open the payment webview as a fragment
        val lanrelixWebViewFragment =
            LanrelixWebViewFragment.newInstance(
                Bundle().apply { putString("KEY_URL_TO_LOAD", checkoutUrl) },
                { updateLanrelixCouponEvent() }
            )

        // add webview into the activity
        activity?.supportFragmentManager?.beginTransaction()?.apply {
            setCustomAnimations(
                R.anim.slide_from_right,
                R.anim.slide_to_left,
                R.anim.slide_from_left,
                R.anim.slide_to_right
            )
            add(
                R.id.fl_container,
                lanrelixWebViewFragment,
                LanrelixWebViewFragment.TAG
            )
            addToBackStack(LanrelixWebViewFragment.TAG)
            commit()
        }
    }
    //endregion::LANRELIX_INIT

    //region::LANRELIX_ACTIONS
    private fun fetchCoupon(couponId: String) {
        // The observer is bound to viewLifecycleOwner, so results that arrive after the view is
        // destroyed are not delivered.
        LanrelixRepository.getLanrelixCoupon(couponId).observe(viewLifecycleOwner) {
            when (it.status) {
                DataResource.Status.LOADING -> Unit
                DataResource.Status.SUCCESS -> {
                    // A coupon with the same id is removed before the fetched one is appended, so
                    // the list never holds two entries for an id and the fetched coupon moves to
                    // the end.
                    it.data?.let { lanrelixCoupon ->
                        coupon = lanrelixCoupon

                        // update coupon list
                        LanrelixRepository.lanrelixCouponList =
                            LanrelixRepository.lanrelixCouponList.filter { iCoupon -> iCoupon.id != coupon.id }
                                .toMutableList()
                                .apply { add(coupon) }

                        // set last fetched coupon id for safety net
                        LanrelixRepository.lanrelixCouponId = coupon.id

                        // on new coupon reset the latest downloaded ticket
                        LanrelixRepository.lanrelixTicketList =
                            LanrelixRepository.lanrelixTicketList.filter { iTicket -> iTicket.coupon_id != coupon.id }
                                .toMutableList()
                        // Clearing the ticket id keeps checkTickets from refetching a ticket of
                        // the previous coupon. Activation later sets the new id.
                        LanrelixRepository.lanrelixTicketId = ""

                        // track the successful D-Ticket purchase
                        AppsFlyerTracker.trackEvent(
                            context,
                            "dc_success_d-ticket",
                            hashMapOf("dc_success_d-ticket" to "true")
                        )

                        // Redraws with the current updateCoupons value, so it may also start a
                        // coupon refresh.
                        baseActivity?.runOnUiThread { toggleContent() }
                    }
                }
                DataResource.Status.ERROR -> {
                    showDefaultError()
                }
            }
        }
    }

    /**
     * On success the ticket is appended and the screen redrawn 850 ms later. RETRY_LATER repeats
     * the request every 850 ms until another outcome, or until ticketHandler is cleared in
     * showDefaultError or onDestroyView.
     */
    private fun fetchTicket(ticketId: String, couponId: String) {
        // Runs both callbacks for one ticket id and coupon id pair. A retry reuses the same pair.
        MobilityboxTicketCode(ticketId = ticketId, couponId = couponId).fetchTicket(
            { fetchedTicket ->
                ticket = fetchedTicket

                // Replaces any stored ticket with the same id, then appends the fetched one.
                LanrelixRepository.lanrelixTicketList =
                    LanrelixRepository.lanrelixTicketList.filter { iTicket -> iTicket.id != ticket.id }
                        .toMutableList().apply { add(ticket) }

                // If baseActivity is null, no redraw is posted.
                baseActivity?.runOnUiThread {
                    ticketHandler.postDelayed({ toggleContent() }, 850)
                }
            },
            { mobilityboxError ->
                if (mobilityboxError == MobilityboxError.RETRY_LATER) {
                    // recall fetching
                    ticketHandler.postDelayed({ fetchTicket(ticketId, couponId) }, 850)
                } else {
                    // Any error other than RETRY_LATER stops the retries and shows the default
                    // error, which also clears both handlers.
                    showDefaultError()
                }
            }
        )
    }

    private fun getBottomsheetFragment() {
        // The coupon is set by showBottomsheetCouponActivationEvent or the dev button; without one
        // the sheet cannot be built.
        if (!this::coupon.isInitialized) {
            showDefaultError()
            return
        }

        DCTrackingManager.trackPage(DCTrackingManager.ptpLanrelixActivate)

        val bottomSheetFragment =
            MobilityboxBottomSheetFragment.newInstance(
                coupon,
                coupon.id,
                activationStartDateTime
            )
        // The canonical class name serves as both the fragment tag and the back stack entry name;
        // the ON_STOP handler compares against it.
        val bottomSheetTag = MobilityboxBottomSheetFragment::class.java.canonicalName
        bottomSheetFragment.dialog?.findViewById<ImageView>(com.lanrelix.mobilitybox_ticketing_android.R.id.closeSheetButton)?.visibility = GONE

        // open the bottom sheet manually inside the webview container
        val supportFragmentManager = requireActivity().supportFragmentManager
        // The sheet is placed as a normal fragment into the webview container, not shown as a
        // dialog.
        val transaction = supportFragmentManager.beginTransaction()

        transaction.replace(
            R.id.fl_container_webview,
            bottomSheetFragment,
            bottomSheetTag
        )

        transaction.addToBackStack(bottomSheetTag)
        transaction.commit()

        // Dims the screen behind the sheet; it is hidden again by the toolbar navigation or when
        // the sheet is removed.
        viewBinding.clDialogBackground.visibility = VISIBLE

        // This only hides the dim background; it does not pop the sheet.
        viewBinding.toolbarWebview.setNavigationOnClickListener {
            viewBinding.clDialogBackground.visibility = GONE
        }

        // Fragment Result
        supportFragmentManager.setFragmentResultListener(
            "activateCoupon",
            this
        ) { _, bundle ->
            val result: MobilityboxTicketCode? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From API 33 the typed getParcelable overload is used; older versions use the
                    // deprecated untyped call and a safe cast.
                    bundle.getParcelable("ticketCode", MobilityboxTicketCode::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("ticketCode") as? MobilityboxTicketCode
                }
            // The coupon id was stored when the sheet was opened, so it pairs with the new ticket
            // id. updateCoupons is set so the redraw after the fetch also refreshes coupons.
            if (result != null) {
                // update ticket code
                ticketCode = result
                LanrelixRepository.lanrelixTicketId = result.ticketId
                // pull ticket from server
                updateCoupons = true
                fetchTicket(LanrelixRepository.lanrelixTicketId, LanrelixRepository.lanrelixCouponId)
            } else {
                showDefaultError()
            }
        }
        // On failure the sheet is popped first, and the alert follows 500 ms later on mainHandler.
        // showDefaultError, onDestroyView or a toggleContent pass without a pending refresh cancel
        // it.
        supportFragmentManager.setFragmentResultListener(
            "activateCouponFailure",
            this
        ) { _, _ ->
            supportFragmentManager.popBackStack()
            mainHandler.postDelayed({ showActivateCouponFailure() }, 500)
        }

        // hide the dialog background and pop the back stack when the bottom sheet is removed
        bottomSheetFragment.lifecycle.addObserver(
            LifecycleEventObserver { _: LifecycleOwner, event: Lifecycle.Event ->
                when (event) {
                    Lifecycle.Event.ON_CREATE -> {}
                    Lifecycle.Event.ON_START -> {}
                    Lifecycle.Event.ON_RESUME -> {}
                    Lifecycle.Event.ON_PAUSE -> {}
                    // ON_STOP also fires when the app goes to the background. Only a removed sheet
                    // hides the dim background, and it pops its entry only while that is still on top.
                    Lifecycle.Event.ON_STOP -> {
                        if (bottomSheetFragment.isRemoving) {
                            viewBinding.clDialogBackground.visibility = GONE
                            // This checks the top back stack entry by name, so another fragment
                            // pushed over the sheet is not popped by mistake.
                            val entryCount = supportFragmentManager.backStackEntryCount
                            if (entryCount > 0 &&
                                supportFragmentManager.getBackStackEntryAt(entryCount - 1).name == bottomSheetTag
                            ) supportFragmentManager.popBackStack()
                        }
                    }
                    Lifecycle.Event.ON_DESTROY -> {}
                    Lifecycle.Event.ON_ANY -> {}
                }
            })
    }

    /**
     * months is subtracted from the current month, so 0 gives the full current timestamp and -1
     * moves one month forward. Outside December, -1 gives "01.<next month>.<year>T<current time>".
     * In December the month is set to January and the year moved by -months, which for -1 is one
     * year forward. Every result except the 0 case starts at day 01.
     */
    @SuppressLint("SimpleDateFormat")
    private fun getCalculatedMonths(months: Int): String {
        val cal = GregorianCalendar()
        return if (months == 0) {
            val sdf = SimpleDateFormat("dd.MM.yyyy'T'HH:mm:ss")
            sdf.format(cal.time).toString()
        } else {
            if (cal.get(Calendar.MONTH) == 11) {
                cal.set(Calendar.MONTH, 0)
                cal.add(Calendar.YEAR, -(months))
            } else {
                cal.add(Calendar.MONTH, -(months))
            }
            val sdf = SimpleDateFormat("MM.yyyy'T'HH:mm:ss")
            val calcDate = sdf.format(cal.time).toString()
            "01.$calcDate"
        }
    }

    /**
     * The timestamp goes through a format-and-parse round trip, which drops the milliseconds. A
     * failed parse falls back to the current time.
     */
    private fun getCurrentMonthDate(): Date {
        val dateFormatter = SimpleDateFormat("dd.MM.yyyy'T'HH:mm:ss", Locale.getDefault())
        val dateString = getCalculatedMonths(0)
        return dateFormatter.parse(dateString) ?: Date()
    }

    // coupons with a valid or future ticket come first; without such tickets the active, reactivatable
    // coupons are taken instead; the not activated coupons are appended at the end
    private fun getFilteredSortedCouponList(): MutableList<MobilityboxCoupon> {
        val lanrelixFilteredCoupons = mutableListOf<MobilityboxCoupon>()
        val lanrelixOriginalCoupons = LanrelixRepository.lanrelixCouponList
        // The copy keeps track of coupons not yet placed, so only those can be appended as
        // not-activated at the end.
        val lanrelixCouponsCopy = LanrelixRepository.lanrelixCouponList.toMutableList()

        // all invalid filtered out: ticket.validity() == MobilityboxTicketValidity.VALID || ticket.validity() == MobilityboxTicketValidity.FUTURE
        var lanrelixOriginalTickets = LanrelixRepository.lanrelixTicketList.sortedBy { ticket -> ticket.validity() }
        try {
          lanrelixOriginalTickets =
                LanrelixRepository.lanrelixTicketList.filter { ticket ->
                    ticket.validity() == MobilityboxTicketValidity.VALID || ticket.validity() == MobilityboxTicketValidity.FUTURE
                }
                    .sortedBy { ticket -> ticket.validity() }
        } catch (e: Exception) {
        }


        // filter all coupons that contain ticket
        lanrelixOriginalTickets.forEach { ticket ->
            lanrelixOriginalCoupons.forEach { coupon ->
                try {
                    // Coupons are added in the order of their tickets, that is valid before future
                    // per the validity ordering.
                    if (ticket.coupon_id == coupon.id) {
                        lanrelixFilteredCoupons.add(coupon)
                        lanrelixCouponsCopy.remove(coupon)
                    }
                } catch (e: Exception) {
                }
            }
        }

        // This branch runs only when no valid or future ticket exists at all.
        if (lanrelixOriginalTickets.isEmpty()) {
            try {
                // add the activated coupons whose subscription is active and reactivatable
                val activeCoupons = lanrelixOriginalCoupons.filter { it.activated }
                activeCoupons.forEach { activeCoupon ->
                    val couponActive: Boolean = activeCoupon.subscription?.active ?: false
                    val couponReactivatable: Boolean =
                        activeCoupon.subscription?.coupon_reactivatable ?: false

                    // A coupon is shown here only when its subscription is both active and
                    // reactivatable; a missing subscription counts as false for both.
                    if (couponActive && couponReactivatable) {
                        lanrelixFilteredCoupons.add(activeCoupon)
                    }
                }
            } catch (e: Exception) {
            }
        }


        try {
            // make sure the not activated coupons always stand at the end
            val notActiveCoupons =
                lanrelixCouponsCopy.filter { it.activated == false }.sortedBy { it.id }
            lanrelixFilteredCoupons.addAll(notActiveCoupons)
            lanrelixFilteredCoupons.sortedBy { it.id }.toMutableList()
        } catch (e: Exception) {
        }

        return lanrelixFilteredCoupons
    }

    /**
     * With -1, getCalculatedMonths gives the first day of the next month at the current time of
     * day, including the December to January year change.
     */
    private fun getNextMonthDate(): Date {
        val dateFormatter = SimpleDateFormat("dd.MM.yyyy'T'HH:mm:ss", Locale.getDefault())
        val dateString = getCalculatedMonths(-1)
        return dateFormatter.parse(dateString) ?: Date()
    }

    /**
     * Tracks the ticket page and opens the inspection view for the ticket the adapter passed in.
     */
    private fun getTicketInspectionFragment() {
        if (!this::ticket.isInitialized) {
            showDefaultError()
            return
        }
        DCTrackingManager.trackPage(DCTrackingManager.ptpLanrelixTicket)
        val inspectionFragment = MobilityboxTicketInspectionFragment.newInstance(ticket)
        val inspectionTag = "MobilityboxTicketInspectionFragment"

        openFragment(inspectionFragment, inspectionTag)
    }

    /**
     * Same token and registration flow as checkout, but opens the subscription management page.
     * Closing the webview also refetches the stored coupon.
     */
    private fun manageSubscriptions() {
        DCTrackingManager.trackPage(DCTrackingManager.ptpLanrelixManage)
        if (LanrelixRepository.middlewareToken.isEmpty()) {
            registerCard(
                onSuccess = { manageSubscriptions() },
                onError = { showDefaultError() })
            return
        }

        val cancellationUrl =
            "${apiStore.apiLanrelixMiddleware}/manage_subscriptions?middleware_token=${LanrelixRepository.middlewareToken}&os=android&version=3.63.0"
        val bundle = Bundle()
        bundle.putString("KEY_URL_TO_LOAD", cancellationUrl)

        val lanrelixWebViewFragment =
            LanrelixWebViewFragment.newInstance(bundle, { updateLanrelixCouponEvent() })

        // add webview into the activity
        activity?.supportFragmentManager?.beginTransaction()?.apply {
            setCustomAnimations(
                R.anim.slide_from_right,
                R.anim.slide_to_left,
                R.anim.slide_from_left,
                R.anim.slide_to_right
            )
            add(
                R.id.fl_container,
                lanrelixWebViewFragment,
                LanrelixWebViewFragment.TAG
            )
            addToBackStack(LanrelixWebViewFragment.TAG)
            commit()
        }
    }

    /**
     * Hides the overview and adds the new fragment in one back stack entry, so popping it shows
     * the overview again.
     */
    private fun openFragment(fragment: Fragment, fragmentTag: String) {
        activity?.supportFragmentManager?.beginTransaction()?.apply {
            setCustomAnimations(
                R.anim.slide_from_right,
                R.anim.slide_to_left,
                R.anim.slide_from_left,
                R.anim.slide_to_right
            )
            hide(this@LanrelixOverviewFragment)
            add(R.id.fl_container, fragment, fragmentTag)
            addToBackStack(fragmentTag)
            commit()
        }
    }

    /**
     * The loop keeps the last matching ticket in list order, so the newest appended ticket of the
     * coupon supplies the reactivation key.
     */
    private fun reactivateCoupon(coupon: MobilityboxCoupon, everthingFinished: (() -> Unit)?) {
        // existing ticket (the last one of this coupon)
        lateinit var currentTicket: MobilityboxTicket
        for (existingTicket in LanrelixRepository.lanrelixTicketList) {
            if (existingTicket.coupon_id == coupon.id) {
                currentTicket = existingTicket
            }
        }
        // With no reactivation key nothing is started, and everthingFinished is not called.
        val currentReactivationKey = currentTicket.coupon_reactivation_key
        currentReactivationKey?.let {
            // On success the new ticket id is stored and fetched. The caller's callback then sets
            // updateCoupons, so the redraw after the fetch starts another coupon refresh.
            coupon.reactivate(it, // execute onSuccess
                { mobilityboxTicketCode ->
                    this.ticketCode = mobilityboxTicketCode
                    LanrelixRepository.lanrelixTicketId = this.ticketCode.ticketId

                    fetchTicket(
                        LanrelixRepository.lanrelixTicketId,
                        coupon.id
                    )

                    everthingFinished?.invoke()

                }, // execute onError
                {
                    // On error the refresh cycle is ended and the screen redrawn without a spinner
                    // 850 ms later.
                    baseActivity?.runOnUiThread {
                        updateCoupons = false
                        mainHandler.postDelayed({ toggleContent(false) }, 850)
                    }

                    everthingFinished?.invoke()
                })
        }
    }

    /**
     * Starts one asynchronous update per stored coupon. Results collect in refreshedCoupons and go
     * to updateLanrelixCouponList after each callback, which ignores the list until it is complete.
     * An empty coupon list does nothing.
     */
    private fun refreshCoupons() {
        // The same MobilityboxCoupon objects are updated in place and collected, so the list
        // passed on holds the repository's instances.
        val coupons = LanrelixRepository.lanrelixCouponList
        val refreshedCoupons: MutableList<MobilityboxCoupon> = mutableListOf()

        if (coupons.isNotEmpty()) {

            coupons.forEach { coupon ->
                try {
                    coupon.update({
                        // The count grows by one per finished coupon, success or error. Example
                        // with 3 stored coupons: the callbacks pass lists of size 1 and 2, which
                        // updateLanrelixCouponList ignores, and the third applies.
                        refreshedCoupons.add(coupon)

                        // pull ticket when coupon is reactivatable
                        val coupon_reactivatable = coupon.subscription?.coupon_reactivatable ?: false
                        // Reactivation is tried only for a reactivatable coupon that already has a
                        // ticket in the stored list, since the key comes from that ticket.
                        if (coupon_reactivatable && LanrelixRepository.lanrelixTicketList.any { ticket -> ticket.coupon_id == coupon.id }) {
                            reactivateCoupon(coupon) {
                                // executed once the reactivation has finished
                                updateCoupons = true
                            }
                        }

                        baseActivity?.runOnUiThread {
                            if (refreshedCoupons.isNotEmpty()) {
                                updateLanrelixCouponList(refreshedCoupons)
                            }
                        }

                    }, error@{
                        // Failed coupons are still counted, so the list can reach full size.
                        // withError ends the refresh cycle even when the list is not yet complete.
                        refreshedCoupons.add(coupon)

                        baseActivity?.runOnUiThread {
                            if (refreshedCoupons.isNotEmpty()) updateLanrelixCouponList(
                                refreshedCoupons,
                                true
                            )
                        }
                    })
                } catch (e: Exception) {
                    // Only a synchronous exception from update lands here. The loop stops at that
                    // coupon, so later coupons are not updated.
                    updateCoupons = false // prevent endless reload loop
                    toggleContent(false) // on error use original coupons list
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    return
                }
            }
        } else {
            return
        }
    }

    private fun registerCard(onSuccess: (() -> Unit)? = null, onError: (() -> Unit)? = null) {
        // The TypeToken gives Gson the target type for parsing the response element.
        val listType = object : TypeToken<MiddlewareCards>() {}.type

        LanrelixRepository.postRegisterCard().observe(viewLifecycleOwner) {
            when (it.status) {
                DataResource.Status.LOADING -> Unit
                DataResource.Status.SUCCESS -> {
                    // it.data is parsed as a JsonElement, and only the middleware token of the
                    // parsed cards is kept, which makes later web actions skip registration.
                    val card: MiddlewareCards = LanrelixRepository.gson.fromJson(
                        it.data as JsonElement?,
                        listType
                    )
                    LanrelixRepository.middlewareToken = card.middleware_token
                    onSuccess?.invoke()
                }
                DataResource.Status.ERROR -> {
                    // The spinner is stopped before the caller's error callback runs; a null
                    // onError does nothing further.
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    onError?.invoke()
                }
            }
        }
    }

    private fun restoreTickets() {
        DCTrackingManager.trackPage(DCTrackingManager.ptpLanrelixRestore)
        if (LanrelixRepository.middlewareToken.isEmpty()) {
            registerCard(
                onSuccess = { restoreTickets() },
                onError = { showDefaultError() })
            return
        }

        var cancellationUrl =
            "${apiStore.apiLanrelixMiddleware}/restore_tickets?middleware_token=${LanrelixRepository.middlewareToken}&os=android&version=3.63.0"
        // Example: stored coupon ids a and b append &known_coupons=["a","b"] to the URL; with no
        // coupons the parameter is left out.
        if (LanrelixRepository.lanrelixCouponList.isNotEmpty()) {
            // collect the ids of all known coupons
            val allCoupons = mutableListOf<String>()
            LanrelixRepository.lanrelixCouponList.forEach { coupon -> allCoupons.add(coupon.id) }
            if (allCoupons.isNotEmpty())
                cancellationUrl += "&known_coupons=[\"${allCoupons.joinToString("\",\"")}\"]"
        }

        val bundle = Bundle()
        bundle.putString("KEY_URL_TO_LOAD", cancellationUrl)

        // After restoring, the webview callback refetches the coupon whose id is stored; restored
        // coupons appear in the pager after the next toggleContent pass.
        val lanrelixWebViewFragment =
            LanrelixWebViewFragment.newInstance(bundle, { updateLanrelixCouponEvent() })

        // add webview into the activity
        activity?.supportFragmentManager?.beginTransaction()?.apply {
            setCustomAnimations(
                R.anim.slide_from_right,
                R.anim.slide_to_left,
                R.anim.slide_from_left,
                R.anim.slide_to_right
            )
            add(
                R.id.fl_container,
                lanrelixWebViewFragment,
                LanrelixWebViewFragment.TAG
            )
            addToBackStack(LanrelixWebViewFragment.TAG)
            commit()
        }
    }

    /**
     * Scrolls the main nested scroll view to its top.
     */
    private fun scrollToTop() {
        viewBinding.nsvMain.scrollTo(0, 0)
    }

    /**
     * The dialog button pops the back stack once more.
     */
    private fun showActivateCouponFailure() {
        baseActivity?.showAlertDialog(
            R.string.lanrelix_activate_coupon_failure_hdl,
            R.string.lanrelix_activate_coupon_failure_txt,
            R.string.lanrelix_activate_coupon_failure_btn,
            { baseActivity?.supportFragmentManager?.popBackStack() }
        )
    }

    /**
     * Called from the pager; it refreshes the dev counters, checks the network, chooses the start
     * date and opens the sheet.
     */
    private fun showBottomsheetCouponActivationEvent(
        mobilityboxCoupon: MobilityboxCoupon,
        nextMonth: Boolean
    ) {
        if (Utils.isDevelopmentFlavor()) {
            updateDevelopmentMenu()
        }

        // "context" might be null if fragment gets destroyed (if viewed in another fragment)
        if (context?.isNetworkConnected() == false) {
            showOfflineDialog()
            return
        }

        // The start is the current time, or the first day of the next month when the adapter
        // passes nextMonth.
        activationStartDateTime = getCurrentMonthDate()
        if (nextMonth) activationStartDateTime = getNextMonthDate()

        coupon = mobilityboxCoupon
        // Storing the id here lets the "activateCoupon" result pair the new ticket with this
        // coupon.
        LanrelixRepository.lanrelixCouponId = coupon.id
        getBottomsheetFragment()
    }

    private fun showDefaultError() {
        // Clearing both handlers also cancels pending RETRY_LATER refetches and delayed redraws.
        mainHandler.removeCallbacksAndMessages(null)
        // The queued callbacks go away without running, so a failed fetch does not keep polling.
        ticketHandler.removeCallbacksAndMessages(null)
        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
        showErrorDialog(R.string.error_txt_code_90)
    }

    /**
     * Clearing the flag first keeps a later onResume from opening the page a second time.
     */
    private fun showInstruction() {
        showInstruction = false

        DCTrackingManager.trackPage(DCTrackingManager.ptpLanrelixInfo)
        // Opens the content page with the key "deutschlandticket", using the activity's animation
        // bundle.
        startActivity(
            ContentPageActivity.createIntent(
                activity,
                "deutschlandticket",
                false
            ), baseActivity?.animationBundle
        )
    }

    /**
     * Stores the tapped ticket before opening the inspection view, which requires it.
     */
    private fun showTicketInspectionViewEvent(mobilityboxTicket: MobilityboxTicket) {
        if (Utils.isDevelopmentFlavor()) {
            updateDevelopmentMenu()
        }

        ticket = mobilityboxTicket

        getTicketInspectionFragment()
    }

    /**
     * Redraws the whole screen from LanrelixRepository. With coupons it builds the ticket pager,
     * which starts a coupon refresh while updateCoupons is true. Without coupons it shows only the
     * intro, steps and restore tiles.
     */
    private fun toggleContent(showLoadingSpinner: Boolean = true) {
        // Example cycle from onResume: updateCoupons is true, so the spinner starts and
        // addTicketAdapter launches refreshCoupons. When the full list arrives,
        // updateLanrelixCouponList clears the flag and calls toggleContent again. That pass only
        // notifies the adapter and stops the spinner.
        if (LanrelixRepository.lanrelixCouponList.isNotEmpty()) {
            // INFO:
            // LanrelixRepository.lanrelixCouponList = array of bought coupons => all available coupons
            // LanrelixRepository.lanrelixTicketList = array of bought tickets => all available tickets

            // show loading spinner while the coupons get updated
            if (updateCoupons &&
                !LoadingDialogViewer.getInstance().isDisplayed &&
                showLoadingSpinner
            ) {
                // The spinner is started only when a refresh is pending, none is already shown and
                // the caller allows it; a null baseActivity would throw here.
                LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity!!)
            }
            // A call without spinner also ends the refresh cycle, so the addTicketAdapter below
            // only redraws.
            if (!showLoadingSpinner) updateCoupons = false

            // add ticket adapter
            addTicketAdapter()

            // show single or double abo tile depending on expired tickets
            val expiredTickets =
                LanrelixRepository.lanrelixTicketList.filter { ticket -> ticket.validity() == MobilityboxTicketValidity.EXPIRED }
            // Any expired ticket switches to the double tile; otherwise the single tile is shown.
            if (expiredTickets.size > 0) {
                viewBinding.llBottom.visibility = VISIBLE
                viewBinding.aboDouble.visibility = VISIBLE

                viewBinding.aboSingle.visibility = GONE
            } else {
                viewBinding.llBottom.visibility = VISIBLE
                viewBinding.aboSingle.visibility = VISIBLE

                viewBinding.aboDouble.visibility = GONE
            }

            // add buy more tile at bottom
            viewBinding.llContent.visibility = VISIBLE
            // Both tile containers are emptied before the tiles are added again, so repeated
            // passes do not stack duplicate tiles.
            viewBinding.llContent.removeAllViews()

            // show "all-in-one" information or buy more tickets as long as at least 1 ticket is bought (existing)
            if (ticketAdapter.itemCount > 0) {
                addBuyMoreTicketsTile()
                viewBinding.llContentTop.visibility = GONE
                viewBinding.llContentTop.removeAllViews()
            } else {
                viewBinding.llContentTop.visibility = VISIBLE
                viewBinding.llContentTop.removeAllViews()
                // With coupons but an empty pager, the intro goes into the top container and the
                // steps tile into the lower one.
                addIntroTile(true)
                addStepsTile()
            }

            // add restore tile at bottom
            addRestoreTile()

        } else {

            // hide bought tickets tile
            viewBinding.llBoughtTickets.visibility = GONE

            // add information tile
            viewBinding.llContent.visibility = VISIBLE
            viewBinding.llContent.removeAllViews()

            viewBinding.llContentTop.visibility = GONE
            viewBinding.llContentTop.removeAllViews()
            addIntroTile()
            addStepsTile()

            // add restore tile at bottom
            addRestoreTile()
        }

        // cancel loading spinner
        if (!updateCoupons) {
            // Only when no refresh is pending. It also drops any delayed redraw or failure alert
            // still queued on mainHandler.
            mainHandler.removeCallbacksAndMessages(null)
            LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
        }
    }

    /**
     * Either starts the asynchronous coupon refresh, whose results later call toggleContent, or
     * redraws at once.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateTicketAdapter() {
        if (updateCoupons) {
            refreshCoupons()
        } else {
            // Redraw branch: the whole adapter is refreshed, then the page scrolls to the top.
            ticketAdapter.notifyDataSetChanged()

            // scroll nsv_main to top
            scrollToTop()

            if (Utils.isDevelopmentFlavor()) {
                updateDevelopmentMenu()
            }

            // cancel loading spinner
            LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
        }

        // hide / show "bought tickets" tile
        if (ticketAdapter.itemCount > 0) {
            // The bought-tickets section follows the adapter's item count in both branches.
            viewBinding.llBoughtTickets.visibility = VISIBLE
        } else {
            viewBinding.llBoughtTickets.visibility = GONE
        }
    }

    /**
     * Webview callback; with no stored coupon id there is nothing to refetch.
     */
    private fun updateLanrelixCouponEvent() {
        if (LanrelixRepository.lanrelixCouponId.isNotEmpty()) {
            fetchCoupon(LanrelixRepository.lanrelixCouponId)
        }
    }

    /**
     * Called after every coupon callback in refreshCoupons with the growing list, and with
     * withError after a failed update.
     */
    private fun updateLanrelixCouponList(
        newLanrelixCouponList: MutableList<MobilityboxCoupon>,
        withError: Boolean = false
    ) {
        // the coupons list must increase (after reactivation) or stay equal
        val modifiedSafeMode =
            newLanrelixCouponList.size >= LanrelixRepository.lanrelixCouponList.size
        if (modifiedSafeMode) {
            LanrelixRepository.lanrelixCouponList = newLanrelixCouponList
            // Only the first complete list triggers a redraw, because the flag is cleared before
            // toggleContent runs.
            if (updateCoupons) {
                updateCoupons = false
                toggleContent()
            }

            // cancel loading spinner
            LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
        }

        // The error path ends the cycle and redraws without a spinner whether or not the list was
        // applied.
        if (withError) {
            // cancel recursive loading
            updateCoupons = false
            toggleContent(false)
        }
    }
    //endregion::LANRELIX_ACTIONS

    //region::INTRO_TILE_ACTIONS
    private fun addIntroTile(top: Boolean = false) {
        // Builds the intro tile on a steps view; its button opens the checkout after a network
        // check.
        val basicMateriallandingPageView = LandingPageStepsView(fragmentContext)
        try {
            // requireActivity() throws when the fragment is not attached; the fallback then relies
            // on baseActivity being set.
            basicMateriallandingPageView.activity = requireActivity()
        } catch (e: Exception) {
            basicMateriallandingPageView.activity = baseActivity!!
        }

        basicMateriallandingPageView.viewBinding?.btnMessage?.setOnClickListener {
            if (context?.isNetworkConnected() == false) {
                showOfflineDialog()
                return@setOnClickListener
            }

            // The development flavor opens the test checkout, all other flavors the live one.
            if (Utils.isDevelopmentFlavor()) {
                checkoutTicketTest()
            } else {
                checkoutTicketLive()
            }
        }

        // The URL is empty; the click is handled by the listener set above.
        val button = LandingPageInstructionButton(
            title = fragmentContext.getString(R.string.lanrelix_tile_intro_btn),
            url = ""
        )

        val landingPageInstructionDC =
            LandingPageInstructionTile(
                "STEPS",
                "",
                null,
                null,
                fragmentContext.getString(R.string.lanrelix_tile_intro_hdl),
                null,
                fragmentContext.getString(R.string.lanrelix_tile_intro_txt),
                null, null, null, null, null,
                button,
                null, null, null, null, null, null, null, null,
                1
            )

        basicMateriallandingPageView.instruction = landingPageInstructionDC
        basicMateriallandingPageView.updateViewModel()
        // The headline image is hidden and the offline image view shows the intro header drawable
        // instead.
        basicMateriallandingPageView.viewBinding?.ivHeadlineImage?.visibility =
            GONE // do not show background at this tile
        basicMateriallandingPageView.viewBinding?.ivImageOffline?.visibility = VISIBLE
        basicMateriallandingPageView.viewBinding?.ivImageOffline?.setImageResource(R.drawable.lanrelix_intro_header)

        // top puts the tile into the upper container, the variant toggleContent uses when coupons
        // exist but the pager is empty.
        if (top) {
            viewBinding.llContentTop.addView(basicMateriallandingPageView)
        } else {
            viewBinding.llContent.addView(basicMateriallandingPageView)
        }
    }

    /**
     * Default tile whose filled button is swapped for an outline button that opens the checkout
     * after the same network check.
     */
    private fun addBuyMoreTicketsTile() {
        val title = fragmentContext.getString(R.string.lanrelix_tile_buy_more_hdl)
        val description = fragmentContext.getString(R.string.lanrelix_tile_buy_more_txt)

        // The activity is assigned with the same requireActivity fallback as the other tiles.
        val basicMateriallandingPageView = LandingPageDefaultView(fragmentContext)
        try {
            basicMateriallandingPageView.activity = requireActivity()
        } catch (e: Exception) {
            basicMateriallandingPageView.activity = baseActivity!!
        }

        basicMateriallandingPageView.viewBinding?.let {
            it.btnMessage?.visibility = GONE
        }
        basicMateriallandingPageView.viewBinding?.let {
            it.btnMessageOutline?.visibility = VISIBLE
        }
        basicMateriallandingPageView.viewBinding?.let {
            it.btnMessageOutline?.text = fragmentContext.getString(R.string.lanrelix_btn_buy_ticket)
        }
        basicMateriallandingPageView.viewBinding?.let {
            it.btnMessageOutline?.setOnClickListener {
                if (context?.isNetworkConnected() == false) {
                    showOfflineDialog()
                    return@setOnClickListener
                }

                if (Utils.isDevelopmentFlavor()) {
                    checkoutTicketTest()
                } else {
                    checkoutTicketLive()
                }
            }
        }

        val landingPageInstructionDC =
            LandingPageInstructionTile(
                "DEFAULT",
                "",
                null,
                null,
                title,
                null,
                description,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                2
            )
        basicMateriallandingPageView.instruction = landingPageInstructionDC
        basicMateriallandingPageView.updateViewModel()

        viewBinding.llContent.addView(basicMateriallandingPageView)
    }

    /**
     * Default tile with an outline restore button that carries a refresh icon at its end.
     */
    @SuppressLint("UseCompatTextViewDrawableApis")
    private fun addRestoreTile() {
        val title = fragmentContext.getString(R.string.lanrelix_tile_restore_hdl)
        val description = fragmentContext.getString(R.string.lanrelix_tile_restore_txt)

        val basicMateriallandingPageView = LandingPageDefaultView(fragmentContext)
        try {
            basicMateriallandingPageView.activity = requireActivity()
        } catch (e: Exception) {
            basicMateriallandingPageView.activity = baseActivity!!
        }

        basicMateriallandingPageView.viewBinding?.let {
            it.btnMessage?.visibility = GONE
        }
        basicMateriallandingPageView.viewBinding?.let {
            it.btnMessageOutline?.visibility = VISIBLE
        }
        basicMateriallandingPageView.viewBinding?.let {
            it.btnMessageOutline?.text = fragmentContext.getString(R.string.lanrelix_btn_sync_ticket)
        }

        // The icon is tinted with the primary color through compoundDrawableTintList, which the
        // lint suppression on this method covers.
        val drawableRestore = ContextCompat.getDrawable(requireContext(), R.drawable.ic_refresh_gray)
        basicMateriallandingPageView.viewBinding?.btnMessageOutline?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRestore, null)
        basicMateriallandingPageView.viewBinding?.btnMessageOutline?.compoundDrawableTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.dc_primary))

        basicMateriallandingPageView.viewBinding?.let {
            it.btnMessageOutline?.setOnClickListener {
                // "context" might be null if fragment gets destroyed (if viewed in another fragment)
                if (context?.isNetworkConnected() == false) {
                    showOfflineDialog()
                    return@setOnClickListener
                }

                // The click is tracked before restoreTickets, which may first register a card.
                DCTrackingManager.trackAction(DCTrackingManager.ptpLanrelix, "buttonClick.restoreTickets")

                restoreTickets()
            }
        }

        val landingPageInstructionDC =
            LandingPageInstructionTile(
                "DEFAULT",
                "",
                null,
                null,
                title,
                null,
                description,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                3
            )
        basicMateriallandingPageView.instruction = landingPageInstructionDC
        basicMateriallandingPageView.updateViewModel()

        viewBinding.llContent.addView(basicMateriallandingPageView)
    }

    /**
     * Steps tile with four steps, each pairing an icon name with its text resource; it is always
     * added to the lower container.
     */
    private fun addStepsTile() {
        val landingPageView = LandingPageStepsView(fragmentContext)

        try {
            landingPageView.activity = requireActivity()
        } catch (e: Exception) {
            landingPageView.activity = baseActivity!!
        }

        // The steps appear in the order they are added to this list.
        val items = ArrayList<LandingPageInstructionSteps>()
        items.add(
            LandingPageInstructionSteps(
                iconURL = "svg_mobile_bg", // icon
                text = fragmentContext.getString(R.string.lanrelix_tile_intro_steps_step1)
            )
        )
        items.add(
            LandingPageInstructionSteps(
                iconURL = "svg_ticket_bg", // icon
                text = fragmentContext.getString(R.string.lanrelix_tile_intro_steps_step2)
            )
        )
        items.add(
            LandingPageInstructionSteps(
                iconURL = "svg_directions_subway_bg", // icon
                text = fragmentContext.getString(R.string.lanrelix_tile_intro_steps_step3)
            )
        )
        items.add(
            LandingPageInstructionSteps(
                iconURL = "svg_plus_points_bg", // icon
                text = fragmentContext.getString(R.string.lanrelix_tile_intro_steps_step4)
            )
        )

        val landingPageInstructionDC =
            LandingPageInstructionTile(
                "STEPS",
                "",
                null,
                null,
                fragmentContext.getString(R.string.lanrelix_tile_intro_steps_hdl),
                null, null, null, null, null, null, null, null, null,
                items,
                null, null, null, null, null, null,
                2
            )
        landingPageView.instruction = landingPageInstructionDC
        landingPageView.updateViewModel()

        // add to bottom
        viewBinding.llContent.addView(landingPageView)
    }
    //endregion::INTRO_TILE_ACTIONS

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is kept in a lateinit field and used until the view is destroyed.
        viewBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_lanrelix_overview,
                container,
                false
            )
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pending retries, redraws and failure alerts are dropped, so none of them touches the
        // destroyed view.
        mainHandler.removeCallbacksAndMessages(null)
        ticketHandler.removeCallbacksAndMessages(null)
        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
    }

    /**
     * Every resume reloads: optionally fetches a token and the missing ticket, then forces a
     * coupon refresh through toggleContent.
     */
    override fun onResume() {
        super.onResume()
        // check tickets when online
        if (context?.isNetworkConnected() == true) {
            // get middleware token if it isnt already fetched
            if (LanrelixRepository.middlewareToken.isEmpty()) registerCard()

            // Runs before toggleContent, so a missing ticket can be fetched while the coupon
            // refresh starts.
            checkTickets()
        }

        // reload the coupons
        updateCoupons = true

        // Must run before the fastlink check below, which reads the tile visibility this call
        // sets.
        toggleContent()

        if (Utils.isDevelopmentFlavor()) {
            updateDevelopmentMenu()
        }

        if (showInstruction) {
            // Posted on a new Handler, so clearing mainHandler or ticketHandler does not cancel
            // the info page.
            Handler(dcMainLooper).postDelayed({ showInstruction() }, 750)
        }

        // show the fastlink error if the lanrelix fastlink payment failed, otherwise hide it
        if (SessionManager.lanrelixFastlinkPaymentFailed) {
            // The error is shown only inside the tile that toggleContent made visible; when the
            // flag is off both error labels are hidden.
            if (viewBinding.aboSingle.visibility == VISIBLE) viewBinding.tvLanrelixFailed.visibility =
                VISIBLE
            if (viewBinding.aboDouble.visibility == VISIBLE) viewBinding.tvLanrelixFailedDbl.visibility =
                VISIBLE
        } else {
            viewBinding.tvLanrelixFailed.visibility = GONE
            viewBinding.tvLanrelixFailedDbl.visibility = GONE
        }
    }


    //region::WEBVIEW_CONTENT_UPDATES
    override fun updatedProgress(progress: Int) {
    }

    override fun onPageFinished(url: String) {
    }
    //endregion::WEBVIEW_CONTENT_UPDATES

    override fun onBackPressed(): Boolean {
        activity?.supportFragmentManager?.popBackStack()
        return false
    }

    companion object {
        /**
         * Fully qualified class name, used as the fragment tag.
         */
        val TAG: String = LanrelixOverviewFragment::class.java.name

        private const val KEY_OPEN_INFO = "KEY_OPEN_INFO"

        /**
         * The openInfo flag ends up in the arguments, and onViewCreated reads and then removes it.
         */
        fun newInstance(openInfo: Boolean): LanrelixOverviewFragment {
            val args = Bundle()
            args.putBoolean(KEY_OPEN_INFO, openInfo)

            val fragment = LanrelixOverviewFragment()
            fragment.arguments = args

            return fragment
        }
    }
}
