/*
 * Applies guest favourites to a spot list. When settings.isLoggedIn() is false, each Spot's
 * favourite flag is set from whether its symbol is in the given symbols, its progress indicator is
 * hidden, and the list is posted to spotList. For logged-in users it does nothing.
 */
package talbelor;

import app.veldevio.exchange.models.Spot;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.support.FailureUnwrapper;

public final class SpotFavoriteUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MarketViewModel viewModel;
    public final List spots;
    public final List favoriteSymbols;

    /**
     * The spots are changed in place, so the list that is posted is the same object that was
     * passed in.
     */
    public SpotFavoriteUpdate(MarketViewModel marketViewModel, List list, List list2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = marketViewModel;
        this.spots = list;
        this.favoriteSymbols = list2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SpotFavoriteUpdate(this.viewModel, this.spots, this.favoriteSymbols, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SpotFavoriteUpdate) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        FailureUnwrapper.unwrapFailure(obj);
        MarketViewModel marketViewModel = this.viewModel;
        if (!marketViewModel.settings.isLoggedIn()) {
            List list = this.spots;
            // Marks the spots whose symbol is in the locally stored favorites
            for (Spot spot : (List<Spot>) list) {
                List symbols = this.favoriteSymbols;
                // With symbols [AAA, CCC], spot AAA is marked and BBB is not; an empty symbol list
                // clears every flag.
                if (!symbols.isEmpty()) {
                    spot.setFavorite(symbols.contains(spot.getSymbol()));
                } else {
                    spot.setFavorite(false);
                }
                // Progress is hidden for every spot, marked or not.
                spot.setProgressVisible(false);
            }
            marketViewModel.spotList.postValue(list);
        }
        return Unit.INSTANCE;
    }
}
