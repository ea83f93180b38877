/*
 * Both kinds run identical code, so kind only tells posted instances apart. The scroll view is
 * read from the fragment's binding when the task runs, not when it is built.
 */
package derivatives;

import androidx.core.widget.NestedScrollView;

import app.veldevio.exchange.ui.future.DerivativesTradeFragment;

/** Scrolls the trade screen to the bottom of its content. */
public final class ScrollToBottomTask implements Runnable {
    public final int kind;
    public final DerivativesTradeFragment fragment;

    public ScrollToBottomTask(DerivativesTradeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        DerivativesTradeFragment derivativesTradeFragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    ea.i[] properties = DerivativesTradeFragment.$$delegatedProperties;
                    NestedScrollView nestedScrollView = derivativesTradeFragment.getBinding().scrollView;
                    // smoothScrollBy takes a delta, so the current position is subtracted from the
                    // child's full height: at scrollY 300 with a 2000-pixel child it scrolls by
                    // 1700, and NestedScrollView stops at its maximum scroll range.
                    int height = derivativesTradeFragment.getBinding().scrollView.getChildAt(0).getHeight();
                    // The x delta cancels any horizontal offset, bringing x back to 0.
                    nestedScrollView.smoothScrollBy(0 - nestedScrollView.getScrollX(), height - nestedScrollView.getScrollY());
                    return;
                }
            default:
                {
                    ea.i[] properties = DerivativesTradeFragment.$$delegatedProperties;
                    NestedScrollView nestedScrollView = derivativesTradeFragment.getBinding().scrollView;
                    int height = derivativesTradeFragment.getBinding().scrollView.getChildAt(0).getHeight();
                    nestedScrollView.smoothScrollBy(0 - nestedScrollView.getScrollX(), height - nestedScrollView.getScrollY());
                    return;
                }
        }
    }
}
