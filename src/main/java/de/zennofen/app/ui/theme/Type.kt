/*
 * Defines the app's text styles: three font families built from bundled font resources, a Material
 * Typography that overrides only displayLargeEmphasized, and an ExtendedTypography whose heading
 * styles use the condensed family while most other styles are taken from that Typography. A static
 * composition local carries an ExtendedTypography down to composables. TextStyle extensions
 * recolour any style with a colour read from DCTheme. A preview walks ExtendedTypography by
 * reflection and renders each style under a label made from its property name.
 */
package de.zennofen.app.ui.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import de.zennofen.app.R
import de.zennofen.app.views.compose.extensions.elevatedCard

import kotlin.comparisons.compareValues
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor

/**
 * Maps Normal and Bold to matching faces and Black to the ultra face, so a Black request on this
 * family never loads the separate black file, which only fontAmsiProBlack holds.
 */
val fontAmsiPro = FontFamily(
    Font(R.font.amsi_pro_regular, weight = FontWeight.Normal),
    Font(R.font.amsi_pro_bold, weight = FontWeight.Bold),
    Font(R.font.amsi_pro_ultra, weight = FontWeight.Black)
)

val fontAmsiProBlack = FontFamily(
    Font(R.font.amsi_pro_black, weight = FontWeight.Black)
)

/**
 * Holds only a Black face, so the W400 and Bold requests below still resolve to this one file
 * through weight matching.
 */
val fontAmsiProCond = FontFamily(
    Font(R.font.amsi_pro_cond_black, weight = FontWeight.Black)
)

/**
 * Every style except displayLargeEmphasized keeps its Material default, including all those reused
 * from baseline below.
 */
@ExperimentalMaterial3ExpressiveApi
val baseline = Typography(
    displayLargeEmphasized = TextStyle.Default.copy(
        fontSize = 57.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = FontFamily.SansSerif,
        letterSpacing = 0.sp,
        lineHeight = 64.0.sp,
    ),
)

/**
 * Colours are read from extendedColorsLight when this value is initialised, so these styles carry
 * the light text colours until recoloured with withColor or the as* helpers.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
val extendedTypography = ExtendedTypography(
    displayMedium = TextStyle(
        color = extendedColorsLight.textPrimary,
        fontSize = 40.sp,
        fontWeight = FontWeight.W400,
        fontFamily = fontAmsiProCond,
        lineHeight = 58.sp,
        platformStyle = getPlatformStyleNoPadding(),
        lineBreak = LineBreak.Heading,
    ),
    headlineLarge = TextStyle(
        color = extendedColorsLight.textPrimary,
        fontSize = 32.sp,
        fontWeight = FontWeight.W400,
        fontFamily = fontAmsiProCond,
        lineHeight = 48.sp,
        platformStyle = getPlatformStyleNoPadding(),
        lineBreak = LineBreak.Heading,
    ),
    headlineMedium = TextStyle(
        color = extendedColorsLight.textPrimary,
        fontSize = 28.sp,
        fontWeight = FontWeight.W400,
        fontFamily = fontAmsiProCond,
        lineHeight = 32.sp,
        platformStyle = getPlatformStyleNoPadding(),
        lineBreak = LineBreak.Heading,
    ),
    headlineSmall = TextStyle(
        color = extendedColorsLight.textPrimary,
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontAmsiProCond,
        lineHeight = 28.sp,
        platformStyle = getPlatformStyleNoPadding(),
        lineBreak = LineBreak.Heading,
    ),
    titleMediumMedium = TextStyle(
        color = extendedColorsLight.textPrimary,
        fontSize = 22.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontAmsiProCond,
        lineHeight = 33.sp,
        platformStyle = getPlatformStyleNoPadding(),
        lineBreak = LineBreak.Heading,
    ),
    titleMediumEmphasized = baseline.titleMediumEmphasized,
    labelLargeEmphasized = baseline.labelLargeEmphasized,
    callToAction = TextStyle(
        color = extendedColorsLight.primary,
        fontSize = 16.sp,
        fontWeight = FontWeight.W500,
        platformStyle = getPlatformStyleNoPadding(),
        lineBreak = LineBreak.Heading,
    ),
    bodyLarge = baseline.bodyLarge,
    bodyLargeEmphasized = baseline.bodyLargeEmphasized,
    bodyMediumEmphasized = baseline.bodySmallEmphasized,
    bodyMedium = baseline.bodySmall,
    titleLarge = baseline.titleLarge,
    labelSmallFixed = baseline.titleSmallEmphasized,
    labelMediumFixedEmphasized = baseline.labelSmallEmphasized,
    labelMediumFixed = baseline.labelSmall,
)

@OptIn(ExperimentalMaterial3ExpressiveApi::class)
val LocalExtendedTypography =
    staticCompositionLocalOf {
        // Outside a provider, reads get ExtendedTypography built from its constructor defaults,
        // not extendedTypography. Because the local is static, changing the provided value
        // recomposes the whole provided subtree.
        ExtendedTypography()
    }

/**
 * Passes includeFontPadding = false, so the font's extra top and bottom padding is not added
 * around the text beyond the set line heights.
 */
