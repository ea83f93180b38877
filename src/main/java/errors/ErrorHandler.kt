package errors

import androidx.lifecycle.LiveData

/** A view model's error messages as the screen observes them ([errorLiveData]: one text a failure). */
class ErrorHandler(val errorLiveData: LiveData<String>)
