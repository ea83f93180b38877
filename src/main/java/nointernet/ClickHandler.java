/*
 * Routes a click to one of many screen actions: the constructor records a kind number and a target
 * object, and onClick switches on kind and casts target to the type that kind expects. Some kinds
 * act directly: the offline-screen retry, closing the task, toggling a favorite on the alert
 * screen, clearing search history, opening the app's system settings page and dismissing a
 * leverage sheet. Most others forward target and the clicked View to a method of the target's
 * class. The caller must pair kind and target correctly; a mismatched pair throws
 * ClassCastException only when the click happens.
 */
package nointernet;

import createalert.FavoritesViewModel;
import createalert.MarkFavoriteAction;
import createalert.UnmarkFavoriteAction;

import talbelor.ClearSearchHistorySuspend;
import talbelor.MarketViewModel;

import search.ui.TalbeLorFragment;

import derivatives.FutureLeverageSheet;

import ui.AnalyticsEvent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.support.AppHelpers;
import app.support.UiUtils;

import app.veldevio.exchange.models.FavUnFav;
import app.veldevio.exchange.models.Future;
import app.veldevio.exchange.models.Spot;
import app.veldevio.exchange.ui.create_alert.CreateAlertActivity;
import app.veldevio.exchange.ui.enter_passcode.EnterPasscodeActivity;
import app.veldevio.exchange.ui.no_internet.NoInternetActivity;
import app.veldevio.exchange.ui.remote_configuration.UnderMaintenanceActivity;

import co.belrabex.hyperkyc.ui.DocumentPickerFragment;
import co.belrabex.hyperkyc.ui.MainActivity;
import co.belrabex.hyperkyc.ui.form.FormFragment;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.ixrevan.sns.core.widget.SNSDateInputLayout;
import com.ixrevan.sns.core.widget.SNSDateTimeInputLayout;
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataFileFieldView;
import com.ixrevan.sns.internal.features.presentation.prooface.SNSLiveness3dFaceFragment;
import com.ixrevan.sns.internal.features.presentation.questionnaire.SNSQuestionnaireFragment;
import com.garsavex.sdk.internal.k1_2;
import com.garsavex.sdk.internal.k9_2;
import com.garsavex.sdk.internal.q9_2;
import com.garsavex.sdk.views.intro.ui.InternalWebView;

import coroutines.B_2;

import zendesk.classic.messaging.MessagingActivity;

// Shared click listener; the kind selects which target and action apply.
public final class ClickHandler implements View.OnClickListener {
    /**
     * Kinds 0 to 28 have their own cases; every other value reaches the default branch.
     */
    public final int kind;
    /**
     * Kept as Object and cast again on each click, so its runtime type has to match what kind's
     * case expects.
     */
    public final Object target;

