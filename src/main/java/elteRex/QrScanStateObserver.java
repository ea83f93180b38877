/*
 * Handles values pushed to the QR scan activity from observed data, with the action id chosen at
 * construction deciding what the value is. Id 0 takes a localization object, stores it on the
 * activity and relabels the screen's texts from it. Id 1 shows a toast message in the root layout,
 * and any other id treats the value as a scan state and closes the activity with RESULT_OK. Each
 * branch returns Unit, as a Kotlin Function1 callback must.
 */
package elteRex;

import android.app.Activity;
import app.support.UiUtils;
import app.veldevio.exchange.databinding.ActivityQrScanBinding;
import app.veldevio.exchange.models.ToastMsg;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.qr_scanner.QrScanActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QrScanStateObserver implements Function1 {

    public final int actionId;
    public final QrScanActivity activity;

    public QrScanStateObserver(QrScanActivity qrScanActivity, int i) {
        this.actionId = i;
        this.activity = qrScanActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        QrScanActivity qrScanActivity = this.activity;
        switch (this.actionId) {
            case 0:
                VeldevioLocalization veldevioLocalization = (VeldevioLocalization) obj;
                // The localization is stored before use so that later code on the activity, such
                // as the gallery error message in QrScanResultHandler, reads the same strings.
                qrScanActivity.localization = veldevioLocalization;
                ActivityQrScanBinding activityQrScanBinding = qrScanActivity.binding();
                VeldevioLocalization veldevioLocalization2 = qrScanActivity.localization;
                activityQrScanBinding.textBack.setText(veldevioLocalization2.getBack());
                activityQrScanBinding.textScanQrCode.setText(veldevioLocalization2.getScanQrCode());
                activityQrScanBinding.textScanQrToLogin.setText(veldevioLocalization2.getScanQrToLogin());
                activityQrScanBinding.textCameraNotAuthorized.setText(veldevioLocalization2.getCameranotauthorized());
                activityQrScanBinding.textOpenSetting.setText(veldevioLocalization2.getOpensetting());
                activityQrScanBinding.textUploadFromGallery.setText(veldevioLocalization2.getUploadFromGallery());
                return unit;
            case 1:
                ToastMsg toastMsg = (ToastMsg) obj;
                int companion = QrScanActivity.COMPANION_STATE;
                ActivityQrScanBinding activityQrScanBinding2 = qrScanActivity.binding();
                UiUtils.showToast(activityQrScanBinding2.rootLayout, toastMsg.getMessage(), toastMsg.getType());
                return unit;
            default:
                QrScanState state = (QrScanState) obj;
                int companion2 = QrScanActivity.COMPANION_STATE;
                if (!(state instanceof QrScanState)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                // No data is attached here, unlike the result paths in QrScanResultHandler, so the
                // caller sees only the result code.
                qrScanActivity.setResult(Activity.RESULT_OK);
                qrScanActivity.finish();
                return unit;
        }
    }
}
