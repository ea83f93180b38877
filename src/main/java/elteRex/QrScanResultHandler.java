/*
 * Receives QR results for the scan screen from two sources: live camera decodes through
 * barcodeResult, and images picked from the gallery through onActivityResult. Each path hands the
 * decoded text back to the caller as a "code" extra with RESULT_OK and closes the activity, but
 * only when that path's activity flag is set. The gallery path decodes the picked bitmap with
 * QrScanActivity.decodeQr. It reports an unreadable image, or any failure while loading it,
 * through an "error" extra.
 */
package elteRex;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultCallback;
import app.referral.ActionLambda;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import app.veldevio.exchange.ui.qr_scanner.QrScanActivity;

import java.util.List;

public final class QrScanResultHandler implements ActivityResultCallback, BarcodeCallback {
    public final QrScanActivity activity;

    public QrScanResultHandler(QrScanActivity qrScanActivity) {
        this.activity = qrScanActivity;
    }

    @Override // BarcodeCallback
    public final void barcodeResult(BarcodeResult barcodeResult) {
        QrScanActivity.Companion companion = QrScanActivity.Companion;
        // Frames with no decoded text are ignored, so scanning simply goes on.
        if (barcodeResult.getText() != null) {
            QrScanActivity qrScanActivity = this.activity;
            if (qrScanActivity.returnWithCode) {
                Intent intent = new Intent();
                intent.putExtra("code", barcodeResult.getText());
                qrScanActivity.setResult(Activity.RESULT_OK, intent);
                qrScanActivity.finish();
                return;
            }
            // Without returnWithCode the activity keeps the result and handles it itself through
            // runAction.
            qrScanActivity.runAction(new ActionLambda(17, qrScanActivity, barcodeResult));
        }
    }

    @Override // BarcodeCallback
    public final void possibleResultPoints(List list) {
    }

    @Override // ActivityResultCallback
    public final void onActivityResult(Object obj) {
        Uri uri = (Uri) obj;
        QrScanActivity.Companion companion = QrScanActivity.Companion;
        // A null uri means the picker was closed without a choice; nothing happens and the screen
        // stays open.
        if (uri != null) {
            QrScanActivity qrScanActivity = this.activity;
            qrScanActivity.getClass();
            try {
                ContentResolver contentResolver = qrScanActivity.getContentResolver();
                String decodeQr = QrScanActivity.decodeQr(MediaStore.Images.Media.getBitmap(contentResolver, uri));
                if (decodeQr != null) {
                    if (qrScanActivity.fromWithdraw) {
                        Intent intent = new Intent();
                        intent.putExtra("code", decodeQr);
                        qrScanActivity.setResult(Activity.RESULT_OK, intent);
                        qrScanActivity.finish();
                        return;
                    }
                    // When fromWithdraw is not set, a decoded gallery code leaves the activity
                    // open with no result set.
                    return;
                }
                // Failure is also reported with RESULT_OK, so the caller must look for the "error"
                // extra rather than rely on the result code.
                Intent intent2 = new Intent();
                intent2.putExtra("error", qrScanActivity.localization.getQrNotRecognisedTryWithValidOne());
                qrScanActivity.setResult(Activity.RESULT_OK, intent2);
                qrScanActivity.finish();
            } catch (Exception e3) {
                e3.printStackTrace();
                Intent intent3 = new Intent();
                intent3.putExtra("error", qrScanActivity.localization.getQrNotRecognisedTryWithValidOne());
                qrScanActivity.setResult(Activity.RESULT_OK, intent3);
                qrScanActivity.finish();
            }
        }
    }
}
