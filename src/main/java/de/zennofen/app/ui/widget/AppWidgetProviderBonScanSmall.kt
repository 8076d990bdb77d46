package de.zennofen.app.ui.widget

import android.content.Intent
import de.zennofen.app.R
import de.zennofen.app.ui.BottomNavigationActivity

class AppWidgetProviderBonScanSmall : WidgetProvider(false, R.drawable.ic_shortcut_bonscan, R.string.widget_lbl_bonscan, 20) {

    override fun fillIntent(intent: Intent) {
        // Opens the receipt scanner tab with the scanner open.
        intent.putExtra(BottomNavigationActivity.KEY_NAVIGATE_TO_TAB, BottomNavigationActivity.TAB_BON_SCANNER)
        intent.putExtra(BottomNavigationActivity.KEY_OPEN_SCANNER, true)
        intent.putExtra(BottomNavigationActivity.KEY_WT_MC, "widget.bonscan.small")
    }
}
