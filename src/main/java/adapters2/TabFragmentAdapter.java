/*
 * Backs a ViewPager2 with a list of prebuilt fragments: the page count is the list size, and
 * createFragment returns the stored instance at each position.
 */
package adapters2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class TabFragmentAdapter extends FragmentStateAdapter {
    public final ArrayList fragments = new ArrayList<>();

    public TabFragmentAdapter(FragmentManager fm, Lifecycle lifecycle) {
        super(fm, lifecycle);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public Fragment createFragment(int position) {
        return (Fragment) fragments.get(position);
    }

    /**
     * Only appends to the list and sends no change notification, so fragments should be added
     * before the pager first reads the count.
     */
    public void addFragment(androidx.fragment.app.Fragment fragment) {
        fragments.add(fragment);
    }
}
