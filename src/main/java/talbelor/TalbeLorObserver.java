/*
 * Routes values delivered to SearchFutureFragment into one of four branches picked by the type
 * given at construction. Type 0 applies a localization to the fragment's texts. Type 1 turns a
 * picked recent search into a Future, stores it as the selected future and finishes the activity
 * with RESULT_OK. Type 2 loads the recent-search adapter and records its size in pendingType, and
 * any other type takes a result list, stops loading and updates the list adapter and the
 * visibility of the empty view, filter row and recent list. The last branch reads pendingType,
 * written by type 2, and the spotLoaded flag that TalbeLorAction clears.
 */
package talbelor;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.database.worker.RecentSearchedPair;
import app.support.UiUtils;
import app.support.ViewStyler;
import app.veldevio.exchange.databinding.FragmentSearchFutureBinding;
import app.veldevio.exchange.databinding.NoRecordFoundLayoutBinding;
import app.veldevio.exchange.models.Future;
import app.veldevio.exchange.models.VeldevioLocalization;

import adapters2.MarketListAdapter;

import recentsearch.RecentSearchAdapter;

import search.ui.SearchFutureObserver;

import kotlin.collections.EmptyList;

import kotlin.Unit;

import logging.Logger2;

import analytics.AnalyticsTracker;

