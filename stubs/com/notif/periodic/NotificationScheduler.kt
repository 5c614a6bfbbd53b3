// Stands in for the maker's periodic-notification library (com.notif.periodic, not to be had
// here): schedules a repeating alarm whose broadcast NotificationReceiver turns into a notification.
package com.notif.periodic

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import logging.Settings
import platform.PendingIntentFlags

object NotificationScheduler {
  private const val REQUEST_CODE = 7301

  class Builder(context: Context) {
    private val context = context.applicationContext
    private var smallIcon = 0
    private var largeIcon = 0
    private var intent: Intent? = null

    fun setIcons(smallIcon: Int, largeIcon: Int): Builder {
      this.smallIcon = smallIcon
      this.largeIcon = largeIcon
      return this
    }

    /** The intent the notification opens when tapped. */
    fun setIntent(intent: Intent): Builder {
      this.intent = intent
      return this
    }

    /**
     * While `notif_periodic_enabled` holds, (re)sets one alarm every `notif_periodic_day_period`
     * days from now; otherwise cancels the alarm an earlier run set.
     */
    fun schedule() {
      val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
      val settings = Settings.getInstance()
      if (!settings.getBoolean("notif_periodic_enabled")) {
        val existing = PendingIntent.getBroadcast(context, REQUEST_CODE, Intent(context, NotificationReceiver::class.java),
            PendingIntentFlags.getSecondaryFlags() or PendingIntent.FLAG_NO_CREATE)
        if (existing != null) {
          alarmManager.cancel(existing)
          existing.cancel()
        }
        return
      }
      val interval = settings.getLong("notif_periodic_day_period") * AlarmManager.INTERVAL_DAY
      val alarmIntent = Intent(context, NotificationReceiver::class.java)
        .putExtra(NotificationReceiver.EXTRA_SMALL_ICON, smallIcon)
        .putExtra(NotificationReceiver.EXTRA_LARGE_ICON, largeIcon)
        .putExtra(NotificationReceiver.EXTRA_TARGET, intent)
      val pendingIntent = PendingIntent.getBroadcast(context, REQUEST_CODE, alarmIntent,
          PendingIntentFlags.getSecondaryFlags())
      alarmManager.setInexactRepeating(AlarmManager.RTC, System.currentTimeMillis() + interval, interval, pendingIntent)
    }
  }
}
