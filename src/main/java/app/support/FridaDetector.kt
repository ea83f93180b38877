package app.support

import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.Socket

// Check for Frida shared libraries loaded into this process
fun isFridaLibraryLoaded(): Boolean {
    // Each signature makes its own pass over /proc/self/maps, and the first line that contains it
    // returns true right away. An unreadable file only skips that signature.
    val signatures = listOf("libfrida-gadget.so", "libfrida-agent.so")
    signatures.forEach { lib ->
        try {
            val reader = BufferedReader(FileReader("/proc/self/maps"))
            reader.useLines { lines ->
                lines.forEach { line ->
                    if (line.contains(lib)) return true
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    return false
}

// Check for common frida-server ports
fun isFridaPortOpen(): Boolean {
    val ports = listOf(27042, 27043)
    for (port in ports) {
        var portOpen = false
        // The probe runs on a worker thread because Android rejects socket calls on the main
        // thread. A connect that fails for any reason counts as closed.
        val thread = Thread(Runnable {
            try {
                val socket = Socket("127.0.0.1", port)
                socket.close()
                portOpen = true
            } catch (e: Exception) {
                // ignore
            }
        })
        thread.start()
        // Joining blocks the caller until the probe ends, which also makes the portOpen write
        // visible here.
        thread.join()
        if (portOpen) {
            return true
        }
    }
    return false
}

// Check for the presence of frida-server (or similar) in the device process list
fun isFridaProcessRunning(): Boolean {
    val processNames = listOf("frida-server", "gum-js-loop")
    processNames.forEach { name ->
        try {
            // A fresh ps listing is read for each name, and the first line containing it returns
            // true.
            val process = Runtime.getRuntime().exec("ps")
            val reader = BufferedReader(InputStreamReader(process.inputStream))
            try {
                reader.use {
                    it.lineSequence().forEach { line ->
                        if (line.contains(name)) return true
                    }
                }
            } finally {
                process.destroy()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    return false
}

/** Base of the screens that look for Frida (BaseScreen): any of the three checks above finds it. */
abstract class FridaDetector {
    fun isFridaDetected(): Boolean = isFridaLibraryLoaded() || isFridaPortOpen() || isFridaProcessRunning()
}
