/*
 * Simulates striking a match. A touch release on the unlit match, or a shake once the shake delay
 * has passed, hands a strike Runnable to MainActivity.showInters. That Runnable plays the strike
 * sound and then the looping fire sound, calls toggleFlashLight(true), shows the fire and the
 * burning match, and after delayTime slowly slides the flame down to targetView. stopFire ends a
 * burn and shows smoke; it is reached when the match animation ends (through
 * MatchAnimatorListener), when the fire is tapped, or on a later shake. The shared anim field is
 * paused in onPause and then either resumed or reset in onResume.
 */
package garbeto.simulation.lighter.simulator.fragments

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import app.lighter.SettingsStore

import platform.ActivityStateUtils

import garbeto.simulation.lighter.simulator.R
import garbeto.simulation.lighter.simulator.activities.MainActivity
import garbeto.simulation.lighter.simulator.databinding.FragmentMatchBinding

class MatchFragment : BaseMediaFragment(), View.OnTouchListener {
    /**
     * Assigned in onCreateView, so every handler relies on onCreateView having run first.
     */
    private lateinit var binding: FragmentMatchBinding

    /**
     * Serves twice: 2000 ms is both the wait before the flame starts moving and the window in
     * which shakes after the first are ignored.
     */
    private var delayTime = 2000L
    /**
     * Zero means no shake yet; it is set once on the first shake and nothing in this class resets
     * it.
     */
    private var firstShakeTime = 0L
    /**
     * Set once a shake has put the fire out; after that, shakes can still put out a fire lit by
     * touch but never light one.
     */
    private var fireStopped = false

    /**
     * Null until the first delayed mover is built; each strike replaces it with a new animator.
     */
    private var anim: ObjectAnimator? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setSettings()

        binding.ivMatch.setOnTouchListener(this)
        binding.fire.setOnClickListener { stopFire(true) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMatchBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        initSensor()

        return binding.root
    }

    override fun onPause() {
        super.onPause()

        // Pausing rather than cancelling lets onResume tell from anim.isPaused that a burn was
        // interrupted mid-way.
        if (binding.match.isAnimating) binding.match.pauseAnimation()
        anim?.apply { if (isRunning) pause() }
    }

    override fun onResume() {
        super.onResume()

        // A visible flame means a strike was shown before the pause.
        val shouldAnim = binding.fire.visibility == View.VISIBLE
        anim?.apply {
            // Only a mover paused by onPause is picked up again; the fire loop, light, mover and
            // match animation restart together, and the return skips the reset below.
            if (isPaused && shouldAnim) {
                setPlayer(R.raw.fire, true)
                startPlayer()
                toggleFlashLight(true)
                resume()
                binding.match.resumeAnimation()
                return
            }
        }

        // Otherwise the fire was shown but its mover never started, or started while paused: it
        // stops, the flame goes back to the match head and the unlit match is shown again.
        if (shouldAnim) {
            if (binding.match.isAnimating) binding.match.pauseAnimation()
            anim?.cancel()
            binding.fire.translationY = 0f
            binding.match.visibility = View.INVISIBLE
            binding.fire.visibility = View.GONE
            binding.ivMatch.visibility = View.VISIBLE
        }
    }

    private fun setSettings() {
        // Below Android 6.0 (API 23) the flash button is hidden, though its icon is still set
        // below.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) binding.btnFlash.visibility = View.GONE

        val isVibrationOn = SettingsStore.isVibrationEnabled(activity)
        val isFlashOn = SettingsStore.isFlashEnabled(activity)
        val isVolumeEnabled = SettingsStore.isVolumeEnabled(activity)

        binding.btnVibration.setImageResource(if (isVibrationOn) R.drawable.btn_vibration_on else R.drawable.btn_vibration_off)
        binding.btnFlash.setImageResource(if (isFlashOn) R.drawable.btn_flash_on else R.drawable.btn_flash_off)
        binding.btnVolume.setImageResource(if (isVolumeEnabled) R.drawable.btn_volume_on else R.drawable.btn_volume_off)

        binding.btnVibration.setOnClickListener { toggleVibration() }
        binding.btnFlash.setOnClickListener { toggleFlash() }
        binding.btnVolume.setOnClickListener { toggleVolume() }
    }

    /**
     * The old value is read before it is flipped, so the icon is picked from it inverted: if flash
     * was on, the new icon is btn_flash_off.
     */
    private fun toggleFlash() {
        val isFlashEnabled = SettingsStore.isFlashEnabled(activity)
        SettingsStore.setFlashEnabled(activity, !isFlashEnabled)

        // The light follows the new setting only while the fire is burning; otherwise the next
        // strike picks it up.
        if (binding.fire.isAnimating) setFlashLight(!isFlashEnabled)

        binding.btnFlash.setImageResource(if (isFlashEnabled) R.drawable.btn_flash_off else R.drawable.btn_flash_on)
    }

