package platform

import android.os.Build

/** Platform version checks. */
object PlatformChecks {
    /** True from Android 8.0 (API 26), where background services can no longer be started freely. */
    @JvmStatic
    fun isNewPlatform(): Boolean = (PlatformVersion.sdkInt ?: 0) >= Build.VERSION_CODES.O
}
