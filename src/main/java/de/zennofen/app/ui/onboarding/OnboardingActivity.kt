/*
 * Hosts the pre-login screens in one fragment container and runs the login flows that lead to the
 * main bottom navigation screen. The card-number, e-mail and post-registration logins each
 * snapshot session values, wipe the session, call the user repository and observe the returned
 * LiveData. The card-number and e-mail paths chain refreshUserAfterLogin into
 * loadUserAppRepositories, which triggers further loads, starts BottomNavigationActivity and
 * finishes this activity. The loading dialog started on LOADING is stopped there or in an error
 * branch. A connectivity receiver, registered between onResume and onPause, drives an offline
 * banner.
 */
package de.zennofen.app.ui.onboarding

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import de.zennofen.app.R
import de.zennofen.app.databinding.ActivityOnboardingBinding
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.helper.MemberHelper
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.LotteryManager
import de.zennofen.app.lotteries.lottery_mystery.network.getParametersLottery
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.user.UserRepository
import de.zennofen.app.repositories.results.error.DCException
import de.zennofen.app.tracking.AppsFlyerTracker
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.BottomNavigationActivity
import de.zennofen.app.ui.dialogs.MaintenanceDialogFragment
import de.zennofen.app.ui.login.LoginInitFragment
import de.zennofen.app.utils.AppVersionChecker
import de.zennofen.app.utils.DecodedLoginToken
import de.zennofen.app.utils.SecurityUtils
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.utils.loading.LoadingDialogViewer
import java.net.HttpURLConnection

/**
 * Implements the maintenance listener so that, when the maintenance period ends, a logged-in user
 * is logged in again through doLogin.
 */
class OnboardingActivity : BaseActivity(), MaintenanceDialogFragment.OnMaintenancePeriodOverListener {

    private lateinit var viewBinding: ActivityOnboardingBinding

    /**
     * Set true in onResume and false in onPause; nothing in this class reads it.
     */
    var mIsResumed: Boolean = false

    companion object {
        /**
         * Nullable because Class.canonicalName may return null; for this top-level class it is the
         * fully qualified name.
         */
        val TAG: String? = OnboardingActivity::class.java.canonicalName
        /**
         * Intent extra carrying a serialized DCException; onCreate reads it and shows an error or
         * maintenance dialog after a delay.
         */
        const val KEY_EXCEPTION = "KEY_EXCEPTION"
        /**
         * Boolean intent extra; when true on a fresh start, the login screen is pushed over the
         * onboarding screen.
         */
        const val KEY_SHOW_LOGIN = "KEY_SHOW_LOGIN"
    }

