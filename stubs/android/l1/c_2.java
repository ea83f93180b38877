package l1;

/**
 * Stands for ViewPager2's FragmentStateAdapter.FragmentMaxLifecycleEnforcer (package-private in
 * androidx.viewpager2.adapter, so it can't be named from here), under its shipped short name: the
 * page-change callback of kind 5 in app.orders.tabs.PageChangeDispatcher calls b(force), its
 * updateFragmentMaxLifecycle(force).
 */
public interface c_2 {
    void b(boolean force);
}
