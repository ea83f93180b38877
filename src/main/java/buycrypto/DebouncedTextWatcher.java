/*
 * Debounces edits to the buy-crypto amount field. Each change cancels the pending timer and
 * schedules an AmountInputTask for the activity and the edited text to run 800 ms later, so a
 * burst of keystrokes leads to a single run.
 */
package buycrypto;

import android.text.Editable;
import android.text.TextWatcher;

import app.veldevio.exchange.ui.buycrypto.BuyCryptoActivity;

import java.util.Timer;

public final class DebouncedTextWatcher implements TextWatcher {
    public final long debounceMillis = 800;
    /**
     * Replaced on every edit because a cancelled java.util.Timer cannot schedule again. Its tasks
     * run on the timer's own background thread, not on the UI thread.
     */
    public Timer timer = new Timer();
    public final BuyCryptoActivity activity;

    public DebouncedTextWatcher(BuyCryptoActivity buyCryptoActivity) {
        this.activity = buyCryptoActivity;
    }

    // Every edit restarts the delay, so the task only runs once typing pauses
    @Override
    public final void afterTextChanged(Editable editable) {
        this.timer.cancel();
        this.timer = new Timer();
        BuyCryptoActivity buyCryptoActivity = this.activity;
        this.timer.schedule(new AmountInputTask(buyCryptoActivity, editable), this.debounceMillis);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
