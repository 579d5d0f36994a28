/*
 * Builds the PendingIntent that broadcasts an app-widget update to GlimHomeWidgetProvider,
 * carrying the ids of that provider's widgets as read when this is called.
 */
package com.garritec.android

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent

/** The refresh alarm of the home widget: an update broadcast to [GlimHomeWidgetProvider]. */
object WidgetAlarm {
  @JvmStatic
  fun pendingIntent(context: Context): PendingIntent {
    val ids = AppWidgetManager.getInstance(context)
      .getAppWidgetIds(ComponentName(context, GlimHomeWidgetProvider::class.java))
    val intent = Intent(context, GlimHomeWidgetProvider::class.java)
      .setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
      .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
    // Request code 0 with FLAG_UPDATE_CURRENT makes repeated calls match one PendingIntent and
    // replace its extras with the current ids, and FLAG_IMMUTABLE keeps senders from changing it.
    return PendingIntent.getBroadcast(
      context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
  }
}
