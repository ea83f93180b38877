/*
 * Gives the edge offsets of a CarouselLayoutManager's area in two variants, chosen by kind: 0 or,
 * for any other value, the default branch. Each of top, bottom, left, right and start reads the
 * manager's fields and methods differently per variant. The superclass gets 1 for kind 0 and 0 for
 * kind 1; any other kind also gets 1.
 */
package app.carousel.decor;

import androidx.recyclerview.widget.k0_2;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselOffsetBounds extends EarnFragment {

    public final int kind;
    public final CarouselLayoutManager manager;

    public CarouselOffsetBounds(CarouselLayoutManager manager, int kind) {
        super(kind == 1 ? 0 : 1);
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final int bottom() {
        switch (kind) {
            case 0: {
                return manager.o;
            }
            default: {
                k0_2 layoutManager = manager;
                // The default bottom is o minus G(), e.g. o=1000 and G()=40 give 960.
                return layoutManager.o - layoutManager.G();
            }
        }
    }

    @Override
    public final int left() {
        switch (kind) {
            case 0: {
                return manager.H();
            }
            default: {
                return 0;
            }
        }
    }

    @Override
    public final int right() {
        switch (kind) {
            case 0: {
                k0_2 layoutManager = manager;
                // Kind 0's right is n minus I(), e.g. n=720 and I()=16 give 704.
                return layoutManager.n - layoutManager.I();
            }
            default: {
                return manager.n;
            }
        }
    }

    @Override
    public final int start() {
        switch (kind) {
            case 0: {
                return 0;
            }
            default: {
                CarouselLayoutManager manager = this.manager;
                // In the default variant start is n when I0() is true and 0 otherwise; kind 0
                // always starts at 0.
                if (manager.I0()) {
                    return manager.n;
                }
                return 0;
            }
        }
    }

    @Override
    public final int top() {
        switch (kind) {
            case 0: {
                return 0;
            }
            default: {
                // The default top comes from J(), while kind 0's top is fixed at 0.
                return manager.J();
            }
        }
    }
}
