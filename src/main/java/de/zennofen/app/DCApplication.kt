/*
 * Sets up third-party SDKs and the app's boot modules at process start, skipping most of that work
 * in the separate privonor process. onCreate first initializes AppsFlyer without a listener and
 * builds a DefaultBootcamp whose modules run in list order. It then gives each non-main process
 * its own WebView data directory. Outside privonor it calls super.onCreate, boots the modules,
 * forces a German default locale and starts Intercom. onTerminate cancels tagged workers and
 * resets the filter and session state held in SessionManager.
 */
package de.zennofen.app

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.webkit.WebView
import androidx.multidex.MultiDex
import androidx.work.WorkManager
import com.appsflyer.AppsFlyerLib
import de.zennofen.api.APILib
import de.zennofen.app.bootcamp.DefaultBootcamp
import de.zennofen.app.bootcamp.modules.AppCheckModule
import de.zennofen.app.bootcamp.modules.AppStateListenerModule
import de.zennofen.app.bootcamp.modules.AppsFlyerModule
import de.zennofen.app.bootcamp.modules.BootcampModule
import de.zennofen.app.bootcamp.modules.DCModule
import de.zennofen.app.bootcamp.modules.FrameworksModule
import de.zennofen.app.bootcamp.modules.TrackingModule
import de.zennofen.app.extensions.installTls12
import de.zennofen.app.helper.provider.FilterProvider
import de.zennofen.app.repositories.AppCheckTokenWorker
import de.zennofen.app.repositories.dc.repositories.coupons.CouponActivationWorker
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import io.intercom.android.sdk.Intercom
import java.util.Locale

class DCApplication : Application() {
    @SuppressLint("DiscouragedPrivateApi")
    private fun getCurrentProcessName(): String {
        // From API 28 the public getProcessName() is used. Older versions reflect on
        // ActivityThread and fall back to "PID" plus the pid, e.g. "PID1234". That value never
        // equals "$packageName:privonor", so a failed lookup runs the full initialization.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getProcessName()
        } else try {
            (Class.forName("android.app.ActivityThread").getDeclaredMethod(
                "currentProcessName"
            ).invoke(null) as String)
        } catch (exception: Exception) {
            ("PID" + android.os.Process.myPid())
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Enables loading classes from secondary dex files. It runs after super.attachBaseContext
        // so the base context exists, and before onCreate so later class loading can reach those
        // files.
        MultiDex.install(this)
    }

    override fun onCreate() {
        // Sets the application's AppsFlyer Dev Key
        AppsFlyerLib.getInstance().init(APILib().apiKeyAppsFlyer, null, this)
        // create the modules that are initialized on boot
        val bootcamp = DefaultBootcamp(
            modules = listOf<BootcampModule>(
                DCModule(this),
                AppCheckModule(this, applicationContext),
                AppsFlyerModule(this, applicationContext),
                TrackingModule(this),
                AppStateListenerModule(this, applicationContext),
                FrameworksModule(this),
            )
        )

        // From Android P, a WebView data directory cannot be shared between processes, so every
        // process other than the main one (whose name equals packageName) gets a suffix equal to
        // its process name. The call throws if a WebView was already used in this process, and
        // that failure is swallowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (packageName != getCurrentProcessName()) {
                try {
                    WebView.setDataDirectorySuffix(getCurrentProcessName())
                } catch (e: Exception) {
                }
            }
        }

        // skip initialization in the privonor process
        if(getCurrentProcessName() != "$packageName:privonor") {
            // super.onCreate(), the modules and Intercom run only outside the privonor process.
            // There, only the AppsFlyer init above has run.
            super.onCreate()
            if(Utils.isReleaseFlavor()) {
                applicationContext.installTls12()
            }

            // Modules initialize one by one in the order of the list above, so moving an entry
            // changes which SDKs are ready when the next module starts.
            bootcamp.boot()

            setAppLocale("de", this)

            // Intercom is initialized only when Google Play services are available, and its in-app
            // messages are hidden right after initialization.
            if(Utils.isGooglePlayServicesAvailable()){
                // sets the application's intercom api details
                Intercom.initialize(
                    this, APILib().intercomApiKey,
                    APILib().intercomAppId
                )

                Intercom.client().setInAppMessageVisibility(Intercom.Visibility.GONE)
            }
        }
    }

    override fun onTerminate() {
        // cancel pending workers when the app terminates
        WorkManager.getInstance(this).cancelAllWorkByTag(AppCheckTokenWorker.TAG)
        WorkManager.getInstance(this).cancelAllWorkByTag(CouponActivationWorker.TAG)
        // Restores session flags and filters to their start values: both coupon filters go back to
        // "ALL" and the category and partner lists become empty.
        SessionManager.resetDeeplink(true)
        SessionManager.resetMaintenanceDialog()
        SessionManager.userHasSeenCMSLayerInSession = false
        SessionManager.bonScanAnimationInSession = false
        FilterProvider.resetAllFilters()
        SessionManager.couponFilterStatus = "ALL"
        SessionManager.couponRedemptionFilter = "ALL"
        SessionManager.resetShoppingPreferences()
        SessionManager.resetPriceAlert()
        SessionManager.shoppingCategories = emptyList()
        SessionManager.couponPartnerFilters = ArrayList()
        SessionManager.offeristaCategoryFilters = ArrayList()
        SessionManager.activeOfferistaCategoryFilters = emptyList()
        super.onTerminate()
    }

    fun setAppLocale(language: String, context: Context) {
        val locale = Locale(language)
        // Changes the JVM-wide default locale, which affects every later locale-sensitive
        // formatting call in this process, not only this context.
        Locale.setDefault(locale)
        val configuration: Configuration = context.getResources().getConfiguration()
        configuration.setLocale(locale)
        context.createConfigurationContext(configuration)
    }
}
