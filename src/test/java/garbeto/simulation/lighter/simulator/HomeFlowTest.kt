package garbeto.simulation.lighter.simulator

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import garbeto.simulation.lighter.simulator.databinding.FragmentHomeBinding

@RunWith(RobolectricTestRunner::class)
class HomeFlowTest {
    @Before fun setUp() = AppFlow.reset()

    @Test
    fun lighterButtonOpensTheLighterList() {
        val home = AppFlow.home()
        val nav = AppFlow.nav(home)
        assertEquals(R.id.fragment_home, nav.currentDestination!!.id)
        home.findViewById<android.view.View>(R.id.btnLighter).performClick()
        AppFlow.idle()
        assertEquals(R.id.lighterListFragment, nav.currentDestination!!.id)
    }
}
