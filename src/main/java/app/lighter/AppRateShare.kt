/*
 * Holds two static helpers: one sends an ad impression's revenue first to AnalyticsLogger and then
 * to RevenueLogger, and the other opens a share chooser whose text ends with the app's store
 * address built from its package name.
 */
package app.lighter

import platform.AnalyticsLogger
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import platform.RevenueLogger
import garbeto.simulation.lighter.simulator.R
import java.util.HashMap

class AppRateShare {

    companion object {

        /**
         * Passes RevenueLogger a map from the keys 1, 5 and 100 to event-name string resources.
         * The context must be non-null, because the !! throws before either logger runs.
         */
        fun logAdImpression(context: Context?, revenue: Double?) {
            val map = HashMap<Int, Int>()
            map[1] = R.string.adjust_event_rate_app_1
            map[5] = R.string.adjust_event_rate_app_5
            map[100] = R.string.adjust_event_rate_app_100

            AnalyticsLogger.logAdImpression(context!!, revenue)

            RevenueLogger.logRevenue(context, revenue, map)
        }

        fun shareApp(context: Context, text: String?) {
            // Any exception thrown while building or starting the share is swallowed, so the
            // caller never sees a failure.
            try {
                // A null text still concatenates, so the message starts with the literal "null"
                // before the address.
                val txt = (text
                        + " http://play.google.com/store/apps/details?id="
                        + context.getPackageName()
                )
                val intent = Intent(Intent.ACTION_SEND)
                intent.setType("text/plain")

                var applicationName: CharSequence = "(unknown)"
                val pm = context.applicationContext.getPackageManager()
                // If the package is not found, the subject stays "(unknown)".
                val ai: ApplicationInfo? = try {
                    pm.getApplicationInfo(context.packageName, 0)
                } catch (e: PackageManager.NameNotFoundException) {
                    null
                }

                if (ai != null) applicationName = pm.getApplicationLabel(ai)

                intent.putExtra(Intent.EXTRA_SUBJECT, applicationName as String)
                intent.putExtra(Intent.EXTRA_TEXT, txt)
                context.startActivity(
                    Intent.createChooser(
                        intent, context.getString(R.string.title_share)
                    )
                )
            } catch (ignored: Exception) {
            }
        }

    }

}
