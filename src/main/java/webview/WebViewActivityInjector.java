package webview;

/** The activity component's injector for the WebView screen; it injects no fields. */
public interface WebViewActivityInjector {
}
