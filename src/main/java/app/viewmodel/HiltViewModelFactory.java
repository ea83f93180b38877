/*
 * Builds view models on request, in two modes selected by kind. In mode 0 each create call fills a
 * fresh ProviderRegistry with 97 SwitchingProviders over the builder's DependencyGraph, maps fully
 * qualified view model class names to those providers, looks up the requested class by name and
 * asks its provider for the instance, then attaches a fresh CloseableRegistry's closeAll as a
 * closeable. ViewModelFactoryRouter builds a kind 0 instance, and its hiltKey is read here to find
 * an optional creation callback. In any other mode the extras and the application's graph are
 * wrapped into a RetainedComponentViewModel whatever class is requested. The one-argument create
 * throws in both modes.
 */
package app.viewmodel;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.Contexts;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import app.socket.DataModule;
import app.socket.DependencyGraph;
import app.socket.ProviderRegistry;
import app.socket.SwitchingProvider;

import scopes.ScopeHolder;

import analytics.AnalyticsTracker;


/**
 * Behavior depends on kind. Kind 0 needs factoryArgument to be a ViewModelComponentBuilder. Any other kind
 * needs a ComponentActivity. A mismatch fails with ClassCastException only when create runs.
 */
public final class HiltViewModelFactory implements ViewModelProvider.Factory {

    // 0 creates Hilt view models; any other value builds the activity-level factory
    public final int kind;

    /**
     * Stored without checks; kind 0 reads only its graph field and other kinds only its
     * application context, so a null here surfaces as a NullPointerException inside create.
     */
    public final Object factoryArgument;

    /**
     * Argument order is object first, kind second; ViewModelFactoryRouter passes its builder with
     * 0.
     */
    public HiltViewModelFactory(Object factoryArgument, int kind) {
        this.kind = kind;
        this.factoryArgument = factoryArgument;
    }

