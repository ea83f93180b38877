/*
 * Drives countdowns for several view models, one per mode, ticking every second. Each tick writes
 * the time left to that model's LiveData, and the finish writes a final value. Mode 0 and the
 * default branch publish whole seconds, mode 1 publishes an HH:mm:ss string, and modes 2 to 4
 * publish a seconds string built with a "00:" prefix. The target must be the view model type its
 * mode casts to, or the cast fails on the first tick.
 */
package app.ui.convert;

import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.verification.VerificationViewModel;

import derivatives.DerivativesViewModel;


import signup.SignupVerificationViewModel;

import tellania.TellaNiaViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public final class CountdownTimer extends CountDownTimer {

    public final int mode;
    
    public final ViewModel target;
    

    public CountdownTimer(ViewModel target, long millis, int mode) {
        super(millis, 1000L);
        this.mode = mode;
        this.target = target;
    }
    
    
    @Override
    public final void onFinish() {
        // On finish, mode 0 marks the quote expired, mode 1 shows 00:00:00, and modes 2 to 4 and
        // the default branch set a flag to true.
        switch (this.mode) {
            case 0:
                ((ConvertViewModel) this.target).quoteExpired.setValue(Boolean.TRUE);
                break;
            case 1:
                ((DerivativesViewModel) this.target).countdown.setValue("00:00:00");
                break;
            case 2:
                ((VerificationViewModel) this.target).success.setValue(Boolean.TRUE);
                break;
            case 3:
                ((SignupVerificationViewModel) this.target).navigation.setValue(Boolean.TRUE);
                break;
            case 4:
                ((app.verification2.VerificationViewModel) this.target).codeState.setValue(Boolean.TRUE);
                break;
            default:
                // The withdrawal code may be sent again once the countdown ends.
                ((TellaNiaViewModel) this.target).mutableResendEnabled.setValue(Boolean.TRUE);
                break;
        }
    }


    @Override
    public final void onTick(long millisUntilFinished) {
        switch (this.mode) {
            // Integer division floors the seconds; for example, 59999 ms left gives 59.
            case 0: {
                ((ConvertViewModel) this.target).quoteSecondsLeft.setValue(millisUntilFinished / 1000);
                break;
            }
            case 1: {
                MutableLiveData countdown = ((DerivativesViewModel) this.target).countdown;
                // The remaining millis are treated as an instant after the epoch, so formatting in
                // UTC prints the duration; for example, 3725000 ms gives 01:02:05.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(millisUntilFinished);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                // the remaining time is a duration, so format it without a zone offset
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                countdown.setValue(simpleDateFormat.format(calendar.getTime()));
                break;
            }
            case 2: {
                MutableLiveData loading = ((VerificationViewModel) this.target).timerSeconds;
                long seconds = millisUntilFinished / 1000;
                // The two branches differ only in the prefix passed: "00:0" below 10 seconds and
                // "00:" from 10 up.
                loading.setValue(seconds < 10L ? androidx.camera.core.impl.a_2.g(seconds, "00:0")
                        : androidx.camera.core.impl.a_2.g(seconds, "00:"));
                break;
            }
            case 3: {
                MutableLiveData errorMessage = ((SignupVerificationViewModel) this.target).errorMessage;
                long seconds = millisUntilFinished / 1000;
                // Uses the same prefix rule as mode 2, written to errorMessage.
                errorMessage.setValue(seconds < 10L ? androidx.camera.core.impl.a_2.g(seconds, "00:0")
                        : androidx.camera.core.impl.a_2.g(seconds, "00:"));
                break;
            }
            case 4: {
                MutableLiveData phoneState = ((app.verification2.VerificationViewModel) this.target).phoneState;
                long seconds = millisUntilFinished / 1000;
                phoneState.setValue(seconds < 10L ? androidx.camera.core.impl.a_2.g(seconds, "00:0")
                        : androidx.camera.core.impl.a_2.g(seconds, "00:"));
                break;
            }
            default: {
                // The withdrawal screen counts whole seconds down.
                ((TellaNiaViewModel) this.target).mutableTimer.setValue((int) (millisUntilFinished / 1000));
                break;
            }
        }
    }
    

    /**
     * Shortcut for the derivatives countdown that fixes mode 1 with the same one-second interval.
     */
    public CountdownTimer(long millis, DerivativesViewModel viewModel) {
        super(millis, 1000L);
        this.mode = 1;
        this.target = viewModel;
    }
}
