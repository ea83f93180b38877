/*
 * Click and dialog actions for the derivatives screen, packed into one Function0 whose kind picks
 * the action. The quiz flow chains through it: kinds 0 and 2 open the quiz bottom sheet, wired to
 * kinds 4 and 5 or to kinds 6 and 7. Kinds 5 and 7 offer an add-funds dialog when the balance is
 * zero, and that dialog leads to kind 9 or 8, which open the transfer screen. The remaining kinds
 * navigate home, switch tabs, toggle the current future's favorite state or open market search.
 */
package derivatives;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import app.veldevio.exchange.R;
import app.veldevio.exchange.models.FavUnFav;
import app.veldevio.exchange.models.Future;
import app.veldevio.exchange.ui.future.DerivativesFragment;
import app.veldevio.exchange.ui.main.market.search.MarketSearchActivity;
import app.veldevio.exchange.ui.transfer.TransferActivity;

import app.quiz.ui.CheckQuizCoroutine;
import app.quiz.ui.DerivativeQuizBottomSheet;
import app.quiz.ui.QuizViewModel;

import app.support.DialogHelper;
import app.support.NavControllers;

import adapters2.CommonUtils;

import androidx.activity.ComponentActivity;

import intents.IntentConfigurator;

import kotlin.reflect.KProperty;

import coroutines.CoroutineLauncher;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import ui.DialogAction;

import androidx.viewbinding.internal.ActivityLauncher;

import logging.Logger2;

import analytics.AnalyticsTracker;

import java.math.BigDecimal;

public final class DerivativesClickAction implements Function0 {
    // Selects which of the merged actions this instance performs.
    public final int kind;
    public final DerivativesFragment fragment;

