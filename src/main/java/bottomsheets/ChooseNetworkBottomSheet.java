/*
 * Shows a bottom sheet that lists networks and lets the user confirm one. onCreateView inflates
 * the binding, and onViewCreated fills a RecyclerView with the given networks through a
 * MultiTypeAdapter. It then styles the texts, sets their labels from the localization, and wires
 * secondText to confirm and firstText to close through ChooseNetworkAction. selectedNetwork is the
 * state shared with those actions: confirm reads it, and onDestroy clears its selected flag.
 */
package bottomsheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.BottomSheetChooseNetworkBinding;
import app.veldevio.exchange.models.Network;
import app.veldevio.exchange.models.VeldevioLocalization;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textview.MaterialTextView;

import derivatives.IndexSelectionCallback;

import java.util.List;

import app.socket.MultiTypeAdapter;

import app.support.ViewStyler;

public final class ChooseNetworkBottomSheet extends BottomSheetDialogFragment {
    public BottomSheetChooseNetworkBinding binding;
    public MultiTypeAdapter networkAdapter;
    /**
     * Stays null until something assigns it; while it is null, confirm only dismisses the sheet.
     */
    public Network selectedNetwork;
    public final VeldevioLocalization localization;
    public final List networks;
    /**
     * Invoked with the chosen network when the user confirms.
     */
    public final X9.l_2 onNetworkSelected;

    public ChooseNetworkBottomSheet(VeldevioLocalization veldevioLocalization, List list, X9.l_2 onNetworkSelected) {
        this.localization = veldevioLocalization;
        this.networks = list;
        this.onNetworkSelected = onNetworkSelected;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding must be set here before onViewCreated, which dereferences it; it is inflated
        // without attaching to a parent, and its root becomes the sheet's view.
        this.binding = BottomSheetChooseNetworkBinding.inflate(inflater, null, false);
        return this.binding.rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The Network objects come from the caller's list, so the selected flag is cleared on the
        // object itself when the sheet is destroyed rather than left set on it.
        Network network = this.selectedNetwork;
        if (network != null) {
            network.setSelected(false);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BottomSheetChooseNetworkBinding bottomSheetChooseNetworkBinding = this.binding;
        requireContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        // The adapter renders the list passed to the constructor; row selection is reported
        // through an IndexSelectionCallback built with this sheet and kind 3.
        this.networkAdapter = new MultiTypeAdapter(this.networks, requireContext(), new IndexSelectionCallback(this, 3), 3);
        RecyclerView recyclerView = bottomSheetChooseNetworkBinding.recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(this.networkAdapter);
        ViewStyler.setRoundedBackground(this.binding.secondText, 2131100556, 2131100556, 100);
        BottomSheetChooseNetworkBinding bottomSheetChooseNetworkBinding2 = this.binding;
        MaterialTextView materialTextView = bottomSheetChooseNetworkBinding2.secondText;
        // secondText confirms (kind 0) and firstText only closes (kind 1).
        ViewStyler.setOnClick(new ChooseNetworkAction(this, 0), materialTextView);
        ViewStyler.setOnClick(new ChooseNetworkAction(this, 1), bottomSheetChooseNetworkBinding2.firstText);
        BottomSheetChooseNetworkBinding bottomSheetChooseNetworkBinding3 = this.binding;
        bottomSheetChooseNetworkBinding3.firstText.setText(this.localization.getChooseNetwork());
        bottomSheetChooseNetworkBinding3.thirdText.setText(this.localization.getSelectNetwork());
        bottomSheetChooseNetworkBinding3.secondText.setText(this.localization.getConfirm());
    }
}
