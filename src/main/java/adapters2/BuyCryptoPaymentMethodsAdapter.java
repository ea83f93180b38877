/*
 * Shows buy-crypto payment methods in one of two row styles, fixed at construction through mode.
 * Mode 0 gives bottom-sheet rows with an icon, a name and a check image; mode 1 gives rows that
 * show either an icon or, for id "-1", the name. The same mode chooses the diff callback handed to
 * ListAdapter, the holder onCreateViewHolder inflates and the cast onBindViewHolder makes, so the
 * three stay in step. Rows come from ListAdapter's current list through getItem. Each row gets an
 * ItemClickListener carrying the holder, the adapter, the item and its position, and icons are
 * requested by slug in the theme isDark picks.
 */
package adapters2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.orders.tabs.ItemDiffCallback;
import app.referral.ActionHandler;
import app.support.UiUtils;
import app.support.ViewStyler;
import app.veldevio.exchange.databinding.BottomSheetBuyCryptoPaymentMethodItemviewBinding;
import app.veldevio.exchange.databinding.BuyCryptoPaymentMethodItemviewBinding;
import app.veldevio.exchange.models.BuyCryptoPaymentMethods;
import buycrypto.BuyCryptoSelectionHandler;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import imageloader.ImageLoader;
import imageloader.MessengerHolder;
import imagerequest.ImageRequestBuilder;

import kotlin.jvm.functions.Function2;

public final class BuyCryptoPaymentMethodsAdapter extends ListAdapter
{
    /**
     * Set by every constructor; the Function0 constructor wraps its action in an ActionHandler
     * first, so this field never holds the raw Function0.
     */
    public final Function2 onItemClick;
    /**
     * Picks the "dark" or "light" word in every icon URL this adapter requests.
     */
    public final boolean isDark;
    /**
     * 0 from the ActionHandler constructors, 1 from the BuyCryptoSelectionHandler one; both
     * onCreateViewHolder and onBindViewHolder treat every non-zero value like 1.
     */
    public final int mode;

    public BuyCryptoPaymentMethodsAdapter(boolean z, BuyCryptoSelectionHandler buyCryptoSelectionHandler) {
        super( paymentMethodDiffCallback );
        this.mode = 1;
        this.isDark=  z;
        this.onItemClick = buyCryptoSelectionHandler;
    }

    /**
     * Static fields are initialised when the class loads, before any constructor runs, so the
     * constructors can pass these callbacks to super although they are declared below them.
     */
    public static final ItemDiffCallback paymentMethodDiffCallback = new ItemDiffCallback(9);

    public static final ItemDiffCallback bottomSheetDiffCallback = new ItemDiffCallback( 8);


    public BuyCryptoPaymentMethodsAdapter(boolean z, ActionHandler actionHandler) {
        super( bottomSheetDiffCallback );
        this.mode = 0;
        this.isDark=  z;
        this.onItemClick = actionHandler;
    }

