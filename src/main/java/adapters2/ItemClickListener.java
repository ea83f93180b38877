/*
 * One click listener serves several RecyclerView adapters; type chooses which adapter the owner is
 * cast to and which callback receives data and index. Both constructors store the same five values
 * and differ only in whether index or data comes first in the argument list. Each branch first
 * checks holder.getLayoutPosition() against -1 (RecyclerView.NO_POSITION), so a click on a holder
 * that is no longer laid out is dropped. type, owner and data must match, or a ClassCastException
 * is thrown at click time.
 */
package adapters2;

import android.view.HapticFeedbackConstants;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.socket.MultiTypeAdapter;
import app.veldevio.exchange.databinding.ItemNetworkBinding;
import app.veldevio.exchange.databinding.ItemPushTopicsBinding;
import app.veldevio.exchange.databinding.ItemSlOrderSpotBinding;
import app.veldevio.exchange.models.BuyCryptoPaymentMethods;
import app.veldevio.exchange.models.BuyCryptoPaymentProviderTypes;
import app.veldevio.exchange.models.Notification;
import buycrypto.BuyCryptoSelectionHandler;
import derivatives.IndexSelectionCallback;
import app.referral.ActionHandler;
import notificationsetting.NotificationSettingCallback;

import java.util.ArrayList;
import java.util.List;

public final class ItemClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final RecyclerView.Adapter owner;
    public final int index;
    public final Object data;
    public final int type;


    public ItemClickListener(
            RecyclerView.ViewHolder holder,
            RecyclerView.Adapter owner,
            Object data,
            int index,
            int type) {
        this.type = type;
        this.holder = holder;
        this.owner = owner;
        this.data = data;
        this.index = index;
    }

    public ItemClickListener(
            RecyclerView.ViewHolder holder,
            RecyclerView.Adapter owner,
            int index,
            Object data,
            int type) {
                this.type = type;
                this.holder = holder;
                this.owner = owner;
                this.index = index;
                this.data = data;
            }

    @Override
    public void onClick(View v) {
        // Types 0 and 1 both call BuyCryptoPaymentMethodsAdapter.onItemClick, cast as
        // ActionHandler or BuyCryptoSelectionHandler. Type 2 calls
        // PaymentProviderAdapter.listener, types 3 and 5 use MultiTypeAdapter, and type 4 calls
        // HistoryAdapter.localization.
        switch (type){
            case 0:
                if (this.holder.getLayoutPosition() != -1){
                    ((ActionHandler)((BuyCryptoPaymentMethodsAdapter)this.owner).onItemClick).invoke((BuyCryptoPaymentMethods) data, index);
                }
                break;
            case 1:
                if (this.holder.getLayoutPosition() != -1){
                    ((BuyCryptoSelectionHandler)((BuyCryptoPaymentMethodsAdapter)this.owner).onItemClick).invoke((BuyCryptoPaymentMethods) data, index);
                }
                break;
            case 2:
                if (((PaymentProviderViewHolder)this.holder).getLayoutPosition() != -1){
                    ((PaymentProviderAdapter)this.owner).listener.invoke((BuyCryptoPaymentProviderTypes) data, index);
                }
                break;
            case 3:
                if (((NetworkViewHolder)this.holder).getLayoutPosition() != -1){
                    // Here owner.items is cast to the callback and owner.extra is the list read at
                    // index. Case 5 uses payload as the callback and items as the list instead.
                    MultiTypeAdapter owner = (MultiTypeAdapter)this.owner;
                    ((IndexSelectionCallback)owner.items).invoke(((ItemNetworkBinding)data).rootView, index, ((List)owner.extra).get(index));
                }
                break;
            case 4:
                if (this.holder.getLayoutPosition() != -1){
                    ((ActionHandler)((HistoryAdapter)this.owner).localization).invoke(index, (Notification)data);
                }
                break;
            case 5:
                if (((PushTopicsViewHolder)this.holder).getLayoutPosition() != -1){
                    // After the callback, haptic feedback plays on the view a of the binding held
                    // in data.
                    MultiTypeAdapter owner = (MultiTypeAdapter)this.owner;
                    ((NotificationSettingCallback)owner.payload).invoke(((ArrayList)owner.items).get(index));
                    ((ItemPushTopicsBinding)data).a.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                }
                break;
            default:
                // Every type above 5 lands here, reporting the cancel view's id together with the
                // order at index.
                if (this.holder.getLayoutPosition() != -1){
                    // index reads owner.orders directly, so it must still be a valid index for the
                    // current list.
                    OpenOrderAdapter2 owner = (OpenOrderAdapter2)this.owner;
                    owner.listener.invoke(((ItemSlOrderSpotBinding)data).cancelButton.getId(),owner.orders.get(index));
                }
        }
    }
}
