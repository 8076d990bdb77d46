/*
 * Builds the app's Compose font families from bundled font resources; Compose picks the face whose
 * weight is closest to the one a style asks for.
 */
package de.zennofen.app.views.compose.core

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import de.zennofen.app.R

object FontFamilies {

    /**
     * Only weights 900, 600 and 300 exist, so other weights such as W400 resolve to the nearest
     * listed file.
     */
    val main = FontFamily(
        listOf(
            Font(R.font.amsi_pro_ultra, FontWeight.W900, FontStyle.Normal),
            Font(R.font.amsi_pro_bold, FontWeight.W600, FontStyle.Normal),
            Font(R.font.amsi_pro_regular, FontWeight.W300, FontStyle.Normal)
        )
    )

    /**
     * A single face, so every weight asked of this family renders from this one file.
     */
    val mainCondensed = FontFamily(
        listOf(
            Font(R.font.amsi_pro_cond_black, FontWeight.W600, FontStyle.Normal)
        )
    )
}
