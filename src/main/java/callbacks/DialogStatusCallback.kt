package callbacks

/**
 * Told when a dialog's action has checked the connection again.
 */
fun interface DialogStatusCallback {
    fun onStatusChanged(isConnected: Boolean)
}
