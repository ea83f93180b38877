/*
 * Binds buy-crypto provider rows from items, which starts empty and which no method here adds to.
 * A full bind sets the payment-type header, the logos, the selection look, the name, the fee chip
 * and a localized price line; a bind with a non-empty payload list only refreshes the selection
 * look. Non-direct rows load the main logo through an adapter-owned loader whose default options
 * had CachePolicy.DISABLED applied, while direct rows load the small logo through the shared
 * loader from MessengerHolder. Every row gets an ItemClickListener carrying the holder, the
 * adapter, the item and its position.
 */
package adapters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsTracker;
import app.support.UiUtils;
import app.support.ViewStyler;
import app.veldevio.exchange.databinding.BuyCryptoPaymentProviderItemviewBinding;
import app.veldevio.exchange.models.BuyCryptoPaymentProvider;
import app.veldevio.exchange.models.BuyCryptoPaymentProviderTypes;
import app.veldevio.exchange.models.VeldevioLocalization;
import buycrypto.BuyCryptoSelectionHandler;

import com.google.android.material.imageview.ShapeableImageView;

import imageloader.ImageLoader;
import imageloader.MessengerHolder;
import coil.request.CachePolicy;
import imagerequest.ImageConfig;
import coil.request.ImageRequest;
import imagerequest.ImageRequestBuilder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import logging.Logger2;

/**
 * Lists buy-crypto providers. A payment-type header is shown on the first row and on a row whose
 * payment type differs from that of the row before it.
 */
public final class PaymentProviderAdapter extends RecyclerView.Adapter
{
    /**
     * Chooses the "dark" or "light" icon URL for both logo views.
     */
    public final boolean isDark;
    public final VeldevioLocalization localization;
    public final BuyCryptoSelectionHandler listener;
    /**
     * Indexed by position in both bind methods and sized by getItemCount, so its size must match
     * what the adapter last reported.
     */
    public final ArrayList items;
    /**
     * Holds the payment type of the last row that showed a header. The value follows bind order,
     * not position. Headers are decided from the row before by position, not from this value.
     */
    public String lastPaymentType;
    /**
     * Built once per adapter and used only for the main logo of non-direct rows.
     */
    public final ImageLoader imageLoader;

