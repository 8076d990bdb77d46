package de.zennofen.app.ui.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import de.zennofen.app.R
import de.zennofen.app.ui.BottomNavigationActivity

/**
 * Widget that opens BottomNavigationActivity with the extras of [fillIntent]; a tap anywhere on it
 * opens the app. The small form shows the icon only, the big one the icon and [titleResId].
 */
abstract class WidgetProvider(
    private val big: Boolean,
    private val iconResId: Int,
    private val titleResId: Int,
    private val requestCode: Int
) : AppWidgetProvider() {

    abstract fun fillIntent(intent: Intent)

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val intent = Intent(context, BottomNavigationActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        fillIntent(intent)
        // One request code per provider, so the four widgets keep their own extras.
        val pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        for (appWidgetId in appWidgetIds) {
            val views = if (big) {
                RemoteViews(context.packageName, R.layout.widget_layout_big).apply {
                    setOnClickPendingIntent(R.id.widget_root_big, pendingIntent)
                    setTextViewText(R.id.tv_widget_title, context.getString(titleResId))
                }
            } else {
                RemoteViews(context.packageName, R.layout.widget_layout_small).apply {
                    setOnClickPendingIntent(R.id.widget_root_small, pendingIntent)
                    setOnClickPendingIntent(R.id.iv_background_small, pendingIntent)
                }
            }
            views.setImageViewResource(R.id.iv_widget_icon, iconResId)
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }
}
