/*
 * Supplies objects on demand for a dependency-injection component. get() branches first on kind
 * and then on index, and builds either one of the shared networking and storage objects (kind 0)
 * or one of the screen view models (any other kind). Each branch reads what it needs from the
 * providers held by the component, so a single get() can start a chain of further provider calls
 * before its own constructor runs. The provider keeps no state beyond its three final fields, and
 * repeated calls run the branch again. An index with no matching case throws AssertionError.
 */
package app.socket;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.veldevio.exchange.ui.main.market.search.AppDatabase;

import app.account.settings.AccountSettingsViewModel;

import app.wallet.WalletViewModel;

import dagger.internal.Preconditions;

import com.google.gson.GsonBuilder;

import app.api.requests.ExchangeApiCalls;

import derivatives.DerivativesViewModel;

import io.sentry.D0_2;

import okhttp3.CertificatePinner;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import app.wallet.WalletFuturesViewModel;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import ui.NetworkStateCallback;
import ui.SecurePrefs;

import app.ui.convert.ConvertViewModel;

// Builds the app-wide singletons (kind 0) and the view models (any other kind), chosen by index.
public final class SwitchingProvider implements javax.inject.Provider {
  /**
   * Chooses the table in get(): 0 selects the networking and storage objects, and every other
   * value, negative ones included, falls to the view-model switch. It is set once by the
   * constructor from its switchingId argument.
   */
  public final int kind;

  /**
   * The object graph this provider reads from. Its applicationContextModule supplies the Context,
   * and its provider fields (sessionStoreProvider, appStateProvider, repositoryProvider and the
   * rest) supply the dependencies, so most inputs come from another provider instead of being
   * built inline.
   */
  public final DependencyGraph component;

  /**
   * Case number within the table chosen by kind: 0 to 12 are valid when kind is 0, and 0 to 96
   * otherwise. Any other value reaches a default branch that throws AssertionError.
   */
  public final int index;

  /**
   * The parameters come as component, index, then switchingId, which is not the field order. Both
   * are int, so swapped values still compile but select a different object or throw. For example,
   * new SwitchingProvider(graph, 3, 0) builds the NetworkStateCallback, while new
   * SwitchingProvider(graph, 0, 3) builds AboutUsViewModel.
   */
  public SwitchingProvider(DependencyGraph component, int index, int switchingId) {
    this.kind = switchingId;
    this.component = component;
    this.index = index;
  }

