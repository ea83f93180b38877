/*
 * Coroutine body that handles the result of the remove-active-device request, which it receives
 * through the constructor. A non-null response with status code 200 posts the removed state to the
 * view model's deviceState. A Failure result goes to handleRequestError under the same request
 * tag. The body has no suspension points, so it completes in a single call.
 */
package app.devicehistory;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;
import kotlin.Result.Failure;

import app.veldevio.exchange.models.BaseResponse;

import app.support.FailureUnwrapper;

import kotlinx.coroutines.CoroutineScope;

import analytics.AnalyticsTracker;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class RemoveActiveDeviceCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * Either a BaseResponse, null, or a Kotlin Result Failure.
	 */
	public final Object result;
	public final DeviceHistoryViewModel viewModel;

	public RemoveActiveDeviceCoroutine(Object result, DeviceHistoryViewModel deviceHistoryViewModel, Continuation continuation)
	{
		super(2, continuation);
		this.result = result;
		this.viewModel = deviceHistoryViewModel;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation)
	{
		// Builds a fresh instance with the same result and view model, bound to the new
		// continuation.
		return new RemoveActiveDeviceCoroutine(this.result, this.viewModel, continuation);
	}
	
	@Override
	public final Object invoke(Object obj, Object obj2)
	{
		RemoveActiveDeviceCoroutine coroutine = (RemoveActiveDeviceCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
		Unit unit = Unit.INSTANCE;
		// The body runs at once, and invoke returns Unit whatever it produces.
		coroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj)
	{
		kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		FailureUnwrapper.unwrapFailure(obj);
		Object outcome = this.result;
		// A Failure outcome goes to the error branch. Anything else is treated as a BaseResponse.
		boolean z = outcome instanceof Failure;
		DeviceHistoryViewModel deviceHistoryViewModel = this.viewModel;
		if (!z)
		{
			// A null response does nothing. A response with a status other than 200 is logged and
			// tracked but leaves deviceState unchanged.
			BaseResponse baseResponse = (BaseResponse) (z ? null : outcome);
			if (baseResponse != null)
			{
				Wa.a_2.a.O("removeUserActiveDevice");
				baseResponse.toString();
				AnalyticsTracker.trackResponse();
				if (baseResponse.getStatusCode() == 200)
				{
					HomeFavoritesBaseFragment homeFavoritesBaseFragment = HomeFavoritesBaseFragment.INSTANCE;
					// This singleton is the state value that DeviceHistoryCallback kind 3 accepts.
					deviceHistoryViewModel.deviceState.setValue(homeFavoritesBaseFragment);
				}
			}
		}
		else
		{
			if (!z)
			{
				throw new NoWhenBranchMatchedException();
			}
			// The tag matches the one used on the success path, so both outcomes are recorded
			// under the same request name.
			DeviceHistoryViewModel.handleRequestError(deviceHistoryViewModel, outcome, "removeUserActiveDevice");
		}
		return Unit.INSTANCE;
	}
}
