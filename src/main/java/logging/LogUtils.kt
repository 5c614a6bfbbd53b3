/*
 * Forwards error and debug messages, with an optional throwable, straight to Android's Log under
 * the caller's tag, with no filtering here.
 */
package logging

import android.util.Log

object LogUtils {
    @JvmStatic
    fun logError(tag: String, message: String) {
        Log.e(tag, message)
    }

    @JvmStatic
    fun logError(tag: String, message: String, throwable: Throwable) {
        Log.e(tag, message, throwable)
    }

    @JvmStatic
    fun logDebug(tag: String, message: String) {
        Log.d(tag, message)
    }
}
