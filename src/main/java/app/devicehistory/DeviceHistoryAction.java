/*
 * No-argument callback for the device history screen, with kind choosing the action. Kind 0 and
 * any kind other than 1 ask the screen's view model to remove an active device. Kind 1 forwards a
 * back press to the activity's dispatcher. Each branch returns Unit.
 */
package app.devicehistory;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.veldevio.exchange.ui.device_history.DeviceHistoryActivity;

public final class DeviceHistoryAction implements Function0<Object>
{
    public final int kind;
	public final DeviceHistoryActivity activity;

	public DeviceHistoryAction(DeviceHistoryActivity deviceHistoryActivity, int kind)
	{
	    this.kind = kind;
		this.activity = deviceHistoryActivity;
	}

	@Override
	public final Object invoke() {
        switch (this.kind)
        {
            case 0:
            {
                DeviceHistoryActivity this_0 = this.activity;
                int zeroValue = DeviceHistoryActivity.zeroValue;
                // Removal only starts here: the view model launches the work in its own scope, so
                // this returns before the request finishes.
                DeviceHistoryViewModel.removeActiveDevice(this_0.getViewModel());
                return Unit.INSTANCE;
            }
            case 1:
            {
                DeviceHistoryActivity this_1 = this.activity;
                int zeroValue3 = DeviceHistoryActivity.zeroValue;
                // Going through the dispatcher lets registered back callbacks handle the press
                // before the default behaviour runs.
                this_1.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            }
            default:
            {
                DeviceHistoryActivity this_2 = this.activity;
                int zeroValue2 = DeviceHistoryActivity.zeroValue;
                DeviceHistoryViewModel.removeActiveDevice(this_2.getViewModel());
                return Unit.INSTANCE;
            }
        }
    }
}
