/*
 * Shows a list of Lighter items in a RecyclerView, drawing each row's thumbnail and reporting taps
 * by row position. setData replaces the whole list and forces a full rebind. onCreateViewHolder
 * inflates one row binding per holder. bind then reads the adapter's current list at the given
 * position, and every holder gets the click callback passed in at construction.
 */
package garbeto.simulation.lighter.simulator.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import garbeto.simulation.lighter.simulator.databinding.ItemLighterBinding
import garbeto.simulation.lighter.simulator.models.Lighter

class LighterAdapter(
    private val onItemClick: (pos: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing store owned by the adapter; setData copies elements into it rather than keeping the
     * caller's list.
     */
    private val adapterList: MutableList<Lighter> = mutableListOf()

    override fun getItemCount(): Int {
        return adapterList.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates LighterViewHolder, whatever the
     * viewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LighterViewHolder).bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemLighterBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return LighterViewHolder(binding, onItemClick)
    }

    fun setData(lighters: List<Lighter>) {
        adapterList.clear()
        adapterList.addAll(lighters)
        // A full rebind makes every visible row call bind again, so positions captured by click
        // listeners match the new list.
        notifyDataSetChanged()
    }

    inner class LighterViewHolder(private val binding: ItemLighterBinding, val onItemClick: (pos: Int) -> Unit) : ViewHolder(binding.root) {

        fun bind(position: Int) {
            val item = adapterList[position]

            // With a null thumbnailResId the image is cleared, so a recycled row drops the
            // previous item's thumbnail.
            item.thumbnailResId?.let { thumbnailResId ->
                binding.imgThumbnail.setImageResource(thumbnailResId)
            } ?: binding.imgThumbnail.setImageDrawable(null)

            binding.root.setOnClickListener {
                // Reports the position passed to bind, captured when the row was bound, not read
                // again at click time.
                onItemClick.invoke(position)
            }
        }
    }
}
