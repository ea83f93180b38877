/*
 * Applies the results of three futures requests to the shared `HomeViewModel` repository, then
 * marks the view model as started. Each response field may hold a `Result.Failure`, which is
 * treated like a missing response. Each non-null payload updates its own live data: open orders,
 * open positions with the risk value, and the spot price. Setting `currentState` to `START` at the
 * end lets `FuturesObserver` case 6 begin its recalculations.
 */
package app.wallet;

import app.veldevio.exchange.models.BaseResponse;
import app.veldevio.exchange.models.CoinPrice;
import app.veldevio.exchange.models.FutureOrderPosition;
import app.veldevio.exchange.models.JSONConvertible;

import app.socket.HomeViewModel;

import app.support.FailureUnwrapper;

import kotlinx.coroutines.CoroutineScope;

import com.google.crypto.tink.shaded.protobuf.V_2;
import com.google.gson.JsonElement;

import ui.StartStop;

import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FuturesLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Each of the three response fields holds either a `BaseResponse` or a `Result.Failure`,
     * captured when the coroutine is built.
     */
    public final Object listResponse;
    public final WalletFuturesViewModel model;
    public final Object positionsResponse;
    public final Object priceResponse;

    public FuturesLoadCoroutine(Object obj, Object obj2, Object obj3, WalletFuturesViewModel walletFuturesViewModel, Continuation continuation) {
        super(2, continuation);
        this.listResponse = obj;
        this.positionsResponse = obj2;
        this.priceResponse = obj3;
        this.model = walletFuturesViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; the copy keeps the same three responses and model, so the
        // coroutine can be restarted with a new continuation.
        return new FuturesLoadCoroutine(this.listResponse, this.positionsResponse, this.priceResponse, this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FuturesLoadCoroutine futuresLoadCoroutine = (FuturesLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        futuresLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        FailureUnwrapper.unwrapFailure(obj);
        // Failed results are treated as missing responses
        Object obj2 = this.listResponse;
        BaseResponse baseResponse3 = null;
        // A failed request becomes null here, so it is skipped like an empty response instead of
        // causing a cast error.
        if (obj2 instanceof Result.Failure) {
            obj2 = null;
        }
        BaseResponse baseResponse = (BaseResponse) obj2;
        WalletFuturesViewModel walletFuturesViewModel = this.model;
        HomeViewModel homeViewModel = walletFuturesViewModel.repository;
        if (baseResponse != null) {
            List list = (List) baseResponse.getData();
            if (list != null) {
                // Open orders are replaced only when the list is non-null; an empty list still
                // replaces them with an empty history.
                homeViewModel.openOrders.setValue(HomeViewModel.toOpenOrderHistories(list));
            }
        }
        Object obj3 = this.positionsResponse;
        if (obj3 instanceof Result.Failure) {
            obj3 = null;
        }
        BaseResponse baseResponse2 = (BaseResponse) obj3;
        if (baseResponse2 != null) {
            FutureOrderPosition futureOrderPosition = (FutureOrderPosition) baseResponse2.getData();
            if (futureOrderPosition != null) {
                homeViewModel.openPositions.setValue(HomeViewModel.toOpenPositionHistories(futureOrderPosition.getPositions()));
                // The positions payload also supplies the balance stored as `riskValue`, which
                // `FuturesObserver` case 6 uses for the wallet and liquidation totals.
                homeViewModel.riskValue.setValue(futureOrderPosition.getBalance());
            }
        }
        Object obj4 = this.priceResponse;
        // The check is inverted compared with the two blocks above, but the result is the same: a
        // failure leaves `baseResponse3` null.
        if (!(obj4 instanceof Result.Failure)) {
            baseResponse3 = (BaseResponse) obj4;
        }
        if (baseResponse3 != null) {
            JsonElement jsonElement = (JsonElement) baseResponse3.getData();
            if (jsonElement != null) {
                // The JSON object is turned back into a string and passed with `CoinPrice.class`
                // to `V_2.h`, and the result is posted as the spot price.
                homeViewModel.spotPriceLive.setValue((JSONConvertible) V_2.h(CoinPrice.class, jsonElement.getAsJsonObject().toString()));
            }
        }
        // Set last, after all three payloads are applied, so the recalculations gated on `START`
        // never run on a half-loaded repository.
        walletFuturesViewModel.currentState = StartStop.START;
        return Unit.INSTANCE;
    }
}
