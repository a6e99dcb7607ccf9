/*
 * Answers connectivity questions by asking ConnectivityManager for the active network each time it
 * is called. Nothing is cached between calls. Both methods use the deprecated NetworkInfo API,
 * with the warnings suppressed.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager

/** Whether the device is online now. */
class NetworkConnection(private val context: Context) {
    @Suppress("DEPRECATION")
    fun isConnected(): Boolean {
        // The system service is looked up from the context on every call.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // When there is no active network the result is false, not null.
        return manager.activeNetworkInfo?.isConnected == true
    }

    /** Whether the device is on Wi-Fi now. */
    @Suppress("DEPRECATION")
    fun isWifiConnected(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The network must be both connected and of the Wi-Fi type. For example, a connected
        // mobile-data network gives false.
        return manager.activeNetworkInfo?.let { it.isConnected && it.type == ConnectivityManager.TYPE_WIFI } == true
    }
}
