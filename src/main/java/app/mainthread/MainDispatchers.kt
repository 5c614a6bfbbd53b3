/*
 * Builds the main-thread dispatcher from an asynchronous Handler on the main looper. If creating
 * it throws, Main is left null instead of failing initialization of the object.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting

internal object MainDispatchers {

    @Volatile
    private var choreographer: Choreographer? = null

    // Null when the main looper handler could not be created
    val Main: HandlerDispatcher? = runCatching {
        val mainHandler = createHandler(Looper.getMainLooper(), true)
        HandlerContext(mainHandler)
    }.getOrNull()

    /**
     * With async set, calls createAsync on API 28 and up. Below that it uses the three-argument
     * constructor, falling back to a plain Handler only when that constructor is missing; other
     * reflection errors propagate.
     */
    @VisibleForTesting
    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (!async) {
            return Handler(looper)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }

        return try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
                .newInstance(looper, null, true)
        }
        catch (ignored: NoSuchMethodException) { Handler(looper) }
    }

}
