/*
 * Reacts to each balance value emitted for the derivatives trade screen, in the same
 * create-then-invokeSuspend shape as the other collectors: a fresh instance holds the value and
 * runs at once without suspending. The balance, truncated to two decimals, decides whether the
 * buy-long and sell-short buttons are enabled and the insufficient-balance notice is shown. It is
 * then written to the view model's reference price and to the exchange-rate text.
 */
package derivatives;

import app.support.FailureUnwrapper;
import app.support.ViewStyler;
import app.veldevio.exchange.ui.future.DerivativesTradeFragment;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class BalanceStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object balance;
    public final DerivativesTradeFragment fragment;

    public BalanceStateCollector(DerivativesTradeFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object balance, Continuation continuation) {
        BalanceStateCollector balanceStateCollector = new BalanceStateCollector(fragment, continuation);
        balanceStateCollector.balance = balance;
        return balanceStateCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        BalanceStateCollector balanceStateCollector =
                (BalanceStateCollector) create((BigDecimal) value, (Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        balanceStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        FailureUnwrapper.unwrapFailure(result);
        BigDecimal bigDecimal = (BigDecimal) this.balance;
        RoundingMode mode = RoundingMode.DOWN;
        // The comparison uses the truncated value, so a balance of 0.009 becomes 0.00 and disables
        // ordering, while 0.01 enables it.
        int compareTo = bigDecimal.setScale(2, mode).compareTo(BigDecimal.ZERO);
        DerivativesTradeFragment derivativesTradeFragment = this.fragment;
        // Order buttons are usable only with a positive balance.
        if (compareTo > 0) {
            ea.i[] properties = DerivativesTradeFragment.$$delegatedProperties;
            // Full opacity together with clickable restores both buttons; the other branch dims
            // them to half opacity and also blocks clicks, so the alpha is only the visual cue.
            derivativesTradeFragment.getBinding().layoutBuyLong.setAlpha(1.0F);
            derivativesTradeFragment.getBinding().layoutSellShort.setAlpha(1.0F);
            derivativesTradeFragment.getBinding().layoutSellShort.setClickable(true);
            derivativesTradeFragment.getBinding().layoutBuyLong.setClickable(true);
            ViewStyler.hide(derivativesTradeFragment.getBinding().txtInsufficientBalance);
        } else {
            ea.i[] properties = DerivativesTradeFragment.$$delegatedProperties;
            derivativesTradeFragment.getBinding().layoutBuyLong.setAlpha(0.5F);
            derivativesTradeFragment.getBinding().layoutSellShort.setAlpha(0.5F);
            derivativesTradeFragment.getBinding().layoutSellShort.setClickable(false);
            derivativesTradeFragment.getBinding().layoutBuyLong.setClickable(false);
            ViewStyler.show(derivativesTradeFragment.getBinding().txtInsufficientBalance);
        }
        // The view model and the label get the same two-decimal truncation, e.g. 12.5 is stored as
        // 12.50 and toPlainString prints it as 12.50 without exponent notation.
        derivativesTradeFragment.getViewModel().referencePrice = bigDecimal.setScale(2, mode);
        derivativesTradeFragment.getBinding().selectexchangeratetxt.setText(bigDecimal.setScale(2, mode).toPlainString());
        return kotlin.Unit.INSTANCE;
    }
}
