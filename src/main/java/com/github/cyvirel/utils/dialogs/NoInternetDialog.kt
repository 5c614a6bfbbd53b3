/*
 * Inflates dialog_no_internet and wires its retry button: each tap checks the network again,
 * reports the result to the callback if one was set, and dismisses the dialog only when connected.
 */
package com.github.cyvirel.utils.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import callbacks.DialogStatusCallback
import garbeto.simulation.lighter.simulator.R
import platform.NetworkUtils

/**
 * Says there is no connection. Retry checks again, tells the callback, and closes once online.
 */
class NoInternetDialog : DialogFragment() {

    /**
     * Kept only in this instance, so a recreated fragment has no callback until one is set again.
     */
    private var dialogStatusCallback: DialogStatusCallback? = null

    fun setDialogStatusCallback(callback: DialogStatusCallback) {
        dialogStatusCallback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_no_internet, container, false)
        view.findViewById<View>(R.id.btn_retry).setOnClickListener {
            val isConnected = NetworkUtils.isNetworkAvailable(activity)
            dialogStatusCallback?.onStatusChanged(isConnected)
            // While still offline the dialog stays open for another try, though the callback has
            // already heard false.
            if (isConnected) dismiss()
        }
        return view
    }
}
