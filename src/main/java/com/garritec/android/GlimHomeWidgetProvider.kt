/*
 * Hands widget update and resize broadcasts to DispatchTask on a shared executor. The
 * PendingResult from goAsync goes with each task, so the work can outlive the callback.
 */
package com.garritec.android

import android.app.AlarmManager
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.os.Bundle
import tasks.DispatchTask

class GlimHomeWidgetProvider : AppWidgetProvider() {

  override fun onUpdate(context: Context, manager: AppWidgetManager, ids: IntArray) {
    val pending = goAsync()
    ExecutorHolder.executor.execute(DispatchTask(context, manager, ids, PendingResultFinisher(pending, 1), 3))
  }

  override fun onAppWidgetOptionsChanged(
    context: Context,
    manager: AppWidgetManager,
    appWidgetId: Int,
    newOptions: Bundle,
  ) {
    // Only the one resized widget id is dispatched.
    val pending = goAsync()
    ExecutorHolder.executor.execute(
      DispatchTask(context, manager, intArrayOf(appWidgetId), PendingResultFinisher(pending, 0), 3)
    )
  }

  override fun onDisabled(context: Context) {
    context.getSystemService(AlarmManager::class.java)?.cancel(WidgetAlarm.pendingIntent(context))
  }
}
