package app.veldevio.exchange.ui.withdraw_coin_list

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.support.PermissionUtils
import app.support.showError
import app.veldevio.exchange.models.PermissionType
import app.veldevio.exchange.models.ToastMsg
import base.BaseActivity
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DecoratedBarcodeView

/** Whether the signed-in user may withdraw (the external withdrawal permission). */
fun canPerformAction(): Boolean = PermissionUtils.hasPermission(PermissionType.ExternalWithdrawal)

/** Starts [target] with [extras] and hands its result to [onResult]. */
fun openActivityWithCallback(
    activity: BaseActivity<*>,
    target: Class<out Activity>,
    vararg extras: Pair<String, Any?>,
    onResult: (ActivityResult) -> Unit
) {
    val intent = Intent(activity, target).putExtras(bundleOf(*extras))
    activity.activityLauncher.launch(intent) { onResult(it) }
}

/** Shows a failed request's message (a ToastMsg, text or throwable) as an error toast. */
fun Activity.showErrorMessage(error: Any?) {
    showError(
        when (error) {
            is ToastMsg -> error.message
            is Throwable -> error.message
            null -> null
            else -> error.toString()
        }
    )
}

/**
 * Starts the camera preview in [qrScannerView] (a barcode view) and hands the first decoded text
 * to [onResult]; any other view has no camera preview.
 */
fun turnOnCameraPreview(qrScannerView: View, onResult: (String) -> Unit) {
    val callback = BarcodeCallback { result -> result.text?.let(onResult) }
    when (qrScannerView) {
        is DecoratedBarcodeView -> {
            qrScannerView.decodeSingle(callback)
            qrScannerView.resume()
        }
        is BarcodeView -> {
            qrScannerView.decodeSingle(callback)
            qrScannerView.resume()
        }
    }
}

/** Filters the listed balances by [query] (the view model's searchQuery). */
fun app.withdraw.WithdrawCoinViewModel.filter(query: String) {
    searchQuery.value = query
}

/** Reloads the user's spot balances into the shared balance list. */
fun app.withdraw.WithdrawCoinViewModel.fetchUserBalances() {
    viewModelScope.launch { app.withdraw.SpotBalanceLoader(this@fetchUserBalances).load() }
}
