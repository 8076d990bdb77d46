package de.zennofen.app

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Binder
import android.os.Looper
import android.os.Parcel
import androidx.lifecycle.LiveData
import de.zennofen.app.bootcamp.modules.DCModule
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.lang.reflect.Method
import java.util.UUID

/**
 * Shared start for the job tests: the stand-in server with APILib's settings pointed at it, the
 * session and clients as DCModule starts them, and a member logged in through the app's own
 * login call (seed member 1000000010 / geheim123).
 */
object JobTestSupport {
    const val CARD = "1000000010"

    fun startLoggedIn(): Application {
        StubServer.startForApp()
        val app = RuntimeEnvironment.getApplication()
        // the app's own start of the session and its clients (repositories, lottery and quiz)
        DCModule(app).initialize()
        val login = await(AppRepositories.userRepository.loginUser(app, CARD, "geheim123"))
        check(login.status == DataResource.Status.SUCCESS) { "login failed: ${login.error}" }
        await(AppRepositories.userRepository.refreshUser(CARD))
        return app
    }

    /**
     * Google Play services on the device, as a user's phone has them: `com.google.android.gms` and the Play Store,
     * signed with the first certificate that Play services' own check knows, so that GoogleApiAvailability reports SUCCESS.
     * Their advertising-id service answers the device's id, ad tracking not limited.
     */
    @JvmStatic
    fun installPlayServices() {
        val advertisingId = object : Binder() { // IAdvertisingIdService: 1 the id, else a flag (limited: no)
            val id = UUID.randomUUID().toString()
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                reply!!.writeNoException()
                if (code == 1) reply.writeString(id) else reply.writeInt(0)
                return true
            }
        }
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
            Intent("com.google.android.gms.ads.identifier.service.START").setPackage("com.google.android.gms"),
            ComponentName("com.google.android.gms", "com.google.android.gms.ads.identifier.service.AdvertisingIdService"), advertisingId)
        // sign-in (One Tap) and password saving: no saved login and no account, their calls fail as unavailable
        for (service in listOf("signin", "credentialsaving"))
            shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.auth.api.identity.service.$service.START")
        val known = Class.forName("com.google.android.gms.common.zzm").getDeclaredField("zza").apply { isAccessible = true }.get(null) as Array<*>
        val cert = Class.forName("com.google.android.gms.common.zzj").getDeclaredMethod("zzf").apply { isAccessible = true }.invoke(known[0]) as ByteArray
        for (name in listOf("com.google.android.gms", "com.android.vending")) {
            shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
                packageName = name
                longVersionCode = CURRENT_PLAY_SERVICES
                signatures = arrayOf(Signature(cert))
                applicationInfo = ApplicationInfo().apply { packageName = name; enabled = true }
            })
        }
    }

    /** A current Play services version (24.x): the sign-in client asks for 17.895 or later, more than the library's minimum. */
    private const val CURRENT_PLAY_SERVICES = 242_632_000L

    /** Observes until the first emission that is not LOADING (the calls run off the main thread). */
    fun <T> await(liveData: LiveData<DataResource<T>>, seconds: Long = 10): DataResource<T> {
        var last: DataResource<T>? = null
        val observer = androidx.lifecycle.Observer<DataResource<T>> { last = it }
        liveData.observeForever(observer)
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = last
            if (value != null && value.status != DataResource.Status.LOADING) {
                liveData.removeObserver(observer)
                return value
            }
            Thread.sleep(20)
        }
        liveData.removeObserver(observer)
        throw AssertionError("no result within $seconds s, last: $last")
    }
}

/**
 * Robolectric as the host of the whole app: like a device, it creates the manifest's content providers
 * (Airship's autopilot, androidx.startup's WorkManager, Firebase) before DCApplication.onCreate, which
 * needs them; the sandbox is one process, so they are created for its first test.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    /** Filters and the geocoder work as on a device (ShadowWorkerFilter, ShadowDeviceGeocoder). */
    override fun getExtraShadows(method: FrameworkMethod): Array<Class<*>> =
        super.getExtraShadows(method) + ShadowWorkerFilter::class.java + ShadowDeviceGeocoder::class.java

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        // once per sandbox: the providers set up libraries' process-wide state (ML Kit, WorkManager, Airship)
        val first = synchronized(booted) { booted.add(environment) }
        val install = environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
        install.invoke(environment, first)
        try {
            super.beforeTest(sandbox, method, bootstrappedMethod)
        } finally {
            install.invoke(environment, false)
        }
    }

    private companion object {
        val booted: MutableSet<Any> = java.util.Collections.newSetFromMap(java.util.WeakHashMap())
    }
}

/**
 * For tests that boot DCApplication (AppTestRunner): the seed member (or another of the seed) logged in through the
 * app's own login call, the session kept as BaseActivity.doReLogin keeps it.
 */
fun JobTestSupport.logIn(card: String = CARD, password: String = "geheim123") {
    val login = await(AppRepositories.userRepository.loginUser(RuntimeEnvironment.getApplication(), card, password))
    check(login.status == DataResource.Status.SUCCESS) { "login failed: ${login.error}" }
    de.zennofen.app.utils.SessionManager.cardNumber = card
    de.zennofen.app.utils.SessionManager.userPassword = password
    await(AppRepositories.userRepository.refreshUser(card))
}

/**
 * [JobTestSupport.startLoggedIn] on a stand-in server of the test's own, for a job that leaves the
 * seed member changed (new e-mail, PIN, blocked card); stop the server after the test.
 */
