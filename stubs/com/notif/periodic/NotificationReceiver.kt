// Stands in for the receiver of the maker's periodic-notification library (com.notif.periodic):
// posts the notification when NotificationScheduler's alarm fires.
package com.notif.periodic

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import logging.Settings
import platform.PendingIntentFlags

class NotificationReceiver : BroadcastReceiver() {

  override fun onReceive(context: Context, intent: Intent) {
    val settings = Settings.getInstance()
    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      manager.createNotificationChannel(
          NotificationChannel(CHANNEL_ID, "Reminders", NotificationManager.IMPORTANCE_DEFAULT))
    }
    val builder = NotificationCompat.Builder(context, CHANNEL_ID)
      .setSmallIcon(intent.getIntExtra(EXTRA_SMALL_ICON, 0))
      .setContentTitle(settings.getString("notif_periodic_title"))
      .setContentText(settings.getString("notif_periodic_text"))
      .setLargeIcon(BitmapFactory.decodeResource(context.resources, intent.getIntExtra(EXTRA_LARGE_ICON, 0)))
      .setAutoCancel(true)
    @Suppress("DEPRECATION")
    val target = intent.getParcelableExtra<Intent>(EXTRA_TARGET)
    if (target != null) {
      target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
      builder.setContentIntent(PendingIntent.getActivity(context, 0, target, PendingIntentFlags.getPrimaryFlags()))
    }
    manager.notify(NOTIFICATION_ID, builder.build())
  }

  companion object {
    private const val CHANNEL_ID = "periodic_notification"
    private const val NOTIFICATION_ID = 7301
    internal const val EXTRA_SMALL_ICON = "com.notif.periodic.SMALL_ICON"
    internal const val EXTRA_LARGE_ICON = "com.notif.periodic.LARGE_ICON"
    internal const val EXTRA_TARGET = "com.notif.periodic.TARGET"
  }
}
