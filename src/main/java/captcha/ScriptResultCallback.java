/*
 * Receives the string result of the script that AppWebViewClient runs at page start.
 */
package captcha;

import android.webkit.ValueCallback;

public final class ScriptResultCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object value) {
        String s = (String) value;
        int mode = AppWebViewClient.injectMode;
    }
}
