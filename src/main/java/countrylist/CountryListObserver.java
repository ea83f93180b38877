/*
 * Handles four kinds of callback for the country-list screen, chosen by caseId. A query string
 * goes to the view model, a filtered list refills the adapter and toggles the no-record view, and
 * a localization object relabels the screen. Any other case returns the chosen Country to the
 * caller and closes the activity. Every branch returns Unit.
 */
package countrylist;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.content.Intent;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.veldevio.exchange.databinding.ActivityCountryListBinding;
import app.veldevio.exchange.databinding.NoRecordFoundLayoutBinding;
import app.veldevio.exchange.models.Country;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.country_list.CountryListActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.support.ViewStyler;

import adapters2.SelectionListAdapter;

public final class CountryListObserver implements X9.l_2 {
    public final int caseId;
    public final CountryListActivity activity;

    public CountryListObserver(CountryListActivity activity, int i) {
        this.caseId = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        CountryListActivity activity = this.activity;
        switch (this.caseId) {
            case 0: {
                String query = (String) obj;
                // searchQuery is one of the mediator's sources in CountryListViewModel, so setting
                // it leads to the filtered list being recomputed from this text; LiveData.setValue
                // must be called on the main thread.
                activity.viewModelLazy.getValue().searchQuery.setValue(query);
                return unit;
            }
            case 1: {
                List list = (List) obj;
                SelectionListAdapter adapter = activity.adapter;
                // With no adapter yet the list is not shown, but the empty-state view below is
                // still updated from it.
                if (adapter != null) {
                    ArrayList items = adapter.items;
                    // The adapter's own list is replaced in place, and notifyDataSetChanged
                    // rebinds every row rather than reporting single changes.
                    items.clear();
                    items.addAll((Collection) list);
                    adapter.notifyDataSetChanged();
                }
                NoRecordFoundLayoutBinding noRecordLayout = activity.getBinding().g;
                boolean empty = list.isEmpty();
                ConstraintLayout root = noRecordLayout.rootView;
                // An empty result, such as a query that matches no country, shows the no-record
                // layout; any match hides it.
                if (empty) {
                    ViewStyler.visible(root);
                } else {
                    ViewStyler.gone(root);
                }
                return unit;
            }
            case 2: {
                // The field is written first because the lines below read it back from
                // activity.localization rather than from the argument.
                activity.localization = (VeldevioLocalization) obj;
                ActivityCountryListBinding binding = activity.getBinding();
                VeldevioLocalization localization = activity.localization;
                binding.e.setText(localization.getCountryRegionTitle());
                binding.b.setHint(localization.getSearchCountry());
                binding.g.noRecordText.setText(localization.getNoRecord());
                return unit;
            }
            default: {
                // setResult has to come before finish for the caller to receive RESULT_OK with the
                // country stored under the "country" extra.
                Country country = (Country) obj;
                Intent intent = new Intent();
                intent.putExtra("country", country);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                return unit;
            }
        }
    }
}