    /**
     * Both kinds throw the same UnsupportedOperationException, so an instance only works through
     * the two-argument overload that receives CreationExtras.
     */
    @Override
    public final ViewModel create(Class cls) {
        // Kind is final, so one instance always takes the same branch on every call.
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
            default:
                throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
        }
    }

    /**
     * Nothing built here is kept in fields, so every call repeats the full registry and map setup
     * before looking up cls.
     */
    @Override
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        // Assigned on the kind 0 lookup path before the closeable is attached and the model
        // returned.
        ViewModel viewModel;
        switch (this.kind) {
            case 0:
                // A new registry per created view model, tied to it through addCloseable at the
                // end of this branch.
                CloseableRegistry closeableRegistry = new CloseableRegistry();
                // The returned handle is not used here, but the call still requires the extras to
                // carry the saved-state registry owner, view-model store owner and view-model key,
                // and throws IllegalArgumentException when one is missing.
                SavedStateHandleSupport.createSavedStateHandle(creationExtras);
                // Fresh per call; its 97 slot fields are filled below before the registry is
                // handed to EntryPoints.
                ProviderRegistry providerRegistry = new ProviderRegistry();
                // Every slot below receives this same graph, its own id and 1 as third argument;
                // for example slotB gets (root, 1, 1).
                DependencyGraph root = ((ViewModelComponentBuilder) this.factoryArgument).graph;
                // Ids run from 0 to 96 in field order, 97 slots in all. The map below is sized
                // to this count. When adding a slot, keep the id, the field and the map entry in
                // step.
                providerRegistry.slotA = new SwitchingProvider(root, 0, 1);
                providerRegistry.slotB = new SwitchingProvider(root, 1, 1);
                providerRegistry.slotC = new SwitchingProvider(root, 2, 1);
                providerRegistry.slotD = new SwitchingProvider(root, 3, 1);
                providerRegistry.slotE = new SwitchingProvider(root, 4, 1);
                providerRegistry.slotF = new SwitchingProvider(root, 5, 1);
                providerRegistry.slotG = new SwitchingProvider(root, 6, 1);
                providerRegistry.slotH = new SwitchingProvider(root, 7, 1);
                providerRegistry.slotI = new SwitchingProvider(root, 8, 1);
                providerRegistry.slotJ = new SwitchingProvider(root, 9, 1);
                providerRegistry.slotK = new SwitchingProvider(root, 10, 1);
                providerRegistry.slotL = new SwitchingProvider(root, 11, 1);
                providerRegistry.slotM = new SwitchingProvider(root, 12, 1);
                providerRegistry.slotN = new SwitchingProvider(root, 13, 1);
                providerRegistry.slotO = new SwitchingProvider(root, 14, 1);
                providerRegistry.slotP = new SwitchingProvider(root, 15, 1);
                providerRegistry.slotQ = new SwitchingProvider(root, 16, 1);
                providerRegistry.slotR = new SwitchingProvider(root, 17, 1);
                providerRegistry.slotS = new SwitchingProvider(root, 18, 1);
                providerRegistry.slotT = new SwitchingProvider(root, 19, 1);
                providerRegistry.slotU = new SwitchingProvider(root, 20, 1);
                providerRegistry.slotV = new SwitchingProvider(root, 21, 1);
                providerRegistry.slotW = new SwitchingProvider(root, 22, 1);
                providerRegistry.slotX = new SwitchingProvider(root, 23, 1);
                providerRegistry.slotY = new SwitchingProvider(root, 24, 1);
                providerRegistry.slotZ = new SwitchingProvider(root, 25, 1);
                // The field names restart with a prefix here: bigSlotA takes id 26, one after
                // slotZ at 25, and bigSlotZ ends at 51.
                providerRegistry.bigSlotA = new SwitchingProvider(root, 26, 1);
                providerRegistry.bigSlotB = new SwitchingProvider(root, 27, 1);
                providerRegistry.bigSlotC = new SwitchingProvider(root, 28, 1);
                providerRegistry.bigSlotD = new SwitchingProvider(root, 29, 1);
                providerRegistry.bigSlotE = new SwitchingProvider(root, 30, 1);
                providerRegistry.bigSlotF = new SwitchingProvider(root, 31, 1);
                providerRegistry.bigSlotG = new SwitchingProvider(root, 32, 1);
                providerRegistry.bigSlotH = new SwitchingProvider(root, 33, 1);
                providerRegistry.bigSlotI = new SwitchingProvider(root, 34, 1);
                providerRegistry.bigSlotJ = new SwitchingProvider(root, 35, 1);
                providerRegistry.bigSlotK = new SwitchingProvider(root, 36, 1);
                providerRegistry.bigSlotL = new SwitchingProvider(root, 37, 1);
                providerRegistry.bigSlotM = new SwitchingProvider(root, 38, 1);
                providerRegistry.bigSlotN = new SwitchingProvider(root, 39, 1);
                providerRegistry.bigSlotO = new SwitchingProvider(root, 40, 1);
                providerRegistry.bigSlotP = new SwitchingProvider(root, 41, 1);
                providerRegistry.bigSlotQ = new SwitchingProvider(root, 42, 1);
                providerRegistry.bigSlotR = new SwitchingProvider(root, 43, 1);
                providerRegistry.bigSlotS = new SwitchingProvider(root, 44, 1);
                providerRegistry.bigSlotT = new SwitchingProvider(root, 45, 1);
                providerRegistry.bigSlotU = new SwitchingProvider(root, 46, 1);
                providerRegistry.bigSlotV = new SwitchingProvider(root, 47, 1);
                providerRegistry.bigSlotW = new SwitchingProvider(root, 48, 1);
                providerRegistry.bigSlotX = new SwitchingProvider(root, 49, 1);
                providerRegistry.bigSlotY = new SwitchingProvider(root, 50, 1);
                providerRegistry.bigSlotZ = new SwitchingProvider(root, 51, 1);
                // altLowSlotA through altLowSlotZ take ids 52 to 77.
                providerRegistry.altLowSlotA = new SwitchingProvider(root, 52, 1);
                providerRegistry.altLowSlotB = new SwitchingProvider(root, 53, 1);
                providerRegistry.altLowSlotC = new SwitchingProvider(root, 54, 1);
                providerRegistry.altLowSlotD = new SwitchingProvider(root, 55, 1);
                providerRegistry.altLowSlotE = new SwitchingProvider(root, 56, 1);
                providerRegistry.altLowSlotF = new SwitchingProvider(root, 57, 1);
                providerRegistry.altLowSlotG = new SwitchingProvider(root, 58, 1);
                providerRegistry.altLowSlotH = new SwitchingProvider(root, 59, 1);
                providerRegistry.altLowSlotI = new SwitchingProvider(root, 60, 1);
                providerRegistry.altLowSlotJ = new SwitchingProvider(root, 61, 1);
                providerRegistry.altLowSlotK = new SwitchingProvider(root, 62, 1);
                providerRegistry.altLowSlotL = new SwitchingProvider(root, 63, 1);
                providerRegistry.altLowSlotM = new SwitchingProvider(root, 64, 1);
                providerRegistry.altLowSlotN = new SwitchingProvider(root, 65, 1);
                providerRegistry.altLowSlotO = new SwitchingProvider(root, 66, 1);
                providerRegistry.altLowSlotP = new SwitchingProvider(root, 67, 1);
                providerRegistry.altLowSlotQ = new SwitchingProvider(root, 68, 1);
                providerRegistry.altLowSlotR = new SwitchingProvider(root, 69, 1);
                providerRegistry.altLowSlotS = new SwitchingProvider(root, 70, 1);
                providerRegistry.altLowSlotT = new SwitchingProvider(root, 71, 1);
                providerRegistry.altLowSlotU = new SwitchingProvider(root, 72, 1);
                providerRegistry.altLowSlotV = new SwitchingProvider(root, 73, 1);
                providerRegistry.altLowSlotW = new SwitchingProvider(root, 74, 1);
                providerRegistry.altLowSlotX = new SwitchingProvider(root, 75, 1);
                providerRegistry.altLowSlotY = new SwitchingProvider(root, 76, 1);
                providerRegistry.altLowSlotZ = new SwitchingProvider(root, 77, 1);
                // altSlotA takes id 78 and the run stops at altSlotS, the 19th letter, so the last
                // id is 78 + 18 = 96.
                providerRegistry.altSlotA = new SwitchingProvider(root, 78, 1);
                providerRegistry.altSlotB = new SwitchingProvider(root, 79, 1);
                providerRegistry.altSlotC = new SwitchingProvider(root, 80, 1);
                providerRegistry.altSlotD = new SwitchingProvider(root, 81, 1);
                providerRegistry.altSlotE = new SwitchingProvider(root, 82, 1);
                providerRegistry.altSlotF = new SwitchingProvider(root, 83, 1);
                providerRegistry.altSlotG = new SwitchingProvider(root, 84, 1);
                providerRegistry.altSlotH = new SwitchingProvider(root, 85, 1);
                providerRegistry.altSlotI = new SwitchingProvider(root, 86, 1);
                providerRegistry.altSlotJ = new SwitchingProvider(root, 87, 1);
                providerRegistry.altSlotK = new SwitchingProvider(root, 88, 1);
                providerRegistry.altSlotL = new SwitchingProvider(root, 89, 1);
                providerRegistry.altSlotM = new SwitchingProvider(root, 90, 1);
                providerRegistry.altSlotN = new SwitchingProvider(root, 91, 1);
                providerRegistry.altSlotO = new SwitchingProvider(root, 92, 1);
                providerRegistry.altSlotP = new SwitchingProvider(root, 93, 1);
                providerRegistry.altSlotQ = new SwitchingProvider(root, 94, 1);
                providerRegistry.altSlotR = new SwitchingProvider(root, 95, 1);
                providerRegistry.altSlotS = new SwitchingProvider(root, 96, 1);
                // The registry filled above goes through EntryPoints.get with ViewModelRegistry
                // and the result is cast back to ProviderRegistry; the map below reads its
                // providers from this result.
                ProviderRegistry providerRegistry2 = (ProviderRegistry) ((ViewModelRegistry) EntryPoints.get(providerRegistry, ViewModelRegistry.class));
                // The result is discarded; the call only raises a NullPointerException if the
                // lookup returned null.
                providerRegistry2.getClass();
                // A LinkedHashMap keeps insertion order, so iterating the map follows slot ids
                // from slotA to altSlotS.
                Map map = new LinkedHashMap(97);
                // Keys are fully qualified class names compared with cls.getName() below; a
                // misspelt or outdated key leaves that view model without a provider and makes
                // create fail for it. All 97 keys are distinct; a repeated key would replace the
                // earlier entry and leave its slot unmapped.
                map.put("aboutus.AboutUsViewModel", providerRegistry2.slotA);
                map.put("app.account.settings.AccountSettingsViewModel", providerRegistry2.slotB);
                map.put("app.kyc.UploadViewModel", providerRegistry2.slotC);
                map.put("antiphishing.AntiPhishingViewModel", providerRegistry2.slotD);
                map.put("biometricscreen.BiometricViewModel", providerRegistry2.slotE);
                map.put("buycrypto.CurrencyPairViewModel", providerRegistry2.slotF);
                map.put("viewmodel.RepositoryViewModel", providerRegistry2.slotG);
                map.put("app.verification2.VerificationViewModel", providerRegistry2.slotH);
                map.put("buycrypto.BuyCryptoViewModel", providerRegistry2.slotI);
                map.put("changepassword.ChangePasswordViewModel", providerRegistry2.slotJ);
                map.put("clearcache.ClearCacheViewModel", providerRegistry2.slotK);
                map.put("app.avatar.actions.CoinDetailsViewModel", providerRegistry2.slotL);
                map.put("app.ui.convert.ConvertCoinListViewModel", providerRegistry2.slotM);
                map.put("norriNex.ConvertHistoryViewModel", providerRegistry2.slotN);
                map.put("pelriren.ConvertOrderDetailsViewModel", providerRegistry2.slotO);
                map.put("app.ui.convert.ConvertViewModel", providerRegistry2.slotP);
                map.put("countrylist.CountryListViewModel", providerRegistry2.slotQ);
                map.put("createalert.FavoritesViewModel", providerRegistry2.slotR);
                map.put("app.passcode.PasscodeViewModel", providerRegistry2.slotS);
                map.put("app.currency.CurrencyViewModel", providerRegistry2.slotT);
                map.put("app.deposit.coinlist.DepositCoinListViewModel", providerRegistry2.slotU);
                map.put("deposit.DepositViewModel", providerRegistry2.slotV);
                map.put("derivatives.DerivativesViewModel", providerRegistry2.slotW);
                map.put("app.devicehistory.DeviceHistoryViewModel", providerRegistry2.slotX);
                map.put("emailphone.EmailPhoneViewModel", providerRegistry2.slotY);
                // Two keys end in PasscodeViewModel: app.passcode maps to slotS (id 18) and
                // app.ui.passcode to slotZ (id 25).
                map.put("app.ui.passcode.PasscodeViewModel", providerRegistry2.slotZ);
                // Example: for cls app.history.TransactionHistoryViewModel, getName() yields this
                // key, so the lookup returns bigSlotA, the provider with id 26.
                map.put("app.history.TransactionHistoryViewModel", providerRegistry2.bigSlotA);
                map.put("app.base.ForgotPasswordViewModel", providerRegistry2.bigSlotB);
                map.put("app.exchange.market.MarketViewModel", providerRegistry2.bigSlotC);
                map.put("ralrezo.RalreZoViewModel", providerRegistry2.bigSlotD);
                map.put("futures.FutureBalanceViewModel", providerRegistry2.bigSlotE);
                // Same simple name as buycrypto.BuyCryptoViewModel; only the package part of the
                // key tells the two apart.
                map.put("futures.BuyCryptoViewModel", providerRegistry2.bigSlotF);
                map.put("futures.FutureFeesViewModel", providerRegistry2.bigSlotG);
                map.put("futures.FutureOpenOrdersViewModel", providerRegistry2.bigSlotH);
                map.put("futures.PnlViewModel", providerRegistry2.bigSlotI);
                map.put("futures.FuturePositionsViewModel", providerRegistry2.bigSlotJ);
                map.put("futures.PositionsViewModel", providerRegistry2.bigSlotK);
                map.put("ralrezo.ExchangeViewModel", providerRegistry2.bigSlotL);
                map.put("help.HelpViewModel", providerRegistry2.bigSlotM);
                map.put("orderhistory.OrderHistoryViewModel", providerRegistry2.bigSlotN);
                map.put("norrolio.InfoKycViewModel", providerRegistry2.bigSlotO);
                map.put("kyc.verification.VerificationViewModel", providerRegistry2.bigSlotP);
                map.put("app.exchange.requests.SpotTradingViewModel", providerRegistry2.bigSlotQ);
                // Three VerificationViewModel keys, under app.verification2, kyc.verification and
                // app.verification, bind to slotH (7), bigSlotP (41) and bigSlotR (43).
                map.put("app.verification.VerificationViewModel", providerRegistry2.bigSlotR);
                map.put("language.LanguageViewModel", providerRegistry2.bigSlotS);
                map.put("languagesettings.LanguageSettingsHolder", providerRegistry2.bigSlotT);
                map.put("login.LoginViewModel", providerRegistry2.bigSlotU);
                map.put("loginhistory.LoginHistoryViewModel", providerRegistry2.bigSlotV);
                map.put("preferences.PreferencesViewModel", providerRegistry2.bigSlotW);
                map.put("p2.MainViewModel", providerRegistry2.bigSlotX);
                map.put("app.market.favorites.MarketViewModel", providerRegistry2.bigSlotY);
                // Three keys end in MarketViewModel, under app.exchange.market,
                // app.market.favorites and talbelor; they resolve to bigSlotC (28), bigSlotY (50)
                // and bigSlotZ (51).
                map.put("talbelor.MarketViewModel", providerRegistry2.bigSlotZ);
                map.put("app.more.MoreViewModel", providerRegistry2.altLowSlotA);
                map.put("app.orders.tabs.PairFilterViewModel", providerRegistry2.altLowSlotB);
                map.put("app.orders.tabs.PairSelectViewModel", providerRegistry2.altLowSlotC);
                map.put("nointernet.ViewModelWrapper", providerRegistry2.altLowSlotD);
                map.put("notificationsetting.NotificationSettingViewModel", providerRegistry2.altLowSlotE);
                map.put("notification.NotificationViewModel", providerRegistry2.altLowSlotF);
                map.put("tellania.TellaNiaViewModel", providerRegistry2.altLowSlotG);
                map.put("deposit.TxnHistoryViewModel", providerRegistry2.altLowSlotH);
                map.put("transactionhistory.TransactionHistoryViewModel", providerRegistry2.altLowSlotI);
                map.put("profile.ui.ProfileOwner", providerRegistry2.altLowSlotJ);
                map.put("verification.EmailPhoneVerificationViewModel", providerRegistry2.altLowSlotK);
                map.put("orderdetails.OrderDetailsViewModel", providerRegistry2.altLowSlotL);
                map.put("elteRex.QrScanViewModel", providerRegistry2.altLowSlotM);
                map.put("app.quiz.ui.QuizViewModel", providerRegistry2.altLowSlotN);
                map.put("signup.SignupVerificationViewModel", providerRegistry2.altLowSlotO);
                map.put("faq.FaqViewModel", providerRegistry2.altLowSlotP);
                map.put("app.referral.ScreenViewModel", providerRegistry2.altLowSlotQ);
                map.put("txndetails.WithdrawalViewModel", providerRegistry2.altLowSlotR);
                map.put("referral.ReferralViewModel", providerRegistry2.altLowSlotS);
                map.put("resetpassword.ui.ResetPasswordViewModel", providerRegistry2.altLowSlotT);
                map.put("search.ui.SearchViewModel", providerRegistry2.altLowSlotU);
                map.put("app.securitysettings.CountryViewModel", providerRegistry2.altLowSlotV);
                map.put("countries.SelectCountryViewModel", providerRegistry2.altLowSlotW);
                map.put("futures.OrderFiltersViewModel", providerRegistry2.altLowSlotX);
                map.put("app.ui.signup.SignupViewModel", providerRegistry2.altLowSlotY);
                map.put("app.selrorio.SelroRioViewModel", providerRegistry2.altLowSlotZ);
                map.put("derivatives.DerivativesTradeViewModel", providerRegistry2.altSlotA);
                map.put("app.wallet.WalletFuturesViewModel", providerRegistry2.altSlotB);
                map.put("app.splash.SplashViewModel", providerRegistry2.altSlotC);
                map.put("app.quiz.state.SessionViewModel", providerRegistry2.altSlotD);
                map.put("app.tradehistory.DepositLoadViewModel", providerRegistry2.altSlotE);
                map.put("futures.FutureTransactionViewModel", providerRegistry2.altSlotF);
                map.put("theme.settings.ui.ThemeSettingsViewModel", providerRegistry2.altSlotG);
                map.put("transfer.TransferViewModel", providerRegistry2.altSlotH);
                map.put("twofactorauth.TwoFactorAuthViewModel", providerRegistry2.altSlotI);
                map.put("twofactor.TwoFactorViewModel", providerRegistry2.altSlotJ);
                map.put("app.updateprofile.UpdateProfileViewModel", providerRegistry2.altSlotK);
                map.put("zensaren.ZensaRenHistoryViewModel", providerRegistry2.altSlotL);
                map.put("app.webview.CurrencyViewModel", providerRegistry2.altSlotM);
                map.put("orders.OrdersViewModel", providerRegistry2.altSlotN);
                map.put("app.survey.SurveyViewModel", providerRegistry2.altSlotO);
                map.put("walkthrough.WalkThroughViewModel", providerRegistry2.altSlotP);
                map.put("withdraw.WithdrawViewModel", providerRegistry2.altSlotQ);
                map.put("app.wallet.WalletViewModel", providerRegistry2.altSlotR);
                // The last key maps to altSlotS, id 96, closing the run at the 97th entry.
                map.put("app.withdraw.WithdrawCoinViewModel", providerRegistry2.altSlotS);
                // The map just received 97 entries, so it is never empty here and im is always the
                // read-only view, which rejects any later put.
                Map im = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
                // cls is declared as Class, so this test is false only for a null cls, which ends
                // in IllegalArgumentException before any lookup by name.
                if (!(cls instanceof Class)) {
                    throw new IllegalArgumentException("Key must be a class");
                }
                // Null when the class name is not among the keys above; no exception yet, because
                // the callback check runs first.
                Provider hiltViewModelProvider = (Provider) im.get(cls.getName());
                // The callback is null when the caller put nothing under hiltKey.
                Function1 function1 = (Function1) creationExtras.get(ViewModelFactoryRouter.hiltKey);
                ProviderRegistry providerRegistry3 = (ProviderRegistry) ((ViewModelRegistry) EntryPoints.get(providerRegistry, ViewModelRegistry.class));
                providerRegistry3.getClass();
                // The assisted map is the empty map, so the lookup gives null for every class and
                // control always enters the first branch below.
                Map it = Collections.emptyMap();
                Object hiltViewModelProvider2 = it.get(cls);
                if (hiltViewModelProvider2 == null) {
                    // Order matters: a callback is rejected before the provider is checked, so a
                    // class missing from the map but created with a callback reports the callback
                    // error rather than the missing-binding one.
                    if (function1 != null) {
                        throw new IllegalStateException(new StringBuilder("Found creation callback but class ").append(cls.getName()).append(" does not have an assisted factory specified in @HiltViewModel.").toString());
                    }
                    // Example: a class routed here whose name is not a key, with no callback in
                    // the extras, ends here with IllegalStateException naming that class.
                    if (hiltViewModelProvider == null) {
                        throw new IllegalStateException(new StringBuilder("Expected the @HiltViewModel-annotated class ").append(cls.getName()).append(" to be available in the multi-binding of @HiltViewModelMap but none was found.").toString());
                    }
                    // The raw provider's result is cast to ViewModel; an object of another type
                    // would fail with ClassCastException here.
                    viewModel = (ViewModel) hiltViewModelProvider.get();
                } else {
                    if (hiltViewModelProvider != null) {
                        throw new AssertionError(new StringBuilder("Found the @HiltViewModel-annotated class ").append(cls.getName()).append(" in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.").toString());
                    }
                    if (function1 == null) {
                        throw new IllegalStateException(new StringBuilder("Found @HiltViewModel-annotated class ").append(cls.getName()).append(" using @AssistedInject but no creation callback was provided in CreationExtras.").toString());
                    }
                    viewModel = (ViewModel) function1.invoke(hiltViewModelProvider2);
                }
                // The method reference acts as the AutoCloseable the ViewModel closes when it is
                // cleared, so closeAll then runs and its main-thread check applies at that point.
                viewModel.addCloseable(closeableRegistry::closeAll);
                return viewModel;
            default:
                // Each call makes a new tracker with fixed constructor arguments and hands it the
                // extras of this request.
                AnalyticsTracker analyticsTracker = new AnalyticsTracker(18, false);
                analyticsTracker.extras = creationExtras;
                // The activity is used only to reach the application through Contexts; the
                // ScopeHolder entry point is then treated as a DependencyGraph and its root graph
                // taken, so that object must be both types or the cast throws.
                DependencyGraph graph = ((DependencyGraph) (ScopeHolder) EntryPoints.get(Contexts.getApplication(((ComponentActivity) this.factoryArgument).getApplicationContext()), ScopeHolder.class)).root;
                DataModule dataModule = new DataModule(graph);
                // cls is not read in this branch, so every requested class gets a new
                // RetainedComponentViewModel built from this module and tracker.
                return new RetainedComponentViewModel(dataModule, analyticsTracker);
        }
    }
}
