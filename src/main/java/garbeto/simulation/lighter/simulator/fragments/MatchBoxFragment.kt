/*
 * Displays the match box picked in the list screen and plays a sound for each shake and for each
 * finger lift. After a lift it waits, shows an interstitial and navigates to the match screen.
 * Shake handling comes from the base class: `initSensor` runs when the view is created, and
 * `doAfterShake` is the callback. `isShakedOnce` records whether a shake has happened. It decides
 * whether a lift marks the tutorial as done, and whether a shake builds a new player or reuses the
 * current one. The tutorial animation keeps showing on every visit until that setting is saved.
 */
package garbeto.simulation.lighter.simulator.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.lighter.LighterCatalog
import app.lighter.SettingsStore
import garbeto.simulation.lighter.simulator.R
import garbeto.simulation.lighter.simulator.activities.MainActivity
import garbeto.simulation.lighter.simulator.databinding.FragmentMatchBoxBinding

class MatchBoxFragment : BaseMediaFragment(), View.OnTouchListener {
    private lateinit var binding: FragmentMatchBoxBinding

    private var isShakedOnce = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMatchBoxBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        initSensor()
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setMatchBox()
        setTutorial()

        binding.ivMatchBox.setOnTouchListener(this)
    }

    override fun doAfterShake() {
        playShakeSound()

        // The flag only moves from false to true, so a new fragment instance starts with no shake
        // recorded.
        if (!isShakedOnce) {
            isShakedOnce = true
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        when (event?.actionMasked) {
            MotionEvent.ACTION_UP -> {
                if (isShakedOnce) {
                    // Lifting without having shaken first leaves the tutorial unfinished, so it
                    // appears again next time.
                    SettingsStore.setTutorialMatch(activity, true)
                }
                playSwipeSound()

                // The 500 ms wait gives the swipe sound time to start before the interstitial and
                // navigation.
                postDelayed({
                    (activity as MainActivity).showInters {
                        findNavController().navigate(R.id.matchFragment)
                    }
                }, 500L)
            }
        }
        // Returning true for every event, ACTION_DOWN included, keeps the touch stream flowing to
        // this listener until ACTION_UP.
        return true
    }

    private fun playShakeSound() {
        // On the first shake the flag is still false, because `doAfterShake` sets it afterwards,
        // so the matcher player is created. Later shakes reuse whatever `mp` holds unless it is
        // null.
        if (mp == null || !isShakedOnce) {
            setPlayer(R.raw.matcher, false)
        }

        startPlayer(true)
    }

    private fun playSwipeSound() {
        // Each lift always gets a new player, which replaces whatever `mp` held before.
        setPlayer(R.raw.rollfront, false)
        startPlayer(true)
    }

    private fun setTutorial() {
        if (!SettingsStore.isTutorialMatch(activity)) {
            showTutorial()
        }
    }

    private fun showTutorial() {
        binding.tutorial.apply {
            visibility = View.VISIBLE
            playAnimation()
        }
    }

    private fun setMatchBox() {
        // The index is the position picked in MatchBoxListFragment from this same
        // lighterImages list.
        val lighter = LighterCatalog.lighterImages[viewModel.selectedMatchBoxPos]
        // `animResId` is nullable, and when it is null the view keeps the image set in its layout.
        lighter.animResId?.let {
            binding.ivMatchBox.setImageResource(it)
        }
    }
}
