/*
 * Answers true when the active network has at least one of five transports (cellular, Wi-Fi,
 * Bluetooth, Ethernet, VPN); a transport outside that list counts as offline.
 */
package buycrypto

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Whether the device has a network transport now (as UiUtils.runIfOnline checks it). */
class NetworkMonitor(private val context: Context) {
    fun isConnected(): Boolean {
        // A missing connectivity service also reads as offline.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        // No active network, or no capabilities for it, gives false.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return intArrayOf(
            NetworkCapabilities.TRANSPORT_CELLULAR, NetworkCapabilities.TRANSPORT_WIFI,
            NetworkCapabilities.TRANSPORT_BLUETOOTH, NetworkCapabilities.TRANSPORT_ETHERNET,
            NetworkCapabilities.TRANSPORT_VPN
        ).any { capabilities.hasTransport(it) }
    }
}
