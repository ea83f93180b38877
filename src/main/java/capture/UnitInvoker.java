/*
 * Adapts a zero-argument function to return Unit: it runs the wrapped block, drops the block's
 * result and returns Unit.INSTANCE, whatever the id.
 */
package capture;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class UnitInvoker implements Function0 {
    public final int id;
    public final Function0 block;

    public UnitInvoker(Function0 function0, int id) {
        this.id = id;
        this.block = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                this.block.invoke();
                return Unit.INSTANCE;
            default:
                this.block.invoke();
                return Unit.INSTANCE;
        }
    }
}
