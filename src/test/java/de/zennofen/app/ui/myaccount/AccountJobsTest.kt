package de.zennofen.app.ui.myaccount

import android.app.Application
import android.view.LayoutInflater
import de.zennofen.app.JobTestSupport
import de.zennofen.app.JobTestSupport.CARD
import de.zennofen.app.JobTestSupport.await
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentChangeLoginBinding
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.dataprotection.PermissionStateEnum
import de.zennofen.app.repositories.dc.repositories.dataprotection.PermissionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Jobs of §2.9 through the app's repositories and view models, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountJobsTest {

    // the app's manifest provider takes Airship off at process start; Robolectric creates providers lazily
    @Before
    fun takeOff() = com.urbanairship.Autopilot.automaticTakeOff(org.robolectric.RuntimeEnvironment.getApplication())

    // as the onboarding login does once the login call succeeds
    private fun startLoggedIn() = JobTestSupport.startLoggedIn()
        .also { de.zennofen.app.utils.SessionManager.cardNumber = JobTestSupport.CARD }

    @Test
    fun tooShortPassword_takesTheCreatePasswordErrorPath() {
        val app = startLoggedIn()
        // the tracker TrackingModule starts at boot: the error path reports its page to it
        de.zennofen.app.tracking.DCWebtrekkTracker.init(app)
        val rules = await(AppRepositories.userRepository.passwordRules).data!!.rules
        var shown: String? = null
        val viewModel = ChangeLoginFragmentViewModel(object : ChangeLoginFragmentViewModel.CreatePasswordFragmentListener {
            override fun showErrorDialogWithTitle(errorTitleResId: Int, errorMessageResId: Int) {}
            override fun showErrorDialogWithTitle(errorTitleResId: Int, message: String) {
                assertEquals(R.string.myaccount_txt_create_password_error_regex, errorTitleResId)
                shown = message
            }
        }, object : ChangeLoginFragmentViewModel.ChangePinFragmentListener {
            override fun showErrorDialog(errorMessageResId: Int) {}
        })
        viewModel.viewBinding = FragmentChangeLoginBinding.inflate(LayoutInflater.from(androidx.appcompat.view.ContextThemeWrapper(app, R.style.AppTheme)))
        viewModel.passwordRules = rules.toMutableList()
        viewModel.viewBinding.createPassword.etNewPassword.setText("abc1")
        viewModel.viewBinding.createPassword.etRepeatPassword.setText("abc1")

        assertFalse(viewModel.allFieldsValid())
        assertTrue(shown!!.contains("Mindestens 8 Zeichen"))
    }

    @Test
    fun consentGivenThenRevoked() {
        startLoggedIn()
        val repository = AppRepositories.dataProtectionRepository

        val given = await(repository.submitDataProtectionForm("OMA-2018-001-APP"))
        assertEquals(PermissionStateEnum.consented, given.data!!.permissionOnlineMarketing)

        val revoked = await(repository.revokeDataProtectionSettings(PermissionType.ONLINE_MARKETING))
        assertEquals(PermissionStateEnum.revoked, revoked.data!!.permissionOnlineMarketing)
    }

    @Test
    fun newsletterDoubleOptIn_isUnconfirmedUntilConfirmed_andCanBeLeft() {
        startLoggedIn()
        val repository = AppRepositories.dataProtectionRepository

        assertEquals(DataResource.Status.SUCCESS, await(repository.newsletterSubscription("NLT-2018-001-APP", "NL-APP")).status)
        assertEquals(PermissionStateEnum.unconfirmed, await(repository.requestDataProtectionSettings(CARD, true)).data!!.communicationNewsletter)

        assertEquals(DataResource.Status.SUCCESS, await(repository.newsletterUnsubscription()).status)
        assertEquals(PermissionStateEnum.revoked, await(repository.requestDataProtectionSettings(CARD, true)).data!!.communicationNewsletter)
    }
}
