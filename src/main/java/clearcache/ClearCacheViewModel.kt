package clearcache

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.livedata.SingleLiveEvent
import app.socket.HomeViewModel
import java.io.File

/**
 * The clear-cache screen: [liveData] holds the size in bytes of the app's cache directories,
 * [statusLive] whether the last clear removed everything, and [messageEvent] the text to show.
 */
class ClearCacheViewModel(
    val appState: HomeViewModel,
) : ViewModel() {

    val liveData = MutableLiveData<Long>()

    val statusLive = MutableLiveData<Boolean>()

    val messageEvent = SingleLiveEvent<String>()

    private var cacheDirs: List<File> = emptyList()

    /** Finds the cache directories of [context] and measures them. */
    fun initialize(context: Context) {
        cacheDirs = listOfNotNull(context.cacheDir, context.externalCacheDir)
        liveData.value = cacheDirs.sumOf { sizeOf(it) }
    }

    /** Deletes what the cache directories hold (not the directories themselves), then measures again. */
    fun clearCache() {
        var cleared = true
        cacheDirs.forEach { dir -> dir.listFiles()?.forEach { if (!it.deleteRecursively()) cleared = false } }
        liveData.value = cacheDirs.sumOf { sizeOf(it) }
        statusLive.value = cleared
        // Only a complete clear is reported; a partial one shows through the size left.
        if (cleared) messageEvent.value = appState.localeState.value?.clearCacheSuccess ?: "Cache cleared successfully"
    }

    private fun sizeOf(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { sizeOf(it) } ?: 0L else file.length()
}
