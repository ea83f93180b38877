/*
 * Receives the result of the coin picker and applies the returned coin to the convert screen. Both
 * modes run the same steps: on RESULT_OK with data, clear the amount input, reset the action text
 * to 0.00, read the Spot stored under "coin", and pass it to selectCoin wrapped in a
 * SpotCurrencySelector. The only difference is the mode number given to that selector: 1 for mode
 * 0, and 0 otherwise.
 */
package app.ui.convert;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import app.veldevio.exchange.models.Spot;
import app.veldevio.exchange.ui.convert.ConvertActivity;

import callbacks.ResultCallback;
import app.survey.ExtrasReader;
import activityresult.LaunchResult;

public final class ConvertResultHandler implements ResultCallback {

    public final int mode;
    
    public final ConvertActivity activity;

    public ConvertResultHandler(ConvertActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    
    @Override
    public final void onResult(Object result) {
        Parcelable obj = null;
        ConvertActivity activity = this.activity;
        int mode = this.mode;
        // LaunchResult supplies the result code and the returned Intent used below.
        LaunchResult it = LaunchResult.of(result);
        
        switch (mode) {
            case 0: {
                int defaultIndex = ConvertActivity.DEFAULT_INDEX;
                // Cancelled or other results leave the screen unchanged.
                if (it.resultCode == Activity.RESULT_OK) {
                    Intent data = it.data;
                    if (data != null) {
                        // The fields are cleared before the coin is read, so they stay reset even
                        // when no Spot comes back.
                        activity.getBinding().inputAmount.setText("");
                        activity.getBinding().textAction.setText("0.00");
                        Parcelable extra;
                        // On API 33 and above the extra is read through ExtrasReader; older
                        // versions use the untyped getParcelableExtra.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            extra = (Parcelable) ExtrasReader.readCoin(data);
                        } else {
                            Parcelable parcelableExtra = data.getParcelableExtra("coin");
                            // A missing extra, or one of another type, becomes null through obj,
                            // so no selection is made.
                            extra = (Spot) (parcelableExtra instanceof Spot ? parcelableExtra : obj);
                        }

                        Spot coin = (Spot) extra;
                        if (coin != null) {
                            activity.selectCoin(new SpotCurrencySelector(coin, activity, 1));
                        }
                    }
                }
                break;
            }
            default: {
                int defaultIndex = ConvertActivity.DEFAULT_INDEX;
                if (it.resultCode == Activity.RESULT_OK) {
                    Intent data = it.data;
                    if (data != null) {
                        activity.getBinding().inputAmount.setText("");
                        activity.getBinding().textAction.setText("0.00");
                        Parcelable extra;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            extra = (Parcelable) ExtrasReader.readCoin(data);
                        } else {
                            Parcelable parcelableExtra = data.getParcelableExtra("coin");
                            extra = (Spot) (parcelableExtra instanceof Spot ? parcelableExtra : obj);
                        }

                        Spot coin = (Spot) extra;
                        if (coin != null) {
                            activity.selectCoin(new SpotCurrencySelector(coin, activity, 0));
                        }
                    }
                }
                break;
            }
        }

    }
}
