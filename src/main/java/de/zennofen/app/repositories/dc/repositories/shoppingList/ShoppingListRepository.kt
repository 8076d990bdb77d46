package de.zennofen.app.repositories.dc.repositories.shoppingList

/**
 * Two nulls are equal, and null never equals a string. Otherwise, " Milk" equals "milk" when trim
 * is true.
 */
internal fun String?.equalsSemantically(other: String?, trim: Boolean = true): Boolean {
    val left = if (trim) this?.trim() else this
    val right = if (trim) other?.trim() else other

    return when {
        left == null && right == null -> true
        left != null && right != null -> left.lowercase() == right.lowercase()
        else -> false
    }
}
