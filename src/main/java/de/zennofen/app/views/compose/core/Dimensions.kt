/*
 * Defines shared dp sizes for margins, elevation, padding and corner radii, so Compose views draw
 * from one scale rather than literal values.
 */
package de.zennofen.app.views.compose.core

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object Dimensions {

    object Margin {
        val zero = 0.dp
        val small = 2.dp
        val half = 4.dp
        val default = 8.dp
        val double = 16.dp
    }

    object Elevation {
        val none = 0.dp
        val half = 2.dp
        val default = 4.dp
    }

    /**
     * Steps run 52 down to 16 dp by 4, then to 4 dp by 2, then 0; names grow with size, so keep
     * that order when adding one.
     */
    object Padding {
        val extraHuge = 52.dp
        val veryHuge = 48.dp
        val huge = 44.dp
        val extraBig = 40.dp
        val veryBig = 36.dp
        val big = 32.dp
        val extraLarge = 28.dp
        val veryLarge = 24.dp
        val large = 20.dp
        val medium = 16.dp
        val small = 14.dp
        val verySmall = 12.dp
        val extraSmall = 10.dp
        val tiny = 8.dp
        val veryTiny = 6.dp
        val extraTiny = 4.dp
        val zero = 0.dp

        /**
         * A getter returning tiny, so default keeps matching tiny (8 dp) if tiny changes.
         */
        val default: Dp
            get() = tiny

        /**
         * Lies outside the scale above: 50 dp falls between veryHuge (48) and extraHuge (52).
         */
        val fab = 50.dp
    }

    object Shapes {
        val defaultCornerRadius = 4.dp
        val roundedCornerRadius = 6.dp
        val bannerCornerRadius = 8.dp
    }
}
