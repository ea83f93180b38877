/*
 * Stand-in for the capture SDK's session listener (the vendor's SDK is not available): what a
 * session manager is told when the session fails.
 */
package co.belrabex.hypersnapsdk.service.session;

public interface SessionListener {
    void onError(Throwable error);
}
