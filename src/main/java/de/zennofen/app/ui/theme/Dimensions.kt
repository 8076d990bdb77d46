/*
 * Keeps the theme's fixed spacing, text-size, corner-radius and border values together in one
 * immutable data class. Every field has a default, so calling Dimensions() gives the whole
 * standard set, and named arguments can replace single values.
 */
package de.zennofen.app.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Being a data class, copy(padding = 14.dp) yields a variant that differs in one field only.
 * Several fields share a value, such as fontSizeXL and fontSizeHeight at 24.sp, yet each stays
 * separate. The fontSizeFixed values are typed Dp rather than sp, so text sized from them does not
 * follow the user's font-scale setting.
 */
data class Dimensions(
    val zero: Dp = 0.dp,
    // margins
    val margin: Dp = 8.dp,
    val marginHalf: Dp = 4.dp,
    //paddings
    val paddingS: Dp = 4.dp,
    val paddingHalf: Dp = 6.dp,
    val padding: Dp = 12.dp,
    val paddingM: Dp = 16.dp,
    val paddingML: Dp = 20.dp,
    val paddingL: Dp = 24.dp,
    val paddingXL: Dp = 32.dp,
    val paddingLL: Dp = 36.dp,
    val paddingXXL: Dp = 40.dp,
    val paddingXXXL: Dp = 60.dp,

    val paddingTen: Dp = 10.dp,

    val paddingFourteen: Dp = 14.dp,

    val moduleBottomSpace: Dp = 32.dp,

    // fonts
    val fontSizeDefault: TextUnit = 14.sp,
    val fontSizeHeight: TextUnit = 24.sp,
    val fontSizeHeightM: TextUnit = 28.sp,

    val fontSizeFixedXS: Dp = 10.dp,
    val fontSizeFixedButton: Dp = 16.dp,
    val fontSizeFixedButtonL: Dp = 20.dp,

    val fontSizeButtonCoupon: TextUnit = 18.sp,

    val fontSizeXS: TextUnit = 10.sp,
    val fontSizeS: TextUnit = 12.sp,
    val fontSizeSL: TextUnit = 13.sp,
    val fontSizeMS: TextUnit = 15.sp,
    val fontSizeM: TextUnit = 16.sp,
    val fontSizeML: TextUnit = 18.sp,
    val fontSizeL: TextUnit = 20.sp,
    val fontSizeLM: TextUnit = 22.sp,
    val fontSizeXL: TextUnit = 24.sp,
    val fontSizeXLL: TextUnit = 26.sp,
    val fontSizeXXL: TextUnit = 30.sp,
    val fontSizeXXXL: TextUnit = 40.sp,

    // corner radii
    val cornerRadiusRound: Dp = 20.dp,
    val defaultCornerRadius: Dp = 16.dp,
    val defaultCornerRadiusInside: Dp = 4.dp,
    val defaultBorderWidth: Dp = 1.dp
)
