package app.veldevio.exchange.ui.multi_referral.referralDetails

import adapters2.HistoryAdapter
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.veldevio.exchange.databinding.ActivityReferralDetailsBinding
import app.veldevio.exchange.models.ReferralFilter
import app.veldevio.exchange.models.VeldevioLocalization
import base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import app.referral.ScreenViewModel
import app.support.disableChangeAnimations
import app.support.setHideKeyboard
import app.support.setOnSafeClickListener
import app.support.setRoundedBackground
import app.support.setSlideViewUp
import app.support.show
import app.support.withTry
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ReferralDetailsActivity : BaseActivity<ActivityReferralDetailsBinding>(ActivityReferralDetailsBinding::inflate) {

    private val container: FrameLayout by lazy { FrameLayout(this) }
    var localization = VeldevioLocalization()
    val viewModel: ScreenViewModel by viewModels()
    lateinit var adapter: HistoryAdapter
    private var filter: ReferralFilter = ReferralFilter()
    private var filterOptions: Map<String, Any> = LinkedHashMap()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Pull-to-refresh reloads with the flag set to true, recounts with the current filter,
        // resets the option filter and clears the search input and keyboard.
        binding.refreshItems.setOnRefreshListener {
            with(viewModel) {
                // A missing "uuid" extra reads as 0.
                val uuid = this@ReferralDetailsActivity.intent.getIntExtra("uuid", 0)

                loadReferrals(uuid, true)

                handleCountItems(uuid, filter = filterParameters())

                filterByOption("", "", isShowMore = false)

                binding.containerSearchInput.setUnDraw()

                binding.containerSearchInput.getEditText.text?.clear()

                container.setHideKeyboard()
            }

        }

        val uuid = intent.getIntExtra("uuid", 0)
        val level = intent.getIntExtra("level", 0)
        val email = intent.getStringExtra("email")
        val phone = intent.getStringExtra("phone")
        onInject {
            // The email is used as the title, falling back to the phone number. The title is null
            // if both are missing.
            title = email ?: phone
            viewModel.loadReferrals(uuid, level == 0)
        }

        withTry {
            viewModel.pages.liveData.observe(this) { localization = it }
        }

        // The adapter is only assigned further down. LiveData delivers only once the activity is
        // started, after onCreate returns, so the lateinit is set by then.
        viewModel.events.observe(this) { adapter.submitList(it) }

        // Any displayState emission ends the refresh spinner, whatever its value.
        viewModel.displayState.observe(this) { binding.refreshItems.isRefreshing = false }

        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        adapter = HistoryAdapter(HistoryAdapter.REFERRAL_DIFF).apply {
            // The adapter keeps the object held at this moment. A later reassignment of the field
            // by the pages observer does not reach the adapter.
            localization = this@ReferralDetailsActivity.localization
        }

        with(binding.recyclerItems) {
            layoutManager = linearLayoutManager
            adapter = this@ReferralDetailsActivity.adapter
            disableChangeAnimations()
        }


        binding.menuBack.setOnSafeClickListener { finish() }
        binding.btnFilter.setOnSafeClickListener { container.setSlideViewUp() }

        with(binding){
            languageText.setRoundedBackground(cardRound = 2131099680, cardBackground = 2131099680, rectangleTopRadius = 20)
            statusText.setRoundedBackground(cardRound = 2131099680, cardBackground = 2131099680, rectangleTopRadius = 20)
            fromText.setRoundedBackground(cardRound = 2131099680, cardBackground = 2131099680, rectangleTopRadius = 20)

            btnFilter.setRoundedBackground(cardRound = 2131099680, cardBackground = 2131099878, rectangleTopRadius = 16)
        }

        container.show()

        onInject { viewModel.filterByOption("", "", isShowMore = false) }

        lifecycle.coroutineScope.launch {
            viewModel.loadReferrals(intent.getIntExtra("uuid", 0), false)
        }

    }

    public override fun onDestroy() {
        super.onDestroy()

        // Drops the listener lambda, which captures this activity and its view model.
        binding.refreshItems.setOnRefreshListener(null)
    }
}