import kotlin.jvm.functions.Function1;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class TalbeLorObserver implements Function1 {
    /**
     * Selects the branch of invoke; values other than 0, 1 and 2 all run the last branch.
     */
    public final int type;
    public final SearchFutureFragment fragment;

    public TalbeLorObserver(SearchFutureFragment searchFutureFragment, int i) {
        this.type = i;
        this.fragment = searchFutureFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // The value must be a VeldevioLocalization, otherwise the cast throws
                // ClassCastException.
                VeldevioLocalization veldevioLocalization = (VeldevioLocalization) obj;
                SearchFutureFragment searchFutureFragment = this.fragment;
                searchFutureFragment.localization = veldevioLocalization;
                FragmentSearchFutureBinding binding = searchFutureFragment.getBinding();
                VeldevioLocalization veldevioLocalization2 = searchFutureFragment.localization;
                binding.noRecordFound.noRecordText.setText(veldevioLocalization2.getNoResult());
                binding.emptyText.setText(veldevioLocalization2.getRecentSearch());
                binding.secondTab.setText(veldevioLocalization2.getTradingPair());
                binding.thirdTab.setText(veldevioLocalization2.getPrice());
                binding.firstTab.setText(veldevioLocalization2.getOneDay());
                return Unit.INSTANCE;
            case 1:
                // Turn the picked recent search into a Future and return it to the caller
                RecentSearchedPair recentSearchedPair = (RecentSearchedPair) obj;
                // Stays null when the pair has no displayName; then no selected future is stored,
                // but the activity is still finished below.
                Future future = null;
                if (recentSearchedPair.displayName != null) {
                    // The last price defaults to zero when it is null, when ga.l_2.a.b returns
                    // false for it, or when BigDecimal cannot parse it and throws
                    // NumberFormatException, which is swallowed; a value such as "12.5" that
                    // passes becomes 12.5.
                    BigDecimal bigDecimal = BigDecimal.ZERO;
                    String last = recentSearchedPair.last;
                    if (last != null) {
                        try {
                            if (ga.l_2.a.b(last)) {
                                bigDecimal = new BigDecimal(last);
                            }
                        } catch (NumberFormatException unused) {
                        }
                    }
                    // priceInOwnCurrency gets no null default, unlike the fields that follow, so
                    // it must be set on every recent search that reaches here.
                    String bigDecimal2 = recentSearchedPair.priceInOwnCurrency.toString();
                    // The nullable wrapper fields read from here get defaults so the Future
                    // receives no nulls for them: 0 for numbers, false for flags, BigDecimal.ZERO
                    // for amounts, an empty string for text, EmptyList for pricing and a new
                    // HashSet for tags.
                    Integer defaultLeverage = recentSearchedPair.defaultLeverage;
                    int intValue = defaultLeverage != null ? defaultLeverage.intValue() : 0;
                    Boolean favorite = recentSearchedPair.favorite;
                    boolean booleanValue = favorite != null ? favorite.booleanValue() : false;
                    Double high = recentSearchedPair.high;
                    double doubleValue = high != null ? high.doubleValue() : 0.0d;
                    Double highestBid = recentSearchedPair.highestBid;
                    double doubleValue2 = highestBid != null ? highestBid.doubleValue() : 0.0d;
                    Boolean leverageUpdatable = recentSearchedPair.leverageUpdatable;
                    boolean booleanValue2 = leverageUpdatable != null ? leverageUpdatable.booleanValue() : false;
                    Double low = recentSearchedPair.low;
                    double doubleValue3 = low != null ? low.doubleValue() : 0.0d;
                    Double lowestAsk = recentSearchedPair.lowestAsk;
                    double doubleValue4 = lowestAsk != null ? lowestAsk.doubleValue() : 0.0d;
                    BigDecimal maxAmount = recentSearchedPair.maxAmount;
                    if (maxAmount == null) {
                        maxAmount = BigDecimal.ZERO;
                    }
                    Double minAmount = recentSearchedPair.minAmount;
                    double doubleValue5 = minAmount != null ? minAmount.doubleValue() : 0.0d;
                    Double open = recentSearchedPair.open;
                    double doubleValue6 = open != null ? open.doubleValue() : 0.0d;
                    Integer order = recentSearchedPair.order;
                    int intValue2 = order != null ? order.intValue() : 0;
                    List pricing = recentSearchedPair.pricing;
                    if (pricing == null) {
                        pricing = EmptyList.INSTANCE;
                    }
                    BigDecimal quoteVolume = recentSearchedPair.quoteVolume;
                    if (quoteVolume == null) {
                        quoteVolume = BigDecimal.ZERO;
                    }
                    String status = recentSearchedPair.status;
                    if (status == null) {
                        status = "";
                    }
                    Double step = recentSearchedPair.step;
                    double doubleValue7 = step != null ? step.doubleValue() : 0.0d;
                    String category = recentSearchedPair.category;
                    if (category == null) {
                        category = "";
                    }
                    HashSet tags = recentSearchedPair.tags;
                    if (tags == null) {
                        tags = new HashSet();
                    }
                    BigDecimal volume = recentSearchedPair.volume;
                    if (volume == null) {
                        volume = BigDecimal.ZERO;
                    }
                    BigDecimal bid = recentSearchedPair.bid;
                    if (bid == null) {
                        bid = BigDecimal.ZERO;
                    }
                    BigDecimal ask = recentSearchedPair.ask;
                    BigDecimal bigDecimal3 = ask == null ? BigDecimal.ZERO : ask;
                    String sellPriceInOwnCurrency = recentSearchedPair.sellPriceInOwnCurrency;
                    if (sellPriceInOwnCurrency == null) {
                        sellPriceInOwnCurrency = "";
                    }
                    String buyPriceInOwnCurrency = recentSearchedPair.buyPriceInOwnCurrency;
                    if (buyPriceInOwnCurrency == null) {
                        buyPriceInOwnCurrency = "";
                    }
                    String quoteSymbol = recentSearchedPair.quoteSymbol;
                    if (quoteSymbol == null) {
                        quoteSymbol = "";
                    }
                    String quoteType = recentSearchedPair.quoteType;
                    if (quoteType == null) {
                        quoteType = "";
                    }
                    Integer maxLeverage = recentSearchedPair.maxLeverage;
                    int intValue3 = maxLeverage != null ? maxLeverage.intValue() : 0;
                    // These fields and minLeverage are passed through unchanged, with no default
                    // applied.
                    double change = recentSearchedPair.change;
                    String label = recentSearchedPair.label;
                    String currency1 = recentSearchedPair.currency1;
                    String currency2 = recentSearchedPair.currency2;
                    int groupPrecision = recentSearchedPair.groupPrecision;
                    String symbol = recentSearchedPair.symbol;
                    // Arguments are positional, so their order must match the Future constructor
                    // exactly; the literal zeros, falses and nulls among them are the same for
                    // every recent search.
                    future = new Future(0, 0, change, currency1, currency2, intValue, booleanValue, groupPrecision, doubleValue, doubleValue2, bigDecimal, booleanValue2, doubleValue3, doubleValue4, maxAmount, doubleValue5, doubleValue6, intValue2, pricing, quoteVolume, status, doubleValue7, symbol, category, tags, volume, recentSearchedPair.minLeverage, bigDecimal2, false, bid, bigDecimal3, sellPriceInOwnCurrency, buyPriceInOwnCurrency, quoteSymbol, quoteType, intValue3, false, 0, null, 0, 0.0d, null, null, null, null, null, label, recentSearchedPair.displayName, false, false, 268435459, 212976, null);
                }
                SearchFutureFragment searchFutureFragment2 = this.fragment;
                MarketViewModel viewModel = searchFutureFragment2.getViewModel();
                if (future != null) {
                    // Stored only when a Future was built; a pair without displayName leaves the
                    // previously selected future in place.
                    viewModel.marketRepository.getSelectedFuture().setValue(future);
                }
                if (searchFutureFragment2.futuresMode) {
                    // In futures mode the repository's spotMode flag is cleared before leaving;
                    // otherwise it keeps whatever value it had.
                    searchFutureFragment2.getViewModel().marketRepository.spotMode = false;
                }
                Intent intent = new Intent();
                intent.putExtra("from_future", true);
                // The result is set before finish so it reaches the
                // caller together with the "from_future" extra.
                searchFutureFragment2.requireActivity().setResult(Activity.RESULT_OK, intent);
                // finish is called on the same activity whose result was just set, so this branch
                // closes the search screen on every pick.
                searchFutureFragment2.requireActivity().finish();
                return Unit.INSTANCE;
            case 2:
                List list = (List) obj;
                SearchFutureFragment searchFutureFragment3 = this.fragment;
                // pendingType records the size of the recent list; the last branch shows the
                // recent list only when this is above zero.
                searchFutureFragment3.pendingType = list.size();
                if (list.isEmpty()) {
                    // An empty list only hides the recent list; the adapter keeps its old items.
                    ViewStyler.hide(searchFutureFragment3.getBinding().secondList);
                } else {
                    RecentSearchAdapter recentSearchAdapter = searchFutureFragment3.recentAdapterHolder.get();
                    // The adapter's items are replaced by a copy of the delivered list, then
                    // notifyDataSetChanged redraws every row; the clear must come before addAll or
                    // old entries would remain.
                    List list1 = kotlin.collections.CollectionsKt.toList(list);
                    ArrayList items = recentSearchAdapter.items;
                    items.clear();
                    items.addAll(list1);
                    recentSearchAdapter.notifyDataSetChanged();
                    ViewStyler.show(searchFutureFragment3.getBinding().secondList);
                }
                return Unit.INSTANCE;
            default:
                List list2 = (List) obj;
                SearchFutureFragment searchFutureFragment4 = this.fragment;
                // Loading stops on every delivery, even when the guard below skips the rest.
                searchFutureFragment4.getViewModel().loadingTracker.stop();
                // The body runs only when recentLoaded and emptyRecent are both true. emptyRecent
                // is false while the body runs and set back to true at its end, so a delivery
                // nested inside it is skipped. If the body throws before the end, every later
                // delivery is skipped too.
                if (searchFutureFragment4.recentLoaded && searchFutureFragment4.emptyRecent) {
                    searchFutureFragment4.emptyRecent = false;
                    // recentSearches is replaced in place, so holders of this list see the new
                    // contents.
                    ArrayList arrayList = searchFutureFragment4.recentSearches;
                    arrayList.clear();
                    arrayList.addAll(list2);
                    MarketListAdapter marketListAdapter = searchFutureFragment4.searchAdapter;
                    // The adapter may not exist yet; then only the views below are updated.
                    if (marketListAdapter != null) {
                        marketListAdapter.submitCopy(arrayList);
                    }
                    // Register the data observer only once
                    if (!searchFutureFragment4.spotLoaded) {
                        try {
                            SearchFutureObserver searchFutureObserver = searchFutureFragment4.recentObserver;
                            if (searchFutureObserver != null) {
                                RecyclerView.Adapter adapter = searchFutureFragment4.searchAdapter;
                                if (adapter != null) {
                                    // Registering an observer that is already registered makes
                                    // RecyclerView throw IllegalStateException, which the first
                                    // catch below logs.
                                    adapter.registerAdapterDataObserver(searchFutureObserver);
                                }
                            }
                            // Set only when registration succeeded or there was no observer or
                            // adapter; after either catch it stays false, so the next delivery
                            // tries again.
                            searchFutureFragment4.spotLoaded = true;
                        } catch (IllegalStateException e) {
                            AnalyticsTracker.logError();
                        } catch (Throwable th) {
                            // Any other failure is passed to UiUtils.toFailure and logged under
                            // the "withTry" tag before the error is reported.
                            UiUtils.toFailure(th);
                            Logger2.instance.tag("withTry");
                            AnalyticsTracker.logError();
                        }
                    }
                    NoRecordFoundLayoutBinding noRecordFoundLayoutBinding = searchFutureFragment4.getBinding().noRecordFound;
                    // The no-record view is shown exactly when the new list is empty.
                    if (arrayList.isEmpty()) {
                        ConstraintLayout constraintLayout = noRecordFoundLayoutBinding.rootView;
                        ViewStyler.show(constraintLayout);
                    } else {
                        ConstraintLayout constraintLayout2 = noRecordFoundLayoutBinding.rootView;
                        ViewStyler.hide(constraintLayout2);
                    }
                    // An empty list hides the recent list and the filter row. A non-empty one
                    // shows the filter row, and shows the recent list only if type 2 last
                    // delivered a non-empty list: 3 recent pairs give pendingType 3 and the list
                    // appears, while 0 leaves its visibility unchanged.
                    if (arrayList.isEmpty()) {
                        ViewStyler.hide(searchFutureFragment4.getBinding().secondList);
                        ViewStyler.hide(searchFutureFragment4.getBinding().filterLayout);
                    } else {
                        ViewStyler.show(searchFutureFragment4.getBinding().filterLayout);
                        if (searchFutureFragment4.pendingType > 0) {
                            ViewStyler.show(searchFutureFragment4.getBinding().secondList);
                        }
                    }
                    FrameLayout frameLayout = searchFutureFragment4.loadingView.getValue();
                    // The loading view is hidden once the list and views are updated.
                    ViewStyler.hide(frameLayout);
                    // Reopens the guard for the next delivery.
                    searchFutureFragment4.emptyRecent = true;
                }
                return Unit.INSTANCE;
        }
    }
}
