/*
 * Gathers Context helpers for display metrics, intent and network checks, keyboard hiding, custom
 * toasts and snackbars, resource lookup by name, file names from URIs, vibration, receipt scanner
 * UI settings and a security provider update. Most helpers are stateless, but isNetworkConnected
 * stores its answer in the top-level isOnline, which other code can read later without a new
 * check. Both showSnackbar forms end by calling vibrate. The resource-id form of showToast
 * resolves its text and passes it to the String form, which builds and shows the view. Several
 * helpers catch their own exceptions and return a fallback instead of throwing.
 */
package de.zennofen.app.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.OpenableColumns
import android.text.Spanned
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.google.android.material.snackbar.Snackbar
import com.quadalin.receiptscanner.ReceiptScanner
import de.zennofen.app.R
import de.zennofen.app.databinding.ToastBinding
import de.zennofen.app.ui.BottomNavigationActivity
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.safeLet

/**
 * densityDpi / 160 gives pixels per dp. The product is truncated, so 10 dp at 480 dpi gives 30 px
 * and 1 dp at 120 dpi gives 0.
 */
fun Context.dpToPx(dp: Int) = (dp * (resources.displayMetrics.densityDpi / 160f)).toInt()

/**
 * Checks if an intent is resolvable.
 *
 * Returns true when the intent is resolvable & safe to start.
 */
fun Context.isIntentAvailable(intent: Intent?): Boolean {
    // A null intent fails the !! below. That exception, like any from the package manager, is
    // caught and reported as false.
    return try {
        val activities: MutableList<ResolveInfo>? =
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->  packageManager?.queryIntentActivities(
                        intent!!,
                        PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong()) // kommentar: werden nur die Activities angezeigt die im Manifest damit getagged sind
                    )

                else -> @Suppress("DEPRECATION") packageManager?.queryIntentActivities(
                    intent!!,
                    PackageManager.MATCH_DEFAULT_ONLY
                )
            }
        // A null list, from a missing package manager, and an empty list both count as not
        // available.
        !activities.isNullOrEmpty()
    } catch (e: Exception) {
        false
    }
}

fun Context.ensureKeyboardClosed(view: View?) {
    // The as? cast yields null instead of throwing when the service is not an InputMethodManager.
    safeLet(getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager, view) { imm, view ->
        imm.hideSoftInputFromWindow(view.windowToken,0)
    }
}

fun Context.isNetworkConnected(): Boolean {
    try {
        val conn = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = conn.activeNetwork
        // No active network is the only case reported as offline without a capability check.
        // Errors in the checks below count as online.
        if(activeNetwork == null) {
            isOnline = false
        } else {
            isOnline = try {
                // The !! turns missing capabilities into an exception, which the catch below
                // reports as online.
                val networkCapabilities = conn.getNetworkCapabilities(activeNetwork)!!
                networkCapabilities.run {
                    // Any one of these transports or capabilities is enough, so a network with
                    // INTERNET that is not yet VALIDATED still counts as online.
                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || // 3G/4G/5G
                            hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || //WIFI
                            hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                            hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                            hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ||
                            hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                }
            } catch (_: Exception) {
                true
            }
        }
    } catch (_: Exception) {
        isOnline = true
    }
    // The result is also kept in the top-level isOnline for later reads.
    return isOnline
}

fun Context.showToast(
    @StringRes
    textResId: Int,
    @DrawableRes
    imageResId: Int? = null,
    duration: Int = Toast.LENGTH_SHORT
): Toast {
    return showToast(this.getString(textResId), imageResId, duration)
}

fun Context.showToast(text: String, @DrawableRes imageResId: Int? = null, duration: Int = Toast.LENGTH_SHORT): Toast {
    // The layout is inflated with no parent because it becomes the toast's own view. The image is
    // set and made visible only when an id is given.
    val toastBinding = DataBindingUtil.inflate<ToastBinding>(LayoutInflater.from(this), R.layout.toast, null, false).also {
        if (imageResId != null) {
            it.ivToast.setImageResource(imageResId)
            it.ivToast.visibility = View.VISIBLE
        }
        it.tvToast.text = text
    }

    // FILL_HORIZONTAL stretches the toast across the screen width. The toast is already shown when
    // it is returned, so a caller can still cancel it early.
    return Toast(this).apply {
        setGravity(Gravity.FILL_HORIZONTAL, 0, 0)
        this.duration = duration
        view = toastBinding.root
        show()
    }
}

fun Context.getDisplayWidth(): Int {
    val displayMetrics = resources.displayMetrics
    return displayMetrics.widthPixels
}

fun Context.getDisplayHeight(): Int {
    val displayMetrics = resources.displayMetrics
    return displayMetrics.heightPixels
}

fun Context.getDisplayRatio(): Float {
    val displayMetrics = resources.displayMetrics
    // Returns height over width, so 2400x1080 gives about 2.22. Float division means a zero width
    // yields infinity or NaN rather than an exception.
    return displayMetrics.heightPixels.toFloat() / displayMetrics.widthPixels
}

fun Context.showSnackbar(view: View, text: String, activity: BottomNavigationActivity, showAction: Boolean = true) {
    // 2000 is a custom duration in milliseconds, which Snackbar accepts in place of its LENGTH_
    // constants.
    val snackbar = Snackbar.make(view, text, 2000)
    val colorAccent = ContextCompat.getColor(applicationContext, R.color.white)
    val colorActionAccent = ContextCompat.getColor(applicationContext, R.color.dc_primary_yellow)
    snackbar.setTextColor(colorAccent)
    snackbar.setActionTextColor(colorActionAccent)
    snackbar.setBackgroundTint(ContextCompat.getColor(applicationContext, R.color.black))
    snackbar.show()
    // Every snackbar comes with the default 100 ms vibration.
    vibrate()
}

