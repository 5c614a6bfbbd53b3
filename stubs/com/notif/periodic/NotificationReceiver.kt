// Stands in for the receiver of the maker's periodic-notification library (com.notif.periodic):
// posts the notification when NotificationScheduler's alarm fires.
package com.notif.periodic

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import logging.Settings
import platform.PendingIntentFlags

class NotificationReceiver : BroadcastReceiver() {

  override fun onReceive(context: Context, intent: Intent) {
    val settings = Settings.getInstance()
    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      manager.createNotificationChannel(
          NotificationChannel(CHANNEL_ID, channelName(context), NotificationManager.IMPORTANCE_DEFAULT))
    }
    val builder = NotificationCompat.Builder(context, CHANNEL_ID)
      .setSmallIcon(intent.getIntExtra(EXTRA_SMALL_ICON, android.R.drawable.ic_dialog_info))
      .setContentTitle(settings.getString("notif_periodic_title"))
      .setContentText(settings.getString("notif_periodic_text"))
      .setAutoCancel(true)
    val largeIcon = loadBitmap(context, intent.getIntExtra(EXTRA_LARGE_ICON, 0))
    if (largeIcon != null) builder.setLargeIcon(largeIcon)
    @Suppress("DEPRECATION")
    val target = intent.getParcelableExtra<Intent>(EXTRA_TARGET)
    if (target != null) {
      target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
      builder.setContentIntent(PendingIntent.getActivity(context, 0, target, PendingIntentFlags.getPrimaryFlags()))
    }
    manager.notify(NOTIFICATION_ID, builder.build())
  }

  /** The app's `notif_channel` string when it has one. */
  private fun channelName(context: Context): String {
    val id = context.resources.getIdentifier("notif_channel", "string", context.packageName)
    return if (id != 0) context.getString(id) else "Reminders"
  }

  /** Decodes bitmaps directly and draws any other drawable (e.g. a vector) onto a bitmap. */
  private fun loadBitmap(context: Context, resId: Int): Bitmap? {
    if (resId == 0) return null
    BitmapFactory.decodeResource(context.resources, resId)?.let { return it }
    val drawable = ContextCompat.getDrawable(context, resId) ?: return null
    val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: 64
    val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: 64
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    drawable.setBounds(0, 0, width, height)
    drawable.draw(Canvas(bitmap))
    return bitmap
  }

  companion object {
    const val CHANNEL_ID = "periodic_notification"
    const val NOTIFICATION_ID = 7301
    internal const val EXTRA_SMALL_ICON = "com.notif.periodic.SMALL_ICON"
    internal const val EXTRA_LARGE_ICON = "com.notif.periodic.LARGE_ICON"
    internal const val EXTRA_TARGET = "com.notif.periodic.TARGET"
  }
}
