package garbeto.simulation.lighter.simulator.models

/**
 * A catalog entry: a name and a thumbnail. animResId is the lid animation of a lighter; a match
 * box keeps its picture there, so it defaults to the thumbnail.
 */
data class Lighter(val nameResId: Int, val thumbnailResId: Int?, val animResId: Int? = thumbnailResId)
