/*
 * Coroutine body for a user who is not logged in. It marks each future as favourite or not from a
 * list of symbols, adds or removes the favourites label in each future's category text, then
 * publishes the list through futuresResults. create copies the three captured references into a
 * fresh instance for a given continuation, and invoke builds one and runs invokeSuspend directly.
 * The body has no suspension point, so it runs to the end in one call. When the session is logged
 * in, nothing is changed or posted.
 */
package app.market.favorites;

import app.veldevio.exchange.models.Future;
import app.veldevio.exchange.models.VeldevioLocalization;

import app.socket.HomeViewModel;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class FuturesFavoriteUpdate extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Symbols of favourite futures. An empty list switches the loop to clearing every future's
     * favourite state.
     */
    public final List favoriteSymbols;
    public final List futures;
    public final MarketViewModel viewModel;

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
        FuturesFavoriteUpdate futuresFavoriteUpdate = (FuturesFavoriteUpdate) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        futuresFavoriteUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any future is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        MarketViewModel marketViewModel = this.viewModel;
        if (!marketViewModel.session.isLoggedIn()) {
            for (Future future : (List<Future>) this.futures) {
                // Checked again for each future, although its value does not change inside the
                // loop. With an empty list, every future is unmarked and has its category
                // rewritten.
                if (this.favoriteSymbols.isEmpty()) {
                    future.setFavorite(false);
                    HomeViewModel homeViewModel = marketViewModel.marketState;
                    // The label is the localized favourites text. It falls back to the literal
                    // when no localization or no label is loaded, and it is looked up again for
                    // each future.
                    VeldevioLocalization veldevioLocalization = homeViewModel.localeState.getValue();
                    String favorites = "Favorites";
                    if (veldevioLocalization != null) {
                        String favorites2 = veldevioLocalization.getFavorites();
                        if (favorites2 != null) {
                            favorites = favorites2;
                        }
                    }
                    if (ga.m_2.m(false, future.getCategory(), favorites)) {
                        // Rewrites the category through ga.u_2.k, with the label and an empty
                        // string, only when ga.m_2.m on the current category and label returns
                        // true.
                        future.setCategory(ga.u_2.k(future.getCategory(), favorites, "", false));
                    }
                } else {
                    // Membership is an exact match of the future's symbol against the list,
                    // checked through List.contains.
                    future.setFavorite(this.favoriteSymbols.contains(future.getSymbol()));
                    if (future.getFavorite()) {
                        HomeViewModel homeViewModel2 = marketViewModel.marketState;
                        VeldevioLocalization veldevioLocalization2 = homeViewModel2.localeState.getValue();
                        String favorites3 = "Favorites";
                        if (veldevioLocalization2 != null) {
                            String favorites4 = veldevioLocalization2.getFavorites();
                            if (favorites4 != null) {
                                favorites3 = favorites4;
                            }
                        }
                        if (!ga.m_2.m(false, future.getCategory(), favorites3)) {
                            // Appends a comma and the label when ga.m_2.m returns false: category
                            // "BTC" with label "Favorites" becomes "BTC,Favorites". A future
                            // outside the list is set non-favourite on this branch, but its
                            // category is left as it was.
                            future.setCategory(future.getCategory() + "," + favorites3);
                        }
                    }
                }
                // Runs whichever branch was taken, so the flag is false on every future in the
                // posted list.
                future.setProgressVisible(false);
            }
            // Posts the same list instance whose elements were changed in place above.
            marketViewModel.futuresResults.postValue(this.futures);
        }
        return kotlin.Unit.INSTANCE;
    }
}
