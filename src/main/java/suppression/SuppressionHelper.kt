/*
 * Attaches a suppressed exception to its cause, using Throwable.addSuppressed when the runtime
 * reports API 19 or higher and falling back to BaseSuppressionHelper otherwise.
 */
package suppression

import platform.BaseSuppressionHelper

open class SuppressionHelper : BaseSuppressionHelper() {
    private object SdkVersion {
        val sdkInt: Int? = try {
            val buildVersionClass = Class.forName("android.os.Build\$VERSION")
            when(val sdkIntFromField = buildVersionClass.getField("SDK_INT").get(null)) {
                is Int -> sdkIntFromField
                else -> null
            }
        } catch (t: Throwable) {
            null
        }?.takeIf { it > 0 }
    }

    private fun isAtLeastSdk(version: Int): Boolean {
        // An unknown SDK level, from failed reflection or a non-positive value as on a plain JVM,
        // counts as new enough, so addSuppressed is tried.
        return SdkVersion.sdkInt == null || SdkVersion.sdkInt >= version
    }

    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (isAtLeastSdk(19)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }
}
