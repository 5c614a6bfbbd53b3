package logging

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import garbeto.simulation.lighter.simulator.R

object ViewHelper {
    /**
     * Adds the ad choices icon to the container at the given size.
     */
    @JvmStatic
    fun addAdChoices(activity: Activity, container: LinearLayout, width: Int, height: Int) {
        val icon = ImageView(activity)
        icon.setImageResource(R.drawable.ic_settings_ad)
        container.addView(icon, LinearLayout.LayoutParams(width, height))
    }
}
