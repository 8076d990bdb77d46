/*
 * A data-binding view model for a developer screen that shows live app, session, tracking and
 * remote-config state and offers buttons that trigger test actions. Every getter computes its
 * value from SessionManager, the repositories, the tracker, FirebaseRemoteConfiguration or
 * android.os.Build each time it is read, and none keeps a cached copy. Nothing in this class calls
 * notifyChange or notifyPropertyChanged, so the screen shows new values only when the binding
 * re-reads them. Click and checked-change handlers hold no logic of their own: almost all of them
 * forward to DevelopmentFragmentListener, which the host implements. Deleting Airship messages is
 * the one action done here directly.
 */
package de.zennofen.app.ui.development

import android.content.Context
import android.graphics.Color
import android.text.Spanned
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentDevelopmentBinding
import de.zennofen.app.extensions.capitalizeEachWord
import de.zennofen.app.extensions.showSnackbar
import de.zennofen.app.helper.provider.LocationProvider
import de.zennofen.app.lotteries.LotteryManager
import de.zennofen.app.lotteries.lottery_2024_07_gluecksdreh.GluecksDrehLottery2024
import de.zennofen.app.lotteries.ui.LotteryPreStartFragment
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.DCWebtrekkTracker
import de.zennofen.app.tracking.FirebaseRemoteConfiguration
import de.zennofen.app.ui.more.models.MenuEntry
import de.zennofen.app.ui.myaccount.ChangeLoginFragment
import de.zennofen.app.ui.receiptscanner.ReceiptScannerSDKBottomSheet
import de.zennofen.app.ui.receiptscanner.ReceiptScannerSDKEditFragment
import de.zennofen.app.ui.receiptscanner.ReceiptScannerSDKPreviewFragment
import de.zennofen.app.ui.receiptscanner.ReceiptScannerSDKUploadDialog
import de.zennofen.app.ui.receiptscanner.ReceiptUploadState
import de.zennofen.app.ui.receiptscanner.tutorial.ReceiptScannerSDKTutorialFragment
import de.zennofen.app.ui.shopping.views.CustomBottomSheet
import de.zennofen.app.utils.DecodedLoginToken
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.airship.AirshipManager
import de.zennofen.app.views.quiz.QuizTimer

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The listener receives every user action, and the context is used only to load strings and
 * drawables for the menu lists. onTimeout from QuizTimer.TimeoutListener is implemented as an
 * empty body, so a timeout has no effect here.
 */
class DevelopmentFragmentViewModel(val listener: DevelopmentFragmentListener, private val context: Context): BaseObservable(), QuizTimer.TimeoutListener {

    /**
     * One callback per debug action, implemented by the host. Toggle methods receive the new
     * switch state, while toggleNewAppFeatures receives none and must work out the new state
     * itself.
     */
    interface DevelopmentFragmentListener {
        fun resetTriggeredOverlays()
        fun showBottomSheet(bottomSheet: CustomBottomSheet, tag: String)
        fun showFragment(fragment: Fragment)
        fun showLoadingDialogViewer()
        fun showMaintenanceDialog(statusCode: Int)
        fun showNewEWEInitLayer()
        fun toggleDigitalCardCardSeen(enabled: Boolean)
        fun toggleLocalhostTracking(enabled: Boolean)
        fun toggleNewAppFeatures()
        fun toggleOptOutTracking(enabled: Boolean)
        fun toggleSpecialFeature(enabled: Boolean)
        fun toggleLanrelixNavigationBarEnabled(enabled: Boolean)
        fun toggleWebtrekkBatchSupport(enabled: Boolean)
        fun toggleWebtrekkConsent(checked: Boolean)
        fun toggleConsentAirship(checked: Boolean)
        fun toggleConsentAppsFlyer(checked: Boolean)
        fun toggleConsentFirebase(checked: Boolean)
        fun toggleConsentWebtrekk(checked: Boolean)
        fun getSendBingoCode()
        fun createInboxMessage(type: String)
        fun sendPushNotification()
        fun sendPushNotification2()
        fun showHiddenCoupons()
        fun reviewManager()
        fun setPointsPurchase()
    }

