package futures;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.socket.HomeViewModel;
import app.socket.SocketManager;

/**
 * Neither fees nor feeLevels has a value at first, so observers receive nothing until one is set.
 */
public final class FutureFeesViewModel extends ViewModel {
    public final HomeViewModel homeViewModel;
    public final SocketManager socketManager;
    public final MutableLiveData fees;
    public final MutableLiveData feeLevels;
    /** The number of open positions the positions list shows (0 when there are none). */
    public final MutableLiveData error = new MutableLiveData();
    /** The futures state under the name the futures history screen reads it. */
    public final HomeViewModel tradeState;
    /** The sockets under the name the futures history screen connects them. */
    public final SocketManager dataSource;
    /** The number of open futures orders the futures history's first tab shows (its observer reads an Integer). */
    public final MutableLiveData loading = new MutableLiveData();

    /** Recomputes the margin each open order holds, and their total, for the contract now chosen. */
    public final void fetchFees() {
        homeViewModel.updateOrderMargins();
        homeViewModel.updateOrderMarginTotal();
    }

    public FutureFeesViewModel(HomeViewModel homeViewModel, SocketManager socketManager) {
        this.homeViewModel = homeViewModel;
        this.socketManager = socketManager;
        this.tradeState = homeViewModel;
        this.dataSource = socketManager;
        this.fees = new MutableLiveData();
        this.feeLevels = new MutableLiveData();
    }
}
