// Stand-in for Play Core's task helpers under their shipped renamed name: play-services-tasks.
package taskUtils

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object TaskResults {
    @JvmStatic
    fun failed(e: Exception): Task<Any?> = Tasks.forException(e)
}
