/*
 * Holds the buy-crypto screen's state as LiveData and wires it together in the constructor. The
 * amount inputs feed MediatorLiveData sources whose callbacks start a request only when the input
 * is non-empty. The default selection feeds defaultPair, which is resolved against the shared pair
 * list in pairsSource. Lookup helpers return the first pair matching selectedPairId, the first
 * provider type flagged default, or the first payment method flagged selected; each returns null
 * when its list is unset or nothing matches. Several fields are aliases, so writing through either
 * name updates the same LiveData.
 */
package buycrypto;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.veldevio.exchange.models.BuyCryptoCurrencyPairs;
import app.veldevio.exchange.models.BuyCryptoDefaultSelection;
import app.veldevio.exchange.models.BuyCryptoPaymentMethods;
import app.veldevio.exchange.models.BuyCryptoPaymentProviderTypes;

import app.referral.summary.SwitchCallback;
import app.socket.HomeViewModel;
import app.livedata.SingleLiveEvent;
import app.referral.FunctionObserver;
import app.api.requests.ExchangeApiCalls;
import ui.SecurePrefs;
import app.support.UiUtils;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

public final class BuyCryptoViewModel extends ViewModel {
    /**
     * amountEvent and amountEventView are one SingleLiveEvent under two names; the same holds for
     * unitPriceEvent and unitPriceEventView.
     */
    public final SingleLiveEvent amountEvent;
    public final SingleLiveEvent amountEventView;
    public final MutableLiveData amountInput;
    public final MutableLiveData cryptoAmount;
    public final MediatorLiveData defaultPair;
    public final MutableLiveData defaultSelection;
    public final SecurePrefs cryptoRepository;
    public final MutableLiveData fiatAmount;
    public final MediatorLiveData fromPair;
    public final MutableLiveData isInitializing;
    public final MutableLiveData isSubmitting;
    public final MutableLiveData<List<BuyCryptoPaymentMethods>> paymentMethods;
    /** The id of the payment method the user tapped last. */
    public final MutableLiveData<String> selectedPaymentMethodId = new MutableLiveData<>();
    /** The chosen provider's payout, as plain text. */
    public final MutableLiveData payoutAmount = new MutableLiveData();
    public final HomeViewModel pairsSource;
    public final MutableLiveData providerTypeList;
    public final MutableLiveData quoteAmount;
    public final ExchangeApiCalls sessionStore;
    /**
     * Public and mutable: findSelectedPair compares each pair's id with whatever value this holds
     * at call time.
     */
    public String selectedPairId;
    public final MutableLiveData toAmountInput;
    public final MediatorLiveData toPair;
    public final MutableLiveData unitPrice;
    public final SingleLiveEvent unitPriceEvent;
    public final SingleLiveEvent unitPriceEventView;
    /** Whether the device is online; the screen loads only then. */
    public final NetworkMonitor networkMonitor = new NetworkMonitor(app.veldevio.exchange.VeldevioApp.instance);
    /** The started buy order (its checkout URL, token and order id) that the screen opens. */
    public final SingleLiveEvent minAmount = new SingleLiveEvent();
    /** Failure and notice messages (ToastMsg) of the buy requests. */
    public final SingleLiveEvent errorMessage = new SingleLiveEvent();
    public final SingleLiveEvent infoMessage = new SingleLiveEvent();
    /** The selected pair's minimum amount. */
    public final MutableLiveData minAmountLiveData = new MutableLiveData();
    /** Whether the provider list has entries. */
    public final MutableLiveData hasItemsLiveData = new MutableLiveData(Boolean.FALSE);
    /**
     * An alias of payoutAmount, not a separate LiveData.
     */
    public final MutableLiveData payoutLiveData = payoutAmount;
    /**
     * An alias of paymentMethods, assigned in the constructor.
     */
    public final MutableLiveData paymentMethodsLiveData;
    /** True while the providers load; the screen clears it when the list is shown. */
    public final MutableLiveData isLoading = new MutableLiveData(Boolean.TRUE);

    public BuyCryptoViewModel(ExchangeApiCalls sessionStore, HomeViewModel pairsSource, SecurePrefs cryptoRepository) {
        this.cryptoRepository = cryptoRepository;
        this.sessionStore = sessionStore;
        this.pairsSource = pairsSource;
        // Starts null, so updateSelectedPair resolves defaultPair to null until defaults arrive.
        this.defaultSelection = new MutableLiveData(null);
        this.paymentMethods = new MutableLiveData(null);
        this.paymentMethodsLiveData = this.paymentMethods;
        SingleLiveEvent singleLiveEvent = new SingleLiveEvent();
        this.amountEvent = singleLiveEvent;
        this.amountEventView = singleLiveEvent;
        this.quoteAmount = new MutableLiveData();
        SingleLiveEvent singleLiveEvent2 = new SingleLiveEvent();
        this.unitPriceEvent = singleLiveEvent2;
        this.unitPriceEventView = singleLiveEvent2;
        this.providerTypeList = new MutableLiveData();
        this.isInitializing = new MutableLiveData(Boolean.TRUE);
        this.selectedPairId = "";
        this.amountInput = new MutableLiveData();
        this.toAmountInput = new MutableLiveData();
        this.unitPrice = new MutableLiveData(BigDecimal.ZERO);
        this.fiatAmount = new MutableLiveData();
        // The started order DefaultMethodQuoteLoader posts here is the one the screen opens (minAmount).
        this.cryptoAmount = this.minAmount;
        this.isSubmitting = new MutableLiveData(Boolean.FALSE);
        MediatorLiveData fromPairData = new MediatorLiveData();
        // Kind 0 of BuyCryptoInitLambda reruns loadDefaults on each amountInput change.
        // MediatorLiveData attaches its sources only while it has an active observer, so this
        // happens only while fromPair is observed.
        fromPairData.addSource(this.amountInput, new FunctionObserver(16, new BuyCryptoInitLambda(this, 0)));
        // Also run once directly, because the source above fires only after fromPair gains an
        // active observer.
        loadDefaults(this);
        this.fromPair = fromPairData;
        MediatorLiveData toPairData = new MediatorLiveData();
        // Same arrangement for toAmountInput, where kind 1 reruns loadPairs.
        toPairData.addSource(this.toAmountInput, new FunctionObserver(16, new BuyCryptoInitLambda(this, 1)));
        loadPairs(this);
        this.toPair = toPairData;
        MediatorLiveData defaultPairData = new MediatorLiveData();
        // defaultSelection is defaultPair's only source. Because BuyCryptoDefaultsLoader writes
        // the pair list before the default selection, the list is already in place when this
        // source fires.
        defaultPairData.addSource(this.defaultSelection, new FunctionObserver(16, new SwitchCallback(3, this, defaultPairData)));
        // Seeds defaultPair synchronously; with defaultSelection still null this sets it to null.
        updateSelectedPair(this, defaultPairData);
        this.defaultPair = defaultPairData;
    }

