/*
 * Applies one SpotBalanceCombined to the withdraw coin list screen by choosing which views are
 * visible: the no-record layout, the empty-balance container, or the search field with the list.
 * noResult is checked before noData, so it wins when both are set. Only the list branch hands the
 * balances to the adapter. It runs as a suspend lambda started from WithdrawCoinObserver kind 3,
 * and the progress overlay is hidden last whichever branch runs.
 */
package app.withdraw;

import kotlin.Unit;

import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import adapters2.SpotBalanceAdapter;

import app.support.FailureUnwrapper;
import app.support.ViewStyler;

import app.veldevio.exchange.databinding.NoRecordFoundLayoutBinding;
import app.veldevio.exchange.ui.withdraw_coin_list.WithdrawCoinListActivity;

import app.wallet.SpotBalanceCombined;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class EmptyStateUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public EmptyStateUpdater(WithdrawCoinListActivity activity, SpotBalanceCombined state, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new EmptyStateUpdater(this.activity, this.state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        EmptyStateUpdater updater = (EmptyStateUpdater) this.create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        FailureUnwrapper.unwrapFailure(result);

        WithdrawCoinListActivity activity = this.activity;
        SpotBalanceCombined state = this.state;

        LinearLayoutCompat emptyContainer = activity.getBinding().noDataContainer;
        RecyclerView recycler = activity.getBinding().recyclerView;

        NoRecordFoundLayoutBinding noResult = activity.getBinding().noRecordLayout;

        ConstraintLayout noResultRoot = noResult.rootView;

        // In this branch the search input keeps its current visibility, so a user whose query
        // matched nothing can still see and edit it.
        if (state.noResult) {
            ViewStyler.show(noResultRoot);
            ViewStyler.hide(recycler);
            ViewStyler.hide(emptyContainer);
        } else {
            ViewStyler.hide(noResultRoot);

            TextInputEditText searchInput = activity.getBinding().searchInput;

            // With no data the search field is hidden too, leaving only the empty container
            // visible.
            if (state.noData) {
                ViewStyler.show(emptyContainer);
                ViewStyler.hide(searchInput);
                ViewStyler.hide(recycler);
            } else {
                ViewStyler.hide(emptyContainer);

                ViewStyler.show(searchInput);
                ViewStyler.show(recycler);

                SpotBalanceAdapter adapter = activity.balanceAdapter;
                // The adapter field may still be null; the list is then not updated, but the views
                // are still switched.
                if (adapter != null) {
                    adapter.submitCopy(state.list);
                }
            }
        }

        // Runs after every branch, hiding the same progressLazy view that WithdrawCoinCallback
        // kind 2 shows.
        FrameLayout progress = (FrameLayout) activity.progressLazy.getValue();

        ViewStyler.hide(progress);

        return Unit.INSTANCE;
    }

    public final WithdrawCoinListActivity activity;
    public final SpotBalanceCombined state;
}