fun Context.showSnackbar(view: View, text: String) {
    // Matches the form above but leaves the action text color unset.
    val snackbar = Snackbar.make(view, text, 2000)
    val colorAccent = ContextCompat.getColor(applicationContext, R.color.white)

    snackbar.setTextColor(colorAccent)
    snackbar.setBackgroundTint(ContextCompat.getColor(applicationContext, R.color.black))
    snackbar.show()
    vibrate()
}

fun Context.getHtmlString(stringResId: Int): Spanned {
    return Utils.fromHtml(getString(stringResId))
}

@SuppressLint("DiscouragedApi")
fun Context.getImageResource(imageName: String): Int =
    try {
        // getIdentifier returns 0 for an unknown name rather than throwing, so 0 is the not-found
        // result on both paths.
        resources.getIdentifier(imageName, "drawable", packageName)
    } catch (_: Resources.NotFoundException) {
        0
    }

@SuppressLint("DiscouragedApi")
fun Context.getStringResource(string: String): String? =
    try {
        // An unknown name yields id 0, and getString throws Resources.NotFoundException for it, so
        // the result is null.
        resources.getString(resources.getIdentifier(string, "string", packageName))
    } catch (_: Resources.NotFoundException) {
        null
    }

/**
 * Starts as true, so it reports online until isNetworkConnected first runs.
 */
var isOnline = true

fun Context.getFilenameFromUri(uri: Uri): String {
    var result = ""

    // Content URIs take the provider's display name and file URIs their last path segment. Any
    // other scheme, an empty cursor or a missing column leaves the empty string.
    if (uri.scheme == "content") {
        val cursor: Cursor? = contentResolver.query(uri, null, null, null, null)
        // use closes the cursor afterwards and also accepts the null cursor a query may return.
        cursor.use { c ->
            if (c != null && c.moveToFirst()) {
                val idx: Int = c.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (idx != -1) result = c.getString(idx) ?: ""
            }
        }
    } else if (uri.scheme == "file") {
        result = uri.lastPathSegment ?: ""
    }

    return result
}

fun Context.vibrate(duration: Long = 100) {
    try {
        // A failure, such as a missing or mismatched service, is logged rather than thrown.
        val vibrator = this.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(VibrationEffect.createOneShot(duration,
            VibrationEffect.DEFAULT_AMPLITUDE))
    } catch (e: Exception) {
        Log.e("vibrate", "Exception", e)
    }
}

fun Context.getUnscaledDensity(): Double {
    val displayMetrics = resources.displayMetrics

    // The checks run from the lowest density bucket upward, and the first threshold the density
    // does not exceed picks the factor. Densities above XXXHIGH fall through to the final else.
    return if (displayMetrics.densityDpi <= DisplayMetrics.DENSITY_MEDIUM)
        1.0
    else if (displayMetrics.densityDpi <= DisplayMetrics.DENSITY_HIGH)
        1.5
    else if (displayMetrics.densityDpi <= DisplayMetrics.DENSITY_XHIGH)
        2.0
    else if (displayMetrics.densityDpi <= DisplayMetrics.DENSITY_XXHIGH)
        3.0
    else if (displayMetrics.densityDpi <= DisplayMetrics.DENSITY_560)
        5.0
    else if (displayMetrics.densityDpi <= DisplayMetrics.DENSITY_XXXHIGH)
        6.0
    else
        4.0
}

val Context.uiSettings: ReceiptScanner.UISettings
    get() {
        // A new settings object is built on every access. One size and one font serve the next
        // button, feedback, mode buttons and image counter text.
        val fontSize = 13
        val font =
            Typeface.create(ResourcesCompat.getFont(this, R.font.amsi_pro_bold), Typeface.NORMAL)

        return ReceiptScanner.UISettings().apply {
            torchOnDrawable = Utils.getDrawable(R.drawable.svg_torch_on)
            torchOffDrawable = Utils.getDrawable(R.drawable.svg_torch_off)
            nextBtnFontColor = Utils.getColor(R.color.dc_primary)
            nextBtnBackgroundColor = Utils.getColor(R.color.dc_primary_yellow)
            receiptShadowColor = Utils.getColor(R.color.receiptShadowColor)
            receiptShadowBorderColor = Utils.getColor(R.color.receiptShadowBorderColor)
            nextBtnFontSize = fontSize
            nextBtnFontFamily = font
            feedbackFontSize = fontSize
            feedbackFontFamily = font
            modeBtnsFontSize = fontSize
            modeBtnsFontFamily = font
            imageCounterFontSize = fontSize
            imageCounterFontFamily = font
        }
    }

/**
 * Extension function to support TLS v1.2 by updating the security provider through Google Play services.
 * Failures are ignored.
 **/
fun Context.installTls12() {
    try {
        // Runs synchronously. If Play services is missing or needs repair, the provider stays as
        // it was and no error reaches the caller.
        ProviderInstaller.installIfNeeded(this)
    } catch (e: GooglePlayServicesRepairableException) {
    } catch (e: GooglePlayServicesNotAvailableException) {
    }
}

/**
 * Form with the context as first argument, as some callers use it.
 */
@JvmName("getImageResourceOf")
fun getImageResource(context: Context, imageName: String): Int = context.getImageResource(imageName)

/**
 * Function form of uiSettings, as some callers use it.
 */
@JvmName("getUiSettingsCall")
fun Context.getUiSettings(): ReceiptScanner.UISettings = uiSettings
