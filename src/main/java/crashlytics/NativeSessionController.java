/*
 * Defers crash-session work to a component that the r_2 provider delivers later. The constructor
 * registers a type-0 ForwardingCallback, whose e method stores the delivered instance in
 * delegateRef. Until then the queries return false and getLogger returns fallbackLogger;
 * afterwards they forward to the delegate.
 */
package crashlytics;

import G4.i;

import P6.r_2;

import X6.T_2;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

import adapters2.CommonUtils;

/**
 * Forwards to the native crash component once it becomes available.
 */
public final class NativeSessionController {
  public static final CrashLogger fallbackLogger = new CrashLogger();

  public final r_2 componentProvider;
  /**
   * Holds null until the provider callback runs. The AtomicReference means every read returns the
   * latest stored delegate.
   */
  public final AtomicReference delegateRef = new AtomicReference<>(null);

  public NativeSessionController(r_2 componentProvider) {
    this.componentProvider = componentProvider;
    componentProvider.a(new ForwardingCallback(this, 0));
  }

  public final CrashLogger getLogger(String sessionId) {
    NativeSessionController delegate = (NativeSessionController) this.delegateRef.get();
    return delegate == null ? fallbackLogger : delegate.getLogger(sessionId);
  }

  public final boolean isAvailable() {
    NativeSessionController delegate = (NativeSessionController) this.delegateRef.get();
    boolean available;
    if (delegate != null && delegate.isAvailable()) {
      available = true;
    } else {
      available = false;
    }

    return available;
  }

  public final boolean hasSession(String sessionId) {
    NativeSessionController delegate = (NativeSessionController) this.delegateRef.get();
    boolean hasSession;
    if (delegate != null && delegate.hasSession(sessionId)) {
      hasSession = true;
    } else {
      hasSession = false;
    }

    return hasSession;
  }

  /**
   * Does not consult delegateRef. It logs the session id, then hands an i task carrying all three
   * arguments to provider.a instead of calling a delegate directly.
   */
  public final void openSession(String sessionId, long startedAt, T_2 sessionData) {
    String message = CommonUtils.concat("Deferring native open session: ", sessionId);
    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
      Log.v("FirebaseCrashlytics", message, null);
    }

    r_2 provider = this.componentProvider;
    i openTask = new i(sessionId, startedAt, sessionData);
    provider.a(openTask);
  }
}
