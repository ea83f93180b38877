package C5;

/**
 * Stands for the Play services tasks SuccessContinuation (shipped short name). The classes that implement it under this name
 * (io.sentry.g1_2, crashlytics.ForwardingCallback) keep their own short-named methods; the
 * argument types of those methods are not on the class path, so no method is declared here.
 */
public interface h_2 {
}
