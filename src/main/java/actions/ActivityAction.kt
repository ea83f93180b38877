package actions

import android.app.Activity

/**
 * An action a screen runs through BaseActivity.runAction; [kind] picks what it does with
 * [activity]: 4 closes the screen once its flow has completed (the account deletion confirmed by
 * the verification screen).
 */
class ActivityAction(private val activity: Activity, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            4 -> activity.finish()
            else -> throw IllegalArgumentException("No activity action of kind $kind")
        }
        return Unit
    }
}
