/*
 * Bundles several unrelated UI callbacks into one Function0 whose invoke picks a branch by kind
 * and casts the three Object slots target, payload and owner to that branch's types. Each
 * constructor fills the slots in its own order, so a kind paired with the wrong constructor or
 * argument types fails with ClassCastException only when invoke runs. The branches cover the
 * change-password two-factor result, permission gating for several view models, list item clicks,
 * loading a web page with session headers and picking a withdraw currency.
 */
package changepassword;

import kotlin.Unit;

import android.content.Context;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.ActivityWithdrawBinding;
import app.veldevio.exchange.databinding.ItemOpenOrderSpotBinding;
import app.veldevio.exchange.models.OpenOrder;
import app.veldevio.exchange.models.ReferralData;
import app.veldevio.exchange.models.SpotBalance;
import app.veldevio.exchange.models.Tab;
import app.veldevio.exchange.models.ToastMsg;
import app.veldevio.exchange.models.ToastType;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.change_password.ChangePasswordActivity;
import app.veldevio.exchange.ui.webview.WebViewActivity;
import app.veldevio.exchange.ui.withdraw.WithdrawActivity;

import app.support.PermissionUtils;
import app.support.UiUtils;
import app.support.ViewStyler;

import app.referral.summary.ZaltaRixCallback;

import adapters2.CommonUtils;
import adapters2.MarketCategoriesViewHolder;
import adapters2.MarketTabAdapter;
import adapters2.OpenOrderSpotAdapter;
import adapters2.OpenOrderSpotViewHolder;
import adapters2.ZaltaRixViewHolder;
import adapters2.ReferralTransferAdapter;

import app.exchange.market.HomeActionRunner;
import app.exchange.market.MarketViewModel;

import kotlin.jvm.functions.Function0;
import p2.MainViewModel;
import app.wallet.WalletViewModel;
import app.more.MoreViewModel;
import app.webview.CurrencyViewModel;

import withdraw.RecentAddressFetch;
import withdraw.WithdrawViewModel;

import ui.SecurePrefs;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

public final class DeferredAction implements kotlin.jvm.functions.Function0<Object> {

    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object owner;

    /**
     * The only constructor that fixes kind to 6, taking a WebView, the URL to load and the
     * activity whose view model supplies the headers.
     */
    public DeferredAction(WebView webView, String url, WebViewActivity webViewActivity) {
        kind = 6;
        target = webView;
        payload = url;
        owner = webViewActivity;
    }

