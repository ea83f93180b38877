/*
 * Lets the user choose the app language from a list and saves that choice. onCreate reads a title
 * and a mode from the intent and fills a SelectionListAdapter from the view model's language list,
 * with the current locale's entry preselected. selectedLanguage and isChanged track whether the
 * user has picked a different entry. Save writes the picked slug into localization only when
 * isChanged is set, then runs LanguageInitializer and closes. The extra layout row and its
 * separator are visible only while a user is logged in, first from the session check and then from
 * userLive.
 */
package app.veldevio.exchange.ui.language

import adapters2.SelectionListAdapter
import analytics.AnalyticsTracker
import android.app.Dialog
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.veldevio.exchange.R
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.databinding.ActivityLanguageBinding
import app.veldevio.exchange.models.Language
import app.veldevio.exchange.models.VeldevioLocalization
import base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import language.LanguageInitializer
import language.LanguageUiObserver
import language.LanguageViewModel
import logging.Logger2
import ui.ScreenTitle
import app.support.UiUtils
import app.support.reportException
import app.support.disableChangeAnimations
import app.support.hide
import app.support.onClick
import app.support.borderStandard
import app.support.show
import app.support.toast

@AndroidEntryPoint
class LanguageActivity: BaseActivity<ActivityLanguageBinding>(ActivityLanguageBinding::inflate) {
    /** Set once Hilt's injection has run for this screen (language.ActivityInjector reads and sets it). */
    @JvmField var injected = false

    val viewModel by viewModels<LanguageViewModel>()
    @JvmField var localization = VeldevioLocalization()
    @JvmField
    val languages = ArrayList<Language>()
    private val loadingDialog by lazy { Dialog(this) }
    @JvmField
    var selectedLanguage: Language? = null
    @JvmField
    var initialLanguage: Language? = null
    @JvmField var adapter: SelectionListAdapter? = null
    /**
     * Starts from the intent's "type" extra (default 1); after that, each adapter selection
     * overwrites it with the chosen item's index.
     */
    @JvmField var type = 1
    var isChanged = false
    /** The screen's on/off toggle (its image is imageView1): whether a tap flips it, and its state. */
    var toggleEnabled = true
    var toggleOn = false
    private var isResumed = false

    /** The progress overlay, added over the screen on first use. */
    @JvmField val progressView = lazy { LanguageInitializer(this, 0).invoke() as FrameLayout }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        UiUtils.setLayoutNoLimits(this)

        val title = intent.getStringExtra("title")
        binding.textView2.text = title

        type = intent.getIntExtra("type", 1)
        viewModel.mode = type

        // Sets only the initial visibility; the userLive observer below updates it whenever the
        // stored user changes.
        if(viewModel.session.isLoggedIn()){
            binding.layout.show()
            binding.separatorView.show()
        }else{
            binding.layout.hide()
            binding.separatorView.hide()
        }

        binding.textView3.borderStandard(2131100556, 2131100556, 13)
        binding.imageView.onClick {
            finish()
        }
        binding.textView3.onClick {
            // When selectedLanguage is null, the elvis keeps the current locale, so Save can leave
            // the locale unchanged even while isChanged is true.
            if(isChanged) {
                localization.locale = selectedLanguage?.slug ?: localization.locale
            }
            LanguageInitializer(this, 4)()
            finish()
        }
        binding.layout.onClick {
            binding.layout.isSelected = !binding.layout.isSelected
        }

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Trace: with A current, tapping B sets selectedLanguage to B and isChanged to true;
        // tapping B again sets isChanged to false while B stays selected, so Save then keeps the
        // old locale.
        adapter = SelectionListAdapter { selected ->
            type = selected.index.toInt()
            if(selectedLanguage != selected){
                // If the item is not a Language, the cast yields null but isChanged still becomes
                // true, and Save falls back to the current locale.
                selectedLanguage = selected as? Language
                isChanged = true
            }else{
                isChanged = false
            }

            // Uses the item's own background when it has one, otherwise the default drawable.
            binding.recyclerView.setBackgroundResource(selected.backgroundResource ?: R.drawable.fill_fafafa_r16)
        }

        binding.apply {
            recyclerView.apply {
                this.layoutManager = layoutManager
                adapter = this@LanguageActivity.adapter
                disableChangeAnimations()
            }
        }

        // A failing observer is reported instead of crashing the screen
        try {
            viewModel.languageLiveData.observe(this) {
                // The match is made against the full list before English entries are filtered out,
                // so selectedLanguage can point to an item that the adapter never shows.
                selectedLanguage = it.firstOrNull { item -> item.slug == localization.locale }
                initialLanguage = selectedLanguage

                // Clearing on every emission keeps a repeated emission from duplicating rows.
                languages.clear()
                it.onEach { language ->
                    if(language.lang.equals("English", ignoreCase = true).not()) {
                        languages.add(language)
                    }
                }

                adapter?.let { adp ->
                    adp.setList(languages)
                    adp.setSelectedContent(selectedLanguage)
                    // When there is no initial language, hasPermission is false.
                    adp.hasPermission = initialLanguage?.hasSpellCheck == true

                    binding.recyclerView.setBackgroundResource(
                        selectedLanguage?.backgroundResource ?: R.drawable.fill_fafafa_r16
                    )
                }

            }
        } catch (e: IllegalStateException) {
            AnalyticsTracker.trackError()
        } catch (e: Throwable) {
            reportException(e)
            Logger2.tag("withTry")
            AnalyticsTracker.trackError()
        }

        viewModel.events.observe(this) {
            when(it){
                is LanguageContext.Updater -> {
                    isChanged = true
                    selectedLanguage = null
                    LanguageLauncher.changeLocale(this, localization.locale)
                }
            }
        }

        viewModel.toasts.observe(this) {
            // it?.toString() passes null through to toast when the message is null.
            toast(it?.toString())
        }
        // Save and the two descriptions (LanguageUiObserver's localization kind).
        viewModel.userStore.localeState.observe(this) { LanguageUiObserver(this, 1).invoke(it) }

        try {
            viewModel.userStore.userLive.observe(this) {
                if(it != null){
                    binding.layout.show()
                    binding.separatorView.show()
                }else{
                    binding.layout.hide()
                    binding.separatorView.hide()
                }
            }
        } catch (e: IllegalStateException) {
            AnalyticsTracker.trackError()
        } catch (e: Throwable) {
            reportException(e)
            Logger2.tag("withTry")
            AnalyticsTracker.trackError()
        }

        // Back closes the screen without applying the selection; only Save writes the locale.
        setOnBackPressedCallback {
            finish()
        }

        val bundle = Bundle()
        bundle.putString("name", ScreenTitle.Language.value)
        bundle.putString("platform", "Android")
        bundle.putString("userId", VeldevioApp.currentUser?.id.toString())
        VeldevioApp.firebaseAnalytics.a(bundle, "Screen")
    }

    companion object {
        /** The screen's callers read it; it launches nothing for a result of its own. */
        const val REQUEST_CODE = 0
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }
}
