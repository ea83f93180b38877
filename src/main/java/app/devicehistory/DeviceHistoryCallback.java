/*
 * One-argument callback for the device history screen, where kind decides how the incoming value
 * is handled. Kind 0 stores localization and sets the title. Kind 1 fills or refreshes the device
 * list adapter. Kind 2 shows a toast. Kind 3 reacts to a removal state by running a follow-up
 * action. Any other kind treats the value as an ActiveDevice and opens a delete confirmation
 * dialog. A kind-4 instance made here is given to the adapter, so values it reports reach that
 * dialog.
 */
package app.devicehistory;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import X9.l_2;

import actions.PendingAction;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.socket.MultiTypeAdapter;
import app.support.DialogHelper;
import app.support.ViewStyler;
import app.support.UiUtils;
import app.veldevio.exchange.databinding.ActivityDeviceHistoryBinding;
import app.veldevio.exchange.evdavan.model.ActiveDevice;
import app.veldevio.exchange.models.ToastMsg;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.device_history.DeviceHistoryActivity;

import ui.DeviceActionType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DeviceHistoryCallback implements l_2 {
    public final int kind;
	public final DeviceHistoryActivity activity;

	public DeviceHistoryCallback(DeviceHistoryActivity deviceHistoryActivity, int kind)
	{
		this.kind = kind;
		this.activity = deviceHistoryActivity;
	}

	@Override
	public final Object invoke(Object obj)
	{
		Unit unit = Unit.INSTANCE;
		switch (this.kind) {
            case 0:
            {
                // The localization is stored on the activity first because the adapter and the
                // delete dialog read it from there. If a list arrives before any localization, the
                // adapter is built with null.
                activity.localization = (VeldevioLocalization) obj;
                ActivityDeviceHistoryBinding binding = (ActivityDeviceHistoryBinding) activity.getBinding();
                VeldevioLocalization localization = activity.localization;
                binding.titleText.setText(localization.getDeviceHistoryTitle());
                return unit;
            }
            case 1:
            {
                // The adapter is created only once. The first list builds and attaches it, and
                // later lists replace its items in place.
                List list = (List) obj;
                MultiTypeAdapter multiTypeAdapter = activity.bindingHelper;
                if (multiTypeAdapter != null) {
                    ArrayList items = (ArrayList) multiTypeAdapter.items;
                    // clear plus addAll swaps the whole contents, and notifyDataSetChanged then
                    // rebinds every row because no finer change events are sent.
                    items.clear();
                    items.addAll((Collection) list);
                    multiTypeAdapter.notifyDataSetChanged();
                } else {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
                    ActivityDeviceHistoryBinding deviceHistoryActivity = (ActivityDeviceHistoryBinding) activity.getBinding();
                    // The incoming list is copied, so the adapter's own ArrayList is what later
                    // refreshes clear and refill.
                    ArrayList arrayList = new ArrayList((Collection) list);
                    VeldevioLocalization localization = activity.localization;
                    // Kind 4 falls into the default branch, so anything the adapter passes back is
                    // handled as an ActiveDevice to delete.
                    DeviceHistoryCallback deviceHistoryActivity2 = new DeviceHistoryCallback(activity, 4);
                    activity.bindingHelper = new MultiTypeAdapter(arrayList, localization, deviceHistoryActivity2);
                    RecyclerView recyclerView = deviceHistoryActivity.recyclerView;
                    recyclerView.setLayoutManager(linearLayoutManager);
                    recyclerView.setAdapter(activity.bindingHelper);
                    ViewStyler.disableChangeAnimations(recyclerView);
                }
                return unit;
            }
            case 2:
            {
                ToastMsg toastMsg = (ToastMsg) obj;
                int zeroValue = DeviceHistoryActivity.zeroValue;
                UiUtils.showToast(((ActivityDeviceHistoryBinding) activity.getBinding()).rootView, toastMsg.getMessage(), toastMsg.getType());
                return unit;
            }
            case 3:
            {
                // The cast runs before the instanceof test. A wrong type fails with
                // ClassCastException, and only a null value reaches the
                // NoWhenBranchMatchedException.
                HomeFavoritesBaseFragment state = (HomeFavoritesBaseFragment) obj;
                int zeroValue = DeviceHistoryActivity.zeroValue;
                if (!(state instanceof HomeFavoritesBaseFragment)) {
                    throw new NoWhenBranchMatchedException();
                }
                // Kind 2 lands in the action's default branch, which asks the view model to remove
                // a device.
                activity.runAction(new DeviceHistoryAction(activity, 2));
                return unit;
            }
            default:
            {
                ActiveDevice device = (ActiveDevice) obj;
                DeviceHistoryActivity owner = this.activity;
                String alert = owner.localization.getAlert();
                String deleteDeviceMsg = owner.localization.getDeleteDeviceMsg();
                String remove = owner.localization.getRemove();
                owner.localization.getCancel();
                // Title, message and confirm label come from the stored localization. A
                // PendingAction built from the activity and the chosen device goes to the dialog
                // with the DeleteDevice action type.
                DialogHelper.showInfoDialog(owner, alert, deleteDeviceMsg, remove, DeviceActionType.DeleteDevice, owner.localization,
                        new PendingAction(23, owner, device), null, null, 896);
                return unit;
            }
        }
	}
}