    /** The bottom-sheet list, with a plain action run on each pick. */
    public BuyCryptoPaymentMethodsAdapter(boolean z, kotlin.jvm.functions.Function0<kotlin.Unit> onPick) {
        // Delegates to the ActionHandler constructor, so this list is also mode 0 and uses the
        // bottom-sheet diff callback.
        this(z, new ActionHandler(onPick));
    }
    


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The holder's class matches mode because onCreateViewHolder picks it from the same field,
        // so the casts in both branches line up.
        switch (mode) {

            case 0: {
                BottomSheetPaymentMethodViewHolder bottomSheetPaymentMethodViewHolder = (BottomSheetPaymentMethodViewHolder) holder;
                BuyCryptoPaymentMethods item = (BuyCryptoPaymentMethods) getItem(i);

                // A null item skips all binding, so the recycled row keeps its last look and its
                // old click listener.
                if (item != null) {
                    BottomSheetBuyCryptoPaymentMethodItemviewBinding binding = bottomSheetPaymentMethodViewHolder.binding;

                    // The position is captured at bind time; the trailing 0 here differs from the
                    // 1 passed for the other row style.
                    binding.rootLayout.setOnClickListener(new ItemClickListener(bottomSheetPaymentMethodViewHolder, this, item, i, 0));

                    // Both branches set the background and the check image, so a recycled row
                    // never keeps the other state's look; the radius is 16 here and 20 in the
                    // other style.
                    if (item.isSelected()) {

                       ViewStyler.setRoundedBackground(     binding.layoutContent, 2131099698,   2131100556, 16);
                       binding.imgCheck.setImageResource( 2131230901 );
                    } else {

                       ViewStyler.setRoundedBackground(     binding.layoutContent, 2131099690, 2131099878, 16  );
                       binding.imgCheck.setImageResource(     2131231190  );
                    }

                    // A fresh image request is built on every bind, from the slug plus the theme
                    // word chosen by isDark.
                    String url = UiUtils.payMethodIconUrl(item.getSlug(), this.isDark ? "dark" : "light");
                    ShapeableImageView shapeableImageView = binding.imgIcon;
                    ImageLoader messenger = MessengerHolder.getMessenger(shapeableImageView.getContext());
                    ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(shapeableImageView.getContext());
                    imageRequestBuilder.data = url;
                    CommonUtils.bindImage( imageRequestBuilder, shapeableImageView, 2131231710, 2131231710, messenger);
                    binding.txtName.setText(item.getName());

                }
                break;

            }
            default:


                BuyCryptoPaymentMethodViewHolder buyCryptoPaymentMethodViewHolder = (BuyCryptoPaymentMethodViewHolder) holder;
                BuyCryptoPaymentMethodItemviewBinding methodBinding = buyCryptoPaymentMethodViewHolder.binding;
                // Auto-sizing runs before the null check, so it is applied even when the item is
                // null.
                ViewStyler.applyAutoSizeRecursive( methodBinding.rootLayout);
                BuyCryptoPaymentMethods items = (BuyCryptoPaymentMethods) getItem(i);


                if (items != null) {
                    ItemClickListener itemClickListener = new ItemClickListener( buyCryptoPaymentMethodViewHolder, this, items, i, 1);
                    BuyCryptoPaymentMethodItemviewBinding binding2 = buyCryptoPaymentMethodViewHolder.binding;
                    binding2.rootLayout.setOnClickListener( itemClickListener);

                    // An id of "-1" gives a text-only row: the icon is made INVISIBLE, keeping its
                    // space, and the name is shown. A null id throws NullPointerException here.
                    if (items.getId().equals("-1")) {
                        binding2.imgIcon.setVisibility(View.INVISIBLE);

                        MaterialTextView  name = binding2.txtName;
                        ViewStyler.show( name );
                        name.setText(items.getName());
                    } else {


                        // Other rows show only the icon and make the name INVISIBLE, so each
                        // branch resets both views for a recycled row.
                        String url3 = UiUtils.payMethodIconUrl( items.getSlug(), this.isDark ? "dark" : "light");

                        ShapeableImageView shapeableImageView2 = binding2.imgIcon;

                        ImageLoader messenger = MessengerHolder.getMessenger(shapeableImageView2.getContext());
                        ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(shapeableImageView2.getContext());
                        imageRequestBuilder.data = url3;
                        CommonUtils.bindImage( imageRequestBuilder, shapeableImageView2, 2131231710, 2131231710, messenger);
                        buyCryptoPaymentMethodViewHolder.binding.txtName.setVisibility(View.INVISIBLE);
                        ShapeableImageView shapeableImageView3 = binding2.imgIcon;
                        ViewStyler.show( shapeableImageView3 );
                    }

                    ConstraintLayout constraintLayout = buyCryptoPaymentMethodViewHolder.binding.layoutContent;
                    // The unselected colour pair matches the bottom-sheet style's; the selected
                    // pair and the radius of 20 differ from it.
                    if (items.isSelected()) {

                        ViewStyler.setRoundedBackground(constraintLayout, 2131099697, 2131099879, 20);
                    } else {

                        ViewStyler.setRoundedBackground(constraintLayout, 2131099690, 2131099878, 20);
                    }
                }


                break;

        }



    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder buyCryptoPaymentMethodViewHolder ;
        // The viewType argument is ignored; mode alone decides the layout, so every row in one
        // adapter uses the same holder class.
        switch (mode) {

            case 0: {
                buyCryptoPaymentMethodViewHolder = new BottomSheetPaymentMethodViewHolder(BottomSheetBuyCryptoPaymentMethodItemviewBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
                break;

            }
            default:
                buyCryptoPaymentMethodViewHolder = new BuyCryptoPaymentMethodViewHolder(BuyCryptoPaymentMethodItemviewBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
                break;

        }
        return buyCryptoPaymentMethodViewHolder;
    }
}
