/*
 * Guards run before dereferencing a Context or Activity; an Activity counts as unusable when null,
 * destroyed or finishing.
 */
package platform

import android.app.Activity
import android.content.Context

object ActivityStateUtils {
    fun isActivityUnusable(activity: Activity?): Boolean {
        return activity == null || activity.isDestroyed || activity.isFinishing
    }

    fun isContextNull(context: Context?): Boolean {
        return context == null
    }
}
