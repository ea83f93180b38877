/*
 * Shows the referral FAQ as a vertical list. The faqs LiveData of FaqViewModel is the only data
 * source. Each emission replaces both the activity's items list and the adapter's own list with
 * the new entries, and then redraws the whole list.
 */
package app.veldevio.exchange.ui.multi_referral.referralFAQ

import adapters2.ReferralAdapter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.veldevio.exchange.databinding.ActivityFaqactivityBinding
import app.veldevio.exchange.models.VeldevioLocalization
import base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import app.support.setOnSafeClickListener
import app.support.withTry
import faq.FaqViewModel

@AndroidEntryPoint
class ReferralFAQActivity : BaseActivity<ActivityFaqactivityBinding>(ActivityFaqactivityBinding::inflate) {

    @JvmField
    var adapter: ReferralAdapter? = null

    @JvmField
    var localization = VeldevioLocalization()

    private val viewModel: FaqViewModel by viewModels()

    /**
     * Mirrors the adapter's contents and is kept in step by the faqs observer.
     */
    @JvmField
    val items = ArrayList<Any>()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.backImage.setOnSafeClickListener { finish() }

        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // Mode 0 shows ReferralQuestions rows.
        adapter = ReferralAdapter(0)

        with(binding.faqList) {
            layoutManager = linearLayoutManager
            adapter = this@ReferralFAQActivity.adapter
        }

        withTry {
            viewModel.faqs.observe(this) {
                items.clear()
                items.addAll(it)
                adapter?.items?.apply { clear(); addAll(it) }
                // An empty emission clears the list. notifyDataSetChanged is used because the
                // whole list is replaced rather than diffed.
                adapter?.notifyDataSetChanged()
            }
        }
    }
}
