/*
 * Shows the signed-in user's profile screen and routes its actions to activities, fragment
 * transactions, web pages, the Intercom messenger and the Sourcepoint privacy manager. The view
 * model is built with this fragment as its submenu listener, so taps from the layout and from the
 * view model end up in the same navigation methods. Launch arguments are read in onCreate, and on
 * first creation they decide whether onViewCreated opens the privacy manager, jumps to a
 * sub-screen or opens the chat. Each onResume rebuilds a pager of at most two prompt banners from
 * view model flags, and banner taps run through triggerProfileBannerEvent. Logout wipes session
 * and SDK state, carries a few values across the wipe and restarts the app in guest mode.
 */
package de.zennofen.app.ui.myaccount

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.velrolia.sdk_core.api.core.AdService
import com.sourcepoint.cmplibrary.exception.CampaignType
import com.sourcepoint.cmplibrary.model.PMTab
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentMyAccountProfileBinding
import de.zennofen.app.extensions.dpToPx
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.helper.provider.FilterProvider
import de.zennofen.app.helper.provider.LocationProvider
import de.zennofen.app.lotteries.lottery_mystery.MysteryLottery
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.dataprotection.PermissionType
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.GuestModeActivity
import de.zennofen.app.ui.contact.ContactActivity
import de.zennofen.app.ui.dialogs.SourcepointConsentConfig
import de.zennofen.app.ui.more.models.MenuEntry
import de.zennofen.app.ui.points.MyPointsActivity
import de.zennofen.app.ui.rating.RatingActivity
import de.zennofen.app.ui.receiptscanner.ReceiptScannerScansFragment
import de.zennofen.app.ui.storefinder.StoreFinderActivity
import de.zennofen.app.ui.lanrelix.ui.LanrelixActivity
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.airship.AirshipManager
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomSpace
import io.intercom.android.sdk.IntercomStatusCallback
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements MyAccountSubmenuListener so the view model can call back into openChatBot,
 * openSourcePoint, openDeeplink, startActivity, startFragment and startWebActivity, all of which
 * act through this fragment's host activity and its support fragment manager.
 */
class MyAccountProfileFragment : BaseFragment(), MyAccountProfileFragmentViewModel.MyAccountSubmenuListener {

