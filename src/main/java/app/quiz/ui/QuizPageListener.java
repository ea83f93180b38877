/*
 * A ViewPager2 page callback whose behaviour depends on kind, with primary and secondary holding
 * different objects for each kind. Kind 0 drives the quiz bottom sheet. primary is the sheet and
 * secondary is its page list, and each selected page updates the "n/size" counter and the progress
 * bar. The action label changes to finish on the last page and to next otherwise. Kind 1 applies a
 * PageTransformer, held in secondary, to each child view of a LayoutManager held in primary, and
 * skips the base-class calls. Kind 2 serves the wallet screen. Scroll state sets the view model's
 * loading flag from the WalletFragment in secondary. Page selection, which is also the default
 * branch there, selects the matching tab in the FragmentWalletBinding held in primary.
 */
package app.quiz.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.BottomSheetFutureQuizBinding;
import app.veldevio.exchange.databinding.FragmentWalletBinding;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.main.wallet.WalletFragment;
import app.wallet.WalletViewModel;

import com.google.android.material.tabs.TabLayout;

import java.util.List;
import java.util.Locale;

import kotlin.reflect.KProperty;

public final class QuizPageListener extends androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final Object primary;
    /**
     * Not final, so the kind-1 transformer can be set after construction. Until it is set,
     * onPageScrolled does nothing for that kind.
     */
    public Object secondary;

    public QuizPageListener(int i10, Object obj, Object obj2) {
        this.kind = i10;
        this.primary = obj;
        this.secondary = obj2;
    }

    private final void notifyHidden(int i10) {
    }

    private final void notifyShown(int i10) {
    }

    @Override
    public void onPageScrollStateChanged(int i10) {
        switch (this.kind) {
            case 1:
                return;
            case 2:
                super.onPageScrollStateChanged(i10);
                // State 0 is ViewPager2.SCROLL_STATE_IDLE, so the loading flag is true only while
                // the pager is at rest.
                KProperty[] properties = WalletFragment.properties;
                ((WalletViewModel) ((WalletFragment) this.secondary).viewModel.getValue()).loadingFlag.setValue(Boolean.valueOf(i10 == 0));
                return;
            default:
                super.onPageScrollStateChanged(i10);
                return;
        }
    }

    @Override
    public void onPageScrolled(int i10, float f4, int i11) {
        switch (this.kind) {
            case 1:
                // Every path inside this case returns or throws, so it never falls through to the
                // default branch.
                if (this.secondary != null) {
                    float f10 = -f4;
                    int i12 = 0;
                    RecyclerView.LayoutManager layoutManager;
                    while (true) {
                        layoutManager = (RecyclerView.LayoutManager) this.primary;
                        if (i12 >= layoutManager.getChildCount()) {
                            return;
                        }
                        View view = layoutManager.getChildAt(i12);
                        if (view != null) {
                            // The offset is the child's adapter position minus the current page
                            // minus the scroll fraction. For example, with page 2 scrolled 0.25
                            // toward the next page, the child at position 3 gets 3 - 2 - 0.25 =
                            // 0.75.
                            float offset = layoutManager.getPosition(view) - i10 + f10;
                            ((androidx.viewpager2.widget.ViewPager2.PageTransformer) this.secondary).transformPage(view, offset);
                            i12++;
                        } else {
                            Locale locale = Locale.US;
                            StringBuilder sb2 = new StringBuilder("LayoutManager returned a null child at pos ");
                            sb2.append(i12);
                            sb2.append("/");
                            sb2.append(layoutManager.getChildCount());
                            sb2.append(" while transforming pages");
                            throw new IllegalStateException(sb2.toString());
                        }
                    }
                } else {
                    return;
                }
            default:
                super.onPageScrolled(i10, f4, i11);
                return;
        }
    }

    @Override
    public final void onPageSelected(int i10) {
        switch (this.kind) {
            case 0:
                DerivativeQuizBottomSheet derivativeQuizBottomSheet = (DerivativeQuizBottomSheet) this.primary;
                BottomSheetFutureQuizBinding bottomSheetFutureQuizBinding = derivativeQuizBottomSheet.binding;
                TextView textView = bottomSheetFutureQuizBinding.text1;
                List list = (List) this.secondary;
                // Pages are numbered from zero, so index 0 shows "1/5" for a five-page list. The
                // progress bar gets the same one-based value.
                textView.setText((i10 + 1) + "/" + list.size());
                derivativeQuizBottomSheet.binding.progressIndicator.setProgress(i10 + 1);
                derivativeQuizBottomSheet.binding.text1.setText((i10 + 1) + "/" + list.size());
                // The label is updated only once the session's localization LiveData holds a
                // value. The text itself is read from the sheet's own localization field.
                if (((VeldevioLocalization) derivativeQuizBottomSheet.getViewModel().session.localization.getValue()) != null) {
                    // The last page is detected when index + 1 equals the list size. With 5 pages,
                    // index 4 gives 5 and shows the finish text.
                    if (i10 + 1 == list.size()) {
                        derivativeQuizBottomSheet.binding.text3.setText(derivativeQuizBottomSheet.localization.getFinish());
                        return;
                    }
                    derivativeQuizBottomSheet.binding.text3.setText(derivativeQuizBottomSheet.localization.getNext());
                    return;
                }
                return;
            case 1:
                return;
            default:
                // This branch handles every kind other than 0 and 1, and it expects primary to be
                // a FragmentWalletBinding.
                TabLayout tabLayout = ((FragmentWalletBinding) this.primary).tabLayout;
                tabLayout.selectTab(tabLayout.getTabAt(i10), true);
                return;
        }
    }

    /**
     * Creates a kind-1 listener with only the layout manager. secondary starts null, so no
     * transform runs until a transformer is assigned.
     */
    public QuizPageListener(androidx.recyclerview.widget.LinearLayoutManager layoutManager) {
        this.kind = 1;
        this.primary = layoutManager;
    }
}
