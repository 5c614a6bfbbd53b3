package garbeto.simulation.lighter.simulator

import admost.sdk.base.AdMost
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.Parcel
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import app.lighter.RemoteConfigDefaults
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.analytics.FirebaseAnalytics
import garbeto.simulation.lighter.simulator.activities.MainActivity
import limits.InterstitialLimiter
import logging.Settings
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The host's part in tests: starts activities as Android would and runs the main looper.
 * Static state of the stand-ins and the session limiter is reset before each test.
 */
object AppFlow {
    val app get() = RuntimeEnvironment.getApplication()
    private var shown: ActivityController<out Activity>? = null

    fun reset() {
        shown = null
        AdMost.reset()
        FirebaseAnalytics.loggedEvents.clear()
        InterstitialLimiter.instance.setShownCount(0)
        InterstitialLimiter.instance.setLimit(Int.MAX_VALUE)
    }

    /** The default settings with the given overrides, as the app reads them. */
    fun settings(vararg overrides: Pair<String, Any>) =
        Settings.getInstance().init(app, HashMap(RemoteConfigDefaults.getDefaults()).apply { putAll(overrides) })

    fun idle(millis: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        val activity = Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).also { shown = it }.setup().get()
        idle()
        return activity
    }

    /**
     * The activity that the last one started, launched with its intent parcelled as Android delivers it, in
     * Android's order: the current one pauses, the next is created, started and resumed, then the current one
     * stops (and is destroyed if finishing). The main looper is left for the caller to run.
     */
    fun next(): Activity? {
        val parcel = Parcel.obtain()
        (shadowOf(app).nextStartedActivity ?: return null).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val intent = Intent.CREATOR.createFromParcel(parcel)
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val previous = shown?.pause()
        val activity = Robolectric.buildActivity(cls, intent).also { shown = it }.setup().get()
        previous?.stop()?.run { if (get().isFinishing) destroy() }
        return activity
    }

    /** Home, with a consent answer stored so that no consent dialog covers it. */
    fun home(): MainActivity {
        app.getSharedPreferences("consent_pref", 0).edit().putString("consent", "true").commit()
        return launch(MainActivity::class.java)
    }

    fun nav(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment).navController

    fun fragment(activity: MainActivity): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment)
            .childFragmentManager.fragments.last()
}
