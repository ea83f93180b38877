package ralrezo;

import app.api.requests.ExchangeApiCalls;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.livedata.SingleLiveEvent;

import app.socket.HomeViewModel;
import app.socket.SocketManager;

import kotlinx.coroutines.Job;
import coroutines.CoroutineLauncher;

import ui.SecurePrefs;

public final class ExchangeViewModel extends ViewModel {

    public final SecurePrefs repository;
    public final ExchangeApiCalls service;
    public final HomeViewModel config;

    public final SocketManager preferences;
    public final SingleLiveEvent pendingEvents;

    public final SingleLiveEvent<ChartSocketEvent> events;

    public final MutableLiveData loadingState;
    public final MutableLiveData errorState;
    public final MutableLiveData dataState;
    public final MutableLiveData resultState;

    public Job loadJob;

    public ExchangeViewModel(
            ExchangeApiCalls service,
            HomeViewModel appConfig,
            SocketManager prefs,
            SecurePrefs repo
    ) {

        this.repository = repo;
        this.service = service;
        this.config = appConfig;
        this.preferences = prefs;

        this.pendingEvents = new SingleLiveEvent();
        // events carries the chart's socket messages (type and data); pendingEvents the toasts.
        this.events = new SingleLiveEvent<>();

        // These three are the config's own LiveData, not copies, so values set here are visible to
        // everything else observing appConfig.
        // loadingState is the app's loading flag, errorState its error message and dataState the
        // candle list the chart loader posts (depthLive).
        this.loadingState = appConfig.getLoadingLive();
        this.errorState = appConfig.getErrorMessage();
        this.dataState = appConfig.getDepthLive();
        // Only resultState belongs to this view model alone.
        this.resultState = new MutableLiveData();
    }

    public final void launchLoad(
            String queryData,
            String assetId,
            String feedSymbol,
            String priceAsset
    ) {
        // Cancel any load still running before starting a new one
        Job existingJob = this.loadJob;
        // Without this cancel, two loads could run at once and their results could arrive out of
        // order; loadJob always holds only the latest launch.
        if (existingJob != null) {
            existingJob.cancel(null);
        }

        // The loader receives this view model so it can publish into the states above.
        this.loadJob = CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(this), null, null,
                new NormalChartLoader(queryData, assetId, feedSymbol, priceAsset, this, null),
                3
        );
    }
}
