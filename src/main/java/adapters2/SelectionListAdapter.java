/*
 * Serves one kind of selection list per instance, chosen by the constructor: recent addresses,
 * coins, convert spots, countries, currencies or languages. The constructor fixes viewType and the
 * row listener, and onCreateViewHolder and onBindViewHolder both switch on that field, so every
 * row of one instance uses the same holder and model type. Rows live in two lists: allItems keeps
 * everything last given to submitList, and items holds what is shown, which filter rebuilds from
 * allItems. Each bind casts items.get(position) to the model for viewType and attaches a click
 * listener built with the holder, the adapter and the position.
 */
package adapters2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.address.RecentAddressListener;
import countrylist.CountryListObserver;
import app.currency.CurrencySearchSelectHandler;
import zaltarix.ConfirmOrderDialog;
import app.referral.summary.SwitchCallback;
import app.support.UiUtils;
import app.support.ViewStyler;
import app.ui.convert.ConvertCoinListObserver;
import app.veldevio.exchange.databinding.ItemCoinListBinding;
import app.veldevio.exchange.databinding.ItemCountryBinding;
import app.veldevio.exchange.databinding.ItemCurrencyBinding;
import app.veldevio.exchange.databinding.ItemLanguageBinding;
import app.veldevio.exchange.databinding.ItemRecentAddressBinding;
import app.veldevio.exchange.models.Address;
import app.veldevio.exchange.models.Coin;
import app.veldevio.exchange.models.Country;
import app.veldevio.exchange.models.Currency;
import app.veldevio.exchange.models.Language;
import app.veldevio.exchange.models.Spot;

import java.util.ArrayList;

/**
 * SelectionListAdapter — liste türü, kullanılan constructor'a göre belirlenir
 *
 * viewType değerleri:
 *   0 = ADDRESS       → ItemRecentAddressBinding
 *   1 = COIN_LIST     → ItemCoinListBinding
 *   2 = CONVERT_COIN  → ItemCoinListBinding
 *   3 = COUNTRY       → ItemCountryBinding
 *   4 = CURRENCY      → ItemCurrencyBinding
 *   5 = LANGUAGE      → ItemLanguageBinding (diğer tüm değerler)
 */
public final class SelectionListAdapter extends RecyclerView.Adapter {

    // Adapter türü
    public final int viewType;
    /**
     * Rows currently shown; filter narrows it, submitList replaces it, and every bind and
     * getItemCount read from it.
     */
    public final ArrayList<Object> items;
    /**
     * Each typed constructor stores its own argument here, so each of those listener types is
     * itself a Function1; the constructors taking a Function2 or a Language callback wrap it in a
     * lambda instead.
     */
    public final kotlin.jvm.functions.Function1 listener;

