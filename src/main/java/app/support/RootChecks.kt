package app.support

import android.os.Build
import java.io.File

// The signs of a rooted device that the app looks for before it lets the user trade.

/** A build signed with the public test keys, as custom and rooted ROMs are. */
fun hasRootSigns(): Boolean = Build.TAGS?.contains("test-keys") == true

/** An su binary or the superuser app on one of the usual paths. */
fun hasRootFiles(): Boolean = listOf(
    "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su",
    "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su",
).any { File(it).exists() }

/** su can be found on the PATH. */
fun canRunSu(): Boolean = try {
    val process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
    process.inputStream.bufferedReader().use { it.readLine() != null }.also { process.destroy() }
} catch (e: Exception) {
    false
}
