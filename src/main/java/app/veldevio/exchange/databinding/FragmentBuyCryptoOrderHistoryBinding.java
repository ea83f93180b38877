/*
 * Binds the fragment_buy_crypto_order_history screen: a list, a pull-to-refresh container and an
 * included no-record layout that gets its own binding object. Unlike the final view fields,
 * localization is mutable and may be null. A caller sets it, then calls executePendingBindings to
 * push its no-record text into the included layout. Lookups in bind run in order and stop at the
 * first missing id.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import app.veldevio.exchange.R;
import app.veldevio.exchange.models.VeldevioLocalization;

public final class FragmentBuyCryptoOrderHistoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A nested binding rather than a view. Its views are reached through it, for example
     * noRecordText in executePendingBindings.
     */
    @NonNull
    public final NoRecordFoundLayoutBinding noRecordLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /** The texts the screen binds; applied by executePendingBindings. */
    @Nullable
    public VeldevioLocalization localization;

    public FragmentBuyCryptoOrderHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull NoRecordFoundLayoutBinding noRecordLayout,
            @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.noRecordLayout = noRecordLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /** Shows the bound texts: the no-record message. */
    public void executePendingBindings() {
        // A null localization leaves the current text unchanged. After localization is replaced, a
        // later call shows the new value.
        if (localization != null) {
            noRecordLayout.noRecordText.setText(localization.getNoRecord());
        }
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBuyCryptoOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBuyCryptoOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so bind gets the layout's ConstraintLayout root. Attaching
        // happens below when asked.
        View root = inflater.inflate(R.layout.fragment_buy_crypto_order_history, parent, false);
        if (attachToParent) {
            // parent has to be non-null here, because addView is called on it whenever
            // attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBuyCryptoOrderHistoryBinding bind(@NonNull View rootView) {
        // Each step records the id being looked up so a missing view can be reported by name.
        int id;
        // A break from any step below skips the return and falls through to the throw that names
        // the missing id.
        missingId: {
            id = R.id.noRecordLayout;
            View noRecordLayout = ViewBindings.findChildViewById(rootView, id);
            if (noRecordLayout == null) {
                break missingId;
            }
            // The included layout is bound before the remaining lookups. If this call throws, the
            // recyclerView and refreshLayout lookups never run.
            NoRecordFoundLayoutBinding binding_noRecordLayout = NoRecordFoundLayoutBinding.bind(noRecordLayout);

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            return new FragmentBuyCryptoOrderHistoryBinding((ConstraintLayout) rootView,
                    binding_noRecordLayout, recyclerView, refreshLayout);
        }
        // If refreshLayout were absent, id would hold R.id.refreshLayout, so the message would end
        // with that resource's name.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
