/*
 * Home-screen widget provider. On each update, every widget id receives a fresh layout whose icon
 * launches SplashActivity with the from_widget_click extra set.
 */
package com.lorvera.missing.utility

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews

import com.lorvera.missing.R
import com.lorvera.missing.activities.SplashActivity

class MyWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }

    companion object {
        /**
         * Lives in the companion so it can be called without a provider instance.
         */
        fun updateAppWidget(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetId: Int
        ) {
            val views = RemoteViews(context.packageName, R.layout.widget_layout)

            // Intent when the widget is clicked
            val intent = Intent(context, SplashActivity::class.java).apply {
                putExtra("from_widget_click", true)
                // NEW_TASK is needed to start an activity from a non-activity context, and
                // CLEAR_TASK discards the app's existing task so the splash screen starts fresh.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }

            // Every widget uses request code 0 with identical extras, so all of them share one
            // PendingIntent.
            val pendingIntent = PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )

            views.setOnClickPendingIntent(R.id.widgetIcon, pendingIntent)

            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }
}