fun startLoggedInOn(server: StubServer): Application {
    server.settings().forEach { (k, v) -> System.setProperty(k, v) }
    val app = RuntimeEnvironment.getApplication()
    DCModule(app).initialize()
    val login = JobTestSupport.await(AppRepositories.userRepository.loginUser(app, JobTestSupport.CARD, "geheim123"))
    check(login.status == DataResource.Status.SUCCESS) { "login failed: ${login.error}" }
    JobTestSupport.await(AppRepositories.userRepository.refreshUser(JobTestSupport.CARD))
    return app
}

/**
 * Base of the tests that boot DCApplication (AppTestRunner): the stand-in server starts before the class, as
 * DCApplication makes its clients from APILib's settings before the test runs; the activity controllers a test
 * adds to [controllers] are closed after it, last first (AppState counts started activities process-wide),
 * then the main looper runs for [idleAfterClose].
 */
abstract class BootedAppTest {
    protected val controllers = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()
    protected open val idleAfterClose: java.time.Duration = java.time.Duration.ofSeconds(1)

    @org.junit.After
    fun closeControllers() {
        controllers.reversed().forEach { it.close() }
        shadowOf(Looper.getMainLooper()).idleFor(idleAfterClose)
    }

    /** Runs the main looper for [millis] in [steps], sleeping 50 ms after each so calls to the stand-in server answer. */
    protected fun idle(millis: Long = 1000, steps: Int = (millis / 200).toInt()) = repeat(steps) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis / steps))
        Thread.sleep(50)
    }

    /**
     * Runs the main looper until [condition] holds, for at most 20 s of the app's time; then, as the stand-in server's
     * answers come late on a busy machine, runs what they post moving the clock a frame at a time, for up to 60 s more; fails
     * naming [what] was awaited.
     */
    protected fun waitUntil(what: String, condition: () -> Boolean) {
        repeat(100) { if (condition()) return; idle(200, 1) }
        val end = System.nanoTime() + 60_000_000_000
        while (System.nanoTime() < end) { if (condition()) return; idle(16, 1) }
        throw AssertionError("no $what within 20 s")
    }

    /** The screen a dc:// link opens, as the app's deeplink handler starts it from a running activity. */
    protected fun open(link: String): android.content.Intent {
        val host = org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).also { controllers.add(it) }.setup().get()
        de.zennofen.app.utils.SessionManager.deeplinkTriggered = false
        de.zennofen.app.utils.deeplinking.DeeplinkHandler.handle(host, link)
        return shadowOf(host).nextStartedActivity
    }

    /**
     * The activity of [intent] started as the system starts it, its window shown (taps reach shown views only); as on the
     * start command's device, frames come only as time passes (an animation that never ends would draw its frames forever).
     */
    protected fun <T : android.app.Activity> show(type: Class<T>, intent: android.content.Intent): T {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        val controller = org.robolectric.Robolectric.buildActivity(type, intent).setup().also { controllers.add(it) }
        val window = controller.get().window.decorView.parent as android.view.ViewRootImpl
        window.dispatchAppVisibility(true)
        org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowViewRootImpl>(window).callWindowFocusChanged(true)
        idle()
        return controller.get()
    }

    /**
     * A tap (or "id=text" typed) on [activity]'s shown windows as the start command taps, then the answers come in; a view
     * not shown yet is looked for again for a while, as an answer of the stand-in server comes late on a busy machine; returns what the tap did.
     */
    protected fun tapOn(activity: android.app.Activity, tap: String): String {
        var done = StartApp.Run.tap(activity, tap)
        if (done.startsWith("no shown view"))
            waitUntil("shown $tap") { !StartApp.Run.tap(activity, tap).also { done = it }.startsWith("no shown view") }
        return done.also { idle(2000) }
    }

    /** The shown view of [activity]'s windows that shows [text] or has that id name, as a tap finds it; null if none. */
    protected fun shown(activity: android.app.Activity, text: String): android.view.View? =
        StartApp.Run.windows(activity).reversed().firstNotNullOfOrNull { StartApp.Run.find(it, text) }

    companion object {
        @org.junit.BeforeClass @JvmStatic
        fun server() {
            StubServer.startForApp()
        }
    }
}

/** The device's position as the start command gives it: location allowed and on, at Berlin Mitte. */
fun JobTestSupport.locatedInBerlinMitte() {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
    shadowOf(app.getSystemService(android.location.LocationManager::class.java)).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
    de.zennofen.app.helper.provider.LocationProvider.location = com.google.android.gms.maps.model.LatLng(52.513, 13.3767)
}

/** Whether a shown view of the activity's windows (its dialogs and sheets too) shows [text]. */
fun android.app.Activity.showsText(text: String): Boolean {
    fun texts(view: android.view.View): List<android.widget.TextView> = when {
        !view.isShown -> emptyList()
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOfNotNull(view as? android.widget.TextView)
    }
    return StartApp.Run.windows(this).flatMap { texts(it) }.any { it.text.toString() == text }
}

/** Whether the view is on the screen: shown, with some of its area inside its window (not of no size, not off the screen). */
fun android.view.View.onScreen(): Boolean = isShown && getGlobalVisibleRect(android.graphics.Rect())

/** A tap (or with "id=text" typing) as the start command does it, on a view that is shown. */
fun android.app.Activity.tapOn(view: String) {
    val done = StartApp.Run.tap(this, view)
    check(done.startsWith("tapped") || done.startsWith("typed")) { "$view: $done" }
}
