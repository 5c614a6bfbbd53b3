/*
 * Home screen with two buttons that lead to the lighter list and the match list, and an options
 * menu for the tutorial and settings. The menu provider is tied to the view lifecycle at RESUMED,
 * so its items show only while the fragment is resumed and are removed when the view is destroyed.
 * Each button tap logs an analytics event and then hands navigation to MainActivity.showInters as
 * a callback, so navigation happens only when that callback runs. The host must be MainActivity,
 * or the casts throw.
 */
package garbeto.simulation.lighter.simulator.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import platform.AnalyticsLogger
import garbeto.simulation.lighter.simulator.R
import garbeto.simulation.lighter.simulator.activities.MainActivity
import garbeto.simulation.lighter.simulator.databinding.FragmentHomeBinding

class HomeFragment : BaseFragment(), MenuProvider {

    /**
     * Assigned in onCreateView; touching it before then throws.
     */
    private lateinit var binding: FragmentHomeBinding

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.home_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)

        // Lets data-binding expressions observe LiveData for as long as the view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        val menuHost: MenuHost = requireActivity()
        menuHost.addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)

        return binding.root
    }

    /**
     * Returning true marks the item handled; false lets other menu providers or the activity
     * handle it.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.menu_tutorial -> {
                findNavController().navigate(R.id.action_home_to_tutorial)
                return true
            }
            R.id.menu_settings -> {
                findNavController().navigate(R.id.action_home_to_settings)
                return true
            }
        }

        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnLighter.root.setOnClickListener {
            // The event name separates this button from the match button in analytics.
            AnalyticsLogger.logEvent(activity as MainActivity, "clicked_home_lighter")

            (activity as MainActivity).showInters {
                // Runs inside the showInters callback, so navigation waits for whatever that
                // method does first.
                findNavController().navigate(R.id.action_home_to_lighter_list)
            }
        }

        binding.btnMatch.root.setOnClickListener {
            AnalyticsLogger.logEvent(activity as MainActivity, "clicked_home_match")

            (activity as MainActivity).showInters {
                findNavController().navigate(R.id.action_home_to_match_list)
            }
        }
    }
}
