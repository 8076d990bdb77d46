/*
 * Formats a card's balance and expiring points with German digit grouping, so 12345 becomes
 * "12.345".
 */
package de.zennofen.app.repositories.dc.repositories.points

import java.text.NumberFormat
import java.util.Locale

fun PointsData.formattedExpiringPoints(): String {
    val numberFormat: NumberFormat = NumberFormat.getInstance(Locale.GERMAN)
    return numberFormat.format(expiringPoints)
}

fun PointsData.formattedPoints(): String {
    val numberFormat: NumberFormat = NumberFormat.getInstance(Locale.GERMAN)
    return numberFormat.format(balance)
}
