// Stand-in for the LottieSwipeRefreshLayout library (not served here): a container that keeps the
// refreshing state and the refresh listener the screens set; it draws no pull animation.
package lee.module.lottieswiperefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class LottieSwipeRefreshLayout extends FrameLayout {
    private boolean refreshing;
    private Function0<Unit> onRefreshListener;

    public LottieSwipeRefreshLayout(Context context) {
        super(context);
    }

    public LottieSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public void setOnRefreshListener(Function0<Unit> listener) {
        this.onRefreshListener = listener;
    }
}
