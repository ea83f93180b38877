/*
 * Decodes incoming binder transactions for a sign-in callback: the transaction code decides which
 * parcelables to read from the input parcel, and ParcelHelper.finish is then called on it. Code 8
 * forwards its decoded SignInResult by posting it to the handler of the UiSignInClientImpl this
 * object must be. Recognised codes write a no-exception reply and return true, and any other code
 * returns false.
 */
package app.exchange.parcel;

import client.UiSignInClientImpl;

import callback.CallbackRunnable;

import ipc.ParcelHelper;

import com.google.android.gms.common.ConnectionResult;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.clearcut.m_2;

public abstract class SignInCallbackStub extends m_2 {
    public SignInCallbackStub(String descriptor, int id) {
        super(descriptor, id);
    }

    /**
     * Argument order within each code is fixed, for example Status before the account in code 7,
     * and swapping two reads would misparse the parcel.
     */
    @Override
    public final boolean w(int code, Parcel in, Parcel out) {
        switch (code) {
            case 3: {
                ConnectionResult result = (ConnectionResult) ParcelHelper.readParcelable(in, ConnectionResult.CREATOR);
                ConfirmOrderDialog dialog = (ConfirmOrderDialog) ParcelHelper.readParcelable(in, ConfirmOrderDialog.CREATOR);
                ParcelHelper.finish(in);
                break;
            }
            case 4: {
                Status status = (Status) ParcelHelper.readParcelable(in, Status.CREATOR);
                ParcelHelper.finish(in);
                break;
            }
            case 6: {
                Status status = (Status) ParcelHelper.readParcelable(in, Status.CREATOR);
                ParcelHelper.finish(in);
                break;
            }
            case 7: {
                Status status = (Status) ParcelHelper.readParcelable(in, Status.CREATOR);
                GoogleSignInAccount account = (GoogleSignInAccount) ParcelHelper.readParcelable(in, GoogleSignInAccount.CREATOR);
                ParcelHelper.finish(in);
                break;
            }
            case 8: {
                SignInResult result = (SignInResult) ParcelHelper.readParcelable(in, SignInResult.CREATOR);
                ParcelHelper.finish(in);
                // This downcast requires the runtime instance to be a UiSignInClientImpl; any
                // other subclass receiving code 8 fails with ClassCastException.
                UiSignInClientImpl impl = (UiSignInClientImpl) this;
                // Posting means the callback runs later on the handler's thread, not inside this
                // transaction.
                impl.handler.post(new CallbackRunnable(25, impl, result));
                break;
            }
            case 9: {
                StatusMessageResult result = (StatusMessageResult) ParcelHelper.readParcelable(in, StatusMessageResult.CREATOR);
                ParcelHelper.finish(in);
                break;
            }
            default:
                return false;
        }
        out.writeNoException();
        return true;
    }
}