    // kind selects which of the bundled actions invoke() runs.
    @Override
    public final Object invoke() {
        OpenOrder order = null;
        Unit unit = Unit.INSTANCE;
        Object owner = this.owner;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0: {
                // Kind 0 comes from CaptchaResultListener. A non-empty message is shown as a
                // toast; otherwise the error string, which may be empty, is posted to
                // captchaResult.
                String message = (String) payload;
                ChangePasswordActivity activity = (ChangePasswordActivity) owner;
                if (message.length() > 0) {
                    ChangePasswordViewModel viewModel = activity.getViewModel();
                    viewModel.toastMessage.setValue(new BackState(message));
                } else {
                    activity.getViewModel().captchaResult.setValue((String) target);
                }
                return unit;
            }

            case 1:
                // Kinds 1, 5, 7 and the default share one gate. If isBusUser holds, a toast of
                // payload, a space and the localized no-permission text is posted, so "Withdraw"
                // and "not allowed" give "Withdraw not allowed"; otherwise the wrapped action in
                // owner runs.
                if (PermissionUtils.isBusUser()) {
                    MainViewModel mainViewModel = (MainViewModel) target;
                    VeldevioLocalization localization = (VeldevioLocalization) mainViewModel.uiState.localization.getValue();
                    // If localization has not loaded yet, the blocked action shows no toast and
                    // still does not run.
                    if (localization != null) {
                        String noPermission = localization.getNotHavePermissionCorp();
                        mainViewModel.toastMessage.setValue(new ToastMsg((String) payload + " " + noPermission, ToastType.Error));
                    }
                } else {
                    ((Function0) owner).invoke();
                }
                return unit;

            case 2: {
                Wa.a_2.a.O("categoriesAdapter2");
                // Forwards the clicked tab and the holder's current binding-adapter position to
                // the adapter's onItemClick.
                Tab tab = (Tab) payload;
                tab.toString();
                e4.b_2.A();
                ((MarketTabAdapter) target).onItemClick.invoke(tab, ((MarketCategoriesViewHolder) owner).getBindingAdapterPosition());
                return unit;
            }

            case 3:
                // A holder at NO_POSITION, such as one being removed, ignores the click.
                if (((OpenOrderSpotViewHolder) payload).getLayoutPosition() != RecyclerView.NO_POSITION) {
                    ItemOpenOrderSpotBinding orderBinding = (ItemOpenOrderSpotBinding) owner;
                    // The price text's tag holds the order id. The first order whose getId equals
                    // it is chosen, and with no match nothing is called; toString throws
                    // NullPointerException if no tag is set.
                    String tag = orderBinding.priceText.getTag().toString();
                    OpenOrderSpotAdapter adapter = (OpenOrderSpotAdapter) target;
                    for (OpenOrder openOrder : (ArrayList<OpenOrder>) adapter.orders) {
                        if (tag.equals(openOrder.getId())) {
                            order = openOrder;
                            break;
                        }
                    }
                    if (order != null) {
                        Integer viewId = orderBinding.priceText.getId();
                        // The listener receives the price view's id together with the matched
                        // order.
                        adapter.listener.invoke(viewId, order);
                    }
                }
                return unit;

            case 4:
                // -1 equals RecyclerView.NO_POSITION, so a detached holder again ignores the
                // click; otherwise the ReferralData in owner goes to the adapter's onItemClick.
                if (((ZaltaRixViewHolder) payload).getLayoutPosition() != -1)
                    ((ZaltaRixCallback) (Object) ((ReferralTransferAdapter) target).onItemClick).invoke((ReferralData) owner);
                return unit;

            case 5:
                if (PermissionUtils.isBusUser()) {
                    // Same gate as the other permission kinds, but the toast goes to spotSelection
                    // and the allowed action is a HomeActionRunner.
                    MarketViewModel marketViewModel = (MarketViewModel) target;
                    VeldevioLocalization localization = (VeldevioLocalization) marketViewModel.marketRepository.localization.getValue();
                    if (localization != null) {
                        String noPermission = localization.getNotHavePermissionCorp();
                        marketViewModel.spotSelection.setValue(new ToastMsg((String) payload + " " + noPermission, ToastType.Error));
                    }
                } else {
                    ((HomeActionRunner) owner).invoke();
                }
                return unit;

            case 6: {
                CurrencyViewModel currencyViewModel = (CurrencyViewModel) ((WebViewActivity) owner).viewModelLazy.getValue();
                // The page request carries the session: access and refresh tokens, with the
                // refresh token defaulting to an empty string, a mobile-app marker, and a theme
                // taken from night mode.
                HashMap<String, String> headers = new HashMap<>();
                SecurePrefs securePrefs = currencyViewModel.securePrefs;
                headers.put("access-token", securePrefs.getAccessToken());
                headers.put("refresh-token", String.valueOf(securePrefs.getPrefs().getString("PREFS_REFRESH_TOKEN", "")));
                headers.put("mobile-app", "true");
                // Language and the Gson JSON of the currency are sent only when logged in, and are
                // empty strings otherwise.
                headers.put("language", securePrefs.isLoggedIn() ? securePrefs.getLanguage() : "");
                headers.put("currency", securePrefs.isLoggedIn() ? new Gson().toJson(currencyViewModel.currency) : "");
                headers.put("theme", securePrefs.isNightMode() ? "dark" : "light");
                ((WebView) target).loadUrl((String) payload, headers);
                return unit;
            }

            case 7:
                if (PermissionUtils.isBusUser()) {
                    WalletViewModel walletViewModel = (WalletViewModel) target;
                    VeldevioLocalization localization = (VeldevioLocalization) walletViewModel.walletData.localization.getValue();
                    if (localization != null) {
                        String noPermission = localization.getNotHavePermissionCorp();
                        walletViewModel.toastMessage.setValue(new ToastMsg((String) payload + " " + noPermission, ToastType.Error));
                    }
                } else {
                    ((Function0) owner).invoke();
                }
                return unit;

            case 8: {
                WithdrawActivity withdrawActivity = (WithdrawActivity) payload;
                WithdrawViewModel withdrawViewModel = withdrawActivity.getViewModel();
                SpotBalance balance = (SpotBalance) target;
                String currency = balance.getCurrency();
                // Picking a balance passes a RecentAddressFetch for its currency to B_2.u on the
                // view model's scope, then shows the progress view before the currency icon is
                // requested.
                coroutines.B_2.u(ViewModelKt.getViewModelScope(withdrawViewModel), null, null, new RecentAddressFetch(withdrawViewModel, currency, null), 3);
                ViewStyler.show((FrameLayout) withdrawActivity.progressView.getValue());
                ShapeableImageView currencyIcon = ((ActivityWithdrawBinding) owner).currencyIcon;
                String iconUrl = UiUtils.currencyIconUrl(balance.getCurrency());
                H3.j_2 imageLoader = H3.a_2.a(currencyIcon.getContext());
                Context context = currencyIcon.getContext();
                Q3.h_2 requestBuilder = new Q3.h_2(context);
                requestBuilder.c = iconUrl;
                CommonUtils.loadImage(requestBuilder, currencyIcon, 2131231710, 2131231710, imageLoader);
                return unit;
            }

            default:
                if (PermissionUtils.isBusUser()) {
                    MoreViewModel moreViewModel = (MoreViewModel) target;
                    VeldevioLocalization localization = (VeldevioLocalization) moreViewModel.repository.localization.getValue();
                    if (localization != null) {
                        String noPermission = localization.getNotHavePermissionCorp();
                        moreViewModel.toastMessage.setValue(new ToastMsg((String) payload + " " + noPermission, ToastType.Error));
                    }
                } else {
                    ((Function0) owner).invoke();
                }
                return unit;
        }
    }

    /**
     * For the permission-gate kinds: the view model goes to target, the gated action to owner, and
     * the label used in the toast to payload.
     */
    public DeferredAction(ViewModel viewModel, Function0 action, String message, int kind) {
        this.kind = kind;
        target = viewModel;
        owner = action;
        payload = message;
    }

    /**
     * Generic form for the other kinds, with its own slot order: first goes to payload, second to
     * target, third to owner. For example, kind 8 takes the withdraw activity, the balance and the
     * binding, in that order.
     */
    public DeferredAction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        payload = first;
        target = second;
        owner = third;
    }

    /**
     * Kind 0 form, in which the error string lands in target, not payload.
     */
    public DeferredAction(String message, ChangePasswordActivity activity, String error) {
        kind = 0;
        payload = message;
        owner = activity;
        target = error;
    }
}
