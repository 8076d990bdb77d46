/*
 * Holds a Compose theme's extra color roles in one immutable value, where black is an alias of
 * textPrimary.
 */
package de.zennofen.app.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Every role defaults to Color.Unspecified, so a palette built from only some arguments leaves the
 * other roles unspecified.
 */
@Immutable
data class ExtendedColors(
    val primary: Color = Color.Unspecified,
    val primaryLight: Color = Color.Unspecified,
    val secondary: Color = Color.Unspecified,
    val textPrimary: Color = Color.Unspecified,
    val textSecondary: Color = Color.Unspecified,
    val textTertiary: Color = Color.Unspecified,
    val textQuaternary: Color = Color.Unspecified,
    val background: Color = Color.Unspecified,
    val outline: Color = Color.Unspecified,
    val caution: Color = Color.Unspecified,
    val success: Color = Color.Unspecified,
    val containerBackground: Color = Color.Unspecified,
    val container: Color = Color.Unspecified,
    val secondaryTextInactive: Color = Color.Unspecified,
) {
    companion object {
        /**
         * Returns textPrimary rather than a fixed color, and is usable only where companion
         * members are in scope.
         */
        val ExtendedColors.black: Color
            get() = textPrimary

        /**
         * Renamed on the JVM because the getter of black compiles to the same
         * getBlack(ExtendedColors) signature.
         */
        @JvmName("blackOf")
        fun getBlack(colors: ExtendedColors): Color = colors.black
    }
}
