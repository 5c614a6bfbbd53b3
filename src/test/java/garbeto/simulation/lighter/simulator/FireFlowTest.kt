package garbeto.simulation.lighter.simulator

import android.app.Dialog
import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.pm.PackageManager.FEATURE_CAMERA_FLASH
import android.graphics.Rect
import android.hardware.Sensor.TYPE_ACCELEROMETER
import android.hardware.SensorManager
import android.hardware.camera2.CameraManager
import android.media.MediaPlayer
import android.os.VibratorManager
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_UP
import android.view.MotionEvent.obtain
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.lighter.LighterCatalog.sounds
import app.lighter.SettingsStore
import androidx.lifecycle.Lifecycle
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieTask
import garbeto.simulation.lighter.simulator.activities.MainActivity
import limits.InterstitialLimiter
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.*
import org.robolectric.shadows.util.DataSource
import java.util.concurrent.Executor

/** Lighter and match screens, reached from home as a user would. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["garbeto.simulation.lighter.simulator.fragments"]) // their System.currentTimeMillis follows the test clock
class FireFlowTest {
    private val players = mutableListOf<Pair<MediaPlayer, ShadowMediaPlayer>>()
    private val lottieExecutor = LottieTask.EXECUTOR
    private lateinit var a: MainActivity
    private var root: View? = null

    @Before fun setUp() {
        AppFlow.reset()
        // Robolectric keeps windows GONE (Lottie then never plays) and lets frames run ahead of the clock.
        System.setProperty(VISIBLE_WINDOWS, "true")
        ShadowChoreographer.setPaused(true)
        LottieTask.EXECUTOR = Executor { it.run() }
        val oneShots = listOf(R.raw.lighter_open, R.raw.lighter_empty_on, R.raw.lighter_empty_off, R.raw.match, R.raw.matcher, R.raw.rollfront)
            .map { DataSource.toDataSource("android.resource://${AppFlow.app.packageName}/$it") }
        // Loops get a long length: ShadowMediaPlayer doubles its events at each loop.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(if (it in oneShots) 300 else 3_600_000, 0) }
        ShadowMediaPlayer.setCreateListener { m, s -> players += m to s }
    }

    @After fun tearDown() {
        System.clearProperty(VISIBLE_WINDOWS)
        LottieTask.EXECUTOR = lottieExecutor
    }

    private fun start(button: Int, row: Int) {
        a = AppFlow.home()
        shadowOf(a.getSystemService(SensorManager::class.java)).addSensor(ShadowSensor.newInstance(TYPE_ACCELEROMETER))
        shadowOf(a.packageManager).setSystemFeature(FEATURE_CAMERA_FLASH, true)
        shadowOf(a.getSystemService(CameraManager::class.java)).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        click(button)
        pick(if (button == R.id.btnLighter) R.id.rvLighters else R.id.rvMatch, row)
    }

    private fun <T : View> v(id: Int): T = (root ?: a.window.decorView).findViewById(id)
    /** Scrolls a view into sight and taps it through the window, as a user would; the click runs in the next frame. */
    private fun click(id: Int) { v<View>(id).run { requestRectangleOnScreen(Rect(0, 0, width, height), true) }; tap(id); tick(20); AppFlow.idle() }
    private fun row(rv: Int, pos: Int): View {
        val list = v<RecyclerView>(rv)
        list.scrollToPosition(pos); AppFlow.idle(100)
        return list.findViewHolderForAdapterPosition(pos)!!.itemView
    }
    private fun pick(rv: Int, pos: Int) { row(rv, pos).performClick(); AppFlow.idle() }
    /** Runs the clock in frame steps: one idleFor runs at most one frame of a paused Choreographer. */
    private fun tick(ms: Long) = repeat((ms / 20).toInt()) { AppFlow.idle(20) }
    private fun later() { ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_NEGATIVE).performClick(); AppFlow.idle() }
    private fun closePicker() { (AppFlow.fragment(a) as DialogFragment).requireDialog().onBackPressed(); AppFlow.idle() }
    private fun back() { a.onBackPressedDispatcher.onBackPressed(); AppFlow.idle() }
    private fun dest() = AppFlow.nav(a).currentDestination!!.id
    private fun icon(id: Int) = shadowOf(v<ImageView>(id).drawable).createdFromResId
    private fun lottie(id: Int) = v<LottieAnimationView>(id)
    private fun playing() = players.filter { it.second.isReallyPlaying }.map { it.second.sourceResId }
    private fun looping() = players.filter { it.second.isReallyPlaying && it.first.isLooping }.map { it.second.sourceResId }
    private fun torch() = runCatching { shadowOf(a.getSystemService(CameraManager::class.java)).getTorchMode("0") }.getOrDefault(false)
    private fun vibrating() = shadowOf(a.getSystemService(VibratorManager::class.java).defaultVibrator).isVibrating
    private fun ads() = InterstitialLimiter.instance.shownCount

    /** Touches the middle of a view's shown part through the window, so covering or hidden views get it as on a device. */
    private fun touch(id: Int, vararg actions: Int) {
        val view = v<View>(id)
        val shown = Rect().also { view.getGlobalVisibleRect(it) }
        for (act in actions) view.rootView.dispatchTouchEvent(obtain(0, 0, act, shown.exactCenterX(), shown.exactCenterY(), 0))
    }
    private fun tap(id: Int) = touch(id, ACTION_DOWN, ACTION_UP)

    private fun shake(thenIdle: Long = 0) {
        val sm = a.getSystemService(SensorManager::class.java)
        for (z in floatArrayOf(30f, 9.81f))
            shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sm.getDefaultSensor(TYPE_ACCELEROMETER)).setValues(floatArrayOf(0f, 0f, z)).setTimestamp(1).build())
        tick(thenIdle)
    }

    /** Robolectric turns an endless Lottie loop into a single repeat; give the flame its endless loop back. */
    private fun endlessFire() { lottie(R.id.fire).repeatCount = 100_000 }

    private fun assertLid(raw: Int) =
        assertEquals(raw, LottieAnimationView::class.java.getDeclaredField("animationResId").apply { isAccessible = true }.get(lottie(R.id.lighter)))

    /** 17 rows with thumbnails; a pick opens that lighter's animation, the second pick after the rate dialog. */
    @Test fun lighterListOpensThePickedLighter() {
        start(R.id.btnLighter, 6)
        assertEquals(R.id.lighterFragment, dest())
        assertLid(R.raw.anim_lighter_7)
        back()
        val rv = v<RecyclerView>(R.id.rvLighters)
        assertEquals(17, rv.adapter!!.itemCount)
        assertEquals(R.drawable.pic_item_sample_finesse, shadowOf(row(R.id.rvLighters, 0).findViewById<ImageView>(R.id.imgThumbnail).drawable).createdFromResId)
        assertEquals(R.drawable.pic_magic_lighter, shadowOf(row(R.id.rvLighters, 16).findViewById<ImageView>(R.id.imgThumbnail).drawable).createdFromResId)
        pick(R.id.rvLighters, 16); later()
        assertEquals(R.id.lighterFragment, dest())
        assertLid(R.raw.anim_lighter_17)
    }

    /** Tap on a closed lighter does nothing; shake opens; tap lights it; shake closes; after a pause it opens with its sound; shake hint remembered; a lid left open is closed after a pause. */
    @Test fun shakeOpensAndTapLightsTheLighter() {
        SettingsStore.setSoundPosition(AppFlow.app, 99)
        start(R.id.btnLighter, 0)
        endlessFire()
        assertEquals(VISIBLE, v<View>(R.id.tutorialShake).visibility)
        tap(R.id.layoutTouch); tick(500)
        assertEquals(listOf(false, GONE, false, listOf<Int>()), listOf(vibrating(), lottie(R.id.fire).visibility, torch(), playing()))
        shake()
        assertEquals(listOf(R.raw.lighter_open), playing())
        assertTrue(lottie(R.id.lighter).isAnimating && lottie(R.id.lighter).speed > 0)
        assertEquals(GONE, v<View>(R.id.tutorialShake).visibility)
        assertEquals(VISIBLE, v<View>(R.id.tutorialFire).visibility)
        tick(1000)
        tap(R.id.layoutTouch)
        assertTrue(vibrating())
        assertEquals(listOf(R.raw.lighter_empty_off), playing())
        tick(400)
        assertTrue(lottie(R.id.fire).isAnimating && lottie(R.id.gas).isAnimating && torch())
        assertEquals(listOf(sounds[0].soundResId), looping())
        assertEquals(0, SettingsStore.getSoundPosition(a))
        assertEquals(GONE, v<View>(R.id.tutorialFire).visibility)
        shake()
        assertEquals(listOf(R.raw.lighter_empty_on), playing())
        assertTrue(lottie(R.id.lighter).speed < 0)
        tick(300)
        assertEquals(listOf(GONE, false, false), listOf(lottie(R.id.fire).visibility, torch(), lottie(R.id.gas).isAnimating))
        click(R.id.btnSounds); closePicker()
        shake()
        assertEquals(listOf(R.raw.lighter_open), playing())
        back(); pick(R.id.rvLighters, 0); later()
        assertEquals(GONE, v<View>(R.id.tutorialShake).visibility)
        shake(1000); click(R.id.btnSounds); closePicker()
        shake()
        assertEquals(listOf(R.raw.lighter_open), playing())
    }

    /** The gas runs only while burning; an empty tank puts the flame out and asks: No closes, Yes refills after the interstitial step. */
    @Test fun emptyTankAsksForGas() {
        start(R.id.btnLighter, 0)
        endlessFire()
        shake(1000); tap(R.id.layoutTouch); tick(5400); shake(1000)
        val half = lottie(R.id.gas).progress
        assertEquals(0.52f, half, 0.02f)
        tick(2000)
        assertEquals(half, lottie(R.id.gas).progress)
        shake(1000); tap(R.id.layoutTouch); tick(6000)
        assertEquals(1f, lottie(R.id.gas).progress)
        assertEquals(GONE, lottie(R.id.fire).visibility)
        var dialog: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btn_no).performClick(); AppFlow.idle()
        assertFalse(dialog.isShowing)
        tap(R.id.layoutTouch); tick(500)
        dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(GONE, lottie(R.id.fire).visibility)
        dialog.findViewById<View>(R.id.btn_yes).performClick(); AppFlow.idle()
        assertEquals(0f, lottie(R.id.gas).progress)
    }

    /** Toggles flip setting and icon; off, lighting neither vibrates, lights the torch nor sounds; volume back on while burning. */
    @Test fun togglesGateVibrationTorchAndSound() {
        start(R.id.btnLighter, 0)
        endlessFire()
        click(R.id.btnVibration); click(R.id.btnFlash); click(R.id.btnVolume)
        assertEquals(listOf(R.drawable.ic_vibration_disabled, R.drawable.ic_flash_disabled, R.drawable.ic_volume_disabled),
            listOf(icon(R.id.btnVibration), icon(R.id.btnFlash), icon(R.id.btnVolume)))
        assertFalse(SettingsStore.isVibrationEnabled(a) || SettingsStore.isFlashEnabled(a) || SettingsStore.isVolumeEnabled(a))
        shake(1000); tap(R.id.layoutTouch)
        assertFalse(vibrating())
        tick(400)
        assertTrue(lottie(R.id.fire).isAnimating)
        assertEquals(listOf(false, listOf<Int>()), listOf(torch(), playing()))
        click(R.id.btnVolume)
        assertEquals(R.drawable.ic_volume_enabled, icon(R.id.btnVolume))
        assertEquals(listOf(sounds[0].soundResId), looping())
        click(R.id.btnVolume)
        assertEquals(listOf<Int>(), playing())
        click(R.id.btnVolume)
        click(R.id.btnFlash)
        assertEquals(R.drawable.ic_flash_enabled, icon(R.id.btnFlash))
        assertTrue(torch() && SettingsStore.isFlashEnabled(a))
    }

    /** 21 rows, preview play/switch/stop, a pick is stored and the lighter then burns with it. */
    @Test fun soundPickerPreviewsAndPicks() {
        start(R.id.btnLighter, 0)
        click(R.id.btnSounds)
        assertEquals(R.id.soundsFragment, dest())
        root = AppFlow.fragment(a).requireView()
        assertEquals(21, v<RecyclerView>(R.id.rvSoundList).adapter!!.itemCount)
        fun text(pos: Int) = row(R.id.rvSoundList, pos).findViewById<TextView>(R.id.tvName).text.toString()
        fun button(pos: Int, id: Int) = row(R.id.rvSoundList, pos).findViewById<ImageView>(id)
        fun play(pos: Int) { button(pos, R.id.btnPlay).performClick(); AppFlow.idle(100) }
        fun playIcon(pos: Int) = shadowOf(button(pos, R.id.btnPlay).drawable).createdFromResId
        assertEquals(listOf("No sound", "Sound 3", "Sound 20"), listOf(text(0), text(3), text(20)))
        play(2)
        assertEquals(listOf(sounds[2].soundResId), looping())
        assertEquals(R.drawable.ic_stop, playIcon(2))
        play(5)
        assertEquals(listOf(sounds[5].soundResId), looping())
        assertEquals(listOf(R.drawable.ic_play, R.drawable.ic_stop), listOf(playIcon(2), playIcon(5)))
        play(5)
        assertEquals(listOf<Int>(), playing())
        assertEquals(R.drawable.ic_play, playIcon(5))
        button(5, R.id.btnCheck).performClick(); AppFlow.idle()
        root = null
        assertEquals(R.id.lighterFragment, dest())
        assertEquals(5, SettingsStore.getSoundPosition(a))
        shake(1000); tap(R.id.layoutTouch); tick(400)
        assertEquals(listOf(sounds[5].soundResId), looping())
    }

    /** Closing the picker without a pick still sends "requestKey", so the lighter takes shakes again. */
    @Test fun closingThePickerHandsTheLighterBack() {
        start(R.id.btnLighter, 0)
        click(R.id.btnSounds); closePicker()
        assertEquals(R.id.lighterFragment, dest())
        shake()
        assertEquals(listOf(R.raw.lighter_open), playing())
    }

    private fun openMatch(frequency: Int = 3) {
        AppFlow.settings("frequency_inters_key" to frequency)
        start(R.id.btnMatch, 0)
        touch(R.id.ivMatchBox, ACTION_DOWN, ACTION_UP); tick(1000)
        assertEquals(R.id.matchFragment, dest())
        endlessFire()
    }
    private fun burning() = lottie(R.id.fire).run { visibility == VISIBLE && isAnimating } && lottie(R.id.smoke).visibility == GONE
    private fun flameY() = lottie(R.id.fire).translationY

    /** 18 boxes with pictures; a pick opens the match box showing that box. */
    @Test fun matchBoxListOpensThePickedBox() {
        start(R.id.btnMatch, 17)
        assertEquals(R.id.matchBoxFragment, dest())
        assertEquals(R.drawable.pic_item_18, icon(R.id.ivMatchBox))
        back()
        assertEquals(18, v<RecyclerView>(R.id.rvMatch).adapter!!.itemCount)
        assertEquals(R.drawable.mipmap_item_1_round, shadowOf(row(R.id.rvMatch, 0).findViewById<ImageView>(R.id.imgThumbnail).drawable).createdFromResId)
        assertEquals(R.drawable.pic_item_10, shadowOf(row(R.id.rvMatch, 1).findViewById<ImageView>(R.id.imgThumbnail).drawable).createdFromResId)
    }

    /** Finger up plays the swipe sound and opens the match 500 ms later; the hint is done only after a shake (shake sound). */
    @Test fun matchBoxSwipeOpensTheMatch() {
        start(R.id.btnMatch, 0)
        assertEquals(VISIBLE, v<View>(R.id.tutorial).visibility)
        touch(R.id.ivMatchBox, ACTION_DOWN, ACTION_UP)
        assertEquals(listOf(R.raw.rollfront), playing())
        tick(400)
        assertEquals(R.id.matchBoxFragment, dest())
        tick(200)
        assertEquals(R.id.matchFragment, dest())
        back()
        assertEquals(VISIBLE, v<View>(R.id.tutorial).visibility)
        shake()
        assertEquals(listOf(R.raw.matcher), playing())
        touch(R.id.ivMatchBox, ACTION_DOWN, ACTION_UP)
        assertEquals(listOf(R.raw.rollfront), playing())
        tick(600)
        assertEquals(R.id.matchFragment, dest())
        back()
        assertEquals(GONE, v<View>(R.id.tutorial).visibility)
    }

    /** A tap strikes (vibration, strike then looping fire sound, flame, torch); after 2 s the flame moves; a tap on it puts it out with smoke and an ad; a shake strikes it again from the top. */
    @Test fun tapStrikesTheMatchAndTapOnFlamePutsItOut() {
        openMatch(frequency = 1)
        tap(R.id.ivMatch)
        assertTrue(vibrating())
        tick(100)
        assertEquals(listOf(R.raw.match), playing())
        assertTrue(burning() && torch())
        assertEquals(View.INVISIBLE, v<View>(R.id.ivMatch).visibility)
        tick(300)
        assertEquals(listOf(R.raw.fire), looping())
        tick(1500)
        assertEquals(0f, flameY())
        tick(1000)
        assertTrue(flameY() > 0f && lottie(R.id.match).isAnimating)
        val shown = ads()
        tap(R.id.fire); tick(100)
        assertEquals(listOf(GONE, VISIBLE), listOf(lottie(R.id.fire).visibility, lottie(R.id.smoke).visibility))
        assertEquals(listOf(listOf<Int>(), false), listOf(playing(), torch()))
        assertEquals(shown + 1, ads())
        shake(); tick(100)
        assertEquals(listOf(true, 0f), listOf(lottie(R.id.fire).isAnimating, flameY()))
    }

    /** Pause/resume carries the burn on, torch included; the flame creeps down for 29 s, then burns out without an ad. */
    @Test fun matchBurnsOutAndSurvivesPause() {
        openMatch(frequency = 1)
        tap(R.id.ivMatch); tick(7000)
        val fm = AppFlow.fragment(a).parentFragmentManager
        fm.beginTransaction().setMaxLifecycle(AppFlow.fragment(a), Lifecycle.State.STARTED).commitNow()
        val y = flameY()
        assertEquals(listOf(listOf<Int>(), false), listOf(playing(), torch()))
        tick(1000)
        assertEquals(y, flameY())
        fm.beginTransaction().setMaxLifecycle(AppFlow.fragment(a), Lifecycle.State.RESUMED).commitNow()
        assertEquals(listOf(listOf(R.raw.fire), true), listOf(looping(), torch()))
        tick(1000)
        assertTrue(flameY() > y && burning())
        val shown = ads()
        tick(22000)
        assertTrue(burning())
        tick(2000)
        assertFalse(lottie(R.id.fire).visibility == VISIBLE)
        assertEquals(VISIBLE, lottie(R.id.smoke).visibility)
        assertEquals(shown, ads())
    }

    /** Toggles flip setting and icon; the first shake strikes (silent, no torch or vibration when off); one within 2 s is ignored, a later one puts it out, then none relights. */
    @Test fun shakesAndTogglesOnTheMatch() {
        openMatch()
        click(R.id.btnVibration); click(R.id.btnFlash); click(R.id.btnVolume)
        assertEquals(listOf(R.drawable.btn_vibration_off, R.drawable.btn_flash_off, R.drawable.btn_volume_off),
            listOf(icon(R.id.btnVibration), icon(R.id.btnFlash), icon(R.id.btnVolume)))
        assertFalse(SettingsStore.isVibrationEnabled(a) || SettingsStore.isFlashEnabled(a) || SettingsStore.isVolumeEnabled(a))
        shake()
        assertFalse(vibrating())
        tick(100)
        assertTrue(burning())
        assertEquals(listOf(listOf<Int>(), false), listOf(playing(), torch()))
        tick(1000); shake()
        assertTrue(burning())
        tick(1500); shake()
        assertEquals(listOf(GONE, VISIBLE), listOf(lottie(R.id.fire).visibility, lottie(R.id.smoke).visibility))
        tick(3000); shake(); tick(500)
        assertEquals(GONE, lottie(R.id.fire).visibility)
        click(R.id.btnVolume)
        assertEquals(R.drawable.btn_volume_on, icon(R.id.btnVolume))
        assertTrue(SettingsStore.isVolumeEnabled(a))
    }

    companion object { const val VISIBLE_WINDOWS = "robolectric.areWindowsMarkedVisible" }
}
