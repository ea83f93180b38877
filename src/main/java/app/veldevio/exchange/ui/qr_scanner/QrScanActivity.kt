/*
 * Shows a screen that gets a code string from the live camera, the clipboard or a picked image,
 * and returns it to the caller in the "result" extra with RESULT_OK. onCreate registers the
 * photo-picker launcher, reads the launch flags, wires the buttons, builds the CaptureManager,
 * asks for camera permission and observes the view model. Codes from the view model and from the
 * camera callback both go through addCode, which closes the screen. The CaptureManager gets every
 * lifecycle call (resume, pause, destroy, save state), so onCreate must set it up before any of
 * them run.
 */
package app.veldevio.exchange.ui.qr_scanner

import A2.PermissionResultHandler
import A2.requestPermissions
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import app.ui.convert.FunctionObserver
import elteRex.QrScanResultHandler
import elteRex.QrScanViewModel
import com.google.zxing.common.HybridBinarizer
import logging.Logger2
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import android.net.Uri
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import app.veldevio.exchange.R
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.databinding.ActivityQrScanBinding
import app.veldevio.exchange.models.VeldevioLocalization
import androidx.core.content.ContextCompat
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import dagger.hilt.android.AndroidEntryPoint
import analytics.AnalyticsTracker
import com.google.zxing.BinaryBitmap
import app.support.UiUtils
import app.support.ViewStyler
import base.BaseActivity
import com.journeyapps.barcodescanner.CaptureManager
import ui.ScreenTitle

