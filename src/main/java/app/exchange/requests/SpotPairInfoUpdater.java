/*
 * One-argument callback that fills a SpotPairInfoFragment's view binding from the value it
 * receives. With kind 0 it takes a CoinDetails, fills the coin icon, texts and link rows, then
 * shows the content layout and hides the fragment's container view. With any other kind it takes a
 * VeldevioLocalization, stores it on the fragment and sets the section titles and link labels from
 * it. Both paths return Unit.
 */
package app.exchange.requests;

import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.support.UiUtils;
import app.support.ViewStyler;
import app.veldevio.exchange.R;
import app.veldevio.exchange.databinding.FragmentSpotPairInfoBinding;
import app.veldevio.exchange.models.CoinDetails;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.main.spot.SpotPairInfoFragment;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.google.android.material.imageview.ShapeableImageView;

import adapters2.CommonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class SpotPairInfoUpdater implements Function1 {
    // 0 binds coin details, any other value binds the localized labels
    public final int kind;
    public final SpotPairInfoFragment fragment;

    public SpotPairInfoUpdater(SpotPairInfoFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        SpotPairInfoFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                CoinDetails details = (CoinDetails) value;
                KProperty[] delegates = SpotPairInfoFragment.delegatedProperties;
                // A null CoinDetails leaves every view unchanged, including the visibility of the
                // content layout and the container.
                if (details != null) {
                    FragmentSpotPairInfoBinding binding = fragment.getBinding();
                    ShapeableImageView coinIcon = binding.coinIcon;
                    String coin = details.getCoin();
                    // iconUrl is null when the coin is null, and that null becomes the request
                    // data. R.drawable.logo is passed to bindImage in both drawable slots.
                    String iconUrl = coin != null ? UiUtils.coinIconUrl(coin) : null;
                    ImageLoader imageLoader = Coil.imageLoader(coinIcon.getContext());
                    ImageRequest.Builder builder = new ImageRequest.Builder(coinIcon.getContext());
                    builder.data(iconUrl);
                    CommonUtils.bindImage(builder, coinIcon, R.drawable.logo, R.drawable.logo, imageLoader);
                    binding.coinText.setText(details.getCoin());
                    binding.coinNameText.setText(details.getName());
                    binding.aboutText.setText(details.getAbout());
                    String website = details.getWebsite();
                    LinearLayoutCompat websiteLayout = binding.websiteLayout;
                    // The website and block explorer rows show for any non-null value, even an
                    // empty string. The white paper row below also hides on an empty string, so
                    // website "" shows its row while whitePaper "" hides its row.
                    if (website != null) {
                        ViewStyler.show(websiteLayout);
                        // Selector 0 makes the listener open the website and 1 the block explorer.
                        // The white paper uses the two-argument constructor, which fixes kind 2.
                        ViewStyler.setOnClickAction(new SpotPairLinkClickListener(fragment, details, 0), binding.websiteLink);
                    } else {
                        ViewStyler.hide(websiteLayout);
                    }
                    String blockExplorer = details.getBlockExplorer();
                    LinearLayoutCompat blockExplorerLayout = binding.blockExplorerLayout;
                    if (blockExplorer != null) {
                        ViewStyler.show(blockExplorerLayout);
                        ViewStyler.setOnClickAction(new SpotPairLinkClickListener(fragment, details, 1), binding.blockExplorerLink);
                    } else {
                        ViewStyler.hide(blockExplorerLayout);
                    }
                    String whitePaper = details.getWhitePaper();
                    LinearLayoutCompat whitePaperLayout = binding.whitePaperLayout;
                    if (whitePaper == null || details.getWhitePaper().length() <= 0) {
                        ViewStyler.hide(whitePaperLayout);
                    } else {
                        ViewStyler.show(whitePaperLayout);
                        ViewStyler.setOnClickAction(new SpotPairLinkClickListener(details, fragment), binding.whitePaperLink);
                    }
                    // Runs only after every field is bound. Hiding the container in the same step
                    // swaps the two views.
                    ViewStyler.show(fragment.getBinding().contentLayout);
                    ViewStyler.hide((FrameLayout) fragment.container.getValue());
                }
                break;
            default:
                // Stored on the fragment first, then read back from that field rather than from
                // value when the labels are set.
                fragment.localization = (VeldevioLocalization) value;
                FragmentSpotPairInfoBinding binding = fragment.getBinding();
                VeldevioLocalization localization = fragment.localization;
                binding.aboutTitle.setText(localization.getAbout());
                binding.learnMoreTitle.setText(localization.getLearnMore());
                binding.websiteLink.setText(localization.getOfficialWebsite());
                binding.blockExplorerLink.setText(localization.getBlockchainExplorer());
                binding.whitePaperLink.setText(localization.getWhitePaper());
                break;
        }
        return unit;
    }
}
