/*
 * Shows the buy-crypto FAQ as a vertical list. The activity wires a back button and a RecyclerView
 * backed by a ReferralAdapter, then watches the repository's live data from the injected
 * RepositoryViewModel. Each emitted collection is scanned for BuyCryptoDataResponses entries, and
 * their items are appended to the adapter's list before a full refresh.
 */
package app.veldevio.exchange.ui.buycrypto.buycryptofaq

import adapters2.ReferralAdapter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.veldevio.exchange.databinding.ActivityBuyCryptoFaqactivityBinding
import app.veldevio.exchange.models.VeldevioLocalization
import dagger.hilt.android.AndroidEntryPoint
import base.BaseActivity
import app.support.setOnClickAction
import app.support.withTry
import viewmodel.RepositoryViewModel

@AndroidEntryPoint
class BuyCryptoFAQActivity : BaseActivity<ActivityBuyCryptoFaqactivityBinding>(ActivityBuyCryptoFaqactivityBinding::inflate) {
    @JvmField val items: ArrayList<Any> = arrayListOf()
    @JvmField var localization = VeldevioLocalization()
    private val viewModel: RepositoryViewModel by viewModels()
    @JvmField var adapter: ReferralAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.backButton.setOnClickAction {
            finish()
        }
        val mLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The adapter is created before the observer is registered, so each adapter?. call below
        // finds an adapter to work on.
        adapter = ReferralAdapter(0)
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.adapter = adapter
        withTry {
            viewModel.repository.liveData.observe(this) {
                // Only BuyCryptoDataResponses elements are used and any other element is ignored;
                // a null or empty items list adds nothing and triggers no refresh.
                it.map {
                    when (it) {
                        is BuyCryptoDataResponses -> {
                            val faqItems = it.items
                            if (!faqItems.isNullOrEmpty()) {
                                // Items are appended to what the adapter already holds, and
                                // nothing here clears it first, so each emission adds to the list.
                                adapter?.items?.addAll(faqItems)
                                adapter?.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        }
    }
}
