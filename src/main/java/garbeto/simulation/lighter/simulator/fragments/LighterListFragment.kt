/*
 * Shows the catalog of lighters and opens the lighter screen for the tapped row. A tap stores the
 * row position in the activity-shared view model, then asks MainActivity.showIntersWithRateDialog
 * to navigate once its callback runs. The lighter screen can then read the selection from the same
 * view model.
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
import garbeto.simulation.lighter.simulator.databinding.FragmentLighterListBinding

class LighterListFragment : BaseFragment() {

    private lateinit var binding: FragmentLighterListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLighterListBinding.inflate(inflater, container, false)

        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setLighterList()
    }

    private fun setLighterList() {
        // The position is stored before showIntersWithRateDialog, so it is already set whenever
        // the callback navigates.
        val adapter = LighterAdapter(onItemClick = { pos: Int ->

            viewModel.selectedLighterPos = pos

            (activity as MainActivity).showIntersWithRateDialog {
                findNavController().navigate(R.id.action_lighter_list_to_lighter)
            }
        })

        // Row positions equal indexes in LighterCatalog.lighters, which is what
        // selectedLighterPos holds.
        adapter.setData(LighterCatalog.lighters)

        // A new adapter is built each time the view is created.
        binding.rvLighters.adapter = adapter
    }
}
