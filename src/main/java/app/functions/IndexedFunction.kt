package app.functions

import androidx.lifecycle.MediatorLiveData

/**
 * A one-argument callback whose [kind] picks what it does with the value; [owner] is the object it
 * works for and [target] what it writes to.
 * Kind 19 (the quiz view model's combined state): a question set on quizQuestions makes the
 * quiz's next step available (true posted to the target MediatorLiveData); none makes it false.
 */
class IndexedFunction(val kind: Int, val owner: Any?, val target: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            19 -> {
                @Suppress("UNCHECKED_CAST")
                (target as MediatorLiveData<Any?>).value = value != null
            }
            else -> throw IllegalArgumentException("No callback of kind $kind")
        }
    }
}
