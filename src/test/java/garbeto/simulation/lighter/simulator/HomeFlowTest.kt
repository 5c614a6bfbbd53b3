/*
 * Drives the home screen through clicks, back presses and the toolbar menu, then checks
 * destinations, ad wrapper visibility, dialogs and started intents. Each test starts from
 * AppFlow.reset and AppFlow.home, so the limiter count, AdMost state and stored consent are fresh.
 * The helpers that act run the main looper afterwards, so navigation the app posts has already
 * happened when assertions read it.
 */
package garbeto.simulation.lighter.simulator

import admost.sdk.base.AdMost
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import garbeto.simulation.lighter.simulator.activities.MainActivity
import garbeto.simulation.lighter.simulator.activities.TutorialActivity
import limits.InterstitialLimiter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
class HomeFlowTest {
    @Before fun setUp() = AppFlow.reset()

    /**
     * Runs the main looper for one second after the click, so posted work such as the interstitial
     * step and the navigation that follows it is done before the caller asserts.
     */
    private fun MainActivity.click(id: Int) = findViewById<View>(id).performClick().also { AppFlow.idle() }
    private fun MainActivity.back() = onBackPressed().also { AppFlow.idle() }
    private fun MainActivity.at() = AppFlow.nav(this).currentDestination!!.id
    /**
     * Fixed order, native then banner, so home compares as [VISIBLE, GONE] and a list screen as
     * [GONE, VISIBLE].
     */
    private fun MainActivity.wrappers() = listOf(R.id.wrapperNativeLayout, R.id.wrapperBannerLayout).map { findViewById<View>(it).visibility }
    /**
     * performIdentifierAction runs the item's action without opening the overflow menu.
     */
    private fun MainActivity.menu(id: Int) = findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0).also { AppFlow.idle() }

    /**
     * Counts RatingBars in a tree: 1 for this view if it is one, plus the counts of every child
     * when it is a ViewGroup; a dialog decor with one nested RatingBar gives 1.
     */
    private fun View.ratingBars(): Int = (if (this is RatingBar) 1 else 0) +
        ((this as? ViewGroup)?.let { g -> (0 until g.childCount).sumOf { g.getChildAt(it).ratingBars() } } ?: 0)

    /** Lighter and Match open their lists (calls 1, 2 skip the ad, call 3 opens after it); wrappers follow. */
    @Test
    fun homeRowsOpenTheirListsThroughTheInterstitialStep() {
        val home = AppFlow.home()
        val shown = InterstitialLimiter.instance.shownCount
        assertEquals(listOf(View.VISIBLE, View.GONE), home.wrappers())
        home.click(R.id.btnLighter)
        assertEquals(R.id.lighterListFragment, home.at())
        assertEquals(listOf(View.GONE, View.VISIBLE), home.wrappers())
        home.back()
        home.click(R.id.btnMatch)
        assertEquals(R.id.matchBoxListFragment, home.at())
        home.back()
        assertEquals(listOf(View.VISIBLE, View.GONE), home.wrappers())
        assertEquals(shown, InterstitialLimiter.instance.shownCount)
        // Clicked without the idle in click: the destination stays home until the looper runs,
        // then the list opens and the count rises by one.
        home.findViewById<View>(R.id.btnLighter).performClick()
        assertEquals(R.id.fragment_home, home.at())
        AppFlow.idle()
        assertEquals(R.id.lighterListFragment, home.at())
        assertEquals(shown + 1, InterstitialLimiter.instance.shownCount)
    }

    /** Back on home asks the exit dialog; No stays, Yes finishes. */
    @Test
    fun backOnHomeAsksTheExitDialog() {
        val home = AppFlow.home()
        // No comes first because it must leave the activity alive, so the second back can ask
        // again and Yes can be shown to finish it.
        for (answer in listOf(R.id.btn_no, R.id.btn_yes)) {
            home.back()
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            dialog.findViewById<View>(answer).performClick()
            assertFalse(dialog.isShowing)
            assertEquals(answer == R.id.btn_yes, home.isFinishing)
        }
    }

    /** The menu opens the tutorial and settings; rows show image and title; ad choices, Share, Rate. */
    @Test
    fun menuOpensTutorialAndSettingsWhoseRowsWork() {
        val home = AppFlow.home()
        home.menu(R.id.menu_tutorial)
        assertEquals(TutorialActivity::class.java.name, shadowOf(AppFlow.app).nextStartedActivity.component!!.className)
        // Set before settings opens: with None the ad choices row is hidden, with GDPR it is
        // shown.
        AdMost.consentRegion = "None"
        home.menu(R.id.menu_settings)
        assertEquals(R.id.settingsFragment, home.at())
        assertEquals(View.GONE, home.findViewById<View>(R.id.btnAdChoices).visibility)
        home.back()
        AdMost.consentRegion = "GDPR"
        home.menu(R.id.menu_settings)
        // Each row is a ViewGroup whose child 0 is the icon and child 1 the title.
        val rows = listOf(R.id.btnRate, R.id.btnShare, R.id.btnAdChoices).map { home.findViewById<ViewGroup>(it) }
        assertEquals(listOf(R.string.rate, R.string.share, R.string.ad_choices).map(home::getString),
            rows.map { (it.getChildAt(1) as TextView).text.toString() })
        rows.forEach { assertNotNull((it.getChildAt(0) as ImageView).drawable) }
        assertEquals(View.VISIBLE, rows[2].visibility)

        home.click(R.id.btnAdChoices)
        assertNotNull(home.supportFragmentManager.findFragmentByTag("consent_tag"))
        home.click(R.id.btnShare)
        // The shared text sits in the chooser's wrapped intent, in EXTRA_TEXT, and must end with
        // the store address built from this package name.
        val chooser = shadowOf(AppFlow.app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.endsWith("play.google.com/store/apps/details?id=${home.packageName}"))
        home.click(R.id.btnRate)
        val rate = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(rate.isShowing && rate.window!!.decorView.ratingBars() == 1)
    }
}
