package platform

/**
 * Attaches a suppressed exception through reflection, for SDK levels whose Throwable lacks a
 * callable addSuppressed; where none is found, nothing is attached.
 */
open class BaseSuppressionHelper {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        val method = Throwable::class.java.methods.firstOrNull { it.name == "addSuppressed" }
        method?.invoke(cause, exception)
    }
}
