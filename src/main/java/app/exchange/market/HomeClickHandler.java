/*
 * Routes the home screen's taps and refresh requests to their actions. Each instance pairs a
 * HomeFragment with an integer kind, and invoke switches on that kind to run exactly one action.
 * Most actions record the app-wide appKey and then do one of four things: open an activity, pass a
 * HomeActionRunner or another HomeClickHandler to the fragment's runAction, go through the view
 * model's requireLogin gate, or launch through the fragment's launcher with a
 * HomeActivityResultListener. Kinds 6 and 14 start data loads instead, and kind 14 also resets,
 * reconnects and resubscribes the three sockets of the view model's SocketManager. Every branch
 * returns Unit.INSTANCE.
 */
package app.exchange.market;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import app.veldevio.exchange.VeldevioApp;
import app.veldevio.exchange.databinding.FragmentHomeNewBinding;
import app.veldevio.exchange.models.JSONConvertible;
import app.veldevio.exchange.models.User;
import app.veldevio.exchange.models.request.AnonymousRequest;
import app.veldevio.exchange.ui.enter_passcode.EnterPasscodeActivity;
import app.veldevio.exchange.ui.help.HelpActivity;
import app.veldevio.exchange.ui.login.LoginActivity;
import app.veldevio.exchange.ui.main.home.HomeFragment;
import app.veldevio.exchange.ui.more.MoreActivity;
import app.veldevio.exchange.ui.multi_referral.referral.ReferralActivity;
import app.veldevio.exchange.ui.profile.ProfileActivity;
import app.veldevio.exchange.ui.select_country.SelectCountryActivity;
import app.veldevio.exchange.ui.transfer.TransferActivity;

import androidx.lifecycle.ViewModelKt;

import com.google.crypto.tink.shaded.protobuf.V_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.ConcurrentHashMap;

import ui.AnalyticsEvent;
import ui.ScreenTitle;
import ui.SecurePrefs;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineScopes;
import io.socket.emitter.Emitter;
import p2.UnitValue;
import intents.IntentConfigurator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.viewbinding.internal.ActivityLauncher;
import adapters2.CommonUtils;
import realtime.Socket;
import realtime.SocketRunnable;
import app.socket.OrderBookLimitedJob;
import app.socket.PricesSubscribeJob;
import app.socket.SocketEventHandler;
import app.socket.SocketManager;
import app.socket.SubscribeUserChannelsCoroutine;
import app.support.AppHelpers;
import io.socket.thread.EventThread;
import util.JsonUtils;

/**
 * Click and action callbacks of {@link HomeFragment}, selected by {@code kind}.
 */
public final class HomeClickHandler implements Function0 {
    /**
     * Selects the action that invoke runs. Kinds 0 to 28 have their own cases, and any other
     * value, 29 included, falls to the default login-gated action.
     */
    public final int kind;

    /**
     * Fragment that every action works on. It is also passed into the nested handlers, runners and
     * result listeners built here.
     */
    public final HomeFragment fragment;

