package platform

import android.os.Build

/** The Android version the app runs on; null where it cannot be read (on a plain JVM). */
object PlatformVersion {
    @JvmField
    val sdkInt: Int? = runCatching { Build.VERSION.SDK_INT }.getOrNull()
}
