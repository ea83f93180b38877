/*
 * Routes clicks on the QR scan screen to one of several actions, chosen by the action id fixed
 * when the listener is built, so one class serves several buttons. Id 0 opens the system photo
 * picker, limited to images, through the activity's result launcher. Id 1 opens the app's settings
 * page, and id 2 or any other value closes the activity.
 */
package elteRex;

import android.view.View;

import app.support.UiUtils;
import app.veldevio.exchange.ui.qr_scanner.QrScanActivity;

public final class QrScanClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; any value other than 0 and 1 behaves like 2.
     */
    public final int actionId;
    public final QrScanActivity activity;

    public QrScanClickListener(QrScanActivity qrScanActivity, int i) {
        this.actionId = i;
        this.activity = qrScanActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        QrScanActivity qrScanActivity = this.activity;
        switch (this.actionId) {
            case 0:
                androidx.activity.result.ActivityResultLauncher launcher = qrScanActivity.resultLauncher;
                if (launcher == null) {
                    launcher = null;
                }
                launcher.launch(androidx.activity.result.PickVisualMediaRequestKt.PickVisualMediaRequest(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE));
                return;
            case 1:
                int companion = QrScanActivity.COMPANION_STATE;
                UiUtils.openAppSettings(qrScanActivity);
                return;
            case 2:
                int companion2 = QrScanActivity.COMPANION_STATE;
                qrScanActivity.finish();
                return;
            default:
                int companion3 = QrScanActivity.COMPANION_STATE;
                qrScanActivity.finish();
                return;
        }
    }
}
