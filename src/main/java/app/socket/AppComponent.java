/*
 * Acts as the per-activity component: DataModule's activity builder makes one from the shared
 * DependencyGraph and that DataModule, and this class in turn gives fragments a builder that makes
 * AppRoot over the same graph. createSentryOptions packs a fixed list of 97 view-model class
 * names, each mapped to Boolean.TRUE, into a HiltViewModelMap and pairs it with a
 * ViewModelComponentBuilder made from the same two dependencies. All three fields are final and
 * set once in the constructor, and nothing in the class changes them after that, so each builder
 * or factory made here sees the same graph and module.
 */
package app.socket;

import android.app.Activity;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import keys.HiltViewModelMap;

import aboutus.AboutUsComponent;
import app.account.settings.AccountSettingsComponent;
import buycrypto.BuyCryptoComponent;
import buycrypto.BuyCryptoCoinListComponent;
import viewmodel.BuyCryptoFAQComponent;
import changepassword.ChangePasswordComponent;
import app.clearcache.ClearCacheComponent;
import app.avatar.actions.CoinDetailsComponent;
import app.deposit.coinlist.DepositCoinListComponent;
import app.ui.convert.ConvertComponent;
import app.ui.convert.ConvertCoinListComponent;
import norriNex.ConvertHistoryComponent;
import pelriren.ConvertOrderDetailsComponent;
import tabs.TabComponent;
import createalert.CreateAlertComponent;
import passcode.PasscodeComponent;
import currency.CurrencyComponent;
import deleteaccount.DeleteAccountComponent;
import deposit.DepositComponent;
import devicehistory.DeviceHistoryComponent;
import settings.SettingsComponent;
import passcodesetup.PasscodeSetupComponent;
import base.BaseComponent;
import futures.FuturesComponent;
import ralrezo.RalreZoComponent;
import ralrezo.RalreZoSettingsComponent;
import help.HelpComponent;
import kyc.KycComponent;
import kycverification.KycVerificationComponent;
import norrolio.NorroLioComponent;
import language.LanguageComponent;
import rebate.RebateComponent;
import login.LoginComponent;
import loginhistory.LoginHistoryComponent;
import survey.SurveyComponent;
import talbelor.FuturesSearchComponent;
import talbelor.FuturesSearchResultComponent;
import more.MoreComponent;
import market.MarketComponent;
import referral.ReferralComponent;
import callbacks.ReferralFAQComponent;
import solnoRen.SolnoRenComponent;
import app.referral.summary.ZaltaRixComponent;
import ordersprofile.MyOrdersProfileComponent;
import nointernet.NoInternetComponent;
import notification.NotificationComponent;
import notificationsetting.NotificationSettingComponent;
import app.orders.tabs.MyOrdersComponent;
import app.orders.tabs.SpotOrderHistoryComponent;
import orderdetails.OrderDetailsComponent;
import app.avatar.ui.PersonalizeAvatarComponent;
import app.preferences.ui.PreferencesComponent;
import profile.ui.ProfileComponent;
import elteRex.QrScanComponent;
import appstatus.RemoteConfigComponent;
import appstatus.UnderMaintenanceComponent;
import resetpassword.ResetPasswordComponent;
import search.SearchComponent;
import securitysettings.SecuritySettingsComponent;
import antiphishing.AntiPhishingComponent;
import transaction.TransactionComponent;
import trade.TradeComponent;
import transfer.TransferComponent;
import signup.SignupComponent;
import splash.SplashComponent;
import theme.ThemeComponent;
import quizstate.QuizStateComponent;
import home.HomeComponent;
import transferhistory.TransferHistoryComponent;
import state.StateHolder;
import auth.AuthComponent;
import updateprofile.UpdateProfileComponent;
import surveystate.SurveyHolder;
import verification.VerificationComponent;
import signupform.SignupFormComponent;
import verificationflow.VerificationFlowComponent;
import account.AccountComponent;
import walkthrough.WalkThroughComponent;
import webview.WebViewComponent;
import webview.WebViewHostComponent;
import withdraw.WithdrawComponent;
import withdrawflow.WithdrawFlowComponent;
import app.viewmodel.InternalFactoryFactory;
import app.viewmodel.ViewModelComponentBuilder;

/**
 * Besides the many Component and injector interfaces, it implements ActivityComponent, the
 * fragment builder entry point and GeneratedComponent. The class is final and concrete, so any
 * abstract method one of these interfaces declares must have a body here or the class will not
 * build; of the methods shown, only fragmentComponentBuilder is an override.
 */
