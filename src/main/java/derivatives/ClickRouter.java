/*
 * Dispatches a navigation destination chosen in one of four tab bars to the screen that owns it.
 * The kind given at construction decides how target is cast: 0 the derivatives screen, 1 the main
 * activity's bottom bar, 2 the market screen, and any other value the spot screen. Each branch
 * compares the destination id with the ids that bar knows, resets the previous styling and then
 * marks the matching tab; an id no branch knows changes nothing. target must be of the type its
 * kind expects, or the cast throws ClassCastException.
 */
package derivatives;

import androidx.navigation.NavDestination;

import app.support.ViewStyler;
import app.veldevio.exchange.R;
import app.veldevio.exchange.databinding.ActivityMainBinding;
import app.veldevio.exchange.ui.future.DerivativesFragment;
import app.veldevio.exchange.ui.main.MainActivity;
import app.veldevio.exchange.ui.main.market.MarketFragment;
import app.veldevio.exchange.ui.main.spot.SpotFragmentNew;

/** Routes a selected tab to the screen that owns it, chosen by {@link #kind}. */
public final class ClickRouter {
    public final int kind;
    public final Object target;

    /**
     * kind and target must be paired by the caller; nothing checks them until a tab is selected.
     */
    public ClickRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onTabSelected(NavDestination tab) {
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    kotlin.reflect.KProperty[] properties = DerivativesFragment.$$delegatedProperties;
                    int id = tab.getId();
                    DerivativesFragment derivativesFragment = (DerivativesFragment) target;
                    // Backgrounds are cleared before the chosen tab is selected, so the
                    // selection's styling is applied last and not undone.
                    if (id == R.id.tabOrders) {
                        derivativesFragment.clearTabBackgrounds();
                        derivativesFragment.selectOrdersTab();
                    } else if (id == R.id.tabPositions) {
                        derivativesFragment.clearTabBackgrounds();
                        derivativesFragment.selectPositionsTab();
                    }
                    return;
                }
            case 1:
                {
                    MainActivity mainActivity = (MainActivity) target;
                    ActivityMainBinding activityMainBinding = mainActivity.binding;
                    int id = tab.getId();
                    if (id == R.id.homeFragment) {
                        // setTabState takes one flag per bottom tab in the order home, market,
                        // news, future, wallet, plus a final int; each branch sets exactly one
                        // flag true and passes its own int (30, 29, 27, 23, 15).
                        MainActivity.setTabState(mainActivity, true, false, false, false, false, 30);
                        // The numbered binding views do not follow the flag order: the market tab
                        // uses tabIconThree and tabLabelThree while the future tab uses tabIconTwo
                        // and tabLabelTwo.
                        activityMainBinding.tabIconOne.playAnimation();
                        ViewStyler.setTextColorResource(activityMainBinding.tabLabelOne, R.color.gray);
                    } else if (id == R.id.marketFragment) {
                        MainActivity.setTabState(mainActivity, false, true, false, false, false, 29);
                        activityMainBinding.tabIconThree.playAnimation();
                        ViewStyler.setTextColorResource(activityMainBinding.tabLabelThree, R.color.gray);
                    } else if (id == R.id.newsFragment) {
                        MainActivity.setTabState(mainActivity, false, false, true, false, false, 27);
                        ViewStyler.setTextColorResource(activityMainBinding.tabLabelFour, R.color.gray);
                        activityMainBinding.tabIconFour.playAnimation();
                    } else if (id == R.id.futureFragment) {
                        MainActivity.setTabState(mainActivity, false, false, false, true, false, 23);
                        ViewStyler.setTextColorResource(activityMainBinding.tabLabelTwo, R.color.gray);
                        activityMainBinding.tabIconTwo.playAnimation();
                    } else if (id == R.id.walletFragment) {
                        MainActivity.setTabState(mainActivity, false, false, false, false, true, 15);
                        activityMainBinding.tabIconFive.playAnimation();
                        ViewStyler.setTextColorResource(activityMainBinding.tabLabelFive, R.color.gray);
                    }
                    return;
                }
            case 2:
                {
                    ea.i[] properties = MarketFragment.$$delegatedProperties;
                    int id = tab.getId();
                    MarketFragment marketFragment = (MarketFragment) target;
                    // Selecting one side is always paired with resetting the other, left with
                    // right and right with left.
                    if (id == R.id.txtContinuous) {
                        marketFragment.selectLeftTab();
                        marketFragment.resetRightTab();
                    } else if (id == R.id.txtDelivery) {
                        marketFragment.selectRightTab();
                        marketFragment.resetLeftTab();
                    }
                    return;
                }
            default:
                {
                    ea.i[] properties = SpotFragmentNew.$$delegatedProperties;
                    int id = tab.getId();
                    SpotFragmentNew spotFragmentNew = (SpotFragmentNew) target;
                    // The orders tab calls selectTabOne and the trades tab selectTabZero, so tab
                    // ids and the numbered select methods are not in the same order.
                    if (id == R.id.tabSpotOrders) {
                        spotFragmentNew.resetTabStyles();
                        spotFragmentNew.selectTabOne();
                    } else if (id == R.id.tabSpotTrades) {
                        spotFragmentNew.resetTabStyles();
                        spotFragmentNew.selectTabZero();
                    } else if (id == R.id.tabSpotPositions) {
                        spotFragmentNew.resetTabStyles();
                        spotFragmentNew.selectTabTwo();
                    }
                    return;
                }
        }
    }
}
