/*
 * Applies guest favourites to a futures list. When settings.isLoggedIn() is false, each Future's
 * favourite flag is set from whether its symbol appears in the given symbols, its progress
 * indicator is hidden, and the list is posted to the view model's futuresList. For logged-in users
 * it changes nothing and posts nothing.
 */
package talbelor;

import app.veldevio.exchange.models.Future;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.support.FailureUnwrapper;

public final class FuturesFavoriteUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MarketViewModel viewModel;
    public final List futures;
    public final List favoriteSymbols;

    /**
     * The futures are changed in place, so any holder of the same list sees the new flags.
     */
    public FuturesFavoriteUpdate(MarketViewModel marketViewModel, List list, List list2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = marketViewModel;
        this.futures = list;
        this.favoriteSymbols = list2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FuturesFavoriteUpdate(this.viewModel, this.futures, this.favoriteSymbols, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FuturesFavoriteUpdate) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        FailureUnwrapper.unwrapFailure(obj);
        MarketViewModel marketViewModel = this.viewModel;
        if (!marketViewModel.settings.isLoggedIn()) {
            List list = this.futures;
            // Marks the futures whose symbol is in the locally stored favorites
            for (Future future : (List<Future>) list) {
                List symbols = this.favoriteSymbols;
                // An empty symbol list marks every future as not favourite; with symbols [AAA,
                // CCC], future AAA is marked and BBB is not.
                if (!symbols.isEmpty()) {
                    future.setFavorite(symbols.contains(future.getSymbol()));
                } else {
                    future.setFavorite(false);
                }
                future.setProgressVisible(false);
            }
            // postValue can publish from a background thread, and LiveData notifies observers even
            // when the list is the object they already hold.
            marketViewModel.futuresList.postValue(list);
        }
        return Unit.INSTANCE;
    }
}
