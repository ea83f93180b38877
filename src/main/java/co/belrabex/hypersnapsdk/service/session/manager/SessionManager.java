/*
 * Keeps one shared session manager created from the first SessionData passed in; later getInstance
 * calls ignore their arguments and return that instance. Construction hands the data's device id
 * to applySessionToken and then runs initialize, and the context argument is not stored.
 */
package co.belrabex.hypersnapsdk.service.session.manager;

import android.content.Context;

import co.belrabex.hypersnapsdk.service.session.SessionData;
import co.belrabex.hypersnapsdk.service.session.SessionListener;

public class SessionManager implements SessionListener {
  private final SessionData sessionData;
  private static SessionManager instance;

  private SessionManager(Context context, SessionData sessionData) {
    this.sessionData = sessionData;
    applySessionToken(sessionData.getDeviceId());
    initialize();
  }

  private void initialize() {

  }

  private void applySessionToken(String sessionTokenGetter) {
  }

  @Override
  public void onError(Throwable error) {
  }

  public static SessionManager getInstance(Context context, SessionData sessionData) {
    if (instance == null) {
      instance = new SessionManager(context, sessionData);
    }
    return instance;
  }
}
