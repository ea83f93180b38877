/*
 * Bundles one DependencyGraph and one AppComponent into a single final object that stands behind a
 * long list of feature, listener and Hilt entry-point interfaces. The constructor is the only
 * place state is set. Both fields are final, so once the object is built it never changes which
 * graph or session it exposes. The graph is stored under two names, and both always point at the
 * same instance.
 */
package app.socket;

import derivatives.DerivativesAction;
import derivatives.DerivativesCallback;
import derivatives.DerivativesFragmentInjector;
import derivatives.DerivativesStateListener;

import app.quiz.ui.QuizListener;

import futures.CancelAllOrdersJob;
import futures.FuturesCallback;
import futures.FuturesCatalog;
import futures.FuturesDialogHandler;
import futures.FuturesListener;
import futures.FuturesOrderJob;
import futures.FuturesRefresher;
import futures.MarketType;
import futures.SubmitDialogJob;

import app.exchange.market.GetOrderedMapContinuation;
import app.exchange.market.MarketFilter;
import app.exchange.market.MarketListener;
import app.exchange.market.MarketLoader;
import app.exchange.market.MarketObserver;
import app.exchange.market.MarketSearch;
import app.exchange.market.MarketSorter;
import app.exchange.market.MarketUpdater;
import app.exchange.market.Variant2EntryPoint;
import app.exchange.market.Variant3EntryPoint;

import app.market.favorites.FavoritesHelper;
import app.market.favorites.FavoritesListener;
import app.market.favorites.MarketEntryPoint;

import talbelor.Variant5EntryPoint;
import talbelor.Variant6EntryPoint;

import app.exchange.requests.SpotChartEntryPoint;
import app.exchange.requests.SpotFragmentEntryPoint;
import app.exchange.requests.SpotPairInfoEntryPoint;
import app.exchange.requests.SpotTradeEntryPoint;

import app.wallet.Variant11EntryPoint;
import app.wallet.Variant13EntryPoint;
import app.wallet.Variant14EntryPoint;
import app.wallet.Variant15EntryPoint;
import app.wallet.WalletEntryPoint;

import orders.OrderListener;
import orderhistory.OrderHistoryListener;
import app.selrorio.SelroRioListener;
import app.tradehistory.TradeHistoryListener;

import search.ui.SearchCallback;
import search.ui.SearchListener;

import adapters.AdapterListener;
import cards.CardListener;
import notifications.NotificationListener;
import app.history.HistoryListener;
import transactionhistory.TransactionListener;
import app.survey.SurveyListener;

import status.StatusObserver;

import app.viewmodel.ViewModelListener;

import generated.GeneratedComponent;

/**
 * The class declares no methods of its own, so it adds no behaviour to these interfaces, and what
 * they require must already be met by what they supply. Adding an interface with an abstract
 * method here would stop the class compiling until that method is written.
 */
public final class AppRoot implements DerivativesCallback, DerivativesAction, DerivativesStateListener, DerivativesFragmentInjector, QuizListener, FuturesListener, FuturesRefresher, FuturesDialogHandler, FuturesCallback, MarketType, FuturesCatalog, SubmitDialogJob, CancelAllOrdersJob, FuturesOrderJob, MarketListener, MarketObserver, MarketUpdater, MarketSearch, MarketFilter, MarketSorter, MarketLoader, GetOrderedMapContinuation, Variant2EntryPoint, Variant3EntryPoint, MarketEntryPoint, FavoritesHelper, FavoritesListener, Variant5EntryPoint, Variant6EntryPoint, SpotChartEntryPoint, SpotFragmentEntryPoint, SpotPairInfoEntryPoint, SpotTradeEntryPoint, Variant11EntryPoint, WalletEntryPoint, Variant13EntryPoint, Variant14EntryPoint, Variant15EntryPoint, OrderListener, OrderHistoryListener, SelroRioListener, TradeHistoryListener, SearchListener, SearchCallback, AdapterListener, CardListener, NotificationListener, HistoryListener, TransactionListener, SurveyListener, StatusObserver, ViewModelListener, GeneratedComponent, dagger.hilt.android.components.FragmentComponent, ui.ScreenshotShareDialogInjector,
        app.exchange.market.MarketPageEntryPoint, app.exchange.market.MarketListEntryPoint {
    /**
     * The dependency graph passed to the constructor, also reachable as singletonComponent.
     */
    public final DependencyGraph graph;

    /**
     * Set once from the constructor's second argument.
     */
    public final AppComponent session;

    /** The graph under the name the fragments' injectors read it by. */
    public final DependencyGraph singletonComponent;

    /**
     * Neither argument is checked for null, so a null is simply stored and only surfaces when a
     * caller uses the field.
     */
    public AppRoot(DependencyGraph dependencyGraphC, AppComponent appComponentA) {
        graph = dependencyGraphC;
        session = appComponentA;
        // Assigns the same graph object again, so graph == singletonComponent holds for every
        // instance.
        singletonComponent = dependencyGraphC;
    }
}
