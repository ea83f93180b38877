package nointernet;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.lifecycle.ViewModel;

import app.socket.HomeViewModel;
import app.veldevio.exchange.models.Resource;
import app.veldevio.exchange.models.WrappedResult;

public final class ViewModelWrapper extends ViewModel {
    /**
     * Fixed at construction and never reassigned.
     */
    public final HomeViewModel delegate;

    public ViewModelWrapper(HomeViewModel delegate) { this.delegate = delegate; }

    /** The refresh tap: posts Loading, then Success(true) when a network is up, else Failure(false) and a status error. */
    public final void onBackClick() {
        delegate.getEvents().getNoInternetEvent().setValue(WrappedResult.Loading.INSTANCE);
        ConnectivityManager manager = (ConnectivityManager) delegate.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        boolean online = capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        if (online) {
            delegate.getEvents().getNoInternetEvent().setValue(new WrappedResult.Success<>(Boolean.TRUE));
        } else {
            delegate.getEvents().getNoInternetEvent().setValue(new WrappedResult.Failure<>(Boolean.FALSE));
            // The status error takes the loading dialog down again.
            delegate.getStatusData().setValue(new Resource.Error(new java.io.IOException("No network")));
        }
    }

    /** Back online: the screens are told to fetch their data again, and the status turns to success. */
    public final void onReloadData() {
        delegate.setShouldRefresh(true);
        delegate.getStatusData().setValue(new Resource.Success<>(Boolean.TRUE));
    }
}
