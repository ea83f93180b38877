/*
 * Deferred click action for one row of a MultiTypeAdapter. Calling invoke looks up the item at the
 * stored position in the adapter's items list, passes it to the adapter's payload cast to
 * DeviceHistoryCallback, and returns Unit.
 */
package adapters2;

import app.devicehistory.DeviceHistoryCallback;
import app.socket.MultiTypeAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.util.ArrayList;

public final class ItemClickAction implements Function0 {
    public final MultiTypeAdapter adapterState;
    public final int position;

    public ItemClickAction(MultiTypeAdapter multiTypeAdapter, int i10) {
        this.adapterState = multiTypeAdapter;
        this.position = i10;
    }

    @Override
    public final Object invoke() {
        MultiTypeAdapter adapter = this.adapterState;
        ((DeviceHistoryCallback) adapter.payload).invoke(((ArrayList) adapter.items).get(this.position));
        return Unit.INSTANCE;
    }
}