    /**
     * Stays null until init finds a binding on the view, and keeps its last value afterwards.
     */
    private var viewBinding: FragmentDevelopmentBinding? = null

    fun init(view: View) {
        // keep the previous binding if the view has none
        val binding: FragmentDevelopmentBinding = DataBindingUtil.getBinding(view) ?: return
        viewBinding = binding
    }

    //region DEBUG
    //#################################
    val androidVersion: String
        /**
         * Reads the running OS release name and SDK level, for example "Android <release> (API
         * <level>)".
         */
        @Bindable get() = "Android ${android.os.Build.VERSION.RELEASE} (API ${android.os.Build.VERSION.SDK_INT})"

    val anonymousTracking: Boolean
        @Bindable get() = DCWebtrekkTracker.webtrekk.isAnonymousTracking

    val appCheckTokenExpireDate: String
        /**
         * exp is treated as seconds and multiplied by 1000L to get the milliseconds
         * SimpleDateFormat expects. The L makes the product a Long whatever integer type exp has.
         * Time and date are formatted from the same instant in the device's default locale and
         * time zone.
         */
        @Bindable get() {
            if(SessionManager.appCheckToken.isNotEmpty()) {
                SessionManager.parseAppCheckToken(SessionManager.appCheckToken)?.let { decodedToken ->
                    return "Läuft ab um ${SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(decodedToken.exp*1000L)} am ${SimpleDateFormat("dd.MM.yy", Locale.getDefault()).format(decodedToken.exp*1000L)}"
                }
            }
            // Reached both when no token is stored and when parseAppCheckToken returns null, so
            // the two cases show the same text.
            return "ungültiges Token!"
        }

    val appVersion: String
        /**
         * appVersion, buildFlavor and buildType return fixed literals rather than values read at
         * runtime. The version string puts version and build on separate lines.
         */
        @Bindable get() = "3.63.0\nBuild 13072"

    val autoLogin: Boolean
        @Bindable get() = SessionManager.getAutoLogin()

    val buildFlavor: String
        @Bindable get() = "playstore"

    val buildType: String
        @Bindable get() = "release"

    val campaignEntryList: List<MenuEntry>
        get() = ArrayList<MenuEntry>().apply {
            LotteryManager.activeLotteries.forEach { lottery ->
                add(MenuEntry(MenuEntry.MenuItemType.LOTTERY, "${context.getString(lottery.menuTextResID)}\n(${lottery.deeplink ?: ""})", ContextCompat.getDrawable(context, lottery.menuIconResID)!!, lottery))
            }
        }

    val cardNumber: String
        @Bindable get() = SessionManager.getUserCardNumber()

    val channelId: String
        @Bindable get() = SessionManager.getChannelId()

    val cmsInfoLayerList: List<MenuEntry>
        get() = ArrayList<MenuEntry>().apply {
            // Uses the same stored key as localCMSInitialLayerSize, so the list length and that
            // count come from the same data. The layer's name is passed both as title and as the
            // second text argument.
            SessionManager.getCMSInitialInfoLayerData("cmsInitialInfoLayer").forEach {
                add(MenuEntry(MenuEntry.MenuItemType.CMS_INFO_LAYER, it.name, it.name, ContextCompat.getDrawable(context, R.drawable.svg_mobile_bg)!!, it))
            }
        }

    val deviceInfo: String
        /**
         * Each word of the manufacturer is capitalized by the extension, then the model is
         * appended unchanged after one space.
         */
        @Bindable get() = android.os.Build.MANUFACTURER.capitalizeEachWord + " " + android.os.Build.MODEL

    val digCardBarCode: String
        @Bindable get() = "Bar-Code: ${SessionManager.getDigitalBarCode()}"

    val digCardCardNumber: String
        @Bindable get() = "Karten-Nr: ${SessionManager.getDigitalCardNumber()}"

    /**
     * Counts the "seen" list under its own key, separate from the "cmsInitialInfoLayer" list
     * counted below.
     */
    val localCMSInitialLayerSeenSize: String
        @Bindable get() = SessionManager.getCMSInitialInfoLayerData("cmsInitialInfoLayerSeen").size.toString()

