/*
 * Renders FundsSource entries for an ArrayAdapter-backed selector. getView and getDropDownView
 * both delegate to bindView, so the closed field and each dropdown row use the same
 * item_funds_source layout and show only the item's label. The list passed to the constructor is
 * handed to ArrayAdapter and also stored in items, so both hold the same list reference.
 */
package kyc.verification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import app.veldevio.exchange.R;
import app.veldevio.exchange.models.FundsSource;

import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

public final class FundsSourceAdapter extends ArrayAdapter<FundsSource> {

    public final ArrayList<FundsSource> items;

    public FundsSourceAdapter(Context context, ArrayList<FundsSource> items) {
        // Resource id 0 is passed because bindView inflates its own layout, and both view getters
        // are overridden, so ArrayAdapter's default views are never built.
        super(context, 0, items);
        this.items = items;
    }

    public final View bindView(int position, View convertView, ViewGroup parent) {

        FundsSource item = getItem(position);


        // A recycled row is reused as is; only a fresh row is inflated, with attach false so the
        // parent adapter view adds it itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_funds_source, parent, false);
        }


        MaterialTextView tvLabel = convertView.findViewById(R.id.tv_name);
        // A null entry in the list clears the label instead of throwing.
        tvLabel.setText(item != null ? item.getLabel() : null);
        return convertView;
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindView(position, convertView, parent);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        return bindView(position, convertView, parent);
    }
}
