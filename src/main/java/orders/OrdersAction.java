/*
 * Bundles the open-orders screen's no-argument callbacks into one Function0, with caseId choosing
 * the action: resetting both order filters, showing the cancel-order sheet, handing back the
 * progress container, refreshing, or switching to the second tab.
 */
package orders;

import app.support.BottomSheetDialogs;
import app.support.ViewStyler;
import app.veldevio.exchange.databinding.FragmentOpenOrderBinding;
import app.veldevio.exchange.databinding.VeldevioProgressBinding;

import kotlin.jvm.functions.Function0;

import java.util.HashMap;

import kotlin.Unit;

public final class OrdersAction implements Function0 {

    public final int caseId;
    public final OpenOrderFragment fragment;

    public OrdersAction(OpenOrderFragment openOrderFragment, int i) {
        this.caseId = i;
        this.fragment = openOrderFragment;
    }

    @Override
    public final Object invoke() {
        OpenOrderFragment openOrderFragment = this.fragment;
        return switch (this.caseId) {
            // Cases 0 and 1 do the same: fresh empty maps on both sources make OrdersViewModel's
            // switchMap build new Pagers, so both lists reload from an empty map.
            case 0 -> {
                OrdersViewModel viewModel = openOrderFragment.getViewModel();
                viewModel.openOrdersSource.setValue(new HashMap<>());
                viewModel.slOrdersSource.setValue(new HashMap<>());
                yield Unit.INSTANCE;
            }
            case 1 -> {
                OrdersViewModel viewModel = openOrderFragment.getViewModel();
                viewModel.openOrdersSource.setValue(new HashMap<>());
                viewModel.slOrdersSource.setValue(new HashMap<>());
                yield Unit.INSTANCE;
            }
            case 2 -> {
                BottomSheetDialogs.showCancelOrderSheet(openOrderFragment.requireActivity(), openOrderFragment.localization, true, new OrdersCallback(openOrderFragment, 2));
                yield Unit.INSTANCE;
            }
            case 3 -> {
                // Unlike every other case this returns the progress container view, not Unit, so
                // callers of case 3 get a view.
                yield VeldevioProgressBinding.bind(openOrderFragment.getBinding().rootView).progressContainer;
            }
            case 4 -> {
                openOrderFragment.refreshData();
                yield Unit.INSTANCE;
            }
            case 5 -> {
                // selectedTab is set before restyling, and updateVisibility runs last, after
                // selectedTab is already 1.
                openOrderFragment.selectedTab = 1;
                FragmentOpenOrderBinding fragmentOpenOrderBinding = openOrderFragment.getBinding();
                fragmentOpenOrderBinding.secondText.setBackground(null);
                ViewStyler.setTextColorResource(fragmentOpenOrderBinding.secondText, 2131100748);
                ViewStyler.hide(fragmentOpenOrderBinding.firstTabIndicator);
                FragmentOpenOrderBinding secondBinding = openOrderFragment.getBinding();
                ViewStyler.setRoundedBackground(secondBinding.thirdText, 2131100556, 2131100556, 16);
                ViewStyler.setTextColorResource(secondBinding.thirdText, 2131100752);
                openOrderFragment.updateVisibility();
                yield Unit.INSTANCE;
            }
            default -> {
                // Any caseId not listed hands a case-2 action to subscribe, so the cancel-order
                // sheet is shown through it rather than directly.
                openOrderFragment.subscribe(new OrdersAction(openOrderFragment, 2));
                yield Unit.INSTANCE;
            }
        };
    }
}
