/*
 * Lists the referrals under one account, chosen by the uuid, level, email and phone extras of the
 * launching intent. A HistoryAdapter shows the rows, and ReferralDetailsCollector runs in the
 * lifecycle coroutine scope. ReferralDetailsObserver handles displayState and locale emissions.
 * Pull-to-refresh reloads the list and counts, runs filterByOption with empty arguments again and
 * clears the search box. The loading, counting and filtering are done by extension helpers called
 * on ScreenViewModel.
 */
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
import app.referral.ReferralDetailsActions
import app.referral.ReferralDetailsCollector
import app.referral.ReferralDetailsObserver
import app.referral.ScreenViewModel
import app.referral.filterByOption
import app.referral.filterParameters
import app.referral.handleCountItems
import app.referral.loadReferrals
import app.veldevio.exchange.models.ReferralDataResult
import drawables.DrawableUtils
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

    /** The progress overlay shown while an empty list loads. */
    fun loadingView(): FrameLayout = container

    /** Rows loaded so far; with none and an empty adapter the content is hidden. */
    val loadedItems = ArrayList<ReferralDataResult>()
    @JvmField var localization = VeldevioLocalization()
    val viewModel: ScreenViewModel by viewModels()
    var adapter: HistoryAdapter? = null
    var selectedFilter: ReferralFilter = ReferralFilter()
    /**
     * Starts empty; a LinkedHashMap keeps the parameters in insertion order.
     */
    var filterParams: Map<String, Any> = LinkedHashMap()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.refreshItems.setOnRefreshListener {
            with(viewModel) {
                // A missing extra gives uuid 0. The refresh reads the extra again instead of
                // capturing the value read in onCreate.
                val uuid = this@ReferralDetailsActivity.intent.getIntExtra("uuid", 0)

                // The second argument is true here, while the initial load passes level == 0 and
                // the lifecycle launch passes false.
                loadReferrals(uuid, true)

                handleCountItems(uuid, filter = filterParameters())

                // Uses the same empty arguments as the call made at startup.
                filterByOption("", "", isShowMore = false)

                // The search field's right icon and text are cleared and the keyboard is hidden,
                // so the box matches the reloaded list.
                DrawableUtils.setRightDrawable(binding.containerSearchInput, null)

                binding.containerSearchInput.text?.clear()

                container.setHideKeyboard()
            }

        }

        val uuid = intent.getIntExtra("uuid", 0)
        val level = intent.getIntExtra("level", 0)
        val email = intent.getStringExtra("email")
        val phone = intent.getStringExtra("phone")
        // onInject runs the block straight away, so the title and the first load happen inside
        // onCreate. If both email and phone are null, the title is null.
        onInject {
            title = email ?: phone
            // Level 0 passes true as the second argument; any other level passes false.
            viewModel.loadReferrals(uuid, level == 0)
        }

        withTry {
            viewModel.preferences.localeState.observe(this) { if (it != null) ReferralDetailsObserver(1, this).invoke(it) }
        }

        viewModel.displayState.observe(this) { ReferralDetailsObserver(0, this).invoke(it) }

        // Every displayState emission, including null, ends the pull-to-refresh spinner.
        viewModel.displayState.observe(this) { binding.refreshItems.isRefreshing = false }

        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // View type 4 is the adapter's referral-details row.
        adapter = HistoryAdapter(HistoryAdapter.REFERRAL_DIFF, 4).apply {
            // The adapter gets the object that localization points to now. Assigning a new
            // VeldevioLocalization to the field later does not reach the adapter by itself.
            localization = this@ReferralDetailsActivity.localization
        }

        with(binding.recyclerItems) {
            layoutManager = linearLayoutManager
            adapter = this@ReferralDetailsActivity.adapter
            // Change animations are turned off, so updated rows are redrawn in place without the
            // item animator's cross-fade.
            disableChangeAnimations()
        }
        // The pages' load states show the progress, the no-record view or the rows.
        lifecycle.coroutineScope.launch { ReferralDetailsCollector(this@ReferralDetailsActivity).invoke(this) }


        binding.menuBack.setOnSafeClickListener { finish() }
        binding.btnFilter.setOnSafeClickListener { ReferralDetailsActions(this, 3).invoke() }

        with(binding){
            languageText.setRoundedBackground(backgroundColorId = 2131099680, strokeColorId = 2131099680, cornerRadius = 20)
            statusText.setRoundedBackground(backgroundColorId = 2131099680, strokeColorId = 2131099680, cornerRadius = 20)
            fromText.setRoundedBackground(backgroundColorId = 2131099680, strokeColorId = 2131099680, cornerRadius = 20)

            btnFilter.setRoundedBackground(backgroundColorId = 2131099680, strokeColorId = 2131099878, cornerRadius = 16)
        }

        // The overlay is visible from the start of the screen.
        container.show()

        onInject { viewModel.filterByOption("", "", isShowMore = false) }

        lifecycle.coroutineScope.launch {
            // Runs in the lifecycle coroutine scope after the synchronous setup in onCreate, with
            // false as the second argument.
            viewModel.loadReferrals(intent.getIntExtra("uuid", 0), false)
        }

    }

    /** Runs [block] once the screen's injection is done (the base activity injects before onCreate). */
    private fun onInject(block: () -> Unit) = block()

    public override fun onDestroy() {
        super.onDestroy()

        // Removes the listener, whose lambda captures this activity, once the screen is destroyed.
        binding.refreshItems.setOnRefreshListener(null)
    }

    /** The screen's binding (for the Java helpers). */
    fun binding(): ActivityReferralDetailsBinding = binding

    companion object {
        /** The flag value the screen's handlers read. */
        const val DEFAULT_FLAGS = 0
    }
}
