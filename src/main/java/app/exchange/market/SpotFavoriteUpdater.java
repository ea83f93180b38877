/*
 * Coroutine body that sets each Spot's favorite flag from the saved symbol list and posts the list
 * to refreshTrigger, only while prefs.isLoggedIn() is false. create rebinds the captured view
 * model and lists to a new continuation in a fresh instance. invoke runs invokeSuspend to the end
 * at once and returns Unit, since the body never suspends. Spots are updated in place, so
 * observers receive the caller's own list object.
 */
package app.exchange.market;

import app.socket.HomeViewModel;
import app.veldevio.exchange.models.Spot;

import java.util.Collection;
import java.util.List;

import app.support.FailureUnwrapper;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SpotFavoriteUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;
    public final List spots;
    public final List favoriteSymbols;

    public SpotFavoriteUpdater(HomeViewModel viewModel, List spots, List favoriteSymbols, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.spots = spots;
        this.favoriteSymbols = favoriteSymbols;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        List spots = this.spots;
        List favoriteSymbols = this.favoriteSymbols;
        return new SpotFavoriteUpdater(viewModel, spots, favoriteSymbols, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        SpotFavoriteUpdater updater = (SpotFavoriteUpdater) create((kotlinx.coroutines.CoroutineScope) o, (Continuation) o1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    /**
     * When logged in, the loop and the post are both skipped, and the call just returns Unit.
     */
    @Override
    public final Object invokeSuspend(Object o) {
        kotlin.coroutines.intrinsics.CoroutineSingletons singletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        FailureUnwrapper.unwrapFailure(o);
        HomeViewModel viewModel = this.viewModel;
        if (!viewModel.prefs.isLoggedIn()) {
            List spots;
            List list = spots = this.spots;
            // A spot is a favorite when its symbol is in the saved list.
            for (Spot spot : (List<Spot>) spots) {
                List favorites;
                List favoriteList = favorites = this.favoriteSymbols;
                // With saved symbols [X, Z], spots X and Y get true and false. An empty saved list
                // sets false for every spot without any lookup.
                if (!((Collection) favorites).isEmpty()) {
                    spot.setFavorite(favoriteList.contains(spot.getSymbol()));
                } else {
                    spot.setFavorite(false);
                }
                // Hides the spinner on every spot, match or not.
                spot.setProgressVisible(false);
            }
            viewModel.refreshTrigger.postValue(list);
        }
        return kotlin.Unit.INSTANCE;
    }
}
