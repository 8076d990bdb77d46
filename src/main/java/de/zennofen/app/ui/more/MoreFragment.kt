package de.zennofen.app.ui.more

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import de.zennofen.app.BuildConfig
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentMoreBinding
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.helper.DialogHelper
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.dataprotection.network.DataProtectionForm
import de.zennofen.app.repositories.dc.repositories.inbox.InboxMessage
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageActivity
import de.zennofen.app.repositories.quiz.QuizRepositories
import de.zennofen.app.repositories.results.error.DCException
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.BottomNavigationActivity
import de.zennofen.app.ui.contact.ContactActivity
import de.zennofen.app.ui.development.DevelopmentActivity
import de.zennofen.app.ui.gameworld.GameWorldActivity
import de.zennofen.app.ui.inbox.InboxActivity
import de.zennofen.app.ui.more.models.MenuEntry
import de.zennofen.app.ui.myaccount.MyAccountActivity
import de.zennofen.app.ui.offerista.OfferistaActivity
import de.zennofen.app.ui.points.MyPointsActivity
import de.zennofen.app.ui.quiz.QuizActivity
import de.zennofen.app.ui.rating.RatingActivity
import de.zennofen.app.ui.restaurants.RestaurantsActivity
import de.zennofen.app.ui.rights.RightsActivity
import de.zennofen.app.ui.scanner.ScannerActivity
import de.zennofen.app.ui.storefinder.StoreFinderActivity
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.loading.LoadingDialogViewer

