/*
 * Wraps an InputConnection so that committed rich content goes to a callback first. Only when the
 * callback returns false does the wrapped connection handle it.
 */
package app.inputcontent;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.annotation.Nullable;

import twofactor.SwitchCallback;
import holder.ContentHolder;

public final class CommitContentInputConnection extends InputConnectionWrapper {

    public final SwitchCallback callback;

    public CommitContentInputConnection(InputConnection ic, SwitchCallback callback) {
        // The false flag makes the wrapper non-mutable, so setTarget cannot later replace ic.
        super(ic, false);
        this.callback = callback;
    }

    @Override
    public boolean commitContent(@Nullable InputContentInfo inputContentInfo, int flags, @Nullable Bundle opts) {
        // Stays null when the info is null or the device is below API 25. In that case the
        // callback gets null, and the raw info still reaches the fallback.
        ContentHolder inputContentInfoWrapper = null;

        // InputContentInfo is only wrapped on API 25 and above.
        if ((inputContentInfo != null) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1)) {
            inputContentInfoWrapper = new ContentHolder(new InputContentInfoWrapper(inputContentInfo), 6);
        }

        if (callback.commitContent(inputContentInfoWrapper, flags, opts)) {
            return true;
        }

        // Reached only when the callback declines, and the original unwrapped arguments are passed
        // on.
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
