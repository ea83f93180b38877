/*
 * Handles WebView callbacks in one of two ways fixed by mode at construction: mode 0 serves the
 * captcha web view and mode 1 serves a WebViewActivity. In mode 0 navigation gets the default
 * handling, and each page start runs a script on host that places window.observer under
 * window.webkit.messageHandlers. In mode 1 web URLs load inside the WebView, while PDFs and other
 * schemes go to external apps, each with a fallback. From page start until page finish, mode 1
 * also shows a loading animation in place of the web view.
 */
package captcha;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.KeyEvent;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import analytics.AnalyticsTracker;
import ga.u_2;
import logging.Logger;
import app.support.UiUtils;
import app.support.ViewStyler;

import app.veldevio.exchange.databinding.ActivityWebViewBinding;
import app.veldevio.exchange.models.ToastType;
import app.veldevio.exchange.ui.webview.WebViewActivity;

public final class AppWebViewClient extends WebViewClient {

    public final int mode; // 0: geetest, 1: webview activity
    /**
     * Cast to WebView in mode 0 and to WebViewActivity in mode 1; a host of the wrong kind for the
     * mode throws ClassCastException in the first callback that casts it.
     */
    public final KeyEvent.Callback host;

    public static final int injectMode = 0;

    public AppWebViewClient(KeyEvent.Callback geetestWebView, int webViewWrapperMode) {
        mode = webViewWrapperMode;
        host = geetestWebView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        switch (mode) {
            case 0:
                return super.shouldOverrideUrlLoading(view, request);
            case 1:
                var url = request.getUrl().toString();
                Logger.Companion.log("url");
                AnalyticsTracker.track();
                // The PDF test comes before the scheme test, so an https link ending in .pdf goes
                // to an external viewer instead of loading inline.
                if (url.endsWith(".pdf")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.parse(url), "application/pdf");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    try {
                        ((WebViewActivity) host).startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // With no app able to open the PDF, the encoded URL is opened in an online
                        // document viewer inside this same WebView.
                        view.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(url));
                    }
                } else {
                    // Returning false lets the WebView load the URL itself when either u_2.l check
                    // passes; other URLs are handed to an external app.
                    if (u_2.l(url, "http://", false)
                            || u_2.l(url, "https://", false)) {
                        return false;
                    }
                    try {
                        view.getContext()
                                .startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        UiUtils.showToast(
                                ((ActivityWebViewBinding)
                                                ((WebViewActivity) host).binding())
                                        .rootLayout,
                                "Please try this action on www.service.example",
                                ToastType.Error);
                    }
                }
                return true;
            default:
                return super.shouldOverrideUrlLoading(view, request);
        }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        switch (mode) {
            case 0:

                super.onPageStarted(view, url, favicon);

                ValueCallback callback = new ScriptResultCallback();
                WebView webView = (WebView) host;
                // Redefining window.webkit at each page start lets the page's
                // window.webkit.messageHandlers.observer.postMessage calls reach window.observer.
                String code = "window.webkit = { messageHandlers: { observer: window.observer} }";

                webView.evaluateJavascript(code, callback);

                break;
            default:
                super.onPageStarted(view, url, favicon);
                // Any mode other than 0 takes this branch, so host must be a WebViewActivity here;
                // onPageFinished reverses the swap only in mode 1.
                ViewStyler.hide(((WebViewActivity) host).binding().webView);
                ViewStyler.show(
                        ((WebViewActivity) host).binding().animationView);
                break;
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        switch (mode) {
            case 1:
                super.onPageFinished(view, url);

                ViewStyler.hide(
                        ((WebViewActivity) host).binding().animationView);
                ViewStyler.show(((WebViewActivity) host).binding().webView);
                break;
            default:
                super.onPageFinished(view, url);
                break;
        }
    }
}
