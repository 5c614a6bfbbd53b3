/*
 * Routes coroutine exceptions to the thread's uncaught-exception pre-handler, but only on API 26
 * and 27. On every other level, handleException does nothing.
 */
package app.mainthread

import android.os.Build
import kotlinx.coroutines.CoroutineExceptionHandler
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class MainExceptionHandler: AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {

    // Holds `this` until the lookup has run, then the method found or null
    @Volatile
    private var _preHandler: Any? = this

    /**
     * Finds the method by reflection, requires it to be public and static, and caches the result,
     * null included, so a lookup that found nothing is not tried again.
     */
    private fun getPreHandler(): Method? {
        val preHandler = _preHandler
        if (preHandler !== this) return preHandler as Method?
        return try {
            Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler")
                .takeIf { Modifier.isPublic(it.modifiers) && Modifier.isStatic(it.modifiers) }
        } catch (t: Throwable) {
            null
        }.also { _preHandler = it }
    }

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (Build.VERSION.SDK_INT in Build.VERSION_CODES.O..Build.VERSION_CODES.O_MR1) {
            val preHandler = getPreHandler()

            val activeUncaughtExceptionHandler
                    = preHandler?.invoke(null)
                        as? Thread.UncaughtExceptionHandler

            // If no pre-handler is found or the call returns null, the exception is dropped here.
            activeUncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), exception)
        }
    }

}
