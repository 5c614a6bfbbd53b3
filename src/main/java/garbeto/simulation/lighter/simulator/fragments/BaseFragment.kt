/*
 * Base for the app's fragments. It gives each one the MainViewModel scoped to the host activity,
 * so fragments of one activity share the same state. It also offers a helper that runs work later
 * on the main thread.
 */
package garbeto.simulation.lighter.simulator.fragments

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import garbeto.simulation.lighter.simulator.MainViewModel

open class BaseFragment : Fragment() {
    val viewModel: MainViewModel by activityViewModels()

    open fun postDelayed(runnable: Runnable, delayMillis: Long) {
        // Built on the main looper, so the runnable runs on the UI thread whichever thread calls
        // this.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(runnable, delayMillis)
    }
}
