/*
 * Adapts many screens' callbacks to a single Kotlin Function1, choosing the behaviour by an
 * integer kind fixed at construction and casting both the stored target and the argument to the
 * types that branch expects. Branches that receive a Map build a paged query bound to a view model
 * and return its cached LiveData, which suits Transformations.switchMap, as ScreenViewModel uses
 * kind 0. Branches that receive a VeldevioLocalization store it on an activity and push its
 * strings into that activity's binding, rebuilding FAQ rows or tab lists where present. The
 * remaining branches clear a search field, toggle paging, load HTML or refresh a search list, and
 * return Unit.
 */
package app.referral;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import paging.BlockWrapper;
import paging.PagedQuery;
import paging.PagedResults;
import paging.RetryConfig;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelKt;

import app.veldevio.exchange.VeldevioApp;
import app.veldevio.exchange.databinding.ActivityBuyCryptoFaqactivityBinding;
import app.veldevio.exchange.databinding.ActivityCaptchaBinding;
import app.veldevio.exchange.databinding.ActivityCountryListBinding;
import app.veldevio.exchange.databinding.ActivityCurrencyBinding;
import app.veldevio.exchange.databinding.ActivityDepositCoinListBinding;
import app.veldevio.exchange.databinding.ActivityFaqactivityBinding;
import app.veldevio.exchange.databinding.ActivityMyOrdersBinding;
import app.veldevio.exchange.databinding.ActivityMyOrdersProfileBinding;
import app.veldevio.exchange.databinding.ActivityPreferencesBinding;
import app.veldevio.exchange.databinding.ActivityZaltaRixBinding;
import app.veldevio.exchange.databinding.ActivityRemoteConfigBinding;
import app.veldevio.exchange.databinding.ActivitySearchBinding;
import app.veldevio.exchange.databinding.ActivitySpotOrderHistorySelectPairBinding;
import app.veldevio.exchange.databinding.ActivityTransactionHistoryBinding;
import app.veldevio.exchange.models.ReferralQuestions;
import app.veldevio.exchange.models.Tab;
import app.veldevio.exchange.models.User;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.buycrypto.buycryptofaq.BuyCryptoFAQActivity;
import app.veldevio.exchange.ui.captcha.CaptchaActivity;
import app.veldevio.exchange.ui.multi_referral.referralFAQ.ReferralFAQActivity;
import app.veldevio.exchange.ui.myOrdersProfile.MyOrdersProfileActivity;
import app.veldevio.exchange.ui.orders.MyOrdersActivity;
import app.veldevio.exchange.ui.preferences.PreferencesActivity;
import app.veldevio.exchange.ui.remote_configuration.RemoteConfigActivity;
import app.veldevio.exchange.ui.search.SearchActivity;
import app.veldevio.exchange.ui.transaction_history.TransactionHistoryActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.garsavex.sdk.internal.d3_2;
import com.garsavex.sdk.internal.vg;

import futures.ActionDispatcher;
import futures.FuturePositionsViewModel;
import futures.OrderFiltersViewModel;
import futures.PositionsViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import app.support.ErrorReporter;
import app.support.PermissionUtils;
import app.support.ViewStyler;

import adapters2.MarketTabAdapter;

import logging.Logger;
import analytics.AnalyticsTracker;
import ui.ScreenTitle;
import util.JsonUtils;
import orderhistory.OrderHistoryViewModel;
import deposit.TxnHistoryViewModel;
import zensaren.ZensaRenHistoryViewModel;
import notification.NotificationViewModel;
import search.ui.TalbeLorFragment;
import search.ui.SearchFutureObserver;
import app.referral.summary.SummaryViewModel;
import app.selrorio.SelroRioViewModel;
import app.tradehistory.DepositLoadViewModel;
import norriNex.ConvertHistoryViewModel;

/* Shared callback whose behaviour is selected by kind; target is the object the callback acts on. */
public final class ObserverDispatcher implements Function1 {

    /**
     * Picks the branch in invoke; 0 through 28 are matched explicitly and every other value falls
     * to the default branch, which treats the target as a ZensaRenHistoryViewModel.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch, so a kind paired with a target of the wrong type
     * fails with ClassCastException only when invoke runs, not at construction.
     */
    public final Object target;

