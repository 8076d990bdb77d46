/*
 * Base for deep link handlers. Subclasses supply the scheme and the normal and guest-mode
 * handling, and this class adds getQueryParams, which turns a link's query string into a map of
 * decoded keys and values. Decode failures are logged, and the map built up to that point is
 * returned.
 */
package de.zennofen.app.utils.deeplinking

import android.app.Activity
import android.util.Log
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

abstract class BaseDeeplinkTypeHandler : DeeplinkTypeHandler {
    /**
     * Log tag for the decode failures caught in getQueryParams.
     */
    private val tag = javaClass.canonicalName

    abstract override fun getSupportedScheme(): String

    abstract override fun handle(activity: Activity?, url: String)

    abstract override fun handleGuestMode(activity: Activity?, url: String)

    fun getQueryParams(url: String): Map<String, String> {
        val params: MutableMap<String, String> = HashMap()
        // The literal text "null" counts as an empty link.
        if (url == "null" || url.isEmpty()) {
            return params
        }
        try {
            // Only the text between the first and second '?' is read, so "a?x=1?y=2" gives the
            // query "x=1".
            val urlParts = url.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (urlParts.size > 1) {
                val query = urlParts[1]
                for (param in query.split("&".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()) {
                    // A value containing '=' is kept whole, so "k=a=b" gives k to "a=b"; a key
                    // without '=' maps to "".
                    val pair =
                        param.split("=".toRegex(), 2).dropLastWhile { it.isEmpty() }.toTypedArray()
                    // URLDecoder turns '+' into a space and %xx escapes into characters. A bad
                    // escape such as "%zz" throws IllegalArgumentException, which is caught below.
                    val key = URLDecoder.decode(pair[0], "UTF-8")
                    var value = ""
                    if (pair.size > 1) {
                        value = URLDecoder.decode(pair[1], "UTF-8")
                    }
                    // A repeated key is overwritten, so "k=1&k=2" gives k to "2".
                    params[key] = value
                }
            }
        } catch (ex: UnsupportedEncodingException) {
            Log.e(tag, "UnsupportedEncodingException", ex)
        } catch (ex: IllegalArgumentException) {
            Log.e(tag, "IllegalArgumentException", ex)
        }
        // After a failure the map holds only the pairs parsed before it, so "a=1&b=%zz&c=3" gives
        // {a=1}.
        return params
    }
}
