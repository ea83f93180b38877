/*
 * Shows a loading screen: onCreateView inflates the binding, then onViewCreated starts the
 * spinner, sets the message from the fragment arguments and shows or hides branding using the
 * activity-scoped MainVM; onDestroyView clears the binding.
 */
package co.belrabex.hyperkyc.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import co.belrabex.hyperkyc.databinding.HkFragmentLoadingBinding
import co.belrabex.hyperkyc.ui.viewmodels.MainVM
import co.belrabex.hyperkyc.utils.extensions.startAnimation

class LoadingFragment : Fragment() {
    private var _binding: HkFragmentLoadingBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so binding is only usable between
     * those calls.
     */
    private val binding get() = _binding!!

    private val mainVM: MainVM by activityViewModels()

    companion object {
        const val ARG_LOADING_MSG = "loading_message"
    }

    private fun initViews() {
        binding.apply {
            progressSpinnerImageView.startAnimation()
            // With no arguments or no ARG_LOADING_MSG entry, the text is set to null.
            tvLoadingMsg.text = arguments?.getString(ARG_LOADING_MSG)
            includeBranding.llBrandingRoot.isVisible = mainVM.shouldShowBranding()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = HkFragmentLoadingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view hierarchy be released while the fragment instance
        // lives on.
        _binding = null
    }
}