    /**
     * Scans the shared pair list in order and returns the first pair whose id equals
     * selectedPairId. It returns null when the list is unset or nothing matches; for example, ids
     * [a, b] with selectedPairId b return the second pair.
     */
    public final BuyCryptoCurrencyPairs findSelectedPair() {
        Object obj;
        List list = (List) this.pairsSource.buyCryptoPairs.getValue();
        Object obj2 = null;
        if (list != null) {
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (((BuyCryptoCurrencyPairs) obj).getId().equals(this.selectedPairId)) {
                    break;
                }
            }
            obj2 = (BuyCryptoCurrencyPairs) obj;
        }
        return (BuyCryptoCurrencyPairs) obj2;
    }

    /**
     * Returns the first provider type whose getDefault is true. With flags [false, true, true] the
     * second entry wins; with no list or no flagged entry it returns null.
     */
    public final BuyCryptoPaymentProviderTypes findDefaultProviderType() {
        Object obj;
        List list = (List) this.providerTypeList.getValue();
        BuyCryptoPaymentProviderTypes providerType = null;
        if (list != null) {
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (((BuyCryptoPaymentProviderTypes) obj).getDefault()) {
                    break;
                }
            }
            providerType = (BuyCryptoPaymentProviderTypes) obj;
        }
        return providerType;
    }

    /** The provider the payout is shown for: the default one of the loaded list. */
    public final BuyCryptoPaymentProviderTypes getSelectedProvider() {
        return findDefaultProviderType();
    }

    /**
     * Returns the first payment method whose isSelected is true, or null. If several are flagged,
     * only the earliest counts.
     */
    public final BuyCryptoPaymentMethods findSelectedPaymentMethod() {
        Object obj;
        List list = (List) this.paymentMethods.getValue();
        BuyCryptoPaymentMethods paymentMethod = null;
        if (list != null) {
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (((BuyCryptoPaymentMethods) obj).isSelected()) {
                    break;
                }
            }
            paymentMethod = (BuyCryptoPaymentMethods) obj;
        }
        return paymentMethod;
    }

    /**
     * Reads amountInput, and when UiUtils.isNotEmpty accepts it, passes a new PaymentMethodsLoader
     * to coroutines.B_2.u with the view model's scope. Each qualifying call creates another
     * loader.
     */
    public static final void loadDefaults(BuyCryptoViewModel viewModel) {
        if (UiUtils.isNotEmpty((CharSequence) viewModel.amountInput.getValue())) {
            coroutines.B_2.u(ViewModelKt.getViewModelScope(viewModel), null, null, new PaymentMethodsLoader(viewModel, null), 3);
        }
    }

    /**
     * Same shape for toAmountInput, creating a BuyQuoteLoader instead.
     */
    public static final void loadPairs(BuyCryptoViewModel viewModel) {
        if (UiUtils.isNotEmpty((CharSequence) viewModel.toAmountInput.getValue())) {
            coroutines.B_2.u(ViewModelKt.getViewModelScope(viewModel), null, null, new BuyQuoteLoader(viewModel, null), 3);
        }
    }

    /**
     * Finds the pair whose id equals the default selection's getPaymentCurrencyPairId and writes
     * it, or null, into the given mediator. A null selection compares every id with null, which
     * String.equals never matches, so the mediator gets null; an unset pair list also gives null.
     */
    public static final void updateSelectedPair(BuyCryptoViewModel viewModel, MediatorLiveData mediatorLiveData) {
        Object obj;
        BuyCryptoDefaultSelection value = (BuyCryptoDefaultSelection) viewModel.defaultSelection.getValue();
        List list = (List) viewModel.pairsSource.buyCryptoPairs.getValue();
        BuyCryptoCurrencyPairs pair = null;
        if (list != null) {
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                } else {
                    obj = it.next();
                    if (((BuyCryptoCurrencyPairs) obj).getId().equals(value != null ? value.getPaymentCurrencyPairId() : null)) {
                        break;
                    }
                }
            }
            pair = (BuyCryptoCurrencyPairs) obj;
        }
        // setValue is synchronous and must be called on the main thread.
        mediatorLiveData.setValue(pair);
    }
}
