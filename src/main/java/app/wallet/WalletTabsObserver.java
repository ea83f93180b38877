/*
 * Handles the wallet host fragment's observed values. General data is cached on the fragment. Each
 * localization update rebuilds the tab list and refreshes the pager adapter. Four tabs are built,
 * and the fourth (earn) is dropped for bus users.
 */
package app.wallet;

import app.veldevio.exchange.models.GeneralData;
import app.veldevio.exchange.models.Tab;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.main.wallet.WalletFragment;

import app.support.PermissionUtils;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class WalletTabsObserver implements Function1 {
    public final int caseIndex;
    public final WalletFragment fragment;

    public WalletTabsObserver(WalletFragment walletFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = walletFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        WalletFragment walletFragment = this.fragment;
        switch (this.caseIndex) {
            case 0:
                // Only cached here; this observer does not touch the UI for it.
                walletFragment.generalData = (GeneralData) obj;
                return unit;
            default:
                VeldevioLocalization veldevioLocalization = (VeldevioLocalization) obj;
                walletFragment.localization = veldevioLocalization;
                // The list is rebuilt from scratch on each localization emission, in this order:
                // overview, spot, derivatives, earn. Old titles never linger.
                walletFragment.tabs = CollectionsKt.mutableListOf(new Tab[]{new Tab(veldevioLocalization.getOverview(), false, null, 6, null), new Tab(veldevioLocalization.getSpot(), false, null, 6, null), new Tab(veldevioLocalization.getDerivatives(), false, null, 6, null), new Tab(veldevioLocalization.getEarn(), false, null, 6, null)});
                if (PermissionUtils.isBusUser()) {
                    // `remove(int)` removes by position, so index 3 drops the earn tab. Because
                    // the list was just rebuilt with four entries, the index always exists.
                    walletFragment.tabs.remove(3);
                }
                // The pager is told the data changed so it picks up the new titles and the
                // possibly shorter tab list.
                walletFragment.getPagerAdapter2().notifyDataSetChanged();
                return unit;
        }
    }
}