    public ClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // z starts true on every click. Case 0 uses it as the finisher index 1.
        boolean z = true;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                int i = NoInternetActivity.defaultCode;
                NoInternetActivity noInternetActivity = (NoInternetActivity) obj;
                // Passes the activity, a NoInternetFinisher with index 1 taken from z, and an
                // ActivityInitializer with index 0 to UiUtils.runIfOnline.
                UiUtils.runIfOnline(noInternetActivity, new NoInternetFinisher(noInternetActivity, z ? 1 : 0), new ActivityInitializer(0));
                break;
            case 1:
                InternalWebView.b((InternalWebView) obj, view);
                break;
            case 2:
                // finishAffinity closes this activity and every activity below it in the current
                // task that shares its affinity.
                int i2 = UnderMaintenanceActivity.emptyFlag;
                ((UnderMaintenanceActivity) obj).finishAffinity();
                break;
            case 3:
                // A spot takes precedence: future is checked only when spot is null, and when both
                // are null nothing is sent.
                CreateAlertActivity createAlertActivity = (CreateAlertActivity) obj;
                Spot spot = createAlertActivity.spot;
                if (spot == null) {
                    Future future = createAlertActivity.future;
                    if (future != null) {
                        // A favorite future is unmarked, otherwise marked, each request carrying
                        // the symbol and the type string future; this branch logs no analytics
                        // event.
                        if (future.getFavorite()) {
                            FavoritesViewModel viewModel = createAlertActivity.getViewModel();
                            FavUnFav favUnFav = new FavUnFav(future.getSymbol(), "future");
                            B_2.u(ViewModelKt.getViewModelScope(viewModel), null, null, new UnmarkFavoriteAction(viewModel, favUnFav, null), 3);
                            break;
                        } else {
                            FavoritesViewModel viewModel2 = createAlertActivity.getViewModel();
                            FavUnFav favUnFav2 = new FavUnFav(future.getSymbol(), "future");
                            B_2.u(ViewModelKt.getViewModelScope(viewModel2), null, null, new MarkFavoriteAction(viewModel2, favUnFav2, null), 3);
                            break;
                        }
                    }
                } else if (spot.getFavorite()) {
                    FavoritesViewModel viewModel3 = createAlertActivity.getViewModel();
                    FavUnFav favUnFav3 = new FavUnFav(spot.getSymbol(), "spot");
                    B_2.u(ViewModelKt.getViewModelScope(viewModel3), null, null, new UnmarkFavoriteAction(viewModel3, favUnFav3, null), 3);
                    AppHelpers.logClickEvent(AnalyticsEvent.Favourite.getValue(), spot.getCurrency1().toString());
                    break;
                } else {
                    FavoritesViewModel viewModel4 = createAlertActivity.getViewModel();
                    FavUnFav favUnFav4 = new FavUnFav(spot.getSymbol(), "spot");
                    B_2.u(ViewModelKt.getViewModelScope(viewModel4), null, null, new MarkFavoriteAction(viewModel4, favUnFav4, null), 3);
                    AppHelpers.logClickEvent(AnalyticsEvent.UnFavourite.getValue(), spot.getCurrency1().toString());
                    break;
                }
                // Reached only when spot and future are both null.
                break;
            case 4:
                // The clearing action runs in this view model's scope, so it is cancelled if that
                // view model is cleared.
                MarketViewModel viewModel5 = ((TalbeLorFragment) obj).getViewModel();
                B_2.u(ViewModelKt.getViewModelScope(viewModel5), null, null, new ClearSearchHistorySuspend(viewModel5, null), 3);
                break;
            case 5:
                String[] strArr = MessagingActivity.s1;
                Context context = (MessagingActivity) obj;
                // Opens the system app details screen; the package URI built from getPackageName
                // tells Settings which app to show.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
                break;
            case 6:
                // Same task-closing action as kind 2, here for the passcode screen.
                int i3 = EnterPasscodeActivity.zeroValue;
                ((EnterPasscodeActivity) obj).finishAffinity();
                break;
            case 7:
                // Kinds 7 to 9 and 12 to 28 only delegate, passing the cast target and the clicked
                // view to a static method of the target's class; kind 10 instead calls a(view) on
                // the Button itself.
                DocumentPickerFragment.t0((DocumentPickerFragment) obj, view);
                break;
            case 8:
                MainActivity.W((MainActivity) obj, view);
                break;
            case 9:
                FormFragment.t0((FormFragment) obj, view);
                break;
            case 10:
                ((FormFragment.Button) obj).a(view);
                break;
            case 11:
                // The date picker's header toggle: MaterialDatePicker's own toggle switches between
                // the calendar and text input.
                ((MaterialDatePicker<?>) obj).requireView()
                        .findViewById(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick();
                break;
            case 12:
                com.ixrevan.sns.core.presentation.base.b_2.a((com.ixrevan.sns.core.presentation.base.b_2) obj, view);
                break;
            case 13:
                SNSDateInputLayout.r((SNSDateInputLayout) obj, view);
                break;
            case 14:
                SNSDateTimeInputLayout.t((SNSDateTimeInputLayout) obj, view);
                break;
            case 15:
                SNSApplicantDataFileFieldView.e((SNSApplicantDataFileFieldView) obj, view);
                break;
            case 16:
                com.ixrevan.sns.internal.features.presentation.camera.photo.a_2.a((com.ixrevan.sns.internal.features.presentation.camera.photo.a_2) obj,
                        view);
                break;
            case 17:
                com.ixrevan.sns.internal.features.presentation.camera.photo.document.d_2.a((com.ixrevan.sns.internal.features.presentation.camera.photo.document.d_2) obj,
                        view);
                break;
            case 18:
                com.ixrevan.sns.internal.features.presentation.camera.video.a_2.a((com.ixrevan.sns.internal.features.presentation.camera.video.a_2) obj,
                        view);
                break;
            case 19:
                com.ixrevan.sns.internal.features.presentation.error.a_2.a((com.ixrevan.sns.internal.features.presentation.error.a_2) obj,
                        view);
                break;
            case 20:
                com.ixrevan.sns.internal.features.presentation.intro.a_2.a((com.ixrevan.sns.internal.features.presentation.intro.a_2) obj,
                        view);
                break;
            case 21:
                com.ixrevan.sns.internal.features.presentation.preview.applicantdata.b_2.a((com.ixrevan.sns.internal.features.presentation.preview.applicantdata.b_2) obj,
                        view);
                break;
            case 22:
                com.ixrevan.sns.internal.features.presentation.preview.photo.poa.b_2.a((com.ixrevan.sns.internal.features.presentation.preview.photo.poa.b_2) obj,
                        view);
                break;
            case 23:
                SNSLiveness3dFaceFragment.a((SNSLiveness3dFaceFragment) obj, view);
                break;
            case 24:
                SNSQuestionnaireFragment.a((SNSQuestionnaireFragment) obj, view);
                break;
            case 25:
                com.ixrevan.sns.internal.features.presentation.verification.b_2.a((com.ixrevan.sns.internal.features.presentation.verification.b_2) obj,
                        view);
                break;
            case 26:
                k1_2.b((k1_2) obj, view);
                break;
            case 27:
                k9_2.d((k9_2) obj, view);
                break;
            case 28:
                q9_2.b((q9_2) obj, view);
                break;
            // Any kind not matched above lands here, so target is assumed to be a
            // FutureLeverageSheet; any other target type throws ClassCastException.
            default:
                ((FutureLeverageSheet) obj).dismiss();
                break;
        }
    }
}
