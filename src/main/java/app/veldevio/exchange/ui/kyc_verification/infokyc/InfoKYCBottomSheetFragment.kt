/*
 * Shows a bottom sheet listing countries, each row with the country's flag name, its name and its
 * dial code. A tap writes that country into the activity-scoped InfoKycViewModel's countryOptions
 * and closes the sheet. The list comes in through newInstance and lives only in a field, so it is
 * not restored when the fragment is recreated; that is why onViewCreated dismisses on an empty
 * list.
 */
package app.veldevio.exchange.ui.kyc_verification.infokyc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.support.flagName
import app.veldevio.exchange.databinding.ItemCountryBinding
import app.veldevio.exchange.models.Country
import app.veldevio.exchange.models.CountryList
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import norrolio.InfoKycViewModel

/**
 * The country list of the basic KYC form: a tap sets the picked country as the form's country
 * (InfoKycViewModel.countryOptions) and closes the sheet.
 */
class InfoKYCBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Scoped to the activity, so the form that reads countryOptions shares this instance and sees
     * the pick after the sheet is gone.
     */
    private val viewModel by activityViewModels<InfoKycViewModel>()
    /**
     * In the shown code only newInstance sets this, so it stays fixed while the sheet is shown and
     * the adapter needs no change notifications.
     */
    private var countries: List<Country> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A bare RecyclerView built in code is the whole sheet; no layout file is inflated.
        val list = RecyclerView(inflater.context)
        list.layoutManager = LinearLayoutManager(inflater.context)
        list.adapter = CountryAdapter()
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated without its list (after a configuration change): nothing to pick from.
        if (countries.isEmpty()) dismiss()
    }

    private inner class CountryAdapter : RecyclerView.Adapter<CountryAdapter.Holder>() {
        inner class Holder(val binding: ItemCountryBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = countries.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val country = countries[position]
            // For a country named "France" the first text is flagName() of its isoCode, then one
            // space, then "France".
            holder.binding.firstText.text = country.isoCode.flagName() + " " + country.name
            holder.binding.secondText.text = country.dialCode
            holder.binding.root.setOnClickListener {
                // The pick is stored before dismiss, so it is already in the view model when the
                // sheet closes.
                viewModel.countryOptions.value = country
                dismiss()
            }
        }
    }

    companion object {
        const val TAG = "InfoKYCBottomSheetFragment"

        @JvmStatic
        fun newInstance(list: CountryList?) = InfoKYCBottomSheetFragment().apply {
            // orEmpty turns both a null list and a null countries field into an empty list, which
            // makes onViewCreated dismiss at once.
            countries = list?.countries.orEmpty()
        }
    }
}
