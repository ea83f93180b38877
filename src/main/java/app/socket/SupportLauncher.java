/*
 * Sets a Zendesk identity from the stored login state, initialises Support with it and opens the
 * request list, in that order, on every call.
 */
package app.socket;

import android.content.Context;

import app.veldevio.exchange.models.User;

import com.google.crypto.tink.shaded.protobuf.V_2;

import ui.SecurePrefs;

import zendesk.core.AnonymousIdentity;
import zendesk.core.Identity;
import zendesk.core.Zendesk;
import zendesk.support.Support;
import zendesk.support.requestlist.RequestListActivity;

public final class SupportLauncher {
    public final SecurePrefs prefs;

    public SupportLauncher(SecurePrefs prefs) {
        this.prefs = prefs;
    }

    public final void showSupport(Context context) {
        Identity identity;
        SecurePrefs prefs = this.prefs;
        if (prefs.isLoggedIn()) {
            // The email comes from the User that V_2.h returns for the stored user JSON; an empty
            // JSON string skips that and leaves the email empty.
            String email = prefs.getUserJson().length() > 0 ? (V_2.h(
                                       User.class,
                                       prefs
                                           .getUserJson()
                               )).getEmail() : "";
            identity = new AnonymousIdentity.Builder().withEmailIdentifier(email).build();
        } else {
            // Logged-out users get an anonymous identity with no email.
            identity = new AnonymousIdentity();
        }
        Zendesk.INSTANCE.setIdentity(identity);
        Support.INSTANCE.init(Zendesk.INSTANCE);
        RequestListActivity.builder().show(context);
    }
}
