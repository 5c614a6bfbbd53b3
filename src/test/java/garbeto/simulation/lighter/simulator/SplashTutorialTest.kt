/*
 * Tests the launch path. The launcher activity initialises the ad SDK with the stored consent,
 * shows an interstitial and starts either the tutorial or home; the tutorial then pages through
 * its screens before opening home. Activities are built with Robolectric and moved on with
 * AppFlow.next, which takes the intent the previous one started.
 */
package garbeto.simulation.lighter.simulator

import admost.sdk.base.AdMost
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.analytics.FirebaseAnalytics
import garbeto.simulation.lighter.simulator.activities.MainActivity
import garbeto.simulation.lighter.simulator.activities.StartActivity
import garbeto.simulation.lighter.simulator.activities.TutorialActivity
import limits.InterstitialLimiter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashTutorialTest {
    private val app get() = AppFlow.app

    @Before fun setUp() = AppFlow.reset()

    /** Starts the manifest's launcher activity; returns the consent of its own SDK init and the intent it started. */
    private fun splash() = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.let {
        // Only create runs before the consent is read, so the value is the one the SDK got during
        // creation.
        val c = Robolectric.buildActivity(Class.forName(it.component!!.className).asSubclass(android.app.Activity::class.java), it).create()
        val consent = AdMost.getInstance().configuration.userConsent
        c.start().resume().visible()
        AppFlow.idle()
        // Reading nextStartedActivity removes it from the queue, so a second splash call sees its
        // own intent; !! fails the test if nothing was started.
        consent to shadowOf(app).nextStartedActivity!!
    }

    /** The SDK gets the stored consent, the splash interstitial shows, then tutorial or home opens. */
    @Test
    fun splashInitialisesTheSdkThenOpensTutorialOrHome() {
        val (none, tutorial) = splash()
        // No consent is stored yet, so null; the count is 1 because reset set it to 0.
        assertNull(none)
        assertEquals(1, InterstitialLimiter.instance.shownCount)
        assertEquals(TutorialActivity::class.java.name, tutorial.component!!.className)
        assertNotNull(tutorial.getSerializableExtra("ads"))

        // With the string false stored and the tutorial off, the second run must pass false to the
        // SDK and go straight to MainActivity.
        app.getSharedPreferences("consent_pref", 0).edit().putString("consent", "false").commit()
        AppFlow.settings("tut_enabled" to false)
        val (stored, home) = splash()
        assertEquals(false, stored)
        assertEquals(MainActivity::class.java.name, home.component!!.className)
    }

    /** In Android's order (splash, tutorial, the splash's stop): pages, loader until the first interstitial is dismissed, then Next opens home. */
    @Test
    fun tutorialPagesForwardThenNextOpensHome() {
        AppFlow.launch(StartActivity::class.java)
        // StartActivity pauses, TutorialActivity is created and resumed, then StartActivity stops.
        val t = AppFlow.next() as TutorialActivity
        fun click(id: Int) = t.findViewById<View>(id).performClick()
        fun vis(vararg ids: Int) = ids.map { t.findViewById<View>(it).visibility }
        fun page(n: Int, title: Int, text: Int) {
            assertEquals(n, t.findViewById<ViewPager2>(R.id.viewPager).currentItem)
            assertEquals(t.getString(title), t.findViewById<TextView>(R.id.tutTitle).text)
            assertEquals(t.getString(text), t.findViewById<TextView>(R.id.tutText).text)
        }
        val ads = intArrayOf(R.id.nativeWrapper, R.id.bannerWrapper)
        // Previous on the first page stays on page 0.
        click(R.id.btnArrowPrevious)
        page(0, R.string.tut_title_1, R.string.tut_text_1)
        // Wrappers differ per page: page 0 hides native with banner invisible, page 1 shows the
        // banner, page 2 shows native.
        assertEquals(listOf(View.GONE, View.INVISIBLE), vis(*ads))
        click(R.id.btnArrowNext)
        page(1, R.string.tut_title_2, R.string.tut_text_2)
        assertEquals(listOf(View.GONE, View.VISIBLE), vis(*ads))
        click(R.id.btnArrowNext)
        click(R.id.btnArrowPrevious)
        page(1, R.string.tut_title_2, R.string.tut_text_2)
        click(R.id.btnArrowNext)
        page(2, R.string.tut_title_3, R.string.tut_text_3)
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE), vis(*ads))
        val buttons = intArrayOf(R.id.btnArrowNext, R.id.bounceLoader, R.id.btnNext)
        // Before the looper runs, the last page shows the loader with Next held invisible.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.INVISIBLE), vis(*buttons))

        // Running the looper lets the first interstitial be dismissed, after which the loader
        // hides and Next appears.
        AppFlow.idle()
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), vis(*buttons))
        click(R.id.btnNext)
        AppFlow.idle()
        assertEquals(MainActivity::class.java, AppFlow.next()!!.javaClass)
        // AppFlow.next destroys the previous activity only when it is finishing, so this shows the
        // tutorial finished itself.
        assertTrue(t.isDestroyed)
        val events = FirebaseAnalytics.loggedEvents.map { it.name }
        // The event names are the failure message, so a missing event shows what was logged.
        assertTrue(events.toString(), events.containsAll(listOf("tutorial_started", "tutorial_finished")))
    }
}
