/*
 * Zero-argument callbacks for the reset screen, chosen by kind. Kind 0 submits the reset: it hides
 * the keyboard, shows the progress overlay, restyles the confirm label and launches the request in
 * the view model's scope. The body is built from view model fields filled earlier by the input
 * handlers and setters. Kind 1 closes the screen and serves as the success dialog's action. Kind 2
 * returns the progress view, and the default kind goes back.
 */
package resetpassword.ui;

import kotlin.Unit;

import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelKt;

import app.veldevio.exchange.databinding.ActivityResetPasswordBinding;
import app.veldevio.exchange.databinding.VeldevioProgressBinding;
import app.veldevio.exchange.ui.reset_password.ResetPasswordActivity;

import com.google.gson.JsonObject;

import app.support.UiUtils;
import app.support.ViewStyler;

import kotlin.jvm.functions.Function0;

import coroutines.CoroutineLauncher;

public final class ResetPasswordAction implements Function0 {

    // 0 submits the reset, 1 finishes the activity, 2 returns the progress view, otherwise goes back.
    public final int kind;
    public final ResetPasswordActivity activity;

    public ResetPasswordAction(ResetPasswordActivity resetPasswordActivity, int i) {
        this.kind = i;
        this.activity = resetPasswordActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ResetPasswordActivity resetPasswordActivity = this.activity;
        switch (kind) {
            case 0:
                UiUtils.hideKeyboard(resetPasswordActivity);
                // The overlay shown here is hidden again by ResetPasswordStateObserver when the
                // result arrives.
                ViewStyler.show((FrameLayout) resetPasswordActivity.lazyDelegate.getValue());
                // Restyled to the 2131100558 pair while the request runs; the result observer sets
                // it back to the 2131100556 pair.
                ViewStyler.setRoundedBackground(((ActivityResetPasswordBinding) resetPasswordActivity.getBinding()).labelText6, 2131100558, 2131100558, 100);
                ResetPasswordViewModel viewModel = resetPasswordActivity.getViewModel();
                JsonObject jsonObject = new JsonObject();
                String str = viewModel.email;
                // Email takes priority: phonenumber is sent only when email is empty. With email
                // "" and phoneNumber "123" the body carries phonenumber "123"; with both empty it
                // carries phonenumber "".
                if (!(str.length() > 0)) {
                    jsonObject.addProperty("phonenumber", viewModel.phoneNumber);
                } else {
                    jsonObject.addProperty("email", str);
                }
                jsonObject.addProperty("token", viewModel.token);
                jsonObject.addProperty("password", viewModel.password);
                jsonObject.addProperty("repeat_password", viewModel.repeatPassword);
                // The request body is handed to ForgotPasswordViewModel, which runs as the
                // launched coroutine in the view model's scope.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ForgotPasswordViewModel(viewModel, jsonObject, null), 3);
                return unit;
            case 1:
                resetPasswordActivity.finish();
                return unit;
            case 2:
                // The only branch returning a view instead of Unit: the progressContainer bound
                // from rootLayout.
                return VeldevioProgressBinding.bind(((ActivityResetPasswordBinding) resetPasswordActivity.getBinding()).rootLayout).progressContainer;
            default:
                resetPasswordActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
        }
    }
}
