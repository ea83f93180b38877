/*
 * Clears the search input of a convert coin-list binding each time it is invoked, ignoring its
 * argument and returning kotlin.Unit. Index 0 and every other index end the same way, setting the
 * field to an empty string, so the result does not depend on the index.
 */
package buycrypto;

import app.veldevio.exchange.databinding.ActivityConvertCoinListBinding;
import app.veldevio.exchange.ui.buycrypto.BuyCryptoCoinListActivity;
import app.veldevio.exchange.ui.convert.ConvertCoinListActivity;

public final class ClearTextCallback implements X9.l_2 {
    public final int index;
    public final ActivityConvertCoinListBinding binding;

    public ClearTextCallback(ActivityConvertCoinListBinding activityConvertCoinListBinding, int index) {
        this.index = index;
        this.binding = activityConvertCoinListBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.index) {
            case 0:
                int buyFlag = BuyCryptoCoinListActivity.DEFAULT_FLAG;
                this.binding.inputSearch.setText("");
                return unit;
            default:
                int convertFlag = ConvertCoinListActivity.DEFAULT_INDEX;
                this.binding.inputSearch.setText("");
                return unit;
        }
    }
}
