/*
 * Gives typed access to the views of the coin-details layout and is built in two phases. inflate
 * creates R.layout.activity_coin_details and calls bind. bind first requires twenty-four views by
 * numeric id and constructs the binding from nineteen of them plus the root. It then fills
 * nineteen more public, non-final fields on that object: eighteen through lookups by R.id
 * constants, and detailsLayout from a view already found. A missing view in either phase ends bind
 * with an exception naming it, so a returned binding has every field set.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import app.veldevio.exchange.R;

public final class ActivityCoinDetailsBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to ConstraintLayout; getRoot returns this same object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView coinIcon;

    @NonNull
    public final ShapeableImageView coinIconBg;

    @NonNull
    public final MaterialTextView coinName;

    @NonNull
    public final MaterialTextView coinSymbol;

    @NonNull
    public final MaterialTextView coinValue;

    @NonNull
    public final MaterialTextView coinValueChanges;

    @NonNull
    public final MaterialTextView coinValueVolume;

    @NonNull
    public final MaterialTextView coinValueMarketCap;

    /**
     * This RelativeLayout is a different view from detailsLayout, the NestedScrollView found under
     * another id; the two names differ by one letter.
     */
    @NonNull
    public final RelativeLayout detailLayout;

    /**
     * Two separate RecyclerViews are held. This class gives neither an adapter nor a layout
     * manager; that is left to the code using the binding.
     */
    @NonNull
    public final RecyclerView marketRecyclerView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialTextView tvCoinHigh;

    @NonNull
    public final MaterialTextView tvCoinLow;

    @NonNull
    public final MaterialTextView tvCoinMaxSupply;

    @NonNull
    public final MaterialTextView tvCoinRank;

    @NonNull
    public final MaterialTextView tvCoinstatOpen;

    @NonNull
    public final MaterialTextView tvCoinstatPrevClose;

    @NonNull
    public final MaterialTextView tvGlobalHigh;

    @NonNull
    public final MaterialTextView tvGlobalLow;

    /** Looked up in bind() after the required views; the coin screen's historyText. */
    @NonNull
    public MaterialTextView historyText;

    /** Looked up in bind() after the required views; the coin screen's tradePendingOrders. */
    @NonNull
    public MaterialTextView tradePendingOrders;

    /** Looked up in bind() after the required views; the coin screen's statsText. */
    @NonNull
    public MaterialTextView statsText;

    /** Looked up in bind() after the required views; the coin screen's earnText. */
    @NonNull
    public MaterialTextView earnText;

    /** Looked up in bind() after the required views; the coin screen's moreStatTitleText. */
    @NonNull
    public MaterialTextView moreStatTitleText;

    /** Looked up in bind() after the required views; the coin screen's tradeStatText. */
    @NonNull
    public MaterialTextView tradeStatText;

    /** Looked up in bind() after the required views; the coin screen's earnStatText. */
    @NonNull
    public MaterialTextView earnStatText;

    /** Looked up in bind() after the required views; the coin screen's tradeStat. */
    @NonNull
    public MaterialTextView tradeStat;

    /** Looked up in bind() after the required views; the coin screen's earnStat. */
    @NonNull
    public MaterialTextView earnStat;

    /** Looked up in bind() after the required views; the coin screen's openTradeText. */
    @NonNull
    public MaterialTextView openTradeText;

    /** Found in bind() among the required views; the coin-details observers' detailsLayout. */
    @NonNull
    public NestedScrollView detailsLayout;

    /** Looked up in bind() after the required views; the coin-details observers' marketCapText. */
    @NonNull
    public MaterialTextView marketCapText;

    /** Looked up in bind() after the required views; the coin-details observers' nameText. */
    @NonNull
    public MaterialTextView nameText;

    /** Looked up in bind() after the required views; the coin-details observers' priceText. */
    @NonNull
    public MaterialTextView priceText;

    /** Looked up in bind() after the required views; the coin-details observers' symbolText. */
    @NonNull
    public MaterialTextView symbolText;

    /** Looked up in bind() after the required views; the coin-details observers' changeText. */
    @NonNull
    public MaterialTextView changeText;

    /** Looked up in bind() after the required views; the coin-details observers' atlText. */
    @NonNull
    public MaterialTextView atlText;

    /** Looked up in bind() after the required views; the coin-details observers' supplyText. */
    @NonNull
    public MaterialTextView supplyText;

    /** Looked up in bind() after the required views; the coin-details observers' closeText. */
    @NonNull
    public MaterialTextView closeText;

    public ActivityCoinDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView coinIcon, @NonNull ShapeableImageView coinIconBg,
            @NonNull MaterialTextView coinName, @NonNull MaterialTextView coinSymbol,
            @NonNull MaterialTextView coinValue, @NonNull MaterialTextView coinValueChanges,
            @NonNull MaterialTextView coinValueVolume, @NonNull MaterialTextView coinValueMarketCap,
            @NonNull RelativeLayout detailLayout, @NonNull RecyclerView marketRecyclerView,
            @NonNull RecyclerView recyclerView, @NonNull MaterialTextView tvCoinHigh,
            @NonNull MaterialTextView tvCoinLow, @NonNull MaterialTextView tvCoinMaxSupply,
            @NonNull MaterialTextView tvCoinRank, @NonNull MaterialTextView tvCoinstatOpen,
            @NonNull MaterialTextView tvCoinstatPrevClose, @NonNull MaterialTextView tvGlobalHigh,
            @NonNull MaterialTextView tvGlobalLow) {
        this.rootView = rootView;
        this.coinIcon = coinIcon;
        this.coinIconBg = coinIconBg;
        this.coinName = coinName;
        this.coinSymbol = coinSymbol;
        this.coinValue = coinValue;
        this.coinValueChanges = coinValueChanges;
        this.coinValueVolume = coinValueVolume;
        this.coinValueMarketCap = coinValueMarketCap;
        this.detailLayout = detailLayout;
        this.marketRecyclerView = marketRecyclerView;
        this.recyclerView = recyclerView;
        this.tvCoinHigh = tvCoinHigh;
        this.tvCoinLow = tvCoinLow;
        this.tvCoinMaxSupply = tvCoinMaxSupply;
        this.tvCoinRank = tvCoinRank;
        this.tvCoinstatOpen = tvCoinstatOpen;
        this.tvCoinstatPrevClose = tvCoinstatPrevClose;
        this.tvGlobalHigh = tvGlobalHigh;
        this.tvGlobalLow = tvGlobalLow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the stored root, the same object bind received.
        return rootView;
    }

    @NonNull
    public static ActivityCoinDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are ignored and the root is not added to
        // any container; the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCoinDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, even when asked to attach, so the returned view is the
        // layout's root and not parent. parent still supplies suitable layout params.
        View root = inflater.inflate(R.layout.activity_coin_details, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a missing view throws with the root already in parent.
        return bind(root);
    }

    /**
     * Runs two phases inside one labeled block, so either phase can break out to the same error
     * path. The first phase uses literal ids in ascending order, and the second uses R.id
     * constants.
     */
    @NonNull
    public static ActivityCoinDetailsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // id is set before each lookup so that, after a break, it names the view not found;
            // swapping the two lines would report the previous view instead.
            id = 2131362181;
            // findChildViewById searches below rootView, not rootView itself, and yields null for
            // a non-ViewGroup root. topLayout, coinMarketStatusLayout, coinStatsLayout and
            // coinStatsLayoutInner are checked here but never stored.
            ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = 2131362651;
            ShapeableImageView coinIcon = ViewBindings.findChildViewById(rootView, id);
            if (coinIcon == null) {
                break missingId;
            }

            id = 2131362666;
            ShapeableImageView coinIconBg = ViewBindings.findChildViewById(rootView, id);
            if (coinIconBg == null) {
                break missingId;
            }

            id = 2131362880;
            MaterialTextView coinName = ViewBindings.findChildViewById(rootView, id);
            if (coinName == null) {
                break missingId;
            }

            id = 2131362884;
            MaterialTextView coinSymbol = ViewBindings.findChildViewById(rootView, id);
            if (coinSymbol == null) {
                break missingId;
            }

            id = 2131362933;
            MaterialTextView coinValue = ViewBindings.findChildViewById(rootView, id);
            if (coinValue == null) {
                break missingId;
            }

            id = 2131362980;
            MaterialTextView coinValueChanges = ViewBindings.findChildViewById(rootView, id);
            if (coinValueChanges == null) {
                break missingId;
            }

            id = 2131363006;
            MaterialTextView coinValueVolume = ViewBindings.findChildViewById(rootView, id);
            if (coinValueVolume == null) {
                break missingId;
            }

            id = 2131363012;
            MaterialTextView coinValueMarketCap = ViewBindings.findChildViewById(rootView, id);
            if (coinValueMarketCap == null) {
                break missingId;
            }

            id = 2131363121;
            LinearLayoutCompat coinMarketStatusLayout = ViewBindings.findChildViewById(rootView, id);
            if (coinMarketStatusLayout == null) {
                break missingId;
            }

            id = 2131363130;
            LinearLayoutCompat coinStatsLayout = ViewBindings.findChildViewById(rootView, id);
            if (coinStatsLayout == null) {
                break missingId;
            }

            id = 2131363148;
            LinearLayoutCompat coinStatsLayoutInner = ViewBindings.findChildViewById(rootView, id);
            if (coinStatsLayoutInner == null) {
                break missingId;
            }

            id = 2131363477;
            // Kept in a local until the second phase. It is not a constructor argument and is
            // copied into the binding only after the first ten later lookups succeed.
            NestedScrollView detailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailsLayout == null) {
                break missingId;
            }

            id = 2131363678;
            // The result is cast to RelativeLayout on assignment, so a different view class under
            // this id throws ClassCastException instead of breaking to the missing-view path.
            RelativeLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailLayout == null) {
                break missingId;
            }

            id = 2131363706;
            RecyclerView marketRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (marketRecyclerView == null) {
                break missingId;
            }

            id = 2131363712;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131364134;
            MaterialTextView tvCoinHigh = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinHigh == null) {
                break missingId;
            }

            id = 2131364199;
            MaterialTextView tvCoinLow = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinLow == null) {
                break missingId;
            }

            id = 2131364225;
            MaterialTextView tvCoinMaxSupply = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinMaxSupply == null) {
                break missingId;
            }

            id = 2131364316;
            MaterialTextView tvCoinRank = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinRank == null) {
                break missingId;
            }

            id = 2131364377;
            MaterialTextView tvCoinstatOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinstatOpen == null) {
                break missingId;
            }

            id = 2131364393;
            MaterialTextView tvCoinstatPrevClose = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinstatPrevClose == null) {
                break missingId;
            }

            id = 2131364547;
            MaterialTextView tvGlobalHigh = ViewBindings.findChildViewById(rootView, id);
            if (tvGlobalHigh == null) {
                break missingId;
            }

            id = 2131364590;
            MaterialTextView tvGlobalLow = ViewBindings.findChildViewById(rootView, id);
            if (tvGlobalLow == null) {
                break missingId;
            }

            // The binding exists from here on, but it is only returned if every later lookup
            // succeeds. Any break below drops it and goes to the exception.
            ActivityCoinDetailsBinding binding = new ActivityCoinDetailsBinding((ConstraintLayout) rootView, coinIcon, coinIconBg,
                    coinName, coinSymbol, coinValue, coinValueChanges, coinValueVolume,
                    coinValueMarketCap, detailLayout, marketRecyclerView, recyclerView, tvCoinHigh,
                    tvCoinLow, tvCoinMaxSupply, tvCoinRank, tvCoinstatOpen, tvCoinstatPrevClose,
                    tvGlobalHigh, tvGlobalLow);

            // The second phase keeps the same order as the first: set id, look up, check. This way
            // the exception names the exact view that is missing.
            id = R.id.historyText;
            // The lookup writes straight into the field. On failure the field holds null only
            // briefly, because the object is dropped by the break.
            binding.historyText = ViewBindings.findChildViewById(rootView, id);
            if (binding.historyText == null) {
                break missingId;
            }

            id = R.id.tradePendingOrders;
            binding.tradePendingOrders = ViewBindings.findChildViewById(rootView, id);
            if (binding.tradePendingOrders == null) {
                break missingId;
            }

            id = R.id.statsText;
            binding.statsText = ViewBindings.findChildViewById(rootView, id);
            if (binding.statsText == null) {
                break missingId;
            }

            id = R.id.earnText;
            binding.earnText = ViewBindings.findChildViewById(rootView, id);
            if (binding.earnText == null) {
                break missingId;
            }

            id = R.id.moreStatTitleText;
            binding.moreStatTitleText = ViewBindings.findChildViewById(rootView, id);
            if (binding.moreStatTitleText == null) {
                break missingId;
            }

            id = R.id.tradeStatText;
            binding.tradeStatText = ViewBindings.findChildViewById(rootView, id);
            if (binding.tradeStatText == null) {
                break missingId;
            }

            id = R.id.earnStatText;
            binding.earnStatText = ViewBindings.findChildViewById(rootView, id);
            if (binding.earnStatText == null) {
                break missingId;
            }

            id = R.id.tradeStat;
            binding.tradeStat = ViewBindings.findChildViewById(rootView, id);
            if (binding.tradeStat == null) {
                break missingId;
            }

            id = R.id.earnStat;
            binding.earnStat = ViewBindings.findChildViewById(rootView, id);
            if (binding.earnStat == null) {
                break missingId;
            }

            id = R.id.openTradeText;
            binding.openTradeText = ViewBindings.findChildViewById(rootView, id);
            if (binding.openTradeText == null) {
                break missingId;
            }
            // Needs no lookup or check, since detailsLayout was already found non-null in the
            // first phase. Its id also cannot become the reported missing id.
            binding.detailsLayout = detailsLayout;

            // The remaining eight lookups run only after detailsLayout is set. A failure here
            // still drops the whole binding.
            id = R.id.marketCapText;
            binding.marketCapText = ViewBindings.findChildViewById(rootView, id);
            if (binding.marketCapText == null) {
                break missingId;
            }

            id = R.id.nameText;
            binding.nameText = ViewBindings.findChildViewById(rootView, id);
            if (binding.nameText == null) {
                break missingId;
            }

            id = R.id.priceText;
            binding.priceText = ViewBindings.findChildViewById(rootView, id);
            if (binding.priceText == null) {
                break missingId;
            }

            id = R.id.symbolText;
            binding.symbolText = ViewBindings.findChildViewById(rootView, id);
            if (binding.symbolText == null) {
                break missingId;
            }

            id = R.id.changeText;
            binding.changeText = ViewBindings.findChildViewById(rootView, id);
            if (binding.changeText == null) {
                break missingId;
            }

            id = R.id.atlText;
            binding.atlText = ViewBindings.findChildViewById(rootView, id);
            if (binding.atlText == null) {
                break missingId;
            }

            id = R.id.supplyText;
            binding.supplyText = ViewBindings.findChildViewById(rootView, id);
            if (binding.supplyText == null) {
                break missingId;
            }

            id = R.id.closeText;
            binding.closeText = ViewBindings.findChildViewById(rootView, id);
            if (binding.closeText == null) {
                break missingId;
            }
            // Returned only after all nineteen non-final fields have been assigned non-null views.
            return binding;
        }
        // Reached only through a break from either phase. getResourceName gives the id's full
        // resource name, or throws Resources.NotFoundException if these resources lack the id.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view surfaces as NullPointerException with that name, so callers never
        // receive a binding with some fields left null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