    // Constructor'lar — her tür için ayrı
    public SelectionListAdapter(RecentAddressListener listener) {
        this.viewType = 0;
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    public SelectionListAdapter(ConfirmOrderDialog listener) {
        this.viewType = 1;
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    /** A list of the given viewType (1: coin rows) whose row taps hand the row's model to [listener]. */
    public SelectionListAdapter(int viewType, kotlin.jvm.functions.Function1<Object, kotlin.Unit> listener) {
        this.viewType = viewType;
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    public SelectionListAdapter(ConvertCoinListObserver listener) {
        this.viewType = 2;
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    public SelectionListAdapter(CountryListObserver listener) {
        this.viewType = 3;
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    public SelectionListAdapter(CurrencySearchSelectHandler listener) {
        this.viewType = 4;
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    /** The currency list, whose row taps hand on the row's position and its currency. */
    public SelectionListAdapter(kotlin.jvm.functions.Function2<? super Integer, Object, kotlin.Unit> onSelect) {
        this.viewType = 4;
        // items is assigned before the lambda below, which reads it on every tap; reading a final
        // field that is not yet definitely assigned would not compile.
        this.items = new ArrayList<>();
        // The index is looked up in the shown rows at tap time via equals, so with a filter active
        // it is the position within the filtered list, the first match among equal items, and -1
        // if the item is no longer shown.
        this.listener = item -> onSelect.invoke(items.indexOf(item), item);
    }

    public SelectionListAdapter(SwitchCallback listener) {
        this.viewType = 5;
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    /** Language rows: the tapped Language goes to [listener]. */
    public SelectionListAdapter(kotlin.jvm.functions.Function1<? super Language, kotlin.Unit> listener) {
        this.viewType = 5;
        // Because of this cast, the list must hold only Language rows; any other item throws
        // ClassCastException on tap.
        this.listener = item -> listener.invoke((Language) item);
        this.items = new ArrayList<>();
    }

    /** Set by the language screen: whether the language it opened with is ticked in the list. */
    public boolean hasPermission;

    /** Shows the languages in [list], each told its row position. */
    public final void setList(java.util.List<Language> list) {
        // Indexes follow the full list before any filter, so [English, Turkish] get 0 and 1, and a
        // later filter does not renumber them.
        for (int i = 0; i < list.size(); i++) list.get(i).setIndex(i);
        // Going through submitList means the full list and the shown rows are both replaced.
        submitList(list);
    }

    /** Ticks [selected] alone among the language rows (a row's marker follows Language.default). */
    public final void setSelectedContent(Language selected) {
        // Every shown item is cast to Language, so this only works on language lists; ticking uses
        // equals, and rows hidden by a filter keep their old flag because only items is walked.
        for (Object item : items) ((Language) item).setDefault(item.equals(selected));
        // A full refresh, since any number of rows may have changed their flag.
        notifyDataSetChanged();
    }

    /** Every row submitted last, whatever the search filter shows. */
    private final ArrayList<Object> allItems = new ArrayList<>();

    /** Shows [list] in place of the current rows. */
    public final void submitList(java.util.List<?> list) {
        // Both lists are cleared first, so a null list leaves the adapter empty rather than
        // showing stale rows.
        items.clear();
        allItems.clear();
        if (list != null) {
            // Elements are copied into both lists, so later changes to the caller's list object do
            // not reach the adapter until it is submitted again.
            items.addAll(list);
            allItems.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Shows only the rows matching [query] (case ignored): a coin by its code or name, any other row
     * by its text. An empty query shows every row again.
     */
    public final void filter(String query) {
        // Null is treated as empty and surrounding spaces are dropped, so " BT" becomes "bt".
        String q = query == null ? "" : query.trim().toLowerCase(java.util.Locale.ROOT);
        items.clear();
        // Each call rebuilds from allItems, so every filter starts from the full list rather than
        // narrowing the previous result.
        for (Object item : allItems) {
            // Coin code and name are joined with a space, so "btc bitcoin" matches "bt", "coin"
            // and even "c b"; other rows match against their toString text.
            String text = item instanceof Coin
                    ? ((Coin) item).getCoin() + " " + ((Coin) item).getName()
                    : String.valueOf(item);
            if (q.isEmpty() || text.toLowerCase(java.util.Locale.ROOT).contains(q)) {
                items.add(item);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType parameter is ignored; the instance's own viewType picks the layout, and any
        // value above 4 falls to the language row.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (this.viewType) {
            case 0: // ADDRESS
                return new RecentAddressViewHolder(ItemRecentAddressBinding.inflate(inflater, parent, false));
            case 1:
                // Cases 1 and 2 inflate the same coin-list layout but wrap it in different holder
                // classes, which the bind switch casts back to.
                return new CoinListViewHolder2(ItemCoinListBinding.inflate(inflater, parent, false));
            case 2: // CONVERT_COIN
                return new CoinListItemViewHolder(ItemCoinListBinding.inflate(inflater, parent, false));
            case 3: // COUNTRY
                return new CountryViewHolder(ItemCountryBinding.inflate(inflater, parent, false));
            case 4: // CURRENCY
                return new CurrencyViewHolder(ItemCurrencyBinding.inflate(inflater, parent, false));
            default: // LANGUAGE
                return new LanguageViewHolder(ItemLanguageBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0: { // ADDRESS
                RecentAddressViewHolder vh = (RecentAddressViewHolder) holder;
                ItemRecentAddressBinding binding = vh.binding;
                ViewStyler.applyAutoSizeRecursive(binding.rootLayout);
                // The listener is built with this position at bind time; the trailing number
                // differs per case (1, 5, 6, 7, 8, 9).
                binding.rootLayout.setOnClickListener(
                        new com.ixrevan.sns.internal.features.presentation.preview.photo.e_2(vh, this, position, 1));
                // Rows must hold the model for this viewType; a mismatched object throws
                // ClassCastException here.
                Address ent = (Address) items.get(position);
                binding.addressText.setText(ent.getAddress());
                // A selected address gets a background from two different ids, an unselected one
                // the same id twice.
                if (ent.isSelected()) {
                    ViewStyler.setRoundedBackground(binding.rootLayout, 2131099695, 2131100556, 20);
                } else {
                    ViewStyler.setRoundedBackground(binding.rootLayout, 2131099679, 2131099679, 20);
                }
                break;
            }
            case 1: { // COIN_LIST
                CoinListViewHolder2 vh = (CoinListViewHolder2) holder;
                ItemCoinListBinding binding = vh.binding;
                ViewStyler.applyAutoSizeRecursive(binding.rootView);
                binding.rootView.setOnClickListener(
                        new com.ixrevan.sns.internal.features.presentation.preview.photo.e_2(vh, this, position, 5));
                Coin ent = (Coin) items.get(position);
                // The icon URL is derived from the coin code, and the same drawable id is passed
                // twice to ImageLoading.load.
                String iconUrl = UiUtils.coinIconUrl(ent.getCoin());
                H3.j_2 imageLoader = H3.a_2.a(binding.coinIcon.getContext());
                Q3.h_2 request = new Q3.h_2(binding.coinIcon.getContext());
                request.c = iconUrl;
                imageloading.ImageLoading.load(request, binding.coinIcon, 2131231710, 2131231710, imageLoader);
                binding.valueText.setText(ent.getCoin());
                binding.nameText.setText(ent.getName());
                break;
            }
            case 2: { // CONVERT_COIN
                CoinListItemViewHolder vh = (CoinListItemViewHolder) holder;
                ItemCoinListBinding binding = vh.binding;
                ViewStyler.applyAutoSizeRecursive(binding.rootView);
                binding.rootView.setOnClickListener(
                        new com.ixrevan.sns.internal.features.presentation.preview.photo.e_2(vh, this, position, 6));
                // Convert rows hold Spot objects and show only getCurrency1(); nameText is never
                // set in this case, so it keeps its inflated content.
                Spot ent = (Spot) items.get(position);
                String iconUrl = UiUtils.coinIconUrl(ent.getCurrency1());
                H3.j_2 imageLoader = H3.a_2.a(binding.coinIcon.getContext());
                Q3.h_2 request = new Q3.h_2(binding.coinIcon.getContext());
                request.c = iconUrl;
                imageloading.ImageLoading.load(request, binding.coinIcon, 2131231710, 2131231710, imageLoader);
                binding.valueText.setText(ent.getCurrency1());
                break;
            }
            case 3: { // COUNTRY
                CountryViewHolder vh = (CountryViewHolder) holder;
                ItemCountryBinding binding = vh.binding;
                binding.rootCard.setOnClickListener(
                        new com.ixrevan.sns.internal.features.presentation.preview.photo.e_2(vh, this, position, 7));
                Country ent = (Country) items.get(position);
                String flag = ent.getFlag();
                H3.j_2 imageLoader = H3.a_2.a(binding.iconImage.getContext());
                Q3.h_2 request = new Q3.h_2(binding.iconImage.getContext());
                request.c = flag;
                imageloading.ImageLoading.load(request, binding.iconImage, 2131231710, 2131231710, imageLoader);
                binding.firstText.setText(ent.getName());
                binding.secondText.setText(ent.getDialCode());
                break;
            }
            case 4: { // CURRENCY
                CurrencyViewHolder vh = (CurrencyViewHolder) holder;
                ItemCurrencyBinding binding = vh.binding;
                binding.rootCard.setOnClickListener(
                        new com.ixrevan.sns.internal.features.presentation.preview.photo.e_2(vh, this, position, 8));
                Currency ent = (Currency) items.get(position);
                binding.firstText.setText(ent.getName());
                binding.secondText.setText(ent.getSymbol());
                // A selected currency swaps its symbol for the icon, and an unselected one shows
                // the symbol and hides the icon, so both views are set on every bind.
                if (ent.isSelected()) {
                    ViewStyler.hide(binding.secondText);
                    ViewStyler.show(binding.iconImage);
                } else {
                    ViewStyler.show(binding.secondText);
                    ViewStyler.hide(binding.iconImage);
                }
                break;
            }
            default: { // LANGUAGE
                LanguageViewHolder vh = (LanguageViewHolder) holder;
                ItemLanguageBinding binding = vh.binding;
                ViewStyler.applyAutoSizeRecursive(binding.rootView);
                binding.rootView.setOnClickListener(
                        new com.ixrevan.sns.internal.features.presentation.preview.photo.e_2(vh, this, position, 9));
                Language ent = (Language) items.get(position);
                binding.nameText.setText(ent.getLang());
                // getDefault() picks one of two drawables for codeText; setSelectedContent sets
                // that flag, so it decides which row shows the tick.
                if (ent.getDefault()) {
                    ViewStyler.setTintedDrawable(binding.codeText, 2131231160, 0);
                } else {
                    ViewStyler.setTintedDrawable(binding.codeText, 2131231190, 0);
                }
                break;
            }
        }
    }
}
