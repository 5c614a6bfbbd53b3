/*
 * Builds PendingIntent flag sets: the primary set cancels any matching existing intent and the
 * secondary updates it in place, and from API 23 both add FLAG_IMMUTABLE, since API 31 and up
 * require a mutability flag.
 */
package platform

import android.app.PendingIntent
import android.os.Build

class PendingIntentFlags {
    companion object {
        fun getPrimaryFlags(): Int {
            var flags = PendingIntent.FLAG_CANCEL_CURRENT
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags = flags or PendingIntent.FLAG_IMMUTABLE
            }
            return flags
        }

        fun getSecondaryFlags(): Int {
            var flags = PendingIntent.FLAG_UPDATE_CURRENT
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags = flags or PendingIntent.FLAG_IMMUTABLE
            }
            return flags
        }
    }
}
