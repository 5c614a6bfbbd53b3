/*
 * Shows the settings screen with three rows: ad choices, share and rate. The ad choices row is
 * shown or hidden by a consent-availability callback registered with AdMostConsent, and onClick
 * sends each row's tap to its action by comparing view ids.
 */
package garbeto.simulation.lighter.simulator.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.github.cyvirel.ratedialog.RateDialog

import app.lighter.AppRateShare

import ads.admost.AdMostConsent

import platform.ActivityStateUtils

import garbeto.simulation.lighter.simulator.R
import garbeto.simulation.lighter.simulator.activities.MainActivity
import garbeto.simulation.lighter.simulator.databinding.FragmentSettingsBinding

class SettingsFragment : BaseFragment(), View.OnClickListener {
    private lateinit var binding: FragmentSettingsBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is already inflated here because onCreateView runs before onViewCreated; the
        // callback's Boolean alone decides whether the ad choices row is VISIBLE or GONE.
        AdMostConsent.setConsentListener(activity as MainActivity) { available ->
            binding.btnAdChoices.layoutRoot.visibility = if (available) View.VISIBLE else View.GONE
        }

        binding.btnAdChoices.layoutRoot.setOnClickListener(this)
        binding.btnShare.layoutRoot.setOnClickListener(this)
        binding.btnRate.layoutRoot.setOnClickListener(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    /**
     * All three rows share this one listener, registered on each row's layoutRoot.
     */
    override fun onClick(view: View?) {
        // Taps are dropped entirely while the activity is unusable, so no action runs against it.
        if (ActivityStateUtils.isActivityUnusable(activity)) return

        when (view?.id) {
            binding.btnAdChoices.layoutRoot.id -> AdMostConsent.requestConsentIfNeeded(activity as MainActivity, true)
            // The text handed to the share call comes from the R.string.app_link resource.
            binding.btnShare.layoutRoot.id -> AppRateShare.shareApp(activity as MainActivity, getString(R.string.app_link))
            binding.btnRate.layoutRoot.id -> RateDialog(activity as MainActivity, null).show()
        }
    }
}
