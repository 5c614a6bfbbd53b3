package garbeto.simulation.lighter.simulator.fragments

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.hardware.camera2.CameraManager
import android.media.MediaPlayer
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import app.lighter.SettingsStore
import platform.ActivityStateUtils
import kotlin.math.sqrt

/**
 * Base for fragments that respond to shaking the device with sound, torch and vibration.
 * Subclasses must call initSensor before onResume so that the accelerometer listener gets
 * registered; onPause unregisters it, releases the MediaPlayer and switches the torch off. Each
 * sensor reading updates a smoothed acceleration value and calls doAfterShake whenever it exceeds
 * 10. Audio goes through setPlayer and then startPlayer. Sound, torch and vibration are each gated
 * by a SettingsStore flag, and usually by an activity-usability check.
 */
abstract class BaseMediaFragment : BaseFragment(), SensorEventListener {

    private var sensorManager: SensorManager? = null
    private var accelerometer: Sensor? = null
    /**
     * Starts at 10, just at the threshold, so a device at rest decays below it without triggering.
     */
    private var acceleration = 10f
    /**
     * Both readings start at standard gravity, so the first sample from a device at rest gives a
     * delta near zero.
     */
    private var currentAcceleration = SensorManager.GRAVITY_EARTH
    private var lastAcceleration = SensorManager.GRAVITY_EARTH

    var mp: MediaPlayer? = null

    open fun initSensor() {
        // Needs an attached activity: a null result fails the non-null cast and throws.
        sensorManager = activity?.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        accelerometer = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun onPause() {
        // Stops shake callbacks, frees the player and turns the torch off (only if flash is
        // enabled in settings) before the fragment leaves the foreground.
        sensorManager?.unregisterListener(this)
        releasePlayer()

        toggleFlashLight(false)

        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        //start the sensor listener when resumed again.
        sensorManager?.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL)
    }

    /**
     *  Receive notifications from the SensorManager when new sensor data is
     *  available.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        //get the values passing on the Sensors.
        val x = event?.values?.get(0) ?: return
        val y = event?.values?.get(1) ?: return
        val z = event?.values?.get(2) ?: return
        lastAcceleration = currentAcceleration
        //Calculates the square root of the given value, or the principal square root.
        currentAcceleration = sqrt((x * x + y * y + z * z).toDouble()).toFloat()
        val delta: Float = currentAcceleration - lastAcceleration
        // Exponential smoothing: at rest the magnitude stays near 9.81 and delta is near 0, so the
        // value decays as 10, 9, 8.1. A jolt to magnitude 15 gives delta 5.19, and 8.1*0.9+5.19 =
        // 12.48, which passes the threshold.
        acceleration = acceleration * 0.9f + delta
        // The check runs on every reading, so doAfterShake can fire on several consecutive samples
        // until the value decays below 10.
        if (acceleration > 10) {
            doAfterShake()
        }
    }

    abstract fun doAfterShake()

    open fun releasePlayer() {
        // After release mp is null, so startPlayer does nothing until setPlayer creates a new
        // player.
        mp?.let {

            if (it.isPlaying) {
                it.stop()
            }

            it.release()
            mp = null
        }
    }

    open fun setFlashLight(isFlashOn: Boolean) {
        // The non-null assertion throws if the fragment has no activity.
        val hasFlash = activity?.packageManager
            ?.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)!!

        if (!hasFlash) return
        // The torch API needs Android M; on older versions this does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val manager = activity?.getSystemService(Context.CAMERA_SERVICE) as CameraManager?
                ?: return

            try {
                // Uses the first camera id; an empty list or a camera error is caught and only
                // printed.
                val cameraId = manager.cameraIdList[0]
                manager.setTorchMode(cameraId, isFlashOn)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    open fun setPlayer(sourceRawResId: Int, isLooping: Boolean) {

        // If the activity is unusable the call returns early and nothing is released or created.
        if (ActivityStateUtils.isActivityUnusable(activity)) return

        releasePlayer() // reset player first
        // MediaPlayer.create returns null when the resource can't be prepared, leaving mp null.
        mp = MediaPlayer.create(activity, sourceRawResId)?.apply {
            this.isLooping = isLooping
        }
    }

    open fun startPlayer(hasForcedPlay: Boolean, listener: MediaPlayer.OnCompletionListener?) {
        // Plays when sound is enabled in settings or the caller forces it; the completion listener
        // is attached after start.
        if (SettingsStore.isVolumeEnabled(activity) || hasForcedPlay) {
            mp?.let {
                it.start()
                listener?.let { onCompletionListener ->
                    it.setOnCompletionListener(onCompletionListener)
                }
            }
        }
    }

    /**
     * The convenience overloads default to not forced and no listener.
     */
    open fun startPlayer(listener: MediaPlayer.OnCompletionListener?) {
        startPlayer(false, listener)
    }

    open fun startPlayer(hasForcedPlay: Boolean) {
        startPlayer(hasForcedPlay, null)
    }

    open fun startPlayer() {
        startPlayer(false)
    }

    open fun toggleFlashLight(isFlashOn: Boolean) {
        if (ActivityStateUtils.isActivityUnusable(activity)) return
        // Unlike setFlashLight, this respects the flash setting and the activity-usability check.
        if (!SettingsStore.isFlashEnabled(activity)) return

        setFlashLight(isFlashOn)
    }

    open fun vibrate() {
        if (ActivityStateUtils.isActivityUnusable(activity)) return
        if (!SettingsStore.isVibrationEnabled(activity)) return

        val vibrator: Vibrator?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                activity?.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibrator = vibratorManager.defaultVibrator
        } else {
            vibrator = activity?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        }

        // Vibrate for 125 milliseconds
        if (vibrator?.hasVibrator() == true) {
            // VibrationEffect needs Android O; older versions use the duration-only call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(125, VibrationEffect.DEFAULT_AMPLITUDE))
            } else vibrator.vibrate(125)
        }
    }
}
