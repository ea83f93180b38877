/*
 * Shows a multi-step survey in a view pager. The loading overlay is up from the start, and
 * SurveyFormLambda kind 0 runs once the permission check calls back. The view model's loading
 * states and question list become the overlay and the pager pages. Skip, Next and back each move
 * the one-based viewModel.currentStep. They keep the pager index, step text, progress bar and Next
 * label in line with it. Toasts, localized texts and pending steps arrive as LiveData from the
 * view model.
 */
package app.veldevio.exchange.ui.user_survey

import profile.navigateTo
import app.veldevio.exchange.models.ToastMsg
import logging.Logger2
import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.databinding.ActivitySurveyBinding
import app.veldevio.exchange.models.VeldevioLoadingState
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import analytics.AnalyticsTracker
import app.survey.SurveyFormHandler
import app.survey.SurveyFormLambda
import app.survey.SurveyNavClickListener
import app.survey.SurveyViewModel
import app.support.UiUtils
import app.support.ViewStyler
import base.BaseActivity
import ui.ScreenTitle

@AndroidEntryPoint
class SurveyFormActivity : BaseActivity<ActivitySurveyBinding>(
    ActivitySurveyBinding::inflate
) {
    /** Set once Hilt's injection has run for this screen (language.ActivityInjector reads and sets it). */
    @JvmField var injected = false

    val viewModel: SurveyViewModel by viewModels()
    /**
     * Last step number. Skip stops moving forward at this step, and the Next label becomes the
     * submit text here.
     */
    @JvmField var totalSteps = 3
    @JvmField var localization: VeldevioLocalization = VeldevioLocalization()

    /**
     * Replaced as a whole, not appended to, whenever a pending event arrives.
     */
    @JvmField var pendingSteps: ArrayList<Map<String, MutableList<Any>>> = arrayListOf()
    @JvmField val completedSteps: ArrayList<Map<String, MutableList<Any>>> = arrayListOf()
    @JvmField val skippedSteps: ArrayList<androidx.fragment.app.Fragment> = arrayListOf()

    /**
     * Exposed as a Lazy so Java helpers share the same overlay that loadingContainer reads through
     * delegation. The layout is built on first access.
     */
    @JvmField val loadingContainerLazy: Lazy<FrameLayout> = lazy {
        FrameLayout(this)
    }
    private val loadingContainer: FrameLayout by loadingContainerLazy

    /** The pager's adapter over the survey pages (set once the questions arrive). */
    @JvmField var surveyCallback: app.quiz.ui.QuizPagerAdapter? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = binding.root
        setContentView(rootView)
        // Shown at once. Only a Ready state from the view model hides it again.
        ViewStyler.show(loadingContainer)


        checkPermission {
            SurveyFormLambda(this, 0).invoke()
        }

        try {
            // Values that are neither a list, Loading nor Ready are ignored.
            viewModel.loadingStateLive.observe(this, Observer<Any?> {
                when (it) {
                    // The questions fetchSurveys loaded: one pager page of eight a step.
                    is List<*> -> SurveyFormHandler(this, 1).invoke(it)
                    VeldevioLoadingState.Loading -> {
                        ViewStyler.show(loadingContainer)
                    }

                    VeldevioLoadingState.Ready -> {
                        ViewStyler.hide(loadingContainer)
                    }
                }
            })
        } catch (e: IllegalStateException) {
            AnalyticsTracker.onTryFailed()
        } catch (e: Throwable) {
            UiUtils.logException(e)
            Logger2.tag("withTry")
            AnalyticsTracker.onTryFailed()
        }

        // The event holds the ToastMsg itself and is delivered once.
        viewModel.toastEventLive.observe(this) { message ->
            (message as? ToastMsg)?.let { VeldevioApp.showToast(it) }
        }

        try {
            viewModel.session.localization.observe(this, Observer { SurveyFormHandler(this, 2).invoke(it) })
        } catch (e: IllegalStateException) {
            AnalyticsTracker.onTryFailed()
        } catch (e: Throwable) {
            UiUtils.logException(e)
            Logger2.tag("withTry")
            AnalyticsTracker.onTryFailed()
        }


        // Next moves on only when the page's required answers are given; on the last step it submits.
        binding.nextButton.setOnClickListener(SurveyNavClickListener(this, binding, 0))

        // Skip visibility is chosen from the step before it moves. Example with 3 steps: on step
        // 2, skip is hidden and the step becomes 3. The pager then goes to index 2, the text reads
        // 3/3 and Next shows the submit label.
        binding.skipButton.setOnClickListener {
            if ( viewModel.currentStep == 2){
                ViewStyler.hide(binding.skipButton)
            } else {
                ViewStyler.show(binding.skipButton)
            }

            // Steps are one-based while pager indexes are zero-based, hence the minus one. At the
            // last step the step does not move, but the labels are still rewritten.
            if (viewModel.currentStep < totalSteps) {
                viewModel.currentStep += 1
                binding.viewPager.setCurrentItem(viewModel.currentStep - 1, true)
            }

            binding.stepsText.text = "${viewModel.currentStep}/$totalSteps ${localization.steps}"
            binding.progressBar.progress = viewModel.currentStep
            if (viewModel.currentStep == totalSteps){
                binding.nextButton.text = localization.submit
            } else {
                binding.nextButton.text = localization.next
            }
        }

        ViewStyler.setOnClickAction({
            onBackPressedDispatcher.onBackPressed()
        }, binding.backButton)

        // Opens the main screen and also finishes the activities below this one in its task.
        ViewStyler.setOnClickAction({
            navigateTo<MainActivity> {
                finishAffinity()
            }
        }, binding.closeButton)

        // Each event is consumed only once. The as? cast checks only for ArrayList at runtime,
        // because generic arguments are erased; any other type yields an empty list.
        viewModel.pendingEventLive.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let { message ->
                pendingSteps = message.steps as? ArrayList<Map<String, MutableList<Any>>> ?: arrayListOf()
            }
        })

        // Screen-view analytics event
        val screenBundle = bundleOf("name" to ScreenTitle.SurveyForm.value, "platform" to "Android")
        screenBundle.putString("userId", VeldevioApp.user?.id.toString())
        VeldevioApp.firebaseAnalytics.logEvent("Screen", screenBundle)
    }

    /**
     * From step 2 or higher, back moves one page back instead of leaving. Skip visibility is
     * chosen from the step after the change. On step 1, back goes to the dispatcher.
     */
    override fun onBackPressed() {
        // Example with 3 steps: on step 3, 3 minus 1 is not 3, so skip is shown. The step becomes
        // 2 and the pager moves to index 1. Next gets its plain label, because stepping back from
        // step 3 or lower always lands below the last step.
        if (viewModel.currentStep >= 2) {
            if ( viewModel.currentStep - 1 == totalSteps){
                ViewStyler.hide(binding.skipButton)
            } else {
                ViewStyler.show(binding.skipButton)
            }

            viewModel.currentStep -= 1
            binding.viewPager.setCurrentItem(viewModel.currentStep - 1, true)

            binding.stepsText.text = "${viewModel.currentStep}/$totalSteps ${localization.steps}"
            binding.progressBar.progress = viewModel.currentStep
            binding.nextButton.text = localization.next
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    companion object {
        /** The screen's stability marker, which the Java helpers read. */
        const val DEFAULT_STATE = 0
    }
}