private fun getPlatformStyleNoPadding() = PlatformTextStyle(false)

/**
 * Returns a copy and leaves the receiver unchanged; the as* helpers below must run in composition
 * because they read DCTheme.colors.
 */
@Composable
fun TextStyle.withColor(color: Color) = copy(color = color)

@Composable
fun TextStyle.asPrimary() = withColor(DCTheme.colors.textPrimary)

@Composable
fun TextStyle.asSecondary() = withColor(DCTheme.colors.textSecondary)

@Composable
fun TextStyle.asTertiary() = withColor(DCTheme.colors.textTertiary)

@Composable
fun TextStyle.asQuaternary() = withColor(DCTheme.colors.textQuaternary)

@Composable
fun TextStyle.asCaution() = withColor(DCTheme.colors.caution)

@OptIn(ExperimentalMaterial3ExpressiveApi::class)
val AppTypography: Typography = baseline

@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Preview
@Composable
private fun ExtendedTypographyPreview() {
    // Turns a camelCase property name into a capitalized, space-separated label
    fun String.previewFormatText(): String {
        // Capitalises the first character, keeps lowercase letters and digits as they are, and
        // puts a space before every other uppercase letter. For example, "titleMediumMedium"
        // becomes "Title Medium Medium" and "h2" becomes "H2".
        return mapIndexed { index, char ->
            when {
                index == 0 -> char.uppercaseChar()
                !char.isUpperCase() && !char.isDigit() -> char.toString()
                index == 0 -> ""
                else -> " $char"
            }
        }.joinToString(separator = "")
    }

    // AppTheme supplies the DCTheme dimensions and colours that are read inside this tree.
    AppTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Gray)
                .padding(DCTheme.dimen.padding)
                .elevatedCard(container = Color.LightGray),
            verticalArrangement = Arrangement.spacedBy(DCTheme.dimen.paddingHalf),
            horizontalAlignment = Alignment.Start
        ) {
            // Primary constructor parameters come in declaration order, which gives a stable order
            // for the preview rows. An empty list is used if there is no primary constructor.
            val properties =
                ExtendedTypography::class.primaryConstructor?.parameters
                    ?: emptyList()

            // memberProperties promises no order, so each property is sorted by the position of
            // its same-named constructor parameter. A property with no matching parameter gets
            // index -1 and sorts first.
            val propertyList =
                ExtendedTypography::class.memberProperties
                    .sortedWith { left, right ->
                        compareValues(
                            properties.indexOfFirst { it.name == left.name },
                            properties.indexOfFirst { it.name == right.name },
                        )
                    }

            propertyList.forEach { property ->
                val textStyle = property.get(extendedTypography) as? TextStyle
                textStyle?.let { style ->
                    Text(
                        text = property.name.previewFormatText(),
                        style = style
                    )
                }
            }
        }
    }
}
