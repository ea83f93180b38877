/*
 * Shows one quiz question as a page inside the bottom sheet's pager. Its arguments, a parcelable
 * question and a 1-based position, are attached when the pager is built and read in onViewCreated.
 * Two QuizViewModel observers, each a QuizInitHandler chosen by index, then react to locale and
 * loading changes. The view model comes from the host activity's store, so it is the instance the
 * bottom sheet in that activity also uses.
 */
package app.quiz.ui

import adapters2.DerivativeQuizAdapter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.base.ObserverFunctionAdapter
import app.support.ViewStyler
import app.veldevio.exchange.databinding.FragmentDerivativeQuizFormBinding
import app.veldevio.exchange.models.DerivativeQuizQuestions
import app.veldevio.exchange.models.VeldevioLocalization
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import buycrypto.BuyCryptoIntentExtras
import kotlin.reflect.KProperty
import orders.BaseFragment

class DerivativeQuizFormFragment : BaseFragment(9) {

    /**
     * CreateMethod.BIND binds the fragment's existing view instead of inflating one, so the
     * binding works only once the view exists.
     */
    @JvmField val bindingDelegate = viewBinding(
        FragmentDerivativeQuizFormBinding::class.java,
        CreateMethod.BIND
    )
    private val binding by bindingDelegate

    // One provider class serves all three producers; its index picks what it returns.
    @JvmField val viewModelLazy = ViewModelLazy(
        QuizViewModel::class,
        storeProducer = FormFragmentViewModelProvider(this, 0) as () -> ViewModelStore,
        extrasProducer = FormFragmentViewModelProvider(this, 1) as () -> CreationExtras,
        factoryProducer = FormFragmentViewModelProvider(this, 2) as () -> ViewModelProvider.Factory
    )
    private val viewModel: QuizViewModel by viewModelLazy

    @JvmField var question: DerivativeQuizQuestions? = null
    @JvmField var quizHelper: DerivativeQuizAdapter? = null
    @JvmField val tag = "DerivativeQuizFormFragm"
    /**
     * Holds the 1-based page number from the arguments, or 0 when the argument is absent.
     */
    @JvmField var position = 0
    private var localization: VeldevioLocalization = VeldevioLocalization()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewStyler.applyAutoSizeRecursive(binding.rootView)
        // With no arguments bundle, question stays null and position stays 0.
        arguments?.let {
            // API 33 and newer read the question through a helper. Older versions use the untyped
            // getParcelable with a safe cast, which yields null for a missing or wrong-typed
            // value.
            question = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                BuyCryptoIntentExtras.getQuizQuestion(it) as DerivativeQuizQuestions?
            } else {
                it.getParcelable<Parcelable>("question") as? DerivativeQuizQuestions
            }
            position = it.getInt("position", 0)
        }
        viewModel.session.localeState.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(9, QuizInitHandler(this, 2))
        )
        // loading is set to true after a failed answer has been marked, so the handler can redraw
        // the answers.
        viewModel.loading.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(9, QuizInitHandler(this, 1))
        )
    }

    companion object {
        /** The delegated properties, [binding] first (QuizInitHandler reads the binding through [bindingDelegate] with it). */
        @JvmField val properties: Array<KProperty<*>> = arrayOf(DerivativeQuizFormFragment::binding)
    }
}
