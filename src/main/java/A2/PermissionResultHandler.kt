package A2

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.support.ViewStyler
import app.veldevio.exchange.databinding.ActivityQrScanBinding

/**
 * Answer to a runtime permission request made from a screen's view. Kind 27: the QR scanner's
 * camera permission; granted shows the scanner, refused shows the "camera not authorized" group.
 */
class PermissionResultHandler(val binding: Any, val kind: Int) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        when (kind) {
            27 -> {
                val qrBinding = binding as ActivityQrScanBinding
                if (granted) {
                    ViewStyler.show(qrBinding.scannerGroup)
                    ViewStyler.hide(qrBinding.cameraPermissionGroup)
                } else {
                    ViewStyler.hide(qrBinding.scannerGroup)
                    ViewStyler.show(qrBinding.cameraPermissionGroup)
                }
            }
        }
    }
}

/**
 * Asks for [permissions] on behalf of the activity this view belongs to and hands the outcome
 * (all granted or not) to [onResult]. Already granted permissions answer at once.
 */
fun View.requestPermissions(permissions: Array<String>, onResult: (Boolean) -> Unit) {
    val activity = findActivity(context) ?: return
    if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
        onResult(true)
        return
    }
    var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
    launcher = activity.activityResultRegistry.register(
        "permissions#" + System.identityHashCode(this),
        ActivityResultContracts.RequestMultiplePermissions()
    ) { results ->
        launcher?.unregister()
        onResult(results.isNotEmpty() && results.values.all { it })
    }
    launcher.launch(permissions)
}

private fun findActivity(context: Context?): ComponentActivity? = when (context) {
    is ComponentActivity -> context
    is ContextWrapper -> findActivity(context.baseContext)
    else -> null
}