  /**
   * The return type is Object, so callers cast what they get back, as the branches below do with
   * the component's providers. A provider wired to the wrong index therefore fails with
   * ClassCastException at the caller, not here.
   */
  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        {
          Object o;
          // Cases 0, 3 and 12 need only the application Context. The others depend on other
          // providers of this component, so the order in which objects are created follows
          // whatever is requested first, not the case numbers.
          switch (this.index) {
            case 0:
              {
                Context context = this.component.applicationContextModule.applicationContext;
                // Dagger's Preconditions.checkNotNull throws NullPointerException when the module
                // holds no Context, so a missing context fails here before SecurePrefs.of is
                // reached.
                Preconditions.checkNotNull(context);
                o = SecurePrefs.of(context);
                break;
              }
            case 1:
              {
                // SupportLauncher gets its SecurePrefs from sessionStoreProvider rather than
                // calling SecurePrefs.of again, so it receives whatever object that provider
                // returns.
                SecurePrefs sessionStore = (SecurePrefs) this.component.sessionStoreProvider.get();
                o = new SupportLauncher(sessionStore);
                break;
              }
            case 2:
              {
                Context context = this.component.applicationContextModule.applicationContext;
                Preconditions.checkNotNull(context);
                SecurePrefs sessionStore = (SecurePrefs) this.component.sessionStoreProvider.get();
                NetworkStateCallback deviceStorage = (NetworkStateCallback) this.component.deviceStorageProvider.get();
                // HomeViewModel is built in this kind-0 table, not in the view-model table, and
                // each view-model case below fetches it through appStateProvider as appState. Its
                // constructor takes the Context first, then SecurePrefs and NetworkStateCallback,
                // so requesting it also asks sessionStoreProvider and deviceStorageProvider.
                o = new HomeViewModel(context, sessionStore, deviceStorage);
                break;
              }
            case 3:
              {
                Context context = this.component.applicationContextModule.applicationContext;
                Preconditions.checkNotNull(context);
                // NetworkStateCallback is built from the Context alone. In case 2 the same type is
                // read back through deviceStorageProvider and handed to HomeViewModel.
                o = new NetworkStateCallback(context);
                break;
              }
            case 4:
              {
                // Getting the repository pulls a chain through the providers. The chain runs
                // remoteDataSourceProvider, then apiServiceProvider, then retrofitProvider, then
                // okHttpClientProvider. From the client it reaches the authenticator and the
                // interceptor, and through those SecurePrefs, HomeViewModel and SocketManager. The
                // first request for the repository can build all of these.
                api.RemoteDataSource remoteDataSource = (api.RemoteDataSource) this.component.remoteDataSourceProvider.get();
                // ExchangeApiCalls wraps the RemoteDataSource. The view-model cases obtain it
                // through repositoryProvider and cast it to ExchangeApiCalls.
                o = new ExchangeApiCalls(remoteDataSource);
                break;
              }
            case 5:
              {
                app.network.ExchangeApi apiService = (app.network.ExchangeApi) this.component.apiServiceProvider.get();
                // RemoteDataSource takes the ExchangeApi that Retrofit generates, placing it
                // between ExchangeApiCalls and the HTTP interface.
                o = new api.RemoteDataSource(apiService);
                break;
              }
            case 6:
              // Retrofit.create returns a dynamic proxy implementing the ExchangeApi interface. By
              // default each method's annotations are parsed on that method's first call, so a
              // malformed endpoint declaration surfaces when the method is first used rather than
              // here.
              o = (app.network.ExchangeApi) ((Retrofit) this.component.retrofitProvider.get()).create(app.network.ExchangeApi.class);
              break;
            case 7:
              {
                // Retrofit sends every call through this client, including its interceptors,
                // authenticator, dispatcher limit and certificate pinner.
                OkHttpClient client = (OkHttpClient) this.component.okHttpClientProvider.get();
                // The base URL is read from the exchange.api.url system property when this object
                // is built, falling back to the built-in default, so changing the property later
                // does not affect it. Retrofit.Builder.baseUrl throws IllegalArgumentException
                // unless the URL ends in a slash. The Gson instance is lenient, so it accepts some
                // non-standard JSON, such as unquoted names or single-quoted strings, instead of
                // failing.
                o = new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient()
                    .create())).baseUrl(System.getProperty("exchange.api.url", "https://api.trading.example/api/v1/")).client(client).build();
                break;
              }
            case 8:
              {
                // The array has one slot because add() takes its pins as varargs. The slot is
                // filled below, so exactly one pin is registered for each host pattern.
                String[] pins = new String[1];
                Context context = this.component.applicationContextModule.applicationContext;
                Preconditions.checkNotNull(context);
                // The authenticator and interceptor are fetched before the builder exists. OkHttp
                // runs the interceptor on every request and calls the Authenticator when a
                // response comes back with 401, so together they cover all traffic from this
                // client.
                v1.TokenAuthenticator authenticator = (v1.TokenAuthenticator) this.component.authenticatorProvider.get();
                v1.AuthInterceptor interceptor = (v1.AuthInterceptor) this.component.interceptorProvider.get();
                // Only one request at a time
                Dispatcher dispatcher = new Dispatcher();
                // setMaxRequests limits asynchronous calls submitted with enqueue. With a limit of
                // 1, three enqueued calls run one after another, the second and third waiting in
                // the dispatcher's ready queue. Synchronous execute() calls are not counted
                // against this limit.
                dispatcher.setMaxRequests(1);
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                // Interceptors run in the order they are added, so the auth interceptor handles
                // each request before the host-rewriting interceptor below and sees the original
                // URL, not the rewritten one.
                builder.addInterceptor(interceptor).authenticator(authenticator).dispatcher(dispatcher);
                // The media host (the locale file's absolute URL) comes from exchange.media.url, with the code's host as default.
                builder.addInterceptor(chain -> chain.proceed(!chain.request().url().host().equals("media.exchange.example") ? chain.request()
                    : chain.request().newBuilder().url(System.getProperty("exchange.media.url", "https://media.exchange.example/")
                    + chain.request().url().encodedPath().substring(1)).build()));
                // The single pin is read from the Context through IoUtils before the pinner is
                // built, so both host patterns below get the same value.
                pins[0] = app.support.IoUtils.getCertificatePin(context);
                // CertificatePinner.Builder.add throws IllegalArgumentException for any pin that
                // lacks a "sha256/" or "sha1/" prefix. A badly formed value from pinFor therefore
                // fails while this client is being built, not when the first request is made. Once
                // the client is pinned, a TLS connection to a host matching a pattern fails
                // unless a certificate in the server's chain matches the pin.
                builder.certificatePinner(new CertificatePinner.Builder().add("*.api.trading.example", pins)
                    .add("api.trading.example", pins)
                    .build());
                o = builder.build();
                Preconditions.checkNotNull(o);
                break;
              }
            case 9:
              {
                Context context = this.component.applicationContextModule.applicationContext;
                Preconditions.checkNotNull(context);
                SecurePrefs sessionStore = (SecurePrefs) this.component.sessionStoreProvider.get();
                HomeViewModel appState = (HomeViewModel) this.component.appStateProvider.get();
                // The authenticator's constructor arguments are the context, SecurePrefs and
                // HomeViewModel. None of them come from okHttpClientProvider, so building the client
                // does not ask for the client again.
                o = new v1.TokenAuthenticator(context, sessionStore, appState);
                break;
              }
            case 10:
              {
                SecurePrefs sessionStore = (SecurePrefs) this.component.sessionStoreProvider.get();
                HomeViewModel appState = (HomeViewModel) this.component.appStateProvider.get();
                // SocketManager itself needs HomeViewModel and SecurePrefs, so
                // sessionStoreProvider and appStateProvider may be asked again while this line
                // runs. Whether those calls return the same objects depends on the component.
                SocketManager sessionHandler = (SocketManager) this.component.sessionHandlerProvider.get();
                // The interceptor's arguments are SecurePrefs, HomeViewModel and SocketManager. They
                // are obtained from their own providers and do not depend on the client being
                // built.
                o = new v1.AuthInterceptor(sessionStore, appState, sessionHandler);
                break;
              }
            case 11:
              {
                SecurePrefs sessionStore = (SecurePrefs) this.component.sessionStoreProvider.get();
                HomeViewModel appState = (HomeViewModel) this.component.appStateProvider.get();
                // The arguments go HomeViewModel first, then SecurePrefs, the reverse of the order
                // in which they are fetched above.
                o = new SocketManager(appState, sessionStore);
                break;
              }
            case 12:
              {
                Context context = this.component.applicationContextModule.applicationContext;
                Preconditions.checkNotNull(context);
                // The app's one database: AppDatabase.getDatabase builds it once, from the
                // application context, and hands the same instance to every later call.
                o = AppDatabase.Companion.getDatabase(context);
                break;
              }
            default:
              {
                int index = this.index;
                // AssertionError(int) turns the index into the message, so get() with kind 0 and
                // index 13 fails with AssertionError: 13.
                throw new AssertionError(index);
              }
          }
          // Every kind-0 case either assigns o and breaks or throws, so o is definitely assigned
          // here. A new case must do the same, or the method will not compile.
          return o;
        }
      default:
        {
          // The fields are copied into locals. Both fields are final, so this behaves the same as
          // reading them directly.
          DependencyGraph component = this.component;
          int index = this.index;
          // Declared as ViewModel, so every case must construct an androidx ViewModel subclass,
          // and a class outside that hierarchy fails to compile here.
          ViewModel viewModel;
          // Each case fetches its dependencies in the order written, and that is the order their
          // providers run. Constructor parameter order is separate and differs between view
          // models, so when editing a case, match arguments by type, not by fetch order.
          switch (index) {
            case 0:
              {
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                // Index 0 needs only the shared HomeViewModel.
                viewModel = new aboutus.AboutUsViewModel(appState);
                break;
              }
            case 1:
              {
                SecurePrefs sessionStore = (SecurePrefs) component.sessionStoreProvider.get();
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                SocketManager sessionHandler = (SocketManager) component.sessionHandlerProvider.get();
                // AccountSettingsViewModel takes repository, appState, sessionHandler and
                // sessionStore in that order, although sessionStore is fetched first.
                viewModel = new app.account.settings.AccountSettingsViewModel(repository, appState, sessionHandler, sessionStore);
                break;
              }
            case 2:
              {
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                // UploadViewModel takes the repository first and appState second, with no session
                // store.
                viewModel = new app.kyc.UploadViewModel(repository, appState);
                break;
              }
            case 3:
              {
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                SecurePrefs sessionStore = (SecurePrefs) component.sessionStoreProvider.get();
                viewModel = new antiphishing.AntiPhishingViewModel(repository, appState, sessionStore);
                break;
              }
            case 4:
              {
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                SecurePrefs sessionStore = (SecurePrefs) component.sessionStoreProvider.get();
                viewModel = new biometricscreen.BiometricViewModel(appState, sessionStore);
                break;
              }
            case 5:
              {
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                viewModel = new buycrypto.CurrencyPairViewModel(appState);
                break;
              }
            case 6:
              {
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                viewModel = new viewmodel.RepositoryViewModel(appState);
                break;
              }
            case 7:
              {
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                SecurePrefs sessionStore = (SecurePrefs) component.sessionStoreProvider.get();
                // Three different classes named VerificationViewModel are built in this table, at
                // indices 7, 41 and 43. The fully qualified name in each new expression picks the
                // class, so adding an import does not change which one is built. This one also
                // takes the session store, while the other two take only repository and appState.
                viewModel = new app.verification2.VerificationViewModel(repository, appState, sessionStore);
                break;
              }
            case 8:
              {
                SecurePrefs sessionStore = (SecurePrefs) component.sessionStoreProvider.get();
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                // buycrypto.BuyCryptoViewModel here and futures.BuyCryptoViewModel at index 31
                // share a simple name. This one takes sessionStore as a third argument, and the
                // other does not.
                viewModel = new buycrypto.BuyCryptoViewModel(repository, appState, sessionStore);
                break;
              }
            case 9:
              {
                SecurePrefs sessionStore = (SecurePrefs) component.sessionStoreProvider.get();
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                viewModel = new changepassword.ChangePasswordViewModel(repository, appState, sessionStore);
                break;
              }
            case 10:
              {
                SecurePrefs sessionStore = (SecurePrefs) component.sessionStoreProvider.get();
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                viewModel = new clearcache.ClearCacheViewModel(appState);
                break;
              }
            case 11:
              {
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                SecurePrefs sessionStore = (SecurePrefs) component.sessionStoreProvider.get();
                viewModel = new app.avatar.actions.CoinDetailsViewModel(repository, appState, sessionStore);
                break;
              }
            case 12:
              {
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                // Indices 12 to 15 differ only in their dependencies: index 12 takes appState
                // alone, while 13, 14 and 15 take the repository first and appState second.
                viewModel = new app.ui.convert.ConvertCoinListViewModel(appState);
                break;
              }
            case 13:
              {
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                viewModel = new norriNex.ConvertHistoryViewModel(repository, appState);
                break;
              }
            case 14:
              {
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                viewModel = new pelriren.ConvertOrderDetailsViewModel(repository, appState);
                break;
              }
            case 15:
              {
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                viewModel = new app.ui.convert.ConvertViewModel(repository, appState);
                break;
              }
            case 16:
              {
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                viewModel = new countrylist.CountryListViewModel(appState);
                break;
              }
            case 17:
              {
                SecurePrefs sessionStore = (SecurePrefs) component.sessionStoreProvider.get();
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                SocketManager sessionHandler = (SocketManager) component.sessionHandlerProvider.get();
                // createalert.FavoritesViewModel takes all four shared dependencies, and its
                // constructor wants the session store last even though it is fetched first.
                viewModel = new createalert.FavoritesViewModel(repository, appState, sessionHandler, sessionStore);
                break;
              }
            case 18:
              {
                SecurePrefs sessionStore = (SecurePrefs) component.sessionStoreProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                // app.passcode.PasscodeViewModel takes appState then sessionStore. A different
                // class, app.ui.passcode.PasscodeViewModel at index 25, also takes the repository,
                // and only the qualified names keep the two apart.
                viewModel = new app.passcode.PasscodeViewModel(appState, sessionStore);
                break;
              }
            case 19:
              {
                SecurePrefs sessionStore = (SecurePrefs) component.sessionStoreProvider.get();
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                // app.currency.CurrencyViewModel here and app.webview.CurrencyViewModel at index
                // 90 are separate classes, and only this one takes the repository.
                viewModel = new app.currency.CurrencyViewModel(repository, appState, sessionStore);
                break;
              }
            case 20:
              {
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                // app.deposit.coinlist.DepositCoinListViewModel and deposit.DepositViewModel at
                // index 21 both take the repository then appState.
                viewModel = new app.deposit.coinlist.DepositCoinListViewModel(repository, appState);
                break;
              }
            case 21:
              {
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                viewModel = new deposit.DepositViewModel(repository, appState);
                break;
              }
            case 22:
              {
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                SecurePrefs sessionStore = (SecurePrefs) component.sessionStoreProvider.get();
                SocketManager sessionHandler = (SocketManager) component.sessionHandlerProvider.get();
                // Index 22 and index 78 both construct derivatives.DerivativesViewModel with the
                // same four dependencies, and each get() on either index creates a separate
                // instance.
                viewModel = new derivatives.DerivativesViewModel(repository, appState, sessionHandler, sessionStore);
                break;
              }
            case 23:
              {
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                viewModel = new app.devicehistory.DeviceHistoryViewModel(repository, appState);
                break;
              }
            case 24:
              {
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                viewModel = new emailphone.EmailPhoneViewModel(repository, appState);
                break;
              }
            case 25:
              {
                SecurePrefs sessionStore = (SecurePrefs) component.sessionStoreProvider.get();
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                viewModel = new app.ui.passcode.PasscodeViewModel(repository, appState, sessionStore);
                break;
              }
            case 26:
              {
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                // Index 60 builds transactionhistory.TransactionHistoryViewModel, a different
                // class with the same constructor shape of repository then appState.
                viewModel = new app.history.TransactionHistoryViewModel(repository, appState);
                break;
              }
            case 27:
              {
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                viewModel = new app.base.ForgotPasswordViewModel(repository, appState);
                break;
              }
            case 28:
              {
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                SocketManager sessionHandler = (SocketManager) component.sessionHandlerProvider.get();
                SecurePrefs sessionStore = (SecurePrefs) component.sessionStoreProvider.get();
                // app.exchange.market.MarketViewModel takes repository, appState, sessionHandler
                // and sessionStore. The two MarketViewModel classes at indices 50 and 51 take a
                // different set that includes the pair DAO.
                viewModel = new app.exchange.market.MarketViewModel(repository, appState, sessionHandler, sessionStore);
                break;
              }
            case 29:
              {
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                SocketManager sessionHandler = (SocketManager) component.sessionHandlerProvider.get();
                SecurePrefs sessionStore = (SecurePrefs) component.sessionStoreProvider.get();
                // ralrezo.RalreZoViewModel and ralrezo.ExchangeViewModel at index 37 take the same
                // four dependencies in the same order.
                viewModel = new ralrezo.RalreZoViewModel(repository, appState, sessionHandler, sessionStore);
                break;
              }
            case 30:
              {
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                viewModel = new futures.FutureBalanceViewModel(repository, appState);
                break;
              }
            case 31:
              {
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                viewModel = new futures.BuyCryptoViewModel(repository, appState);
                break;
              }
            case 32:
              {
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                SocketManager sessionHandler = (SocketManager) component.sessionHandlerProvider.get();
                viewModel = new futures.FutureFeesViewModel(appState, sessionHandler);
                break;
              }
            case 33:
              {
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                viewModel = new futures.FutureOpenOrdersViewModel(repository, appState);
                break;
              }
            case 34:
              {
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                // futures.PnlViewModel is the only futures view model in this table built from
                // appState alone.
                viewModel = new futures.PnlViewModel(appState);
                break;
              }
            case 35:
              {
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                viewModel = new futures.FuturePositionsViewModel(repository, appState);
                break;
              }
            case 36:
              {
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                viewModel = new futures.PositionsViewModel(repository, appState);
                break;
              }
            case 37:
              {
                SecurePrefs sessionStore = (SecurePrefs) component.sessionStoreProvider.get();
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                SocketManager sessionHandler = (SocketManager) component.sessionHandlerProvider.get();
                viewModel = new ralrezo.ExchangeViewModel(repository, appState, sessionHandler, sessionStore);
                break;
              }
            case 38:
              {
                SecurePrefs sessionStore = (SecurePrefs) component.sessionStoreProvider.get();
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                viewModel = new help.HelpViewModel(appState);
                break;
              }
            case 39:
              {
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                viewModel = new orderhistory.OrderHistoryViewModel(repository, appState);
                break;
              }
            case 40:
              {
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                viewModel = new norrolio.InfoKycViewModel(repository, appState);
                break;
              }
            case 41:
              {
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                viewModel = new kyc.verification.VerificationViewModel(repository, appState);
                break;
              }
            case 42:
              {
                SecurePrefs sessionStore = (SecurePrefs) component.sessionStoreProvider.get();
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                SocketManager sessionHandler = (SocketManager) component.sessionHandlerProvider.get();
                // SpotTradingViewModel receives SocketManager as well as the repository, in the
                // order repository, appState, sessionHandler, sessionStore.
                viewModel = new app.exchange.requests.SpotTradingViewModel(repository, appState, sessionHandler, sessionStore);
                break;
              }
            case 43:
              {
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                viewModel = new app.verification.VerificationViewModel(repository, appState);
                break;
              }
            case 44:
              {
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                SecurePrefs sessionStore = (SecurePrefs) component.sessionStoreProvider.get();
                viewModel = new language.LanguageViewModel(repository, appState, sessionStore);
                break;
              }
            case 45:
              {
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                SecurePrefs sessionStore = (SecurePrefs) component.sessionStoreProvider.get();
                // LanguageSettingsHolder is assigned to viewModel, so it must extend ViewModel
                // like the others. It takes appState and sessionStore but no repository.
                viewModel = new languagesettings.LanguageSettingsHolder(appState, sessionStore);
                break;
              }
            case 46:
              {
                SecurePrefs sessionStore = (SecurePrefs) component.sessionStoreProvider.get();
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                // LoginViewModel takes repository, appState and sessionStore, the same three that
                // app.ui.signup.SignupViewModel takes at index 76.
                viewModel = new login.LoginViewModel(repository, appState, sessionStore);
                break;
              }
            case 47:
              {
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                viewModel = new loginhistory.LoginHistoryViewModel(repository, appState);
                break;
              }
            case 48:
              {
                SecurePrefs sessionStore = (SecurePrefs) component.sessionStoreProvider.get();
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                viewModel = new preferences.PreferencesViewModel(repository, appState, sessionStore);
                break;
              }
            case 49:
              {
                SecurePrefs sessionStore = (SecurePrefs) component.sessionStoreProvider.get();
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                viewModel = new p2.MainViewModel(repository, appState, sessionStore);
                break;
              }
            case 50:
              {
                SecurePrefs sessionStore = (SecurePrefs) component.sessionStoreProvider.get();
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                // Indices 50 and 51 also need the pair DAO. The object from databaseProvider is
                // cast to AppDatabase, and pairDao() is called on it each time this case runs.
                worker.PairDao appDao = ((AppDatabase) component.databaseProvider.get()).pairDao();
                // Throws NullPointerException if pairDao() returns null, before the wrapper below
                // is created.
                Preconditions.checkNotNull(appDao);
                // A new D0_2 wraps the DAO on each call, and the view model receives that wrapper,
                // not the DAO itself.
                D0_2 daoStore = new D0_2(appDao);
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                SocketManager sessionHandler = (SocketManager) component.sessionHandlerProvider.get();
                // This MarketViewModel takes sessionStore first and sessionHandler last, unlike
                // the four-dependency view models that start with the repository.
                viewModel = new app.market.favorites.MarketViewModel(sessionStore, repository, daoStore, appState, sessionHandler);
                break;
              }
            case 51:
              {
                SecurePrefs sessionStore = (SecurePrefs) component.sessionStoreProvider.get();
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                worker.PairDao appDao = ((AppDatabase) component.databaseProvider.get()).pairDao();
                Preconditions.checkNotNull(appDao);
                D0_2 daoStore = new D0_2(appDao);
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                SocketManager sessionHandler = (SocketManager) component.sessionHandlerProvider.get();
                // talbelor.MarketViewModel is built from the same five kinds of value, in the same
                // order, as the case above, each call with its own D0_2 wrapper.
                viewModel = new talbelor.MarketViewModel(sessionStore, repository, daoStore, appState, sessionHandler);
                break;
              }
            case 52:
              {
                SecurePrefs sessionStore = (SecurePrefs) component.sessionStoreProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                viewModel = new app.more.MoreViewModel(appState, sessionStore);
                break;
              }
            case 53:
              {
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                // Indices 53 and 54 construct two different app.orders.tabs view models from
                // appState alone.
                viewModel = new app.orders.tabs.PairFilterViewModel(appState);
                break;
              }
            case 54:
              {
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                viewModel = new app.orders.tabs.PairSelectViewModel(appState);
                break;
              }
            case 55:
              {
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                viewModel = new nointernet.ViewModelWrapper(appState);
                break;
              }
            case 56:
              {
                SecurePrefs sessionStore = (SecurePrefs) component.sessionStoreProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                viewModel = new notificationsetting.NotificationSettingViewModel(appState, sessionStore);
                break;
              }
            case 57:
              {
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                // NotificationViewModel is the only constructor in this table that takes appState
                // before the repository. Swapping them would not compile, since their types
                // differ.
                viewModel = new notification.NotificationViewModel(appState, repository);
                break;
              }
            case 58:
              {
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                viewModel = new tellania.TellaNiaViewModel(repository, appState);
                break;
              }
            case 59:
              {
                SecurePrefs sessionStore = (SecurePrefs) component.sessionStoreProvider.get();
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                viewModel = new deposit.TxnHistoryViewModel(repository, appState);
                break;
              }
            case 60:
              {
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                viewModel = new transactionhistory.TransactionHistoryViewModel(repository, appState);
                break;
              }
            case 61:
              {
                SecurePrefs sessionStore = (SecurePrefs) component.sessionStoreProvider.get();
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                viewModel = new profile.ui.ProfileOwner(repository, appState, sessionStore);
                break;
              }
            case 62:
              {
                SecurePrefs sessionStore = (SecurePrefs) component.sessionStoreProvider.get();
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                viewModel = new verification.EmailPhoneVerificationViewModel(repository, appState, sessionStore);
                break;
              }
            case 63:
              {
                SecurePrefs sessionStore = (SecurePrefs) component.sessionStoreProvider.get();
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                SocketManager sessionHandler = (SocketManager) component.sessionHandlerProvider.get();
                // OrderDetailsViewModel, like orders.OrdersViewModel at index 91, takes
                // SocketManager as its third argument.
                viewModel = new orderdetails.OrderDetailsViewModel(repository, appState, sessionHandler, sessionStore);
                break;
              }
            case 64:
              {
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                viewModel = new elteRex.QrScanViewModel(repository, appState);
                break;
              }
            case 65:
              {
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                viewModel = new app.quiz.ui.QuizViewModel(repository, appState);
                break;
              }
            case 66:
              {
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                viewModel = new signup.SignupVerificationViewModel(repository, appState);
                break;
              }
            case 67:
              {
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                viewModel = new faq.FaqViewModel(appState);
                break;
              }
            case 68:
              {
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                viewModel = new app.referral.ScreenViewModel(repository, appState);
                break;
              }
            case 69:
              {
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                SecurePrefs sessionStore = (SecurePrefs) component.sessionStoreProvider.get();
                // txndetails.WithdrawalViewModel takes sessionStore last, while
                // withdraw.WithdrawViewModel at index 94 and app.withdraw.WithdrawCoinViewModel at
                // index 96 take only repository and appState.
                viewModel = new txndetails.WithdrawalViewModel(repository, appState, sessionStore);
                break;
              }
            case 70:
              {
                SecurePrefs sessionStore = (SecurePrefs) component.sessionStoreProvider.get();
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                viewModel = new referral.ReferralViewModel(repository, appState, sessionStore);
                break;
              }
            case 71:
              {
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                viewModel = new resetpassword.ui.ResetPasswordViewModel(repository, appState);
                break;
              }
            case 72:
              {
                SecurePrefs sessionStore = (SecurePrefs) component.sessionStoreProvider.get();
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                SocketManager sessionHandler = (SocketManager) component.sessionHandlerProvider.get();
                // search.ui.SearchViewModel takes the four shared dependencies in the usual order:
                // repository, appState, sessionHandler, sessionStore.
                viewModel = new search.ui.SearchViewModel(repository, appState, sessionHandler, sessionStore);
                break;
              }
            case 73:
              {
                SecurePrefs sessionStore = (SecurePrefs) component.sessionStoreProvider.get();
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                SocketManager sessionHandler = (SocketManager) component.sessionHandlerProvider.get();
                viewModel = new app.securitysettings.CountryViewModel(appState, sessionStore);
                break;
              }
            case 74:
              {
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                // countries.SelectCountryViewModel here and countrylist.CountryListViewModel at
                // index 16 both need only appState.
                viewModel = new countries.SelectCountryViewModel(appState);
                break;
              }
            case 75:
              {
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                viewModel = new futures.OrderFiltersViewModel(repository, appState);
                break;
              }
            case 76:
              {
                SecurePrefs sessionStore = (SecurePrefs) component.sessionStoreProvider.get();
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                viewModel = new app.ui.signup.SignupViewModel(repository, appState, sessionStore);
                break;
              }
            case 77:
              {
                SecurePrefs sessionStore = (SecurePrefs) component.sessionStoreProvider.get();
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                viewModel = new app.selrorio.SelroRioViewModel(repository, appState, sessionStore);
                break;
              }
            case 78:
              {
                SecurePrefs sessionStore = (SecurePrefs) component.sessionStoreProvider.get();
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                SocketManager sessionHandler = (SocketManager) component.sessionHandlerProvider.get();
                viewModel = new derivatives.DerivativesViewModel(repository, appState, sessionHandler, sessionStore);
                break;
              }
            case 79:
              {
                SecurePrefs sessionStore = (SecurePrefs) component.sessionStoreProvider.get();
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                SocketManager sessionHandler = (SocketManager) component.sessionHandlerProvider.get();
                // WalletFuturesViewModel takes SocketManager in addition to what
                // app.wallet.WalletViewModel at index 95 takes.
                viewModel = new app.wallet.WalletFuturesViewModel(repository, appState, sessionHandler, sessionStore);
                break;
              }
            case 80:
              {
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                SecurePrefs sessionStore = (SecurePrefs) component.sessionStoreProvider.get();
                // SplashViewModel receives repository, appState and sessionStore, fetched here in
                // that same order.
                viewModel = new app.splash.SplashViewModel(repository, appState, sessionStore);
                break;
              }
            case 81:
              {
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                SecurePrefs sessionStore = (SecurePrefs) component.sessionStoreProvider.get();
                viewModel = new app.quiz.state.SessionViewModel(appState);
                break;
              }
            case 82:
              {
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                viewModel = new app.tradehistory.DepositLoadViewModel(repository, appState);
                break;
              }
            case 83:
              {
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                viewModel = new futures.FutureTransactionViewModel(repository, appState);
                break;
              }
            case 84:
              {
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                viewModel = new theme.settings.ui.ThemeSettingsViewModel(appState);
                break;
              }
            case 85:
              {
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                viewModel = new transfer.TransferViewModel(repository, appState);
                break;
              }
            case 86:
              {
                SecurePrefs sessionStore = (SecurePrefs) component.sessionStoreProvider.get();
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                // Indices 86 and 87 build twofactorauth.TwoFactorAuthViewModel and
                // twofactor.TwoFactorViewModel, two separate classes with the same three
                // dependencies.
                viewModel = new twofactorauth.TwoFactorAuthViewModel(repository, appState, sessionStore);
                break;
              }
            case 87:
              {
                SecurePrefs sessionStore = (SecurePrefs) component.sessionStoreProvider.get();
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                viewModel = new twofactor.TwoFactorViewModel(repository, appState, sessionStore);
                break;
              }
            case 88:
              {
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                viewModel = new app.updateprofile.UpdateProfileViewModel(repository, appState);
                break;
              }
            case 89:
              {
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                viewModel = new zensaren.ZensaRenHistoryViewModel(repository, appState);
                break;
              }
            case 90:
              {
                SecurePrefs sessionStore = (SecurePrefs) component.sessionStoreProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                // app.webview.CurrencyViewModel takes appState and sessionStore, without the
                // repository.
                viewModel = new app.webview.CurrencyViewModel(appState, sessionStore);
                break;
              }
            case 91:
              {
                SecurePrefs sessionStore = (SecurePrefs) component.sessionStoreProvider.get();
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                SocketManager sessionHandler = (SocketManager) component.sessionHandlerProvider.get();
                viewModel = new orders.OrdersViewModel(repository, appState, sessionHandler, sessionStore);
                break;
              }
            case 92:
              {
                SecurePrefs sessionStore = (SecurePrefs) component.sessionStoreProvider.get();
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                viewModel = new app.survey.SurveyViewModel(repository, appState, sessionStore);
                break;
              }
            case 93:
              {
                SecurePrefs sessionStore = (SecurePrefs) component.sessionStoreProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                // WalkThroughViewModel needs only appState and sessionStore.
                viewModel = new walkthrough.WalkThroughViewModel(appState, sessionStore);
                break;
              }
            case 94:
              {
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                viewModel = new withdraw.WithdrawViewModel(repository, appState);
                break;
              }
            case 95:
              {
                SecurePrefs sessionStore = (SecurePrefs) component.sessionStoreProvider.get();
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                // WalletViewModel is built without SocketManager, unlike the futures wallet at
                // index 79.
                viewModel = new app.wallet.WalletViewModel(repository, appState, sessionStore);
                break;
              }
            case 96:
              {
                ExchangeApiCalls repository = (ExchangeApiCalls) component.repositoryProvider.get();
                HomeViewModel appState = (HomeViewModel) component.appStateProvider.get();
                viewModel = new app.withdraw.WithdrawCoinViewModel(repository, appState);
                break;
              }
            default:
              // Reached for any index outside 0 to 96, negative ones included. As in the kind-0
              // table, the message is the index.
              throw new AssertionError(index);
          }
          // viewModel is definitely assigned on every path that reaches here, because each case
          // breaks after assigning it.
          return viewModel;
        }
    }
  }
}
