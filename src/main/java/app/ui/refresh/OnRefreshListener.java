/*
 * Single-method callback that SwipeAnimationListener runs when its kind 0 animation ends.
 */
package app.ui.refresh;

public interface OnRefreshListener {
    void onRefresh();
}
