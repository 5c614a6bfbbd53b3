/*
 * Answers whether the device has validated connectivity, registers and unregisters default-network
 * callbacks, and shows a non-cancelable no-internet dialog. Each entry point first checks its
 * Context or Activity through ActivityStateUtils and returns early, with false or no action, when
 * it is null or unusable; that check is what lets the later !! dereferences hold. Register and
 * unregister should be called with the same callback object, and both do nothing below API 24, so
 * they stay symmetric.
 */
package platform

import android.Manifest
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import androidx.annotation.RequiresPermission
import androidx.appcompat.app.AppCompatActivity
import callbacks.DialogStatusCallback
import com.github.cyvirel.utils.dialogs.NoInternetDialog

class NetworkUtils {
    companion object {
        @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
        fun isNetworkAvailable(context: Context?): Boolean {
            if (ActivityStateUtils.isContextNull(context)) return false

            val connectivityManager = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On API 23 and up, a missing active network or missing capabilities both give
                // false.
                val activeNetwork: Network = connectivityManager.activeNetwork ?: return false
                val networkCapabilities: NetworkCapabilities =
                    connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
                val hasTransport =
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                // VALIDATED means the system confirmed real internet access, so a connected Wi-Fi
                // behind a captive portal still gives false.
                val hasCapability =
                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                hasTransport && hasCapability
            } else {
                // The pre-23 path only checks connection state with no validation; a null
                // NetworkInfo gives false.
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                activeNetworkInfo?.isConnected ?: false
            }
        }

        fun registerNetworkCallback(activity: Activity?, callback: ConnectivityManager.NetworkCallback) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return // Unsupported under API 24

            // A destroyed or finishing activity is skipped silently, so in that case the callback
            // is never registered.
            if (ActivityStateUtils.isActivityUnusable(activity)) return
            val connectivityManager = activity!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.registerDefaultNetworkCallback(callback)
        }

        fun showNoInternetDialog(
            activity: AppCompatActivity?,
            dialogStatusCallback: DialogStatusCallback
        ) {
            if (ActivityStateUtils.isActivityUnusable(activity)) {
                return
            }
            val dialog = NoInternetDialog()
            // The dialog cannot be dismissed by back press or an outside tap; it closes only
            // through its own logic.
            dialog.isCancelable = false
            dialog.setDialogStatusCallback(dialogStatusCallback)

            val fragmentManager = activity!!.supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.add(dialog, "NoInternetDialog")
            // Allowing state loss lets the dialog be added even after onSaveInstanceState, where
            // commit would throw, at the cost of the add possibly being lost on restore.
            transaction.commitAllowingStateLoss()
        }

        fun unregisterNetworkCallback(activity: Activity?, callback: ConnectivityManager.NetworkCallback) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return // Unsupported under API 24

            if (ActivityStateUtils.isActivityUnusable(activity)) return
            val connectivityManager = activity!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Unregistering a callback that is not registered throws IllegalArgumentException; the
            // exception is swallowed so a repeated or unmatched unregister does nothing.
            try {
                connectivityManager.unregisterNetworkCallback(callback)
            } catch (e: java.lang.Exception) {
                // Do nothing
            }
        }
    }
}