    /**
     * Refreshes the offline banner on every connectivity broadcast; registered in onResume and
     * unregistered in onPause, so the two calls must stay paired.
     */
    private val onlineReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            updateOnlineStatus()
        }
    }

    /**
     * Do Login
     *
     * @param cardNumber       card number from user
     * @param password         password
     */
    private fun doLogin(cardNumber: String, password: String) {
        // keep the privacy settings for the old user
        val privacyPolicySettingFirebase = SessionManager.getPrivacyPolicySettingFirebase()
        // These values are read before clearAllData() because that call wipes them. They are
        // written back in the SUCCESS and ERROR branches, so the previous user's consent choices
        // are kept.
        val privacyPolicySettingAirship = SessionManager.getPrivacyPolicySettingAirship()
        val privacyPolicySettingAppsFlyer = SessionManager.getPrivacyPolicySettingAppsFlyer()
        val privacyPolicySettingWebtrekk = SessionManager.getPrivacyPolicySettingWebtrekk()
        // The current navigation tab is also wiped by clearAllData; it is written back only on
        // success, so loadUserAppRepositories can map it to a bottom navigation tab.
        val currentNavigationTab = SessionManager.getCurrentNavigationTab()

        // clear SessionManager data
        SessionManager.clearAllData()

        // The card number is stored before the request, unlike in doLoginAfterRegistration where
        // it is set only on success; it stays stored even when the login fails.
        SessionManager.setCardNumber(cardNumber)

        // set login request and respond with token
        val loginResult = AppRepositories.userRepository.loginUser(applicationContext, cardNumber, password)
        // Observed with this activity as owner, so updates arrive only while the activity is at
        // least started; each status change reruns this block.
        loginResult.observe(this) { loginResultData ->
            when (loginResultData.status) {
                // The dialog started here is stopped later, either in loadUserAppRepositories or
                // in one of the error branches.
                DataResource.Status.LOADING -> LoadingDialogViewer.getInstance(0L).startLoadingDialog(this@OnboardingActivity)
                // Success does not leave the screen yet: refreshUserAfterLogin must load the
                // profile first, and only its success starts the main screen.
                DataResource.Status.SUCCESS -> {

                    // set User Password
                    SessionManager.setUserPassword(password)

                    // restore the kept privacy settings
                    SessionManager.setPrivacyPolicySettingFirebase(privacyPolicySettingFirebase)
                    SessionManager.setPrivacyPolicySettingAirship(privacyPolicySettingAirship)
                    SessionManager.setPrivacyPolicySettingAppsFlyer(privacyPolicySettingAppsFlyer)
                    SessionManager.setPrivacyPolicySettingWebtrekk(privacyPolicySettingWebtrekk)

                    // reset stores filter at coupon section
                    SessionManager.setCouponFilterStatus("ALL")
                    SessionManager.setCouponRedemptionFilter("ALL")

                    // Restored so loadUserAppRepositories can read it; for example, a stored tab 2
                    // opens bottom navigation index 3.
                    SessionManager.setCurrentNavigationTab(currentNavigationTab)

                    // refresh user profile
                    refreshUserAfterLogin()
                }
                // On failure the password is blanked and consent restored, but the navigation tab
                // is not, so it stays as clearAllData left it.
                DataResource.Status.ERROR -> {
                    // reset user password
                    SessionManager.setUserPassword("")

                    // restore the kept privacy settings
                    SessionManager.setPrivacyPolicySettingFirebase(privacyPolicySettingFirebase)
                    SessionManager.setPrivacyPolicySettingAirship(privacyPolicySettingAirship)
                    SessionManager.setPrivacyPolicySettingAppsFlyer(privacyPolicySettingAppsFlyer)
                    SessionManager.setPrivacyPolicySettingWebtrekk(privacyPolicySettingWebtrekk)

                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    // The try covers only the page tracking; handleException below runs even when
                    // building or tracking the error throws.
                    try {
                        val dcException = DCException.fromResourceError(loginResultData.error)
                        val ptpLoginError = DCTrackingManager.getPtpLoginError()
                        ptpLoginError.errorMessage = dcException.messageText
                        DCTrackingManager.trackPage(ptpLoginError)
                    } catch (e: Exception) {
                        // That's fine. We do not track in that case.
                    }
                    // A second DCException is built from the same error rather than reusing the
                    // one inside the try, which does not exist if that block threw.
                    handleException(DCException.fromResourceError(loginResultData.error))
                }
            }
        }

        // set maintenance check request
        AppRepositories.userRepository.checkMaintenanceStatus()
    }


    /**
     * Do Login after Registration
     *
     * @param cardNumber       card number from user
     * @param password         password
     * @param registrationKind registration kind
     */
    fun doLoginAfterRegistration(cardNumber: String, password: String,
                                 registrationKind: String) {

        // keep the privacy settings for the old registration
        val privacyPolicySettingWebtrekk = SessionManager.getPrivacyPolicySettingWebtrekk()
        // Only the Webtrekk and AppsFlyer consent values are kept here; the Firebase and Airship
        // settings stay as clearAllData leaves them.
        val privacyPolicySettingAppsFlyer = SessionManager.getPrivacyPolicySettingAppsFlyer()
        // clear SessionManager data
        SessionManager.clearAllData()
        // set login request and respond with token
        val loginResult = AppRepositories.userRepository.loginUser(applicationContext,cardNumber, password, registrationKind)
        // Destructures the DataResource into status and error; the data component is not used.
        loginResult.observe(this) { (status, _, error) ->
            when (status) {
                DataResource.Status.LOADING -> LoadingDialogViewer.getInstance().startLoadingDialog(this@OnboardingActivity)
                DataResource.Status.SUCCESS -> {
                    // Unlike doLogin, the dialog is stopped at once, and the main screen opens at
                    // the end of this branch without waiting for any profile refresh.
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

                    // restore the kept privacy settings
                    SessionManager.setPrivacyPolicySettingWebtrekk(privacyPolicySettingWebtrekk)

                    SessionManager.setPrivacyPolicySettingAppsFlyer(privacyPolicySettingAppsFlyer)
                    // The registration event is tracked only when the kept AppsFlyer consent is
                    // true.
                    if (privacyPolicySettingAppsFlyer) AppsFlyerTracker.trackEvent(applicationContext, "af_complete_registration")
                    SessionManager.setCardNumber(cardNumber)
                    SessionManager.setUserPassword(password)
                    SessionManager.setRegistrationKind(registrationKind)

                    val userRepository: UserRepository = AppRepositories.userRepository
                    // refreshUser is fired without observing its result, so the loads below run
                    // alongside it.
                    userRepository.refreshUser(cardNumber)

                    userRepository.getFrontendIds(cardNumber).loadInBackground()
                    userRepository.checkUpdateDigitalCardNumber()

                    // refresh points
                    AppRepositories.pointsRepository.getPointsData(SessionManager.getUserCardNumber(), true)

                    val favorites = userRepository.favorites
                    // Partner categories and the partner list are requested once favorites
                    // resolve, whether they loaded or failed; LOADING does nothing, and each
                    // further emission repeats both requests.
                    favorites.observe(this) { listDataResource ->
                        when (listDataResource.status) {
                            DataResource.Status.LOADING -> {}
                            DataResource.Status.SUCCESS, DataResource.Status.ERROR -> {
                                AppRepositories.partnerRepository.getPartnerCategoriesQL()
                                AppRepositories.partnerRepository.getPartnerListQL()
                            }
                        }
                    }
                    // Coupon stores use getUserCardNumber, while the coupon list below uses the
                    // cardNumber argument directly.
                    AppRepositories.couponRepository.loadStoresForCoupons(SessionManager.getUserCardNumber())
                    AppRepositories.couponRepository.refreshCouponList(cardNumber)
                    LotteryRepository.refreshData()

                    AppRepositories.dataProtectionRepository.requestDataProtectionSettings(SessionManager.getUserCardNumber(), true)

                    fetchDCPHomeStartpage()
                    AppRepositories.startPageRepository.getDashboardBanner().loadInBackground()

                    LotteryRepository.getParametersLottery().loadInBackground()

                    // The main screen starts and this activity finishes, so the login screens are
                    // not left behind it.
                    val startBottomNavigationActivityIntent = Intent(this, BottomNavigationActivity::class.java)
                    startActivity(startBottomNavigationActivityIntent, animationBundle)
                    finish()
                }
                // Failure does not write back the kept consent values, leaving them as
                // clearAllData left them.
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    val dcException = DCException.fromResourceError(error)
                    val ptpLoginError = DCTrackingManager.getPtpLoginError()
                    ptpLoginError.errorMessage = dcException.messageText
                    DCTrackingManager.trackPage(ptpLoginError)

                    handleException(DCException.fromResourceError(error))
                }
            }
        }
    }

    /**
     * E-mail variant of doLogin with the same snapshot, clear and restore steps, but it calls
     * loginWithEmail and takes the card number from the stored login token instead of the input.
     */
    private fun doLoginEmail(username: String, password: String) {
        // keep the privacy settings for the old user
        val privacyPolicySettingFirebase = SessionManager.getPrivacyPolicySettingFirebase()
        val privacyPolicySettingAirship = SessionManager.getPrivacyPolicySettingAirship()
        val privacyPolicySettingAppsFlyer = SessionManager.getPrivacyPolicySettingAppsFlyer()
        val privacyPolicySettingWebtrekk = SessionManager.getPrivacyPolicySettingWebtrekk()
        val currentNavigationTab = SessionManager.getCurrentNavigationTab()

        // clear SessionManager data
        SessionManager.clearAllData()

        // set login request and respond with token
        val loginResult = AppRepositories.userRepository.loginWithEmail(applicationContext,username, password)
        loginResult.observe(this) { loginResultData ->
            when (loginResultData.status) {
                DataResource.Status.LOADING -> LoadingDialogViewer.getInstance(0L).startLoadingDialog(this@OnboardingActivity)
                DataResource.Status.SUCCESS -> {

                    // take the card number from the login token
                    val xAuthToken: String = SessionManager.getXAuthToken()
                    // The token is read from the session after loginWithEmail succeeds, so the
                    // repository must have stored it by then; if parsing returns null, no card
                    // number is set before refreshUserAfterLogin runs.
                    val parsedToken: DecodedLoginToken? = SessionManager.parsedLoginToken(xAuthToken)

                    if (parsedToken != null) {
                        SessionManager.setCardNumber(parsedToken.cardNumber)
                    }

                    // set User E-Mail
                    SessionManager.setUserEmail(username)

                    // set User Password
                    SessionManager.setUserPassword(password)

                    // restore the kept privacy settings
                    SessionManager.setPrivacyPolicySettingFirebase(privacyPolicySettingFirebase)
                    SessionManager.setPrivacyPolicySettingAirship(privacyPolicySettingAirship)
                    SessionManager.setPrivacyPolicySettingAppsFlyer(privacyPolicySettingAppsFlyer)
                    SessionManager.setPrivacyPolicySettingWebtrekk(privacyPolicySettingWebtrekk)

                    // reset stores filter at coupon section
                    SessionManager.setCouponFilterStatus("ALL")
                    SessionManager.setCouponRedemptionFilter("ALL")

                    SessionManager.setCurrentNavigationTab(currentNavigationTab)

                    // refresh user profile
                    refreshUserAfterLogin()
                }
                // Same failure handling as doLogin: password blanked, consent restored, tracking
                // guarded by a try, then handleException.
                DataResource.Status.ERROR -> {
                    // reset user password
                    SessionManager.setUserPassword("")

                    // restore the kept privacy settings
                    SessionManager.setPrivacyPolicySettingFirebase(privacyPolicySettingFirebase)
                    SessionManager.setPrivacyPolicySettingAirship(privacyPolicySettingAirship)
                    SessionManager.setPrivacyPolicySettingAppsFlyer(privacyPolicySettingAppsFlyer)
                    SessionManager.setPrivacyPolicySettingWebtrekk(privacyPolicySettingWebtrekk)

                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    try {
                        val dcException = DCException.fromResourceError(loginResultData.error)
                        val ptpLoginError = DCTrackingManager.getPtpLoginError()
                        ptpLoginError.errorMessage = dcException.messageText
                        DCTrackingManager.trackPage(ptpLoginError)
                    } catch (e: Exception) {
                        // That's fine. We do not track in that case.
                    }
                    handleException(DCException.fromResourceError(loginResultData.error))
                }
            }
        }
    }

    /**
     * super.onBackPressed is not called; the last branch routes the press through
     * onBackPressedDispatcher instead, and the lint warning is suppressed.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {

        // Checked in order: an open registration container closes itself, guest mode finishes with
        // a slide-out animation, and otherwise the press goes to onBackPressedDispatcher, where
        // fragment back stack callbacks can pop the login screen.
        val registrationContainerFragment: Fragment? = supportFragmentManager
                .findFragmentByTag(RegistrationContainerFragment.TAG)
        if (registrationContainerFragment is RegistrationContainerFragment) {
            registrationContainerFragment.closeFragment()
        } else if (SessionManager.isGuestMode()) {
            finish()
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding)

        // Only release flavors blank the screen content shown while the app is in the background.
        if (Utils.isReleaseFlavor()) {
            SecurityUtils.showBlankScreenshotInBackground(this)
        }

        // add onboarding fragment to start screen
        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // This runs on a fresh onCreate, so the onboarding screen is always the base of the
        // container.
        if (savedInstanceState == null) {
            fragmentTransaction.replace(R.id.fl_container, OnboardingFragment(),
                    OnboardingFragment.TAG)
            fragmentTransaction.commit()
        }

        // show login if needed
        if (savedInstanceState == null && intent.getBooleanExtra(KEY_SHOW_LOGIN, false)) {
            val fragmentTransactionLogin: FragmentTransaction = supportFragmentManager.beginTransaction()
            // Entering shows no animation; the slide animations play only when the login screen is
            // popped back to the onboarding screen.
            fragmentTransactionLogin.setCustomAnimations(R.anim.animate_nothing, R.anim.animate_nothing,
                    R.anim.slide_from_left, R.anim.slide_to_right)
            fragmentTransactionLogin.replace(R.id.fl_container, LoginInitFragment(), LoginInitFragment.TAG)
            // The back stack entry lets back return to the onboarding fragment beneath.
            fragmentTransactionLogin.addToBackStack(LoginInitFragment.TAG)
            fragmentTransactionLogin.commit()
        }

        // Fragments deliver credentials under the request key doLogin, and missing keys become
        // empty strings. A value MemberHelper accepts as an e-mail goes to doLoginEmail; anything
        // else, such as a card number, goes to doLogin.
        supportFragmentManager.setFragmentResultListener("doLogin", this) { _: String, result: Bundle ->
            val username = result.getString("cardNumber", "")
            val password = result.getString("password", "")
            if (MemberHelper.isEmailValid(baseContext, username)) doLoginEmail(username, password) else doLogin(username, password)
        }

        val extras = intent.extras
        if (extras != null) {
            if (extras.containsKey(KEY_EXCEPTION)) {
                val e: DCException?
                // exception passed with the intent
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // API 33 and up use the typed overload; older versions use the deprecated one
                    // with a safe cast, so a value of another type yields null.
                    e = intent.getSerializableExtra(KEY_EXCEPTION, DCException::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    e = intent.getSerializableExtra(KEY_EXCEPTION) as? DCException
                }

                // Show dialog at UI thread
                val uiHandler = Handler(Looper.getMainLooper())
                // Posted on the main looper and delayed by the default activity animation duration
                // from resources, so the dialog appears after the screen transition.
                uiHandler.postDelayed({
                    // A null exception gives a null code that matches no branch, so e is non-null
                    // whenever a branch runs; codes other than 401, 403, 404, 503 and 429 show
                    // nothing.
                    when (e?.responseCode) {
                        HttpURLConnection.HTTP_FORBIDDEN, HttpURLConnection.HTTP_UNAUTHORIZED -> showErrorDialog(e!!)
                        HttpURLConnection.HTTP_NOT_FOUND, HttpURLConnection.HTTP_UNAVAILABLE, 429 -> {
                            // The code is stored as its decimal string, for example 503 becomes
                            // 503 as text, before the maintenance dialog opens.
                            SessionManager.setMaintenanceDialogCode(e?.responseCode.toString())
                            showMaintenanceDialog()
                        }
                    }
                }, resources.getInteger(R.integer.default_activity_animation).toLong())
            }
        }
    }

    /**
     * Only a logged-in session is retried: the first two entries from Utils.getCurrentUserLogin go
     * to doLogin as card number and password, which clears the session and logs in again.
     */
    override fun onMaintenancePeriodOver() {
        if (SessionManager.isLoggedIn()) {

            val cardNumberOrEmail: Array<String> = Utils.getCurrentUserLogin()

            doLogin(cardNumberOrEmail[0], cardNumberOrEmail[1])
        }
    }

    /**
     * setIntent keeps getIntent current for later reads; a data URI, if present, is handed to
     * DeeplinkHandler as a string.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        intent.data?.let {
            DeeplinkHandler.handle(this, it.toString())
        }
    }

    override fun onPause() {
        super.onPause()
        mIsResumed = false
        // Must match the application-context registration in onResume; unregistering a receiver
        // that is not registered throws IllegalArgumentException.
        applicationContext.unregisterReceiver(onlineReceiver)
    }

    override fun onResume() {
        super.onResume()
        mIsResumed = true
        // The in-app update check runs only when a card number or an e-mail is stored in the
        // session.
        if (SessionManager.getCardNumber().isNotEmpty() || SessionManager.getUserEmail().isNotEmpty()) {
            AppVersionChecker.checkInAppUpdates(this)
        }
        // While resumed, each connectivity change refreshes the offline banner through
        // onlineReceiver.
        applicationContext.registerReceiver(onlineReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    /**
     * Open Registration Method Fragment
     */
    fun openRegistration() {
        // Stored credentials are cleared first, and the registration method screen opens only
        // after the default partner list loads.
        SessionManager.clearCredentials()

        val partnerListResult = AppRepositories.partnerRepository.requestDefaultPartnerList()
        partnerListResult.observe(this) { resource ->
            when (resource.status) {
                DataResource.Status.LOADING -> LoadingDialogViewer.getInstance().startLoadingDialog(this@OnboardingActivity)
                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    // move on to the registration method screen
                    val fTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
                    fTransaction.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left,
                            R.anim.slide_from_left, R.anim.slide_to_right)
                    fTransaction.replace(R.id.fl_container, RegistrationMethodFragment(),
                            RegistrationMethodFragment.TAG)
                    fTransaction.addToBackStack(RegistrationMethodFragment.TAG)
                    // commitAllowingStateLoss does not throw if state was already saved when the
                    // result arrives, though the transaction can then be lost on restore.
                    fTransaction.commitAllowingStateLoss()
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    handleException(DCException.fromResourceError(resource.error))
                }
            }
        }
    }

    override fun addMenuProvider(provider: MenuProvider, owner: LifecycleOwner, state: Lifecycle.State) {

    }

    /**
     * Requests the start page and saves it on success through observeForever, which is not bound
     * to this activity's lifecycle, so the save can still run after the caller finishes the
     * activity. All three requests pass the same literal argument.
     */
    private fun fetchDCPHomeStartpage() {
        val startPage = AppRepositories.startPageRepository.getStartPage("3.63.0")
        startPage.observeForever { startPageData ->
            when (startPageData.status) {
                DataResource.Status.LOADING, DataResource.Status.ERROR -> {}
                DataResource.Status.SUCCESS -> {
                    startPageData.data?.let {
                        AppRepositories.startPageRepository.saveStartPage(it)
                    }
                }
            }
        }
        AppRepositories.startPageRepository.getDCPInitialInfoLayer("3.63.0").loadInBackground()
        AppRepositories.startPageRepository.getDCPContentPages("3.63.0").loadInBackground()
    }

    /**
     * Final step of the card-number and e-mail logins: it triggers coupon, lottery, partner and
     * start page loads, stops the loading dialog, then opens the main screen at the mapped tab and
     * finishes.
     */
    private fun loadUserAppRepositories() {
        AppRepositories.couponRepository.loadStoresForCoupons(SessionManager.getUserCardNumber())
        AppRepositories.couponRepository.refreshCouponList(SessionManager.getUserCardNumber(), true)

        LotteryRepository.refreshData()
        // Active and pre-active lotteries are concatenated, so a lottery present in both lists is
        // refreshed twice.
        LotteryManager.getCurrentActiveLotteries().plus(LotteryManager.getPreActiveLotteries()).forEach { lottery: Lottery ->
            lottery.refreshData()
        }

        val favorites = AppRepositories.userRepository.favorites
        favorites.observe(this) { listDataResource ->
            when (listDataResource.status) {
                DataResource.Status.LOADING -> {}
                DataResource.Status.SUCCESS, DataResource.Status.ERROR -> {
                    AppRepositories.partnerRepository.getPartnerCategoriesQL()
                    AppRepositories.partnerRepository.getPartnerListQL()
                }
            }
        }

        fetchDCPHomeStartpage()

        AppRepositories.startPageRepository.getDashboardBanner().loadInBackground()

        LotteryRepository.getParametersLottery().loadInBackground()
        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
        val startBottomNavigationActivityIntent = Intent(this, BottomNavigationActivity::class.java)
        // map the stored tab to the bottom navigation index
        val navTab = when (SessionManager.getCurrentNavigationTab()) {
            1 -> 1
            2 -> 3
            3 -> 4
            else -> 0
        }
        // Reset to -1 after reading, so a later start without a newly stored tab opens index 0.
        SessionManager.setCurrentNavigationTab(-1)
        startBottomNavigationActivityIntent.putExtra("KEY_NAVIGATE_TO_TAB", navTab)
        startActivity(startBottomNavigationActivityIntent, animationBundle)
        finish()
    }

    /**
     * The observer is registered with observeForever and is never removed, so it keeps listening
     * after this activity finishes. SUCCESS fires the follow-up loads and then
     * loadUserAppRepositories; ERROR stops the dialog and reports; LOADING does nothing.
     */
    private fun refreshUserAfterLogin() {
        val result = AppRepositories.userRepository.refreshUser(SessionManager.getUserCardNumber())

        result.observeForever { refreshUserResource ->

            if (refreshUserResource.status == DataResource.Status.SUCCESS) {

                AppRepositories.pointsRepository.getPointsData(SessionManager.getUserCardNumber(), true)
                AppRepositories.dataProtectionRepository.requestDataProtectionSettings(SessionManager.getUserCardNumber(), true)
                AppRepositories.userRepository.getFrontendIds(SessionManager.getUserCardNumber()).loadInBackground()
                AppRepositories.userRepository.checkUpdateDigitalCardNumber()
                // af_login is tracked only when the AppsFlyer consent restored by the login branch
                // is true.
                if (SessionManager.getPrivacyPolicySettingAppsFlyer()) AppsFlyerTracker.trackEvent(applicationContext, "af_login")
                loadUserAppRepositories()
            }

            if (refreshUserResource.status == DataResource.Status.ERROR) {
                LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                try {
                    val dcException = DCException.fromResourceError(refreshUserResource.error)
                    val ptpLoginError = DCTrackingManager.getPtpLoginError()
                    ptpLoginError.errorMessage = dcException.messageText
                    DCTrackingManager.trackPage(ptpLoginError)
                } catch (e: Exception) {
                    // That's fine. We do not track in that case.
                }
                handleException(DCException.fromResourceError(refreshUserResource.error))
            }
        }
    }

    private fun updateOnlineStatus() {
        // Shows the offline banner only when the network check reports no connection; otherwise
        // the banner is GONE and takes no space.
        viewBinding.offlineMode.rlOffline.visibility = if (applicationContext != null && !applicationContext.isNetworkConnected()) View.VISIBLE else View.GONE
    }
}
