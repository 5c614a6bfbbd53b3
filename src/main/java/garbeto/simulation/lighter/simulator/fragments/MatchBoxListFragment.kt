/*
 * Lists the catalog's lighter images as match boxes. A tap stores the position in the shared view
 * model's `selectedMatchBoxPos`, shows an interstitial with a rate dialog and then opens the match
 * box screen. That screen reads the same index back from the same list, so the two positions stay
 * aligned.
 */
package garbeto.simulation.lighter.simulator.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.lighter.LighterCatalog
import garbeto.simulation.lighter.simulator.R
import garbeto.simulation.lighter.simulator.activities.MainActivity
import garbeto.simulation.lighter.simulator.adapters.LighterAdapter
import garbeto.simulation.lighter.simulator.databinding.FragmentMatchBoxListBinding

class MatchBoxListFragment : BaseFragment() {
    private lateinit var binding: FragmentMatchBoxListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMatchBoxListBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setMatchBoxList()
    }

    private fun setMatchBoxList() {
        // The position is written before the ad is shown, so it is already set when navigation
        // finally runs.
        val adapter = LighterAdapter { position ->
            viewModel.selectedMatchBoxPos = position
            (activity as MainActivity).showIntersWithRateDialog {
                findNavController().navigate(R.id.matchBoxFragment)
            }
        }

        // The data must be this same `lighterImages` list, because `MatchBoxFragment` indexes it
        // by the stored position.
        adapter.setData(LighterCatalog.lighterImages)
        binding.rvMatch.adapter = adapter
    }
}
