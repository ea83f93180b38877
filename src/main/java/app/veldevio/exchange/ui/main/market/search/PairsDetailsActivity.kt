/*
 * Shows the pair passed in the "pairs" extra and records it through launchRequest only while the
 * list for its type holds at most five entries. On API 33 and later the typed getParcelableExtra
 * is used; older releases cast the result. A missing or wrongly typed extra gives null, so nothing
 * is saved or shown. Type 0 is checked against the spot count and type 1 against the derivatives
 * count. Any other type is shown but never saved. The first image finishes the screen.
 */
package app.veldevio.exchange.ui.main.market.search

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import app.veldevio.exchange.databinding.ActivityPairsDetailsBinding
import dagger.hilt.android.AndroidEntryPoint
import talbelor.MarketViewModel as MarketSearchViewModel
import base.BaseActivity
import app.support.print
import app.support.setOnClickAction
import app.database.worker.RecentSearchedPair

//Spot and derivative selected pair information screen
@AndroidEntryPoint
class PairsDetailsActivity: BaseActivity<ActivityPairsDetailsBinding>(ActivityPairsDetailsBinding::inflate) {
    /** Set once Hilt's injection has run for this screen (language.ActivityInjector reads and sets it). */
    @JvmField var injected = false
    private val viewModel by viewModels<MarketSearchViewModel> { defaultViewModelProviderFactory }
    companion object {
        private const val defaultIndex: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val intent = intent
        val pair = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("pairs", RecentSearchedPair::class.java)
        } else {
            @Suppress("DEPRECATION")
            (intent.getParcelableExtra<Parcelable>("pairs") as? RecentSearchedPair)
        }
        val listSize = getIntent().getIntExtra("listSize", 0)
        // A missing count defaults to 0, which always allows the save.
        val spotListSize = getIntent().getIntExtra("spotListSize", 0)
        val derivativesListSize = getIntent().getIntExtra("derivativesListSize", 0)
        pair.toString().print("PairsIntent")
        pair?.let {
            // Save the pair only while the list of its market holds at most five entries
            when (it.type) {
                0 -> {
                    if (spotListSize <= 5) {
                        viewModel.launchRequest(it)
                    }
                }
                1 -> {
                    if (derivativesListSize <= 5) {
                        viewModel.launchRequest(it)
                    }
                }
            }
            binding.subtitleText.text = it.symbol
            binding.titleText.text = it.displayName
        }

        binding.firstImage.setOnClickAction { finish() }
    }
}
