package garbeto.simulation.lighter.simulator

import admost.sdk.base.AdMost
import ads.admost.AdMostManager
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import garbeto.simulation.lighter.simulator.activities.MainActivity
import garbeto.simulation.lighter.simulator.activities.StartActivity
import garbeto.simulation.lighter.simulator.activities.TutorialActivity
import limits.InterstitialLimiter
import logging.Settings
import model.AdSize
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Ads, consent and settings as MainActivity, StartActivity and TutorialActivity use them. */
@RunWith(RobolectricTestRunner::class)
class AdsConsentTest {
    @Before fun setUp() = AppFlow.reset()

    private fun settings(vararg kv: Pair<String, Any>) = AppFlow.settings(*kv)

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Texts of the ad in a container, or "hidden" when it is not visible. */
    private fun ad(a: android.app.Activity, id: Int) =
        a.findViewById<View>(id).let { if (it.visibility == View.VISIBLE) texts(it) else listOf("hidden") }

    /** The tutorial StartActivity opens. */
    private fun tutorial(): TutorialActivity {
        AppFlow.launch(StartActivity::class.java)
        return (AppFlow.next() as TutorialActivity).also { AppFlow.idle() }
    }

    /** Calls showInters [n] times: the actions run right after each call, then after the looper ran. */
    private fun showInters(home: MainActivity, n: Int): List<Int> {
        var ran = 0
        return (1..n).map { home.showInters { ran++ }; ran.also { AppFlow.idle() } } + ran
    }

    /** The stand-in's banner and native views fill the containers; disabled ones stay hidden. */
    @Test
    fun bannerAndNativeFillTheirContainersUnlessDisabled() {
        val home = AppFlow.home()
        assertEquals(listOf("Ad"), ad(home, R.id.bottomBannerAdLayout))
        assertEquals("Test ad", ad(home, R.id.bottomNativeAdLayout).first())
        val tutorial = tutorial()
        assertEquals(listOf("Ad"), ad(tutorial, R.id.adContainerBanner))
        assertEquals("Test ad", ad(tutorial, R.id.adContainerNative).first())

        settings("main_banner_enabled" to false, "main_native_enabled" to false, "tut_native_enabled" to false)
        val off = AppFlow.home()
        assertEquals(listOf("hidden"), ad(off, R.id.bottomBannerAdLayout))
        assertEquals(listOf("hidden"), ad(off, R.id.bottomNativeAdLayout))
        val tutorialOff = tutorial()
        assertEquals(listOf("hidden"), ad(tutorialOff, R.id.adContainerBanner))
        assertEquals(listOf("hidden"), ad(tutorialOff, R.id.adContainerNative))
    }

    /** A splash interstitial that never loads times out after 30 s and the app goes on. */
    @Test
    fun splashInterstitialTimesOutAndGoesOn() {
        AdMost.answersLoads = false
        AppFlow.launch(StartActivity::class.java)
        AppFlow.idle(28000)
        assertNull(AppFlow.next())
        AppFlow.idle(2000)
        assertEquals(TutorialActivity::class.java, AppFlow.next()!!.javaClass)
    }

    /** Session limit, disabled flag and load failure skip the ad and run the action at once. */
    @Test
    fun skippedInterstitialRunsTheActionAtOnce() {
        val cases = listOf<() -> Unit>({ settings("total_inters_count" to 1) },
            { settings("main_inters_enabled" to false) }, { AdMost.loadFailureCode = 3 })
        for (case in cases) {
            AppFlow.reset(); settings(); case()
            val home = AppFlow.home()
            val shown = InterstitialLimiter.instance.shownCount
            assertEquals(listOf(1, 2, 3, 3), showInters(home, 3))
            assertEquals(shown, InterstitialLimiter.instance.shownCount)
            home.finish()
        }
    }

    /** An interstitial's shown step runs once, though its reloaded ad and its timeout come later. */
    @Test
    fun interstitialShownStepRunsOnce() {
        var shown = 0
        AdMostManager(AppFlow.home(), "admost_app_id").load(AdSize.INTERSTITIAL, "inters_zone_id", "main_inters_enabled")
            .apply { onFinish = Runnable { shown++ } }.setAutoLoad(true)
        AppFlow.idle(31000)
        assertEquals(1, shown)
    }

    /** A new instance of the held activity's class, as after a rotation, replaces the held one. */
    @Test
    fun attachBannerHoldsTheNewActivityInstance() {
        val old = AppFlow.home()
        val new = AppFlow.home()
        assertSame(new, AdMostManager(old, "admost_app_id").attachBanner(new, LinearLayout(new)).activity)
    }

    /** With none stored MainActivity asks; the answer reaches the SDK on the next start. */
    @Test
    fun consentIsAskedAndTheAnswerReachesTheSdkOnTheNextStart() {
        val main = AppFlow.launch(MainActivity::class.java)
        val dialog = main.supportFragmentManager.findFragmentByTag("consent_tag") as DialogFragment
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        AppFlow.idle()
        AppFlow.launch(StartActivity::class.java)
        assertEquals(false, AdMost.getInstance().configuration.userConsent)
    }

    /** An SDK answer of "None" shows no dialog and stores nothing. */
    @Test
    fun noConsentDialogWhenTheSdkAnswersNone() {
        AdMost.consentRegion = "None"
        val main = AppFlow.launch(MainActivity::class.java)
        assertNull(main.supportFragmentManager.findFragmentByTag("consent_tag"))
    }

    /** A typed read gives the default (the interstitial frequency) from its source; unknown keys read empty. */
    @Test
    fun settingsReadDefaultsAndUnknownKeys() {
        val s = Settings.getInstance()
        assertEquals(listOf<Any>(3L, 1), listOf(s.getLong("frequency_inters_key"), s.getSetting("frequency_inters_key").source))
        assertEquals(listOf("", false, 0L, 0), listOf(s.getString("x"), s.getBoolean("x"), s.getLong("x"), s.getSetting("x").source))
    }
}
