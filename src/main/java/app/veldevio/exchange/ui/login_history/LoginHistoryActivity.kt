/*
 * Shows a paged login history list: onCreate sets up a vertical RecyclerView with a
 * HistoryAdapter, then feeds it the view model's paging data while the screen is at least started.
 * Each uiState change calls setupUi, which passes the state's localization to the adapter. Each
 * events emission registers a back handler that finishes the screen. Every creation sends a screen
 * analytics event.
 */
package app.veldevio.exchange.ui.login_history

import android.os.Bundle
import adapters2.HistoryAdapter
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.databinding.ActivityLoginHistoryBinding
import app.veldevio.exchange.models.User
import app.veldevio.exchange.models.VeldevioLocalization
import base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.Logger
import loginhistory.LoginHistoryViewModel
import ui.ScreenTitle
import app.support.recordException
import app.support.setOnClickAction
/**
 * Activity to show the login history.
 */
@AndroidEntryPoint
class LoginHistoryActivity :
    BaseActivity<ActivityLoginHistoryBinding>(ActivityLoginHistoryBinding::inflate) {
    /** Set once Hilt's injection has run for this screen (language.ActivityInjector reads and sets it). */
    @JvmField var injected = false

    private val viewModel by viewModels<LoginHistoryViewModel>()
    /** The progress overlay, added over the screen on first use. */
    val progressView = lazy { app.veldevio.exchange.databinding.VeldevioProgressBinding.inflate(layoutInflater, binding.root as android.view.ViewGroup).progressContainer }

    /**
     * Default localization that the adapter gets at creation, until setupUi replaces it with one
     * from uiState.
     */
    private var localization = VeldevioLocalization()

    private val backCallback: OnBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        }
    }

    var adapter: HistoryAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setOnClickAction({ finish() }, binding.imageView)

        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = HistoryAdapter(localization, 3)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        viewModel.events.observe(this) {
            onBackPressedDispatcher.addCallback(this, backCallback)
        }

        viewModel.uiState.observe(this) {
            setupUi()
        }

        // Subscription failures are logged instead of crashing the screen.
        try {
            // The empty observer only subscribes to the locale state for as long as this
            // activity's lifecycle lasts.
            viewModel.source.localeState.observe(this) {}
        } catch (e: IllegalStateException) {
            Logger.log()
        } catch (e: Throwable) {
            recordException(e)
            Logger.tag("withTry")
            Logger.log()
        }

        lifecycleScope.launch {
            // repeatOnLifecycle stops collecting below STARTED and starts again on return, and
            // collectLatest cancels an unfinished submitData when newer paging data arrives.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { viewModel.pages.collectLatest { adapter?.submitData(it) } }
        }

        val bundle = bundleOf("name" to ScreenTitle.LoginHistory.value, "platform" to "Android")
        val currentUser: User? = VeldevioApp.currentUser
        // With no current user, the safe call gives null, and toString turns it into the text
        // "null".
        bundle.putString("userId", currentUser?.id.toString())
        VeldevioApp.analytics.a(bundle, "Screen")
    }

    private fun setupUi() {
        // If the state or its localization is null, the method returns and the earlier
        // localization stays in place.
        localization = viewModel.uiState.value?.localization ?: return
        adapter?.localization = localization
    }
}
