package countries

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import app.socket.HomeViewModel
import app.veldevio.exchange.models.Country

/**
 * State of the country pick before sign-up. The country offered is the one whose ISO code the
 * splash detected (countryIso), looked up in the splash's country list; it is posted again when
 * either of them arrives.
 */
class SelectCountryViewModel(val sessionStore: HomeViewModel) : ViewModel() {

    private val detectedCountry = MediatorLiveData<Country>().apply {
        addSource(sessionStore.countries) { update() }
        addSource(sessionStore.countryIso) { update() }
    }

    val selectedCountry: LiveData<Country> get() = detectedCountry

    private fun MediatorLiveData<Country>.update() {
        val iso = sessionStore.countryIso.value?.isocode ?: return
        val country = sessionStore.countries.value?.countries
            ?.firstOrNull { it.isoCode.equals(iso, ignoreCase = true) } ?: return
        value = country
    }
}
