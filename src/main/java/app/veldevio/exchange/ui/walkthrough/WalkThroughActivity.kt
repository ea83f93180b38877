/*
 * Runs the walkthrough: a pager backed by WalkThroughState with five indicator ids, texts from the
 * repository's locale state, and buttons that jump, skip or move forward. The night mode is chosen
 * from the theme preference before super.onCreate. Each locale change is copied into the activity
 * and the adapter before the pages are redrawn. The adapter holds the activity, so onDestroy
 * clears that reference and detaches the adapter from the pager.
 */
package app.veldevio.exchange.ui.walkthrough

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.veldevio.exchange.R
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.databinding.ActivityWalkThroughBinding
import app.veldevio.exchange.models.VeldevioLocalization
import base.BaseActivity
import ui.ScreenTitle
import dagger.hilt.android.AndroidEntryPoint
import app.support.UiUtils
import app.support.logException
import app.support.setOnClickAction as onSafeClick
import app.support.setRoundedBackground
import app.support.setTextColorResource
import logging.Logger2
import app.socket.WalkThroughState
import androidx.viewbinding.internal.ThemePreferences
import analytics.AnalyticsTracker
import walkthrough.WalkThroughPageListener
import walkthrough.WalkThroughViewModel

@AndroidEntryPoint
class WalkThroughActivity : BaseActivity<ActivityWalkThroughBinding>(
  ActivityWalkThroughBinding::inflate
) {
    /** Set once Hilt's injection has run for this screen (language.ActivityInjector reads and sets it). */
    @JvmField var injected = false

  /**
   * Kept as a field so the Lazy itself can be reached. viewModel delegates to it, so both give the
   * same instance.
   */
  @JvmField val viewModelLazy = viewModels<WalkThroughViewModel>()
  val viewModel: WalkThroughViewModel by viewModelLazy
  @JvmField var pagerAdapter: WalkThroughState? = null
  @JvmField var localization = VeldevioLocalization()

  override fun onCreate(savedInstanceState: Bundle?) {
    UiUtils.setLayoutNoLimits(this)
    // A dark theme also sets the body's background to the platform's dark color, while the light
    // branch keeps the layout's own background.
    if (ThemePreferences.isDarkTheme()) {
      AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
      binding.bodyLayout.setBackgroundColor(ContextCompat.getColor(this, android.R.color.background_dark))
    } else {
      AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    super.onCreate(savedInstanceState)

    setContentView(binding.bodyLayout)
    // Keeps the side padding and zeroes the top and bottom, so padding 16, 24, 16, 24 becomes 16,
    // 0, 16, 0.
    val leftPadding: Int = binding.bodyLayout.getPaddingLeft()
    val topPadding = 0
    val rightPadding: Int = binding.bodyLayout.getPaddingRight()
    val bottomPadding = 0
    binding.bodyLayout.setPadding(leftPadding, topPadding, rightPadding, bottomPadding)

    // The adapter gets a fresh VeldevioLocalization until the first locale value below replaces
    // it.
    pagerAdapter = WalkThroughState().apply {
      this.activity = this@WalkThroughActivity
      this.localization = VeldevioLocalization()
      this.indicatorIds = intArrayOf(
        R.id.indicator1,
        R.id.indicator2,
        R.id.indicator3,
        R.id.indicator4,
        R.id.indicator5
      )
    }
    binding.viewPager.adapter = pagerAdapter
    binding.viewPager.setScrollDurationFactor(2.0)

    try {
      viewModel.repository.localeState.observe(this) { loc ->
        loc?.apply {
          localization = this
          pagerAdapter?.localization = this
          pagerAdapter?.notifyDataSetChanged()
          // The buttons' texts: WalkThroughObserver's kind 1 (the shipped form of this observer) sets them.
          walkthrough.WalkThroughObserver(this@WalkThroughActivity, 1).invoke(this)
        }
      }
    } catch (ex: IllegalStateException) {
      AnalyticsTracker.reportFailure()
    } catch (ex: Throwable) {
      logException(ex)
      Logger2.tag("withTry")
      AnalyticsTracker.reportFailure()
    }

    binding.firstTextView.setTextColorResource(R.color.white)
    binding.rootLayout.setRoundedBackground(R.color.infobox_bg2, R.color.infobox_bg2, 13)
    // Tapping the info box scrolls smoothly to page index 3, the fourth page. Tapping the first
    // text jumps to page 0 without animation.
    onSafeClick({
      binding.viewPager.setCurrentItem(3, true)
    }, binding.rootLayout)
    onSafeClick({
      binding.viewPager.setCurrentItem(0, false)
    }, binding.firstTextView)
    // The close image skips the walkthrough (UiActionRunner 24: first run done, main screen).
    onSafeClick(callbacks.UiActionRunner(this, 24), binding.imageView)
    // Get started steps to the next page; from the last it completes the walkthrough (ActionDispatcher 19).
    onSafeClick(futures.ActionDispatcher(19, binding, this), binding.secondTextView)
    binding.viewPager.addOnPageChangeListener(WalkThroughPageListener(this@WalkThroughActivity))

    try {
      viewModel.textData.observe(this) {
      }
    } catch (ex: IllegalStateException) {
      AnalyticsTracker.reportFailure()
    } catch (ex: Throwable) {
      logException(ex)
      Logger2.tag("withTry")
      AnalyticsTracker.reportFailure()
    }

    val bundle = bundleOf(
      "name" to ScreenTitle.Tutorial.value,
      "platform" to "Android"
    )
    // userId is "null" when no user is signed in.
    bundle.putString("userId", VeldevioApp.currentUser?.id.toString())
    VeldevioApp.analytics!!.a(bundle, "Screen")
  }

  /**
   * Drops the links between adapter, pager and activity in both directions, so none of them keeps
   * the destroyed activity reachable.
   */
  override fun onDestroy() {
    super.onDestroy()
    pagerAdapter?.activity = null
    pagerAdapter = null
    binding.viewPager.adapter = null
  }

  companion object {
    const val FLAG_DEFAULT = 0
  }
}
