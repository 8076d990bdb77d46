/*
 * String checks for password rules, links, deep links and numbers, plus word capitalization. Each
 * password check returns false for a blank string, and passwordCheckAll needs all seven checks to
 * pass.
 */
package de.zennofen.app.extensions

import android.util.Patterns
import java.util.Locale

fun String.passwordValidLength(): Boolean {
    // Allows 8 to 64 characters. '.' does not match line breaks, so a string with a newline fails.
    return !this.isBlank() && "^.{8,64}$".toRegex().matches(this)
}

fun String.passwordContainsCapital(): Boolean {
    return !this.isBlank() && ".*[A-Z]+.*".toRegex().matches(this)
}

fun String.passwordContainsLower(): Boolean {
    return !this.isBlank() && ".*[a-z]+.*".toRegex().matches(this)
}

fun String.passwordContainsNumber(): Boolean {
    return !this.isBlank() && ".*[0-9]+.*".toRegex().matches(this)
}

fun String.passwordContainsSpecialChar(): Boolean {
    return !this.isBlank() && ".*[{}\\[\\]@#\\\\/$%^&*:_,?~=!'-]+.*".toRegex()
        .matches(this)
}

fun String.passwordContainsNoMutation(): Boolean {
    // Rejects German umlauts and ß anywhere in the string.
    return !this.isBlank() && "^[^ÄÖÜäöüß]*$".toRegex().matches(this)
}

fun String.passwordContainsNoSpace(): Boolean {
    return !this.isBlank() && "^[^ ]*$".toRegex().matches(this)
}

fun String.passwordCheckAll(): Boolean {
    return (passwordValidLength() && passwordContainsLower() && passwordContainsCapital() && passwordContainsNumber() && passwordContainsSpecialChar() && passwordContainsNoMutation() && passwordContainsNoSpace())
}

private fun capitalizeWord(str: String): String {
    // Empty pieces and one-character words come back unchanged, so "a" stays lowercase in
    // capitalizeEachWord.
    return if (str.length > 1) {
        var s = str
        if (s.isNotEmpty()) {
            s = s[0].run { if (isLowerCase()) titlecase(Locale.getDefault()) else toString() } + s.substring(
                1
            )
        }
        s
    } else {
        str
    }
}

val String.capitalizeEachWord: String
    get() {
        // Everything is lowercased first, so "hELLO wORLD" becomes "Hello World". Splitting on
        // single spaces keeps empty pieces between repeated spaces, and trim strips only the ends.
        return this.lowercase(Locale.getDefault()).split(" ").joinToString(" ") { capitalizeWord(it) }
            .trimEnd().trim()
    }

fun String.isDrawable(): Boolean {
    return this.has("R.drawable.")
}

/**
 * Null counts as empty and fails. The scheme must be http or https, and the whole string must
 * match Patterns.WEB_URL.
 */
fun String?.isValidUrl(): Boolean {
    val url = this ?: ""

    return (url.startsWith("http://") || url.startsWith("https://")) && Patterns.WEB_URL.matcher(url).matches()
}

fun String.isValidNumber(): Boolean {
  // Uses Kotlin's Double parsing, so a comma decimal such as "1,5" fails.
  return this.toDoubleOrNull() != null
}

fun String.has(str: String): Boolean {
    // Ignores case, unlike the plain contains calls in containsLink.
    return this.contains(str, true)
}

fun String?.containsLink(): Boolean {
    val content = this ?: ""
    return content.contains("http://") || content.contains("https://") || content.contains("www.") || content.contains(
        "tel:"
    ) || content.contains("mailto:") || content.contains("dc://")
}

/**
 * All three substrings must appear, in any order.
 */
fun String.isValidDeeplink() = this.contains("dc:") && this.contains("openview") && this.contains("name")

/**
 * Function form of capitalizeEachWord, as some callers use it.
 */
@JvmName("getCapitalizeEachWordCall")
fun String.getCapitalizeEachWord(): String = capitalizeEachWord
