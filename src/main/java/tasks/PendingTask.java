package tasks;

import app.more.MoreViewModel;

/**
 * A menu step held until the user is signed in (MoreViewModel.runWhenLoggedIn): it runs [next],
 * the step that opens the page named [title], only while the menu is enabled
 * (MoreViewModel.isEnabled).
 */
public final class PendingTask implements X9.a_2 {
    public final MoreViewModel viewModel;
    public final X9.a_2 next;
    public final String title;
    public final int kind;

    public PendingTask(MoreViewModel viewModel, X9.a_2 next, String title, int kind) {
        this.viewModel = viewModel;
        this.next = next;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (viewModel.isEnabled()) {
            return next.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
