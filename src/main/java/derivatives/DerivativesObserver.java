/*
 * Observers for the derivatives screen, packed into one Function1 whose kind picks how the pushed
 * value is handled; each returns Unit. Kind 0 stores the localization and sets two labels, and
 * kind 1 decides whether to show the quiz prompt. Kinds 2 and 3 mark the current future as not
 * favorite or as favorite. Any other kind takes a list of favorites and recomputes the favorite
 * icon. The fragment's localization and future fields are the shared state read by the prompt, the
 * click actions and the icon logic.
 */
package derivatives;

import androidx.appcompat.widget.AppCompatImageView;

import app.veldevio.exchange.R;
import app.veldevio.exchange.databinding.FragmentDerivativesBinding;
import app.veldevio.exchange.models.DerivativeQuizResponse;
import app.veldevio.exchange.models.FavUnFav;
import app.veldevio.exchange.models.Future;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.future.DerivativesFragment;

import java.util.ArrayList;
import java.util.List;

import app.support.DialogHelper;

import collections.ListUtils;

import kotlin.Unit;

import logging.Logger2;

import analytics.AnalyticsTracker;

import kotlin.reflect.KProperty;

import kotlin.jvm.functions.Function1;

public final class DerivativesObserver implements Function1 {
    // Selects which of the merged observers this instance acts as.
    public final int kind;
    public final DerivativesFragment fragment;

    public DerivativesObserver(DerivativesFragment derivativesFragment, int kind) {
        this.kind = kind;
        this.fragment = derivativesFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int iconRes = R.drawable.ic_unfav_icon;
        DerivativesFragment derivativesFragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                VeldevioLocalization veldevioLocalization = (VeldevioLocalization) obj;
                // Stored on the fragment first, because the dialogs built in kind 1 and in
                // DerivativesClickAction read their texts from this field.
                derivativesFragment.localization = veldevioLocalization;
                FragmentDerivativesBinding binding = derivativesFragment.getBinding();
                VeldevioLocalization localization = derivativesFragment.localization;
                binding.titleText.setText(localization.getChart());
                binding.valueText.setText(localization.getTrade());
                break;
            }
            case 1: {
                DerivativeQuizResponse derivativeQuizResponse = (DerivativeQuizResponse) obj;
                KProperty[] properties = DerivativesFragment.$$delegatedProperties;
                // The prompt appears only when a response exists, it asks to prompt and the quiz
                // is not yet submitted; anything else shows nothing.
                if (derivativeQuizResponse != null && derivativeQuizResponse.getShouldPrompt() && !derivativeQuizResponse.getQuizSubmitted()) {
                    if (derivativeQuizResponse.getRemainingSkipAttemp() > 0) {
                        // While skips remain, the skip label shows the count: 2 left gives the
                        // skip text followed by " (2)". The dialog gets kinds 0 and 1 as its
                        // actions.
                        DialogHelper.showDerivativeErrorDialog(derivativesFragment, derivativesFragment.localization.getPerformQuizTitle(), derivativesFragment.localization.getPerformQuizDescription(), derivativesFragment.localization.getPerformQuiz(), derivativesFragment.localization.getSkip() + " (" + derivativeQuizResponse.getRemainingSkipAttemp() + ")", false, new DerivativesClickAction(derivativesFragment, 0), new DerivativesClickAction(derivativesFragment, 1), 16);
                    } else {
                        // With no skips left, the title asks to unlock and the second label reads
                        // close. The actions become kinds 2 and 3, where kind 3 sends the user
                        // home.
                        DialogHelper.showDerivativeErrorDialog(derivativesFragment, derivativesFragment.localization.getUnlockDerivativeQuiz(), derivativesFragment.localization.getPerformQuizDescription(), derivativesFragment.localization.getPerformQuiz(), derivativesFragment.localization.getClose(), false, new DerivativesClickAction(derivativesFragment, 2), new DerivativesClickAction(derivativesFragment, 3), 16);
                    }
                }
                return unit;
            }
            case 2: {
                FavUnFav favUnFav = (FavUnFav) obj;
                KProperty[] properties = DerivativesFragment.$$delegatedProperties;
                // A null result is ignored. Otherwise the icon switches to not-favorite even when
                // no future is set.
                if (favUnFav != null) {
                    Logger2.LogTree.log("favourit_observeUnFave");
                    favUnFav.toString();
                    AnalyticsTracker.track();
                    Future future = derivativesFragment.future;
                    if (future != null) {
                        future.setFavorite(false);
                    }
                    derivativesFragment.getBinding().iconImage2.setImageResource(R.drawable.ic_unfav_icon);
                }
                return unit;
            }
            case 3: {
                FavUnFav favUnFav = (FavUnFav) obj;
                KProperty[] properties = DerivativesFragment.$$delegatedProperties;
                // Mirror of kind 2 for a favorite result.
                if (favUnFav != null) {
                    Logger2.LogTree.log("favourit_observeFav");
                    favUnFav.toString();
                    AnalyticsTracker.track();
                    Future future = derivativesFragment.future;
                    if (future != null) {
                        future.setFavorite(true);
                    }
                    derivativesFragment.getBinding().iconImage2.setImageResource(R.drawable.ic_fav_icon);
                }
                return unit;
            }
            default: {
                List list = (List) obj;
                // The list must be non-null. The fragment's list is cleared and refilled in place,
                // so any holder of that list sees the new contents.
                derivativesFragment.getDataList().clear();
                ArrayList arrayList = derivativesFragment.getDataList();
                arrayList.addAll(list);
                Logger2.LogTree.log("favourit_observeFavDerivative");
                Future future = derivativesFragment.future;
                if (future != null) {
                    future.getFavorite();
                }
                AnalyticsTracker.track();
                // When settings report not logged in, the favorite flag comes from whether the
                // list contains the future's symbol. When logged in, the flag keeps the value it
                // already had.
                if (!derivativesFragment.getDerivativesViewModel().settings.isLoggedIn()) {
                    Future currentFuture = derivativesFragment.future;
                    if (currentFuture != null) {
                        currentFuture.setFavorite(ListUtils.containsSymbol(arrayList, currentFuture.getSymbol()));
                    }
                }
                AppCompatImageView appCompatImageView = derivativesFragment.getBinding().iconImage2;
                Future shownFuture = derivativesFragment.future;
                // The icon defaults to not-favorite and switches only for a non-null future marked
                // favorite.
                if (shownFuture != null && shownFuture.getFavorite()) {
                    iconRes = R.drawable.ic_fav_icon;
                }
                appCompatImageView.setImageResource(iconRes);
                break;
            }
        }
        return unit;
    }
}