    public DerivativesClickAction(DerivativesFragment derivativesFragment, int kind) {
        this.kind = kind;
        this.fragment = derivativesFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch ends by returning Unit, so callers get no other result.
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        DerivativesFragment derivativesFragment = this.fragment;
        switch (kind) {
            case 0: {
                KProperty[] properties = DerivativesFragment.$$delegatedProperties;
                // The sheet gets kind 4 (go home and clear the answer) and kind 5 (balance check)
                // as its two callbacks.
                new DerivativeQuizBottomSheet(new DerivativesClickAction(derivativesFragment, 4), new DerivativesClickAction(derivativesFragment, 5)).show(derivativesFragment.getChildFragmentManager(), "derivativeQuiz");
                break;
            }
            case 1: {
                KProperty[] properties = DerivativesFragment.$$delegatedProperties;
                QuizViewModel quizViewModel = derivativesFragment.getQuizViewModel();
                // This kind serves as one of the two actions of the quiz prompt shown while skips
                // remain, from DerivativesObserver kind 1.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(quizViewModel), null, null, new CheckQuizCoroutine(quizViewModel, null), 3);
                derivativesFragment.getQuizViewModel().selectedAnswer.setValue(null);
                break;
            }
            case 2: {
                KProperty[] properties = DerivativesFragment.$$delegatedProperties;
                // Same sheet as kind 0, but with kinds 6 and 7: these go home without clearing
                // selectedAnswer and check the balance without logging.
                new DerivativeQuizBottomSheet(new DerivativesClickAction(derivativesFragment, 6), new DerivativesClickAction(derivativesFragment, 7)).show(derivativesFragment.getChildFragmentManager(), "derivativeQuiz");
                break;
            }
            case 3: {
                KProperty[] properties = DerivativesFragment.$$delegatedProperties;
                // Kinds 3 and 4 behave the same: navigate home and clear the selected quiz answer.
                NavControllers.findNavController(derivativesFragment).navigate(R.id.action_derivativesFragment_to_navigation_home, null);
                derivativesFragment.getQuizViewModel().selectedAnswer.setValue(null);
                break;
            }
            case 4: {
                KProperty[] properties = DerivativesFragment.$$delegatedProperties;
                NavControllers.findNavController(derivativesFragment).navigate(R.id.action_derivativesFragment_to_navigation_home, null);
                derivativesFragment.getQuizViewModel().selectedAnswer.setValue(null);
                break;
            }
            case 5: {
                // The add-funds dialog appears only when the balance equals zero.
                // The comparison ignores scale, so 0.00 also matches.
                // A null balance does nothing.
                BigDecimal balance = derivativesFragment.amount;
                if (balance != null) {
                    // Logging and tracking run for any non-null balance, before the zero test.
                    Logger2.LogTree.log("balance");
                    balance.toString();
                    AnalyticsTracker.track();
                    if (balance.compareTo(BigDecimal.ZERO) == 0) {
                        // The dialog carries kind 9 as its callback, which opens the transfer
                        // screen.
                        DialogHelper.showErrorDialog(derivativesFragment.requireActivity(), derivativesFragment.localization.getAddFund(), derivativesFragment.localization.getAddFundsDescription(), derivativesFragment.localization.getAddFund(), derivativesFragment.localization.getCancel(), DialogAction.addFunds, new DerivativesClickAction(derivativesFragment, 9));
                        break;
                    }
                }
                break;
            }
            case 6: {
                KProperty[] properties = DerivativesFragment.$$delegatedProperties;
                // Unlike kinds 3 and 4, this keeps selectedAnswer as it is.
                NavControllers.findNavController(derivativesFragment).navigate(R.id.action_derivativesFragment_to_navigation_home, null);
                break;
            }
            case 7: {
                BigDecimal balance = derivativesFragment.amount;
                // Same zero-balance test as kind 5, without logging, and with kind 8 as the
                // dialog's follow-up.
                if (balance != null && balance.compareTo(BigDecimal.ZERO) == 0) {
                    DialogHelper.showErrorDialog(derivativesFragment.requireActivity(), derivativesFragment.localization.getAddFund(), derivativesFragment.localization.getAddFundsDescription(), derivativesFragment.localization.getAddFund(), derivativesFragment.localization.getCancel(), DialogAction.addFunds, new DerivativesClickAction(derivativesFragment, 8));
                    break;
                }
                break;
            }
            case 8: {
                KProperty[] properties = DerivativesFragment.$$delegatedProperties;
                ComponentActivity activity = derivativesFragment.requireActivity();
                // Kinds 8 and 9 build the same transfer intent, adjusted by
                // IntentConfigurator(13); they differ only in which dialog created them.
                IntentConfigurator configurator = new IntentConfigurator(13);
                Intent intent = new Intent(activity, TransferActivity.class);
                configurator.invoke(intent);
                // Request code -1 is below zero, so no result is delivered back, as with a plain
                // activity start.
                activity.startActivityForResult(intent, -1, null);
                break;
            }
            case 9: {
                KProperty[] properties = DerivativesFragment.$$delegatedProperties;
                ComponentActivity activity = derivativesFragment.requireActivity();
                IntentConfigurator configurator = new IntentConfigurator(13);
                Intent intent = new Intent(activity, TransferActivity.class);
                configurator.invoke(intent);
                activity.startActivityForResult(intent, -1, null);
                break;
            }
            case 10: {
                KProperty[] properties = DerivativesFragment.$$delegatedProperties;
                derivativesFragment.selectTab(1);
                break;
            }
            case 11: {
                KProperty[] properties = DerivativesFragment.$$delegatedProperties;
                derivativesFragment.selectTab(0);
                break;
            }
            case 12: {
                Future future = derivativesFragment.future;
                if (future != null) {
                    // A null future does nothing. Otherwise the current favorite flag picks which
                    // view-model task runs, and both tasks are built from the symbol and the type
                    // "future".
                    if (future.getFavorite()) {
                        DerivativesViewModel derivativesViewModel = derivativesFragment.getDerivativesViewModel();
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(derivativesViewModel), null, null, new UnmarkFavoriteAction(derivativesViewModel, new FavUnFav(future.getSymbol(), "future"), null), 3);
                        break;
                    } else {
                        DerivativesViewModel derivativesViewModel = derivativesFragment.getDerivativesViewModel();
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(derivativesViewModel), null, null, new FavoritePairToggler(derivativesViewModel, new FavUnFav(future.getSymbol(), "future"), null), 3);
                        break;
                    }
                }
                break;
            }
            default: {
                KProperty[] properties = DerivativesFragment.$$delegatedProperties;
                // Any kind not listed above opens market search in derivatives mode: is_spot false
                // and isFromderivativeTrade true. The launcher's result goes to a callback built
                // from this fragment.
                Bundle bundle = new Bundle();
                bundle.putSerializable("is_spot", Boolean.FALSE);
                bundle.putBoolean("isFromderivativeTrade", true);
                ((ActivityLauncher) derivativesFragment.activityLauncher).launch(CommonUtils.newIntent(derivativesFragment.requireContext(), MarketSearchActivity.class, bundle), new com.ixrevan.sns.internal.features.presentation.preview.selfie.e_2(derivativesFragment, 6));
                break;
            }
        }
        return unit;
    }
}
