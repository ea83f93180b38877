/*
 * Coroutine body that sets each Future's favorite flag by symbol and posts the list to
 * futuresLiveData, but only when prefs.isLoggedIn() is false. create copies the view model and
 * both lists into a fresh instance bound to the given continuation. invoke builds that instance
 * and runs invokeSuspend straight through, because the body has no suspension point. The Future
 * objects are changed in place, so the value posted is the same list object that was passed in.
 */
package app.exchange.market;

import app.socket.HomeViewModel;
import app.veldevio.exchange.models.Future;

import java.util.Collection;
import java.util.List;

import app.support.FailureUnwrapper;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class FutureFavoriteUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;
    public final List futures;
    public final List favoriteSymbols;

    public FutureFavoriteUpdater(HomeViewModel viewModel, List futures, List favoriteSymbols, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.futures = futures;
        this.favoriteSymbols = favoriteSymbols;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        List futures = this.futures;
        List favoriteSymbols = this.favoriteSymbols;
        return new FutureFavoriteUpdater(viewModel, futures, favoriteSymbols, continuation);
    }

    /**
     * Ignores the result of invokeSuspend and returns Unit itself, so a caller never sees
     * COROUTINE_SUSPENDED here.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        FutureFavoriteUpdater updater = (FutureFavoriteUpdater) create((kotlinx.coroutines.CoroutineScope) o, (Continuation) o1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        kotlin.coroutines.intrinsics.CoroutineSingletons singletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        FailureUnwrapper.unwrapFailure(o);
        HomeViewModel viewModel = this.viewModel;
        if (!viewModel.prefs.isLoggedIn()) {
            List futures;
            List list = futures = this.futures;
            // A future is a favorite when its symbol is in the saved list.
            for (Future future : (List<Future>) futures) {
                List favorites;
                List favoriteList = favorites = this.favoriteSymbols;
                // An empty saved list marks every item false. Otherwise it is a contains check:
                // with saved symbols [X], futures X and Y become true and false.
                if (!((Collection) favorites).isEmpty()) {
                    future.setFavorite(favoriteList.contains(future.getSymbol()));
                } else {
                    future.setFavorite(false);
                }
                // The spinner is hidden for every item, whether it matched or not.
                future.setProgressVisible(false);
            }
            // When logged in, nothing is posted and the Future objects keep their current flags.
            viewModel.futuresLiveData.postValue(list);
        }
        return kotlin.Unit.INSTANCE;
    }
}
