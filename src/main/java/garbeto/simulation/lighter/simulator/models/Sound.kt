package garbeto.simulation.lighter.simulator.models

/**
 * A burn sound: its name and the raw audio played while the lighter burns.
 */
data class Sound(val nameResId: Int, val soundResId: Int? = null)