class MoreFragment : BaseFragment(),
    MenuAdapter.MenuAdapterListener,
    MenuAdapterDevelop.MenuAdapterListener {

    private var checkNetworkConnected = false

    private var viewBinding: FragmentMoreBinding? = null
    private lateinit var viewModel: MoreFragmentViewModel

    /**
     * All three adapters start empty and are filled once the view model lists are read.
     */
    private var campaignAdapter = MenuAdapter(ArrayList(), this)
    private var menuAdapter = MenuAdapter(ArrayList(), this)
    private var developAdapter = MenuAdapterDevelop(ArrayList(), this)

    companion object {
        val TAG = MoreFragment::class.java.canonicalName
    }

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpMenu
    override var trackingViewName = ""
    override val disabledAutomaticTracking = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = MoreFragmentViewModel(requireActivity(), requireContext())

        // observeForever is not tied to the fragment lifecycle, so this can fire before
        // onCreateView or after the view is gone, which is why every binding access is a safe
        // call.
        QuizRepositories.quizRepository().loadQuizOverview(false).observeForever { resource ->
            if(resource?.status == DataResource.Status.SUCCESS){
                // Missing data stores 0.
                SessionManager.savedQuizListSize = resource.data?.quizzes?.size ?: 0
                // Clearing the pool forces freshly created view holders for the new entries
                // instead of rebinding cached ones.
                viewBinding?.rvMenu?.recycledViewPool?.clear()
                campaignAdapter.updateMenuEntryList(viewModel.campaignEntryList)
                menuAdapter.updateMenuEntryList(viewModel.menuEntryList)
                developAdapter.updateMenuEntryList(viewModel.developEntryList)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_more, container,
            false)

        return viewBinding?.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(!hidden) {
            // Only shows the badge. Hiding it at zero is done by the inbox observer.
            if(SessionManager.unreadMessageCount > 0) {
                viewBinding?.toolbar?.findViewById<TextView>(R.id.img_numbers)?.apply {
                    visibility = View.VISIBLE
                    text = SessionManager.unreadMessageCount.toString()
                }
            }

            // reload the campaign entries if the shown item count no longer matches
            if ((viewBinding?.rvMenu?.adapter as MenuAdapter).itemCount != viewModel.campaignEntryList.size) {
                viewBinding?.rvMenu?.recycledViewPool?.clear()
                campaignAdapter.updateMenuEntryList(viewModel.campaignEntryList)
            }

            // The page view is reported only when no deeplink tracking is pending. The deeplink
            // state is reset afterwards either way.
            if (!SessionManager.isDeeplinkTracking) {
                DCTrackingManager.trackPage(pageTrackingParameter)
            }
            resetDeeplinkSettings()
        }
    }

    override fun onResume() {
        super.onResume()
        // childCount counts attached item views, not adapter items. With no binding the left side
        // is null, so dataCorrupt is true and the update still runs.
        val dataCorrupt = viewBinding?.rvMenu?.childCount != viewModel.campaignEntryList.size
        if (dataCorrupt) {
            viewBinding?.rvMenu?.recycledViewPool?.clear()
            campaignAdapter.updateMenuEntryList(viewModel.campaignEntryList)
        }
        // The menu list is refreshed on every resume, but the campaign list only when the counts
        // differ.
        menuAdapter.updateMenuEntryList(viewModel.menuEntryList)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.viewModel = viewModel
        viewBinding?.toolbar?.addMenuIcon(
            ToolbarItem(
                drawableResId = R.drawable.ic_notifications,
                textResId = R.string.menu_itm_messages,
                onClick = {
                    showInbox()
                })
        )
        viewBinding?.toolbar?.findViewById<ConstraintLayout>(R.id.cl_info)?.setOnClickListener {
            showInbox()
        }

        viewBinding?.btMenuLogout?.setOnClickListener {
            logout()
        }
        viewBinding?.vPoints?.root?.setOnClickListener {
            startActivity(Intent(activity, MyPointsActivity::class.java))
            activity?.overridePendingTransition(R.anim.slide_from_bottom, R.anim.animate_nothing)
        }

        // Tablets always get 4 columns, even with large fonts. Otherwise a font scale above 1.3
        // drops to 2 columns, and exactly 1.3 still gets 3.
        val gridratio = if(resources.getBoolean(R.bool.isTablet)) {
            4
        } else if (resources.configuration.fontScale > 1.3) {
            2
        } else {
            3
        }

        val layoutManager = GridLayoutManager(requireContext(), gridratio)
        viewBinding?.rvMenu?.layoutManager = layoutManager
        viewBinding?.rvMenu?.adapter = campaignAdapter

        val layoutManager2 = GridLayoutManager(requireContext(), gridratio)
        viewBinding?.rvMenu2?.layoutManager = layoutManager2
        viewBinding?.rvMenu2?.adapter = menuAdapter

        // The development grid always has 4 columns, whatever the device or font scale.
        val layoutManager3 = GridLayoutManager(requireContext(), 4)
        viewBinding?.rvMenu3?.layoutManager = layoutManager3
        viewBinding?.rvMenu3?.adapter = developAdapter

        // The development section is shown and filled only in the "development" build flavor.
        if (BuildConfig.FLAVOR == "development") {
            viewBinding?.tvHeadline3?.visibility = View.VISIBLE
            viewBinding?.rvMenu3?.visibility = View.VISIBLE

            developAdapter.updateMenuEntryList(viewModel.developEntryList)
        }

        viewBinding?.tvAppVersion?.text = String.format(getString(R.string.app_version), BuildConfig.VERSION_NAME)

        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.pointsObservable.observeForever{ resource ->
            val pointsData = resource?.data
            // Missing points data shows 0 balance and 0 pending points.
            viewModel.balancePoints = pointsData?.balance ?: 0
            viewModel.pendingStatusPoints = pointsData?.sumPreBooked ?: 0
        }

        viewModel.inboxObservable.observeForever { it ->
            val inboxMessages = (it.data as? List<*>)?.filterIsInstance<InboxMessage>()
            // of the messages whose external id starts with "0001", only the first one is counted
            var firstPrefixedMessageSeen = false
            val unreadMessageCount = inboxMessages?.fold(0) { sum, getInboxResponse ->
                when {
                    getInboxResponse.externalId.startsWith("0001", ignoreCase = true) -> {
                        // Whichever message with the "0001" prefix comes first in list order uses
                        // up the single count, read or not. Example: [read 0001A, unread 0001B,
                        // unread X] gives 1, because 0001B is skipped once 0001A has been seen.
                        val newSum = if (!getInboxResponse.isRead && !firstPrefixedMessageSeen) sum + 1 else sum
                        firstPrefixedMessageSeen = true
                        newSum
                    }
                    !getInboxResponse.isRead -> sum + 1
                    else -> sum
                }
            } ?: 0

            SessionManager.unreadMessageCount = unreadMessageCount
            // The count is stored in SessionManager before this early return, so a missing badge
            // view still leaves the number for onHiddenChanged to show later.
            val text = viewBinding?.toolbar?.findViewById<TextView>(R.id.img_numbers) ?: return@observeForever
            text.apply {
                if (unreadMessageCount > 0) {
                    visibility = View.VISIBLE
                    setText(SessionManager.unreadMessageCount.toString())
                } else {
                    visibility = View.GONE
                    setText("0")
                }
            }
        }
    }

    private fun logout() {
        DCTrackingManager.trackAction(DCTrackingManager.ptpMenu, "buttonClick.logout")
        val intent = Intent(activity, BottomNavigationActivity::class.java)
        // Logout is requested by starting BottomNavigationActivity with KEY_LOGOUT set; nothing is
        // cleared here.
        intent.putExtra("KEY_LOGOUT", true)
        startActivity(intent)
    }

    override fun onClickMenuItem(menuEntry: MenuEntry) {
        viewBinding?.rvMenu?.apply {
            // Only rvMenu is switched off; rvMenu2 and rvMenu3 stay clickable. It is switched back
            // on 300 ms later at the end of this method.
            isClickable = false
            isEnabled = false
        }
        // The flag is reset on every click, so only OFFERISTA, QUIZ, GAMEWORLD, SUDOKU, SCANNER
        // and STOREFINDER get the offline check in startNextActivity.
        checkNetworkConnected = false
        when (menuEntry.menuItemType) {
            MenuEntry.MenuItemType.OFFERISTA -> {
                checkNetworkConnected = true
                Intent(activity, OfferistaActivity::class.java).apply {
                    startNextActivity(this)
                }
            }
            MenuEntry.MenuItemType.LANDINGPAGE -> LandingPageActivity.createIntent(activity, menuEntry.pageID).apply {
                startNextActivity(this)
            }
            // LOTTERY entries must carry a lottery or this throws. A null intent from
            // createLotteryIntent means nothing is started.
            MenuEntry.MenuItemType.LOTTERY -> menuEntry.lottery!!.createLotteryIntent(activity)?.apply {
                startNextActivity(this)
            }
            MenuEntry.MenuItemType.POINTS -> Intent(activity, MyPointsActivity::class.java).apply {
                startNextActivity(this)
            }
            MenuEntry.MenuItemType.MY_ACCOUNT -> Intent(activity, MyAccountActivity::class.java).apply {
                startNextActivity(this)
            }
            MenuEntry.MenuItemType.INBOX -> Intent(activity, InboxActivity::class.java).apply {
                startNextActivity(this)
            }
            MenuEntry.MenuItemType.QUIZ -> {
                checkNetworkConnected = true
                Intent(activity, QuizActivity::class.java).apply {
                    startNextActivity(this)
                }
            }
            MenuEntry.MenuItemType.GAMEWORLD -> {
                if (Utils.isGooglePlayServicesAvailable()) {
                    checkNetworkConnected = true
                    Intent(activity, GameWorldActivity::class.java).apply {
                        startNextActivity(this)
                    }
                } else {
                    baseActivity?.showGoogleError()
                }
            }
            MenuEntry.MenuItemType.RESTAURANTS -> {
                Intent(activity, RestaurantsActivity::class.java).apply {
                    startNextActivity(this)
                }
            }
            MenuEntry.MenuItemType.SUDOKU -> {
                checkNetworkConnected = true
                Intent(activity, SudokuActivity::class.java).apply {
                    startNextActivity(this)
                }
            }
            MenuEntry.MenuItemType.SCANNER -> {
                checkNetworkConnected = true
                Intent(activity, ScannerActivity::class.java).apply {
                    putExtra("KEY_PAGE_TRACKING_PARAMETER", DCTrackingManager.ptpScanner)
                    putExtra("KEY_SCAN_TYPE", ScannerActivity.ScanType.TRIGGER_COUPONS)
                    startNextActivity(this)
                }
            }
            MenuEntry.MenuItemType.STORE_FINDER -> {
                when {
                    !Utils.isGooglePlayServicesAvailable() -> baseActivity?.showGoogleError()
                    else -> {
                        checkNetworkConnected = true
                        val dataProtectionRepository = AppRepositories.dataProtectionRepository
                        // Accepted terms open the store finder directly. Otherwise the location
                        // form is fetched and the user is asked first.
                        when (dataProtectionRepository.userAcceptedCustomizedAdvertsTerms(
                            SessionManager.getCardNumber()
                        )) {
                            true -> Intent(activity, StoreFinderActivity::class.java).apply {
                                startNextActivity(this)
                            }
                            false -> requestDataProtectionFormLocation()
                        }
                    }
                }
            }
            MenuEntry.MenuItemType.RATING -> {
                Intent(activity, RatingActivity::class.java).apply {
                    startNextActivity(this)
                }
            }
            MenuEntry.MenuItemType.SHARE -> {
                DCTrackingManager.trackPage(DCTrackingManager.ptpSharing)
                share(R.string.shareapp_lbl_subject_android, R.string.shareapp_txt_content_android)
            }
            MenuEntry.MenuItemType.CONTACT_FAQ -> {
                Intent(activity, ContactActivity::class.java).apply {
                    startNextActivity(this)
                }
            }
            MenuEntry.MenuItemType.RIGHTS -> {
                Intent(activity, RightsActivity::class.java).apply {
                    startNextActivity(this)
                }
            }
            MenuEntry.MenuItemType.DEVELOPMENT -> {
                Intent(activity, DevelopmentActivity::class.java).apply {
                    startNextActivity(this)
                }
            }
            MenuEntry.MenuItemType.ANDROID_SETTINGS_DATE -> {
                // This calls startActivity directly, so there is no offline check and no slide
                // animation.
                Intent(Settings.ACTION_DATE_SETTINGS).apply {
                    startActivity(this)
                }
            }
            MenuEntry.MenuItemType.ANDROID_SETTINGS_APP -> {
                Intent(
                    android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + requireContext().getPackageName())
                ).apply {
                    startActivity(this)
                }
            }
            MenuEntry.MenuItemType.LOGOUT -> {
                logout()
            }
            else -> {
            }
        }

        Handler(dcMainLooper).postDelayed({
            viewBinding?.rvMenu?.apply {
                isClickable = true
                isEnabled = true
            }
        }, 300)
    }

    fun scrollToTop() {
        viewBinding?.nsvMenu?.scrollTo(0, 0)
    }

    private fun showInbox() {
        // No flag is set here, so the offline check uses whatever checkNetworkConnected the last
        // menu click left behind.
        startNextActivity(Intent(activity, InboxActivity::class.java))
    }

    private fun requestDataProtectionFormLocation() {
        val dataProtectionRepository = AppRepositories.dataProtectionRepository
        // Unlike the observers above, this one is bound to the fragment lifecycle.
        dataProtectionRepository.requestDataProtectionForm(dataProtectionRepository.FORM_ID_LOCATION_DATA).observe(this) {
            when (it.status) {
                DataResource.Status.LOADING -> LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity, false, false, null)
                DataResource.Status.SUCCESS -> {
                    val dataProtectionForm = it.data?.dataProtectionForms?.getOrNull(0)
                    // Inside the run block below, it is the resource, not the form. A missing form
                    // list or an empty one is reported through that resource's error.
                    dataProtectionForm?.let {
                        LoadingDialogViewer.getInstance().stopLoadingDialogSuccess {
                            showDataProtectionDialog(it)
                        }
                    } ?: run {
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                        baseActivity?.handleException(DCException.fromResourceError(it.error))
                    }
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    baseActivity?.handleException(DCException.fromResourceError(it.error))
                }
                else -> { /*do nothing*/ }
            }
        }
    }

    private fun showDataProtectionDialog(dataProtectionForm: DataProtectionForm) {
        DialogHelper.showDataProtectionDialog(
            baseActivity!!,
            dataProtectionForm,
            {
                // User agreed
                val dataProtectionRepository = AppRepositories.dataProtectionRepository
                dataProtectionRepository.submitDataProtectionForm(dataProtectionForm.dataProtectionFormId).observe(this) {
                    when (it.status) {
                        DataResource.Status.LOADING -> LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity, false, false, null)
                        DataResource.Status.SUCCESS -> {
                            // The store finder opens only after the loading dialog finishes with
                            // success.
                            LoadingDialogViewer.getInstance().stopLoadingDialogSuccess {
                                Intent(activity, StoreFinderActivity::class.java).apply {
                                    startNextActivity(this)
                                }
                            }
                        }
                        DataResource.Status.ERROR -> {
                            LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                            baseActivity?.handleException(DCException.fromResourceError(it.error))
                        }
                        else -> { /*do nothing*/
                        }
                    }
                }
            })
    }

    internal fun startNextActivity(intent: Intent) {
        // If context is null the comparison is false and the activity starts anyway. The offline
        // dialog needs both a known disconnected state and the flag, and it requires the host to
        // be a BaseActivity or the cast throws.
        if (context?.isNetworkConnected() == false && checkNetworkConnected) {
            (activity as BaseActivity).showOfflineDialog()
        } else {
            startActivity(intent)
            activity?.overridePendingTransition(R.anim.slide_from_bottom, R.anim.animate_nothing)
        }
    }

}