    public PaymentProviderAdapter(Context context, boolean isDark2, VeldevioLocalization veldevioLocalization, BuyCryptoSelectionHandler buyCryptoSelectionHandler) {
        this.isDark = isDark2;
        this.localization = veldevioLocalization;
        this.listener = buyCryptoSelectionHandler;
        this.items = new ArrayList();
        this.lastPaymentType = "";
        // The request defaults are taken from the builder made from the context and copied twice,
        // with CachePolicy.DISABLED passed in a different argument position each time; each copy
        // is stored back before the loader is built, so the loader sees both changes.
        com.google.firebase.messaging.o_2 messengerBuilder = new com.google.firebase.messaging.o_2(context);
        coil.request.DefaultRequestOptions imageConfig = messengerBuilder.b;
        CachePolicy cachePolicy = CachePolicy.DISABLED;
        coil.request.DefaultRequestOptions config = ImageConfig.copy( imageConfig, cachePolicy, null, 28671);
        messengerBuilder.b = config;
        messengerBuilder.b = ImageConfig.copy(config, null, cachePolicy, 24575);
        this.imageLoader = messengerBuilder.t();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ImageLoader imageLoader2;
        ImageRequestBuilder imageRequestBuilder;
        ArrayList arrayList = this.items;
        PaymentProviderViewHolder paymentProviderViewHolder = (PaymentProviderViewHolder) holder;
        // A position past items.size() throws IndexOutOfBoundsException, so items must not shrink
        // without the adapter being notified.
        BuyCryptoPaymentProviderTypes buyCryptoPaymentProviderTypes = (BuyCryptoPaymentProviderTypes) arrayList.get(i);
        BuyCryptoPaymentProviderItemviewBinding itemViewBinding = paymentProviderViewHolder.binding;
        // The position is captured at bind time; this adapter passes 2 where
        // BuyCryptoPaymentMethodsAdapter passes 0 or 1.
        itemViewBinding.rootLayout.setOnClickListener(new ItemClickListener( paymentProviderViewHolder, this, buyCryptoPaymentProviderTypes, i, 2 ) );
        // Fees only decide visibility here; the chip text set further down reads "null % Fee" when
        // fees is null, while the chip is hidden.
        if (buyCryptoPaymentProviderTypes.getFees() != null) {
            TextView tvFees = itemViewBinding.txtFees;
            ViewStyler.show(tvFees);
        } else {
            TextView tvFees =  itemViewBinding.txtFees;
            ViewStyler.hide(tvFees);
        }
        // Headers follow position: for payment types direct, direct, card at rows 0 to 2, rows 0
        // and 2 show a header and row 1 hides it. A null payment type on this row or the row
        // before throws NullPointerException.
        if (i > 0 && ((BuyCryptoPaymentProviderTypes) arrayList.get(i - 1)).getPaymentType().equals(buyCryptoPaymentProviderTypes.getPaymentType())) {
            TextView txtPaymentType3 = itemViewBinding.txtPaymentType;
            ViewStyler.hide(txtPaymentType3);
        }
        else
        {
            TextView txtPaymentType = itemViewBinding.txtPaymentType;
            ViewStyler.show(txtPaymentType);
            // Only the exact text "direct" gets the direct label; every other type, including
            // other letter cases, gets the third-party label.
            if (buyCryptoPaymentProviderTypes.getPaymentType().equals("direct"))
            {
                TextView txtPaymentType2 = itemViewBinding.txtPaymentType;
                txtPaymentType2.setText(localization.getBuyCryptoDirect());
            } else {
                TextView txtThirdParty = itemViewBinding.txtPaymentType;
                txtThirdParty.setText(localization.getBuyCryptoThirdParty());
            }
            this.lastPaymentType = buyCryptoPaymentProviderTypes.getPaymentType();
        }
        // Non-direct rows show the main logo and hide the status image, the "by" text and the
        // small logo; the direct branch does the reverse, so each bind resets all four views.
        if (!buyCryptoPaymentProviderTypes.getPaymentType().equals("direct")) {
            AppCompatImageView banxaStatusImage = itemViewBinding.imgStatus;
            ViewStyler.hide(banxaStatusImage);
            ShapeableImageView imgLogo2 = itemViewBinding.imgLogo;
            ViewStyler.show(imgLogo2);
            TextView txtBy = itemViewBinding.txtBy;
            ViewStyler.hide(txtBy);
            ShapeableImageView imgLogo = itemViewBinding.imgByLogo;
            ViewStyler.hide(imgLogo);
            Logger2.instance.tag("response");
            AnalyticsTracker.track();

            // A missing provider or slug leaves the URL null instead of throwing.
            String url7 = null;
            BuyCryptoPaymentProvider buyCryptoPaymentProvider = buyCryptoPaymentProviderTypes.getPaymentProvider();
            if (buyCryptoPaymentProvider != null) {
                String str3 = buyCryptoPaymentProvider.getSlug();
                if (str3 != null) {
                    url7 = UiUtils.payProviderIconUrl(str3, this.isDark ? "dark" : "light");
                }
            }

            ShapeableImageView imgLogo4 = itemViewBinding.imgLogo;
            imageRequestBuilder = new ImageRequestBuilder( imgLogo4.getContext() );
            imageRequestBuilder.data = url7;
            imageRequestBuilder.target( imgLogo4 );
            imageRequestBuilder.placeholder( 2131231710 );
            imageRequestBuilder.error( 2131231710 );
            // The request targets imgLogo directly and is enqueued on this adapter's own loader,
            // not on the shared one.
            ImageRequest build = imageRequestBuilder.build();
            imageLoader2 = this.imageLoader;
            imageLoader2.enqueue( build );
        } else {
            TextView txtBy = itemViewBinding.txtBy;
            ViewStyler.show(txtBy);
            ShapeableImageView imgLogo2 = itemViewBinding.imgByLogo;
            ViewStyler.show(imgLogo2);
            String url8 = null;
            BuyCryptoPaymentProvider buyCryptoPaymentProvider2 = buyCryptoPaymentProviderTypes.getPaymentProvider();
            if (buyCryptoPaymentProvider2 != null) {
                String str3 = buyCryptoPaymentProvider2.getSlug();
                if (str3 != null) {
                    url8 = UiUtils.payProviderIconUrl(str3, this.isDark ? "dark" : "light");
                }
            }


            // Direct rows load the small logo beside the "by" text through the shared loader from
            // MessengerHolder, so the adapter's own loader is not used here.
            ShapeableImageView imgLogo5 = itemViewBinding.imgByLogo;
            ImageLoader messenger2 = MessengerHolder.getMessenger( imgLogo5.getContext() );
            ImageRequestBuilder builder = new ImageRequestBuilder( imgLogo5.getContext() );

            builder.data = url8;
            CommonUtils.bindImage( builder, imgLogo5, 2131231710, 2131231710, messenger2 );
            AppCompatImageView banxaStatusImage2 = itemViewBinding.imgStatus;
            ViewStyler.show(banxaStatusImage2);
            banxaStatusImage2.setImageResource(2131231051);
            // The main logo is set INVISIBLE directly rather than through ViewStyler.hide, which
            // the other views use.
            itemViewBinding.imgLogo.setVisibility(View.INVISIBLE);
            Logger2.instance.tag("response");
            AnalyticsTracker.track();
        }
        // getDefault drives the selected look; the payload bind repeats this same styling, so a
        // change to one has to be made in both.
        if (buyCryptoPaymentProviderTypes.getDefault()) {
            ConstraintLayout constraintLayout = itemViewBinding.layoutContent;
            ViewStyler.setRoundedBackground( constraintLayout, 2131099697, 2131099879, 16);
            itemViewBinding.imgCheck.setImageResource(2131230901);
        } else {
            ConstraintLayout constraintLayout2 = itemViewBinding.layoutContent;
            ViewStyler.setRoundedBackground( constraintLayout2, 2131099690, 2131099878, 16);
            itemViewBinding.imgCheck.setImageResource(2131231190);
        }
        TextView txtName = itemViewBinding.txtName;
        BuyCryptoPaymentProvider buyCryptoPaymentProvider3 = buyCryptoPaymentProviderTypes.getPaymentProvider();
        String nameProvider = null;
        if (buyCryptoPaymentProvider3 != null) {
            nameProvider =  buyCryptoPaymentProvider3.getName();
        }
        // A row with no provider gets a null name.
        txtName.setText(nameProvider);
        TextView tvFees3 = itemViewBinding.txtFees;
        // Radius 100, with one resource passed for both colour arguments.
        ViewStyler.setRoundedBackground( tvFees3, 2131100556, 2131100556, 100);
        TextView tvFees2 = itemViewBinding.txtFees;
        tvFees2.setText(buyCryptoPaymentProviderTypes.getFees() + " % Fee");
        String buyCryptoProviderUnitPrice = localization.getBuyCryptoProviderUnitPrice();
        String str = "1 ";
        // The price line fills the localized template with two arguments: the text
        // CommonUtils.concat builds from "1 " and currency1, then the rate and currency2 joined by
        // a space, e.g. rate 65000 with "USD" gives "65000 USD". The template needs two format
        // specifiers; with more, String.format throws MissingFormatArgumentException.
        String format = CommonUtils.concat( str, buyCryptoPaymentProviderTypes.getCurrency1());
        // The rate becomes text through BigDecimal.toString, which uses exponent form for some
        // values, e.g. 1E+3.
        BigDecimal rate = buyCryptoPaymentProviderTypes.getRate();
        String currency2 = buyCryptoPaymentProviderTypes.getCurrency2();
        String sb2 = String.format( buyCryptoProviderUnitPrice, Arrays.copyOf(new Object[]{ format, rate + " " + currency2 }, 2));
        TextView txtPrice = itemViewBinding.txtPrice;
        txtPrice.setText(sb2);

        TextView textView = itemViewBinding.txtBy;
        // The "by" text is set on every row, though only direct rows show it.
        String buyCryptoProviderBy = localization.getBuyCryptoProviderBy();
        textView.setText(buyCryptoProviderBy);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new PaymentProviderViewHolder(BuyCryptoPaymentProviderItemviewBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i, List list) {
        PaymentProviderViewHolder paymentProviderViewHolder = (PaymentProviderViewHolder) holder;
        if (!((Collection) list).isEmpty()) {
            try {
                    Logger2.instance.tag("response");
                    String valueOf = String.valueOf(i);
                    AnalyticsTracker.track();
                    // An out-of-range position throws here and is swallowed by the catch, so
                    // nothing on the row changes.
                    BuyCryptoPaymentProviderTypes buyCryptoPaymentProviderTypes = (BuyCryptoPaymentProviderTypes) this.items.get(i);
                    BuyCryptoPaymentProviderItemviewBinding itemViewBinding = paymentProviderViewHolder.binding;


                     if (buyCryptoPaymentProviderTypes.getDefault()) {
                        ConstraintLayout constraintLayout3 = itemViewBinding.layoutContent;
                         ViewStyler.setRoundedBackground( constraintLayout3, 2131099697, 2131099879, 16);

                         itemViewBinding.imgCheck.setImageResource(2131230901);
                    } else {

                      ConstraintLayout constraintLayout4 = itemViewBinding.layoutContent;
                         ViewStyler.setRoundedBackground( constraintLayout4, 2131099690, 2131099878, 16);

                         itemViewBinding.imgCheck.setImageResource(2131231190);
                    }
                    // A null payment type throws here and is swallowed by the catch, after the
                    // styling above has already been applied.
                    if (buyCryptoPaymentProviderTypes.getPaymentType().equals("direct")) {
                        Logger2.instance.tag("response");
                        AnalyticsTracker.track();
                    }else {
                        Logger2.instance.tag("response");
                        AnalyticsTracker.track();
                    }
            } catch (Exception e) {
                // a failed partial rebind leaves the row as it is
            }
                } else {
                   super.onBindViewHolder( paymentProviderViewHolder, i, list);
                }
            }
}
