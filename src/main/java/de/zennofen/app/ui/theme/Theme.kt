package de.zennofen.app.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

val LocalExtendedColors = staticCompositionLocalOf { extendedColorsLight }

val LocalDimensions = staticCompositionLocalOf { Dimensions() }

/** The same local as [LocalDimensions], under the name some screens use. */
@get:JvmName("getLocalDimensionsAlias")
val localDimensions = LocalDimensions

/**
 * The app's Compose theme: Material3 with the app's colours and [AppTypography], and the app's own
 * colours, text styles and sizes for [DCTheme] to read.
 */
@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val colors = if (darkTheme) extendedColorsDark else extendedColorsLight
    val colorScheme = if (darkTheme) {
        darkColorScheme(primary = colors.primary, secondary = colors.secondary, background = colors.background, surface = colors.container, error = colors.caution)
    } else {
        lightColorScheme(primary = colors.primary, secondary = colors.secondary, background = colors.background, surface = colors.container, error = colors.caution)
    }
    CompositionLocalProvider(
        LocalExtendedColors provides colors,
        LocalExtendedTypography provides extendedTypography,
        LocalDimensions provides Dimensions(),
    ) {
        MaterialTheme(
            colorScheme = colorScheme,
            typography = AppTypography,
            content = content
        )
    }
}

/** What the screens read inside [AppTheme]: DCTheme.colors, DCTheme.typography, DCTheme.dimen. */
object DCTheme {
    val colors: ExtendedColors
        @Composable
        @ReadOnlyComposable
        get() = LocalExtendedColors.current

    val typography: ExtendedTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalExtendedTypography.current

    val dimen: Dimensions
        @Composable
        @ReadOnlyComposable
        get() = LocalDimensions.current
}
