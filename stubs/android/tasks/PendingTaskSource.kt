// Stand-in for Play Core's task completion source under its shipped renamed name:
// play-services-tasks' TaskCompletionSource.
package tasks

import com.google.android.gms.tasks.TaskCompletionSource

class PendingTaskSource : TaskCompletionSource<Any?>()