    /**
     * Keeps both values as given with no validation, so an unknown kind only shows up when invoke
     * takes the default branch.
     */
    public HomeClickHandler(HomeFragment homeFragment, int kind) {
        this.kind=kind;
        this.fragment=homeFragment;
    }
    /**
     * Runs the action for kind and always returns Unit.INSTANCE, since Function0 must return a
     * value. The results show only as side effects: launched activities, analytics events,
     * LiveData updates or coroutines.
     */
    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        HomeFragment homeFragment = this.fragment;
        switch (this.kind) {
            case 0:
                io.sentry.hints.i companion0 = HomeFragment.Companion;
                // Kind 0 does no work itself. It queues a kind-6 handler through runAction, so the
                // full data reload runs under whatever conditions runAction applies.
                homeFragment.runAction(new HomeClickHandler(homeFragment,6));
                return unit;
            case 1:
                io.sentry.hints.i companion1 = HomeFragment.Companion;
                // When a passcode is required, the referral screen is reached only after
                // EnterPasscodeActivity returns to result listener kind 6. Otherwise
                // ReferralActivity is passed straight to V_2.v.
                if (homeFragment.getViewModel().isPasscodeRequired()) {
                    ActivityLauncher activityLauncher = (ActivityLauncher) homeFragment.launcher;
                        if (activityLauncher == null) {
                            activityLauncher = null;
                        }
                    activityLauncher.launch(CommonUtils.newIntent(homeFragment.requireContext(), EnterPasscodeActivity.class, new Bundle()),new HomeActivityResultListener(homeFragment,6));
                } else {
                    V_2.v(homeFragment.requireContext(), ReferralActivity.class, null);
                }
                // The screen event is built after either branch, so it is recorded even when the
                // referral screen still waits behind the passcode.
                Bundle bundle = JsonUtils.bundleOf("name", ScreenTitle.Referral.getValue(), "platform", "Android");
                User user = VeldevioApp.currentUser;
                // The conditional has type Integer, so String.valueOf takes the Object overload. A
                // user with id 42 gives "42", and no current user gives the text "null" rather
                // than a missing key.
                bundle.putString("userId", String.valueOf(user != null ? Integer.valueOf(user.getId()) : null));
                FirebaseAnalytics firebaseAnalytics = VeldevioApp.analytics;
                    if (firebaseAnalytics == null) {
                        firebaseAnalytics = null;
                    }
                firebaseAnalytics.a(bundle, "Screen");
                return unit;
            case 2:
                io.sentry.hints.i companion2 = HomeFragment.Companion;
                // Kinds 2 to 5 each switch the market list to one tab by calling a show method
                // with true; what the flag does belongs to the fragment's show methods.
                homeFragment.showHotPairs(true);
                return unit;
            case 3:
                io.sentry.hints.i companion3 = HomeFragment.Companion;
                homeFragment.showTopGainers(true);
                return unit;
            case 4:
                io.sentry.hints.i companion4 = HomeFragment.Companion;
                homeFragment.showTopLosers(true);
                return unit;
            case 5:
                io.sentry.hints.i companion5 = HomeFragment.Companion;
                homeFragment.showNewListings(true);
                return unit;
            case 6:
                io.sentry.hints.i companion6 = HomeFragment.Companion;
                // Kind 6 reloads general data, spot pairs, futures pairs and market coins in the
                // view model scope. The jobs are launched back to back, and nothing here orders
                // them against each other.
                MarketViewModel viewModel = homeFragment.getViewModel();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new FetchGeneralDataCoroutine(viewModel,null), 3);
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new PairsLoadContinuation(viewModel,null), 3);
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new FuturesPairsLoadContinuation(viewModel,null), 3);
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new FetchMarketCoinsCoroutine(viewModel,null), 3);
                // Spot balance and wallet overview are launched only when prefs report a logged-in
                // user.
                if (viewModel.prefs.isLoggedIn()) {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SpotBalanceLoadContinuation(viewModel,null), 3);
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new WalletOverviewLoadContinuation(viewModel,null), 3);
                }
                return unit;
            case 7:
                io.sentry.hints.i companion7 = HomeFragment.Companion;
                // appKey is static app-wide state, written before the action runs, so code reached
                // later through the runner can read which entry was tapped.
                VeldevioApp.appKey="Notification";
                AppHelpers.logClickEvent(AnalyticsEvent.NOTIFICATION.getValue(), "");
                homeFragment.runAction(new HomeActionRunner(homeFragment,13));
                return unit;
            case 8:
                io.sentry.hints.i companion8 = HomeFragment.Companion;
                VeldevioApp.appKey="Transfer";
                // Transfer goes through requireLogin instead of runAction, and runner kind 3 is
                // what the view model's login check receives.
                homeFragment.getViewModel().requireLogin(new HomeActionRunner(homeFragment,3));
                return unit;
            case 9:
                io.sentry.hints.i companion9 = HomeFragment.Companion;
                VeldevioApp.appKey="Deposit";
                AppHelpers.logClickEvent(AnalyticsEvent.DEPOSIT.getValue(), "");
                homeFragment.runAction(new HomeActionRunner(homeFragment,12));
                return unit;
            case 10:
                io.sentry.hints.i companion10 = HomeFragment.Companion;
                VeldevioApp.appKey="MyTransaction";
                // Like transfer, my transactions is gated by requireLogin, here with runner kind
                // 1.
                homeFragment.getViewModel().requireLogin(new HomeActionRunner(homeFragment,1));
                return unit;
            case 11:
                io.sentry.hints.i companion11 = HomeFragment.Companion;
                // Kind 11 neither sets appKey nor logs an event; it only runs runner kind 14.
                homeFragment.runAction(new HomeActionRunner(homeFragment,14));
                return unit;
            case 12:
                io.sentry.hints.i companion12 = HomeFragment.Companion;
                VeldevioApp.appKey="Convert";
                AppHelpers.logClickEvent(AnalyticsEvent.CONVERT.getValue(), "");
                homeFragment.runAction(new HomeActionRunner(homeFragment,4));
                return unit;
            case 13:
                io.sentry.hints.i companion13 = HomeFragment.Companion;
                Activity requireActivity = homeFragment.requireActivity();
                // Kinds 13, 15 and 22 share one pattern: configure a plain Intent with
                // IntentConfigurator 24, then start it with request code -1. A negative request
                // code means Android delivers no onActivityResult for that launch.
                IntentConfigurator config = new IntentConfigurator(24);
                Intent intent = new Intent(requireActivity, SelectCountryActivity.class);
                config.invoke(intent);
                requireActivity.startActivityForResult(intent, -1, null);
                return unit;
            case 14:
                io.sentry.hints.i companion14 = HomeFragment.Companion;
                // Follow the "type" extra of the launch intent, then reconnect the sockets and reload the data
                FragmentHomeNewBinding fragmentHomeNewBinding = homeFragment.getBinding();
                // Extras come from the hosting activity's launch intent. With no extras or no
                // "type" key the string is null, and the whole routing switch is skipped while the
                // reload below still runs.
                BaseBundle extras = homeFragment.requireActivity().getIntent().getExtras();
                String string;
                if (extras != null) {
                    string = extras.getString("type");
                } else {
                    string = null;
                }
                if (string != null) {
                    // Each case label is the hashCode of the literal tested just after it. The
                    // equals check guards against another string with the same hash, which then
                    // breaks out without acting.
                    switch (string.hashCode()) {
                        case -1629586251:
                            if (!string.equals("withdrawal")) {
                                break;
                            } else {
                                // Withdrawal and deposit replay taps on option rows four and one,
                                // so they go through the same listeners as a manual tap.
                                fragmentHomeNewBinding.optionRowFour.performClick();
                                break;
                            }
                        case -834446365:
                            // The types topic_news, topic_price, general, price, holding and
                            // topic_system match but trigger nothing here. They get only the
                            // common reload that follows the switch.
                            if (!string.equals("topic_news")) {
                                break;
                            } else {
                                break;
                            }
                        case -309425751:
                            if (!string.equals("profile")) {
                                break;
                            } else {
                                fragmentHomeNewBinding.avatarImage.performClick();
                                break;
                            }
                        case -95813063:
                            if (!string.equals("topic_price")) {
                                break;
                            } else {
                                break;
                            }
                        case -80148248:
                            if (!string.equals("general")) {
                                break;
                            } else {
                                break;
                            }
                        case 106677:
                            if (!string.equals("kyc")) {
                                break;
                            } else {
                                // For kyc the avatar is tapped only when the user is not logged
                                // in; a logged-in user gets no navigation from this type.
                                if(!homeFragment.getViewModel().prefs.isLoggedIn())
                                fragmentHomeNewBinding.avatarImage.performClick();
                                break;
                            }
                        case 103149417:
                            if (!string.equals("login")) {
                                break;
                            } else {
                                MarketViewModel loginViewModel = homeFragment.getViewModel();
                                // Login and password behave the same way: they emit on
                                // loginRequired only when signed out, and an already logged-in
                                // user sees nothing.
                                if (loginViewModel.prefs.isLoggedIn()) break;
                                loginViewModel.loginRequired.setValue(UnitValue.INSTANCE);
                                break;
                            }
                        case 106934601:
                            if (!string.equals("price")) {
                                break;
                            } else {
                                break;
                            }
                        case 1091761859:
                            if (!string.equals("holding")) {
                                break;
                            } else {
                                break;
                            }
                        case 1216985755:
                            if (!string.equals("password")) {
                                break;
                            } else {
                                MarketViewModel passwordViewModel = homeFragment.getViewModel();
                                if (passwordViewModel.prefs.isLoggedIn()) break;
                                passwordViewModel.loginRequired.setValue(UnitValue.INSTANCE);
                                break;
                            }
                        case 1280882667:
                            if (!string.equals("transfer")) {
                                break;
                            } else {
                                MarketViewModel transferViewModel = homeFragment.getViewModel();
                                // Transfer opens TransferActivity for a logged-in user; otherwise
                                // it asks for login through loginRequired.
                                if (transferViewModel.prefs.isLoggedIn()) {
                                    V_2.v(homeFragment.requireContext(), TransferActivity.class, null);
                                    break;
                                } else {
                                    transferViewModel.loginRequired.setValue(UnitValue.INSTANCE);
                                    break;
                                }
                            }
                        case 1417428799:
                            if (!string.equals("topic_system")) {
                                break;
                            } else {
                                break;
                            }
                        case 1554454174:
                            if (!string.equals("deposit")) {
                                break;
                            } else {
                                fragmentHomeNewBinding.optionRowOne.performClick();
                                break;
                            }
                        case 2116375194:
                            if (!string.equals("nomination_kyc")) {
                                break;
                            } else {
                                // Nomination_kyc also opens TransferActivity when logged in, but
                                // when signed out it taps the avatar instead of emitting
                                // loginRequired.
                                if (homeFragment.getViewModel().prefs.isLoggedIn()) {
                                    V_2.v(homeFragment.requireContext(), TransferActivity.class, null);
                                    break;
                                } else {
                                    fragmentHomeNewBinding.avatarImage.performClick();
                                    break;
                                }
                            }
                    }
                }
                MarketViewModel homeViewModel = homeFragment.getViewModel();
                // The stored user JSON is parsed and pushed to userLive only when it is non-empty.
                // An empty string leaves userLive unchanged.
                if (homeViewModel.prefs.getUserJson().length() > 0) {
                    homeViewModel.marketRepository.userLive.setValue(V_2.h(User.class, homeViewModel.prefs.getUserJson()));
                }
                SocketManager socketManager = homeViewModel.socketManager;
                // The main, price and futures sockets each get their callbacks map cleared and a
                // SocketRunnable of kind 1 handed to the socket event thread, all before any of
                // them is connected.
                Socket socket = socketManager.socket;
                if (socket == null) {
                    socket = null;
                }
                ((ConcurrentHashMap) socket.callbacks).clear();
                EventThread.exec(new SocketRunnable(socket, 1));
                Socket socket2 = socketManager.priceSocket;
                if (socket2 == null) {
                    socket2 = null;
                }
                ((ConcurrentHashMap) socket2.callbacks).clear();
                EventThread.exec(new SocketRunnable(socket2, 1));
                Socket socket3 = socketManager.futureSocket;
                if (socket3 == null) {
                    socket3 = null;
                }
                ((ConcurrentHashMap) socket3.callbacks).clear();
                EventThread.exec(new SocketRunnable(socket3, 1));
                Socket socket4 = socketManager.socket;
                Socket socket5 = socket4 == null ? null : socket4;
                // Connect is called on all three sockets only after the reset steps above, in the
                // order main, price, futures.
                socket5.connect();
                Socket socket6 = socketManager.priceSocket;
                Socket socket7 = socket6 == null ? null : socket6;
                socket7.connect();
                Socket socket8 = socketManager.futureSocket;
                Socket socket9 = socket8 == null ? null : socket8;
                socket9.connect();

                Emitter eventEmitter = socketManager.futureSocket;

                if (eventEmitter == null) {
                    eventEmitter = null;
                }
                // Lifecycle events of the futures socket are wired directly to SocketEventHandler
                // kinds 6 to 9. The main and price sockets instead go through
                // registerConnectionListeners with a tag.
                eventEmitter.on("connect", new SocketEventHandler(socketManager, 6));
                eventEmitter.on("disconnect", new SocketEventHandler(socketManager, 7));
                eventEmitter.on("connect_error", new SocketEventHandler(socketManager, 8));
                eventEmitter.on("reconnect", new SocketEventHandler(socketManager, 9));
                Socket socket10 = socketManager.socket;
                socketManager.registerConnectionListeners(socket10 == null ? null : socket10, "commonSocket");
                // User channel subscription, the limited order book job and the price subscription
                // run in the shared IO scope rather than in the view model scope.
                CoroutineLauncher.launch(CoroutineLauncher.scopeOf(CoroutineScopes.io), null, null, new SubscribeUserChannelsCoroutine(socketManager,null), 3);
                CoroutineLauncher.launch(CoroutineLauncher.scopeOf(CoroutineScopes.io), null, null, new OrderBookLimitedJob(socketManager,null), 3);
                socketManager.launchInitialization();
                Socket socket11 = socketManager.priceSocket;
                socketManager.registerConnectionListeners(socket11 == null ? null : socket11, "priceSocket");
                CoroutineLauncher.launch(CoroutineLauncher.scopeOf(CoroutineScopes.io), null, null, new PricesSubscribeJob(socketManager,null), 3);
                socketManager.authenticate();
                socketManager.authenticate();
                // Once the sockets are set up, market coins, futures pairs and general data are
                // reloaded in the view model scope. Unlike kind 6, this path launches no spot
                // pairs or spot balance load.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(homeViewModel), null, null, new FetchMarketCoinsCoroutine(homeViewModel,null), 3);
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(homeViewModel), null, null, new FuturesPairsLoadContinuation(homeViewModel,null), 3);
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(homeViewModel), null, null, new FetchGeneralDataCoroutine(homeViewModel,null), 3);
                socketManager.subscribePrices();
                // A signed-out user triggers an anonymous request built by the repository, and a
                // signed-in user gets a wallet overview load instead. The two checks are opposite,
                // so exactly one of the two runs.
                if (!homeViewModel.prefs.isLoggedIn()) {
                    AnonymousRequest buildAnonymousRequest = homeViewModel.marketRepository.buildAnonymousRequest();
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(homeViewModel), null, null, new PostAnonymousRequestCoroutine(homeViewModel,buildAnonymousRequest,null), 3);
                }
                if (homeViewModel.prefs.isLoggedIn()) {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(homeViewModel), null, null, new WalletOverviewLoadContinuation(homeViewModel,null), 3);
                }

                return unit;
            case 15:
                io.sentry.hints.i companion15 = HomeFragment.Companion;
                Activity requireActivity2 = homeFragment.requireActivity();
                IntentConfigurator config2 = new IntentConfigurator(24);
                // Kind 15 opens LoginActivity the same way kind 13 opens country selection, with
                // no session check first.
                Intent intent2 = new Intent(requireActivity2, LoginActivity.class);
                config2.invoke(intent2);
                requireActivity2.startActivityForResult(intent2, -1, null);
                return unit;
            case 16:
                io.sentry.hints.i companion16 = HomeFragment.Companion;
                VeldevioApp.appKey="Staking";
                AppHelpers.logClickEvent(AnalyticsEvent.Staking.getValue(), "");
                // Kinds 16 to 19 log a click event and then run runners 10, 11, 7 and 8. Kinds 17
                // to 19 share the BuyCrypto key and event and differ only in runner kind.
                homeFragment.runAction(new HomeActionRunner(homeFragment,10));
                return unit;
            case 17:
                io.sentry.hints.i companion17 = HomeFragment.Companion;
                VeldevioApp.appKey="BuyCrypto";
                AppHelpers.logClickEvent(AnalyticsEvent.BuyCrypto.getValue(), "");
                homeFragment.runAction(new HomeActionRunner(homeFragment,11));
                return unit;
            case 18:
                io.sentry.hints.i companion18 = HomeFragment.Companion;
                VeldevioApp.appKey="BuyCrypto";
                AppHelpers.logClickEvent(AnalyticsEvent.BuyCrypto.getValue(), "");
                homeFragment.runAction(new HomeActionRunner(homeFragment,7));
                return unit;
            case 19:
                io.sentry.hints.i companion19 = HomeFragment.Companion;
                VeldevioApp.appKey="BuyCrypto";
                AppHelpers.logClickEvent(AnalyticsEvent.BuyCrypto.getValue(), "");
                homeFragment.runAction(new HomeActionRunner(homeFragment,8));
                return unit;
            case 20:
                io.sentry.hints.i companion20 = HomeFragment.Companion;
                VeldevioApp.appKey="Launchpad";
                // Kinds 20 and 23 both set the Launchpad key but run different runners, 5 and 6,
                // and log no event.
                homeFragment.runAction(new HomeActionRunner(homeFragment,5));
                return unit;
            case 21:
                io.sentry.hints.i companion21 = HomeFragment.Companion;
                VeldevioApp.appKey="MyOrder";
                // My orders is gated by requireLogin with runner kind 0.
                homeFragment.getViewModel().requireLogin(new HomeActionRunner(homeFragment,0));
                return unit;
            case 22:
                io.sentry.hints.i companion22 = HomeFragment.Companion;
                Activity requireActivity3 = homeFragment.requireActivity();
                IntentConfigurator config3 = new IntentConfigurator(24);
                Intent intent3 = new Intent(requireActivity3, HelpActivity.class);
                config3.invoke(intent3);
                requireActivity3.startActivityForResult(intent3, -1, null);
                return unit;
            case 23:
                io.sentry.hints.i companion23 = HomeFragment.Companion;
                VeldevioApp.appKey="Launchpad";
                homeFragment.runAction(new HomeActionRunner(homeFragment,6));
                return unit;
            case 24:
                io.sentry.hints.i companion24 = HomeFragment.Companion;
                VeldevioApp.appKey="Referral";
                // Referral logs its event after runAction, whereas the other logged kinds log
                // before running their action.
                homeFragment.runAction(new HomeActionRunner(homeFragment,2));
                AppHelpers.logClickEvent(AnalyticsEvent.Referral.getValue(), "");
                return unit;
            case 25:
                io.sentry.hints.i companion25 = HomeFragment.Companion;
                // Login status here comes from SecurePrefs for the context, not from the view
                // model's prefs. Only a logged-in user who also needs a passcode goes to
                // EnterPasscodeActivity with listener 9; everyone else opens ProfileActivity with
                // listener 10.
                if (SecurePrefs.of(homeFragment.requireContext()).isLoggedIn() && homeFragment.getViewModel().isPasscodeRequired()) {
                    ActivityLauncher activityLauncher2 = (ActivityLauncher) homeFragment.launcher;
                    (activityLauncher2 != null ? activityLauncher2 : null).launch(CommonUtils.newIntent(homeFragment.requireContext(), EnterPasscodeActivity.class, new Bundle()),new HomeActivityResultListener(homeFragment,9));
                } else {
                    ActivityLauncher activityLauncher3 = (ActivityLauncher) homeFragment.launcher;
                    (activityLauncher3 != null ? activityLauncher3 : null).launch(CommonUtils.newIntent(homeFragment.requireContext(), ProfileActivity.class, new Bundle()),new HomeActivityResultListener(homeFragment,10));
                }
                AppHelpers.logClickEvent(AnalyticsEvent.PROFILE.getValue(), "");
                // appKey is cleared once the launch has been requested, so a later action does not
                // read the value left by an earlier one.
                VeldevioApp.appKey = "";
                return unit;
            case 26:
                io.sentry.hints.i companion26 = HomeFragment.Companion;
                // Kind 26 runs runner kind 9 without setting appKey or logging.
                homeFragment.runAction(new HomeActionRunner(homeFragment,9));
                return unit;
            case 27:
                io.sentry.hints.i companion27 = HomeFragment.Companion;
                VeldevioApp.appKey = "QrScan";
                // QR scan opens nothing itself. It queues a kind-29 handler, which reaches the
                // default branch and so runs behind requireLogin with runner kind 15.
                homeFragment.runAction(new HomeClickHandler(homeFragment,29));
                return unit;
            case 28:
                io.sentry.hints.i companion28 = HomeFragment.Companion;
                ActivityLauncher activityLauncher4 = (ActivityLauncher) homeFragment.launcher;
                if (activityLauncher4 == null) {
                    activityLauncher4 = null;
                }
                // More is opened through the fragment's launcher with result listener kind 14, and
                // its click event is logged after the launch call.
                activityLauncher4.launch(CommonUtils.newIntent(homeFragment.requireContext(), MoreActivity.class, new Bundle()),new HomeActivityResultListener(homeFragment,14));
                AppHelpers.logClickEvent(AnalyticsEvent.More.getValue(), "");
                return unit;
            default:
                io.sentry.hints.i companion29 = HomeFragment.Companion;
                // The default branch serves kind 29 from the QR scan path, and also any other kind
                // without its own case.
                homeFragment.getViewModel().requireLogin(new HomeActionRunner(homeFragment,15));
                return unit;
        }
    }
}
