/*
 * Tracks page loading in the buy-crypto web view: while a page loads, the animation view is shown
 * in place of the web view, and the web view returns when loading ends. A finished page whose URL
 * contains /confirmation-failed closes the screen with RESULT_OK unless injected is set. A request
 * for a /transaction-history URL is kept from loading and handed to a delayed task instead.
 */
package app.webview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.market.favorites.DispatchRunnable;

import app.support.ViewStyler;

import app.veldevio.exchange.ui.webview.BuyCryptoWebView;


public final class BuyCryptoWebViewClient extends WebViewClient {
    public final BuyCryptoWebView webView;

    public BuyCryptoWebViewClient(BuyCryptoWebView buyCryptoWebView) {
        this.webView = buyCryptoWebView;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        Wa.a_2.a.O("url");
        e4.b_2.A();
        BuyCryptoWebView buyCryptoWebView = this.webView;
        ViewStyler.hide(buyCryptoWebView.getBinding().animationView);
        ViewStyler.show(buyCryptoWebView.getBinding().webView);
        if (str != null && str.contains("/confirmation-failed") && !buyCryptoWebView.injected) {
            buyCryptoWebView.setResult(Activity.RESULT_OK, buyCryptoWebView.getIntent());
            buyCryptoWebView.finish();
            // Stops this screen observing tokenizationSuccess so no update is handled after finish.
            buyCryptoWebView.getViewModel().homeViewModel.tokenizationSuccess.removeObservers(buyCryptoWebView);
            buyCryptoWebView.injected = false;
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        BuyCryptoWebView buyCryptoWebView = this.webView;
        // The web view is hidden before the animation is shown, so only the loading animation is
        // visible while the page loads.
        ViewStyler.hide(buyCryptoWebView.getBinding().webView);
        Wa.a_2.a.O("url");
        e4.b_2.A();
        ViewStyler.show(buyCryptoWebView.getBinding().animationView);
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        Wa.a_2.a.O("response");
        e4.b_2.A();
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        String uri = webResourceRequest.getUrl().toString();
        Wa.a_2.a.O("url");
        e4.b_2.A();
        // Returning false lets the web view load any other URL itself.
        if (!uri.contains("/transaction-history")) {
            return false;
        }
        // The task runs on the main thread half a second later with this screen and code 14;
        // returning true stops the web view from loading the history page.
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this.webView, 14), 500L);
        return true;
    }
}