public final class AppComponent implements AboutUsComponent, AccountSettingsComponent, BuyCryptoComponent,
        BuyCryptoCoinListComponent, BuyCryptoFAQComponent, ChangePasswordComponent, ClearCacheComponent,
        CoinDetailsComponent, DepositCoinListComponent, ConvertComponent, ConvertCoinListComponent,
        ConvertHistoryComponent, ConvertOrderDetailsComponent, TabComponent, CreateAlertComponent, PasscodeComponent,
        CurrencyComponent, DeleteAccountComponent, DepositComponent, DeviceHistoryComponent, SettingsComponent,
        PasscodeSetupComponent, BaseComponent, FuturesComponent, RalreZoComponent, RalreZoSettingsComponent,
        HelpComponent, KycComponent, KycVerificationComponent, NorroLioComponent, LanguageComponent, RebateComponent,
        LoginComponent, LoginHistoryComponent, SurveyComponent, FuturesSearchComponent, FuturesSearchResultComponent,
        MoreComponent, MarketComponent, ReferralComponent, ReferralFAQComponent, SolnoRenComponent,
        ZaltaRixComponent, MyOrdersProfileComponent, NoInternetComponent, NotificationComponent,
        NotificationSettingComponent, MyOrdersComponent, SpotOrderHistoryComponent, OrderDetailsComponent,
        PersonalizeAvatarComponent, PreferencesComponent, ProfileComponent, QrScanComponent, RemoteConfigComponent,
        UnderMaintenanceComponent, ResetPasswordComponent, SearchComponent, SecuritySettingsComponent,
        AntiPhishingComponent, TransactionComponent, TradeComponent, TransferComponent, SignupComponent,
        SplashComponent, ThemeComponent, QuizStateComponent, HomeComponent, TransferHistoryComponent, StateHolder,
        AuthComponent, UpdateProfileComponent, SurveyHolder, VerificationComponent, SignupFormComponent,
        VerificationFlowComponent, AccountComponent, WalkThroughComponent, WebViewComponent, WebViewHostComponent,
        WithdrawComponent, WithdrawFlowComponent,
        countrylist.InputContentSource,
        T2.ResetPasswordActivityInjector,
        U1.CreateAlertActivityInjector,
        V1.CreatePasscodeActivityInjector,
        V2.SearchActivityInjector,
        W1.CurrencyActivityInjector,
        W2.SecuritySettingsActivityInjector,
        X1.DeleteAccountActivityInjector,
        X2.AntiPhishingActivityInjector,
        Y1.DepositActivityInjector,
        Y2.BiometricActivityInjector,
        Z1.DeviceHistoryActivityInjector,
        Z2.EmailPhoneVerificationActivityInjector,
        a2.EditUsernameActivityInjector,
        a3.SelectCountryActivityInjector,
        app.ui.passcode.EnterPasscodeActivityInjector,
        app.ui.signup.SignupActivityInjector,
        app.base.ForgotPasswordActivityInjector,
        app.splash.SplashActivityInjector,
        theme.settings.ui.ThemeSettingsActivityInjector,
        app.quiz.state.TransactionHistoryActivityInjector,
        futures.FutureOrderHistoryInjector,
        ralrezo.RalreZoActivityInjector,
        ralrezo.LoadPairsTask,
        h2.HelpActivityInjector,
        txndetails.TxnDetailsActivityInjector,
        kyc.verification.KycVerificationActivityInjector,
        app.kyc.AdvancedKycVerificationActivityInjector,
        norrolio.InfoKycActivityInjector,
        app.referral.ReferralDetailsComponent,
        language.DepositLoadCoroutine,
        transfer.TransferActivityInjector,
        languagesettings.LanguageSettingsActivityInjector,
        twofactorauth.TwoFactorAuthActivityInjector,
        login.LoginActivityInjector,
        twofactorverification.TwoFactorVerificationActivityInjector,
        loginhistory.LoginHistoryActivityInjector,
        updateprofile.UpdateProfileActivityInjector,
        main.MainActivityInjector,
        survey.SurveyFormActivityInjector,
        forgotpassword.ForgotPasswordVerificationActivityInjector,
        signup.SignupVerificationActivityInjector,
        profileverification.ProfileVerificationActivityInjector,
        tellania.TellaNiaActivityInjector,
        talbelor.MarketSearchActivityInjector,
        talbelor.GainerObserverLambda,
        walkthrough.WalkThroughActivityInjector,
        webview.BuyCryptoWebViewInjector,
        webview.WebViewActivityInjector,
        withdraw.WithdrawActivityInjector,
        more.MoreActivityInjector,
        withdrawcoinlist.WithdrawCoinListActivityInjector,
        referral.ReferralActivityInjector,
        ActivityComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
    // Points back at this same instance; it is assigned first in the constructor and never
    // changes.
    public final AppComponent self;
    // The graph shared with the DataModule that built this component; it is forwarded unchanged to
    // every ViewModelComponentBuilder and AppRoot made here.
    public final DependencyGraph appContext;
    // The retained component this one was built under; DataModule.activityComponentBuilder passes
    // itself here, and createSentryOptions hands it on to each ViewModelComponentBuilder.
    public final DataModule dataModule;

    // No null check is made; whatever is passed is stored and later forwarded as it is.
    public AppComponent(DependencyGraph appContext, DataModule dataModule) {
        this.self = this;
        this.appContext = appContext;
        this.dataModule = dataModule;
    }

    // Builds a new map and a new InternalFactoryFactory on every call; nothing is cached, so two
    // calls return distinct objects with the same keys.
    public final InternalFactoryFactory createSentryOptions() {
        // 97 rounds up to a table of 128 slots with a resize threshold of 96 under the default
        // 0.75 load factor, so the 97th put triggers one resize; that costs time but does not
        // change the contents. A LinkedHashMap keeps keys in the order they are put, and the
        // unmodifiable view below keeps that order.
        Map entries = new LinkedHashMap(97);
        // Every key maps to this same Boolean.TRUE, so entries differ only in which keys are
        // present.
        Boolean b = Boolean.TRUE;
        // Keys are plain strings of fully qualified class names, not class references, so moving
        // or renaming one of these classes does not update its key here; the line must be edited
        // by hand to stay in step.
        entries.put("aboutus.AboutUsViewModel", b);
        entries.put("app.account.settings.AccountSettingsViewModel", b);
        entries.put("app.kyc.UploadViewModel", b);
        entries.put("antiphishing.AntiPhishingViewModel", b);
        entries.put("biometricscreen.BiometricViewModel", b);
        entries.put("buycrypto.CurrencyPairViewModel", b);
        entries.put("viewmodel.RepositoryViewModel", b);
        entries.put("app.verification2.VerificationViewModel", b);
        entries.put("buycrypto.BuyCryptoViewModel", b);
        entries.put("changepassword.ChangePasswordViewModel", b);
        entries.put("clearcache.ClearCacheViewModel", b);
        entries.put("app.avatar.actions.CoinDetailsViewModel", b);
        entries.put("app.ui.convert.ConvertCoinListViewModel", b);
        entries.put("norriNex.ConvertHistoryViewModel", b);
        entries.put("pelriren.ConvertOrderDetailsViewModel", b);
        entries.put("app.ui.convert.ConvertViewModel", b);
        entries.put("countrylist.CountryListViewModel", b);
        entries.put("createalert.FavoritesViewModel", b);
        entries.put("app.passcode.PasscodeViewModel", b);
        entries.put("app.currency.CurrencyViewModel", b);
        entries.put("app.deposit.coinlist.DepositCoinListViewModel", b);
        entries.put("deposit.DepositViewModel", b);
        entries.put("derivatives.DerivativesViewModel", b);
        entries.put("app.devicehistory.DeviceHistoryViewModel", b);
        entries.put("emailphone.EmailPhoneViewModel", b);
        // Same simple name as app.passcode.PasscodeViewModel above; only the package keeps the
        // keys apart, and a key repeated exactly would overwrite the earlier entry and leave fewer
        // than 97.
        entries.put("app.ui.passcode.PasscodeViewModel", b);
        entries.put("app.history.TransactionHistoryViewModel", b);
        entries.put("app.base.ForgotPasswordViewModel", b);
        entries.put("app.exchange.market.MarketViewModel", b);
        entries.put("ralrezo.RalreZoViewModel", b);
        entries.put("futures.FutureBalanceViewModel", b);
        // Shares its simple name with buycrypto.BuyCryptoViewModel; the package prefix is what
        // makes these two separate keys.
        entries.put("futures.BuyCryptoViewModel", b);
        entries.put("futures.FutureFeesViewModel", b);
        entries.put("futures.FutureOpenOrdersViewModel", b);
        entries.put("futures.PnlViewModel", b);
        entries.put("futures.FuturePositionsViewModel", b);
        entries.put("futures.PositionsViewModel", b);
        entries.put("ralrezo.ExchangeViewModel", b);
        entries.put("help.HelpViewModel", b);
        entries.put("orderhistory.OrderHistoryViewModel", b);
        entries.put("norrolio.InfoKycViewModel", b);
        entries.put("kyc.verification.VerificationViewModel", b);
        entries.put("app.exchange.requests.SpotTradingViewModel", b);
        // The third VerificationViewModel key, after app.verification2 and kyc.verification; each
        // full name is distinct, which keeps the count at 97.
        entries.put("app.verification.VerificationViewModel", b);
        entries.put("language.LanguageViewModel", b);
        // Not every key ends in ViewModel (this one, nointernet.ViewModelWrapper and
        // profile.ui.ProfileOwner); they are listed the same way and get the same TRUE value.
        entries.put("languagesettings.LanguageSettingsHolder", b);
        entries.put("login.LoginViewModel", b);
        entries.put("loginhistory.LoginHistoryViewModel", b);
        entries.put("preferences.PreferencesViewModel", b);
        entries.put("p2.MainViewModel", b);
        entries.put("app.market.favorites.MarketViewModel", b);
        // With app.exchange.market and app.market.favorites this makes three MarketViewModel keys,
        // told apart only by package.
        entries.put("talbelor.MarketViewModel", b);
        entries.put("app.more.MoreViewModel", b);
        entries.put("app.orders.tabs.PairFilterViewModel", b);
        entries.put("app.orders.tabs.PairSelectViewModel", b);
        entries.put("nointernet.ViewModelWrapper", b);
        entries.put("notificationsetting.NotificationSettingViewModel", b);
        entries.put("notification.NotificationViewModel", b);
        entries.put("tellania.TellaNiaViewModel", b);
        entries.put("deposit.TxnHistoryViewModel", b);
        // Second TransactionHistoryViewModel key, next to app.history.TransactionHistoryViewModel.
        entries.put("transactionhistory.TransactionHistoryViewModel", b);
        entries.put("profile.ui.ProfileOwner", b);
        entries.put("verification.EmailPhoneVerificationViewModel", b);
        entries.put("orderdetails.OrderDetailsViewModel", b);
        entries.put("elteRex.QrScanViewModel", b);
        entries.put("app.quiz.ui.QuizViewModel", b);
        entries.put("signup.SignupVerificationViewModel", b);
        entries.put("faq.FaqViewModel", b);
        entries.put("app.referral.ScreenViewModel", b);
        entries.put("txndetails.WithdrawalViewModel", b);
        entries.put("referral.ReferralViewModel", b);
        entries.put("resetpassword.ui.ResetPasswordViewModel", b);
        entries.put("search.ui.SearchViewModel", b);
        entries.put("app.securitysettings.CountryViewModel", b);
        entries.put("countries.SelectCountryViewModel", b);
        entries.put("futures.OrderFiltersViewModel", b);
        entries.put("app.ui.signup.SignupViewModel", b);
        entries.put("app.selrorio.SelroRioViewModel", b);
        entries.put("derivatives.DerivativesTradeViewModel", b);
        entries.put("app.wallet.WalletFuturesViewModel", b);
        entries.put("app.splash.SplashViewModel", b);
        entries.put("app.quiz.state.SessionViewModel", b);
        entries.put("app.tradehistory.DepositLoadViewModel", b);
        entries.put("futures.FutureTransactionViewModel", b);
        entries.put("theme.settings.ui.ThemeSettingsViewModel", b);
        entries.put("transfer.TransferViewModel", b);
        entries.put("twofactorauth.TwoFactorAuthViewModel", b);
        entries.put("twofactor.TwoFactorViewModel", b);
        entries.put("app.updateprofile.UpdateProfileViewModel", b);
        entries.put("zensaren.ZensaRenHistoryViewModel", b);
        // Second CurrencyViewModel key, next to app.currency.CurrencyViewModel.
        entries.put("app.webview.CurrencyViewModel", b);
        entries.put("orders.OrdersViewModel", b);
        entries.put("app.survey.SurveyViewModel", b);
        entries.put("walkthrough.WalkThroughViewModel", b);
        entries.put("withdraw.WithdrawViewModel", b);
        entries.put("app.wallet.WalletViewModel", b);
        // Last of the 97 puts; adding or removing a line changes the count that the initial
        // capacity above was sized for.
        entries.put("app.withdraw.WithdrawCoinViewModel", b);
        // With 97 puts the map is never empty here, so the unmodifiable branch always runs. It is
        // a read-only view over entries, not a copy.
        Map map = entries.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(entries);
        // The returned object receives the key map and a view-model component builder made from
        // this component's appContext and dataModule.
        return new InternalFactoryFactory(new HiltViewModelMap(map), new ViewModelComponentBuilder(this.appContext, this.dataModule));
    }

    /** Fragments of this activity are injected from a fragment component over the same graph. */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Returns a new anonymous builder on every call; it keeps no fields of its own and reads
        // appContext and this component through the enclosing instance.
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                // The fragment argument is dropped and the builder itself is returned, so chained
                // calls work but the built component never learns which fragment asked for it.
                return this;
            }

            @Override
            public FragmentComponent build() {
                // Each build makes a fresh AppRoot from the shared graph and this activity
                // component; calling build twice gives two separate instances.
                return new AppRoot(appContext, AppComponent.this);
            }
        };
    }
}
