/*
 * Runs the view model's bonusUsageUpdate with the chosen use-bonus flag as a one-step coroutine
 * body. invoke builds a fresh copy through create for each call and starts it with Unit.
 * invokeSuspend makes the single update call and keeps label, so a resume after suspension skips
 * straight to returning Unit.
 */
package app.wallet;

import app.support.FailureUnwrapper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Stores the new use-bonus setting through the wallet view model's profile update (bonusUsageUpdate). */
public final class UpdateUseBonusTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WalletViewModel viewModel;
    public final boolean useBonus;
    /**
     * 0 before the update call and 1 after it; invokeSuspend reads it to tell a first run from a
     * resume.
     */
    public int label;

    public UpdateUseBonusTask(WalletViewModel viewModel, boolean useBonus, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.useBonus = useBonus;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateUseBonusTask(this.viewModel, this.useBonus, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateUseBonusTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            FailureUnwrapper.throwOnFailure(obj);
            // Set before the call, so a resume after suspension takes the else branch instead of
            // repeating the update.
            label = 1;
            Object result = BonusUsageUpdateKt.bonusUsageUpdate(viewModel, useBonus, this);
            if (result == suspended) {
                return suspended;
            }
        } else {
            FailureUnwrapper.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
