/*
 * Drives the app under Robolectric to check what start-up sets going and what follows from user
 * actions. It covers the daily alarm and the notification it posts, the rate dialog that picks
 * pass through, names logged to FirebaseAnalytics, and ad revenue sent to analytics and Adjust.
 * Each test starts from AppFlow.reset(). Results are read from Robolectric shadows (alarms,
 * notifications, started activities, the latest AlertDialog) and from
 * FirebaseAnalytics.loggedEvents. AdMost.ecpm sets the value every ad reports.
 */
package garbeto.simulation.lighter.simulator

import admost.sdk.base.AdMost
import android.Manifest
import android.app.AlarmManager
import android.app.AlertDialog
import android.app.Notification
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import app.lighter.RemoteConfigDefaults
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.AdjustFactory
import com.adjust.sdk.IActivityHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.notif.periodic.NotificationScheduler
import garbeto.simulation.lighter.simulator.activities.MainActivity
import garbeto.simulation.lighter.simulator.activities.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.lang.reflect.Proxy

/** Start-up services, analytics and revenue, rate dialog, periodic notification. */
@RunWith(RobolectricTestRunner::class)
class StartupServicesTest {
    @Before fun setUp() = AppFlow.reset()

    private val app get() = AppFlow.app

    /**
     * A cancelled alarm no longer appears in this list, which the last check of the notification
     * test relies on.
     */
    private fun alarms() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms

    private fun events(name: String) = FirebaseAnalytics.loggedEvents.filter { it.name == name }

    /**
     * findViewHolderForAdapterPosition gives null until the list has bound position 0, so the !!
     * fails if the list was not laid out yet; this is why callers idle before picking.
     */
    private fun pick(home: MainActivity, list: Int) =
        home.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(0)!!.itemView.performClick()

