/*
 * Renders a bottom-sheet section with a subtitle above one clickable store row.
 * BottomSheetContentStore supplies the themed container and heading, then passes the store and
 * callback to OfferistaStore. OfferistaStore builds a two-line address from the optional address
 * parts and shows the title and address on the left. At the trailing edge it shows an optional
 * distance and a forward arrow. No state is remembered, so each recomposition recomputes the
 * address from the store.
 */
package de.zennofen.app.ui.offerista.details.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import de.zennofen.app.R
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaStore
import de.zennofen.app.ui.theme.AppTheme
import de.zennofen.app.ui.theme.DCTheme
import de.zennofen.app.ui.theme.asSecondary
import de.zennofen.app.views.compose.extensions.elevatedCard

@Composable
fun BottomSheetContentStore(
    modifier: Modifier = Modifier,
    store: OfferistaStore,
    onClick: (OfferistaStore) -> Unit
) {
    Column (
        modifier = modifier
            .background(color = DCTheme.colors.containerBackground)
            .padding(DCTheme.dimen.padding)
    ) {
        // The subtitle repeats the container background and adds bottom padding of its own, which
        // spaces it from the store row below.
        Text (
            modifier = Modifier
                .background(color = DCTheme.colors.containerBackground)
                .padding(bottom = DCTheme.dimen.paddingM),
            text = stringResource(R.string.offerista_bottom_sheet_subtitle_stores),
            textAlign = TextAlign.Start,
            style = DCTheme.typography.title3
        )
        // The caller's onClick is forwarded unchanged, so the callback receives the same store
        // instance that was passed in here.
        OfferistaStore(store, onClick)
    }
}

@Preview
@Composable
private fun BottomSheetContentStorePreview() {
    AppTheme {
        Column {
        }
    }
}

@Composable
fun OfferistaStore(store: OfferistaStore, onClick: (OfferistaStore) -> Unit) {
    // "street number" and "zipcode city", joined into two lines when present
    val street = store.address?.street?.let {
        // A street number without a street is dropped, because this block runs only when street is
        // non-null; listOfNotNull then skips a null number.
        listOfNotNull(it, store.address.streetNumber).joinToString(" ")
    }
    // A zipcode without a city is likewise dropped, so "10115" with a null city yields no second
    // line.
    val city =  store.address?.city?.let { city ->
        listOfNotNull(store.address.zipcode, city).joinToString(" ")
    }
    // For example, Hauptstr, 5, 10115 and Berlin give "Hauptstr 5,\n10115 Berlin". If only the
    // city part exists, the result is just that line. A null address yields an empty string.
    val address = listOfNotNull(street,  city).joinToString(",\n")

    // Every part of the row, including the arrow, shares this click target, so tapping anywhere
    // reports the store.
    Row(
        modifier = Modifier
            .clickable { onClick(store) }
            .elevatedCard()
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Column {
            Text(
                text = store.title,
                style = DCTheme.typography.headline2
            )
            Spacer(modifier = Modifier.height(DCTheme.dimen.margin))
            Text(
                text = address,
                style = DCTheme.typography.body3.asSecondary(),
            )
        }
        // The weighted spacer takes the remaining width, which pushes the distance and arrow to
        // the trailing edge.
        Spacer(modifier = Modifier.weight(1f))
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Both the map icon and the distance text are omitted when distance is null, leaving
            // only the arrow.
            store.distance?.let {
                Icon(
                    modifier = Modifier
                        .size(18.dp)
                        .padding(end = 2.dp),
                    painter = painterResource(id = R.drawable.svg_maps),
                    contentDescription = null,
                    tint = colorResource(id = R.color.grey_dark)
                )
                Text(
                    modifier = Modifier.padding(end = DCTheme.dimen.margin),
                    text = it,
                    style = DCTheme.typography.body3.asSecondary(),
                )
            }
            Icon(
                painter = painterResource(id = R.drawable.svg_arrow_forward_small),
                contentDescription = null,
                tint = colorResource(id = R.color.dc_primary)
            )
        }
    }
}