    val localCMSInitialLayerSize: String
        @Bindable get() = SessionManager.getCMSInitialInfoLayerData("cmsInitialInfoLayer").size.toString()

    val localContentPagesSize: String
        @Bindable get() = SessionManager.getDCPContentPagesData("DCP_CONTENT_PAGES").size.toString()

    val localCouponSize: String
        @Bindable get() = AppRepositories.getCouponRepository().getLocalCouponList(SessionManager.getUserCardNumber()).size.toString()

    val localDashboardBannerSize: String
        /**
         * Always "0"; it reads no stored data.
         */
        @Bindable get() = "0"

    val localDashboardSize: String
        @Bindable get() = SessionManager.getDCPHomeModuleData("DCP_HOME_MODULES").size.toString()

    val localFavoriteSize: String
        @Bindable get() = AppRepositories.getPartnerRepository().getPartnerFavorite().size.toString()

    val localPartnerSize: String
        /**
         * Counts every locally stored partner regardless of source but labels the result "app-dc".
         * localPartnerSize2 counts only entries with source == 1.
         */
        @Bindable get() = "${AppRepositories.getPartnerRepository().getLocalPartnerListAll(SessionManager.getUserCardNumber()).size} (app-dc)"

    val localPartnerSize2: String
        @Bindable get() = "${AppRepositories.getPartnerRepository().getLocalPartnerListAll(SessionManager.getUserCardNumber()).filter { it.source == 1 }.size} (GraphQL)"

    val localStoresSize: String
        @Bindable get() {
            // A null store list counts as 0 entries. The radius index is shown only when it is
            // above 0: 12 stores at index 2 give "12 (Radius: 2)", while index 0 gives just "12".
            val storeList = AppRepositories.getStoreManager().storeList ?: emptyList()
            val currentRadiusIndex = AppRepositories.getStoreManager().currentRadiusIndex
            return if (currentRadiusIndex > 0) "${storeList.size} (Radius: ${currentRadiusIndex})" else "${storeList.size}"
        }

    val localhostTracking: Boolean
        @Bindable get() = SessionManager.getSendLocalhostTracking()

    val location: String
        /**
         * Prefers the live LocationProvider fix and falls back to the location stored in
         * SessionManager. Latitude and longitude go on separate lines. If the value turns null
         * between the check and the read, the template prints "null" instead of throwing.
         */
        @Bindable get() = when {
            LocationProvider.location != null -> "${LocationProvider.location?.latitude}\n${LocationProvider.location?.longitude}"
            SessionManager.location != null -> "${SessionManager.location?.latitude}\n${SessionManager.location?.longitude}"
            else -> "kein Standort verfügbar"
        }

    val loginTokenExpireDate: String
        @Bindable get() {
            // Same formatting and fallback as appCheckTokenExpireDate, but for the stored login
            // token parsed by parsedLoginToken.
            if(SessionManager.xAuthToken.isNotEmpty()) {
                SessionManager.parsedLoginToken(SessionManager.xAuthToken)?.let { decodedToken: DecodedLoginToken ->
                    return "Läuft ab um ${SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(decodedToken.exp*1000L)} am ${SimpleDateFormat("dd.MM.yy", Locale.getDefault()).format(decodedToken.exp*1000L)}"
                }
            }
            return "ungültiges Token!"
        }

    val newDigitalCardEnabledCardSeen: Boolean
        @Bindable get() = SessionManager.getDigitalCardWasShown()

    val onlinePartnerSize: String
        /**
         * Only source == 0 counts as app-dc here, whereas localPartnerSize counts all sources
         * under that label.
         */
        @Bindable get() = "${AppRepositories.getPartnerRepository().getLocalOnlineStorePartnerList(SessionManager.getUserCardNumber()).filter { it.source == 0 }.size} (app-dc)"

    val onlinePartnerSize2: String
        @Bindable get() = "${AppRepositories.getPartnerRepository().getLocalOnlineStorePartnerList(SessionManager.getUserCardNumber()).filter { it.source == 1 }.size} (GraphQL)"

    val optOutTracking: Boolean
        @Bindable get() = SessionManager.getWebtrekkOptOut()

