/*
 * Compose pieces for receipt-scan screens: a coupon count with an icon, a pill-shaped status
 * label, and "+N" point additions. The status label takes its colors and text resource from the
 * status companion extensions. Both point-addition variants extend RowScope, so they only emit
 * their number, spacer and superscript P into a Row the caller provides. ReceiptScanPointsListItem
 * supplies such a Row and right-aligns the secondary variant against a name. No composable holds
 * state; each renders only from its arguments.
 */
package de.zennofen.app.ui.receiptscanner.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.zennofen.app.R
import de.zennofen.app.repositories.dc.repositories.receiptscanner.models.ReceiptScannerReceiptScanStatus
import de.zennofen.app.repositories.dc.repositories.receiptscanner.models.ReceiptScannerReceiptScanStatus.Companion.colorBg
import de.zennofen.app.repositories.dc.repositories.receiptscanner.models.ReceiptScannerReceiptScanStatus.Companion.colorFg
import de.zennofen.app.repositories.dc.repositories.receiptscanner.models.ReceiptScannerReceiptScanStatus.Companion.nameRes
import de.zennofen.app.views.compose.TextPointsSuperscriptP
import de.zennofen.app.views.compose.core.Colors
import de.zennofen.app.views.compose.core.Dimensions
import de.zennofen.app.views.compose.core.FontFamilies
import de.zennofen.app.views.compose.core.TextStyles

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

// ReceiptScanBookingCouponCount
// ReceiptScanBookingStatusLabel

@Composable
fun ReceiptScanBookingCouponCount(count: Int) {
    // The spacedBy arrangement puts an extraTiny gap between the number and the icon.
    Row (
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Dimensions.Padding.extraTiny)
    ) {
        Text(
            text = count.toString(),
            color = Colors.Default.gray,
            style = TextStyles.Default.medium
        )
        Icon(
            painter = painterResource(R.drawable.svg_coupon_filled),
            contentDescription = stringResource(R.string.empty),
            modifier = Modifier.size(18.dp),
            tint = Colors.Default.gray
        )
    }
}

@Composable
fun ReceiptScanBookingStatusLabel(status: ReceiptScannerReceiptScanStatus) {
    // Clipping before background makes the fill follow the CircleShape, which gives wide text a
    // pill outline. Padding after background insets the text inside the colored area.
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .background(status.colorBg)
            .padding(Dimensions.Padding.extraTiny)
    ) {
        // Kotlin's uppercase() is locale-invariant, so the label's casing does not depend on the
        // device locale.
        Text(
            text = stringResource(status.nameRes).uppercase(),
            modifier = Modifier.padding(horizontal = Dimensions.Padding.small),
            color = status.colorFg,
            fontSize = 15.sp,
            fontWeight = FontWeight.W600,
            fontFamily = FontFamilies.main,
            style = TextStyles.Default.noPadding
        )
    }
}


// ReceiptScanPointAdditions

@Composable
fun RowScope.ReceiptScanPointAdditionsPrimary(count: Int) {
    // German symbols make "#,###" group thousands with a period, so 12345 renders as "+", a hair
    // space (U+200A), then "12.345".
    Text("+\u200A" + DecimalFormat("#,###", DecimalFormatSymbols(Locale.GERMANY))
        .format(count), fontSize = 18.sp, fontFamily = FontFamilies.mainCondensed)
    // The 2dp gap separates the digits from the superscript P.
    Spacer(Modifier.width(2.dp))
    TextPointsSuperscriptP()
}

@Composable
fun RowScope.ReceiptScanPointAdditionsSecondary(count: Int) {
    // The formatting matches the primary variant, but this one uses a thin space (U+2009), which
    // is wider than the hair space, plus the smaller gray medium style.
    Text("+\u2009" + DecimalFormat("#,###", DecimalFormatSymbols(Locale.GERMANY))
        .format(count), color = Colors.Default.gray, style = TextStyles.Default.medium)
    Spacer(Modifier.width(2.dp))
    // The superscript is shrunk to 10sp and grayed to match the secondary text.
    TextPointsSuperscriptP(fontSize = 10.sp, color = Colors.Default.gray)
}

// ReceiptScanPointsListItem

@Composable
fun ReceiptScanPointsListItem(name: String, points: Int) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(text = name, color = Colors.Default.gray, style = TextStyles.Default.medium)
        // The inner Row supplies the RowScope receiver that ReceiptScanPointAdditionsSecondary
        // requires. The outer SpaceBetween pushes it to the right edge.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            ReceiptScanPointAdditionsSecondary(points)
        }
    }
}
