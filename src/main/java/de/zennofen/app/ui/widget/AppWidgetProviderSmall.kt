package de.zennofen.app.ui.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews

import de.zennofen.app.R
import de.zennofen.app.ui.BottomNavigationActivity

class AppWidgetProviderSmall : AppWidgetProvider() {

	override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {

		var intent: Intent
		var pendingIntent: PendingIntent

		// Perform this loop procedure for each App Widget that belongs to this provider
		for (i in appWidgetIds) {

			// Create an Intent to launch BottomNavigationActivity
			intent = Intent(context, BottomNavigationActivity::class.java)
			// NEW_TASK is needed to start an activity from a widget context. Together with
			// CLEAR_TASK, any existing task is cleared so the activity starts fresh.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
			// Opens BottomNavigationActivity on tab index 2.
			intent.putExtra("KEY_NAVIGATE_TO_TAB", 2)
			intent.putExtra("KEY_WT_MC", "widget.dika.")

			// Request code 0 is the same for every widget id, so FLAG_UPDATE_CURRENT makes all
			// widgets share one PendingIntent with identical extras. The mutability flag is
			// mandatory on newer Android versions.
			pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

			// Update(s) the layout(s)
            val views = RemoteViews(context.packageName, R.layout.widget_layout_small).apply {
				// Get the layout for the App Widget and attach an on-click listener
				setOnClickPendingIntent(R.id.widget_root_small, pendingIntent)
				// Both the root and the background react, so a tap anywhere on the widget opens
				// the app.
				setOnClickPendingIntent(R.id.iv_background_small, pendingIntent)
			}

			// Tell the AppWidgetManager to perform an update on the current app widget
			appWidgetManager.updateAppWidget(i, views)
		}
	}
}
