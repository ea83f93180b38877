/*
 * Shows the user's referral code and lets them share or copy it. onCreate connects the LiveData of
 * ReferralViewModel to the views: loading toggles the loader, error shows a toast, displayState
 * fills the code text, and each locale is stored in localization and passed to ReferralUiUpdater.
 * The observers and click handlers are set up before viewModel.loadInitialData is launched.
 * Sharing and copying both read the code back from the referralCode TextView rather than from the
 * view model, so they use whatever was last displayed.
 */
package app.veldevio.exchange.ui.multi_referral.referral

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import app.veldevio.exchange.databinding.ActivityReferralBinding
import app.veldevio.exchange.models.Referral
import app.veldevio.exchange.models.SocialLink
import app.veldevio.exchange.models.VeldevioLocalization
import base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import app.support.setOnSafeClickListener
import app.support.setRoundedBackground
import app.support.setTouchListener
import app.support.withTry
import kotlinx.coroutines.launch
import referral.ReferralViewModel
import z2.ReferralMenuActions
import z2.ReferralUiUpdater

@AndroidEntryPoint
class ReferralActivity : BaseActivity<ActivityReferralBinding>(ActivityReferralBinding::inflate) {
    /** Set once Hilt's injection has run for this screen (language.ActivityInjector reads and sets it). */
    @JvmField var injected = false

    /**
     * Scoped to this activity by viewModels(), so it survives configuration changes and the
     * observers below attach to the same instance each time.
     */
    val viewModel: ReferralViewModel by viewModels()

    /**
     * Starts as a default instance and is replaced by each non-null locale the view model emits.
     */
    var localization = VeldevioLocalization()
    val lazyView = lazy { FrameLayout(this) }
    var placeholder = "----"
    var socialLink: SocialLink? = null
    var referral: Referral? = null

    /** Asks for the storage permissions the card image needs before it is saved. */
    val permissionLauncher = androidx.viewbinding.internal.ActivityLauncher.register(this, androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions())

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        withTry {
            viewModel.appState.localeState.observe(this) { if (it != null) localization = it }
            // Both locale observers ignore null emissions, so the screen keeps its previous texts
            // until a real locale arrives.
            viewModel.appState.localeState.observe(this) { if (it != null) ReferralUiUpdater(3, this).invoke(it) }
        }

        viewModel.loading.observe(this) { showLoading(it) }
        viewModel.error.observe(this) { showError(it) }
        viewModel.displayState.observe(this) { showReferral(it) }
        viewModel.referralShown.observe(this) { ReferralUiUpdater(0, this).invoke(it) }

        binding.headerCard.setRoundedBackground(backgroundColorId = 2131099680, strokeColorId = 2131099680, cornerRadius = 20)
        binding.infoScreen.setRoundedBackground(backgroundColorId = 2131099690, strokeColorId = 2131099878, cornerRadius = 20)
        binding.referralLayout1.setRoundedBackground(backgroundColorId = 2131099690, strokeColorId = 2131099878, cornerRadius = 20)
        binding.cWhatsApp.setRoundedBackground(backgroundColorId = 2131099690, strokeColorId = 2131100733, cornerRadius = 100)
        binding.codeCard.setRoundedBackground(backgroundColorId = 2131099680, strokeColorId = 2131099680, cornerRadius = 20)
        binding.linkCard.setRoundedBackground(backgroundColorId = 2131099680, strokeColorId = 2131099680, cornerRadius = 20)
        binding.infoCard.setRoundedBackground(backgroundColorId = 2131099680, strokeColorId = 2131099680, cornerRadius = 20)

        binding.menuBack.setOnSafeClickListener { finish() }
        binding.btnShare.setOnSafeClickListener { shareReferral() }
        // Touching the referral panel opens the info overlay; touching the overlay itself or
        // screen1 hides it again.
        binding.infoScreen.setTouchListener { binding.infoScreen.visibility = View.GONE }
        binding.referralLayout1.setTouchListener { binding.infoScreen.visibility = View.VISIBLE }
        binding.shareLayout.setOnSafeClickListener { copyReferralCode() }
        // All three social buttons open the same generic share chooser; none of them targets a
        // specific app.
        binding.cFacebook.setOnSafeClickListener { shareReferral() }
        binding.cWhatsApp.setOnSafeClickListener { shareReferral() }
        binding.cTwitter.setOnSafeClickListener { shareReferral() }
        binding.tvRulesLabel.setOnSafeClickListener { ReferralMenuActions(1, this).invoke() }
        binding.tvZaltaRixLabel.setOnSafeClickListener { ReferralMenuActions(2, this).invoke() }
        binding.infoCard.setOnSafeClickListener { ReferralMenuActions(5, this).invoke() }
        binding.screen1.setTouchListener {
            binding.infoScreen.visibility = View.GONE
        }

        // Launched last, after every observer and listener is in place.
        viewModel.viewModelScope.launch { viewModel.loadInitialData() }
    }

    private fun showReferral(referral: String?) {
        // A null value leaves the previous text in place. A code such as "ab12x" is shown as
        // "AB12X", and share and copy send that uppercase form.
        if (referral != null) binding.referralCode.text = referral.uppercase()
    }

    private fun shareReferral() {
        // Reads the displayed text, so before any code arrives it shares whatever text the layout
        // already holds.
        val shareText = binding.referralCode.text

        val intentX = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, shareText)
            type = "text/plain"
        }
        // A null title gives the system's default chooser heading.
        val shareIntent = Intent.createChooser(intentX, null)
        startActivity(shareIntent)
    }

    private fun copyReferralCode() {
        val clipboard: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label "refCode" is only the clip's description; the clipboard content is the
        // displayed code.
        val clip = ClipData.newPlainText("refCode", binding.referralCode.text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(this, "copied!", Toast.LENGTH_SHORT).show()
    }

    private fun showLoading(showLoading: Boolean) {
        binding.loader.visibility = if (showLoading) View.VISIBLE else View.GONE
    }

    private fun showError(errorMessage: String?) {
        var message = errorMessage
        // Both null and "" become the fallback text, so the toast is never blank.
        if (message.isNullOrEmpty()) message = "Something went wrong..."

        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
