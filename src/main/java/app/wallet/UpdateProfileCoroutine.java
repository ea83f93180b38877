/*
 * Applies the result of a profile update request to the wallet view model. The captured response
 * is either a kotlin Result.Failure or a BaseResponse, and invoke creates a fresh instance and
 * runs invokeSuspend at once. On status 200 with JSON object data, the user is parsed, saved as
 * JSON in prefs and posted to walletData.user, and then SilentResult is posted on unitEvent.
 * Failures go to WalletViewModel.handleResult under the updateProfile tag.
 */
package app.wallet;

import analytics.AnalyticsTracker;
import p2.SilentResult;
import app.support.FailureUnwrapper;
import app.veldevio.exchange.models.BaseResponse;
import app.veldevio.exchange.models.User;

import com.google.crypto.tink.shaded.protobuf.V_2;
import com.google.gson.JsonElement;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class UpdateProfileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The response is held as Object so that a Failure wrapper can be told apart from a
     * BaseResponse with instanceof.
     */
    public final Object $response;
    public final WalletViewModel this$0;

    public UpdateProfileCoroutine(Object obj, WalletViewModel walletViewModel, Continuation continuation) {
        super(2, continuation);
        this.$response = obj;
        this.this$0 = walletViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateProfileCoroutine(this.$response, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateProfileCoroutine coroutine = (UpdateProfileCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        FailureUnwrapper.throwOnFailure(obj);
        Object response = this.$response;
        boolean isFailure = response instanceof Result.Failure;
        WalletViewModel walletViewModel = this.this$0;
        if (!isFailure) {
            BaseResponse baseResponse = (BaseResponse) (isFailure ? null : response);
            // A null response body leaves every piece of state unchanged.
            if (baseResponse != null) {
                Wa.a_2.a.O("updateProfile");
                baseResponse.toString();
                AnalyticsTracker.logUpdate();
                // Any other status, or data that is not a JSON object, changes nothing and posts
                // no event. For example, status 200 with array data does nothing.
                if (baseResponse.getStatusCode() == 200 && ((JsonElement) baseResponse.getData()).isJsonObject()) {
                    User user = V_2.h(User.class, ((JsonElement) baseResponse.getData()).getAsJsonObject().toString());
                    String userJson = user.toJSON();
                    // Prefs hold user.toJSON of the parsed User, not the raw response text, and
                    // they are written before the live data update.
                    walletViewModel.prefs.setUserJson(userJson);
                    walletViewModel.walletData.user.setValue(user);
                    SilentResult silentResult = SilentResult.INSTANCE;
                    // SilentResult is posted only after both prefs and the user live data hold the
                    // new user.
                    walletViewModel.unitEvent.setValue(silentResult);
                }
            }
        } else {
            if (!isFailure) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            // Failures are handed over with the tag updateProfile, and neither prefs nor the user
            // live data are written.
            WalletViewModel.handleResult(walletViewModel, response, "updateProfile");
        }
        return Unit.INSTANCE;
    }
}