    val overrideWebtrekkConsent: Boolean
        @Bindable get() = SessionManager.getOverridePolicySettingWebtrekk()

    val showNewAppFeatures: Boolean
        @Bindable get() = SessionManager.showNewAppFeatures

    val showSpecialFeature: Boolean
        @Bindable get() = SessionManager.showSpecialFeature

    val temporarySessionId: String
        /**
         * An empty session id is replaced by a placeholder, so the field never shows blank.
         */
        @Bindable get() = SessionManager.getTrackingSessionId().let { if (it.isEmpty()) "nicht gesetzt | nicht aktiv" else it }

    val topShopsBackgroundColor: String
        /**
         * The string template turns a null remote value into the text "null". The Int getters
         * below test for exactly that text.
         */
        @Bindable get() = "${FirebaseRemoteConfiguration.top_shops_background_color}"

    val topShopsBackgroundColorInt: Int
        @Bindable get() {
            val color = "${FirebaseRemoteConfiguration.top_shops_background_color}".let { hex ->
                when {
                    // A missing ("null") or empty value falls back to white, "#FFFFFF".
                    hex == "null" || hex.isEmpty() -> "#FFFFFF"
                    else -> hex
                }
            }
            // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a color name, so "#FF0000" gives
            // opaque red 0xFFFF0000. Any other malformed remote value throws
            // IllegalArgumentException while the binding evaluates.
            return Color.parseColor(color)
        }

    val topShopsPointsColor: String
        @Bindable get() = "${FirebaseRemoteConfiguration.top_shops_points_color}"

    val topShopsPointsColorInt: Int
        @Bindable get() {
            val color = "${FirebaseRemoteConfiguration.top_shops_points_color}".let { hex ->
                when {
                    // Same white fallback as the background color. A non-empty malformed value
                    // still reaches parseColor and throws.
                    hex == "null" || hex.isEmpty() -> "#FFFFFF"
                    else -> hex
                }
            }
            return Color.parseColor(color)
        }

    val topShopsTitle: String
        @Bindable get() = "${FirebaseRemoteConfiguration.top_shops_title}"

    val topShopsTitleColor: String
        @Bindable get() = "${FirebaseRemoteConfiguration.top_shops_title_color}"

    val topShopsTitleColorInt: Int
        @Bindable get() {
            // Same white fallback and same parseColor behaviour as the other two color getters.
            val color = "${FirebaseRemoteConfiguration.top_shops_title_color}".let { hex ->
                when {
                    hex == "null" || hex.isEmpty() -> "#FFFFFF"
                    else -> hex
                }
            }
            return Color.parseColor(color)
        }

    val trackingAirship: Boolean
        @Bindable get() = SessionManager.getPrivacyPolicySettingAirship()

    val trackingAppsFlyer: Boolean
        @Bindable get() = SessionManager.getPrivacyPolicySettingAppsFlyer()

    val trackingFirebase: Boolean
        @Bindable get() = SessionManager.getPrivacyPolicySettingFirebase()

    val trackingIdFuerAdServer: String
        /**
         * Each trackingIdFuer getter shows an empty string when SessionManager returns null, so
         * the view never receives null.
         */
        @Bindable get() = SessionManager.getTrackingIdFuerAdServer() ?: ""

    val trackingIdFuerAirship: String
        @Bindable get() = SessionManager.getTrackingIdFuerAirship() ?: ""

    val trackingIdFuerAppsFlyer: String
        @Bindable get() = SessionManager.getTrackingIdFuerAppsFlyer() ?: ""

    val trackingIdFuerChatBot: String
        @Bindable get() = SessionManager.getTrackingIdFuerChatBot() ?: ""

    val trackingIdFuerOfferista: String
        @Bindable get() = SessionManager.getTrackingIdFuerOfferista() ?: ""

    val trackingIdFuerOls: String
        @Bindable get() = SessionManager.getTrackingIdFuerOls() ?: ""

    val trackingIdFuerWebTrack: String
        @Bindable get() = SessionManager.getTrackingIdFuerWebTrack() ?: ""

    val trackingWebtrekk: Boolean
        @Bindable get() = SessionManager.getPrivacyPolicySettingWebtrekk()

