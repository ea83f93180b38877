package errors

import androidx.lifecycle.LiveData

/** A view model's error messages as the screen observes them ([errorLiveData]: one text a failure). */
class ErrorHandler(val errorLiveData: LiveData<String>) {
    companion object {
        /** A screen caught an error and carries on (handleCaughtError's hook). */
        @JvmStatic
        fun onCaught() = handleCaughtError()
    }
}
