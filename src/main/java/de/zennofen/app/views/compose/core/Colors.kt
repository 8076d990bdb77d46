/*
 * Holds the app's fixed Compose colors as ARGB constants, grouped into general defaults and paired
 * background and foreground colors for receipt scan statuses.
 */
package de.zennofen.app.views.compose.core

import androidx.compose.ui.graphics.Color

object Colors {
    object Default {
        val primary = Color(0xFF56246F)
        val secondary = Color(0xFFF2B700)
        val gray = Color(0xFF9C9C9C)
        val background = Color(0xFFF7F7F7)
        /**
         * The leading 00 alpha byte makes this fully transparent whatever its RGB part.
         */
        val transparent = Color(0x00FFFFFF)
    }

    object ReceiptScan {
        object Status {
            /**
             * Each status has a Bg and Fg pair; changing one without the other changes the text
             * contrast.
             */
            val ProcessedBg = Color(0xFFDEDEDE)
            val ProcessedFg = Color(0xFF1B1B1A)

            val RejectedBg = Color(0xFFFFD0D4)
            val RejectedFg = Color(0xFFA40E1B)

            val BookedBg = Color(0xFFD7FADF)
            val BookedFg = Color(0xFF0B9E2C)

            val PendingBg = Color(0xFFFFDF7D)
            val PendingFg = Color(0xFF553D11)
        }
    }
}