@AndroidEntryPoint
class QrScanActivity :
    BaseActivity<ActivityQrScanBinding>(ActivityQrScanBinding::inflate) {
    /** The screen's binding, as its helpers read it. */
    fun binding() = binding


    val viewModel: QrScanViewModel by viewModels()

    @JvmField

    var localization = VeldevioLocalization()
    /**
     * Set only in onCreate; onPause, onResume, onDestroy and both save-state overrides use it, so
     * they rely on onCreate having run first.
     */
    lateinit var scanController: CaptureManager
    @JvmField var resultLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = null
    @JvmField
    var returnWithCode = false
    @JvmField
    var fromWithdraw = false


    companion object {
        /** The state value the helpers read before each action (there is only this one). */
        const val COMPANION_STATE = 0
        @JvmStatic
        fun decodeQr(bitmap: Bitmap): String? {
            // Holds one packed colour int per pixel, so a 640x480 bitmap needs 307200 entries.
            val intArray = IntArray(bitmap.width * bitmap.height)
            // A stride equal to the width packs the rows back to back, which is the layout
            // RGBLuminanceSource expects.
            bitmap.getPixels(intArray, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            val source = RGBLuminanceSource(bitmap.width, bitmap.height, intArray)
            // HybridBinarizer turns the luminance values into the black-and-white matrix that the
            // reader decodes.
            val binaryBitmap = BinaryBitmap(HybridBinarizer(source))

            // An image with no readable code gives null rather than an exception.
            return try {
                val reader = MultiFormatReader()
                val contents = reader.decode(binaryBitmap)
                contents.text
            } catch (e: NotFoundException) {
                null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ViewStyler.applyAutoSizeRecursive(binding.root)
        // Activity result launchers must be registered before the activity starts, which is why
        // this happens in onCreate and not in a click handler.
        @Suppress("UNCHECKED_CAST")
        resultLauncher = registerForActivityResult(PickVisualMedia(), QrScanResultHandler(this) as ActivityResultCallback<Uri?>)
        // Both flags default to false when the caller does not supply the extra.
        returnWithCode = intent.getBooleanExtra("isReturnWithCode", false)
        fromWithdraw = intent.getBooleanExtra("isFromWithdraw", false)
       // When the caller wants the code back, the header is hidden.
       if (binding.headerView.visibility != View.GONE &&  returnWithCode)
           binding.headerView.visibility = View.GONE
        binding.backBtn.apply {
             // The back button appears only when the screen was opened from the withdraw flow.
             visibility = if (fromWithdraw) View.VISIBLE else  View.GONE
             setOnClickListener {
                 this@QrScanActivity.finish()
             }
         }
        scanController = CaptureManager(this, binding.barcodeScanner)
        // Lets the controller read its options from the launch intent and restore any saved state.
        scanController.initializeFromIntent(intent, savedInstanceState)
        scanController.apply{
            // Turns off the library's own missing-permission dialog, because onResume shows
            // cameraPermissionGroup instead.
            setShowMissingCameraPermissionDialog(false, "")
            onResume()
        }
        binding.run {
            cameraLauncher.requestPermissions(
                arrayOf(Manifest.permission.CAMERA),
                PermissionResultHandler(this, 27)
            )
            withdrawBalance.setOnClickListener{
                ViewStyler.show(balance)
                 // Shows the "balance" extra on tap; the text is null if the caller did not pass
                 // it.
                 balance.text = intent.getStringExtra("balance")
            }
            pasteBtn.setOnClickListener {
                // addCode ignores a null result, so an empty clipboard leaves the screen open.
                addCode(UiUtils.retrieveClipboardText(this@QrScanActivity))
            }
            importBtn.setOnClickListener {
                this@QrScanActivity.resultLauncher?.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
            }

        }
        binding.run {

            ViewStyler.setRoundedBackground(backBtn, R.color.charcoal, R.color.charcoal, 100)
            ViewStyler.setRoundedBackground(withdrawBalance, R.color.sky_blue, R.color.sky_blue, 100)
        }
        // Decoded results from the view model go through the same return path as camera and
        // clipboard codes.
        viewModel.scanResultsView.observe(this, FunctionObserver(6){
            addCode(it as String?)
        })
        viewModel.errorsView.observe(this, FunctionObserver(6){
            SnackBar.error(this, it)
        })
        // Observing localization must not crash the screen; failures are only reported
        try {
            viewModel.preferences.localeState.let {
                it.observe(this, FunctionObserver(6) {
                    localization = it as VeldevioLocalization
                })
            }
        } catch (e: IllegalStateException) {
            // An IllegalStateException is only reported; any other failure is also recorded and
            // logged before it is reported.
            AnalyticsTracker.reportFailure()
        } catch (e: Throwable) {
            UiUtils.recordFailure(e)
            Logger2.tag("withTry")
            AnalyticsTracker.reportFailure()
        }

        bundleOf("name" to ScreenTitle.QrScanAddDevice.value, "platform" to "Android").apply {
            // Kotlin's toString on a null id gives the text "null", so the event is still sent
            // when no user is signed in.
            putString("userId", VeldevioApp.currentUser?.id.toString())
            VeldevioApp.analytics.a(this, "Screen")
        }

    }

    /**
     * A null code does nothing. A non-null code is shown in a snackbar, set as the "result" extra
     * with RESULT_OK, and then the activity finishes.
     */
    private fun addCode(scannedAddress: String?) {
         scannedAddress?.let {
            Intent().run {
                SnackBar.showSnackBar(this@QrScanActivity, it)
                putExtra("result", it)
                setResult(Activity.RESULT_OK, this)
                finish()

            }
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        scanController.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        scanController.onPause()
    }

    public override fun onResume() {
        super.onResume()
        scanController.onResume()
        binding.apply {
            // The permission is checked again on every resume, so a grant made in the dialog or in
            // settings shows the scanner when the user comes back.
            if (ContextCompat.checkSelfPermission(this@QrScanActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                ViewStyler.show(scannerGroup)
                ViewStyler.hide(cameraPermissionGroup)
                val ob = BarcodeCallback { barcode: BarcodeResult ->
                    barcode.text.let {
                        addCode(it)
                    }
                }

                // decodeSingle delivers only the first barcode it reads, and each onResume arms it
                // again.
                binding.barcodeScanner.decodeSingle(ob)
            } else {
                ViewStyler.hide(scannerGroup)
                ViewStyler.show(cameraPermissionGroup)
            }
        }
    }

    /**
     * The persistable variant saves the controller's state in the same bundle as the plain
     * variant.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        outState.run {
            super.onSaveInstanceState(this, outPersistentState)
            scanController.onSaveInstanceState(this)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        scanController.onSaveInstanceState(outState)
    }

}
