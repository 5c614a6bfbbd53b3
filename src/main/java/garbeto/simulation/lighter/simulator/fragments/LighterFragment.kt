/*
 * Simulates a lighter on screen: shaking the phone opens or closes the lid, and lifting a finger
 * on the touch area while the lid is open strikes a flame. Striking vibrates, plays a sound that
 * then gives way to a looping flame sound, turns on the torch and runs a gas animation that acts
 * as a fuel gauge; when it reaches its end, a dialog offers a refill through
 * MainActivity.showInters. isOpened, the single MediaPlayer mp and the afterInters/lastTime pair
 * are shared by the sensor, touch and lifecycle callbacks. onPause stops the sound, torch and gas,
 * and onResume either restores a recently lit flame or resets to a closed lighter.
 */
package garbeto.simulation.lighter.simulator.fragments

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.hardware.camera2.CameraManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController

import app.lighter.LighterCatalog
import app.lighter.SettingsStore

import kotlin.math.sqrt

import platform.ActivityStateUtils

import garbeto.simulation.lighter.simulator.R
import garbeto.simulation.lighter.simulator.activities.MainActivity
import garbeto.simulation.lighter.simulator.databinding.FragmentLighterBinding

/**
 * The fragment is its own accelerometer and touch listener, so onResume registers it with
 * sensorManager and onViewCreated attaches it to layoutTouch.
 */
class LighterFragment : BaseFragment(), SensorEventListener, View.OnTouchListener {

    /**
     * Kept so showGasDialog can return early while a dialog is already showing.
     */
    private var gasDialog: AlertDialog? = null
    private lateinit var binding: FragmentLighterBinding

    private var sensorManager: SensorManager? = null
    private var accelerometer: Sensor? = null
    /**
     * Smoothed shake measure; starting at 10 means a phone at rest first decays it to 9, below the
     * trigger threshold.
     */
    private var acceleration = 10f
    /**
     * Both magnitudes start at standard gravity, so the first reading from a resting phone gives a
     * delta near zero instead of a spike.
     */
    private var currentAcceleration = SensorManager.GRAVITY_EARTH
    private var lastAcceleration = SensorManager.GRAVITY_EARTH

    private var rect: Rect? = null
    private var outOfArea = false

    /**
     * Lid state: it gates onTouch, is flipped at the end of doAfterShake and is reset to false by
     * setInitialUI.
     */
    private var isOpened = false
    /**
     * Index into LighterCatalog.sounds; it is clamped to a valid index in onViewCreated.
     */
    private var selectedSoundPos: Int = 0

    /**
     * At most one player exists; setPlayer releases the old one before creating the next.
     */
    private var mp: MediaPlayer? = null

    /**
     * Set when a flame is struck; onPause clears it only if more than 3000 ms have passed since
     * lastTime, so a pause within that window makes onResume relight the flame.
     */
    private var afterInters = false
    private var lastTime: Long = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLighterBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // Sensor lookups happen once per view; the listener itself is registered only between
        // onResume and onPause.
        sensorManager = activity?.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        accelerometer = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        selectedSoundPos = SettingsStore.getSoundPosition(activity)
        // A stored index past the list end is reset and saved, e.g. stored 5 with 4 sounds gives 5
        // > 3, so 0 is used.
        if (selectedSoundPos > LighterCatalog.sounds.size - 1) {
            selectedSoundPos = 0
            SettingsStore.setSoundPosition(activity, selectedSoundPos)
        }

        // The sounds button calls onPause before navigating, so on a result this re-reads the
        // chosen sound and calls onResume directly to reload the player and re-register the
        // sensor.
        setFragmentResultListener("requestKey") { _, _ ->
            selectedSoundPos = SettingsStore.getSoundPosition(activity)
            onResume()
        }

