package app.view

import android.view.View
import androidx.core.view.descendants
import com.ixrevan.sns.core.widget.SNSRadioGroup

/**
 * Yields the radio group itself, then the views iterated from it.
 */
internal class RadioGroupChildrenCollector(private val group: SNSRadioGroup) {
    suspend fun SequenceScope<View>.collect() {
        // The group itself is yielded before any view iterated from it.
        yield(group)
        yieldAll(group.descendants)
    }
}
