/*
 * Merges a batch of socket price rows into the pairs the view model already holds: for each Spot
 * it finds the one SocketSpot in spotList with the same symbol ignoring case, posts a price update
 * and a day-change update computed against the Spot's old values, then copies last, change, volume
 * and quote volume onto it. The whole Pairs object is posted back at the end, mutated in place.
 */
package app.socket;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.veldevio.exchange.models.Pairs;
import app.veldevio.exchange.models.Spot;
import logging.Logger2;
import tracking.Tracker;

public final class SpotPriceUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SocketManager socketManager;
    /**
     * Raw list that must hold only SocketSpot items; anything else fails the cast in the loop and
     * ends the run through the catch.
     */
    public final ArrayList spotList;

    public SpotPriceUpdateJob(SocketManager socketManager, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.socketManager = socketManager;
        this.spotList = arrayList;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        // The new job shares the same list object; this class only reads it.
        return new SpotPriceUpdateJob(this.socketManager, this.spotList, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((SpotPriceUpdateJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        final SocketManager socketManager = this.socketManager;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            Pairs pairs = socketManager.viewModel.pairsLive.getValue();
            // A null Pairs skips everything and posts nothing.
            if (pairs != null) {
                ArrayList filter = this.spotList;
                for (Spot spot : pairs.getSpot()) {
                    // a spot is only updated when exactly one entry matches its symbol
                    Iterator iterator = filter.iterator();
                    Object match = null;
                    boolean found = false;
                    Object candidate = null;
                    while (true) {
                        if (!iterator.hasNext()) {
                            if (found) {
                                match = candidate;
                            }
                            break;
                        }
                        Object item = iterator.next();
                        String lowerCase = ((SocketSpot) item).symbol.toLowerCase(Locale.ROOT);
                        String lowerCase2 = spot.getSymbol().toLowerCase(Locale.ROOT);
                        if (!lowerCase.equals(lowerCase2)) {
                            continue;
                        }
                        // A second match breaks out with match still null: with rows btcusdt and
                        // BTCUSDT and spot BTCUSDT, both compare equal after lowercasing, so that
                        // spot is left unchanged.
                        if (found) {
                            break;
                        }
                        found = true;
                        candidate = item;
                    }

                    final SocketSpot socketSpot = (SocketSpot) match;

                    if (socketSpot != null) {
                        // Equal prices count as up, since the test is >= 0; both events read the
                        // Spot's old last and change, which is why they are posted before the
                        // setters below overwrite them.
                        boolean up = socketSpot.last.compareTo(spot.getLast()) >= 0;
                        socketManager.viewModel.postUpdate(new app.exchange.market.MarketUpdateEvent.PriceUpdate(spot.getSymbol(), socketSpot.last.toPlainString(), up));
                        socketManager.viewModel.postUpdate(new app.exchange.market.MarketUpdateEvent.DayChangeUpdate(spot.getSymbol(), socketSpot.getChange(), socketSpot.getChange() >= spot.getChange()));
                        spot.setLast(socketSpot.last);
                        spot.setChange(socketSpot.getChange());
                        spot.setVolume(socketSpot.vol);
                        spot.setQuoteVolume(socketSpot.quoteVol);
                    }
                }
                // Posted even when no spot matched; the same mutated object goes back into
                // pairsLive.
                socketManager.viewModel.pairsLive.postValue(pairs);
            }
        } catch (Exception e) {
            // A failure part-way leaves earlier spots already changed but skips the final post.
            Logger2.tree.log("socket");
            Tracker.flushError();
        }
        return Unit.INSTANCE;
    }
}
