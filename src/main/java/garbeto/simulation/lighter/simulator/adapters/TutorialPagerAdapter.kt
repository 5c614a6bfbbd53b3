/*
 * Supplies a ViewPager2 with three tutorial pages, each a TutorialFragment built from one
 * drawable. FragmentStateAdapter calls createFragment on demand for positions 0 up to
 * getItemCount() minus one.
 */
package garbeto.simulation.lighter.simulator.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import garbeto.simulation.lighter.simulator.R
import garbeto.simulation.lighter.simulator.fragments.TutorialFragment

class TutorialPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        // Because getItemCount is 3, only positions 0 to 2 are requested, and the -1 branch is not
        // reached.
        return when (position) {
            0 -> TutorialFragment.newInstance(R.drawable.img_tutorial_1)
            1 -> TutorialFragment.newInstance(R.drawable.img_tutorial_2)
            2 -> TutorialFragment.newInstance(R.drawable.img_tutorial_3)
            else -> TutorialFragment.newInstance(-1)
        }
    }

    override fun getItemCount(): Int {
        // Must match the number of drawable branches in createFragment.
        return 3
    }
}
