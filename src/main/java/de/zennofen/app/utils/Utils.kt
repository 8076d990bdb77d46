/*
 * Collects app-wide helpers in one singleton: resource, string and colour lookups, date formats
 * and a German collator, enum parsing, build-flavour and device checks, network and IP queries,
 * partner click-out links and native-app detection, and small HTML and URL parsers. Most helpers
 * read appContext, which is taken from UAirship when the object initialises, so they depend on
 * UAirship already holding the application context at that moment. All partner helpers share one
 * key scheme: the partner name is trimmed and lowercased with Locale.ROOT, then looked up in the
 * package or link table. Several results exist both as functions and as properties, with @JvmName
 * used to keep their JVM names apart.
 */
package de.zennofen.app.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.icu.text.Collator
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Html
import android.text.Spanned
import android.util.Log
import androidx.core.content.ContextCompat
import com.facebook.common.util.UriUtil
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.urbanairship.UAirship
import de.zennofen.app.BuildConfig
import de.zennofen.app.extensions.getImageResource
import de.zennofen.app.extensions.isOnline
import de.zennofen.app.repositories.dc.repositories.banner.Banner
import de.zennofen.app.ui.dashboard.adapter.DCPHomeAdapter
import de.zennofen.app.ui.gameworld.GameWorldFragment
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.net.NetworkInterface
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Locale
import kotlin.random.Random
import kotlin.random.nextUInt
import org.greenrobot.eventbus.EventBus

/**
 * A Kotlin object, so the context, the formatter instances and the collator are created once per
 * process, on first access, and are shared by every caller.
 */
object Utils {

    /**
     * [url] with the web tracking opt-out parameter (woptout) set to [optOut], "1" for opted out.
     */
    @JvmStatic
    fun webtrekkOptOutUrl(url: String, optOut: String): String =
        url + (if (url.contains("?")) "&" else "?") + "woptout=" + optOut

    /**
     * Whether [advertisement] may be shown: it must still be among the member's current banners
     * ([advertisements], already filtered by their end date).
     */
    @JvmStatic
    fun checkAdvertisementPostcode(advertisements: List<Banner>, advertisement: Banner): Boolean =
        advertisements.any { it.uuid == advertisement.uuid }

    /**
     * Read once during object initialisation and never refreshed; the resource, settings, package
     * and system-service helpers below all resolve against it.
     */
    val appContext: Context = UAirship.getApplicationContext()


    /**
     * ------------------------------------------
     * HTML Builder
     * ------------------------------------------
     */
    fun htmlParser(text: String): String {
        // Blank lines become <br><br> first. The bold regex wraps the whole match, markers
        // included, so "**Hi**" becomes "<b>**Hi**</b>"; the following plain replace then strips
        // every "**", giving "<b>Hi</b>". An unpaired "**" is simply removed. Italics follow the
        // same two steps with "__", so "__x__" ends as "<i>x</i>".
        return text.trim()
            .replace("\n\n", "<br><br>")
            .replace(Regex("""\*\*(.*?)\*\*""")) { matchResult ->
                """<b>${matchResult.value}</b>"""
            }.replace("**", "", ignoreCase = true)
            .replace(Regex("""__(.*?)__""")) { matchResult ->
                """<i>${matchResult.value}</i>"""
            }.replace("__", "", ignoreCase = true)
    }

