/*
 * Shows the quiz as a bottom sheet that cannot be cancelled, with a pager holding one form
 * fragment per question. It shares an activity-scoped QuizViewModel with each
 * DerivativeQuizFormFragment, so both read and write the same state. onViewCreated wires three
 * click actions and six LiveData observers. Each observer is a QuizStateObserver picked by index,
 * and together they fill questionCount, fragments and pagerAdapter and update the views. binding
 * is set in onCreateView and read with !! everywhere else, so nothing that touches it may run
 * before the view exists.
 */
package app.quiz.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.base.ObserverFunctionAdapter
import app.referral.ActionLambda
import app.support.ViewStyler
import app.veldevio.exchange.databinding.BottomSheetFutureQuizBinding
import app.veldevio.exchange.models.VeldevioLocalization
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import callbacks.UiActionRunner

class DerivativeQuizBottomSheet(
    @JvmField val onDismissed: () -> Any,
    @JvmField val onReset: () -> Any
) : BottomSheetDialogFragment() {

    /**
     * Stays null until onCreateView. The click actions and observers reach every view through it
     * with !!.
     */
    @JvmField var binding: BottomSheetFutureQuizBinding? = null
    val fragments = ArrayList<Fragment>()
    var pagerAdapter: QuizPagerAdapter? = null

    // One provider class serves all three producers; its index picks what it returns.
    val viewModel: QuizViewModel by ViewModelLazy(
        QuizViewModel::class,
        storeProducer = ActivityViewModelProvider(this, 0) as () -> ViewModelStore,
        extrasProducer = ActivityViewModelProvider(this, 1) as () -> CreationExtras,
        factoryProducer = ActivityViewModelProvider(this, 2) as () -> ViewModelProvider.Factory
    )
    /**
     * Set to the question list size when the response arrives. It is then compared with the
     * pager's 1-based page number to decide when to submit.
     */
    var questionCount = 0
    @JvmField var localization: VeldevioLocalization = VeldevioLocalization()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and not attached. The returned root becomes the fragment's view.
        binding = BottomSheetFutureQuizBinding.inflate(inflater, null, false)
        return binding!!.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back key and taps outside the sheet no longer close it, so it closes through its own
        // actions or dismiss().
        val dialog = getDialog()
        if (dialog != null) {
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
        }
        binding!!.let { binding ->
            ViewStyler.setOnClickAction(QuizDismissAction(this, 0), binding.image)
            ViewStyler.setOnClickAction(ActionLambda(27, binding, this), binding.text3)
            ViewStyler.setOnClickAction(UiActionRunner(binding, 14), binding.text4)

            // Index 1 treats this value as the quiz response and builds one pager page per
            // question.
            viewModel.selectedAnswer.observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(8, QuizStateObserver(this, 1))
            )
            viewModel.session.localeState.observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(8, QuizStateObserver(this, 3))
            )
            // Index 4 enables the next button (text3) only for an explicit true.
            viewModel.combinedState.observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(8, QuizStateObserver(this, 4))
            )

            ViewStyler.setRoundedBackgroundWithDefaults(binding.text4, 2131100747, 2131100556, 0, 4)
            ViewStyler.setRoundedBackgroundWithDefaults(binding.text3, 2131100556, 2131100556, 0, 4)

            // Index 0 toggles the loading bar, or closes the sheet and opens the completion
            // dialog.
            viewModel.finishCallbackRef.observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(8, QuizStateObserver(this, 0))
            )
            // Index 5 handles the answer-validation result, advancing the pager or marking wrong
            // answers.
            viewModel.pendingResult.observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(8, QuizStateObserver(this, 5))
            )
            // Observed with viewLifecycleOwner, so messages stop arriving when the view is destroyed.
            viewModel.dismissCallbackRef.observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(8, QuizStateObserver(this, 2))
            )
        }
    }
}
