/*
 * Coroutine body for a user who is not logged in. It marks each spot as favourite or not from a
 * list of symbols, keeps the favourites label in each spot's category set, then publishes the list
 * through spotResults. create copies the captured view model and lists into a fresh instance for a
 * given continuation, and invoke builds one and runs invokeSuspend at once. There is no suspension
 * point, so one call does all the work. When the session is logged in, the spots are left
 * untouched and nothing is posted.
 */
package app.market.favorites;

import app.veldevio.exchange.models.Spot;
import app.veldevio.exchange.models.VeldevioLocalization;

import app.socket.HomeViewModel;

import java.util.HashSet;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SpotFavoriteUpdate extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final List favoriteSymbols;
    public final List spots;
    public final MarketViewModel viewModel;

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
        SpotFavoriteUpdate spotFavoriteUpdate = (SpotFavoriteUpdate) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        spotFavoriteUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        MarketViewModel marketViewModel = this.viewModel;
        if (!marketViewModel.session.isLoggedIn()) {
            for (Spot spot : (List<Spot>) this.spots) {
                // Evaluated for each spot, though it cannot change during the loop. With an empty
                // list, every spot is unmarked and loses the label.
                if (this.favoriteSymbols.isEmpty()) {
                    spot.setFavorite(false);
                    HomeViewModel homeViewModel = marketViewModel.marketState;
                    VeldevioLocalization veldevioLocalization = homeViewModel.localeState.getValue();
                    // Fallback used when no localization or no label is loaded. Its spelling
                    // differs from the literal in FuturesFavoriteUpdate, so without a localization
                    // the spot and futures labels differ.
                    String favorites = "Favourites";
                    if (veldevioLocalization != null) {
                        String favorites2 = veldevioLocalization.getFavorites();
                        if (favorites2 != null) {
                            favorites = favorites2;
                        }
                    }
                    HashSet<String> categories2 = spot.getCategories();
                    // A spot with no category set is skipped. Otherwise the label is removed from
                    // the set returned by a second getCategories call.
                    if (categories2 != null && categories2.contains(favorites)) {
                        spot.getCategories().remove(favorites);
                    }
                } else {
                    // Exact symbol match through List.contains. A spot outside the list becomes
                    // non-favourite here but keeps any label already in its set.
                    spot.setFavorite(this.favoriteSymbols.contains(spot.getSymbol()));
                    if (spot.getFavorite()) {
                        HomeViewModel homeViewModel2 = marketViewModel.marketState;
                        VeldevioLocalization veldevioLocalization2 = homeViewModel2.localeState.getValue();
                        String favorites3 = "Favourites";
                        if (veldevioLocalization2 != null) {
                            String favorites4 = veldevioLocalization2.getFavorites();
                            if (favorites4 != null) {
                                favorites3 = favorites4;
                            }
                        }
                        HashSet<String> categories3 = spot.getCategories();
                        // Adds the label only when the set exists and lacks it. A spot whose
                        // categories are null stays without a label even while marked favourite.
                        if ((categories3 == null || !categories3.contains(favorites3)) && (categories3 = spot.getCategories()) != null) {
                            categories3.add(favorites3);
                        }
                    }
                }
                // Runs on both branches, so the flag is false on every spot in the posted list.
                spot.setProgressVisible(false);
            }
            // Publishes the same list instance that was changed in place, only on the logged-out
            // path.
            marketViewModel.spotResults.postValue(this.spots);
        }
        return kotlin.Unit.INSTANCE;
    }
}
