/*
 * Looks up resource ids by name in the app's own package, and checks whether the active network
 * uses a cellular, Wi-Fi or ethernet transport.
 */
package co.belrabex.hyperkyc.utils.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

/**
 * Gets the resource id of given drawable name
 */
fun Context.getDrawableResId(resName: String): Int = getResId(resName, resourceType = "drawable")


/**
 * Gets the resource id of given raw file in the `raw` folder
 */
fun Context.getRawResId(resName: String): Int = getResId(resName, resourceType = "raw")

@SuppressLint("DiscouragedApi")
private fun Context.getResId(resName: String, resourceType: String = "drawable"): Int {
    return try {
        // getIdentifier returns 0 for an unknown name, so a missing resource gives 0; -1 only
        // comes from a thrown exception.
        resources.getIdentifier(resName, resourceType, packageName)
    } catch (e: Exception) {
        e.printStackTrace()
        -1
    }
}

internal fun Context.isOnline(): Boolean {
    val connMgr = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // From API 23, the active network's capabilities are tested against each transport in
        // turn, and the check returns true on the first match. A null capabilities result never
        // matches.
        val transports = intArrayOf(
            NetworkCapabilities.TRANSPORT_CELLULAR,
            NetworkCapabilities.TRANSPORT_WIFI,
            NetworkCapabilities.TRANSPORT_ETHERNET
        )
        for (transport in transports) {
            val networkCapabilities =
                connMgr.getNetworkCapabilities(connMgr.activeNetwork)
            if (networkCapabilities != null && networkCapabilities.hasTransport(transport)) return true
        }
    } else {
        // Older versions fall back to the active NetworkInfo and its connected flag.
        val networkInfo = connMgr.activeNetworkInfo
        if (networkInfo != null && networkInfo.isConnected) return true
    }
    // Reached when there is no active network or none of the checked transports is present.
    return false
}
