package de.zennofen.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import de.zennofen.app.databinding.FragmentLoginInitBinding
import de.zennofen.app.ui.BottomNavigationActivity
import de.zennofen.app.ui.GuestModeActivity
import de.zennofen.app.ui.LaunchActivity
import de.zennofen.app.ui.coupons.CouponCenterFragment
import de.zennofen.app.ui.login.LoginInitFragment
import de.zennofen.app.ui.onboarding.OnboardingActivity
import de.zennofen.app.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * The start path as a user walks it: the launcher opens the splash and guest mode, the guest start
 * page's login link the login screen, the member logs in, taps the five home tabs, follows a link
 * and logs out back to guest mode.
 */
@RunWith(AppTestRunner::class)
class AppWalkTest : BootedAppTest() {

    /** Starts the activity of [intent] as the system does and shows its window. */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): ActivityController<T> {
        assertEquals(type.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers.add(controller)
        // the window manager shows the window (Robolectric's legacy graphics leaves it GONE)
        (controller.get().window.decorView.parent as android.view.ViewRootImpl).dispatchAppVisibility(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return controller
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("not reached")
    }

    private fun next(activity: Activity): Intent {
        var next: Intent? = null
        waitFor { next = shadowOf(activity).nextStartedActivity; next != null }
        return next!!
    }

    private fun views(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    /** A tap on the text [text]: the click goes to the view under it that takes clicks. */
    private fun tap(activity: Activity, text: String) {
        var label: View? = null
        waitFor { label = views(activity.window.decorView).firstOrNull { (it as? TextView)?.text?.toString() == text }; label != null }
        generateSequence(label) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    private fun shownFragment(activity: FragmentActivity): Class<*> =
        activity.supportFragmentManager.fragments.single { it.isVisible }.javaClass

    @Test
    fun launcherGuestModeLoginHomeTabsLinkLogout() {
        // frames come when time passes, as on a device (the loading pulse is endless)
        ShadowChoreographer.setPaused(true)
        val launch = open(LaunchActivity::class.java, Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER).setClassName("de.zennofen.app", LaunchActivity::class.java.name)).get()

        val guest = open(GuestModeActivity::class.java, next(launch)).get()
        assertTrue(SessionManager.isGuestMode)
        tap(guest, guest.getString(R.string.guest_dcp_default_btn_login))

        val onboarding = open(OnboardingActivity::class.java, next(guest)).get()
        val login = onboarding.supportFragmentManager.findFragmentByTag(LoginInitFragment.TAG)!!
        val form = DataBindingUtil.getBinding<FragmentLoginInitBinding>(login.requireView())!!
        form.etCardnumber.setText("anna@example.org")
        form.etPassword.setText("geheim123")
        form.btLogin.performClick()

        val homeController = open(BottomNavigationActivity::class.java, next(onboarding))
        val home = homeController.get()
        assertTrue(SessionManager.isLoggedIn)
        val tabs = views(home.findViewById<View>(R.id.bottom_navigation)!!).filter { it.hasOnClickListeners() }.toList()
        val shown = tabs.map { tab ->
            tab.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            shownFragment(home)
        }
        assertEquals(5, shown.toSet().size)

        tabs.first().performClick()
        homeController.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("dc://openview?name=coupons")))
        waitFor { shownFragment(home) == CouponCenterFragment::class.java }

        home.logout()
        assertEquals(GuestModeActivity::class.java.name, next(home).component!!.className)
        assertFalse(SessionManager.isLoggedIn)
    }
}
