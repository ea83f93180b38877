/*
 * Applies two finished request results to BuyCryptoViewModel in one pass. The first result's data
 * becomes the shared pair list and the second's becomes the default selection. The default
 * selection's direct and third-party provider types are then merged into providerTypeList. Any
 * result that is a kotlin.Result.Failure counts as absent. The pair list is written before the
 * provider types are built, because each provider type is stamped with the currencies of the pair
 * that findSelectedPair looks up in that list.
 */
package buycrypto;

import androidx.lifecycle.MutableLiveData;

import app.veldevio.exchange.models.BaseResponse;
import app.veldevio.exchange.models.BuyCryptoCurrencyPairs;
import app.veldevio.exchange.models.BuyCryptoDefaultSelection;
import app.veldevio.exchange.models.BuyCryptoPaymentProviderTypes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.support.FailureUnwrapper;

public final class BuyCryptoDefaultsLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final BuyCryptoViewModel viewModel;
    /**
     * Result whose data list goes into pairsSource.buyCryptoPairs; it may be a
     * kotlin.Result.Failure.
     */
    public final Object paymentMethods;
    /**
     * Result whose data becomes defaultSelection; it may also be a kotlin.Result.Failure.
     */
    public final Object defaults;

    public BuyCryptoDefaultsLoader(BuyCryptoViewModel buyCryptoViewModel, Object obj, Object obj2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = buyCryptoViewModel;
        this.paymentMethods = obj;
        this.defaults = obj2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BuyCryptoDefaultsLoader(this.viewModel, this.paymentMethods, this.defaults, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs on a fresh copy made by create, so repeated invocations share no resume
        // state.
        return ((BuyCryptoDefaultsLoader) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        FailureUnwrapper.unwrapFailure(obj);
        Object pairsResult = this.paymentMethods;
        // A result that is a kotlin.Result.Failure instance is replaced by null, which clears the pair list
        // instead of failing the cast.
        BaseResponse pairsResponse = (BaseResponse) (pairsResult instanceof kotlin.Result.Failure ? null : pairsResult);
        this.viewModel.pairsSource.buyCryptoPairs.setValue(pairsResponse != null ? (List) pairsResponse.getData() : null);
        BuyCryptoViewModel buyCryptoViewModel = this.viewModel;
        MutableLiveData mutableLiveData = buyCryptoViewModel.defaultSelection;
        Object obj2 = this.defaults;
        // Same Failure-to-null rule as the pair result: a failed defaults request sets
        // defaultSelection to null.
        if (obj2 instanceof kotlin.Result.Failure) {
            obj2 = null;
        }
        BaseResponse baseResponse = (BaseResponse) obj2;
        mutableLiveData.setValue(baseResponse != null ? (BuyCryptoDefaultSelection) baseResponse.getData() : null);
        // Reads back the value just set. When it is null the block is skipped, so providerTypeList
        // keeps whatever it held before.
        BuyCryptoDefaultSelection value = (BuyCryptoDefaultSelection) buyCryptoViewModel.defaultSelection.getValue();
        if (value != null) {
            BuyCryptoViewModel buyCryptoViewModel2 = buyCryptoViewModel;
            ArrayList arrayList = new ArrayList();
            // Direct providers go first, each tagged "direct". With two direct types and one
            // third-party type the result is [direct, direct, thirdparty].
            Iterator<BuyCryptoPaymentProviderTypes> it = value.getDirect().iterator();
            while (it.hasNext()) {
                BuyCryptoPaymentProviderTypes next = it.next();
                next.setPaymentType("direct");
                // Looked up again for every entry. When no pair's id equals selectedPairId, the
                // entry keeps the currencies it already had.
                BuyCryptoCurrencyPairs findSelectedPair = buyCryptoViewModel2.findSelectedPair();
                if (findSelectedPair != null) {
                    next.setCurrency1(findSelectedPair.getCurrency1());
                    next.setCurrency2(findSelectedPair.getCurrency2());
                }
                arrayList.add(next);
            }
            Iterator<BuyCryptoPaymentProviderTypes> it2 = value.getThirdParty().iterator();
            while (it2.hasNext()) {
                BuyCryptoPaymentProviderTypes next2 = it2.next();
                next2.setPaymentType("thirdparty");
                BuyCryptoCurrencyPairs findSelectedPair2 = buyCryptoViewModel2.findSelectedPair();
                if (findSelectedPair2 != null) {
                    next2.setCurrency1(findSelectedPair2.getCurrency1());
                    next2.setCurrency2(findSelectedPair2.getCurrency2());
                }
                arrayList.add(next2);
            }
            // The merged list is set once as a whole, so observers get a single update rather than
            // one per entry.
            buyCryptoViewModel.providerTypeList.setValue(arrayList);
        }
        return kotlin.Unit.INSTANCE;
    }
}
