/*
 * Packs fifteen behaviours into one function object, selected by kind (0 through 13, plus a
 * fallback for every other value). Each branch casts target, and where needed p1, to the type it
 * expects and then acts on it. Kinds 0 and 1 build cached paged LiveData for two view models, and
 * kind 2 marks which language entries are the current one. Several kinds copy a localization onto
 * a screen's fields and texts, and others clear an input, fill in an address, dismiss a sheet or
 * dialog, or attach a lifecycle observer. Only kinds 0, 1 and 2 return a value; the rest return
 * Unit.
 */
package app.history

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.liveData
import app.veldevio.exchange.databinding.ActivityLanguageSettingsBinding
import app.veldevio.exchange.databinding.ActivityMarketSearchBinding
import app.veldevio.exchange.databinding.ActivityWithdrawBinding
import app.veldevio.exchange.databinding.ActivityWithdrawCoinListBinding
import app.veldevio.exchange.databinding.FragmentWalletSpotBinding
import app.veldevio.exchange.models.Address
import app.veldevio.exchange.models.Language
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.language_settings.LanguageSettingsActivity
import app.veldevio.exchange.ui.main.market.MarketFragment
import app.veldevio.exchange.ui.main.market.search.MarketSearchActivity
import app.veldevio.exchange.ui.webview.WebViewActivity
import app.survey.SurveyFormFragment
import app.session.SessionHelper
import buycrypto.MultiSheetFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.crypto.tink.shaded.protobuf.V_2
import language.LanguageViewModel
import ui.ViewLifecycleObserver
import transactionhistory.TransactionHistoryViewModel as OtherTransactionHistoryViewModel

/** Shared callback whose behaviour is selected by [kind]. */
class UiActionConsumer(private val target: Any?, private val kind: Int) : (Any?) -> Any? {

    /**
     * A target or argument of the wrong type throws ClassCastException at the cast; any kind
     * outside 0–13 falls to the else branch, which requires a BottomSheetDialog.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val query = p1 as Map<*, *>?
            val viewModel = target as TransactionHistoryViewModel
            // The factory lambda runs for each new PagingSource, so every refresh builds a fresh
            // source with the same query, which may be null. cachedIn keeps loaded pages in
            // viewModelScope for new observers instead of reloading them.
            Pager(PagingConfig(pageSize = 20)) { viewModel.createPagingSource(query) }
                .liveData
                .cachedIn(viewModel.viewModelScope)
        }
        1 -> {
            val query = p1 as Map<*, *>?
            val viewModel = target as OtherTransactionHistoryViewModel
            // Same pipeline as kind 0, bound to the other history view model.
            Pager(PagingConfig(pageSize = 20)) { viewModel.createPagingSource(query) }
                .liveData
                .cachedIn(viewModel.viewModelScope)
        }
        2 -> {
            val languages = p1 as ArrayList<Language>
            // default is reassigned on every entry, so flags left from an earlier pass are
            // overwritten. The same list is changed in place and returned.
            for (language in languages) {
                val slug = language.slug
                val viewModel = target as LanguageViewModel
                val languageType = viewModel.mode
                val prefs = viewModel.session
                // Type 1 compares against the device language, otherwise the notification language
                language.default = slug == if (languageType == 1) prefs.language else V_2.o(
                    prefs,
                    "notification_language",
                    "en"
                )
            }
            // The returned list is the very list passed in, now mutated.
            languages
        }

        3 -> {
            val data = p1 as VeldevioLocalization?
            if (data != null) {
                val activity = target as LanguageSettingsActivity
                val binding = activity.binding as ActivityLanguageSettingsBinding
                activity.localization = data
                binding.textView2.text = data.language
                binding.textView.text = data.deviceLanguage
                binding.textView1.text = data.notificationLanguage
                binding.textView4.text = data.deviceLanguageDesc
                binding.textView6.text = data.notificationLanguageDesc
                // The looked-up name is wrapped in parentheses, so a name X is shown as "(X)".
                binding.textView3.text =
                    "(" + activity.viewModel.languageNames.nameOf(activity.prefs.language) + ")"
                binding.textView5.text = "(" + activity.viewModel.languageNames.nameOf(
                    V_2.o(activity.prefs, "notification_language", "en")
                ) + ")"
            }
            Unit
        }
        4 -> {
            val veldevioLocalization = p1 as VeldevioLocalization
            val fragment = target as SurveyFormFragment
            fragment.localization = veldevioLocalization
            // Rebinding every row lets existing items redraw after the localization change.
            fragment.adapter?.notifyDataSetChanged()
            Unit
        }

        5 -> {
            val localization = p1 as VeldevioLocalization
            val fragment = target as MarketFragment
            fragment.localization = localization
            // The market value is replaced with the localization's all text, so observers of that
            // value receive it.
            fragment.viewModel.market.value = localization.all
            val binding = fragment.binding
            // Read back immediately after the assignment, so this is the same object as
            // localization.
            val current = fragment.localization
            binding.titleText.text = current.derivatesMarket
            binding.valueText.text = current.spotMarket
            Unit
        }

        6 -> {
            (target as MultiSheetFragment).dismiss()
            Unit
        }


        7 -> {
            val localization = p1 as VeldevioLocalization
            val activity = target as MarketSearchActivity
            activity.localization = localization
            val binding = activity.binding as ActivityMarketSearchBinding
            val current = activity.localization
            binding.searchInput.hint = current.search
            binding.subtitleText.text = current.spotMarket
            binding.titleText.text = current.derivatesMarket
            Unit
        }

        8 -> {
            (target as ActivityMarketSearchBinding).searchInput.setText("")
            Unit
        }


        9 -> {
            (target as WebViewActivity).javaClass
            Unit
        }
        10 -> {
            (target as FragmentWalletSpotBinding).editText.setText("")
            Unit
        }

        11 -> {
            val address = p1 as Address
            (target as ActivityWithdrawBinding).addressInput.setText(address.address)
            Unit
        }

        12 -> {
            (target as ActivityWithdrawCoinListBinding).searchInput.setText("")
            Unit
        }
        13 -> {
            val owner = p1 as LifecycleOwner?
            owner?.lifecycle?.addObserver(ViewLifecycleObserver(target as SessionHelper, 0))
            Unit
        }

        else -> {
            (target as BottomSheetDialog).dismiss()
            Unit
        }
    }
}
