/*
 * Runs the follow-up to an order-cancel request inside a coroutine: OrdersViewModel.onCancelResult
 * launches it with the request outcome, and its body turns that outcome into analytics events and
 * a toast on the view model's cancelResult event. A successful BaseResponse reports success and,
 * with status 200, a confirmation toast; an HttpException failure has its error body parsed for a
 * message to show as an error toast.
 */
package orders;

import analytics.AnalyticsTracker;

import app.support.FailureUnwrapper;
import app.veldevio.exchange.models.BaseResponse;
import app.veldevio.exchange.models.JSONConvertible;
import app.veldevio.exchange.models.ToastMsg;
import app.veldevio.exchange.models.ToastType;

import com.google.crypto.tink.shaded.protobuf.V_2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import logging.Logger;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import kotlin.Result.Failure;
import results.Result;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

public final class CancelOrderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object result;
    public final OrdersViewModel viewModel;

    public CancelOrderCoroutine(Object obj, OrdersViewModel ordersViewModel, Continuation continuation) {
        super(2, continuation);
        this.result = obj;
        this.viewModel = ordersViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured outcome and view model into a fresh instance tied to the given
        // continuation, so every launch runs with its own state.
        return new CancelOrderCoroutine(this.result, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((CancelOrderCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            FailureUnwrapper.unwrapFailure(obj);
            Object it = this.result;
            if (!(it instanceof Failure)) {
                // A non-failure outcome must be a BaseResponse or null; any other type makes the
                // cast throw, and null skips analytics and toasts alike.
                BaseResponse baseResponse = (BaseResponse) (!(it instanceof Failure) ? it : null);
                if (baseResponse != null) {
                    Logger.DEFAULT.tag("cancelResult");
                    baseResponse.toString();
                    AnalyticsTracker.trackSuccess();
                    // Both conditions are needed for the toast: a status of 201, or a null
                    // localeState value, still counts as a tracked success but shows nothing.
                    if (baseResponse.getStatusCode() == 200 && this.viewModel.session.localeState.getValue() != null) {
                        this.viewModel.cancelResult.setValue(new ToastMsg("Order cancelled Successfully", ToastType.Success));
                    }
                }
                return Unit.INSTANCE;
            }
            if (!(it instanceof Failure)) {
                throw new NoWhenBranchMatchedException();
            }
            Throwable th = Result.exceptionOrNull(it);
            // Only HttpException failures are handled; any other throwable, or none, falls through
            // to return Unit with no analytics event.
            if (th != null && (th instanceof HttpException)) {
                HttpException httpException = (HttpException) th;
                Response response = httpException.response();
                ResponseBody c;
                JSONConvertible f = null;
                if (!(response == null || (c = response.errorBody()) == null)) {
                    String string = c.string();
                    if (string != null) {
                        f = (JSONConvertible) V_2.h(BaseResponse.class, string);
                    }
                }
                BaseResponse base = (BaseResponse) f;
                String message;
                // A missing response, body, parse result or message all become the empty string,
                // and the length check then keeps an empty error toast from showing.
                if (base == null || (message = base.getMessage()) == null) {
                    message = "";
                }
                if (message.length() > 0) {
                    this.viewModel.cancelResult.setValue(new ToastMsg(message, ToastType.Error));
                }
                Logger.DEFAULT.tag("cancelResult");
                Response errorResponse = httpException.response();
                if (errorResponse != null) {
                    ResponseBody errorBody = errorResponse.errorBody();
                    if (errorBody != null) {
                        errorBody.string();
                    }
                }
                AnalyticsTracker.trackFailure();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions, such as the IOException of ResponseBody.string(), without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
