/*
 * Gives the futures order history fragment two actions, with index picking one: index 0 returns
 * the progress container bound onto the fragment's root view, and any other index resets the view
 * model's positions.
 */
package futures;

import app.veldevio.exchange.databinding.VeldevioProgressBinding;

import helpers.FragmentLogger;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProgressBindingProvider implements Function0 {
    public final int index;
    public final FutureOrderHistoryFragment fragment;

    public ProgressBindingProvider(FutureOrderHistoryFragment futureOrderHistoryFragment, int i) {
        this.index = i;
        this.fragment = futureOrderHistoryFragment;
    }

    @Override
    public final Object invoke() {
        FutureOrderHistoryFragment futureOrderHistoryFragment = this.fragment;
        switch (this.index) {
            case 0:
                FragmentLogger fragmentLogger = FutureOrderHistoryFragment.logger;
                // Each call binds the root view again and returns the progress container from that
                // new binding.
                return VeldevioProgressBinding.bind(futureOrderHistoryFragment.getBinding().rootView).progressContainer;
            default:
                FragmentLogger fragmentLogger2 = FutureOrderHistoryFragment.logger;
                // A new empty HashMap is set on each call, so observers receive a distinct value
                // rather than the old map cleared.
                futureOrderHistoryFragment.viewModelProvider.getValue().positions.setValue(new HashMap());
                return Unit.INSTANCE;
        }
    }
}