    companion object {
        /**
         * Canonical class name used as the fragment tag; it is nullable because
         * Class.canonicalName can return null.
         */
        val TAG: String? = MyAccountProfileFragment::class.java.canonicalName

        /**
         * Stores the redirect name as a Serializable string under the key onCreate reads back, and
         * fragmentRedirect maps it to a sub-screen, e.g. "DeleteAccountFragment" opens the
         * delete-account flow; a null redirect ends up as "", which matches no case.
         */
        fun newInstance(redirect: String?): MyAccountProfileFragment {
            val arguments = Bundle()
            arguments.putSerializable("KEY_FRAGMENT_REDIRECT", redirect)
            val fragment = MyAccountProfileFragment()
            fragment.arguments = arguments
            return fragment
        }

        /**
         * Sets a flag that onCreate reads back so that the Intercom messenger opens once, when the
         * view is first created.
         */
        fun newInstanceChatBot(): MyAccountProfileFragment {
            val arguments = Bundle()
            arguments.putBoolean("KEY_OPEN_CHAT_BOT", true)
            val fragment = MyAccountProfileFragment()
            fragment.arguments = arguments
            return fragment
        }

        /**
         * Stores the flag with putBoolean; onCreate reads it with getSerializable and falls back
         * to false when the key is absent or the value is not a Boolean.
         */
        fun newInstance(openSourcePoint: Boolean): MyAccountProfileFragment {
            val arguments = Bundle()
            arguments.putBoolean("KEY_OPEN_SOURCE_POINT", openSourcePoint)
            val fragment = MyAccountProfileFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Created in onCreate, so it exists before onViewCreated binds it and before onResume asks it
     * for banner flags.
     */
    private lateinit var viewModel: MyAccountProfileFragmentViewModel
    /**
     * Null until onCreateView; every access uses a safe call except the page indicator line in
     * updateBanner, which needs the view to exist.
     */
    private var viewBinding: FragmentMyAccountProfileBinding? = null
    /**
     * Stays "" when no redirect argument was given, and fragmentRedirect then does nothing.
     */
    private var redirectFragment = ""
    private var openSourcePoint = false
    private var openChatBot = false
    /**
     * Counts taps on the version label; the click listener in onViewCreated compares it with the
     * threshold and resets it.
     */
    private var tapCount = 0
    /**
     * Rebuilt from bannerList in initBanner and again on every updateBanner.
     */
    private lateinit var pagerAdapter: MyProfileBannerAdapter
    /**
     * The same list instance is handed to every adapter. updateBanner clears and refills it in
     * place, and onPageSelected indexes into it by pager position.
     */
    private val bannerList: MutableList<MyProfileBanner> = mutableListOf<MyProfileBanner>()

    override var trackingViewName: String = ""
    /**
     * Page tracking for this screen uses the profile overview parameter, while the view name stays
     * empty.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? =
        DCTrackingManager.ptpMyProfileOverview

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment passes itself as listener, so the view model's menu callbacks land in the
        // override methods below.
        viewModel = MyAccountProfileFragmentViewModel(requireContext(), this)
        // Uses the type-checked getSerializable on Android 13 and later and a safe cast before
        // that; in both cases a missing or non-String value becomes "".
        redirectFragment =
            arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable("KEY_FRAGMENT_REDIRECT", String::class.java)
                } else {
                    it.getSerializable("KEY_FRAGMENT_REDIRECT") as? String
                }
            } ?: ""
        // Same pattern for the privacy-manager flag, where an absent or non-Boolean value means
        // false.
        openSourcePoint =
            arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable("KEY_OPEN_SOURCE_POINT", Boolean::class.javaObjectType)
                } else {
                    it.getSerializable("KEY_OPEN_SOURCE_POINT") as? Boolean
                }
            } ?: false
        openChatBot =
            arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable("KEY_OPEN_CHAT_BOT", Boolean::class.javaObjectType)
                } else {
                    it.getSerializable("KEY_OPEN_CHAT_BOT") as? Boolean
                }
            } ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated through data binding so that the layout can bind to viewModel in onViewCreated;
        // attachToParent is false because the fragment manager adds the root view itself.
        viewBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_my_account_profile, container, false
        )
        return viewBinding?.root
    }

    override fun onResume() {
        super.onResume()
        // Banners are rebuilt on every resume, so changes to address, newsletter, push, password,
        // location or tracking made on other screens show up when the user returns here.
        updateBanner()
        viewModel.notifyChange()
    }

    override fun onDestroy() {
        // The view model is shut down before the fragment's own teardown runs.
        viewModel.onDestroy()
        super.onDestroy()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Binde ViewModel mit der entsprechenden ViewBinding-Instanz
        viewBinding?.viewModel = viewModel
        viewBinding?.toolbar?.setNavigationOnClickListener {
            onBackPressedFragment()
        }
        // Both the pending-points row and the points label open the points screen, and only when
        // the device is online.
        viewBinding?.rlPointsPending?.setOnClickListener {
            startNextActivity(Intent(activity, MyPointsActivity::class.java), true)
        }
        // Expiring points lead to the bonus shop through a deeplink target, with no connectivity
        // check here.
        viewBinding?.rlPointsExpire?.setOnClickListener {
            DeeplinkHandler.openDeeplink(
                activity,
                DeeplinkHandler.DeeplinkTarget.BONUS_SHOP
            )
        }
        viewBinding?.tvMyPoints?.setOnClickListener {
            startNextActivity(Intent(activity, MyPointsActivity::class.java), true)
        }
        viewBinding?.btMenuLogout?.setOnClickListener {
            logout()
        }
        viewBinding?.tvAppVersion?.text =
            String.format(
                getString(R.string.app_version),
                "3.63.0"
            )
        // more than ten taps on the version copies the Airship channel id
        viewBinding?.tvAppVersion?.setOnClickListener {
            // Because the check comes before the increment, the first copy happens on the 12th
            // tap. Taps 1 to 11 raise tapCount from 0 to 11, the 12th tap sees 11 > 10, copies and
            // resets, and the increment then leaves 1, so the next copy needs 11 more taps.
            if (tapCount > 10) {
                silentToClipboard(SessionManager.channelId)
                tapCount = 0
            }
            tapCount++
        }
        // A null tint shows the chat button's icon in its own colours.
        viewBinding?.efabChatbot?.iconTint = null
        // Launch actions run only on first creation. After a recreation savedInstanceState is
        // non-null, so the privacy manager, the redirect and the chat are not opened again.
        if (savedInstanceState == null) {
            // The privacy manager takes precedence over a redirect, while the chat flag is checked
            // on its own and can open on top of either.
            if (openSourcePoint) {
                openSourcePoint()
            } else {
                fragmentRedirect()
            }
            if (openChatBot) {
                openChatBot()
            }
        }
        // Runs on every view creation; the banners themselves are filled later, in onResume.
        initBanner()
    }

    private fun fragmentRedirect() {
        // The four login and password names all open the change-login flow in MyAccountActivity.
        // Any other value, including "", does nothing.
        when (redirectFragment) {
            "ChangeLoginFragment",
            "ChangePasswordFragment",
            "ChangePinFragment",
            "CreatePasswordFragment" -> {
                startFragment(MenuEntry.MenuItemType.CHANGE_LOGIN)
            }

            "DeleteAccountFragment" -> {
                startFragment(MenuEntry.MenuItemType.DELETE_ACCOUNT)
            }

            "EditAccountFragment" -> {
                startFragment(MenuEntry.MenuItemType.MY_ACCOUNT_DATA)
            }

            "LostCardDigitalFragment" -> {
                startFragment(MenuEntry.MenuItemType.LOST_CARD_DIGITAL)
            }

            "LostCardFragment" -> {
                startFragment(MenuEntry.MenuItemType.LOST_CARD)
            }

            "PermissionDetailsPush" -> {
                // Push details open directly as a fullscreen fragment instead of going through
                // startFragment.
                showAppPush()
            }

            "PermissionOverviewFragment" -> {
                startFragment(MenuEntry.MenuItemType.PERMISSION_OVERVIEW)
            }
        }
    }

    /**
     * Initialize banner slider
     */
    private fun initBanner() {
        // 8 dp of horizontal padding combined with clipToPadding off lets neighbouring banners
        // show at the pager edges, separated by the margin dimension.
        val pageMarginPx = requireContext().dpToPx(8)
        pagerAdapter = MyProfileBannerAdapter(
            requireContext(),
            bannerList,
            ::triggerProfileBannerEvent
        )
        viewBinding?.infiniteViewPager?.setScrollDurationFactor(2.0)
        viewBinding?.infiniteViewPager?.clipToPadding = false
        viewBinding?.infiniteViewPager?.setPadding(pageMarginPx, 0, pageMarginPx, 0)
        viewBinding?.infiniteViewPager?.pageMargin =
            requireContext().resources.getDimensionPixelSize(R.dimen.margin)
        viewBinding?.infiniteViewPager?.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // The selected position is used directly as an index into bannerList, and that
                // banner is tracked as visible on the profile overview page.
                bannerList[position].trackBannerVisible(
                    DCTrackingManager.ptpMyProfileOverview
                )
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private fun logout() {
        // Logout runs in a fixed order. The click is tracked first, then repository, Intercom, ad
        // cache, lottery, Airship, location and filter state are reset, then the session itself,
        // and guest mode starts last in a fresh task.
        DCTrackingManager.trackAction(
            DCTrackingManager.ptpMenu,
            "buttonClick.logout"
        )

        val sessionManager = SessionManager

        // reset partner favorites
        val appRepository = AppRepositories
        appRepository.getPartnerRepository().resetAllPartnerFavorite()
        // log out user
        appRepository.getUserRepository().userLogout()

        // save data for rebuild
        val rememberCardNumber = sessionManager.rememberCardNumber
        // These values must be read before the session's clearAllData below; otherwise the rebuild
        // would restore values that were already cleared.
        val cardNumber = sessionManager.cardNumber
        val userEmail = sessionManager.userEmail
        val airshipChannelId = sessionManager.channelId
        val webtrekkTrackingSettings = sessionManager.privacyPolicySettingWebtrekk
        val appsflyerTrackingSettings = sessionManager.privacyPolicySettingAppsFlyer
        val airshipTrackingSettings = sessionManager.privacyPolicySettingAirship
        val firebaseTrackingSettings = sessionManager.privacyPolicySettingFirebase
        val privacyTrackingSettings = sessionManager.privacyPolicySetting

        // logout intercom
        if (Utils.isGooglePlayServicesAvailable())
            // Intercom logout needs Play Services, the same condition openChatBot checks before
            // logging a user in.
            Intercom.client().logout()

        // delete ad cache
        CoroutineScope(Dispatchers.Main).launch {
            // Launching on Dispatchers.Main dispatches the block instead of running it inline, so
            // the cache flush runs after this method has returned.
            AdService.getInstance().flushCache()
        }

        // delete evaluated mystery coupon data
        MysteryLottery.clearAllData()

        // logout airship
        AirshipManager.setPushNotificationsAndInAppDisplayLocked(false)
        AirshipManager.updateDeviceInformationClearAllData()

        LocationProvider.stop()

        // reset filters
        FilterProvider.resetAllFilters()

        // Shopping favourites are set to an empty list before the full session clear.
        sessionManager.setShoppingFavorites(listOf())

        // Wipes every session value; only the values saved above are written back.
        sessionManager.clearAllData()

        // rebuild
        sessionManager.rememberCardNumber = rememberCardNumber
        // Card number and email survive only when the user chose to remember the card; otherwise
        // both become "". Both coupon filters return to "ALL", and the Airship channel id and all
        // five privacy settings are restored unchanged.
        sessionManager.cardNumber = if (sessionManager.rememberCardNumber) cardNumber else ""
        sessionManager.userEmail = if (sessionManager.rememberCardNumber) userEmail else ""
        sessionManager.couponFilterStatus = "ALL"
        sessionManager.couponRedemptionFilter = "ALL"
        sessionManager.channelId = airshipChannelId
        sessionManager.privacyPolicySettingWebtrekk = webtrekkTrackingSettings
        sessionManager.privacyPolicySettingAppsFlyer = appsflyerTrackingSettings
        sessionManager.privacyPolicySettingAirship = airshipTrackingSettings
        sessionManager.privacyPolicySettingFirebase = firebaseTrackingSettings
        sessionManager.privacyPolicySetting = privacyTrackingSettings

        val intent = Intent(activity, GuestModeActivity::class.java)
        // NEW_TASK together with CLEAR_TASK makes the guest screen the root of a new task, and
        // finishAffinity closes this activity and those below it with the same affinity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        activity?.finishAffinity()

        // clear the last intent
        intent.replaceExtras(Bundle())
        intent.action = ""
        intent.data = null
        intent.flags = 0
        // These session flags are written after the guest activity has been started, and the guest
        // mode flag is written last.
        sessionManager.resetIntent = false
        sessionManager.isGuestMode = true
    }

    /**
     * Open push permission details
     */
    private fun showAppPush() {
        // Replaces the fullscreen container without a back-stack entry. commitAllowingStateLoss
        // lets the commit go ahead even after the activity state has been saved.
        val detailsFragment =
            PermissionDetailsFragment.newInstance(PermissionType.PUSH)
        val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.setCustomAnimations(
            R.anim.slide_from_right,
            R.anim.slide_to_left,
            R.anim.slide_from_left,
            R.anim.slide_to_right
        )
        fragmentTransaction.replace(
            R.id.fl_fullscreen_container,
            detailsFragment,
            PermissionDetailsFragment.TAG
        )
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Unlike showAppPush, this replaces the normal content container and adds a back-stack entry,
     * so back returns here; a plain commit throws if the state has already been saved.
     */
    private fun showDataProtectionFragment(detailsFragment: PermissionDetailsFragment) {
        val manager: FragmentManager = requireActivity().supportFragmentManager
        val transaction = manager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.slide_from_right,
            R.anim.slide_to_left,
            R.anim.slide_from_left,
            R.anim.slide_to_right
        )
        transaction.replace(R.id.fl_container, detailsFragment, PermissionDetailsFragment.TAG)
        transaction.addToBackStack(PermissionDetailsFragment.TAG)
        transaction.commit()
    }

    private fun silentToClipboard(textToCopy: String?) {
        // Needs baseActivity to be attached, because a null result fails the non-null cast to
        // ClipboardManager.
        val clipboard = baseActivity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label is only clip metadata; the copied text is the stored channel id, which may be
        // null.
        val clip = ClipData.newPlainText("Airship Channel-ID", textToCopy)
        clipboard.setPrimaryClip(clip)
    }

    private fun startNextActivity(
        intent: Intent,
        checkOnline: Boolean
    ) {
        // The offline dialog appears only when a check is requested and an attached context
        // reports no network. With no context, null == false is false, so the activity is started.
        // The dialog path also assumes the host is a BaseActivity.
        if (checkOnline && context?.isNetworkConnected() == false) {
            (activity as BaseActivity).showOfflineDialog()
        } else
            startActivity(intent, baseActivity?.animationBundle)
    }

    private fun triggerProfileBannerEvent(banner: MyProfileBanner) {
        when (banner.deeplink) {
            "ewe" -> {
                // Opens the customized-advert permission details with a back-stack entry, so back
                // returns to the profile.
                showDataProtectionFragment(PermissionDetailsFragment.newInstance(PermissionType.CUSTOMIZED_ADVERTS))
            }

            "push" -> {
                baseActivity?.apply {
                    // Only the positive button has a listener, and it opens the app's push
                    // settings through the fragment's host activity.
                    showAlertDialog(
                        titleResId = R.string.dialog_push_settings_hdl,
                        messageResId = R.string.dialog_push_settings_txt,
                        positiveButtonResId = R.string.dialog_push_settings_positive,
                        positiveButtonListener = { this@MyAccountProfileFragment.baseActivity?.openAppPushSettings() },
                        negativeButtonResId = R.string.dialog_push_settings_negative
                    )
                }
            }

            "location" -> {
                baseActivity?.apply {
                    // Only the positive button has a listener, and it opens the app's permission
                    // settings.
                    showAlertDialog(
                        titleResId = R.string.dialog_location_yes_digital_card_hdl,
                        messageResId = R.string.dialog_location_yes_digital_card_txt,
                        positiveButtonResId = R.string.general_lbl_yes,
                        positiveButtonListener = { this@MyAccountProfileFragment.baseActivity?.openAppPermissionSettings() },
                        negativeButtonResId = R.string.general_lbl_no
                    )
                }
            }

            "sourcepoint" -> {
                // Opens the privacy page with the privacy-settings flag set to true. Because the
                // title is the privacy terms string, startWebActivity also adds KEY_IS_PRIVACY.
                startWebActivity(
                    R.string.webview_url_privacyprotection_app,
                    R.string.legal_btn_privacy_terms_app,
                    "KEY_SHOW_PRIVACY_SETTING",
                    true
                )
            }
            else -> {
                val deeplink = "dc://openview?name=" + banner.deeplink
                DeeplinkHandler.handle(baseActivity, deeplink)
            }
        }
    }

    /**
     * Rebuilds the banners in priority order: address, newsletter, pending confirmation, push,
     * password, location, tracking. Only the first two blocks add without a count check, and every
     * later block needs bannerCount < 2, so the list never holds more than two banners. Example:
     * with no address, no newsletter and no push, address takes 0, newsletter takes 1, and push is
     * skipped at count 2.
     */
    private fun updateBanner() {
        // Clearing the shared list in place also empties the list held by the previous adapter.
        bannerList.clear()

        var bannerCount = 0

        if (!viewModel.getHasAddress()) {
            bannerList.add(
                MyProfileBanner(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.my_profil_address_banner
                    ),
                    "personalData",
                    bannerCount
                )
            )
            bannerCount++
        }

        // When no newsletter is confirmed, the sign-up banner shows only while no confirmation is
        // pending; a pending confirmation gets its own banner below instead.
        if (!viewModel.getHasNewsletter()) {
            if (!viewModel.getHasNewsletterUnconfirmed()) {  // Nur anzeigen, wenn keine Anmeldung ausstehend ist
                bannerList.add(
                    MyProfileBanner(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.my_profil_anmeldung_banner
                        ),
                        "newsletter",
                        bannerCount
                    )
                )
                bannerCount++
            }
        }

        // Example: address present and confirmation pending. The sign-up banner is skipped, this
        // banner takes position 0, and there is room for one more.
        if (viewModel.getHasNewsletterUnconfirmed()) {
            if (bannerCount < 2) {      // NewsletterDOI_Ausstehend nur anzeigen, wenn Banner 1 oder 2
                bannerList.add(
                    MyProfileBanner(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.my_profil_doi_ausstehend_banner
                        ),
                        "newsletterDOI",
                        bannerCount
                    )
                )
                bannerCount++
            }
        }

        if (!viewModel.getHasPush()) {
            if (bannerCount < 2) {      // Push nur anzeigen, wenn Banner 1 oder 2
                bannerList.add(
                    MyProfileBanner(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.my_profil_push_banner
                        ),
                        "push",
                        bannerCount
                    )
                )
                bannerCount++
            }
        }

