package app.quiz.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.l0_2;
import androidx.lifecycle.E_2;

import java.util.ArrayList;

/**
 * Pages are the given Fragment instances, returned by position. The page count always equals the
 * list size.
 */
public final class QuizPagerAdapter extends l1.d_2 {
    public final int kind;
    public final ArrayList items;

    public QuizPagerAdapter(l0_2 fragmentManager, E_2 lifecycle, ArrayList arrayList) {
        super(fragmentManager, lifecycle);
        this.kind = 0;
        this.items = arrayList;
    }

    @Override
    public final Fragment c(int i10) {
        switch (this.kind) {
            case 0:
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
     * Pages come only from the last list. Both kinds return the same items.
     */
    public QuizPagerAdapter(l0_2 fragmentManager, E_2 lifecycle, ArrayList otherItems, ArrayList arrayList) {
        super(fragmentManager, lifecycle);
        this.kind = 1;
        this.items = arrayList;
    }
}