    /**
     * Legacy mode separates block-level elements such as paragraphs with blank lines.
     */
    fun fromHtml(htmlText: String): Spanned {
        return Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY)
    }

    /**
     * The image getter and tag handler are passed through unchanged; null means images and unknown
     * tags get no custom handling.
     */
    fun fromHtml(source: String, imageGetter: Html.ImageGetter?, tagHandler: Html.TagHandler?): Spanned {
        return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY, imageGetter, tagHandler)
    }

    fun htmlToText(html: String): String {
        // Removes only attribute-free tags made of lowercase letters, with an optional single
        // leading character such as '/': "<b>Hi</b><br>" gives "Hi". A tag with attributes, such
        // as an anchor with href, stays in the text.
        return html.replace("(<[a-z]*>)|(<.[a-z]*>)".toRegex(), "")
    }

    /**
     * ------------------------------------------
     * Device information
     * ------------------------------------------
     */
    private fun getCountryCode(): String {
        // Uses the first locale of the current configuration; a locale without a region gives an
        // empty country, which isNoneDCCountry counts as outside the list.
        return appContext.resources.configuration.locales.get(0).country
    }

    /**
     * Keys are trimmed, lowercased partner names, with two spellings pointing at one link. The
     * #USERID# token is the placeholder getClickOutUrl replaces. The map is rebuilt on every call.
     */
    private fun getPartnerAppLinks(): HashMap<String, String> {
        return hashMapOf(
            Pair("otto", "https://partnerprogramm.otto.de/trck/eclick/86cd122bbd574d0f4803693a7d11dcc3&subid=#USERID#"),
            Pair("ebay", "https://www.ebay.de/e/_aktionen/rstr25?mkcid=1&mkrid=707-53477-19255-0&siteid=77&campid=5339105923&toolid=10001&mkevt=1&customid=#USERID#"),
            Pair("ernsting's family", "https://pvn.ernstings-family.de/trck/eclick/311f4ae3dc71f399d5b4b16e19acae35?subid=#USERID#"),
            Pair("ernstings family", "https://pvn.ernstings-family.de/trck/eclick/311f4ae3dc71f399d5b4b16e19acae35?subid=#USERID#"),
        )
    }

    /**
     * Uses the same keys as getPartnerAppLinks and maps each partner to the package name queried
     * by the two install checks.
     */
    private fun getPartnerPackages(): HashMap<String, String> {
        return hashMapOf(
            Pair("otto", "de.cellular.ottohybrid"),
            Pair("ebay", "com.ebay.mobile"),
            Pair("ernsting's family", "de.ernstings"),
            Pair("ernstings family", "de.ernstings"),
        )
    }

    /**
     * 1.0 is the system default; larger values mean the user enlarged text.
     */
    fun getFontScale(): Float {
        return appContext.resources.configuration.fontScale
    }

    /**
     * True unless the country is one of DE, AT, CH, DK, BE, LU or FR; for example "NL" or an empty
     * code gives true.
     */
    fun isNoneDCCountry(): Boolean {
        return !(getCountryCode() == "DE" || getCountryCode() == "AT" || getCountryCode() == "CH" || getCountryCode() == "DK" || getCountryCode() == "BE" || getCountryCode() == "LU" || getCountryCode() == "FR")
    }

    /**
     * Resolved against the application context, so theme attributes follow the application theme,
     * not an activity's.
     */
    fun getDrawable(drawableId: Int): Drawable? {
        return ContextCompat.getDrawable(appContext, drawableId)
    }


    /**
     * Locale.getDefault() is read once when Utils initialises; the lint suppression accepts that a
     * later locale change is not picked up by these shared formatters.
     */
    @SuppressLint("ConstantLocale")
    val defaultDateFormatDateOnly = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /**
     * Date and time with seconds and no zone part; parsing and formatting use the formatter's
     * default time zone.
     */
    @SuppressLint("ConstantLocale")
    val defaultDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

    /**
     * The 'Z' is quoted, so it is a literal character, not a zone; the time is still read and
     * written in the default time zone unless a caller sets another.
     */
    @SuppressLint("ConstantLocale")
    val defaultDateFormatZ = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())

    /**
     * Fixed German locale, day.month.year with dots, independent of the device language.
     */
    @SuppressLint("ConstantLocale")
    val defaultDateFormatGermanDate = SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY)

    /**
     * Adds milliseconds and, like defaultDateFormatZ, treats the trailing Z as literal text.
     */
    @SuppressLint("ConstantLocale")
    val defaultDateFormatZulu = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())

    /**
     * Contains no ':' or '/' separators, so the result can be used in a file name; the millisecond
     * part keeps names distinct within one second.
     */
    @SuppressLint("ConstantLocale")
    val defaultDateFormatCacheFilename = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.getDefault())

    /**
     * Compares by German rules instead of raw character codes, so "Äpfel" sorts next to "Apfel"
     * rather than after "Z".
     */
    val germanCollator: Collator = Collator.getInstance(Locale("de", "DE"))

    // Function forms of the values above, as some callers read them.
    @JvmName("getDefaultDateFormatDateOnlyCall") fun getDefaultDateFormatDateOnly() = defaultDateFormatDateOnly
    @JvmName("getDefaultDateFormatCall") fun getDefaultDateFormat() = defaultDateFormat
    @JvmName("getDefaultDateFormatZCall") fun getDefaultDateFormatZ() = defaultDateFormatZ
    @JvmName("getDefaultDateFormatGermanDateCall") fun getDefaultDateFormatGermanDate() = defaultDateFormatGermanDate
    @JvmName("getDefaultDateFormatZuluCall") fun getDefaultDateFormatZulu() = defaultDateFormatZulu
    @JvmName("getGermanCollatorCall") fun getGermanCollator() = germanCollator
    @JvmName("getAppContextCall") fun getAppContext() = appContext

    /**
     * Case-sensitive: for an enum with BLUE, "BLUE" gives BLUE and "blue" or an unknown name gives
     * null.
     */
    inline fun <reified T : Enum<T>> enumValueOfOrNull(name: String): T? =
        try {
            enumValueOf<T>(name)
        } catch (e: IllegalArgumentException) {
            null
        }

    /**
     * The default covers only a null receiver. With lenientComparison, "blue" finds BLUE through a
     * case-insensitive search first; any non-null name that matches no constant reaches
     * enumValueOf, which throws IllegalArgumentException.
     */
    inline fun <reified T : Enum<T>> String?.toEnumOrDefault(default: T, lenientComparison: Boolean = false): T {
        return if (this == null) default
        else when (lenientComparison) {
            true -> enumValues<T>().find { it.name.lowercase() == this.lowercase() } ?: enumValueOf(this)
            false -> enumValueOf(this)
        }
    }

    /**
     * Same lookup as toEnumOrDefault, but the fallback for a null receiver may itself be null and
     * defaults to null; lenientComparison has no default and must be passed.
     */
    inline fun <reified T : Enum<T>> String?.toEnumOrNull(default: T? = null, lenientComparison: Boolean):
            T? {
        return if (this == null) default
        else when (lenientComparison) {
            true -> enumValues<T>().find { it.name.lowercase() == this.lowercase() } ?: enumValueOf(this)
            false -> enumValueOf(this)
        }
    }

    /**
     * ------------------------------------------
     * Resources
     * ------------------------------------------
     */


    fun isDevelopmentFlavor(): Boolean {
        // True for the development flavour or the integration build type, compared
        // case-insensitively.
        return (BuildConfig.FLAVOR.equals("development", ignoreCase = true))
                || (BuildConfig.BUILD_TYPE.equals("integration", ignoreCase = true)
                )
    }

    // Property forms of the two checks, as some callers read them.
    val isDevelopmentFlavor: Boolean
        @JvmName("isDevelopmentFlavorValue") get() = isDevelopmentFlavor()

    val isReleaseFlavor: Boolean
        @JvmName("isReleaseFlavorValue") get() = isReleaseFlavor()

    val isGooglePlayServicesAvailable: Boolean
        @JvmName("isGooglePlayServicesAvailableValue") get() = isGooglePlayServicesAvailable()

    val isNoneDCCountry: Boolean
        @JvmName("isNoneDCCountryValue") get() = isNoneDCCountry()

    /**
     * Posts the event on the EventBus from the main thread, whatever thread the caller is on.
     */
    fun postEventOnMainThread(event: Any) {
        // Posting always goes through the main looper's queue, even from the main thread, so the
        // event is delivered on a later loop pass, after the caller's current work.
        Handler(Looper.getMainLooper()).post { EventBus.getDefault().post(event) }
    }

    /**
     * Release build type or playstore flavour; this check and isDevelopmentFlavor can both be
     * true, for example a development flavour built as release.
     */
    fun isReleaseFlavor(): Boolean {
        return BuildConfig.BUILD_TYPE.equals("release", ignoreCase = true) || BuildConfig.FLAVOR.equals(
            "playstore",
            ignoreCase = true
        )
    }

    /**
     * Guests get "UNKNOWN" in place of #USERID#; any other URL is returned unchanged. For a member
     * with card number 123 and clickOutId 7 the id is "123.7"; clickOutId 0 counts, only negative
     * values drop the suffix. Without the placeholder, every occurrence of the plain card number
     * in the URL is replaced, so a URL already carrying "123" gains the ".7" suffix.
     */
    fun getClickOutUrl(partnerUrl: String, clickOutId: Int = -1): String {
        return if (SessionManager.isGuestMode) {
            partnerUrl.replace("#USERID#", "UNKNOWN")
        } else {
            val userId: String = if (clickOutId > -1) {
                "${SessionManager.userCardNumber}.$clickOutId"
            } else {
                SessionManager.userCardNumber
            }
            if (partnerUrl.contains("#USERID#")) {
                partnerUrl.replace("#USERID#", userId)
            } else {
                partnerUrl.replace(SessionManager.userCardNumber, userId)
            }
        }
    }

    /**
     * Property forms of the two functions below, with renamed getters for the same JVM clash
     * reason as the flags above.
     */
    val clickOutUserId: String
        @JvmName("clickOutUserIdValue") get() = getClickOutUserId()

    val currentUserLogin: Array<String>
        @JvmName("currentUserLoginValue") get() = getCurrentUserLogin()

    /**
     * Same id rule as getClickOutUrl, without any click-out suffix.
     */
    fun getClickOutUserId(): String {
        return if (SessionManager.isGuestMode) {
            "UNKNOWN"
        } else {
            SessionManager.userCardNumber
        }
    }

    /**
     * Resolves the image name through getImageResource against appContext and wraps the resulting
     * id in a resource URI from the image library's UriUtil.
     */
    fun getUriForResourceId(image: String): Uri {
        val resId = getImageResource(appContext, image)
        return UriUtil.getUriForResourceId(resId)
    }

    fun getStringArray(resId: Int): Array<String> {
        return appContext.resources.getStringArray(resId)
    }

    fun getString(resId: Int): String {
        return appContext.getString(resId)
    }

    /**
     * Every overload formats with the default locale; the resource's format specifiers must match
     * the argument types, for example %s for strings and %d for ints, or String.format throws
     * IllegalFormatConversionException.
     */
    fun getStringFormat(restId: Int, text: String): String {
        return String.format(
            appContext.getString(restId),
            text
        )
    }

    fun getStringFormat(restId: Int, first: Int): String {
        return String.format(
            appContext.getString(restId),
            first
        )
    }

    /**
     * With a resource such as "%1$d of %2$d", arguments 3 and 5 give "3 of 5".
     */
    fun getStringFormat(restId: Int, first: Int, second: Int): String {
        return String.format(
            appContext.getString(restId),
            first, second
        )
    }

    fun getStringFormat(restId: Int, first: String, second: String): String {
        return String.format(
            appContext.getString(restId),
            first, second
        )
    }

    /**
     * Returns whole pixels for the current density, rounded by the resource system.
     */
    fun getDimensionPixelSize(dimen: Int): Int {
        return appContext.resources.getDimensionPixelSize(dimen)
    }

    fun getQuantityString(resId: Int, quantity: Int): String {
        // The quantity is passed twice: once to pick the plural form and once as the format
        // argument, so a form like "%d items" with 3 gives "3 items".
        return appContext.resources.getQuantityString(resId, quantity, quantity)
    }

    fun getColor(color: Int): Int {
        return ContextCompat.getColor(appContext, color)
    }

    /**
     * Reduced animation forces 0.5 regardless of the requested speed; otherwise 2.0 stays 2.0.
     */
    fun getLottieAnimationSpeed(speed: Float): Float {
        return if (reducedAnimations()) 0.5f else speed
    }

    /**
     * The animator duration scale falls back to 1.0 when unset. Development builds always report
     * reduced animation, whatever the setting; otherwise a scale of 0.5 or 0 gives true and 1.0 or
     * higher gives false.
     */
    fun reducedAnimations(): Boolean {
        val duration = Settings.Global.getFloat(appContext.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f)
        if (isDevelopmentFlavor()) return true
        return duration < 1.0f
    }

    /**
     * ------------------------------------------
     * ShortCuts
     * ------------------------------------------
     */
    fun createShortcut(
        context: Context,
        appContext: Context,
        shortLabel: String,
        longLabel: String,
        icon: Int,
        intentClass: Class<*>?
    ) {
        // Two contexts are used: context provides the system service and icon resources, while the
        // appContext parameter, which shadows the object's own field, builds the launch intent for
        // intentClass.
        val intent = Intent(appContext, intentClass)
        intent.action = Intent.ACTION_CREATE_SHORTCUT
        val shortcutManager =
            context.getSystemService(ShortcutManager::class.java)
        // Nothing happens, with no feedback, when the manager is absent or the launcher cannot pin
        // shortcuts. Every shortcut built here uses GameWorldFragment.TAG as its id.
        if (shortcutManager != null && shortcutManager.isRequestPinShortcutSupported) {
            val shortcutInfo =
                ShortcutInfo.Builder(context, GameWorldFragment.TAG)
                    .setShortLabel(shortLabel)
                    .setLongLabel(longLabel)
                    .setIcon(Icon.createWithResource(context, icon))
                    .setIntent(intent)
                    .build()
            // A null callback means the app is not told whether the user accepted the pin request.
            shortcutManager.requestPinShortcut(shortcutInfo, null)
        }
    }

    /**
     * ------------------------------------------
     * ETC
     * ------------------------------------------
     */
    fun isValidUri(uriString: String): Boolean {
        return try {
            Uri.parse(uriString).scheme != null
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Fixed two-slot array: index 0 holds the card number, index 1 the password.
     */
    fun getCurrentUserLogin(): Array<String> {
        val response = arrayOf("", "")
        response[0] = SessionManager.userCardNumber
        response[1] = SessionManager.userPassword
        return response
    }

    /**
     * Hashes the string's UTF-8 bytes and returns 64 lowercase hex characters. A missing algorithm
     * leaves digest null, so the result stays null, as it does for any other exception.
     */
    fun getSha256Hash(password: String): String? {
        var sha256hash: String? = null
        try {
            var digest: MessageDigest? = null
            try {
                digest = MessageDigest.getInstance("SHA-256")
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }
            digest?.reset()
            val bytes = digest?.digest(password.toByteArray())
            sha256hash = bytes?.let { bin2hex(it) }
        } catch (e: Exception) {
        }
        return sha256hash
    }

    /**
     * Each byte yields exactly two characters, which is why the builder starts at twice the array
     * size. Formatter treats a negative Byte as unsigned for %x, so -1 gives "ff" and 10 gives
     * "0a".
     */
    private fun bin2hex(data: ByteArray): String {
        val hexString = StringBuilder(data.size * 2)
        for (b in data) {
            hexString.append(String.format("%02x", b))
        }
        return hexString.toString()
    }


    /**
     * "Android" only when the availability check returns SUCCESS; any other code or an exception
     * leaves "AndroidNoPlayServices".
     */
    fun getDeviceInformationPlayServices(): String {
        var deviceInformation = "AndroidNoPlayServices"
        try {
            val result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(appContext)
            deviceInformation = if (result != ConnectionResult.SUCCESS) {
                // Google Play services was not available
                "AndroidNoPlayServices"
            } else {
                // Google Play services is available
                "Android"
            }
        } catch (e: Exception) {

        }

        return deviceInformation
    }

    /**
     * An exception during the check counts as unavailable.
     */
    fun isGooglePlayServicesAvailable(): Boolean {
        var isAvailable = false
        try {
            val result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(appContext)
            isAvailable = result == ConnectionResult.SUCCESS
        } catch (e: Exception) {

        }
        return isAvailable
    }

    /**
     * Maps each listed ConnectionResult code to its constant name; a code not listed, or an
     * exception, returns an empty string.
     */
    fun isGooglePlayServicesAvailableStatus(): String {
        var availabilityStatus = ""
        try {
            when (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(appContext)) {
                ConnectionResult.UNKNOWN -> availabilityStatus = "UNKNOWN"
                ConnectionResult.SUCCESS -> availabilityStatus = "SUCCESS"
                ConnectionResult.SERVICE_MISSING -> availabilityStatus = "SERVICE_MISSING"
                ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED -> availabilityStatus = "SERVICE_VERSION_UPDATE_REQUIRED"
                ConnectionResult.SERVICE_DISABLED -> availabilityStatus = "SERVICE_DISABLED"
                ConnectionResult.SIGN_IN_REQUIRED -> availabilityStatus = "SIGN_IN_REQUIRED"
                ConnectionResult.INVALID_ACCOUNT -> availabilityStatus = "INVALID_ACCOUNT"
                ConnectionResult.RESOLUTION_REQUIRED -> availabilityStatus = "RESOLUTION_REQUIRED"
                ConnectionResult.NETWORK_ERROR -> availabilityStatus = "NETWORK_ERROR"
                ConnectionResult.INTERNAL_ERROR -> availabilityStatus = "INTERNAL_ERROR"
                ConnectionResult.SERVICE_INVALID -> availabilityStatus = "SERVICE_INVALID"
                ConnectionResult.DEVELOPER_ERROR -> availabilityStatus = "DEVELOPER_ERROR"
                ConnectionResult.LICENSE_CHECK_FAILED -> availabilityStatus = "LICENSE_CHECK_FAILED"
                ConnectionResult.CANCELED -> availabilityStatus = "CANCELED"
                ConnectionResult.TIMEOUT -> availabilityStatus = "TIMEOUT"
                ConnectionResult.INTERRUPTED -> availabilityStatus = "INTERRUPTED"
                ConnectionResult.API_UNAVAILABLE -> availabilityStatus = "API_UNAVAILABLE"
                ConnectionResult.SIGN_IN_FAILED -> availabilityStatus = "SIGN_IN_FAILED"
                ConnectionResult.SERVICE_UPDATING -> availabilityStatus = "SERVICE_UPDATING"
                ConnectionResult.SERVICE_MISSING_PERMISSION -> availabilityStatus = "SERVICE_MISSING_PERMISSION"
                ConnectionResult.RESTRICTED_PROFILE -> availabilityStatus = "RESTRICTED_PROFILE"
            }
        } catch (e: Exception) {

        }
        return availabilityStatus
    }

    /**
     * ------------------------------------------
     * Check IsOnline
     * ------------------------------------------
     */
    fun isNetworkConnected(): Boolean {
        // No active network gives false. Otherwise any one listed transport or capability is
        // enough, so an unvalidated Wi-Fi link still counts as connected. When the capabilities
        // are null, the !! throws and the inner catch supplies true.
        try {
            val cm =
                appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val nw = cm.activeNetwork
            var connected = false
            if (nw != null) {
                // if the capabilities cannot be read, the device is assumed to be online
                connected = try {
                    val actNw = cm.getNetworkCapabilities(nw)!!
                    actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) || //for other devices which are able to connect with Ethernet
                            actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || //for check internet over Wifi
                            actNw.hasTransport(NetworkCapabilities.TRANSPORT_VPN) || //for check internet over vpn
                            actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || //for check internet over Mobile Data
                            actNw.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) || //for check internet
                            actNw.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) //This is external Internet connection
                } catch (e: Exception) {
                    true
                }
            }
            // Stores the result in the shared isOnline value, which this function then reads back
            // and returns; an outer failure, such as the service lookup throwing, sets it to true.
            isOnline = connected

        } catch (e: Exception) {
            isOnline = true
        }
        return isOnline
    }

    /**
     * Uses the hash of the decor view's WindowId, converted to UInt, so a hash of -1 becomes
     * 4294967295. With no activity, a window not yet attached or any exception, a random value is
     * returned, so repeated calls can differ.
     */
    fun getWindowId(activity: Activity?): UInt {
        return try {
            activity?.window?.decorView?.windowId?.hashCode()?.toUInt() ?: Random.nextUInt()
        } catch (e: Exception) {
            Random.nextUInt()
        }
    }

    fun getIPAddress(useIPv4: Boolean, useLocal: Boolean = false): String {
        try {
            // once switched, the address family choice is kept for the following addresses
            var searchIPv4 = useIPv4
            for (intf in Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (addr in Collections.list(intf.inetAddresses)) {
                    if (!addr.isLoopbackAddress) {
                        var sAddr = addr.hostAddress
                        // Elvis binds tighter than '<', so this reads (index ?: -1) < 0: no ':'
                        // means IPv4, and a null address also counts as IPv4.
                        val isIPv4 = sAddr?.indexOf(':') ?: -1 < 0

                        if (searchIPv4 && sAddr != null && sAddr.startsWith("192.")) searchIPv4 = false

                        if (useLocal) searchIPv4 = true

                        if (searchIPv4) {
                            if (isIPv4) return sAddr ?: ""
                        } else {
                            if (!isIPv4) {
                                val delim = sAddr?.indexOf('%') ?: -1 // drop ip6 zone suffix

                                return if (delim < 0) (sAddr ?: "") else (sAddr?.substring(0, delim)
                                    ?: "")
                            }
                        }
                    }
                }
            }
        } catch (ignored: Exception) {
        } // for now eat exceptions
        return ""
    }

    /**
     * ------------------------------------------
     * App detection
     * ------------------------------------------
     */

    @SuppressLint("QueryPermissionsNeeded")
    fun isNativeAppInstalled(partnerName: String): Boolean {
        // Installed here means a launch intent exists for the partner's package. A partner not in
        // the table or any exception gives false. On Android 11 and later the lookup only sees
        // packages visible to this app.
        try {
            if (getPartnerPackages().containsKey(partnerName.trim().lowercase(Locale.ROOT))) {
                val partnerPackageName: String =
                    getPartnerPackages()[partnerName.trim().lowercase(Locale.ROOT)] ?: ""
                val pm = appContext.packageManager
                if (pm?.getLaunchIntentForPackage(partnerPackageName)
                    != null
                ) return true
            }
        } catch (_: Exception) {
        }
        return false
    }

    /**
     * Returns " App", with a leading space, when the partner's package is found and an empty
     * string otherwise; a null context also yields an empty string. The API-level branch picks the
     * flags overload from Android 13 on. Only NameNotFoundException is caught here.
     */
    fun nativeAppIsInstalled(context: Context?, partnerName: String): String {
        try {
            return if (getPartnerPackages().containsKey(partnerName.trim().lowercase(Locale.ROOT))) {
                val partnerPackageName: String =
                    getPartnerPackages()[partnerName.trim()
                        .lowercase(Locale.ROOT)] ?: ""
                var info: ApplicationInfo? = null
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    info = context?.packageManager?.getApplicationInfo(
                        partnerPackageName, PackageManager.ApplicationInfoFlags.of(0)
                    )
                } else {
                    @Suppress("DEPRECATION")
                    info = context?.packageManager?.getApplicationInfo(
                        partnerPackageName, 0
                    )
                }
                if (info != null) " App" else ""
            } else {
                ""
            }
        } catch (_: PackageManager.NameNotFoundException) {
        }
        return ""
    }

    /**
     * Click-out link for a partner's native app, or an empty string if none is known
     */
    fun nativeAppPartnerLink(partnerName: String): String {
        // A name differing only in case or surrounding spaces finds the same entry; the returned
        // link still contains the #USERID# placeholder.
        if (getPartnerAppLinks().containsKey(partnerName.trim().lowercase(Locale.ROOT))) {
            return getPartnerAppLinks()[partnerName.trim().lowercase(Locale.ROOT)]
                ?: ""
        }
        return ""
    }

    fun shrinkPartnerName(partnerName: String): String {
        // Lowercases and drops spaces, hyphens and dots: " Foo-Bar.de " gives "foobarde".
        return partnerName.trim().lowercase(Locale.ROOT).replace(" ", "").replace("-", "")
            .replace(".", "")
    }

    /**
     * forEachLine closes the reader when done. Each line is trimmed of characters up to '\n', such
     * as tabs, at both ends, and lines are joined with no separator, so "a" followed by "\tb"
     * gives "ab".
     */
    fun readRawTextFile(context: Context, resId: Int): String? {
        val inputStream = context.resources.openRawResource(resId)
        val inputReader = InputStreamReader(inputStream)
        val buffReader = BufferedReader(inputReader)
        val text = StringBuilder()
        try {
            buffReader.forEachLine { line ->
                text.append(line.trim { it <= '\n' })
            }
        } catch (e: IOException) {
            return null
        }
        return text.toString()
    }

    /**
     * Null or empty input gives an empty map. Only the text between the first and second '?' is
     * read, so "x?a=1?b=2" yields just a=1, and a '#' fragment stays in the last value.
     * "x?a=1&b=hello+world&c" gives a="1", b="hello world" and c="".
     */
    fun getQueryParams(url: String?): Map<String, String> {
        val params: MutableMap<String, String> = HashMap()
        if (url != null && url.isNotEmpty()) {
            try {
                val urlParts = url.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                if (urlParts.size > 1) {
                    val query = urlParts[1]
                    for (param in query.split("&".toRegex()).dropLastWhile { it.isEmpty() }) {
                        // The limit of 2 keeps later '=' in the value, so "a=b=c" gives a="b=c";
                        // for "a=" the empty tail is dropped, leaving the value "".
                        val pair =
                            param.split("=".toRegex(), 2).dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                        // URLDecoder turns '+' into a space. A malformed percent escape throws
                        // IllegalArgumentException, which ends the parsing with the pairs read so far.
                        val key = URLDecoder.decode(
                            pair[0], "UTF-8"
                        )
                        var value = ""
                        if (pair.size > 1) {
                            value = URLDecoder.decode(
                                pair[1], "UTF-8"
                            )
                        }
                        // A repeated key keeps its last value.
                        params[key] = value
                    }
                }
            } catch (ex: UnsupportedEncodingException) {
                Log.e(DCPHomeAdapter.TAG, "UnsupportedEncodingException", ex)
            } catch (ex: IllegalArgumentException) {
                Log.e(DCPHomeAdapter.TAG, "IllegalArgumentException", ex)
            }
        }
        return params
    }
}
