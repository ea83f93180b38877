// Stand-in for Play Core's internal logger under its shipped renamed name: lines go to logcat
// under the "PlayCore" tag, prefixed with the logger's name.
package playLogging

import android.util.Log

class PlayLogger(name: String) {
    @JvmField val prefix = "$name : "

    fun info(format: String, vararg args: Any?) {
        if (Log.isLoggable("PlayCore", Log.INFO)) Log.i("PlayCore", format(prefix, format, args.map { it ?: "null" }.toTypedArray()))
    }

    companion object {
        @JvmStatic
        fun format(prefix: String, format: String, args: Array<Any>): String =
            prefix + if (args.isEmpty()) format else String.format(format, *args)
    }
}
