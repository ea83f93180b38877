/*
 * Supplies ViewPager2 with fragments from a prebuilt list, returning the stored instance at each
 * position and the list size as the page count. Both kinds behave the same. The four-argument
 * constructor stores only its last list.
 */
package app.quiz.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class QuizPagerAdapter extends FragmentStateAdapter {
    public final int kind;
    public final ArrayList items;

    public QuizPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, ArrayList arrayList) {
        super(fragmentManager, lifecycle);
        this.kind = 0;
        this.items = arrayList;
    }

    @Override
    public final Fragment createFragment(int i10) {
        switch (this.kind) {
            case 0:
                // Returns the list's own instance rather than a new fragment. A position outside
                // the list throws IndexOutOfBoundsException.
                return (Fragment) this.items.get(i10);
            default:
                return (Fragment) this.items.get(i10);
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    /**
     * otherItems is not stored. Pages and count come from arrayList alone.
     */
    public QuizPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, ArrayList otherItems, ArrayList arrayList) {
        super(fragmentManager, lifecycle);
        this.kind = 1;
        this.items = arrayList;
    }
}