    private fun toggleVibration() {
        val isVibrationOn = SettingsStore.isVibrationEnabled(activity)
        SettingsStore.setVibrationEnabled(activity, !isVibrationOn)

        binding.btnVibration.setImageResource(if (isVibrationOn) R.drawable.btn_vibration_off else R.drawable.btn_vibration_on)
    }

    private fun toggleVolume() {
        val isVolumeEnabled = SettingsStore.isVolumeEnabled(activity)
        SettingsStore.setVolumeEnabled(activity, !isVolumeEnabled)

        binding.btnVolume.setImageResource(if (isVolumeEnabled) R.drawable.btn_volume_off else R.drawable.btn_volume_on)

        // Volume was on means it is now off, giving 0f on both channels; if it was off, the result
        // is 1f.
        val volume = if (isVolumeEnabled) 0f else 1f
        mp?.setVolume(volume, volume)

        // While burning, the looping fire sound is set up and started again so it plays under the
        // new setting.
        if (binding.fire.isAnimating) {
            setPlayer(R.raw.fire, true)
            startPlayer()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // Only ACTION_UP strikes the match, and every event is consumed with true so the UP event
        // keeps arriving after DOWN.
        when (event?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {

            }
            MotionEvent.ACTION_UP -> {
                vibrate()
                startFire()
            }
            MotionEvent.ACTION_MOVE -> {

            }
        }

        return true
    }

    private fun startFire() {
        val showMatch = Runnable {

            // The match sound does not loop; the block given to startPlayer sets up and starts the
            // looping fire sound.
            setPlayer(R.raw.match, false)
            startPlayer {
                setPlayer(R.raw.fire, true)
                startPlayer()
            }

            toggleFlashLight(true)

            binding.fire.visibility = View.VISIBLE
            binding.fire.playAnimation()

            binding.match.visibility = View.VISIBLE
            // One burn-out listener at a time, however often the match is struck.
            binding.match.removeAllAnimatorListeners()
            binding.match.addAnimatorListener(MatchAnimatorListener(this))
            binding.ivMatch.visibility = View.INVISIBLE

            // After delayTime the mover starts only if the activity is still usable and the fire
            // was not stopped in the meantime.
            postDelayed({
                if (ActivityStateUtils.isActivityUnusable(activity)) return@postDelayed

                if (!binding.fire.isAnimating) return@postDelayed

                // Both values are read after layout. With targetView.y 1500 and fire.y 400, the
                // flame moves down to translationY 1110.
                val backgroundHeight = binding.targetView.y
                val fireMarginTop = binding.fire.y

                // Slowly move the flame down to the target view while the match burns
                anim = ObjectAnimator.ofFloat(
                    binding.fire,
                    "translationY",
                    backgroundHeight - fireMarginTop + 10f
                ).apply {
                    // A 29000 ms linear slide moves the flame at a constant speed for the whole
                    // burn.
                    duration = 29000
                    interpolator = LinearInterpolator()
                    start()
                }

                // When this animation ends, MatchAnimatorListener calls stopFire(false).
                binding.match.playAnimation()
            }, delayTime)
        }

        (activity as MainActivity).showInters(showMatch)
    }

    fun stopFire(shouldCallAd: Boolean) {
        // Sound and light stop first, then the animations, so nothing keeps playing behind the
        // smoke.
        releasePlayer()
        toggleFlashLight(false)

        if (binding.match.isAnimating) binding.match.pauseAnimation()
        if (binding.fire.isAnimating) binding.fire.pauseAnimation()
        // The mover stops and the flame goes back to the match head for the next strike.
        anim?.cancel()
        binding.fire.translationY = 0f

        binding.fire.visibility = View.GONE
        binding.smoke.visibility = View.VISIBLE
        binding.smoke.playAnimation()

        // True for a tap or shake and false for burn-out, so only user-ended burns request an
        // interstitial.
        if (shouldCallAd) {
            (activity as MainActivity).showInters(null)
        }
    }

    /**
     * Worked example: a first shake at t=10000 sees diff = now − 0, passes and strikes; a shake at
     * 11000 (diff 1000) is ignored; one at 13000 (diff 3000) finds the fire burning, stops it and
     * sets fireStopped.
     */
    override fun doAfterShake() {
        val now = System.currentTimeMillis()
        val diff = now - firstShakeTime

        if (firstShakeTime == 0L) firstShakeTime = now

        // Ignore shakes that come too soon after the first one
        if (diff < delayTime) return

        if (binding.fire.isAnimating) {
            stopFire(true)
            fireStopped = true
            return
        }

        if (fireStopped) return

        vibrate()
        startFire()
    }
}
