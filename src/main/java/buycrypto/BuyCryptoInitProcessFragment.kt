/*
 * Shows a bottom sheet with the default payment provider, the selected payment method, the rate
 * and both icons, all read from a BuyCryptoViewModel. onCreateView inflates and stores the
 * binding. onViewCreated must run after it, because every binding access uses !!. It attaches
 * observers, sets click actions and then renders the provider info once.
 */
package buycrypto

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import imageloading.ImageLoading
import app.referral.FunctionObserver
import app.support.UiUtils
import app.support.ViewStyler
import app.veldevio.exchange.R
import app.veldevio.exchange.databinding.BottomSheetBuyCryptoInitProcessBinding
import app.veldevio.exchange.models.BuyCryptoCurrencyPairs
import app.veldevio.exchange.models.BuyCryptoPaymentMethods
import app.veldevio.exchange.models.BuyCryptoPaymentProviderTypes
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import imageloader.ImageLoaders
import imagerequest.ImageRequestBuilder
import androidx.lifecycle.ViewModelLazy

class BuyCryptoInitProcessFragment : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView; every access uses !!, so touching it earlier throws a
     * NullPointerException.
     */
    @JvmField var binding: BottomSheetBuyCryptoInitProcessBinding? = null
    /**
     * Pair whose id equals the view model's selectedPairId; stays null when pairs are not loaded
     * yet or none match.
     */
    @JvmField var selectedPair: BuyCryptoCurrencyPairs? = null
    /**
     * ViewModelLazy takes store, factory and creation-extras producers in that order and runs them
     * only when value is first read.
     */
    val viewModelDelegate = ViewModelLazy(
        BuyCryptoViewModel::class,
        { ActivityViewModelProvider(this, 0)() as ViewModelStore },
        { ActivityViewModelProvider(this, 2)() as ViewModelProvider.Factory },
        { ActivityViewModelProvider(this, 1)() as CreationExtras }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent and not attached; the dialog attaches the returned root
        // itself.
        return BottomSheetBuyCryptoInitProcessBinding.inflate(inflater, null, false).apply {
            binding = this
        }.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        getViewModel().pairsSource.localization.observe(viewLifecycleOwner, FunctionObserver(11, BuyCryptoSheetBinder(this, 2)))
        ViewStyler.setOnClickAction(BuyCryptoSheetAction(this, 0), binding!!.closeButton)
        ViewStyler.setOnClickAction(BuyCryptoSheetAction(this, 1), binding!!.k)
        ViewStyler.setRoundedBackground(
            binding!!.k,
            R.color.screenBackground,
            R.color.screenBackground,
            13
        )

        // Reads the current list once; a later load does not update selectedPair here.
        getViewModel().pairsSource.buyCryptoPairs.value?.also { pairs ->
            selectedPair = pairs.firstOrNull { it.id == getViewModel().selectedPairId }
        }

        getViewModel().unitPrice.observe(
            viewLifecycleOwner,
            FunctionObserver(
                11,
                BuyCryptoSheetBinder(this, 0)
            )
        )
        getViewModel().fiatAmount.observe(
            viewLifecycleOwner,
            FunctionObserver(
                11,
                BuyCryptoSheetBinder(this, 1)
            )
        )

        // Provider and payment details are filled once, from whatever the view model holds at this
        // point.
        showProviderInfo(getViewModel().findDefaultProviderType(), getViewModel().findSelectedPaymentMethod())
    }

    fun getViewModel(): BuyCryptoViewModel {
        return viewModelDelegate.value
    }

    private fun showProviderInfo(bcpt: BuyCryptoPaymentProviderTypes?, bcpm: BuyCryptoPaymentMethods?) {
        binding!!.apply {
            providerTitle.text = bcpt?.paymentProvider?.name
            paymentTitle.text = bcpm?.name
            // Nulls print as "null"; e.g. currency1 BTC, rate 30000 and currency2 USD give "1
            // BTC≈30000 USD", with no spaces around the sign.
            rate.text = "1 ${bcpt?.currency1}" + "\u2248" + "${bcpt?.rate} ${bcpt?.currency2}"
            // A missing slug leaves the image data null; the icon URL gets "dark" in night mode,
            // otherwise "light".
            val providerLogo = bcpt?.paymentProvider?.slug?.let {
                UiUtils.payProviderIconUrl(
                    it,
                    if (getViewModel().cryptoRepository.isNightMode()) "dark" else "light"
                )
            }
            // Each icon gets its own loader and request built from that view's context, with the
            // same placeholder drawable passed twice.
            val providerLoader = ImageLoaders.imageLoader(providerIcon.context)
            val providerRequest = ImageRequestBuilder(providerIcon.context)
            providerRequest.data = providerLogo
            ImageLoading.load(providerRequest, providerIcon, R.drawable.ic_f_placeholder, R.drawable.ic_f_placeholder, providerLoader)
            val paymentLogo = bcpm?.slug?.let {
                UiUtils.payMethodIconUrl(
                    it,
                    if (getViewModel().cryptoRepository.isNightMode()) "dark" else "light"
                )
            }
            val paymentLoader = ImageLoaders.imageLoader(paymentIcon.context)
            val paymentRequest = ImageRequestBuilder(paymentIcon.context)
            paymentRequest.data = paymentLogo
            ImageLoading.load(paymentRequest, paymentIcon, R.drawable.ic_f_placeholder, R.drawable.ic_f_placeholder, paymentLoader)
        }
    }
}