    val lanrelixNavigationBarEnabled: Boolean
        @Bindable get() = FirebaseRemoteConfiguration.lanrelix_navigation_bar_enabled_android

    val lanrelixNavigationBarEnabledString: String
        /**
         * Shows the same remote flag as lanrelixNavigationBarEnabled, but as text.
         */
        @Bindable get() = "${FirebaseRemoteConfiguration.lanrelix_navigation_bar_enabled_android}"

    val webtrekkBatchSupport: Boolean
        @Bindable get() = SessionManager.getWebtrekkBatchSupport()

    val nonAcquiringPartnerLayerEnabledAndroid: Boolean
        @Bindable get() = FirebaseRemoteConfiguration.non_acquiring_partner_layer_enabled_android
    
    val nonAcquiringPartnerLayerAndroid: Spanned
        /**
         * Feeds the same flag read by nonAcquiringPartnerLayerEnabledAndroid through valueCheck,
         * so it is displayed as HTML-rendered text.
         */
        @Bindable get() = valueCheck("${FirebaseRemoteConfiguration.non_acquiring_partner_layer_enabled_android}")

    /**
     * The "null" comparison catches values that came from interpolating null into a string. Both
     * branches go through Utils.fromHtml, so the placeholder appears in red bold and any other
     * value is rendered as HTML.
     */
    private fun valueCheck(value: String): Spanned {
        return if (value == "null" || value.isEmpty()) {
            Utils.fromHtml("<font color='red'><b>nicht gesetzt!</b></font>")
        } else {
            Utils.fromHtml(value)
        }
    }

