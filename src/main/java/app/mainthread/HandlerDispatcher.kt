/*
 * Sealed base for main-thread coroutine dispatchers that also implement Delay. Its subclasses must
 * sit in this package and module, and MainDispatchers stores a HandlerContext as one.
 * invokeOnTimeout only forwards to Delay's default.
 */
package app.mainthread

import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlin.coroutines.CoroutineContext

@OptIn(InternalCoroutinesApi::class)
internal sealed class HandlerDispatcher : MainCoroutineDispatcher(), Delay {

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle
        = super.invokeOnTimeout(timeMillis, block, context)

}
