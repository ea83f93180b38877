package co.belrabex.hyperkyc.ui

import android.view.View
import androidx.fragment.app.Fragment
import co.belrabex.hyperkyc.data.models.KycDocument

/** The KYC flow's document list: the user picks which document to capture. */
class DocumentPickerFragment : Fragment() {
    /** Told the picked document. */
    var onDocumentSelected: ((KycDocument) -> Unit)? = null

    /** A row of the list. */
    class DocumentVH {
        companion object {
            /** Row click: [document] is the picked one. */
            @JvmStatic
            fun a(fragment: DocumentPickerFragment, document: KycDocument, view: View) {
                fragment.onDocumentSelected?.invoke(document)
            }
        }
    }

    companion object {
        /** The back button: the picker closes. */
        @JvmStatic
        fun t0(fragment: DocumentPickerFragment, view: View) {
            fragment.activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }
}
