/*
 * Maps a shopping list entry name to a placeholder drawable chosen by its first character after
 * trimming and lowercasing. Digits, the letters a to z and ä, ö and ü each have an icon, and zero
 * reuses the o icon. Null, blank and any other leading character get the default fallback icon.
 */
package de.zennofen.app.ui.shoppingList.common.util

import androidx.annotation.DrawableRes
import de.zennofen.app.R

@DrawableRes
fun getIconResShoppingListEntryPlaceholder(name: String?): Int {
    val fallBackIcon = R.drawable.ic_sl_entry_fallback_default
    // Null or blank input becomes "?" and lands in the else branch, so the elvis return is only a
    // guard. lowercase() does not depend on the locale. For example, "  Äpfel" trims to "Äpfel",
    // lowercases to "äpfel" and yields 'ä'.
    val firstChar = (name ?: "?").trim().lowercase().ifEmpty { "?" }.firstOrNull() ?: return fallBackIcon

    // Matching is on a single Char. Letters such as 'ß' or 'é', punctuation and the first
    // surrogate half of an emoji all fall to the default icon.
    return when (firstChar) {
        // Zero shares the icon of the letter o
        '0' -> R.drawable.ic_sl_entry_fallback_o
        '1' -> R.drawable.ic_sl_entry_fallback_1
        '2' -> R.drawable.ic_sl_entry_fallback_2
        '3' -> R.drawable.ic_sl_entry_fallback_3
        '4' -> R.drawable.ic_sl_entry_fallback_4
        '5' -> R.drawable.ic_sl_entry_fallback_5
        '6' -> R.drawable.ic_sl_entry_fallback_6
        '7' -> R.drawable.ic_sl_entry_fallback_7
        '8' -> R.drawable.ic_sl_entry_fallback_8
        '9' -> R.drawable.ic_sl_entry_fallback_9
        'a' -> R.drawable.ic_sl_entry_fallback_a
        'b' -> R.drawable.ic_sl_entry_fallback_b
        'c' -> R.drawable.ic_sl_entry_fallback_c
        'd' -> R.drawable.ic_sl_entry_fallback_d
        'e' -> R.drawable.ic_sl_entry_fallback_e
        'f' -> R.drawable.ic_sl_entry_fallback_f
        'g' -> R.drawable.ic_sl_entry_fallback_g
        'h' -> R.drawable.ic_sl_entry_fallback_h
        'i' -> R.drawable.ic_sl_entry_fallback_i
        'j' -> R.drawable.ic_sl_entry_fallback_j
        'k' -> R.drawable.ic_sl_entry_fallback_k
        'l' -> R.drawable.ic_sl_entry_fallback_l
        'm' -> R.drawable.ic_sl_entry_fallback_m
        'n' -> R.drawable.ic_sl_entry_fallback_n
        'o' -> R.drawable.ic_sl_entry_fallback_o
        'p' -> R.drawable.ic_sl_entry_fallback_p
        'q' -> R.drawable.ic_sl_entry_fallback_q
        'r' -> R.drawable.ic_sl_entry_fallback_r
        's' -> R.drawable.ic_sl_entry_fallback_s
        't' -> R.drawable.ic_sl_entry_fallback_t
        'u' -> R.drawable.ic_sl_entry_fallback_u
        'v' -> R.drawable.ic_sl_entry_fallback_v
        'w' -> R.drawable.ic_sl_entry_fallback_w
        'x' -> R.drawable.ic_sl_entry_fallback_x
        'y' -> R.drawable.ic_sl_entry_fallback_y
        'z' -> R.drawable.ic_sl_entry_fallback_z
        'ä' -> R.drawable.ic_sl_entry_fallback_ae
        'ö' -> R.drawable.ic_sl_entry_fallback_oe
        'ü' -> R.drawable.ic_sl_entry_fallback_ue
        else -> fallBackIcon
    }
}
