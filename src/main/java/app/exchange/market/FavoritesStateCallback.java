/*
 * Mirrors the favourites callback for a HomeMarketsFragment. Id 0 takes a Spot list, swaps the
 * empty-state view and list container by its size, and submits the list to the fragment's adapter;
 * any other id writes VeldevioLocalization labels into the binding. Unlike the favourites
 * callback, it passes the no-record view to ViewStyler.hide instead of setting it INVISIBLE. It
 * also fills the change column from getOneDay instead of getChange24H.
 */
package app.exchange.market;

import android.view.View;
import app.veldevio.exchange.databinding.FragmentHomeFavoritesBinding;
import app.veldevio.exchange.models.Spot;
import app.veldevio.exchange.models.VeldevioLocalization;

import adapters2.MarketListAdapter;
import helpers.CipherHelper;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.support.ViewStyler;

public final /* synthetic */ class FavoritesStateCallback implements Function1 {

    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ HomeMarketsFragment f$0;

    public /* synthetic */ FavoritesStateCallback(HomeMarketsFragment homeMarketsFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = homeMarketsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        HomeMarketsFragment homeMarketsFragment = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                List<Spot> list = (List) obj;
                // Both initialized and isDefaultEnabled must be true; otherwise the list is
                // ignored and nothing changes on screen.
                if (homeMarketsFragment.initialized && homeMarketsFragment.getViewModel().isDefaultEnabled) {
                    // Held false while the adapter receives the list, so a nested call from
                    // submitCopy returns without doing anything; it is restored once submitCopy
                    // returns.
                    homeMarketsFragment.initialized = false;
                    // An empty list shows the no-record view and leaves the container INVISIBLE,
                    // so its space stays reserved.
                    if (list.size() == 0) {
                        ViewStyler.show(homeMarketsFragment.getBinding().noRecordFound.rootView);
                        homeMarketsFragment.getBinding().container.setVisibility(View.INVISIBLE);
                    } else {
                        ViewStyler.show(homeMarketsFragment.getBinding().container);
                        ViewStyler.hide(homeMarketsFragment.getBinding().noRecordFound.rootView);
                    }
                    MarketListAdapter marketListAdapter2 = homeMarketsFragment.adapter;
                    if (marketListAdapter2 != null) {
                        marketListAdapter2.submitCopy(list);
                    }
                    homeMarketsFragment.initialized = true;
                }
                return unit;
            default:
                VeldevioLocalization veldevioLocalization = (VeldevioLocalization) obj;
                CipherHelper cipherHelper = HomeMarketsFragment.companion;
                FragmentHomeFavoritesBinding fragmentHomeFavoritesBinding = homeMarketsFragment.getBinding();
                fragmentHomeFavoritesBinding.nameText.setText(veldevioLocalization.getTradingPair());
                fragmentHomeFavoritesBinding.valueText.setText(veldevioLocalization.getPrice());
                fragmentHomeFavoritesBinding.changeText.setText(veldevioLocalization.getOneDay());
                homeMarketsFragment.getBinding().noRecordFound.noRecordText.setText(veldevioLocalization.getNoRecord());
                return unit;
        }
    }
}
