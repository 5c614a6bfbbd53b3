package app.mainthread

import i4.a1_2
import i4.f2_2
import i4.r0_2
import s3.g_2

internal sealed class HandlerDispatcher : f2_2(), r0_2 {

    /**
     * Passes every argument through unchanged, with this dispatcher as the receiver.
     */
    override fun y(timeMillis: Long, block: Runnable, context: g_2): a1_2
        = r0_2.a_2.a(this, timeMillis, block, context)

}
