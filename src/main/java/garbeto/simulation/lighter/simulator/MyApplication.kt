/*
 * Sets up app-wide services once the process starts. Settings get their remote-config defaults
 * first. Next come the notification scheduler, which is given app icons and an intent for
 * StartActivity, and the rate dialog. Tracking setup runs last.
 */
package garbeto.simulation.lighter.simulator

import android.content.Intent
import androidx.multidex.MultiDexApplication
import app.lighter.RemoteConfigDefaults
import com.github.cyvirel.ratedialog.RateDialogConfig
import com.notif.periodic.NotificationScheduler
import logging.Settings
import tracking.TrackerInit
import garbeto.simulation.lighter.simulator.activities.StartActivity

class MyApplication : MultiDexApplication() {

  /**
   * Passes the tracker a fixed set of string resource ids; the last two arguments are left null.
   */
  private fun initAdjust() {
    TrackerInit.instance.initialize(this,
        R.string.adjust_show_rate,
        R.string.adjust_click_rate,
        R.string.adjust_ilrd_base_id,
        R.string.adjust_revenue_base_id,
        R.string.adjust_purchase,
        R.string.adjust_ad_revenue,
        null,
        null,
    )
  }

  override fun onCreate() {
    super.onCreate()
    // Settings are initialized before anything else in onCreate runs.
    Settings.getInstance().init(this, RemoteConfigDefaults.getDefaults())

    val smallIcon = R.drawable.push_icon
    val largeIcon = R.drawable.push_large_icon
    val intent = Intent(this, StartActivity::class.java)
    // The scheduler gets both icons and the StartActivity intent before schedule() is called.
    NotificationScheduler.Builder(this)
      .setIcons(smallIcon, largeIcon)
      .setIntent(intent)
      .schedule()

    RateDialogConfig.AppInitializer(this)
      .init()

    initAdjust()
  }
}
