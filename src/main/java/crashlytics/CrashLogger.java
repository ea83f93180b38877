/*
 * Gates Android log output under the FirebaseCrashlytics tag. Each helper passes its fixed
 * priority through isLoggable and writes to Log only when that returns true.
 */
package crashlytics;

import android.util.Log;

public final class CrashLogger {
  public static final CrashLogger defaultInstance = new CrashLogger();

  // Levels from INFO upwards are always logged.
  public final boolean isLoggable(int level) {
    boolean loggable;
    // Below 4 the platform's per-tag setting decides, so verbose (2) and debug (3) stay silent
    // unless that tag is enabled, while warn (5) always passes.
    if (4 <= level || Log.isLoggable("FirebaseCrashlytics", level)) {
      loggable = true;
    } else {
      loggable = false;
    }

    return loggable;
  }

  public final void debug(String message) {
    if (this.isLoggable(3)) {
      Log.d("FirebaseCrashlytics", message, null);
    }
  }

  public final void verbose(String msg) {
    if (this.isLoggable(2)) {
      Log.v("FirebaseCrashlytics", msg, null);
    }

  }

  public final void warn(String message, Exception exception) {
    if (this.isLoggable(5)) {
      Log.w("FirebaseCrashlytics", message, exception);
    }

  }
}
