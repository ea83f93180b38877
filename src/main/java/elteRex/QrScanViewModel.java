/*
 * Holds the QR scan screen's dependencies and two single-delivery event streams, one for scan
 * results and one for errors.
 */
package elteRex;

import app.api.requests.ExchangeApiCalls;
import app.livedata.SingleLiveEvent;
import app.socket.HomeViewModel;

import androidx.lifecycle.ViewModel;

public final class QrScanViewModel extends ViewModel {
    public final HomeViewModel preferences;
    public final ExchangeApiCalls repository;
    public final SingleLiveEvent scanResultsView;
    public final SingleLiveEvent errorsView;
    public final SingleLiveEvent scanResults = new SingleLiveEvent();
    public final SingleLiveEvent errors = new SingleLiveEvent();

    public QrScanViewModel(ExchangeApiCalls exchangeApiCalls, HomeViewModel preferences) {
        this.repository = exchangeApiCalls;
        this.preferences = preferences;
        // The view fields point at the same objects as the backing fields, so observing either
        // name gives the same events.
        this.scanResultsView = this.scanResults;
        this.errorsView = this.errors;
    }
}
