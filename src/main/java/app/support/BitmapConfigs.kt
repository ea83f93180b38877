package app.support

import android.graphics.Bitmap
import android.os.Build

/** A hardware bitmap config, which cannot be drawn into (there is none before Android 8). */
fun isHardware(config: Bitmap.Config): Boolean =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.HARDWARE
