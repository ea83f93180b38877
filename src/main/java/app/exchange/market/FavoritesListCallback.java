/*
 * Reacts to two kinds of value for one HomeFavoritesFragment, chosen by the int given at
 * construction. With $r8$classId 0 the argument is a list of Spot: the fragment's empty-state view
 * and list container are swapped by the list's size, and the list goes to the fragment's
 * MarketListAdapter through submitCopy. With any other id the argument is a VeldevioLocalization
 * whose labels are written into the fragment's binding, including the no-record text. Both paths
 * return Unit.
 */
package app.exchange.market;

import android.view.View;
import app.veldevio.exchange.databinding.FragmentHomeFavoritesBinding;
import app.veldevio.exchange.models.Spot;
import app.veldevio.exchange.models.VeldevioLocalization;

import adapters2.MarketListAdapter;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.support.ViewStyler;

public final /* synthetic */ class FavoritesListCallback implements Function1 {

    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ HomeFavoritesFragment f$0;

    public /* synthetic */ FavoritesListCallback(HomeFavoritesFragment homeFavoritesFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = homeFavoritesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                List<Spot> list = (List) obj;
                HomeFavoritesFragment homeFavoritesFragment = this.f$0;
                // Lists that arrive while initialized is false or isDefaultEnabled is off are
                // dropped with no change on screen.
                if (homeFavoritesFragment.initialized && homeFavoritesFragment.getViewModel().isDefaultEnabled) {
                    // Cleared for the length of the update, so a nested call on this fragment made
                    // from submitCopy is skipped; if submitCopy throws, the flag stays false and
                    // later lists are dropped.
                    homeFavoritesFragment.initialized = false;
                    // An empty list passes the no-record view to ViewStyler.show and sets the
                    // container INVISIBLE, which keeps its layout space; a list of, say, 3 spots
                    // does the reverse.
                    if (list.size() == 0) {
                        ViewStyler.show(homeFavoritesFragment.getBinding().noRecordFound.rootView);
                        homeFavoritesFragment.getBinding().container.setVisibility(View.INVISIBLE);
                    } else {
                        ViewStyler.show(homeFavoritesFragment.getBinding().container);
                        homeFavoritesFragment.getBinding().noRecordFound.rootView.setVisibility(View.INVISIBLE);
                    }
                    MarketListAdapter marketListAdapter = homeFavoritesFragment.adapter;
                    // The visibility swap above happens even when there is no adapter to receive
                    // the list.
                    if (marketListAdapter != null) {
                        marketListAdapter.submitCopy(list);
                    }
                    homeFavoritesFragment.initialized = true;
                }
                return unit;
            default:
                // Any id other than 0 lands here, and an argument of another type makes this cast
                // throw ClassCastException.
                VeldevioLocalization veldevioLocalization = (VeldevioLocalization) obj;
                HomeFavoritesFragment homeFavoritesFragment2 = this.f$0;
                if (homeFavoritesFragment2.adapter != null) {
                    veldevioLocalization.getVolume();
                }
                FragmentHomeFavoritesBinding fragmentHomeFavoritesBinding = homeFavoritesFragment2.getBinding();
                fragmentHomeFavoritesBinding.nameText.setText(veldevioLocalization.getTradingPair());
                fragmentHomeFavoritesBinding.valueText.setText(veldevioLocalization.getPrice());
                fragmentHomeFavoritesBinding.changeText.setText(veldevioLocalization.getChange24H());
                homeFavoritesFragment2.getBinding().noRecordFound.noRecordText.setText(veldevioLocalization.getNoRecord());
                return unit;
        }
    }
}
