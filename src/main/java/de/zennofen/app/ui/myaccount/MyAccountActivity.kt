/*
 * Hosts the account login screen and, once login succeeds, opens the account screen that the
 * starting intent asked for. On a fresh start the login fragment fills fl_container and sends the
 * credentials back as a "doLogin" fragment result. The activity then chooses email or card login
 * from the shape of the input. Each login call emits DataResource states: LOADING, SUCCESS and
 * ERROR drive the loading dialog, and SUCCESS calls fragmentRedirect, which reads the
 * redirectFragment value set in onCreate. On destroy the Airship display lock is updated from the
 * notification setting.
 */
package de.zennofen.app.ui.myaccount

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.ActivityMyAccountBinding
import de.zennofen.app.helper.MemberHelper
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.dataprotection.PermissionType
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.results.error.DCException
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.SubActivity
import de.zennofen.app.ui.login.LoginFragment
import de.zennofen.app.utils.SecurityUtils
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.airship.AirshipManager
import de.zennofen.app.utils.airship.PushNotificationSettingsManager
import de.zennofen.app.utils.loading.LoadingDialogViewer

class MyAccountActivity : SubActivity() {

    private lateinit var viewBinding: ActivityMyAccountBinding
    /**
     * This is the screen opened after login. onCreate always overwrites this default, so an intent
     * without the extra leaves an empty string, and fragmentRedirect then falls to its else
     * branch.
     */
    private var redirectFragment: String = "MyAccountProfileFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bind layout
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_account)
        // The field is not saved in instance state, so after recreation the target comes again
        // from the retained intent.
        redirectFragment = intent.getStringExtra(KEY_FRAGMENT_REDIRECT) ?: ""
        //Load login fragment
        val loginFragment = LoginFragment()
        // Runs only on a fresh start, so after recreation the restored login form stays.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().replace(R.id.fl_container, loginFragment, LoginFragment.TAG).commit()
        // Fragment Result Listener
        supportFragmentManager.setFragmentResultListener("doLogin", this) { s, bundle ->
            val cardNumber = bundle.getString("cardNumber", "")
            // The listener is registered on every creation because a lifecycle-bound listener is
            // removed when the activity is destroyed. A missing key reads as an empty string.
            val password = bundle.getString("password", "")
            // Input that MemberHelper accepts as an email goes to email login, and anything else
            // is sent as a card number.
            if (MemberHelper.isEmailValid(baseContext, cardNumber)) {
                doLoginEmail(cardNumber, password)
            } else {
                doLogin(cardNumber, password)
            }
        }

        // Screenshot shield
        if (Utils.isReleaseFlavor()) {
            SecurityUtils.showBlankScreenshotInBackground(this)
        }
    }

    // Login functions

    private fun doLogin(cardNumber: String, password: String) {
        // Each emitted status is handled on its own. LOADING opens the dialog, while SUCCESS and
        // ERROR close it before redirecting or reporting.
        AppRepositories.userRepository.loginUser(applicationContext, cardNumber, password).observe(this) { resource: DataResource<Boolean> ->
            when (resource.status) {
                DataResource.Status.LOADING -> {
                    LoadingDialogViewer.getInstance(0L).startLoadingDialog(this)
                }
                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    // Fragment transactions must run on the main thread, and runOnUiThread
                    // guarantees that.
                    runOnUiThread { fragmentRedirect() }
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    // The message that gets tracked and the exception passed to handleException
                    // both come from this one converted error.
                    val error = DCException.fromResourceError(resource.error)
                    DCTrackingManager.apply {
                        // apply sets errorMessage on the shared ptpMyAccountLoginError object
                        // itself before it is tracked, so the value stays on that object
                        // afterwards.
                        trackPage(ptpMyAccountLoginError.apply { errorMessage = error.messageText })
                    }
                    handleException(error)
                }
            }
        }
    }

    /**
     * This is the same status handling as doLogin, and only the repository call differs. Any
     * change to the handling must be made in both methods.
     */
    private fun doLoginEmail(email: String, password: String) {
        AppRepositories.userRepository.loginWithEmail(applicationContext, email, password).observe(this) { resource: DataResource<Boolean> ->
            when (resource.status) {
                DataResource.Status.LOADING -> {
                    LoadingDialogViewer.getInstance(0L).startLoadingDialog(this)
                }
                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    runOnUiThread { fragmentRedirect() }
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    val error = DCException.fromResourceError(resource.error)
                    DCTrackingManager.apply {
                        trackPage(ptpMyAccountLoginError.apply { errorMessage = error.messageText })
                    }
                    handleException(error)
                }
            }
        }
    }

    /**
     * Maps redirectFragment to a fragment in fl_fullscreen_container. For example,
     * "LostCardFragment" opens LostCardFragment, while "CreatePasswordFragment",
     * "ChangePinFragment", "ChangePasswordFragment" and "ChangeLoginFragment" all open
     * ChangeLoginFragment.
     */
    private fun fragmentRedirect() {
        when(redirectFragment){
            "CreatePasswordFragment" -> {
                val transaction = supportFragmentManager.beginTransaction()
                // The arguments are the enter, exit, pop-enter and pop-exit animations, and every
                // branch uses the same set.
                transaction.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
                transaction.replace(R.id.fl_fullscreen_container, ChangeLoginFragment(), ChangeLoginFragment.TAG)
                // The result can arrive after the activity has saved its state, where commit would
                // throw. commitAllowingStateLoss lets the redirect run anyway, but such a
                // transaction is not restored on recreation.
                transaction.commitAllowingStateLoss()
            }
            "ChangePinFragment" -> {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
                transaction.replace(R.id.fl_fullscreen_container, ChangeLoginFragment(), ChangeLoginFragment.TAG)
                transaction.commitAllowingStateLoss()
            }
            "ChangePasswordFragment" -> {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
                transaction.replace(R.id.fl_fullscreen_container, ChangeLoginFragment(), ChangeLoginFragment.TAG)
                transaction.commitAllowingStateLoss()
            }
            "ChangeLoginFragment" -> {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
                transaction.replace(R.id.fl_fullscreen_container, ChangeLoginFragment(), ChangeLoginFragment.TAG)
                transaction.commitAllowingStateLoss()
            }
            "EditAccountFragment" -> {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
                transaction.replace(R.id.fl_fullscreen_container, EditAccountFragment(), EditAccountFragment.TAG)
                transaction.commitAllowingStateLoss()
            }
            "DeleteAccountFragment" -> {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
                transaction.replace(R.id.fl_fullscreen_container, DeleteAccountFragment(), DeleteAccountFragment.TAG)
                transaction.commitAllowingStateLoss()
            }
            "LostCardFragment" -> {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
                transaction.replace(R.id.fl_fullscreen_container, LostCardFragment(), LostCardFragment.TAG)
                transaction.commitAllowingStateLoss()
            }
            "PermissionDetailsPush" -> {
                // Only this branch passes an argument, the PUSH permission type, through the
                // fragment's factory.
                val permissionDetailsFragment = PermissionDetailsFragment.newInstance(PermissionType.PUSH)
                val transaction = supportFragmentManager.beginTransaction()
                transaction.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
                transaction.replace(R.id.fl_fullscreen_container, permissionDetailsFragment, PermissionDetailsFragment.TAG)
                transaction.commitAllowingStateLoss()
            }
            else -> {
                // Reached for "MyAccountProfileFragment" and for any empty or unmatched value.
                val transaction = supportFragmentManager.beginTransaction()
                transaction.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
                transaction.replace(R.id.fl_fullscreen_container, MyAccountProfileFragment(), MyAccountProfileFragment.TAG)
                transaction.commitAllowingStateLoss()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, including recreation after a configuration change, and passes the
        // current result of areNotificationsEnabled.
        AirshipManager.setPushNotificationsAndInAppDisplayLocked(PushNotificationSettingsManager.areNotificationsEnabled(applicationContext))
    }

    companion object {
        /**
         * canonicalName is nullable in the Java API, hence String?. For this named class it holds
         * the fully qualified name.
         */
        val TAG: String? = MyAccountActivity::class.java.canonicalName
        // Intent Params
        const val KEY_FRAGMENT_REDIRECT = "KEY_FRAGMENT_REDIRECT"
    }
}
