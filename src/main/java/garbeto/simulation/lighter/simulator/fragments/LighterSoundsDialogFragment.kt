/*
 * Shows a full-screen, transparent dialog that lists the catalog sounds, lets the user preview one
 * on loop, and saves the chosen position to settings. The adapter reports two events through its
 * listener. A selection persists the position, shows an interstitial and then pops the dialog. A
 * play toggle either builds and starts a looping MediaPlayer or releases it. A single `mp` field
 * holds the preview player: `setPlayer` releases any earlier one before creating a new one, and
 * `onPause` releases it. When the view is destroyed, a fragment result under "requestKey" tells
 * the caller the dialog has closed.
 */
package garbeto.simulation.lighter.simulator.fragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.SimpleItemAnimator
import app.lighter.LighterCatalog
import app.lighter.SettingsStore
import platform.ActivityStateUtils
import garbeto.simulation.lighter.simulator.activities.MainActivity
import garbeto.simulation.lighter.simulator.databinding.FragmentLighterSoundsDialogBinding
import garbeto.simulation.lighter.simulator.models.Sound
import unnamed.SoundsAdapter

class LighterSoundsDialogFragment : DialogFragment() {
    private lateinit var binding: FragmentLighterSoundsDialogBinding

    private var soundsAdapter: SoundsAdapter? = null
    private var mp: MediaPlayer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLighterSoundsDialogBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Posting from `onDestroyView` means the result fires whenever the view is torn down,
        // including after a selection pops the back stack.
        setFragmentResult("requestKey", bundleOf("closed" to true))
    }

    override fun onPause() {
        // Playback stops as the dialog leaves the foreground, and the adapter is then told through
        // `setNotPlaying` once the player is gone.
        releasePlayer()
        soundsAdapter?.setNotPlaying()
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // With MATCH_PARENT and a transparent background, the inflated layout alone decides
            // what the dialog visibly covers.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setSoundList()
    }

    private fun setPlayer(soundRes: Int, looping: Boolean) {
        // If the activity is unusable this returns early, so the current `mp` stays as it is and
        // is not replaced.
        if (ActivityStateUtils.isActivityUnusable(activity)) return

        releasePlayer()
        // `MediaPlayer.create` returns null when it fails, which leaves `mp` null and makes the
        // later `startPlayer` call do nothing.
        mp = MediaPlayer.create(activity, soundRes)?.apply {
            isLooping = looping
        }
    }

    private fun setSoundList() {
        val listener = object : SoundsAdapter.SoundListener {
            override fun onSoundSelected(soundPosition: Int) {
                SettingsStore.setSoundPosition(activity, soundPosition)
                (activity as MainActivity).showInters {
                    findNavController().popBackStack()
                }
            }

            override fun onPlayToggled(sound: Sound, isPlayed: Boolean) {
                if (isPlayed) {
                    // `soundResId` is nullable, and `!!` throws if a sound without a resource is
                    // toggled on.
                    setPlayer(sound.soundResId!!, true)
                    startPlayer()
                } else {
                    releasePlayer()
                }
            }
        }

        soundsAdapter = SoundsAdapter(listener)
        binding.rvSoundList.apply {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            setHasFixedSize(true)
            adapter = soundsAdapter
        }

        val selectedSoundPos = SettingsStore.getSoundPosition(activity)
        val sounds = LighterCatalog.sounds
        // The saved position is passed together with the list so that the adapter can mark the
        // current sound.
        soundsAdapter!!.setData(selectedSoundPos, sounds)
    }

    private fun startPlayer(onPlayerListener: MediaPlayer.OnCompletionListener? = null) {
        // When volume is disabled, the player built by `setPlayer` is left prepared but never
        // started, until it is released.
        if (!SettingsStore.isVolumeEnabled(activity)) return

        mp?.apply {
            start()
            onPlayerListener?.let {
                setOnCompletionListener(it)
            }
        }
    }

    private fun releasePlayer() {
        // The player is stopped only if it is playing, but it is always released. Nulling `mp`
        // makes repeated calls no-ops and makes the next `setPlayer` build a fresh player.
        mp?.let {
            if (it.isPlaying) {
                it.stop()
            }
            it.release()
            mp = null
        }
    }
}