    /**
     * Argument order is target then kind, the reverse of the field order, so callers such as
     * ScreenViewModel pass the object first.
     */
    public ObserverDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Returns Unit from the side-effect branches and the result of PagedResults.cache from the Map
     * branches; the argument must match the branch's cast, e.g. a Boolean for kind 6 and a String
     * for kind 10.
     */
    @Override
    public final Object invoke(Object it) {
        // Shared return value for every branch that only updates views or state.
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        // Each case returns directly, so no branch falls through into the next.
        switch (this.kind) {
            case 0:
                Map map = (Map) it;
                // The query map and this view model go into ActionLambda kind 1, whose flow
                // becomes LiveData handed to PagedResults.cache with viewModelScope, a scope the
                // ViewModel cancels when cleared; a new map therefore yields a new query rather
                // than reusing the old one.
                return PagedResults.cache(FlowLiveDataConversions.asLiveData(new PagedQuery(new BlockWrapper(new ActionLambda(1, (ScreenViewModel) obj, map), null), null, new RetryConfig(10, 0, 46)).flow), ViewModelKt.getViewModelScope((ScreenViewModel) obj));
            case 1:
                VeldevioLocalization localization = (VeldevioLocalization) it;
                ReferralFAQActivity referralFAQActivity = (ReferralFAQActivity) obj;
                // Stored first because every later read in this branch goes through the activity's
                // field rather than the argument.
                referralFAQActivity.localization = localization;
                ArrayList arrayList = referralFAQActivity.items;
                // Clearing before adding keeps the list at exactly four rows even when a
                // localization arrives more than once.
                arrayList.clear();
                arrayList.add(new ReferralQuestions(referralFAQActivity.localization.getReferralQuestionOne(), referralFAQActivity.localization.getReferralAnswerOne(), false));
                arrayList.add(new ReferralQuestions(referralFAQActivity.localization.getReferralQuestionTwo(), referralFAQActivity.localization.getReferralAnswerTwo(), false));
                arrayList.add(new ReferralQuestions(referralFAQActivity.localization.getReferralQuestionThree(), referralFAQActivity.localization.getReferralAnswerThree(), false));
                arrayList.add(new ReferralQuestions(referralFAQActivity.localization.getReferralQuestionFour(), referralFAQActivity.localization.getReferralAnswerFour(), false));
                // The adapter may not exist yet; the rows are still built into the activity's list
                // so they are available once it is created.
                if (referralFAQActivity.adapter != null) {
                    // Contents are copied into the adapter's own list rather than sharing the
                    // activity's list, so notifyDataSetChanged is needed for the view to redraw.
                    ArrayList arrayList2 = referralFAQActivity.adapter.items;
                    arrayList2.clear();
                    arrayList2.addAll(arrayList);
                    referralFAQActivity.adapter.notifyDataSetChanged();
                }
                ((ActivityFaqactivityBinding) referralFAQActivity.getBinding()).titleText.setText(referralFAQActivity.localization.getFaq());
                return unit;
            // Clears the search input to an empty string; the argument is ignored.
            case 2:
                ((ActivityZaltaRixBinding) obj).searchInput.setText("");
                return unit;
            // Same shape as kind 0, but with ActionLambda kind 3 bound to a SummaryViewModel.
            case 3:
                Map map2 = (Map) it;
                return PagedResults.cache(FlowLiveDataConversions.asLiveData(new PagedQuery(new BlockWrapper(new ActionLambda(3, (SummaryViewModel) obj, map2), null), null, new RetryConfig(10, 0, 46)).flow), ViewModelKt.getViewModelScope((SummaryViewModel) obj));
            case 4:
                VeldevioLocalization localization2 = (VeldevioLocalization) it;
                MyOrdersProfileActivity myOrdersProfileActivity = (MyOrdersProfileActivity) obj;
                // View names here do not match the strings they receive, e.g. nameText shows the
                // "my orders" title and emailText the collateral orders label.
                myOrdersProfileActivity.localization = localization2;
                ActivityMyOrdersProfileBinding activityMyOrdersProfileBinding = (ActivityMyOrdersProfileBinding) myOrdersProfileActivity.getBinding();
                VeldevioLocalization veldevioLocalization = myOrdersProfileActivity.localization;
                activityMyOrdersProfileBinding.nameText.setText(veldevioLocalization.getMyOrders());
                activityMyOrdersProfileBinding.dateText.setText(veldevioLocalization.getSpotOrders());
                activityMyOrdersProfileBinding.addressText.setText(veldevioLocalization.getDerivativesOrders());
                activityMyOrdersProfileBinding.statusText.setText(veldevioLocalization.getOtcOrdersTitle());
                activityMyOrdersProfileBinding.phoneText.setText(veldevioLocalization.getConvertHistory());
                activityMyOrdersProfileBinding.emailText.setText(veldevioLocalization.getCollateralOrders());
                return unit;
            // Like kind 0 with ActionLambda kind 4 on a NotificationViewModel; the first
            // RetryConfig argument is 20 here instead of 10.
            case 5:
                Map map3 = (Map) it;
                return PagedResults.cache(FlowLiveDataConversions.asLiveData(new PagedQuery(new BlockWrapper(new ActionLambda(4, (NotificationViewModel) obj, map3), null), null, new RetryConfig(20, 0, 46)).flow), ViewModelKt.getViewModelScope((NotificationViewModel) obj));
            // Enables or disables swiping on ordersPager from the Boolean argument; a null
            // argument would fail when unboxed.
            case 6:
                ((ActivityMyOrdersBinding) obj).ordersPager.setUserInputEnabled((Boolean) it);
                return unit;
            case 7:
                VeldevioLocalization localization3 = (VeldevioLocalization) it;
                MyOrdersActivity myOrdersActivity = (MyOrdersActivity) obj;
                // The title is set from the stored field, and the tab list is rebuilt from scratch
                // each time a localization arrives.
                myOrdersActivity.localization = localization3;
                ActivityMyOrdersBinding activityMyOrdersBinding = (ActivityMyOrdersBinding) myOrdersActivity.getBinding();
                VeldevioLocalization veldevioLocalization2 = myOrdersActivity.localization;
                activityMyOrdersBinding.titleText.setText(veldevioLocalization2.getSpot());
                // A bus user gets a fourth tab, so the list holds four Tab entries instead of
                // three.
                if (PermissionUtils.isBusUser()) {
                    myOrdersActivity.tabs = CollectionsKt.arrayListOf(new Tab[]{new Tab(veldevioLocalization2.getOpenOrders(), false, ""), new Tab(veldevioLocalization2.getOrderHistory(), false, ""), new Tab(veldevioLocalization2.getTradeHistory(), false, ""), new Tab(veldevioLocalization2.getSelroRio(), false, "")});
                } else {
                    myOrdersActivity.tabs = CollectionsKt.arrayListOf(new Tab[]{new Tab(veldevioLocalization2.getOpenOrders(), false, ""), new Tab(veldevioLocalization2.getOrderHistory(), false, ""), new Tab(veldevioLocalization2.getTradeHistory(), false, "")});
                }
                // The tabs field is updated even when no adapter exists yet, so an adapter created
                // later can read the latest list.
                MarketTabAdapter marketTabAdapter = myOrdersActivity.tabAdapter;
                if (marketTabAdapter != null) {
                    marketTabAdapter.submitCopy(myOrdersActivity.tabs);
                }
                return unit;
            // Clears the pair-selection search input; the argument is ignored.
            case 8:
                ((ActivitySpotOrderHistorySelectPairBinding) obj).searchInput.setText("");
                return unit;
            case 9:
                VeldevioLocalization localization4 = (VeldevioLocalization) it;
                BuyCryptoFAQActivity buyCryptoFAQActivity = (BuyCryptoFAQActivity) obj;
                buyCryptoFAQActivity.localization = localization4;
                // Same rebuild as kind 1 but with five question and answer rows, so after a repeat
                // emission the list still holds exactly five.
                ArrayList arrayList3 = buyCryptoFAQActivity.items;
                arrayList3.clear();
                arrayList3.add(new ReferralQuestions(buyCryptoFAQActivity.localization.getFaqBuyCryptoQ1(), buyCryptoFAQActivity.localization.getFaqBuyCryptoa1(), false));
                arrayList3.add(new ReferralQuestions(buyCryptoFAQActivity.localization.getFaqBuyCryptoq2(), buyCryptoFAQActivity.localization.getFaqBuyCryptoa2(), false));
                arrayList3.add(new ReferralQuestions(buyCryptoFAQActivity.localization.getFaqBuyCryptoq3(), buyCryptoFAQActivity.localization.getFaqBuyCryptoa3(), false));
                arrayList3.add(new ReferralQuestions(buyCryptoFAQActivity.localization.getFaqBuyCryptoq4(), buyCryptoFAQActivity.localization.getFaqBuyCryptoa4(), false));
                arrayList3.add(new ReferralQuestions(buyCryptoFAQActivity.localization.getFaqBuyCryptoq5(), buyCryptoFAQActivity.localization.getFaqBuyCryptoa5(), false));
                // Without an adapter only the activity's list is filled; with one its own list is
                // refilled and redrawn.
                if (buyCryptoFAQActivity.adapter != null) {
                    ArrayList arrayList4 = buyCryptoFAQActivity.adapter.items;
                    arrayList4.clear();
                    arrayList4.addAll(arrayList3);
                    buyCryptoFAQActivity.adapter.notifyDataSetChanged();
                }
                ((ActivityBuyCryptoFaqactivityBinding) buyCryptoFAQActivity.getBinding()).titleText.setText(buyCryptoFAQActivity.localization.getFaq());
                return unit;
            // The String argument is loaded as HTML with a fixed base URL, so relative links
            // inside it resolve against that host; the history URL is the empty string.
            case 10:
                ((ActivityCaptchaBinding) ((CaptchaActivity) obj).getBinding()).webView.loadDataWithBaseURL("https://exchange.example/", (String) it, "text/html; charset=utf-8", "UTF-8", "");
                return unit;
            case 11:
                // Kinds 11, 12 and 13 repeat the paged-query pattern with ActionLambda kinds 10,
                // 12 and 15 and a first RetryConfig argument of 20.
                Map map4 = (Map) it;
                return PagedResults.cache(FlowLiveDataConversions.asLiveData(new PagedQuery(new BlockWrapper(new ActionLambda(10, (OrderHistoryViewModel) obj, map4), null), null, new RetryConfig(20, 0, 46)).flow), ViewModelKt.getViewModelScope((OrderHistoryViewModel) obj));
            case 12:
                Map map5 = (Map) it;
                return PagedResults.cache(FlowLiveDataConversions.asLiveData(new PagedQuery(new BlockWrapper(new ActionLambda(12, (SelroRioViewModel) obj, map5), null), null, new RetryConfig(20, 0, 46)).flow), ViewModelKt.getViewModelScope((SelroRioViewModel) obj));
            case 13:
                Map map6 = (Map) it;
                return PagedResults.cache(FlowLiveDataConversions.asLiveData(new PagedQuery(new BlockWrapper(new ActionLambda(15, (DepositLoadViewModel) obj, map6), null), null, new RetryConfig(20, 0, 46)).flow), ViewModelKt.getViewModelScope((DepositLoadViewModel) obj));
            case 14:
                ((ActivityDepositCoinListBinding) obj).searchInput.setText("");
                return unit;
            // Only labels are refreshed here; unlike the list screens, nothing is rebuilt and no
            // adapter is touched.
            case 15:
                VeldevioLocalization localization5 = (VeldevioLocalization) it;
                PreferencesActivity preferencesActivity = (PreferencesActivity) obj;
                preferencesActivity.localization = localization5;
                ActivityPreferencesBinding activityPreferencesBinding = (ActivityPreferencesBinding) preferencesActivity.getBinding();
                VeldevioLocalization veldevioLocalization3 = preferencesActivity.localization;
                activityPreferencesBinding.valueText2.setText(veldevioLocalization3.getPreferences());
                activityPreferencesBinding.subtitleText.setText(veldevioLocalization3.getLanguage());
                activityPreferencesBinding.valueText6.setText(veldevioLocalization3.getLanguageDesc());
                activityPreferencesBinding.titleText.setText(veldevioLocalization3.getCurrency());
                activityPreferencesBinding.valueText4.setText(veldevioLocalization3.getCurrencyDesc());
                activityPreferencesBinding.valueText1.setText(veldevioLocalization3.getTheme());
                activityPreferencesBinding.valueText8.setText(veldevioLocalization3.getThemeDesc());
                return unit;
            case 16:
                Map map7 = (Map) it;
                return PagedResults.cache(FlowLiveDataConversions.asLiveData(new PagedQuery(new BlockWrapper(new ActionLambda(16, (ConvertHistoryViewModel) obj, map7), null), null, new RetryConfig(10, 0, 46)).flow), ViewModelKt.getViewModelScope((ConvertHistoryViewModel) obj));
            // Paged query for convert history with ActionLambda kind 16 and a first RetryConfig
            // argument of 10.
            case 17:
                VeldevioLocalization localization6 = (VeldevioLocalization) it;
                RemoteConfigActivity remoteConfigActivity = (RemoteConfigActivity) obj;
                remoteConfigActivity.localization = localization6;
                ActivityRemoteConfigBinding activityRemoteConfigBinding = (ActivityRemoteConfigBinding) remoteConfigActivity.getBinding();
                VeldevioLocalization veldevioLocalization4 = remoteConfigActivity.localization;
                activityRemoteConfigBinding.primaryText.setText(veldevioLocalization4.getNewVersionAvailable());
                activityRemoteConfigBinding.messageText.setText(veldevioLocalization4.getNewVersionVeldevio());
                activityRemoteConfigBinding.titleText.setText(veldevioLocalization4.getUpdate());
                // After the labels are set, a "Screen" event is logged with the screen name and
                // platform.
                Bundle bundleF = JsonUtils.bundleOf("name", ScreenTitle.ForceUpdate.getValue(), "platform", "Android");
                User user = VeldevioApp.currentUser;
                // With no current user, String.valueOf receives a null Integer and the stored
                // userId is the four-letter text "null"; otherwise it is the user's numeric id as
                // text, e.g. "42".
                bundleF.putString("userId", String.valueOf(user != null ? Integer.valueOf(user.getId()) : null));
                FirebaseAnalytics firebaseAnalytics = VeldevioApp.analytics;
                if (firebaseAnalytics == null) {
                    firebaseAnalytics = null;
                }
                firebaseAnalytics.a(bundleF, "Screen");
                return unit;
            // Clears the country list binding's text field in the same way as the other
            // clear-input kinds.
            case 18:
                ((ActivityCountryListBinding) obj).b.setText("");
                return unit;
            case 19:
                VeldevioLocalization localization7 = (VeldevioLocalization) it;
                SearchActivity searchActivity = (SearchActivity) obj;
                // The search field's hint and the header share the same localized search string.
                searchActivity.localization = localization7;
                ActivitySearchBinding activitySearchBinding = (ActivitySearchBinding) searchActivity.getBinding();
                VeldevioLocalization veldevioLocalization5 = searchActivity.localization;
                activitySearchBinding.headerText.setText(veldevioLocalization5.getSearch());
                activitySearchBinding.searchInput.setHint(veldevioLocalization5.getSearch());
                activitySearchBinding.secondTabText.setText(veldevioLocalization5.getSpot());
                activitySearchBinding.firstTabText.setText(veldevioLocalization5.getDerivatives());
                return unit;
            // Clears the search screen's input; the argument is ignored.
            case 20:
                ((ActivitySearchBinding) obj).searchInput.setText("");
                return unit;
            case 21:
                List items = (List) it;
                TalbeLorFragment talbeLorFragment = (TalbeLorFragment) obj;
                // The refresh call runs on every emission, even when the list itself is left
                // untouched below.
                talbeLorFragment.getViewModel().listRefresh.call();
                // The list is replaced only while both flags are true; autoScroll is dropped to
                // false for the duration, so any nested emission during the update skips this
                // block, and it is set back to true at the end.
                if (talbeLorFragment.firstLoad && talbeLorFragment.autoScroll) {
                    talbeLorFragment.autoScroll = false;
                    ArrayList arrayList5 = talbeLorFragment.items;
                    // Clear then addAll replaces the fragment's list in place with the emitted
                    // items, so its size equals the emission's size.
                    arrayList5.clear();
                    arrayList5.addAll((Collection) items);
                    if (talbeLorFragment.adapter != null) {
                        talbeLorFragment.adapter.submitCopy(arrayList5);
                    }
                    // pendingReload makes the observer registration run at most once; it is set
                    // only after the registration step completes without throwing.
                    if (!talbeLorFragment.pendingReload) {
                        try {
                            SearchFutureObserver searchFutureObserver = talbeLorFragment.listener;
                            if (searchFutureObserver != null && talbeLorFragment.adapter != null) {
                                talbeLorFragment.adapter.registerAdapterDataObserver(searchFutureObserver);
                            }
                            talbeLorFragment.pendingReload = true;
                        } catch (IllegalStateException unused) {
                            AnalyticsTracker.onError();
                        } catch (Throwable th) {
                            ErrorReporter.record(th);
                            Logger.INSTANCE.tag("withTry");
                            AnalyticsTracker.onError();
                        }
                    }
                    // The initial loader is hidden whether or not the registration above
                    // succeeded.
                    ViewStyler.hide((FrameLayout) talbeLorFragment.initialLoader.getValue());
                    talbeLorFragment.autoScroll = true;
                }
                return unit;
            case 22:
                ((ActivityCurrencyBinding) obj).searchInput.setText("");
                return unit;
            // Here the target is a String and the argument a vg; invoke returns whatever that call
            // returns rather than Unit.
            case 23:
                return d3_2.b((String) obj, (vg) it);
            case 24:
                VeldevioLocalization localization8 = (VeldevioLocalization) it;
                // Tabs are rebuilt on each localization; only the first tab is created with true
                // as its second argument.
                TransactionHistoryActivity transactionHistoryActivity = (TransactionHistoryActivity) obj;
                transactionHistoryActivity.localization = localization8;
                ActivityTransactionHistoryBinding activityTransactionHistoryBinding = (ActivityTransactionHistoryBinding) transactionHistoryActivity.getBinding();
                VeldevioLocalization veldevioLocalization6 = transactionHistoryActivity.localization;
                activityTransactionHistoryBinding.headerText.setText(veldevioLocalization6.getTransactionHistory());
                transactionHistoryActivity.tabs = CollectionsKt.arrayListOf(new Tab[]{new Tab(veldevioLocalization6.getDeposit(), true, ""), new Tab(veldevioLocalization6.getWithdraw(), false, ""), new Tab(veldevioLocalization6.getTransfer(), false, ""), new Tab(veldevioLocalization6.getBonus(), false, ""), new Tab(veldevioLocalization6.getBuyCryptotxt(), false, "")});
                MarketTabAdapter marketTabAdapter2 = transactionHistoryActivity.tabAdapter;
                if (marketTabAdapter2 != null) {
                    marketTabAdapter2.submitCopy(transactionHistoryActivity.tabs);
                }
                // Checked separately from the submitCopy call above, and it forces a full redraw
                // after the new list is submitted.
                MarketTabAdapter marketTabAdapter3 = transactionHistoryActivity.tabAdapter;
                if (marketTabAdapter3 != null) {
                    marketTabAdapter3.notifyDataSetChanged();
                }
                return unit;
            // Paged query for futures positions with ActionLambda kind 28 and a first RetryConfig
            // argument of 1.
            case 25:
                Map map8 = (Map) it;
                return PagedResults.cache(FlowLiveDataConversions.asLiveData(new PagedQuery(new BlockWrapper(new ActionLambda(28, (FuturePositionsViewModel) obj, map8), null), null, new RetryConfig(1, 0, 46)).flow), ViewModelKt.getViewModelScope((FuturePositionsViewModel) obj));
            // Differs from the other paged kinds in the RetryConfig values, 10, 10 and 38, which
            // it shares with kind 27.
            case 26:
                Map map9 = (Map) it;
                return PagedResults.cache(FlowLiveDataConversions.asLiveData(new PagedQuery(new BlockWrapper(new ActionLambda(29, (OrderFiltersViewModel) obj, map9), null), null, new RetryConfig(10, 10, 38)).flow), ViewModelKt.getViewModelScope((OrderFiltersViewModel) obj));
            // Kinds 27, 28 and the default build their block from ActionDispatcher rather than
            // ActionLambda, with ActionDispatcher kinds 0, 1 and 3.
            case 27:
                Map map10 = (Map) it;
                return PagedResults.cache(FlowLiveDataConversions.asLiveData(new PagedQuery(new BlockWrapper(new ActionDispatcher(0, (PositionsViewModel) obj, map10), null), null, new RetryConfig(10, 10, 38)).flow), ViewModelKt.getViewModelScope((PositionsViewModel) obj));
            case 28:
                Map map11 = (Map) it;
                return PagedResults.cache(FlowLiveDataConversions.asLiveData(new PagedQuery(new BlockWrapper(new ActionDispatcher(1, (TxnHistoryViewModel) obj, map11), null), null, new RetryConfig(20, 0, 46)).flow), ViewModelKt.getViewModelScope((TxnHistoryViewModel) obj));
            // Reached by any kind other than 0 to 28, so an unexpected kind lands here and fails
            // the cast unless the target is a ZensaRenHistoryViewModel.
            default:
                Map map12 = (Map) it;
                return PagedResults.cache(FlowLiveDataConversions.asLiveData(new PagedQuery(new BlockWrapper(new ActionDispatcher(3, (ZensaRenHistoryViewModel) obj, map12), null), null, new RetryConfig(10, 0, 46)).flow), ViewModelKt.getViewModelScope((ZensaRenHistoryViewModel) obj));
        }
    }
}
