/*
 * Zero-argument actions for the KYC info screen, chosen by type. Case 0 closes the activity, 1
 * runs the submit action through the activity and logs an analytics event, and 2 forwards to the
 * back dispatcher. Case 3 returns the progress container view. Any other value collects the form
 * fields from the view model into a JSON object and passes it to SubmitInfoKycUseCase.
 */
package norrolio;

import kotlin.Unit;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import app.veldevio.exchange.databinding.VeldevioProgressBinding;
import app.veldevio.exchange.ui.kyc_verification.infokyc.InfoKycActivity;

import com.google.gson.JsonObject;

import kotlin.text.StringsKt;

import app.veldevio.exchange.models.VeldevioLoadingState.Loading;

import app.support.AppHelpers;

import kotlin.jvm.functions.Function0;

import ui.AnalyticsEvent;

public final class InfoKycAction implements Function0<Object> {
    public final int type;
    public final InfoKycActivity activity;

    public InfoKycAction(InfoKycActivity infoKycActivity, int i) {
        this.type = i;
        this.activity = infoKycActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        InfoKycActivity infoKycActivity = this.activity;
        switch (this.type) {
            case 0:
                int i = InfoKycActivity.REQUEST_CODE;
                infoKycActivity.finish();
                return unit;
            case 1:
                int i2 = InfoKycActivity.REQUEST_CODE;
                // Builds a type-4 instance, which falls to the default branch, and hands it to
                // runAction before the event is logged.
                infoKycActivity.runAction(new InfoKycAction(infoKycActivity, 4));
                String value = AnalyticsEvent.SubmitInfoKyc.getValue();
                AppHelpers.logEvent(value, "");
                return unit;
            case 2:
                int i3 = InfoKycActivity.REQUEST_CODE;
                infoKycActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            case 3:
                int i4 = InfoKycActivity.REQUEST_CODE;
                // Returns the progress container view rather than Unit, so callers of this type
                // get a view back.
                return VeldevioProgressBinding.bind(infoKycActivity.getBinding().rootView).progressContainer;
            default:
                int i5 = InfoKycActivity.REQUEST_CODE;
                InfoKycViewModel viewModel = infoKycActivity.getViewModel();
                // finishEvent is set to Loading first, so its observers see the loading state
                // before the request is launched.
                viewModel.finishEvent.setValue(Loading.INSTANCE);
                JsonObject jsonObject = new JsonObject();
                // Gson's addProperty stores a null string as a JSON null, so a missing field is
                // still sent under its key.
                jsonObject.addProperty("firstname", (String) viewModel.firstName.getValue());
                jsonObject.addProperty("lastname", (String) viewModel.lastName.getValue());
                jsonObject.addProperty("email", (String) viewModel.email.getValue());
                LiveData liveData = viewModel.phoneNumber;
                String str = (String) liveData.getValue();
                // The phone number is sent only when one was typed. The code part, without its first character (the plus), is
                // placed in front of it.
                if (str != null && str.length() > 0) {
                    String str2 = (String) viewModel.phoneCode.getValue();
                    // Example: code "+44" and number "7911123456" give "447911123456". A null code
                    // sends the number alone.
                    jsonObject.addProperty("phonenumber", (str2 != null ? StringsKt.drop(str2, 1) : "") + liveData.getValue());
                }
                jsonObject.addProperty("country", (String) viewModel.country.getValue());
                jsonObject.addProperty("city", (String) viewModel.city.getValue());
                jsonObject.addProperty("state", (String) viewModel.state.getValue());
                // The use case runs in the view model's scope, which is cancelled when the view
                // model is cleared.
                coroutines.B_2.u(ViewModelKt.getViewModelScope(viewModel), null, null, new SubmitInfoKycUseCase(viewModel, jsonObject, null), 3);
                return unit;
        }
    }
}
