package tasks;

import app.more.MoreViewModel;

/**
 * A menu step held until the user is signed in (MoreViewModel.runWhenLoggedIn): it runs [next],
 * the step that opens the page named [title], only while the menu is enabled
 * (MoreViewModel.isEnabled).
 */
public final class PendingTask implements kotlin.jvm.functions.Function0<Object> {
    public final MoreViewModel viewModel;
    public final kotlin.jvm.functions.Function0<Object> next;
    public final String title;
    public final int kind;

    public PendingTask(MoreViewModel viewModel, kotlin.jvm.functions.Function0<Object> next, String title, int kind) {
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
