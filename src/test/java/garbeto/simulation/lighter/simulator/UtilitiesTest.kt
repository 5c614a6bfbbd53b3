/*
 * Checks helpers that sit outside the screens. NetworkUtils judges being online from the active
 * network's capabilities, registers callbacks only for a usable activity and shows a no-internet
 * dialog. MainDispatchers.Main runs coroutines on the main looper, ServiceLoader finds
 * MainExceptionHandler, and SuppressionHelper attaches exceptions. Network state is set through
 * Robolectric's connectivity shadow, and posted work runs only when AppFlow.idle advances the main
 * looper, so each assertion sees just the tasks due by then.
 */
package garbeto.simulation.lighter.simulator

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import app.mainthread.MainDispatchers
import app.mainthread.MainExceptionHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import platform.NetworkUtils
import suppression.SuppressionHelper
import java.time.Duration
import java.util.ServiceLoader

/** Network utilities, main-thread dispatcher, suppressed exceptions. */
@RunWith(RobolectricTestRunner::class)
class UtilitiesTest {
    @Before fun setUp() = AppFlow.reset()

    private val cm get() = AppFlow.app.getSystemService(ConnectivityManager::class.java)

    /**
     * Replaces the active network's capabilities with one transport, plus VALIDATED when asked, so
     * only the transport and validation can decide the result.
     */
    private fun network(transport: Int, validated: Boolean) {
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(transport)
        if (validated) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** Validated Wi-Fi or cellular is online; unvalidated, no network or no context is not. */
    @Test
    fun networkAvailabilityFollowsConnectivity() {
        // A lambda, so each call reads the shadow again after network() changes it.
        val online = { NetworkUtils.isNetworkAvailable(AppFlow.app) }
        network(NetworkCapabilities.TRANSPORT_WIFI, true)
        assertTrue(online())
        network(NetworkCapabilities.TRANSPORT_WIFI, false)
        assertFalse(online())
        // Covers the case with no active network at all.
        shadowOf(cm).setActiveNetworkInfo(null)
        assertFalse(online())
        // A null context gives false rather than throwing.
        assertFalse(NetworkUtils.isNetworkAvailable(null))
    }

    /** Callbacks register on a usable activity only; unregistering twice is harmless. */
    @Test
    fun networkCallbackRegistersOnUsableActivitiesOnly() {
        val callback = object : ConnectivityManager.NetworkCallback() {}
        // finish() leaves the activity finishing, which counts as not usable, just like null.
        val finished = Robolectric.buildActivity(Activity::class.java).setup().get().apply { finish() }
        NetworkUtils.registerNetworkCallback(finished, callback)
        NetworkUtils.registerNetworkCallback(null, callback)
        assertTrue(shadowOf(cm).networkCallbacks.isEmpty())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        NetworkUtils.registerNetworkCallback(activity, callback)
        assertEquals(setOf(callback), shadowOf(cm).networkCallbacks)
        // Unregistering through a finished activity does nothing, so the callback stays
        // registered.
        NetworkUtils.unregisterNetworkCallback(finished, callback)
        assertEquals(setOf(callback), shadowOf(cm).networkCallbacks)
        // Strict unregistration makes the shadow throw when an unknown callback is unregistered,
        // so the second call passing shows that NetworkUtils guards against or catches it.
        shadowOf(cm).setStrictUnregistration(true)
        NetworkUtils.unregisterNetworkCallback(activity, callback)
        NetworkUtils.unregisterNetworkCallback(activity, callback)
        assertTrue(shadowOf(cm).networkCallbacks.isEmpty())
    }

    /** The no-internet dialog cannot be cancelled; Retry tells the callback and closes once online. */
    @Test
    fun noInternetDialogRetryReachesTheCallback() {
        val home = AppFlow.home()
        val answers = mutableListOf<Boolean>()
        network(NetworkCapabilities.TRANSPORT_WIFI, false)
        // Wi-Fi is unvalidated at first, so the first Retry reports false and the dialog stays
        // open.
        NetworkUtils.showNoInternetDialog(home) { answers += it }
        AppFlow.idle()
        val dialog = home.supportFragmentManager.findFragmentByTag("NoInternetDialog") as DialogFragment
        assertFalse(dialog.isCancelable)
        val retry = dialog.requireDialog().findViewById<View>(R.id.btn_retry)
        retry.performClick()
        assertTrue(dialog.requireDialog().isShowing)
        network(NetworkCapabilities.TRANSPORT_WIFI, true)
        retry.performClick()
        // Idling lets the dismissal commit; after that, isAdded is false because the fragment was
        // removed.
        AppFlow.idle()
        assertEquals(listOf(false, true), answers)
        assertFalse(dialog.isAdded)
    }

    /** Main runs blocks on the main looper, delay follows the looper clock, a cancelled delay never runs. */
    @Test
    fun mainDispatcherRunsOnTheMainLooperClock() {
        val main = MainDispatchers.Main!!
        val seen = mutableListOf<String>()
        // immediate runs the block at once because the test is already on the main thread, so it
        // is in seen before any idling.
        CoroutineScope(main.immediate).launch { seen += "immediate" }
        // A plain Main launch is only posted. It runs at the start of idle(999), and its
        // delay(1000) is timed from there, so 999 ms leave it 1 short and idle(1) reaches it.
        CoroutineScope(main).launch {
            seen += "main:" + (Looper.myLooper() == Looper.getMainLooper())
            delay(1000)
            seen += "delayed"
        }
        assertEquals(listOf("immediate"), seen)
        AppFlow.idle(999)
        assertEquals(listOf("immediate", "main:true"), seen)
        AppFlow.idle(1)
        assertEquals(listOf("immediate", "main:true", "delayed"), seen)
        // The job starts in idle(0) and schedules its 500 ms wait. cancel must remove that task,
        // so the next scheduled time falls back to zero and advancing 500 ms adds nothing to seen.
        val cancelled = CoroutineScope(main).launch { delay(500); seen += "cancelled" }
        AppFlow.idle(0)
        cancelled.cancel()
        AppFlow.idle(0)
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).nextScheduledTaskTime)
        AppFlow.idle(500)
        assertEquals(3, seen.size)
    }

    /** Kotlinx.coroutines finds MainExceptionHandler through ServiceLoader; on SDK 35 it does nothing. */
    @Test
    fun exceptionHandlerIsRegistered() {
        // ServiceLoader reads the CoroutineExceptionHandler providers visible to that class
        // loader, and any() creates each one in turn.
        val handlers = ServiceLoader.load(CoroutineExceptionHandler::class.java, CoroutineExceptionHandler::class.java.classLoader)
        assertTrue(handlers.any { it is MainExceptionHandler })
    }

    /** The exception ends up among its cause's suppressed ones. */
    @Test
    fun suppressionHelperAttachesTheException() {
        val cause = RuntimeException()
        val e = IllegalStateException()
        // The first argument receives the suppressed exception; the second is the one added.
        SuppressionHelper().addSuppressed(cause, e)
        assertSame(e, cause.suppressed.single())
    }
}
