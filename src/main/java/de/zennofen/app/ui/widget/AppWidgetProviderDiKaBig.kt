package de.zennofen.app.ui.widget

import android.content.Intent
import de.zennofen.app.R
import de.zennofen.app.ui.BottomNavigationActivity
import de.zennofen.app.utils.deeplinking.DeeplinkHandler

class AppWidgetProviderDiKaBig : WidgetProvider(true, R.drawable.widget_dika, R.string.widget_lbl_dika, 11) {

    override fun fillIntent(intent: Intent) {
        // Opens the dashboard and then the digital card through its deeplink.
        intent.putExtra(BottomNavigationActivity.KEY_NAVIGATE_TO_TAB, BottomNavigationActivity.TAB_DASHBOARD)
        intent.putExtra(BottomNavigationActivity.KEY_TRIGGER_DEEPLINK, "dc://openview?name=${DeeplinkHandler.DeeplinkTarget.DIGITAL_CARD.name}")
        intent.putExtra(BottomNavigationActivity.KEY_WT_MC, "widget.dika.big")
    }
}
