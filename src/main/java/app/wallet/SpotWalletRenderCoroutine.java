/*
 * Applies one SpotBalanceCombined to the spot wallet screen. It switches between the empty-state
 * action row and the checkbox, search and list views, sorts and submits the list, then clears the
 * loading indicators. SpotWalletStateObserver launches it only after setting the fragment's
 * uiReady to false. This coroutine sets uiReady back to true at the end, which lets the next state
 * render. invoke creates a fresh instance and runs invokeSuspend straight away with Unit.
 */
package app.wallet;

import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import adapters2.SpotBalanceAdapter;
import app.common.Companion;
import app.mappers.BalanceMapper;
import app.support.FailureUnwrapper;
import app.support.ViewStyler;
import app.veldevio.exchange.databinding.FragmentWalletSpotBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SpotWalletRenderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpotWalletFragment fragment;
    /**
     * The state is captured once at construction and copied into each instance made by create.
     */
    public final SpotBalanceCombined uiState;

    public SpotWalletRenderCoroutine(SpotWalletFragment spotWalletFragment, SpotBalanceCombined spotBalanceCombined, Continuation continuation) {
        super(2, continuation);
        this.fragment = spotWalletFragment;
        this.uiState = spotBalanceCombined;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SpotWalletRenderCoroutine(this.fragment, this.uiState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SpotWalletRenderCoroutine coroutine = (SpotWalletRenderCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        FailureUnwrapper.throwOnFailure(obj);
        Companion companion = SpotWalletFragment.COMPANION;
        SpotWalletFragment spotWalletFragment = this.fragment;
        FragmentWalletSpotBinding binding = spotWalletFragment.getBinding();
        LinearLayoutCompat linearLayoutCompat = binding.actionRow;
        SpotBalanceCombined spotBalanceCombined = this.uiState;
        boolean isNoResult = spotBalanceCombined.isNoResult;
        RecyclerView recyclerView = binding.recyclerView;
        TextInputEditText textInputEditText = binding.editText;
        MaterialCheckBox materialCheckBox = binding.checkBox;
        // When isNoResult is set, the action row is shown and the checkbox, search box and list
        // are hidden. Otherwise the reverse applies.
        if (isNoResult) {
            ViewStyler.show(linearLayoutCompat);
            ViewStyler.hide(materialCheckBox);
            ViewStyler.hide(textInputEditText);
            ViewStyler.hide(recyclerView);
        } else {
            ViewStyler.hide(linearLayoutCompat);
            ViewStyler.show(materialCheckBox);
            ViewStyler.show(textInputEditText);
            ViewStyler.show(recyclerView);
            SpotBalanceAdapter spotBalanceAdapter = spotWalletFragment.balanceAdapter;
            // Without an adapter the views still switch, but no list is submitted.
            if (spotBalanceAdapter != null) {
                // sortedWith returns a new list, so the state's own list keeps its order.
                // BalanceMapper(fragment, 1) supplies the comparator.
                spotBalanceAdapter.submitCopy(kotlin.collections.CollectionsKt.sortedWith((Iterable) spotBalanceCombined.list, new BalanceMapper(spotWalletFragment, 1)));
            }
        }
        // The progress overlay is hidden on both the empty path and the list path.
        ViewStyler.hide((FrameLayout) spotWalletFragment.progressLazy.getValue());
        // Until this is true, the state observer drops new list states instead of rendering them.
        spotWalletFragment.uiReady = true;
        // Pull-to-refresh is stopped only if it is currently active.
        if (spotWalletFragment.getBinding().swipeRefreshLayout.isRefreshing()) {
            spotWalletFragment.getBinding().swipeRefreshLayout.setRefreshing(false);
        }
        return Unit.INSTANCE;
    }
}
