/*
 * Plays a launch animation, then sends the user either to the main navigation screen or into guest
 * mode, and passes the incoming intent data on to whichever screen starts. onCreate stops early
 * when a launcher start lands in a task that already runs; otherwise it inflates the binding.
 * onResume attaches an end listener and starts the animation. That listener calls checkUserLogin,
 * which reads SessionManager flags to choose showAppHome or showGuestMode. Both targets finish
 * this activity after starting the next one with a fade-in.
 */
package de.zennofen.app.ui

import android.animation.Animator
import android.annotation.SuppressLint
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import de.zennofen.app.R
import de.zennofen.app.databinding.LauncherActivityBinding
import de.zennofen.app.helper.provider.FilterProvider
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.deeplinking.DeeplinkHandler

@SuppressLint("CustomSplashScreen")
class LaunchActivity : BaseActivity() {
    lateinit var binding: LauncherActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // finish if started from the launcher while the app task already exists
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action != null && intent.action.equals(Intent.ACTION_MAIN)) {
            finish()
            return
        }

        binding = LauncherActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onResume() {
        super.onResume()
        // The listener is added on every resume, and checkUserLogin removes all listeners when it
        // runs.
        binding.lottieView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                checkUserLogin()
            }
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        binding.lottieView.playAnimation()
    }

    private fun checkUserLogin() {
        binding.lottieView.removeAllAnimatorListeners()
        // Being logged in is not enough on its own: autoLogin must be set, or the intent must
        // carry KEY_PROCEED_LOGIN as true. For example, logged in with autoLogin false and no
        // extra leads to guest mode.
        if (SessionManager.isLoggedIn && (SessionManager.autoLogin || intent.getBooleanExtra(KEY_PROCEED_LOGIN, false))) {
            SessionManager.resetIntent = false
            showAppHome()
        } else {
            showGuestMode()
        }
    }

    private fun deeplinkEarlyRedirect() {
        val data = intent.data
        if (data != null && (data.scheme.equals("dc", ignoreCase = true)) && data.host.equals("openview", ignoreCase = true)) {
            DeeplinkHandler.handle(this, data.toString())
            finish()
        }
    }

    private fun showGuestMode() {
        // Guest mode starts from a wiped state: filters and session data are cleared before the
        // guest flag is set.
        FilterProvider.resetAllFilters()
        SessionManager.clearAllData()
        SessionManager.setGuestMode(true)
        val openGuestModeStartActivityIntent = Intent(this, GuestModeActivity::class.java)
        // Forwarding intent.data lets the next screen receive the original link URI.
        openGuestModeStartActivityIntent.data = this.intent.data
        openGuestModeStartActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(openGuestModeStartActivityIntent,  ActivityOptions.makeCustomAnimation(baseContext, R.anim.fade_in, R.anim.animate_nothing).toBundle())
        finish()
    }

    private fun showAppHome() {
        SessionManager.setGuestMode(false)
        val openMainViewActivityIntent = Intent(this, BottomNavigationActivity::class.java)
        openMainViewActivityIntent.data = this.intent.data
        openMainViewActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(openMainViewActivityIntent, ActivityOptions.makeCustomAnimation(baseContext, R.anim.fade_in, R.anim.animate_nothing).toBundle())
        finish()
    }

    companion object {
        const val KEY_PROCEED_LOGIN = "KEY_PROCEED_LOGIN"
        /**
         * canonicalName can return null in Java, hence the nullable type.
         */
        val TAG: String? = LaunchActivity::class.java.canonicalName
    }
}