        if (!viewModel.getHasPassword()) {
            if (bannerCount < 2) {          // Nur Banner, die an Stelle 1 oder 2 stehen, werden angezeigt
                bannerList.add(
                    MyProfileBanner(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.my_profil_password_banner
                        ),
                        "setPassword",
                        bannerCount
                    )
                )
                bannerCount++
            }
        }

        if (!viewModel.getHasLocation()) {
            if (bannerCount < 2) {  // Nur Banner, die an Stelle 1 oder 2 stehen, werden angezeigt
                bannerList.add(
                    MyProfileBanner(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.my_profil_location_banner
                        ),
                        "location",
                        bannerCount
                    )
                )
                bannerCount++
            }
        }

        // As the last candidate, this block does not raise bannerCount after adding.
        if (!viewModel.getHasTracking()) {
            if (bannerCount < 2) {  // Nur Banner, die an Stelle 1 oder 2 stehen, werden angezeigt
                bannerList.add(
                    MyProfileBanner(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.my_profil_tracking_banner
                        ),
                        "sourcepoint",
                        bannerCount
                    )
                )
            }
        }

        // update new adapter
        pagerAdapter = MyProfileBannerAdapter(
            requireContext(),
            bannerList,
            ::triggerProfileBannerEvent  // Callback
        )
        // A fresh adapter is set on the pager each time, so the pager rebuilds its pages from the
        // current list.
        pagerAdapter.notifyDataSetChanged()
        viewBinding?.infiniteViewPager?.adapter = pagerAdapter
        // The indicator is reattached after each adapter change. The non-null assertions require
        // the view to exist, which holds in onResume once onCreateView has returned a view.
        viewBinding?.pageIndicatorView!!.attachTo(viewBinding?.infiniteViewPager!!)
        // The indicator shows only when there are two banners, the maximum this method builds.
        viewBinding?.pageIndicatorView?.visibility = if (bannerList.size > 1) View.VISIBLE else View.GONE

        // Track the first visible banner; further banners are tracked in onPageSelected
        if (bannerList.size > 1) {
            // With one or two banners, index 0 is tracked once per rebuild; an empty list tracks
            // nothing.
            bannerList[0].trackBannerVisible(DCTrackingManager.ptpMyProfileOverview)
        } else if (bannerList.isNotEmpty()) {
            bannerList[0].trackBannerVisible(DCTrackingManager.ptpMyProfileOverview)
        }

        // Flushes pending data-binding updates right away instead of waiting for the next frame.
        viewBinding?.executePendingBindings()
    }

    /**
     * Opens the Intercom messenger for the current user
     */
    override fun openChatBot() {
        if (context?.isNetworkConnected() == true) {
            // A null id becomes "", which fails the check below and leads to the customer-service
            // error dialog.
            val trackingIdFuerChatBot = SessionManager.trackingIdFuerChatBot ?: ""
            var name = ""

            // Besides a network, the chat needs Play Services and a tracking id that contains a
            // dot.
            if (Utils.isGooglePlayServicesAvailable() && trackingIdFuerChatBot.isNotEmpty()
                && trackingIdFuerChatBot.contains(".")
            ) {
                // The id is split on dots: the first part is the user id and the last part is the
                // hash. For example, "u1.h9" gives uid "u1" and hash "h9", and in "a.b.c" the
                // middle part is ignored.
                val uid = trackingIdFuerChatBot.split(".").first()
                val hash = trackingIdFuerChatBot.split(".").last()
                // The user hash is set before the user is updated and logged in.
                Intercom.client().setUserHash(hash)
                val user = AppRepositories.getUserRepository().getLocalUser()
                val firstName = user?.firstName
                // Without a locally stored first name, the name attribute stays "".
                if (firstName != null)
                    name = firstName

                val userAttributes = UserAttributes.Builder()
                    .withName(name)
                    .withUserId(uid)
                    .withCustomAttribute("cardnumber", SessionManager.getUserCardNumber())
                    .build()

                // Both callbacks are empty, so neither outcome changes what follows; the login and
                // the messenger below do not wait for the update.
                Intercom.client().updateUser(userAttributes, object : IntercomStatusCallback {
                    override fun onSuccess() {}
                    override fun onFailure(intercomError: IntercomError) {}
                })

                // Logs in with the same attributes and uid, then opens the messenger on its Home
                // space.
                val registration = Registration.create().withUserAttributes(userAttributes).withUserId(uid)
                Intercom.client().loginIdentifiedUser(registration)
                Intercom.client().present(IntercomSpace.Home)
            } else {
                // Shown when Play Services are missing or the tracking id is empty or has no dot.
                showErrorDialog(R.string.error_txt_customer_service_mail)
            }
        } else {
            showOfflineDialog()
        }
    }

    /**
     * Open the deeplink url
     */
    override fun openDeeplink(deeplink: String) {
        // Passes the deeplink on unchanged and resolves it with the host activity.
        DeeplinkHandler.handle(activity, deeplink)
    }

    /**
     * Open the Sourcepoint privacy manager
     */
    override fun openSourcePoint() {
        if (context?.isNetworkConnected() == true) {
            // Tracks "buttonClick.sourcepoint" on the rights-overview page, then opens the privacy
            // manager on its purposes tab for the GDPR campaign. Nothing opens if baseActivity or
            // its consent library is null.
            DCTrackingManager.trackAction(
                DCTrackingManager.ptpRightsOverview,
                String.format(
                    "buttonClick.%s",
                    "sourcepoint"
                )
            )
            baseActivity?.spConsentLib?.loadPrivacyManager(
                SourcepointConsentConfig.pmId,
                PMTab.PURPOSES,
                CampaignType.GDPR
            )
        } else {
            showOfflineDialog()
        }
    }

    /**
     * Open activity by menuItemType
     */
    override fun startActivity(menuEntry: MenuEntry.MenuItemType) {
        // Most entries open an activity through startNextActivity with an online check. SCANNER
        // uses a deeplink target, MYSTERY_COUPON checks connectivity itself before its deeplink,
        // CHAT_BOT hands over to openChatBot, and other types are ignored.
        when (menuEntry) {
            MenuEntry.MenuItemType.MY_ACCOUNT -> { startNextActivity(Intent(activity, MyAccountActivity::class.java), true) }
            // Points and the Lanrelix view open without a connectivity check.
            MenuEntry.MenuItemType.POINTS -> { startNextActivity(Intent(activity, MyPointsActivity::class.java), false) }
            MenuEntry.MenuItemType.STORE_FINDER -> { startNextActivity(Intent(activity, StoreFinderActivity::class.java), true) }
            MenuEntry.MenuItemType.RATING -> { startNextActivity(Intent(activity, RatingActivity::class.java), true) }
            MenuEntry.MenuItemType.CONTACT_FAQ -> { startNextActivity(Intent(activity, ContactActivity::class.java), true) }
            MenuEntry.MenuItemType.SCANNER -> { DeeplinkHandler.openDeeplink(activity, DeeplinkHandler.DeeplinkTarget.SCANNER) }
            MenuEntry.MenuItemType.LANRELIX -> { startNextActivity(Intent(activity, LanrelixActivity::class.java), false) }
            MenuEntry.MenuItemType.MYSTERY_COUPON -> {
                if (context?.isNetworkConnected() == false) {
                    (activity as BaseActivity).showOfflineDialog()
                } else {
                    DeeplinkHandler.handle(activity, "dc://openview?name=mysteryCoupon")
                }
            }
            MenuEntry.MenuItemType.CHAT_BOT -> { openChatBot() }
            else -> {
                // noop
            }
        }
    }

    /**
     * Open fragment by menuItemType
     */
    override fun startFragment(menuEntry: MenuEntry.MenuItemType) {
        // One transaction is prepared up front. Entries that add a fragment and do not return fall
        // through to the final hide-and-commit, so the new fragment is added over a hidden profile
        // screen.
        val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.setCustomAnimations(
            R.anim.slide_from_right,
            R.anim.slide_to_left,
            R.anim.slide_from_left,
            R.anim.slide_to_right
        )

        when (menuEntry) {
            MenuEntry.MenuItemType.PERMISSION_OVERVIEW -> {
                val newFragment = PermissionOverviewFragment()
                fragmentTransaction.add(R.id.fl_container, newFragment, PermissionOverviewFragment.TAG)
                fragmentTransaction.addToBackStack(PermissionOverviewFragment.TAG)
            }

            // Bonscan commits on its own with commitAllowingStateLoss and returns, so this
            // fragment is not hidden; the animation call here sets the same four animations again.
            MenuEntry.MenuItemType.BONSCAN -> {
                val newFragment = ReceiptScannerScansFragment.newInstance()
                fragmentTransaction.setCustomAnimations(
                    R.anim.slide_from_right,
                    R.anim.slide_to_left,
                    R.anim.slide_from_left,
                    R.anim.slide_to_right
                )
                fragmentTransaction.add(R.id.fl_container, newFragment ,ReceiptScannerScansFragment.TAG)
                fragmentTransaction.addToBackStack(ReceiptScannerScansFragment.TAG)
                fragmentTransaction.commitAllowingStateLoss()
                return
            }

            // Activity-based entries return before the final commit, which leaves the prepared
            // transaction uncommitted.
            MenuEntry.MenuItemType.CHANGE_LOGIN -> {
                val intent = Intent(activity, MyAccountActivity::class.java)
                intent.putExtra(
                    "KEY_FRAGMENT_REDIRECT",
                    "ChangeLoginFragment"
                )
                startNextActivity(intent, true)
                return
            }

            MenuEntry.MenuItemType.LOST_CARD_DIGITAL -> {
                // When offline, the method returns before anything is added, so nothing is
                // committed.
                if (context?.isNetworkConnected() == false) {
                    (activity as BaseActivity).showOfflineDialog()
                    return
                } else {
                    val newFragment = LostCardDigitalFragment()
                    fragmentTransaction.add(R.id.fl_container, newFragment, LostCardDigitalFragment.TAG)
                    fragmentTransaction.addToBackStack(LostCardDigitalFragment.TAG)
                }
            }

            MenuEntry.MenuItemType.LOST_CARD -> {
                if (context?.isNetworkConnected() == false) {
                    (activity as BaseActivity).showOfflineDialog()
                    return
                } else {
                    val newFragment = LostCardFragment()
                    fragmentTransaction.add(R.id.fl_container, newFragment, LostCardFragment.TAG)
                    fragmentTransaction.addToBackStack(LostCardFragment.TAG)
                }
            }

            // Delete account commits in its own branch without hiding this fragment, and the
            // return after the branch covers both the offline and the online path.
            MenuEntry.MenuItemType.DELETE_ACCOUNT -> {
                if (context?.isNetworkConnected() == false) {
                    (activity as BaseActivity).showOfflineDialog()
                } else {
                    val newFragment = DeleteAccountFragment()
                    fragmentTransaction.setCustomAnimations(
                        R.anim.slide_from_right,
                        R.anim.slide_to_left,
                        R.anim.slide_from_left,
                        R.anim.slide_to_right
                    )
                    fragmentTransaction.add(R.id.fl_container, newFragment, DeleteAccountFragment.TAG)
                    fragmentTransaction.addToBackStack(DeleteAccountFragment.TAG)
                    fragmentTransaction.commitAllowingStateLoss()
                }
                return
            }

            MenuEntry.MenuItemType.MY_ACCOUNT_DATA -> {
                val intent = Intent(activity, MyAccountActivity::class.java)
                intent.putExtra(
                    "KEY_FRAGMENT_REDIRECT",
                    "EditAccountFragment"
                )
                startNextActivity(intent, true)
                return
            }

            // The FAQ opens in WebActivity with its own tracking parameter and without a
            // connectivity check here.
            MenuEntry.MenuItemType.CONTACT_FAQ -> {
                val bundle = Bundle()
                bundle.putString(
                    "KEY_URL_TO_LOAD",
                    getString(R.string.webview_url_faq)
                )
                bundle.putString("KEY_PAGE_TITLE", getString(R.string.menu_itm_faq))
                bundle.putSerializable(
                    "KEY_PAGE_TRACKING_PARAMETER",
                    DCTrackingManager.ptpContactFaqFaq
                )
                val intent = Intent(
                    activity,
                    WebActivity::class.java
                )
                intent.putExtras(bundle)
                activity?.startActivity(intent, baseActivity?.animationBundle)
                return
            }

            else -> {
                return
            }
        }

        // Reached only by PERMISSION_OVERVIEW and, when online, by the two lost-card entries.
        fragmentTransaction.hide(this).commit()
    }

    /**
     * Worker to start web activity
     */
    override fun startWebActivity(urlResID: Int, titleResID: Int, privacySettingsKey: String?,
                                   privacySettings: Boolean) {
        // Every page needs a network except the one titled with the licences string, which opens
        // offline too. Example: the privacy terms title while offline shows the offline dialog.
        if (titleResID != R.string.legal_btn_licences_android && context?.isNetworkConnected() != true) {
            showOfflineDialog()
        } else {
            val bundle = Bundle()
            bundle.putString("KEY_URL_TO_LOAD", getString(urlResID))
            bundle.putString("KEY_PAGE_TITLE", getString(titleResID))
            // Only the privacy-terms title adds KEY_IS_PRIVACY; WebActivity receives no such flag
            // for other titles.
            if (titleResID == R.string.legal_btn_privacy_terms_app) {
                bundle.putBoolean("KEY_IS_PRIVACY", true)
            }
            // A null privacySettingsKey adds no extra flag; otherwise privacySettings is stored
            // under that key.
            privacySettingsKey?.let {
                bundle.putBoolean(
                    it, privacySettings
                )
            }

            val newIntent = Intent(activity, WebActivity::class.java)
            newIntent.putExtras(bundle)
            activity?.startActivity(newIntent, baseActivity?.animationBundle)
        }
    }

    /**
     * Worker to start web activity with tracking parameter
     */
    override fun startWebActivity(
        urlResID: Int,
        titleResID: Int,
        privacySettingsKey: String?,
        privacySettings: Boolean,
        pageTrackingParameter: DCTrackingManager.PageTrackingParameter
    ) {
        // Same connectivity and privacy rules as the overload above, plus a page tracking
        // parameter passed to WebActivity.
        if (titleResID != R.string.legal_btn_licences_android && context?.isNetworkConnected() != true) {
            showOfflineDialog()
        } else {
            val bundle = Bundle()
            bundle.putString("KEY_URL_TO_LOAD", getString(urlResID))
            bundle.putString("KEY_PAGE_TITLE", getString(titleResID))
            if (titleResID == R.string.legal_btn_privacy_terms_app) {
                bundle.putBoolean("KEY_IS_PRIVACY", true)
            }
            // pageName serves as its own format string. A %s placeholder is filled with the name
            // itself, e.g. "web.%s" becomes "web.web.%s", while a name without % stays the same.
            // The object passed in is changed in place.
            pageTrackingParameter.pageName = String.format(
                pageTrackingParameter.pageName,
                pageTrackingParameter.pageName
            )
            bundle.putSerializable("KEY_PAGE_TRACKING_PARAMETER", pageTrackingParameter)
            privacySettingsKey?.let {
                bundle.putBoolean(
                    it, privacySettings
                )
            }

            activity?.startActivity(
                Intent(activity, WebActivity::class.java).also { it.putExtras(bundle) },
                baseActivity?.animationBundle
            )
        }
    }
}
