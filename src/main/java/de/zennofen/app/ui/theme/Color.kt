/*
 * Defines the light and dark sets of extended colours. Several light slots reuse Colors.Default,
 * and the dark set copies the light one and overrides only the slots that differ.
 */
package de.zennofen.app.ui.theme

import androidx.compose.ui.graphics.Color
import de.zennofen.app.views.compose.core.Colors

val extendedColorsLight = ExtendedColors(
    primary = Colors.Default.primary,
    primaryLight = Color(0xFF8E5FA6),
    secondary = Colors.Default.secondary,
    textPrimary = Color(0xFF1B1B1A),
    textSecondary = Color(0xFF5F5F5F),
    textTertiary = Color(0xFF2A1436),
    textQuaternary = Colors.Default.gray,
    background = Colors.Default.background,
    outline = Color(0xFFDEDEDE),
    caution = Color(0xFFA40E1B),
    success = Color(0xFF0B9E2C),
    containerBackground = Colors.Default.background,
    container = Color(0xFFFFFFFF),
    secondaryTextInactive = Colors.Default.gray,
)

/**
 * Slots not listed here, such as primary, secondary, caution, success, textTertiary,
 * textQuaternary and secondaryTextInactive, keep their light values in the dark set.
 */
val extendedColorsDark = extendedColorsLight.copy(
    primaryLight = Color(0xFFB58FCB),
    textPrimary = Color(0xFFF2F2F2),
    textSecondary = Color(0xFFBDBDBD),
    background = Color(0xFF121212),
    outline = Color(0xFF3A3A3A),
    containerBackground = Color(0xFF121212),
    container = Color(0xFF1E1E1E),
)