    /**
     * Depth-first search for the first RatingBar, needed because the rate dialog's bar has no id;
     * gives null when the tree has none.
     */
    private fun ratingBar(v: View): RatingBar? =
        v as? RatingBar ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { ratingBar(g.getChildAt(it)) } }

    /**
     * The most recent AlertDialog is taken to be the rate dialog; pressing its positive button
     * hands the set stars to the rating handler.
     */
    private fun rate(stars: Int) {
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        ratingBar(dialog.window!!.decorView)!!.rating = stars.toFloat()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** Start-up schedules a daily alarm; it posts the notification that opens StartActivity; disabled cancels it. */
    @Test
    fun startUpSchedulesTheNotificationThatOpensStart() {
        // single() fails unless start-up scheduled exactly one alarm.
        val alarm = alarms().single()
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        // Fires the alarm's PendingIntent as the system would, then idles so whatever it triggers
        // can post the notification.
        alarm.operation!!.send()
        AppFlow.idle()
        val n = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val defaults = RemoteConfigDefaults.getDefaults()
        assertEquals(defaults["notif_periodic_title"], n.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals(defaults["notif_periodic_text"], n.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // Sending the notification's content intent must start StartActivity, which the shadow
        // application records as the next started activity.
        n.contentIntent.send()
        assertEquals(StartActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // With notif_periodic_enabled false, scheduling again must leave no alarm at all, so
        // schedule() has to cancel the alarm start-up set, not just skip adding one.
        AppFlow.settings("notif_periodic_enabled" to false)
        NotificationScheduler.Builder(app).setIntent(Intent(app, StartActivity::class.java)).schedule()
        assertEquals(0, alarms().size)
    }

    /** The first pick goes on at once, the second shows the rate dialog; 5 stars opens the store and goes on. */
    @Test
    fun boxPickGoesThroughTheRateScheduleAndFiveStarsOpenTheStore() {
        val home = AppFlow.home()
        val nav = AppFlow.nav(home)
        home.findViewById<View>(R.id.btnMatch).performClick()
        AppFlow.idle()
        pick(home, R.id.rvMatch)
        AppFlow.idle()
        // Null means no AlertDialog has been shown at all, so the first pick passed straight on.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(R.id.matchBoxFragment, nav.currentDestination!!.id)
        // Going back to the list lets the same RecyclerView be picked a second time.
        nav.popBackStack()
        AppFlow.idle()
        pick(home, R.id.rvMatch)
        // Five stars meets min_star_to_go_to_store here, so the store opens and navigation still
        // reaches matchBoxFragment.
        rate(5)
        AppFlow.idle()
        val store = shadowOf(app).nextStartedActivity
        // The market URI carries the app's own package name.
        assertEquals(listOf(Intent.ACTION_VIEW, "market://details?id=${app.packageName}"), listOf(store.action, store.dataString))
        assertEquals(R.id.matchBoxFragment, nav.currentDestination!!.id)
    }

    /** 2 stars opens no store; the pick goes on through the interstitial (third call shows it). */
    @Test
    fun lowRatingOpensNoStoreAndGoesOnAfterTheInterstitial() {
        val home = AppFlow.home()
        val nav = AppFlow.nav(home)
        home.findViewById<View>(R.id.btnLighter).performClick()
        AppFlow.idle()
        pick(home, R.id.rvLighters)
        AppFlow.idle()
        nav.popBackStack()
        AppFlow.idle()
        pick(home, R.id.rvLighters)
        // Two stars stays under the store threshold, so no activity is started.
        rate(2)
        // Right after rating, the pick has not moved on yet; it reaches lighterFragment only once
        // idling lets the posted ad callbacks run.
        assertEquals(R.id.lighterListFragment, nav.currentDestination!!.id)
        AppFlow.idle()
        assertEquals(R.id.lighterFragment, nav.currentDestination!!.id)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /** Names are cut to 40 characters; ad impressions worth nothing are dropped. */
    @Test
    fun analyticsCutsNamesAndDropsWorthlessImpressions() {
        // 45 characters in, 40 out: the name is cut before it reaches FirebaseAnalytics.
        platform.AnalyticsLogger.logEvent(app, "e".repeat(45))
        assertEquals("e".repeat(40), FirebaseAnalytics.loggedEvents.last().name)
        // With eCPM 0 every ad reports value 0, so the home page logs its own event but no
        // ad_impression.
        AdMost.ecpm = 0
        AppFlow.home()
        assertTrue(events("home_page_showed").isNotEmpty())
        assertEquals(0, events("ad_impression").size)
    }

    /** An ad's value 1234 gives revenue 0.01234 USD to analytics and Adjust, and eCPM 12.34 tracks the 1 and 5 events. */
    @Test
    fun adRevenueReachesAnalyticsAndTheAdjustThresholdEvents() {
        val tracked = mutableListOf<Any>()
        // Dynamic proxy for Adjust's activity handler: each method whose name starts with track
        // records its first argument; boolean methods answer false and all others answer null.
        val handler = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IActivityHandler::class.java)) { _, m, a ->
            if (m.name.startsWith("track")) tracked += a[0]
            if (m.returnType == Boolean::class.javaPrimitiveType) false else null
        } as IActivityHandler
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        Adjust.setOfflineMode(true)
        AdjustFactory.setActivityHandler(handler)
        try {
            // Runs start-up again with the proxy in place, so Adjust's tracking calls land in
            // tracked.
            app.onCreate()
            AdMost.ecpm = 1234
            AppFlow.home()
        } finally {
            // Runs even if loading home throws, so later tests do not keep the proxy handler.
            Adjust.getDefaultInstance().teardown()
            AdjustFactory.setActivityHandler(null)
        }
        val impressions = events("ad_impression").map { it.params.getString("currency") to it.params.getDouble("value") }
        assertTrue(impressions.isNotEmpty())
        // Worked value: 1234 is eCPM 12.34, and 12.34 / 1000 gives 0.01234 USD per impression.
        impressions.forEach { assertEquals("USD", it.first); assertEquals(0.01234, it.second, 1e-12) }
        val revenues = tracked.filterIsInstance<AdjustAdRevenue>()
        assertEquals(impressions.size, revenues.size)
        revenues.forEach { assertEquals(0.01234, it.revenue, 1e-12) }
        val tokens = tracked.filterIsInstance<AdjustEvent>().map { it.eventToken }
        // Each impression tracks both tokens once, hence twice as many tokens as impressions.
        assertEquals(listOf("abc007", "abc008"), tokens.distinct().sorted())
        assertEquals(impressions.size * 2, tokens.size)
    }
}
