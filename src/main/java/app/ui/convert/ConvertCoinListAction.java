/*
 * Serves as a no-argument callback for the coin list screen, where mode picks the behaviour. Mode
 * 0 binds the progress layout onto the activity's root view and returns its progress container.
 * Any other mode sends a back press through the activity's dispatcher and returns Unit.
 */
package app.ui.convert;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.veldevio.exchange.databinding.VeldevioProgressBinding;
import app.veldevio.exchange.ui.convert.ConvertCoinListActivity;

public final class ConvertCoinListAction implements Function0 {

    public final int mode;
    
    public final ConvertCoinListActivity activity;


    public ConvertCoinListAction(ConvertCoinListActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    
    @Override
    public final Object invoke() {
        ConvertCoinListActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                int defaultIndex = ConvertCoinListActivity.DEFAULT_INDEX;
                return VeldevioProgressBinding.bind(activity.getBinding().rootView).progressContainer;
            }
            default: {
                int defaultIndex = ConvertCoinListActivity.DEFAULT_INDEX;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            }
        }
    }
}
