package elteRex;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import app.referral.ActionLambda;
import app.veldevio.exchange.ui.qr_scanner.QrScanActivity;

import java.util.List;

/**
 * b handles a camera scan result; a handles an image Uri.
 */
public final class QrScanResultHandler implements e.b_2, t8.a_2 {
    public final QrScanActivity activity;

    public QrScanResultHandler(QrScanActivity qrScanActivity) {
        this.activity = qrScanActivity;
    }

    @Override // t8.a_2
    public final void b(t8.b_2 barcodeResult) {
        int companion = QrScanActivity.Companion;
        // Results whose text is null are ignored.
        if (barcodeResult.a.a != null) {
            QrScanActivity qrScanActivity = this.activity;
            // With returnWithCode, the code goes back to the caller and the screen closes;
            // otherwise the activity handles it through runAction.
            if (qrScanActivity.returnWithCode) {
                Intent intent = new Intent();
                intent.putExtra("code", barcodeResult.a.a);
                qrScanActivity.setResult(-1, intent);
                qrScanActivity.finish();
                return;
            }
            qrScanActivity.runAction(new ActionLambda(17, qrScanActivity, barcodeResult));
        }
    }

    @Override // t8.a_2
    public final void d(List list) {
    }

    @Override // e.b_2
    public final void a(Object obj) {
        Uri uri = (Uri) obj;
        int companion = QrScanActivity.Companion;
        // A null Uri does nothing.
        if (uri != null) {
            QrScanActivity qrScanActivity = this.activity;
            qrScanActivity.getClass();
            try {
                ContentResolver contentResolver = qrScanActivity.getContentResolver();
                String decodeQr = QrScanActivity.decodeQr(MediaStore.Images.Media.getBitmap(contentResolver, uri));
                if (decodeQr != null) {
                    // A decoded code is returned only when fromWithdraw is set; otherwise it is
                    // dropped and the screen stays open.
                    if (qrScanActivity.fromWithdraw) {
                        Intent intent = new Intent();
                        intent.putExtra("code", decodeQr);
                        qrScanActivity.setResult(-1, intent);
                        qrScanActivity.finish();
                        return;
                    }
                    return;
                }
                // An undecodable image and any load or decode failure both finish with RESULT_OK
                // (-1). The intent carries "error" instead of "code", so callers must check which
                // key is present.
                Intent intent2 = new Intent();
                intent2.putExtra("error", qrScanActivity.localization.getQrNotRecognisedTryWithValidOne());
                qrScanActivity.setResult(-1, intent2);
                qrScanActivity.finish();
            } catch (Exception e3) {
                e3.printStackTrace();
                Intent intent3 = new Intent();
                intent3.putExtra("error", qrScanActivity.localization.getQrNotRecognisedTryWithValidOne());
                qrScanActivity.setResult(-1, intent3);
                qrScanActivity.finish();
            }
        }
    }
}