    // Listeners
    //#################################
    override fun onTimeout() {}
    /**
     * Checked-change handlers pass the switch's new state straight through and keep nothing here.
     */
    fun onCheckedChangedDigitalCardCardSeen(isChecked: Boolean) = listener.toggleDigitalCardCardSeen(isChecked)
    fun onCheckedChangedLocalhostTracking(isChecked: Boolean) = listener.toggleLocalhostTracking(isChecked)
    /**
     * Takes a View rather than a Boolean and passes no state, unlike the other switch handlers.
     */
    fun onCheckedChangedNewAppFeatures(view: View) = listener.toggleNewAppFeatures()
    fun onCheckedChangedOptOutTracking(isChecked: Boolean) = listener.toggleOptOutTracking(isChecked)
    fun onCheckedChangedSpecialFeature(isChecked: Boolean) = listener.toggleSpecialFeature(isChecked)
    fun onCheckedChangedLanrelixNavigationBarEnabled(isChecked: Boolean) = listener.toggleLanrelixNavigationBarEnabled(isChecked)
    fun onCheckedChangedWebtrekkBatchSupport(isChecked: Boolean) = listener.toggleWebtrekkBatchSupport(isChecked)
    fun onCheckedChangedWebtrekkConsent(isChecked: Boolean) = listener.toggleWebtrekkConsent(isChecked)
    fun onClickChangeLogin(view: View) = listener.showFragment(ChangeLoginFragment())
    fun onClickCreateInboxMessageBingoCode(view: View) = listener.getSendBingoCode()
    /**
     * Sends two inbox messages per click, "bonusshop" first and then "bonsshopCategory", with the
     * type strings exactly as written.
     */
    fun onClickCreateInboxMessageBonusshop(view: View) {
        listener.createInboxMessage("bonusshop")
        listener.createInboxMessage("bonsshopCategory")
    }
    fun onClickCreateInboxMessageCoupons(view: View) = listener.createInboxMessage("couponcenter")
    fun onClickCreateInboxMessageCouponsDetail(view: View) = listener.createInboxMessage("coupondetail")
    fun onClickCreateInboxMessageCouponsFilterEsso(view: View) = listener.createInboxMessage("couponFilterEsso")
    fun onClickCreateInboxMessageCouponsFilterHse(view: View) = listener.createInboxMessage("couponFilterHse")
    fun onClickCreateInboxMessageCouponsFilterOtto(view: View) = listener.createInboxMessage("couponFilterOtto")
    fun onClickCreateInboxMessageDigitalCard(view: View) = listener.createInboxMessage("dika")
    fun onClickCreateInboxMessageGameWorld(view: View) = listener.createInboxMessage("gameworld")
    fun onClickCreateInboxMessageOnlineShopInfo(view: View) = listener.createInboxMessage("onlineShopsInfo")
    fun onClickCreateInboxMessageStart(view: View) = listener.createInboxMessage("dashboard")
    fun onClickCreateInboxMessageStorefinder(view: View) = listener.createInboxMessage("storefinder")
    /**
     * Deletes the messages through AirshipManager directly instead of through the listener, then
     * confirms with a snackbar built from the clicked view's own context.
     */
    fun onClickDeleteAccengageMessages(view: View) {
        AirshipManager.deleteAllMessages()
        view.context.showSnackbar(view, "Alle Airship Nachrichten gelöscht")
    }
    fun onClickLoadingDialogViewer(view: View) = listener.showLoadingDialogViewer()
    /**
     * Always opens the pre-start screen for the fixed GluecksDrehLottery2024 object, not for
     * whichever lottery is active.
     */
    fun onClickLotteryPreLayer(view: View) = listener.showFragment(LotteryPreStartFragment(GluecksDrehLottery2024))
    /**
     * 503 is the HTTP Service Unavailable status, and the card variant below passes 429, Too Many
     * Requests.
     */
    fun onClickMaintenanceDialog(view: View) = listener.showMaintenanceDialog(503)
    fun onClickMaintenanceDialogCard(view: View) = listener.showMaintenanceDialog(429)
    /**
     * The tag string equals the bottom sheet's class name and is passed on for the listener to
     * use.
     */
    fun onClickReceiptBottomSheet(view: View) = listener.showBottomSheet(ReceiptScannerSDKBottomSheet(), "ReceiptScannerSDKBottomSheet")
    /**
     * The edit fragment gets a two-argument callback that ignores both values, so whatever it
     * reports is dropped.
     */
    fun onClickReceiptEdit(view: View) = listener.showFragment(ReceiptScannerSDKEditFragment{_, _ -> })
    fun onClickReceiptPreview(view: View) = listener.showFragment(ReceiptScannerSDKPreviewFragment())
    fun onClickReceiptTutorial(view: View) = listener.showFragment(ReceiptScannerSDKTutorialFragment())
    /**
     * The three upload-dialog handlers open the same dialog type through newInstance, differing
     * only in the ReceiptUploadState they pass.
     */
    fun onClickReceiptUploadDialogFailure(view: View) = listener.showFragment(ReceiptScannerSDKUploadDialog.newInstance(ReceiptUploadState.FAILURE))
    fun onClickReceiptUploadDialogProcessing(view: View) = listener.showFragment(ReceiptScannerSDKUploadDialog.newInstance(ReceiptUploadState.PROCESSING))
    fun onClickReceiptUploadDialogSuccess(view: View) = listener.showFragment(ReceiptScannerSDKUploadDialog.newInstance(ReceiptUploadState.SUCCESS))
    fun onClickResetTriggeredOverlays(view: View) = listener.resetTriggeredOverlays()
    fun onClickReviewManager(view: View) = listener.reviewManager()
    fun onClickSendPushNotification(view: View) = listener.sendPushNotification()
    fun onClickSendPushNotification2(view: View) = listener.sendPushNotification2()
    fun onClickSetPointsPurchase(view: View) = listener.setPointsPurchase()
    fun onClickShowHiddenCoupons(view: View) = listener.showHiddenCoupons()
    fun onClickShowNewEWEInitLayer(view: View) = listener.showNewEWEInitLayer()
    /**
     * These consent toggles call the toggleConsent* methods. onCheckedChangedWebtrekkConsent above
     * routes to the separate toggleWebtrekkConsent.
     */
    fun onToggleConsentAirship(checked: Boolean) = listener.toggleConsentAirship(checked)
    fun onToggleConsentAppsFlyer(checked: Boolean) = listener.toggleConsentAppsFlyer(checked)
    fun onToggleConsentFirebase(checked: Boolean) = listener.toggleConsentFirebase(checked)
    fun onToggleConsentWebtrekk(checked: Boolean) = listener.toggleConsentWebtrekk(checked)
    //#################################
    //endregion
}
