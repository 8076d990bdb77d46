/*
 * Builds a password string from a birth date and a zip code, and toggles FLAG_SECURE on an
 * activity window, the latter only in release flavors.
 */
package de.zennofen.app.utils

import android.app.Activity
import android.view.WindowManager
import java.text.DateFormat
import java.text.ParseException
import java.util.Locale

object SecurityUtils {
    val TAG: String = SecurityUtils::class.java.simpleName

    /**
     * Parses birthDate in Germany's medium date style, reformats it with
     * Utils.defaultDateFormatDateOnly and appends zip after a pipe. A date that cannot be parsed
     * yields an empty string instead of throwing.
     */
    fun formatPassword(birthDate: String, zip: String): String = try {
        String.format(
            "%s|%s",
            Utils.defaultDateFormatDateOnly.format(
                DateFormat.getDateInstance(
                    DateFormat.MEDIUM,
                    Locale.GERMANY
                ).parse(birthDate)!!
            ),
            zip
        )
    } catch (e: ParseException) {
        ""
    }

    fun hideBlankScreenshotInBackground(activity: Activity) {
        // Release builds only: allow screenshots and window previews again
        if (Utils.isReleaseFlavor)
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    fun showBlankScreenshotInBackground(activity: Activity) {
        // Release builds only: blank the window in screenshots and window previews
        if (Utils.isReleaseFlavor)
            // Mask and value are both FLAG_SECURE, so only that bit is set and the other window
            // flags stay unchanged.
            activity.window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
    }
}
