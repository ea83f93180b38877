/*
 * Wraps the choose-network bottom sheet layout, whose root is a LinearLayoutCompat, and exposes
 * three text views and a RecyclerView. inflate delegates to bind. bind casts the root first, then
 * requires four children in turn and throws with the resource name of the first one that is
 * absent.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import app.veldevio.exchange.R;

public final class BottomSheetChooseNetworkBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;

    public final MaterialTextView firstText;
    public final MaterialTextView secondText;
    public final MaterialTextView thirdText;
    public final RecyclerView recyclerView;

    /**
     * recyclerView is the second parameter, between firstText and secondText, and bind passes its
     * arguments in exactly that order.
     */
    public BottomSheetChooseNetworkBinding(LinearLayoutCompat rootView, MaterialTextView firstText, RecyclerView recyclerView, MaterialTextView secondText, MaterialTextView thirdText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root has no parent-derived layout params and is not
     * attached.
     */
    public static BottomSheetChooseNetworkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout params during inflation and is attached afterwards by
     * hand. A true attachToParent therefore needs a non-null parent.
     */
    public static BottomSheetChooseNetworkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_choose_network, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomSheetChooseNetworkBinding bind(View rootView) {
        // The cast runs before any lookup, so a root of another class fails with
        // ClassCastException even when all the children exist.
        LinearLayoutCompat root = (LinearLayoutCompat) rootView;
        // id keeps the id being looked up, so a break leaves it pointing at the missing view.
        int id;
        // Leaving this block means a required child view was not found.
        missingId: {
            id = 2131362952;
            MaterialTextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = 2131363709;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131364194;
            MaterialTextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = 2131364379;
            MaterialTextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            // Arguments follow the constructor order, with recyclerView second.
            return new BottomSheetChooseNetworkBinding(root, firstText, recyclerView, secondText, thirdText);
        }
        // getResourceName turns the id into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
