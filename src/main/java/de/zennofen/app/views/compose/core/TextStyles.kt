/*
 * Defines shared text styles; regular and medium share size, family and line height and differ
 * only in weight, which selects different faces of FontFamilies.main.
 */
package de.zennofen.app.views.compose.core

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object TextStyles {

    object Default {

        /**
         * The 1.4 em line height scales with font size: 14 sp × 1.4 = 19.6 sp per line.
         */
        val regular = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.W300,
            fontFamily = FontFamilies.main,
            lineHeight = 1.4.em
        )

        /**
         * W600 maps to the amsi_pro_bold face in FontFamilies.main.
         */
        val medium = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.W600,
            fontFamily = FontFamilies.main,
            lineHeight = 1.4.em
        )

        /**
         * Default text style without the platform's extra font padding.
         */
        val noPadding = TextStyle.Default.copy(
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        )
    }
}
