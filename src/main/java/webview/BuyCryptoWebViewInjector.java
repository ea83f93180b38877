package webview;

/** The activity component's injector for the BuyCryptoWebView screen; it injects no fields. */
public interface BuyCryptoWebViewInjector {
}
