/*
 * Static wrappers that forward to ContextCompat, which picks the platform call or its fallback for
 * the running API level.
 */
package app.compat

import android.content.Context
import androidx.core.content.ContextCompat
import java.io.File

/** Context helpers that work on every API level (through ContextCompat). */
object ContextHelper {
    @JvmStatic
    fun getNoBackupFilesDir(context: Context): File? = ContextCompat.getNoBackupFilesDir(context)

    @JvmStatic
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)

    /**
     * Gives PackageManager's grant result for the permission.
     */
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int =
        ContextCompat.checkSelfPermission(context, permission)
}
