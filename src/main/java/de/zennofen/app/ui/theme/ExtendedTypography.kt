/*
 * Holds the app's text styles in an immutable data class whose defaults fill every slot. The
 * Material-named slots default to TextStyle.Default, while the app's own scale is built by amsi
 * from a size, a line height, a weight and a condensed flag. Because it is a data class, a theme
 * can copy it and replace single slots.
 */
package de.zennofen.app.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The app's text styles. The Material-named slots are set in Type.kt (extendedTypography); the
 * body/title/headline/subline/button styles are the app's own scale, drawn in the Amsi Pro faces.
 */
@Immutable
data class ExtendedTypography(
    val displayMedium: TextStyle = TextStyle.Default,
    val headlineLarge: TextStyle = TextStyle.Default,
    val headlineMedium: TextStyle = TextStyle.Default,
    val headlineSmall: TextStyle = TextStyle.Default,
    val titleMediumMedium: TextStyle = TextStyle.Default,
    val titleMediumEmphasized: TextStyle = TextStyle.Default,
    val labelLargeEmphasized: TextStyle = TextStyle.Default,
    val callToAction: TextStyle = TextStyle.Default,
    val bodyLarge: TextStyle = TextStyle.Default,
    val bodyLargeEmphasized: TextStyle = TextStyle.Default,
    val bodyMediumEmphasized: TextStyle = TextStyle.Default,
    val bodyMedium: TextStyle = TextStyle.Default,
    val titleLarge: TextStyle = TextStyle.Default,
    val labelSmallFixed: TextStyle = TextStyle.Default,
    val labelMediumFixedEmphasized: TextStyle = TextStyle.Default,
    val labelMediumFixed: TextStyle = TextStyle.Default,
    val headline2: TextStyle = amsi(32, 38, FontWeight.Black, condensed = true),
    val title2: TextStyle = amsi(26, 32, FontWeight.Black, condensed = true),
    val title3: TextStyle = amsi(22, 28, FontWeight.Black, condensed = true),
    val title4: TextStyle = amsi(18, 24, FontWeight.Bold),
    val subline1: TextStyle = amsi(16, 22, FontWeight.Bold),
    val body1: TextStyle = amsi(16, 22, FontWeight.Normal),
    val body2: TextStyle = amsi(15, 21, FontWeight.Normal),
    val body3: TextStyle = amsi(14, 20, FontWeight.Normal),
    val body4: TextStyle = amsi(12, 16, FontWeight.Normal),
    val button: TextStyle = amsi(16, 20, FontWeight.Bold),
    val puh1SemiBold: TextStyle = amsi(16, 22, FontWeight.SemiBold),
)

/**
 * Size and line height are in sp; for example, amsi(32, 38, FontWeight.Black, condensed = true)
 * gives 32 sp text on 38 sp lines in fontAmsiProCond. The colour is always the light text colour,
 * so these defaults do not follow extendedColorsDark. PlatformTextStyle(false) turns off
 * includeFontPadding, so the line height is not enlarged by extra font padding.
 */
private fun amsi(size: Int, lineHeight: Int, weight: FontWeight, condensed: Boolean = false) = TextStyle(
    color = extendedColorsLight.textPrimary,
    fontSize = size.sp,
    lineHeight = lineHeight.sp,
    fontWeight = weight,
    fontFamily = if (condensed) fontAmsiProCond else fontAmsiPro,
    platformStyle = PlatformTextStyle(false),
)
