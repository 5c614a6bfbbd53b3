/*
 * Shows a list of sounds in which one row is the selected sound and at most one row is playing,
 * tracked by selectedPos and playingPos, where -1 means none. setData replaces the list and the
 * selection and redraws every row. A row click updates the clicked views directly, refreshes only
 * the previously selected or playing row with notifyItemChanged, then reports to SoundListener.
 * Row 0 is labelled as no sound, and every other row is numbered by its position.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import garbeto.simulation.lighter.simulator.R
import garbeto.simulation.lighter.simulator.databinding.ItemSoundBinding
import garbeto.simulation.lighter.simulator.models.Sound

class SoundsAdapter(private var listener: SoundListener) : RecyclerView.Adapter<ViewHolder>() {

    private val adapterList = ArrayList<Sound>()

    private var selectedPos = -1
    /**
     * Public so the owner can see which row plays; setNotPlaying clears it and redraws all rows.
     */
    var playingPos = -1

    override fun getItemCount(): Int = adapterList.size

    /**
     * The cast holds because onCreateViewHolder only ever creates SelectionViewHolder.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        (holder as SelectionViewHolder).bind(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSoundBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SelectionViewHolder(
            binding, listener
        )
    }

    fun setData(selectedPos: Int, sounds: List<Sound>) {
        this.selectedPos = selectedPos
        adapterList.clear()
        adapterList.addAll(sounds)
        notifyDataSetChanged()
    }

    fun setNotPlaying() {
        playingPos = -1
        notifyDataSetChanged()
    }

    interface SoundListener {
        fun onSoundSelected(position: Int)
        fun onPlayToggled(sound: Sound, play: Boolean)
    }

    inner class SelectionViewHolder(private val binding: ItemSoundBinding, private val listener: SoundListener) : ViewHolder(binding.root) {
        fun bind(position: Int) {
            val activityContext = binding.root.context
            val sound = adapterList[position]

            // Example: position 3 shows the sound string followed by " 3".
            val name = if (position == 0) {
                activityContext.getString(R.string.no_sound)
            } else {
                activityContext.getString(R.string.sound) + " $position"
            }
            binding.tvName.text = name

            val isSelected = selectedPos == position
            setSelectedUI(isSelected)
            setPlayOrPauseUI(playingPos == position)

            // isSelected is captured at bind time, so a click acts only if this row was unselected
            // when last bound; rebinding the old row clears its check icon.
            binding.btnCheck.setOnClickListener {
                if (!isSelected) {
                    setSelectedUI(true)
                    notifyItemChanged(selectedPos)
                    selectedPos = position
                    listener.onSoundSelected(position)
                }
            }
            // If nothing plays, this row starts. If this row plays, it stops. If another row
            // plays, this row takes over and the old row is rebound to show play again.
            binding.btnPlay.setOnClickListener {
                if (playingPos == -1) {
                    setPlayOrPauseUI(true)
                    playingPos = position
                    listener.onPlayToggled(sound, true)
                } else if (playingPos == position) {
                    setPlayOrPauseUI(false)
                    playingPos = -1
                    listener.onPlayToggled(sound, false)
                } else {
                    setPlayOrPauseUI(true)
                    notifyItemChanged(playingPos)
                    playingPos = position
                    listener.onPlayToggled(sound, true)
                }
            }
        }

        private fun setSelectedUI(isSelected: Boolean) {
            if (isSelected) {
                binding.btnCheck.setImageResource(R.drawable.ic_checked)
            } else {
                binding.btnCheck.setImageResource(R.drawable.ic_not_checked)
            }
        }

        private fun setPlayOrPauseUI(isPlaying: Boolean) {
            if (isPlaying) {
                binding.btnPlay.setImageResource(R.drawable.ic_stop)
            } else {
                binding.btnPlay.setImageResource(R.drawable.ic_play)
            }
        }
    }
}
