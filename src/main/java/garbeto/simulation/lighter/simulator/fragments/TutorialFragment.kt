/*
 * Shows a single tutorial image. newInstance stores a drawable resource id in the arguments under
 * "imgResId", onCreateView reads it back, and onViewCreated puts it on R.id.img only when the id
 * is positive.
 */
package garbeto.simulation.lighter.simulator.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment

import garbeto.simulation.lighter.simulator.R

class TutorialFragment : Fragment() {
    /**
     * Zero stands for no image; it stays zero when the fragment has no arguments.
     */
    private var imgResId = 0

    companion object {
        /**
         * Passing the id through arguments, not a constructor, lets the fragment be rebuilt with
         * the same image.
         */
        fun newInstance(imgResId: Int): TutorialFragment {
            val bundle = Bundle().apply {
                putInt("imgResId", imgResId)
            }
            return TutorialFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without arguments imgResId stays 0, which skips the image below.
        if (arguments != null) imgResId = requireArguments().getInt("imgResId")

        return inflater.inflate(R.layout.fragment_tutorial, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An id of 0 or below leaves the layout's own image in place.
        if (imgResId > 0) {
            view.findViewById<ImageView>(R.id.img).setImageResource(imgResId)
        }
    }
}