        // Without an animResId the layout's own lid animation stays.
        LighterCatalog.lighters[viewModel.selectedLighterPos].animResId?.let {
            binding.lighter.setAnimation(it)
        }
        setTutorial()
        setSettings()
        // Gas and fire listeners are attached here, before any touch can start the fire animation.
        setGas()
        binding.layoutTouch.setOnTouchListener(this)
    }

    override fun onPause() {
        sensorManager?.unregisterListener(this)
        releasePlayer()
        toggleFlashLight(false)
        pauseGas()
        // Pauses later than 3000 ms after a strike are treated as ordinary, so the next resume
        // starts from a closed lighter.
        if (System.currentTimeMillis() - lastTime > 3000) {
            afterInters = false
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        sensorManager?.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL)

        if (afterInters) {
            setConfigAfterInters()
            afterInters = false
        } else {
            setInitialUI()
            // The lid-open sound is only loaded here; doAfterShake starts it.
            setPlayer(R.raw.lighter_open, false)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event != null) {
            val x = event.values[0]
            val y = event.values[1]
            val z = event.values[2]
            lastAcceleration = currentAcceleration
            // Magnitude of the acceleration vector, e.g. (0, 0, 9.81) gives 9.81, so a resting
            // phone yields delta near 0.
            currentAcceleration = sqrt((x * x + y * y + z * z).toDouble()).toFloat()
            val delta = currentAcceleration - lastAcceleration
            // Exponential decay plus the latest change: from 9 at rest, a jump of the magnitude
            // from 9.81 to 22 adds about 12.2 and gives 20.3, which passes the threshold.
            acceleration = acceleration * 0.9f + delta
            if (acceleration > 10) {
                doAfterShake()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // Returning false while closed leaves the touch unconsumed.
        if (!isOpened) {
            return false
        }

        val action = event?.actionMasked
        if (action == MotionEvent.ACTION_UP) {
            // Progress 1f is an empty tank, so the refill dialog replaces the strike.
            if (binding.gas.progress == 1f) {
                showGasDialog()
                return false
            }

            // A strike happens only when no flame burns; otherwise only the spark below replays.
            if (!binding.fire.isAnimating) {
                vibrate()
                // Plays whatever sound is loaded and, when it completes, loads and starts the
                // selected flame sound as a loop; with volume off startPlayer returns before
                // attaching this.
                startPlayer {
                    setPlayer(LighterCatalog.sounds[selectedSoundPos].soundResId!!, true)
                    startPlayer()
                }
                if (!SettingsStore.isTutorialFire(activity)) {
                    SettingsStore.setTutorialFire(activity, true)
                    hideTutorialFire()
                }
                // Flame and torch follow the strike by 400 ms.
                Handler(Looper.getMainLooper()).postDelayed({
                    toggleFlashLight(true)
                    setFire()
                }, 400)

                afterInters = true
                lastTime = System.currentTimeMillis()

                // If showing it pauses the fragment, that pause falls inside the 3000 ms window,
                // so the flame is restored on resume.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (!ActivityStateUtils.isActivityUnusable(activity)) {
                        (activity as MainActivity).showInters(null)
                    }
                }, 1000)

            }
            // The spark plays on every finger lift while open, even over a burning flame.
            binding.spark.visibility = View.VISIBLE
            binding.spark.playAnimation()
        }
        return true
    }

    private fun setTutorial() {
        if (!SettingsStore.isTutorialShake(activity)) {
            showTutorialShake()
        }
    }

    /**
     * Toggles the lid; the first shake ever also marks the shake tutorial done.
     */
    private fun doAfterShake() {
        if (!SettingsStore.isTutorialShake(activity)) {
            SettingsStore.setTutorialShake(activity, true)
            hideTutorialShake()
        }

        if (isOpened) {
            // Closing puts the flame out 200 ms later, after the closing animation has started.
            Handler(Looper.getMainLooper()).postDelayed({
                cancelFire()
            }, 200)
        } else {
            if (!SettingsStore.isTutorialFire(activity)) {
                showTutorialFire()
            }
        }

        // The same lid animation plays forward at double speed to open and backwards to close.
        binding.lighter.speed = if (isOpened) -2f else 2f
        binding.lighter.playAnimation()

        // Opening plays the loaded sound, then loads lighter_empty_off without starting it;
        // closing loads and plays lighter_empty_on, then reloads lighter_open so the next opening
        // has it ready.
        if (!isOpened) {
            startPlayer { setPlayer(R.raw.lighter_empty_off, false) }
        } else {
            setPlayer(R.raw.lighter_empty_on, false)
            startPlayer { setPlayer(R.raw.lighter_open, false) }
        }
        // Flipped last so every check above sees the state before the shake.
        isOpened = !isOpened
    }

    private fun cancelFire() {
        if (binding.fire.isAnimating)
            binding.fire.cancelAnimation()
        binding.fire.visibility = View.GONE
        toggleFlashLight(false)

        // The fire tutorial stays hidden after a flame only if a flame was ever struck; otherwise
        // it goes away with the flame.
        if (!SettingsStore.isTutorialFire(activity)) {
            hideTutorialFire()
        }
    }

    private fun setConfigAfterInters() {
        hideTutorialFire()

        // Only the flame state is restored; a closed lighter only needs the lid-open sound loaded
        // again, since the pause released the player.
        if (!isOpened) return setPlayer(R.raw.lighter_open, false)

        // An open lighter here means a flame was struck in the last 3000 ms, so gas, torch, flame
        // and the looping sound are all restarted.
        val sound = LighterCatalog.sounds[selectedSoundPos].soundResId

        resumeGas()
        toggleFlashLight(true)
        setFire()
        setPlayer(sound!!, true)
        startPlayer()
    }

    /**
     * Shows a closed lid with no flame to match isOpened = false; gas progress is untouched, so
     * fuel carries over.
     */
    private fun setInitialUI() {
        hideTutorialFire()
        binding.fire.visibility = View.GONE
        binding.lighter.progress = 0f
        isOpened = false
    }

    private fun hideTutorialShake() {
        binding.tutorialShake.cancelAnimation()
        binding.tutorialShake.visibility = View.GONE
    }

    private fun showTutorialShake() {
        binding.tutorialShake.visibility = View.VISIBLE
        binding.tutorialShake.playAnimation()
    }

    private fun hideTutorialFire() {
        binding.tutorialFire.cancelAnimation()
        binding.tutorialFire.visibility = View.GONE
    }

    private fun showTutorialFire() {
        binding.tutorialFire.visibility = View.VISIBLE
        binding.tutorialFire.playAnimation()
    }

    private fun pauseGas() {
        if (binding.gas.isAnimating)
            binding.gas.pauseAnimation()
    }

    /**
     * The gas animation is the fuel gauge: it runs only while the flame burns and its end means
     * the tank is empty.
     */
    private fun setGas() {
        binding.gas.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                if (ActivityStateUtils.isActivityUnusable(activity)) {
                    return
                }

                // Empty tank: flame and torch go out, the empty sound is loaded and a refill is
                // offered.
                cancelFire()
                setPlayer(R.raw.lighter_empty_off, false)
                showGasDialog()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        // Couples gas to the flame: it starts from the beginning at progress 0 (full tank) or
        // resumes from the paused point, and pauses when the flame animation ends.
        binding.fire.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                val gas = binding.gas

                if (!gas.isAnimating) {
                    if (gas.progress == 0f) {
                        gas.playAnimation()
                    } else {
                        gas.resumeAnimation()
                    }
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                if (binding.gas.isAnimating)
                    binding.gas.pauseAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    private fun resumeGas() {
        // An empty gauge stays at its end instead of resuming.
        if (binding.gas.progress < 1f)
            binding.gas.resumeAnimation()
    }

    private fun setFire() {
        binding.fire.visibility = View.VISIBLE
        binding.fire.playAnimation()
    }

    private fun setSettings() {
        // The torch call in setFlashLight needs API 23, so the button is hidden below it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            binding.btnFlash.visibility = View.GONE
        }

        val vibration = SettingsStore.isVibrationEnabled(activity)
        val flash = SettingsStore.isFlashEnabled(activity)
        val volume = SettingsStore.isVolumeEnabled(activity)
        binding.btnVibration.setImageResource(if (vibration) R.drawable.ic_vibration_enabled else R.drawable.ic_vibration_disabled)
        binding.btnFlash.setImageResource(if (flash) R.drawable.ic_flash_enabled else R.drawable.ic_flash_disabled)
        binding.btnVolume.setImageResource(if (volume) R.drawable.ic_volume_enabled else R.drawable.ic_volume_disabled)

        binding.btnVibration.setOnClickListener { toggleVibration() }
        binding.btnFlash.setOnClickListener { toggleFlash() }
        binding.btnVolume.setOnClickListener { toggleVolume() }
        // onPause stops sound, torch and gas before leaving; the result listener resumes them on
        // return.
        binding.btnSounds.setOnClickListener {
            onPause()
            findNavController().navigate(R.id.soundsFragment)
        }
    }

    private fun toggleVibration() {
        val current = SettingsStore.isVibrationEnabled(activity)
        SettingsStore.setVibrationEnabled(activity, !current)
        // The icon is picked from the old value, so it shows the new state.
        binding.btnVibration.setImageResource(if (current) R.drawable.ic_vibration_disabled else R.drawable.ic_vibration_enabled)
    }

    private fun toggleFlash() {
        val current = SettingsStore.isFlashEnabled(activity)
        SettingsStore.setFlashEnabled(activity, !current)
        // setFlashLight is called directly because toggleFlashLight would still see the old
        // setting; the torch changes at once only while the flame burns.
        if (binding.fire.isAnimating) {
            // The flash toggle takes effect on the torch only while a flame burns.
            setFlashLight(!current)
        }
        binding.btnFlash.setImageResource(if (current) R.drawable.ic_flash_disabled else R.drawable.ic_flash_enabled)
    }

    private fun toggleVolume() {
        val current = SettingsStore.isVolumeEnabled(activity)
        SettingsStore.setVolumeEnabled(activity, !current)
        binding.btnVolume.setImageResource(if (current) R.drawable.ic_volume_disabled else R.drawable.ic_volume_enabled)

        // Applied to the live player at once, 0 when turning sound off.
        val volume = if (current) 0f else 1f
        mp?.setVolume(volume, volume)

        // With a flame burning the loop is reloaded; when sound was just turned off, startPlayer
        // returns before starting it.
        if (binding.fire.isAnimating) {
            val sound = LighterCatalog.sounds[selectedSoundPos].soundResId

            setPlayer(sound!!, true)
            startPlayer()
        }
    }

    /**
     * Honors the flash setting; setFlashLight does not check it.
     */
    private fun toggleFlashLight(isFlashOn: Boolean) {
        if (ActivityStateUtils.isActivityUnusable(activity)) {
            return
        }

        if (!SettingsStore.isFlashEnabled(activity)) {
            return
        }
        setFlashLight(isFlashOn)
    }

    private fun setFlashLight(isFlashOn: Boolean) {
        // Devices without a camera flash do nothing.
        val hasFlash = activity?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)!!
        if (!hasFlash)
            return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val cameraManager: CameraManager = (activity?.getSystemService(Context.CAMERA_SERVICE) as CameraManager?) ?: return
            try {
                // Uses the first camera id; exceptions such as a camera in use are printed and
                // ignored.
                cameraManager.setTorchMode(cameraManager.cameraIdList[0], isFlashOn)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun vibrate() {
        if (ActivityStateUtils.isActivityUnusable(activity)) {
            return
        }

        if (!SettingsStore.isVibrationEnabled(activity)) {
            return
        }

        var vibrator: Vibrator? = null
        // API 31 and above get the vibrator through VibratorManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = activity?.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibrator = vibratorManager.defaultVibrator
        } else {
            vibrator = activity?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        }

        if (vibrator != null && vibrator.hasVibrator()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // A single 125 ms pulse at the default strength.
                vibrator.vibrate(VibrationEffect.createOneShot(125, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                //deprecated in API 26
                vibrator.vibrate(125)
            }
        }
    }

    /**
     * Called from onTouch on an empty tank and from the gas animation's end; setCancelable(false)
     * leaves the two buttons as the only way out.
     */
    fun showGasDialog() {
        if (gasDialog != null && gasDialog!!.isShowing) return
        val itemView = LayoutInflater.from(context).inflate(R.layout.dialog_gas, null)
        val wrapperContext: Context =
            ContextThemeWrapper(context, R.style.MyTransparencyDialogStyle)
        gasDialog = AlertDialog.Builder(wrapperContext)
            .setCancelable(false)
            .setView(itemView)
            .create()
        itemView.findViewById<TextView>(R.id.btn_yes).setOnClickListener {
            gasDialog!!.dismiss()
            // Progress 0 refills the tank once showInters runs this callback.
            val onFinish = Runnable {
                binding.gas.setProgress(0f)
            }
            (activity as MainActivity).showInters(onFinish)
        }
        // Declining leaves the tank empty, so the next finger lift shows the dialog again.
        itemView.findViewById<ImageView>(R.id.btn_no).setOnClickListener {
            gasDialog!!.dismiss()
        }
        gasDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        gasDialog!!.show()
        // Cleared after show so only the inflated layout is visible.
        gasDialog!!.window?.setBackgroundDrawable(null)
    }

    /**
     * Starts the already loaded player only when sound is on; the completion listener is attached
     * after start and only if one is given.
     */
    private fun startPlayer(onPlay: MediaPlayer.OnCompletionListener? = null) {
        if (!SettingsStore.isVolumeEnabled(activity)) {
            return
        }

        mp?.let {
            it.start()
            onPlay?.let { onFinish ->
                it.setOnCompletionListener(onFinish)
            }
        }
    }

    /**
     * Setting mp to null makes repeated calls harmless.
     */
    private fun releasePlayer() {
        mp?.let {
            if (it.isPlaying) {
                it.stop()
            }
            it.release()
            mp = null
        }
    }

    /**
     * Loads but never starts a sound; if MediaPlayer.create returns null, mp stays null and
     * startPlayer does nothing.
     */
    private fun setPlayer(soundResId: Int, loop: Boolean) {
        if (ActivityStateUtils.isActivityUnusable(activity)) {
            return
        }
        releasePlayer()
        mp = MediaPlayer.create(activity, soundResId)
        mp?.let {
            it.isLooping = loop
        }
    }
}
